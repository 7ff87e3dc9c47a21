/*
 * Maps a row of TB_CMTR_GRAD_CLSF, identified by a section grade code plus a grade code through
 * TbCmtrGradClsfKey. It is linked read-only to the TbSectGradClsf row that shares the section
 * grade code. toDto flattens both into a DTO with two display strings: one is built from the
 * linked section row and one is looked up through CodeManager. updateInfo changes only the two
 * speed bounds and the flag.
 */
package com.torvaren.op.entity.its.code;

import com.torvaren.op.dto.its.code.TbCmtrGradClsfDto;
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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 소통 등급 분류 엔터티
 */

@Getter
@Entity
@Table(name = "TB_CMTR_GRAD_CLSF")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ApiModel(value = "소통 등급 분류")
@IdClass(value = TbCmtrGradClsfKey.class)
public class TbCmtrGradClsf implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * This field is also the join column for sect, and it is the only field that writes
	 * SECT_GRAD_CD.
	 */
	@ApiModelProperty(value = "구간 등급 코드")
	@Column(name = "SECT_GRAD_CD", columnDefinition = "", nullable = false, length = 7)
	@Id
	private String sectGradCd;
	
	@ApiModelProperty(value = "소통 등급 코드")
	@Column(name = "CMTR_GRAD_CD", columnDefinition = "", nullable = false, length = 7)
	@Id
	private String cmtrGradCd;
	
	@ApiModelProperty(value = "최저 통행 속도")
	@Column(name = "LWST_TRVL_SPED", columnDefinition = "NUMBER", nullable = true, length = 3)
	private Integer lwstTrvlSped;
	
	@ApiModelProperty(value = "최고 통행 속도")
	@Column(name = "HGHS_TRVL_SPED", columnDefinition = "NUMBER", nullable = true, length = 3)
	private Integer hghsTrvlSped;
	
	@ApiModelProperty(value = "정체 등급 여부")
	@Column(name = "CNGS_GRAD_YN", columnDefinition = "CHAR", nullable = true, length = 1)
	private String cngsGradYn;

	/**
	 * insertable and updatable are false because SECT_GRAD_CD is already mapped by sectGradCd, so
	 * assigning sect never writes that column.
	 */
	@OneToOne
	@JoinColumn(insertable = false, updatable = false, name ="SECT_GRAD_CD", referencedColumnName = "SECT_GRAD_CD")
	private TbSectGradClsf sect = new TbSectGradClsf();

	public TbCmtrGradClsfDto toDto() {
        TbCmtrGradClsfDto dto = TbCmtrGradClsfDto.builder()
                .sectGradCd(sectGradCd)
                .cmtrGradCd(cmtrGradCd)
                .lwstTrvlSped(lwstTrvlSped)
                .hghsTrvlSped(hghsTrvlSped)
                .cngsGradYn(cngsGradYn)
                .build();
        // sect can be null here because the builder and the all-args constructor skip the field
        // initializer. For code A1 with no sect the text is "[A1] ?", while a linked name N gives
        // "[A1]N" with no space.
        if(null == sect) {
            dto.setSectGradDesc("[" + sectGradCd + "] ?");
        } else {
            dto.setSectGradDesc("[" + sectGradCd + "]" + sect.getSectGradNm());
        }
        dto.setCmtrGradDesc(CodeManager.getCodeDesc("LTC", cmtrGradCd));
        return dto;
	}

	public TbCmtrGradClsf(String sectGradCd, String cmtrGradCd) {
		this.sectGradCd = sectGradCd;
		this.cmtrGradCd = cmtrGradCd;
	}

	/**
	 * Leaves both key fields as they are and replaces the bounds and the flag, even with nulls.
	 */
	public void updateInfo(TbCmtrGradClsfDto.TbCmtrGradClsfUpdReq req) {
		this.lwstTrvlSped = req.getLwstTrvlSped();
		this.hghsTrvlSped = req.getHghsTrvlSped();
		this.cngsGradYn = req.getCngsGradYn();
	}
}
