/*
 * Holds one record of five values (a code, a name, edtnCd and two descriptions), keyed in JSON by
 * snake_case names, plus a nested request type for changes. The outer class is filled by its
 * builder or by Jackson through the setters. It compares, hashes and prints by all five fields,
 * read through the getters. TbVmsFormBckghueUpdReq takes only the code, the name and edtnCd and
 * carries Bean Validation limits on them. Its toEntity copies those three values into a
 * TbVmsFormBckghue through that type's builder.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsFormBckghue;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

@ApiModel(value = "TbVmsFormBckghueDto(VMS FORM 배경색상)")
public class TbVmsFormBckghueDto implements Serializable {
    /**
     * Java serialization checks this value against stored instances, so changing it makes them
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so a missing vms_form_bckg_hue_cd key leaves null, which equals and hashCode
     * handle without failing.
     */
    @ApiModelProperty(value = "VMS FORM 배경 색상 코드")
    @JsonProperty(value = "vms_form_bckg_hue_cd" )
    private Long vmsFormBckgHueCd;

    @ApiModelProperty(value = "VMS FORM 배경 색상 명")
    @JsonProperty(value = "vms_form_bckg_hue_nm" )
    private String vmsFormBckgHueNm;

    @ApiModelProperty(value = "편집 코드")
    @JsonProperty(value = "edtn_cd" )
    private String edtnCd;

    @ApiModelProperty(value = "VMS FORM 배경 색상 코드 설명")
    @JsonProperty(value = "vms_form_bckg_hue_desc" )
    private String vmsFormBckgHueDesc;

    @ApiModelProperty(value = "편집 코드 설명")
    @JsonProperty(value = "edtn_desc" )
    private String edtnDesc;

    /**
     * Package-private, so callers outside this package go through builder(), which passes all five
     * values here unchanged.
     */
    @Builder
    TbVmsFormBckghueDto(Long vmsFormBckgHueCd, String vmsFormBckgHueNm, String edtnCd, String vmsFormBckgHueDesc, String edtnDesc) {
        this.vmsFormBckgHueCd = vmsFormBckgHueCd;
        this.vmsFormBckgHueNm = vmsFormBckgHueNm;
        this.edtnCd = edtnCd;
        this.vmsFormBckgHueDesc = vmsFormBckgHueDesc;
        this.edtnDesc = edtnDesc;
    }

    /**
     * @return the vmsFormBckgHueCd
     */
    public Long getVmsFormBckgHueCd() {
        return vmsFormBckgHueCd;
    }

    /**
     * @return the vmsFormBckgHueNm
     */
    public String getVmsFormBckgHueNm() {
        return vmsFormBckgHueNm;
    }

    /**
     * @return the edtnCd
     */
    public String getEdtnCd() {
        return edtnCd;
    }

    /**
     * @return the vmsFormBckgHueDesc
     */
    public String getVmsFormBckgHueDesc() {
        return vmsFormBckgHueDesc;
    }

    /**
     * @return the edtnDesc
     */
    public String getEdtnDesc() {
        return edtnDesc;
    }

    /**
     * @param vmsFormBckgHueCd the vmsFormBckgHueCd to set
     */
    @JsonProperty(value = "vms_form_bckg_hue_cd" )
    public void setVmsFormBckgHueCd(Long vmsFormBckgHueCd) {
        this.vmsFormBckgHueCd = vmsFormBckgHueCd;
    }

    /**
     * @param vmsFormBckgHueNm the vmsFormBckgHueNm to set
     */
    @JsonProperty(value = "vms_form_bckg_hue_nm" )
    public void setVmsFormBckgHueNm(String vmsFormBckgHueNm) {
        this.vmsFormBckgHueNm = vmsFormBckgHueNm;
    }

    /**
     * @param edtnCd the edtnCd to set
     */
    @JsonProperty(value = "edtn_cd" )
    public void setEdtnCd(String edtnCd) {
        this.edtnCd = edtnCd;
    }

    /**
     * @param vmsFormBckgHueDesc the vmsFormBckgHueDesc to set
     */
    @JsonProperty(value = "vms_form_bckg_hue_desc" )
    public void setVmsFormBckgHueDesc(String vmsFormBckgHueDesc) {
        this.vmsFormBckgHueDesc = vmsFormBckgHueDesc;
    }

    /**
     * @param edtnDesc the edtnDesc to set
     */
    @JsonProperty(value = "edtn_desc" )
    public void setEdtnDesc(String edtnDesc) {
        this.edtnDesc = edtnDesc;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TbVmsFormBckghueDto)) return false;
        final TbVmsFormBckghueDto other = (TbVmsFormBckghueDto) o;
        // Deferring to the other side's canEqual keeps equals symmetric if a subclass overrides
        // canEqual to refuse equality.
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared in the order code, description, name, edtnCd, edtnDesc rather than
        // declaration order. Since every field must match, the result is unaffected, and hashCode
        // mixes them in this same order.
        final Object this$vmsFormBckgHueCd = this.getVmsFormBckgHueCd();
        final Object other$vmsFormBckgHueCd = other.getVmsFormBckgHueCd();
        if (this$vmsFormBckgHueCd == null ? other$vmsFormBckgHueCd != null : !this$vmsFormBckgHueCd.equals(other$vmsFormBckgHueCd)) return false;
        final Object this$vmsFormBckgHueDesc = this.getVmsFormBckgHueDesc();
        final Object other$vmsFormBckgHueDesc = other.getVmsFormBckgHueDesc();
        if (this$vmsFormBckgHueDesc == null ? other$vmsFormBckgHueDesc != null : !this$vmsFormBckgHueDesc.equals(other$vmsFormBckgHueDesc)) return false;
        final Object this$vmsFormBckgHueNm = this.getVmsFormBckgHueNm();
        final Object other$vmsFormBckgHueNm = other.getVmsFormBckgHueNm();
        if (this$vmsFormBckgHueNm == null ? other$vmsFormBckgHueNm != null : !this$vmsFormBckgHueNm.equals(other$vmsFormBckgHueNm)) return false;
        final Object this$edtnCd = this.getEdtnCd();
        final Object other$edtnCd = other.getEdtnCd();
        if (this$edtnCd == null ? other$edtnCd != null : !this$edtnCd.equals(other$edtnCd)) return false;
        final Object this$edtnDesc = this.getEdtnDesc();
        final Object other$edtnDesc = other.getEdtnDesc();
        if (this$edtnDesc == null ? other$edtnDesc != null : !this$edtnDesc.equals(other$edtnDesc)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TbVmsFormBckghueDto;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running value by 59 and adds its hash, or 43 if null. With all
        // five null: 102, 6061, 357642, 21100921, 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $vmsFormBckgHueCd = this.getVmsFormBckgHueCd();
        result = result * PRIME + ($vmsFormBckgHueCd == null ? 43 : $vmsFormBckgHueCd.hashCode());
        final Object $vmsFormBckgHueDesc = this.getVmsFormBckgHueDesc();
        result = result * PRIME + ($vmsFormBckgHueDesc == null ? 43 : $vmsFormBckgHueDesc.hashCode());
        final Object $vmsFormBckgHueNm = this.getVmsFormBckgHueNm();
        result = result * PRIME + ($vmsFormBckgHueNm == null ? 43 : $vmsFormBckgHueNm.hashCode());
        final Object $edtnCd = this.getEdtnCd();
        result = result * PRIME + ($edtnCd == null ? 43 : $edtnCd.hashCode());
        final Object $edtnDesc = this.getEdtnDesc();
        result = result * PRIME + ($edtnDesc == null ? 43 : $edtnDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, unlike equals and hashCode; null fields appear
        // as the text null.
        return "TbVmsFormBckghueDto(vmsFormBckgHueCd=" + this.getVmsFormBckgHueCd() + ", vmsFormBckgHueNm=" + this.getVmsFormBckgHueNm() + ", edtnCd=" + this.getEdtnCd() + ", vmsFormBckgHueDesc=" + this.getVmsFormBckgHueDesc() + ", edtnDesc=" + this.getEdtnDesc() + ")";
    }

    /**
     * Static, so it needs no outer instance. Jackson can create it through the public no-argument
     * constructor and fill it through the setters under the field-level JSON names.
     */
    @ApiModel(value = "TbVmsFormBckghueUpdReq(VMS FORM 배경색상 정보변경)")
    @NoArgsConstructor
    @ToString
    @Getter
    @Setter
    public static class TbVmsFormBckghueUpdReq {
        @ApiModelProperty(value = "VMS FORM 배경 색상 코드, Nullable = N, NUMBER(10)")
        @JsonProperty(value = "vms_form_bckg_hue_cd")
        @PositiveOrZero
        private Long vmsFormBckgHueCd;

        @ApiModelProperty(value = "VMS FORM 배경 색상 명, Nullable = Y, VARCHAR(60)")
        @JsonProperty(value = "vms_form_bckg_hue_nm")
        @Size(min = 1, max = 60)
        private String vmsFormBckgHueNm;

        @ApiModelProperty(value = "편집 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "edtn_cd")
        @Size(min = 1, max = 7)
        private String edtnCd;

        /**
         * The parameters use the JSON key spellings, so the builder's methods are named
         * vms_form_bckg_hue_cd, vms_form_bckg_hue_nm and edtn_cd rather than after the fields.
         */
        @Builder
        public TbVmsFormBckghueUpdReq(Long vms_form_bckg_hue_cd, String vms_form_bckg_hue_nm, String edtn_cd) {
            this.vmsFormBckgHueCd = vms_form_bckg_hue_cd;
            this.vmsFormBckgHueNm = vms_form_bckg_hue_nm;
            this.edtnCd = edtn_cd;
        }

        /**
         * Passes only the code, the name and edtnCd to the entity builder; the outer class's two
         * description fields have no counterpart here and are not set. No validation runs in this
         * method; the annotations apply only where a validator is invoked.
         */
        public TbVmsFormBckghue toEntity() {
            return TbVmsFormBckghue.builder()
                .vmsFormBckgHueCd(vmsFormBckgHueCd)
                .vmsFormBckgHueNm(vmsFormBckgHueNm)
                .edtnCd(edtnCd)
                .build();
        }
    }

}
