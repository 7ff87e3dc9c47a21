/*
 * Maps a row of TB_SECT_GRAD_CLSF, which holds a section grade code and its name. TbCmtrGradClsf
 * links to this row by that code to label its own rows.
 */
package com.torvaren.op.entity.its.code;

import com.torvaren.op.dto.its.code.TbSectGradClsfDto;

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
 * 구간 등급 분류 엔터티
 */

@Getter
@Entity
@Table(name = "TB_SECT_GRAD_CLSF")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ApiModel(value = "구간 등급 분류")
public class TbSectGradClsf implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "구간 등급 코드")
	@Column(name = "SECT_GRAD_CD", columnDefinition = "", nullable = false, length = 7)
	@Id
	private String sectGradCd;
	
	@ApiModelProperty(value = "구간 등급 명")
	@Column(name = "SECT_GRAD_NM", columnDefinition = "", nullable = true, length = 40)
	private String sectGradNm;

	public TbSectGradClsf(String sectGradCd) {
		this.sectGradCd = sectGradCd;
	}

	/**
	 * Adds a display string of code, space and name. For example, code A1 with name N gives "[A1]
	 * N", and a null name shows up as the text "null".
	 */
	public TbSectGradClsfDto toDto() {
	    return TbSectGradClsfDto.builder()
                .sectGradCd(sectGradCd)
                .sectGradNm(sectGradNm)
                .sectGradDesc("[" + sectGradCd + "] " + sectGradNm)
                .build();
	}

	/**
	 * Only the name changes, because the code is the key and stays fixed.
	 */
	public void updateInfo(TbSectGradClsfDto.TbSectGradClsfUpdReq req) {
	    this.sectGradNm = req.getSectGradNm();
	}
}
