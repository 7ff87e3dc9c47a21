/*
 * JPA entity for the TB_VMS_FONT_SHPE lookup table, keyed by a numeric font shape code and holding
 * a name and an edit code. toDto turns a loaded row into its DTO and adds a display label built
 * from the code and name.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsFontShpeDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;

@ApiModel(value = "VMS 글꼴 형태")
@Entity
@Table(name = "TB_VMS_FONT_SHPE")
@Getter
public class TbVmsFontShpe implements Serializable {
    /**
     * 시리얼 버전
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS 글꼴 형태 코드")
    @Id
    @Column(name = "VMS_FONT_SHPE_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer vmsFontShpeCd;

    @ApiModelProperty(value = "VMS 글꼴 형태 명")
    @Column(name = "VMS_FONT_SHPE_NM", length = 60)
    private String vmsFontShpeNm;

    @ApiModelProperty(value = "편집 코드")
    @Column(name = "EDTN_CD", length = 7)
    private String edtnCd;
    
    /**
     * Copies only the code and name; edtnCd is left out of the DTO. The label is read back through
     * the DTO getters, so code 3 with name "Bold" gives "[3] Bold", and a null name gives "[3]
     * null" by string concatenation.
     */
    public TbVmsFontShpeDto toDto() {
    	TbVmsFontShpeDto dto = TbVmsFontShpeDto.builder()
				.vmsFontShpeCd(vmsFontShpeCd)
				.vmsFontShpeNm(vmsFontShpeNm)
				.build();
    	dto.setVmsFontShpeDesc("[" + dto.getVmsFontShpeCd() + "] " + dto.getVmsFontShpeNm());
    	return dto;
    }
    
    @Builder
	public TbVmsFontShpe(Integer vmsFontShpeCd, String vmsFontShpeNm, String edtnCd) {
		super();
		this.vmsFontShpeCd = vmsFontShpeCd;
		this.vmsFontShpeNm = vmsFontShpeNm;
		this.edtnCd = edtnCd;
	}

	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public TbVmsFontShpe() {
        super();
    }
}
