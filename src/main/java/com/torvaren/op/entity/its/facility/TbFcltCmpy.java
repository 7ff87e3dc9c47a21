/*
 * Maps one row of TB_FCLT_CMPY to a JPA entity whose fifteen string columns are keyed by cmpyId,
 * and converts it to and from TbFcltCmpyDto. Only getters are generated, so once loaded the entity
 * changes only through updateInfo, which copies every non-key field from an update request. toDto
 * copies every field out to callers.
 */
package com.torvaren.op.entity.its.facility;

import com.torvaren.op.dto.its.facility.TbFcltCmpyDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;

@ApiModel(value = "시설물업체")
@Entity
@Table(name = "TB_FCLT_CMPY")
@Getter
public class TbFcltCmpy implements Serializable {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key, set only by the constructors; updateInfo leaves it untouched, so an update can
	 * never move the row to another ID.
	 */
	@ApiModelProperty(value = "업체 ID")
	@Id
	@Column(name = "CMPY_ID", length = 30, nullable = false)
	private String cmpyId;
	
	@ApiModelProperty(value = "업체 명")
	@Column(name = "CMPY_NM", length = 30)
	private String cmpyNm;
	
	@ApiModelProperty(value = "사업자 등록 번호")
	@Column(name = "BRNO", length = 30)
	private String brno;
	
	@ApiModelProperty(value = "주소")
	@Column(name = "ADDR", length = 200)
	private String addr;
	
	@ApiModelProperty(value = "전화번호")
	@Column(name = "TEL", length = 128)
	private String tel;
	
	@ApiModelProperty(value = "팩스 번호")
	@Column(name = "FCSM_NMBR", length = 128)
	private String fcsmNmbr;
	
	@ApiModelProperty(value = "대표자 명")
	@Column(name = "RPRV_NM", length = 30)
	private String rprvNm;
	
	@ApiModelProperty(value = "담당자 명")
	@Column(name = "CHGR_NM", length = 30)
	private String chgrNm;
	
	@ApiModelProperty(value = "담당자 연락처")
	@Column(name = "CHGR_HP_NMBR", length = 128)
	private String chgrHpNmbr;
	
	@ApiModelProperty(value = "담당자 이메일")
	@Column(name = "CHGR_EMAL", length = 128)
	private String chgrEmal;
	
	@ApiModelProperty(value = "추가자 명")
	@Column(name = "ADTN_NM", length = 30)
	private String adtnNm;

	@ApiModelProperty(value = "추가 일시")
	@Column(name = "ADTN_DT", length = 14)
	private String adtnDt;

	@ApiModelProperty(value = "변경자 명")
	@Column(name = "CHNG_NM", length = 30)
	private String chngNm;

	@ApiModelProperty(value = "변경 일시")
	@Column(name = "CHNG_DT", length = 14)
	private String chngDt;
	
	/**
	 * Stored as a fixed one-character CHAR column through columnDefinition, rather than the
	 * provider's default string type.
	 */
	@ApiModelProperty(value = "삭제 여부")
	@Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
	private String delYn;

	/**
	 * Builds the DTO field for field, passing values as they are, so nulls stay null and no
	 * defaults are applied.
	 */
	public TbFcltCmpyDto toDto() {
				
		return TbFcltCmpyDto.builder()
				.cmpyId(cmpyId)
				.cmpyNm(cmpyNm)
				.brno(brno)
				.addr(addr)
				.tel(tel)
				.fcsmNmbr(fcsmNmbr)
				.rprvNm(rprvNm)
				.chgrNm(chgrNm)
				.chgrHpNmbr(chgrHpNmbr)
				.chgrEmal(chgrEmal)
				.adtnNm(adtnNm)
				.adtnDt(adtnDt)
				.chngNm(chngNm)
				.chngDt(chngDt)
				.delYn(delYn)
				.build();
	}
	
	/**
	 * Sets only the key; every other column stays null until updateInfo or the persistence
	 * provider fills it.
	 */
	public TbFcltCmpy(String cmpyId) {
		this.cmpyId = cmpyId;
	}
	
	/**
	 * Overwrites all fourteen non-key fields with the request's values, nulls included, so a field
	 * the request omits is cleared rather than kept. The added-by fields adtnNm and adtnDt are
	 * replaced too, so a caller must send them back to preserve them.
	 */
	public void updateInfo(TbFcltCmpyDto.TbFcltCmpyUpdReq req) {
		this.cmpyNm = req.getCmpyNm();
		this.brno = req.getBrno();
		this.addr = req.getAddr();
		this.tel = req.getTel();
		this.fcsmNmbr = req.getFcsmNmbr();
		this.rprvNm = req.getRprvNm();
		this.chgrNm = req.getChgrNm();
		this.chgrHpNmbr = req.getChgrHpNmbr();
		this.chgrEmal = req.getChgrEmal();
		this.adtnNm = req.getAdtnNm();
		this.adtnDt = req.getAdtnDt();		
		this.chngNm = req.getChngNm();
		this.chngDt = req.getChngDt();
		this.delYn = req.getDelYn();
	}
	
	/**
	 * Lombok generates a static builder() from these parameters; any property not set on the
	 * builder arrives here as null.
	 */
	@Builder
	public TbFcltCmpy(String cmpyId, String cmpyNm, String brno, String addr, String tel, String fcsmNmbr,
			String rprvNm, String chgrNm, String chgrHpNmbr, String chgrEmal, String adtnNm, String adtnDt,
			String chngNm, String chngDt, String delYn) {
		this.cmpyId = cmpyId;
		this.cmpyNm = cmpyNm;
		this.brno = brno;
		this.addr = addr;
		this.tel = tel;
		this.fcsmNmbr = fcsmNmbr;
		this.rprvNm = rprvNm;
		this.chgrNm = chgrNm;
		this.chgrHpNmbr = chgrHpNmbr;
		this.chgrEmal = chgrEmal;
		this.adtnNm = adtnNm;
		this.adtnDt = adtnDt;
		this.chngNm = chngNm;
		this.chngDt = chngDt;
		this.delYn = delYn;
	}
	
	
	/**
	 * JPA needs this no-argument constructor to create the entity before filling it from a result
	 * row.
	 */
	public TbFcltCmpy() {

	}
}
