/*
 * Maps a row of TB_VMS_FONT_COLR: a font colour code with its name, packed colour value and use
 * flag. toDto unpacks the value into separate red, green and blue parts and builds a "[code] name"
 * label. useYn is not carried into the DTO.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsFontColrDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@ApiModel(value = "VMS 글꼴 색상")
@Entity
@Table(name = "TB_VMS_FONT_COLR")
public class TbVmsFontColr implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "VMS 글꼴 색상 코드")
	@Id
    @Column(name = "VMS_FONT_COLR_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer vmsFontColrCd;

	@ApiModelProperty(value = "VMS 글꼴 색상 명칭")
	@Column(name = "VMS_FONT_COLR_NM", length = 60)
    private String vmsFontColrNm;

	@ApiModelProperty(value = "VMS 글꼴 색상 값")
	@Column(name = "VMS_FONT_COLR_VAL", columnDefinition = "NUMBER", length = 10)
    private Long vmsFontColrVal;
	
	@ApiModelProperty(value = "사용 여부")
	@Column(name = "USE_YN", columnDefinition = "CHAR", length = 1)
    private String useYn;

	
	public TbVmsFontColrDto toDto() {
		TbVmsFontColrDto dto = TbVmsFontColrDto.builder()
				.vmsFontColrCd(vmsFontColrCd)
				.vmsFontColrNm(vmsFontColrNm)
				.vmsFontColrVal(vmsFontColrVal)
				.build();
		
		// The value must be non-null and within int range. Unboxing null throws
		// NullPointerException, and Math.toIntExact throws ArithmeticException above
		// Integer.MAX_VALUE. Red is the lowest byte, green the second and blue the third. For
		// example, 16744448 (0xFF8000) gives R=0, G=128, B=255.
		int color = Math.toIntExact(vmsFontColrVal);
		dto.setColorR(color & 0x000000FF);
		dto.setColorG((color & 0x0000FF00)>>8);
		dto.setColorB((color & 0x00FF0000)>>16);
		// The label is read back from the DTO's code and name. Java string concatenation prints a
		// null name as the text "null".
		dto.setVmsFontColrDesc("[" + dto.getVmsFontColrCd() + "] " + dto.getVmsFontColrNm());
		
		return dto;
	}

	@lombok.Builder
	public TbVmsFontColr(Integer vmsFontColrCd, String vmsFontColrNm, Long vmsFontColrVal, String useYn) {
		super();
		this.vmsFontColrCd = vmsFontColrCd;
		this.vmsFontColrNm = vmsFontColrNm;
		this.vmsFontColrVal = vmsFontColrVal;
		this.useYn = useYn;
	}

	public Integer getVmsFontColrCd() {
		return vmsFontColrCd;
	}

	public String getVmsFontColrNm() {
		return vmsFontColrNm;
	}

	public Long getVmsFontColrVal() {
		return vmsFontColrVal;
	}

	public String getUseYn() {
		return useYn;
	}

	public TbVmsFontColr() {
		super();
	}
	
}
