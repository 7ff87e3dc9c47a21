/*
 * Carries one record of three values, a code, a name and a description, between JSON and Java.
 * Jackson maps the snake_case keys vms_font_shpe_cd, vms_font_shpe_nm and vms_font_shpe_desc onto
 * the fields. Instances come either from the builder on the package-private constructor or from
 * Jackson calling the setters. equals, hashCode and toString all read the fields through the
 * getters, so instances with the same three values compare equal and hash alike.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;

import java.io.Serializable;

@ApiModel(value = "TbVmsFontShpeDto(VMS 글꼴 형태)")
public class TbVmsFontShpeDto implements Serializable {
    /**
     * Held at 1L; Java serialization checks this number, so changing it makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Integer, so an absent key leaves it null; equals, hashCode and toString all treat
     * null as an ordinary value rather than failing.
     */
    @ApiModelProperty(value = "VMS 글꼴 형태 코드")
    @JsonProperty(value = "vms_font_shpe_cd" )
    private Integer vmsFontShpeCd;

    @ApiModelProperty(value = "VMS 글꼴 형태 명")
    @JsonProperty(value = "vms_font_shpe_nm" )
    private String vmsFontShpeNm;

    @ApiModelProperty(value = "VMS 글꼴 형태 코드 설명")
    @JsonProperty(value = "vms_font_shpe_desc" )
    private String vmsFontShpeDesc;

    /**
     * The constructor is package-private, so code outside this package creates instances through
     * builder(), whose build() passes all three values here unchanged.
     */
    @Builder
    TbVmsFontShpeDto(Integer vmsFontShpeCd, String vmsFontShpeNm, String vmsFontShpeDesc) {
        this.vmsFontShpeCd = vmsFontShpeCd;
        this.vmsFontShpeNm = vmsFontShpeNm;
        this.vmsFontShpeDesc = vmsFontShpeDesc;
    }

    /**
     * @return the vmsFontShpeCd
     */
    public Integer getVmsFontShpeCd() {
        return vmsFontShpeCd;
    }

    /**
     * @return the vmsFontShpeNm
     */
    public String getVmsFontShpeNm() {
        return vmsFontShpeNm;
    }

    /**
     * @return the vmsFontShpeDesc
     */
    public String getVmsFontShpeDesc() {
        return vmsFontShpeDesc;
    }

    /**
     * @param vmsFontShpeCd the vmsFontShpeCd to set
     */
    @JsonProperty(value = "vms_font_shpe_cd" )
    public void setVmsFontShpeCd(Integer vmsFontShpeCd) {
        this.vmsFontShpeCd = vmsFontShpeCd;
    }

    /**
     * @param vmsFontShpeNm the vmsFontShpeNm to set
     */
    @JsonProperty(value = "vms_font_shpe_nm" )
    public void setVmsFontShpeNm(String vmsFontShpeNm) {
        this.vmsFontShpeNm = vmsFontShpeNm;
    }

    /**
     * @param vmsFontShpeDesc the vmsFontShpeDesc to set
     */
    @JsonProperty(value = "vms_font_shpe_desc" )
    public void setVmsFontShpeDesc(String vmsFontShpeDesc) {
        this.vmsFontShpeDesc = vmsFontShpeDesc;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TbVmsFontShpeDto)) return false;
        final TbVmsFontShpeDto other = (TbVmsFontShpeDto) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$vmsFontShpeCd = this.getVmsFontShpeCd();
        final Object other$vmsFontShpeCd = other.getVmsFontShpeCd();
        if (this$vmsFontShpeCd == null ? other$vmsFontShpeCd != null : !this$vmsFontShpeCd.equals(other$vmsFontShpeCd)) return false;
        final Object this$vmsFontShpeNm = this.getVmsFontShpeNm();
        final Object other$vmsFontShpeNm = other.getVmsFontShpeNm();
        if (this$vmsFontShpeNm == null ? other$vmsFontShpeNm != null : !this$vmsFontShpeNm.equals(other$vmsFontShpeNm)) return false;
        final Object this$vmsFontShpeDesc = this.getVmsFontShpeDesc();
        final Object other$vmsFontShpeDesc = other.getVmsFontShpeDesc();
        if (this$vmsFontShpeDesc == null ? other$vmsFontShpeDesc != null : !this$vmsFontShpeDesc.equals(other$vmsFontShpeDesc)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TbVmsFontShpeDto;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 59 per field and adds 43 for a null field. With all three
        // fields null this gives 1*59+43=102, then 6061, then 357642. Fields are mixed in the same
        // order that equals compares them.
        final int PRIME = 59;
        int result = 1;
        final Object $vmsFontShpeCd = this.getVmsFontShpeCd();
        result = result * PRIME + ($vmsFontShpeCd == null ? 43 : $vmsFontShpeCd.hashCode());
        final Object $vmsFontShpeNm = this.getVmsFontShpeNm();
        result = result * PRIME + ($vmsFontShpeNm == null ? 43 : $vmsFontShpeNm.hashCode());
        final Object $vmsFontShpeDesc = this.getVmsFontShpeDesc();
        result = result * PRIME + ($vmsFontShpeDesc == null ? 43 : $vmsFontShpeDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TbVmsFontShpeDto(vmsFontShpeCd=" + this.getVmsFontShpeCd() + ", vmsFontShpeNm=" + this.getVmsFontShpeNm() + ", vmsFontShpeDesc=" + this.getVmsFontShpeDesc() + ")";
    }
}
