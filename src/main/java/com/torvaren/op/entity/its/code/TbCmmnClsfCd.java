/*
 * Maps a row of TB_CMMN_CLSF_CD to a JPA entity keyed by a code of up to five characters. Lombok
 * generates getters but no setters, so once the entity is built its state changes only through
 * updateInfo. toDto turns the entity into the transfer object. Both methods cover just the six
 * descriptive columns, so neither one touches the key or the four audit columns.
 */
package com.torvaren.op.entity.its.code;

import com.torvaren.op.dto.its.code.TbCmmnClsfCdDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 공통 분류 코드 엔터티
 */

@Getter
@Entity
@Table(name = "TB_CMMN_CLSF_CD")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ApiModel(value = "공통 분류 코드")
public class TbCmmnClsfCd implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * This is the sole primary key, and updateInfo never changes it.
	 */
	@ApiModelProperty(value = "공통 분류 코드")
	@Column(name = "CMMN_CLSF_CD", columnDefinition = "", nullable = false, length = 5)
	@Id
	private String cmmnClsfCd;
	
	@ApiModelProperty(value = "메시지 유형 코드")
	@Column(name = "MSG_TYPE_CD", columnDefinition = "", nullable = true, length = 7)
	private String msgTypeCd;
	
	@ApiModelProperty(value = "공통 분류 한글 명")
	@Column(name = "CMMN_CLSF_KOR_NM", columnDefinition = "", nullable = true, length = 100)
	private String cmmnClsfKorNm;
	
	@ApiModelProperty(value = "공통 분류 영문 명")
	@Column(name = "CMMN_CLSF_ENGL_NM", columnDefinition = "", nullable = true, length = 100)
	private String cmmnClsfEnglNm;
	
	@ApiModelProperty(value = "사용 시스템 코드")
	@Column(name = "USE_SYST_CD", columnDefinition = "", nullable = true, length = 7)
	private String useSystCd;
	
	@ApiModelProperty(value = "비고")
	@Column(name = "RMRK", columnDefinition = "", nullable = true, length = 600)
	private String rmrk;
	
	@ApiModelProperty(value = "사용 여부")
	@Column(name = "USE_YN", columnDefinition = "CHAR", nullable = true, length = 1)
	private String useYn;

	/**
	 * The four audit columns are set only by the builder, by the all-args constructor or by JPA
	 * when it loads the row.
	 */
	@ApiModelProperty(value = "최초 등록자 번호")
	@Column(name = "FRST_REGR_NMBR", columnDefinition = "", nullable = true, length = 20)
	private String frstRegrNmbr;

	@ApiModelProperty(value = "최초 등록 일시")
	@Column(name = "FRST_RGST_DT", columnDefinition = "", nullable = true, length = 14)
	private String frstRgstDt;

	@ApiModelProperty(value = "최종 수정자 번호")
	@Column(name = "LAST_CRPR_NMBR", columnDefinition = "", nullable = true, length = 20)
	private String lastCrprNmbr;

	@ApiModelProperty(value = "최종 수정 일시")
	@Column(name = "LAST_CRCT_DT", columnDefinition = "", nullable = true, length = 14)
	private String lastCrctDt;
	
	/**
	 * Sets only the key and leaves every other column null.
	 */
	public TbCmmnClsfCd(String cmmnClsfCd) {
        this.cmmnClsfCd = cmmnClsfCd;
    }

    /**
     * Copies the key and the six descriptive columns into the DTO. The audit columns are left out.
     */
    public TbCmmnClsfCdDto toDto() {
        return TbCmmnClsfCdDto.builder()
                .cmmnClsfCd(cmmnClsfCd)
                .msgTypeCd(msgTypeCd)
                .cmmnClsfKorNm(cmmnClsfKorNm)
                .cmmnClsfEnglNm(cmmnClsfEnglNm)
                .useSystCd(useSystCd)
                .rmrk(rmrk)
                .useYn(useYn)
                .build();
    }

    /**
     * Overwrites all six descriptive columns with the request values, nulls included, so a field
     * the request leaves empty clears its column. On a managed entity, JPA dirty checking writes
     * these changes at flush.
     */
    public void updateInfo(TbCmmnClsfCdDto.TbCmmnClsfCdUpdReq req) {
        this.msgTypeCd = req.getMsgTypeCd();
        this.cmmnClsfKorNm = req.getCmmnClsfKorNm();
        this.cmmnClsfEnglNm = req.getCmmnClsfEnglNm();
        this.useSystCd = req.getUseSystCd();
        this.rmrk = req.getRmrk();
        this.useYn = req.getUseYn();
    }
}
