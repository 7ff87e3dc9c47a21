/*
 * Maps one row of the TB_FCLT_INFR table to a JPA entity keyed by a facility ID string, with
 * Swagger model metadata on each column. Lombok gives only getters and no setters, so after
 * construction (no-arg for JPA, all-args or builder, or ID-only) application code changes state
 * only through updateInfo, which copies every non-key field from an update request DTO. toDto goes
 * the other way, copying all fields including the ID into a new TbFcltInfrDto. The class is
 * Serializable with a fixed serialVersionUID.
 */
package com.torvaren.op.entity.its.facility;

import com.torvaren.op.dto.its.facility.TbFcltInfrDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Entity                                		// 테이블에 매핑될 객체 타입을 선언
@Table(name = "TB_FCLT_INFR")     	// 매핑할 테이블 이름 선언
@ApiModel(value = "시설물 정보")
public class TbFcltInfr implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * fcltId is the only key column and updateInfo never touches it, so an entity's identity stays
	 * fixed once built.
	 */
	@Id									// PK 선언
    @Column(name = "FCLT_ID", nullable = false, length = 50)			// Column 정보(이름, PK 여부, Nullable 여부 등)
    @ApiModelProperty(value="시설물 ID")
    private String fcltId;

    @Column(name = "FCLT_TYPE", length = 7)
    @ApiModelProperty(value="시설물 유형")
    private String fcltType;	      //시설물유형

    @Column(name = "FCLT_LCTN", length = 100)
    @ApiModelProperty(value="시설물 위치")
    private String fcltLctn;

    @Column(name = "ISTL_LCTN_ADDR", length = 200)
    @ApiModelProperty(value="설치 위치 주소")
    private String istlLctnAddr;

    /**
     * columnDefinition replaces the generated SQL type during schema generation, so this flag is
     * declared as a one-character CHAR column.
     */
    @Column(name = "RSCE_YN", columnDefinition = "CHAR", length = 1)
    @ApiModelProperty(value="자산 유무")
    private String rsceYn;

    @Column(name = "MDL_NM", length = 30)
    @ApiModelProperty(value="모델 명")
    private String mdlNm;

    /**
     * The Java type is Integer, so a NULL column reads back as null rather than zero.
     */
    @Column(name = "USE_YEAR", columnDefinition = "NUMBER", length = 3)
    @ApiModelProperty(value="사용 년수")
    private Integer useYear;

    /**
     * This and the other date-time fields are plain strings of at most 14 characters; nothing in
     * the entity parses or checks their format.
     */
    @Column(name = "INWR_DT", length = 14)
    @ApiModelProperty(value="입고 일시")
    private String inwrDt;

    @Column(name = "OTWR_DT", length = 14)
    @ApiModelProperty(value="출고 일시")
    private String otwrDt;

    @Column(name = "ISTL_DT", length = 14)
    @ApiModelProperty(value="설치 일시")
    private String istlDt;

    @Column(name = "TAKT_DT", length = 14)
    @ApiModelProperty(value="반출 일시")
    private String taktDt;

    @Column(name = "TAKT_RESN", length = 100)
    @ApiModelProperty(value="반출 사유")
    private String taktResn;

    @Column(name = "TAKN_DT", length = 14)
    @ApiModelProperty(value="반입 일시")
    private String taknDt;

    @Column(name = "ABDN_DT", length = 14)
    @ApiModelProperty(value="폐기 일시")
    private String abdnDt;

    @Column(name = "ADTN_NM", length = 30)
    @ApiModelProperty(value="추가자 명")
    private String adtnNm;

    @Column(name = "ADTN_DT", length = 14)
    @ApiModelProperty(value="추가 일시")
    private String adtnDt;

    @Column(name = "CHNG_NM", length = 30)
    @ApiModelProperty(value="변경자 명")
    private String chngNm;

    @Column(name = "CHNG_DT", length = 14)
    @ApiModelProperty(value="변경 일시")
    private String chngDt;

    /**
     * Long holds the amount, so a NULL column stays null here as well.
     */
    @Column(name = "AMT", columnDefinition = "NUMBER", length = 15)
    @ApiModelProperty(value="금액")
    private Long amt;

    @Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
    @ApiModelProperty(value="삭제 여부")
    private String delYn;

    @Column(name = "ISTL_CMPY_ID", length = 30)
    @ApiModelProperty(value="설치 업체 ID")
    private String istlCmpyId;

    @Column(name = "MNFC_CMPY_ID", length = 30)
    @ApiModelProperty(value="제조 업체 ID")
    private String mnfcCmpyId;

    @Column(name = "RFID_ID", length = 30)
    @ApiModelProperty(value="RFID ID")
    private String rfidId;

	/**
	 * Sets only the key and leaves every other field null; useful when only an entity reference by
	 * ID is needed.
	 */
	public TbFcltInfr(String fcltId) {
		this.fcltId = fcltId;
	}

	// setter 대신 update 사용하기 위한 메소드
	public void updateInfo(TbFcltInfrDto.TbFcltInfrUpdReq dto) {
		// Every one of the 22 non-key fields is overwritten, so a null in the request DTO clears
		// the stored value rather than keeping it; callers wanting a partial update must fill the
		// DTO with current values first.
		this.fcltType = dto.getFcltType();
		this.fcltLctn = dto.getFcltLctn();
		this.istlLctnAddr = dto.getIstlLctnAddr();
		this.rsceYn = dto.getRsceYn();
		this.mdlNm = dto.getMdlNm();
		this.useYear = dto.getUseYear();
		this.inwrDt = dto.getInwrDt();
		this.otwrDt = dto.getOtwrDt();
		this.istlDt = dto.getIstlDt();
		this.taktDt = dto.getTaktDt();
		this.taktResn = dto.getTaktResn();
		this.taknDt = dto.getTaknDt();
		this.abdnDt = dto.getAbdnDt();
		this.adtnNm = dto.getAdtnNm();
		this.adtnDt = dto.getAdtnDt();
		this.chngNm = dto.getChngNm();
		this.chngDt = dto.getChngDt();
		this.amt = dto.getAmt();
		this.delYn = dto.getDelYn();
		this.istlCmpyId = dto.getIstlCmpyId();
		this.mnfcCmpyId = dto.getMnfcCmpyId();
		this.rfidId = dto.getRfidId();
	}

	/**
	 * Builds a fresh DTO from all 23 fields; changing this entity afterwards does not alter the
	 * returned DTO's references.
	 */
	public TbFcltInfrDto toDto() {
        return TbFcltInfrDto.builder()
            .fcltId(fcltId)
            .fcltType(fcltType)
            .fcltLctn(fcltLctn)
            .istlLctnAddr(istlLctnAddr)
            .rsceYn(rsceYn)
			.mdlNm(mdlNm)
            .useYear(useYear)
            .inwrDt(this.inwrDt)
            .otwrDt(this.otwrDt)
            .istlDt(this.istlDt)
            .taktDt(this.taktDt)
            .taktResn(this.taktResn)
            .taknDt(this.taknDt)
            .abdnDt(this.abdnDt)
            .adtnNm(this.adtnNm)
			.adtnDt(this.adtnDt)
            .chngNm(this.chngNm)
            .chngDt(this.chngDt)
            .amt(this.amt)
            .delYn(this.delYn)
            .istlCmpyId(this.istlCmpyId)
			.mnfcCmpyId(this.mnfcCmpyId)
            .rfidId(this.rfidId)
            .build();
    }
}
