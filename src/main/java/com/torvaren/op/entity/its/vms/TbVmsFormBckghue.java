/*
 * JPA entity for the TB_VMS_FORM_BCKGHUE lookup table, keyed by a numeric background hue code and
 * holding a name and an edit code. toDto copies all three fields into the DTO. updateInfo edits
 * the name and edit code in place and leaves the key unchanged.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsFormBckghueDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;

@ApiModel(value = "VMS FORM 배경색상")
@Entity
@Table(name = "TB_VMS_FORM_BCKGHUE")
@Getter
public class TbVmsFormBckghue implements Serializable {
    /**
     * 시리얼 버전
     */
    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty(value = "VMS FORM 배경 색상 코드")
    @Id
    @Column(name = "VMS_FORM_BCKG_HUE_CD", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long vmsFormBckgHueCd;

    @ApiModelProperty(value = "VMS FORM 배경 색상 명")
    @Column(name = "VMS_FORM_BCKG_HUE_NM", length = 60)
    private String vmsFormBckgHueNm;
    
    @ApiModelProperty(value = "편집 코드")
    @Column(name = "EDTN_CD", length = 7)
    private String edtnCd;
    
    /**
     * Unlike the font shape conversion, this one includes edtnCd and builds no display label.
     */
    public TbVmsFormBckghueDto toDto() {
		return TbVmsFormBckghueDto.builder()
				.vmsFormBckgHueCd(vmsFormBckgHueCd)
				.vmsFormBckgHueNm(vmsFormBckgHueNm)
				.edtnCd(edtnCd)
				.build();
	}

	/**
	 * Sets only the key; the name and edit code stay null.
	 */
	public TbVmsFormBckghue(Long vmsFormBckgHueCd) {
		super();
		this.vmsFormBckgHueCd = vmsFormBckgHueCd;
	}

	/**
	 * Overwrites both non-key columns with the request's values, nulls included. The hue code is
	 * never changed, and a null req throws NullPointerException.
	 */
	public void updateInfo(TbVmsFormBckghueDto.TbVmsFormBckghueUpdReq req) {
		this.vmsFormBckgHueNm = req.getVmsFormBckgHueNm();
		this.edtnCd = req.getEdtnCd();
	}

	@Builder
	public TbVmsFormBckghue(Long vmsFormBckgHueCd, String vmsFormBckgHueNm, String edtnCd) {
		super();
		this.vmsFormBckgHueCd = vmsFormBckgHueCd;
		this.vmsFormBckgHueNm = vmsFormBckgHueNm;
		this.edtnCd = edtnCd;
	}

	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public TbVmsFormBckghue() {
        super();
    }
}
