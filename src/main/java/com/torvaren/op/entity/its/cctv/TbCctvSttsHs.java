/*
 * Maps one row of the CCTV status history table. Each row is keyed by the CCTV management number
 * plus a creation timestamp string, and it reads the linked CCTV controller through that same
 * number column. toDto flattens the row into a TbCctvSttsHsDto, copying the controller ID and
 * location name from that link and turning the communication status code into a description
 * through CodeManager.
 */
package com.torvaren.op.entity.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvSttsHsDto;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * <pre>
 * com.torvaren.op.entity.its.cctv
 * TbCctvSttsHs.java
 * </pre>
 * 
 * <pre>
 * CCTV 상태 이력 DB정보 모델
 * </pre>
 */
@Getter
@NoArgsConstructor
@ApiModel(value = "CCTV 상태 이력")
@Entity
@Table(name = "TB_CCTV_STTS_HS")
@IdClass(TbCctvSttsHsKey.class)
public class TbCctvSttsHs implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "CCTV 관리 번호")
    @Id
    @Column(name = "CCTV_MNGM_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long cctvMngmNmbr;

    /**
     * This is a string of at most 14 characters and the second half of the composite key, so two
     * history rows for one CCTV must differ here.
     */
    @ApiModelProperty(value = "생성 일시")
    @Id
    @Column(name = "CRTN_DT", nullable = false, length = 14)
    private String crtnDt;

    @ApiModelProperty(value = "통신 상태 코드")
    @Column(name = "CMNC_STTS_CD", length = 7)
    private String cmncSttsCd;    
    
    @ApiModelProperty(value = "함체 문 상태 코드")
    @Column(name = "CBOX_DOOR_STTS_CD", length = 7)
    private String cboxDoorSttsCd;    
    
    @ApiModelProperty(value = "팬 상태 코드")
    @Column(name = "FAN_STTS_CD", length = 7)
    private String fanSttsCd;    
    
    @ApiModelProperty(value = "히터 상태 코드")
    @Column(name = "HETR_STTS_CD", length = 7)
    private String hetrSttsCd;
    
    @ApiModelProperty(value = "함체 온도")
    @Column(name = "CBOX_TMPR", columnDefinition = "NUMBER", length = 3)
    private Integer cboxTmpr;
    
    @ApiModelProperty(value = "함체 습도")
    @Column(name = "CBOX_HMDT", columnDefinition = "NUMBER", length = 3)
    private Integer cboxHmdt;

    /**
     * This link is read-only: its join column is the key column already written through
     * cctvMngmNmbr, so insertable and updatable are off. With NotFound IGNORE, Hibernate sets it
     * to null instead of failing when no controller row matches.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "CCTV_MNGM_NMBR", referencedColumnName = "CCTV_MNGM_NMBR")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbCctvCtlr cctv = new TbCctvCtlr();    
    
    @Builder
    public TbCctvSttsHs( Long cctvMngmNmbr, String crtnDt, String cmncSttsCd, String cboxDoorSttsCd, String fanSttsCd,
			String hetrSttsCd, Integer cboxTmpr, Integer cboxHmdt, TbCctvCtlr cctv) {
		super();
		this.cctvMngmNmbr = cctvMngmNmbr;
		this.crtnDt = crtnDt;
		this.cmncSttsCd = cmncSttsCd;
		this.cboxDoorSttsCd = cboxDoorSttsCd;
		this.fanSttsCd = fanSttsCd;
		this.hetrSttsCd = hetrSttsCd;
		this.cboxTmpr = cboxTmpr;
		this.cboxHmdt = cboxHmdt;
		this.cctv = cctv;
	}


    public TbCctvSttsHsDto toDto() {
    	TbCctvSttsHsDto dto = TbCctvSttsHsDto.builder()
				.cctvMngmNmbr(cctvMngmNmbr)
				.crtnDt(crtnDt)
				.cmncSttsCd(cmncSttsCd)			
				.cboxDoorSttsCd(cboxDoorSttsCd)
				.fanSttsCd(fanSttsCd)
				.hetrSttsCd(hetrSttsCd)
				.cboxTmpr(cboxTmpr)
				.cboxHmdt(cboxHmdt)
				.build();
    	
    	// A null link, from a missing controller or a builder call that left cctv unset, falls
    	// back to the fixed markers "-" and "?" so both DTO fields are always filled.
    	if ( this.cctv != null ) {
    		dto.setCctvCtlrId(this.cctv.getCctvCtlrId());
    		dto.setIstlLctnNm(this.cctv.getIstlLctnNm());
    	}
    	else {
    		dto.setCctvCtlrId("-");
    		dto.setIstlLctnNm("?");
    	}
    	
		//코드명 추가
    	dto.setCmncSttsDesc(CodeManager.getCodeDesc("CMS",cmncSttsCd));

		return dto;
    }

}
