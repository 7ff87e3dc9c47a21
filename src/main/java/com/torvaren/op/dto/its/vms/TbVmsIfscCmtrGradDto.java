/*
 * Carries one congestion grade of a VMS information-provision section (grade code, lowest and
 * highest speed, description) as JSON with snake_case keys, plus request bodies for changing
 * grades. Instances of the outer DTO come from its explicit builder, whose collected values go to
 * the package-private constructor. A single-grade update request is bound from JSON, validated,
 * then turned into the entity by toEntity. The all-grades request groups three CmtrGrad speed
 * ranges under the keys grad1 to grad3.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsIfscCmtrGrad;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@ApiModel("TbVmsIfscCmtrGradDto(VMS_정보제공구간 소통 등급)")
public class TbVmsIfscCmtrGradDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Argument order must match the call in build(). Swapping the two Integer speeds would compile
     * silently.
     */
    TbVmsIfscCmtrGradDto(Long vmsIfscId, String cmtrGradCd, Integer lwstsped, Integer hghssped, String cmtrGradDesc) {
        this.vmsIfscId = vmsIfscId;
        this.cmtrGradCd = cmtrGradCd;
        this.lwstsped = lwstsped;
        this.hghssped = hghssped;
        this.cmtrGradDesc = cmtrGradDesc;
    }

    @ApiModelProperty(value = "VMS 정보제공구간 ID")
    @JsonProperty("vms_ifsc_id")
    private Long vmsIfscId;

    @ApiModelProperty(value = "소통 등급 코드")
    @JsonProperty("cmtr_grad_cd")
    private String cmtrGradCd;

    @ApiModelProperty(value = "최저속도")
    @JsonProperty("lwstsped")
    private Integer lwstsped;

    @ApiModelProperty(value = "최고속도")
    @JsonProperty("hghssped")
    private Integer hghssped;

    @ApiModelProperty(value = "소통 등급 코드 설명")
    @JsonProperty("cmtr_grad_desc")
    private String cmtrGradDesc;


    /**
     * Each call returns a fresh builder with all fields null, so builders never share state.
     */
    public static TbVmsIfscCmtrGradDtoBuilder builder() {
        return new TbVmsIfscCmtrGradDtoBuilder();
    }

    public static class TbVmsIfscCmtrGradDtoBuilder {

        private Long vmsIfscId;

        private String cmtrGradCd;

        private Integer lwstsped;

        private Integer hghssped;

        private String cmtrGradDesc;

        TbVmsIfscCmtrGradDtoBuilder() {
        }

        /**
         * Each builder method is annotated with the same JSON name as the field it sets.
         */
        @JsonProperty("vms_ifsc_id")
        public TbVmsIfscCmtrGradDtoBuilder vmsIfscId(Long vmsIfscId) {
            this.vmsIfscId = vmsIfscId;
            return this;
        }

        @JsonProperty("cmtr_grad_cd")
        public TbVmsIfscCmtrGradDtoBuilder cmtrGradCd(String cmtrGradCd) {
            this.cmtrGradCd = cmtrGradCd;
            return this;
        }

        @JsonProperty("lwstsped")
        public TbVmsIfscCmtrGradDtoBuilder lwstsped(Integer lwstsped) {
            this.lwstsped = lwstsped;
            return this;
        }

        @JsonProperty("hghssped")
        public TbVmsIfscCmtrGradDtoBuilder hghssped(Integer hghssped) {
            this.hghssped = hghssped;
            return this;
        }

        @JsonProperty("cmtr_grad_desc")
        public TbVmsIfscCmtrGradDtoBuilder cmtrGradDesc(String cmtrGradDesc) {
            this.cmtrGradDesc = cmtrGradDesc;
            return this;
        }

        /**
         * Fields never set are passed as null. No checks run here, so a lowest speed above the
         * highest speed is accepted.
         */
        public TbVmsIfscCmtrGradDto build() {
            return new TbVmsIfscCmtrGradDto(this.vmsIfscId, this.cmtrGradCd, this.lwstsped, this.hghssped, this.cmtrGradDesc);
        }

        @Override
        public String toString() {
            return "TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradDtoBuilder(vmsIfscId=" + this.vmsIfscId + ", cmtrGradCd=" + this.cmtrGradCd + ", lwstsped=" + this.lwstsped + ", hghssped=" + this.hghssped + ", cmtrGradDesc=" + this.cmtrGradDesc + ")";
        }
    }

    /**
     * The no-argument constructor and setters let Jackson bind a request body. The constraints
     * below apply only when bean validation is triggered.
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbVmsIfscCmtrGradUpdReq(VMS 정보제공구간 소통등급 정보변경)")
    public static class TbVmsIfscCmtrGradUpdReq {

        @ApiModelProperty(value = "VMS 정보제공구간 ID" + ", " + "Nullable = N" + ", " + "NUMBER(10)")
        @JsonProperty("vms_ifsc_id")
        @PositiveOrZero
        private Long vmsIfscId;

        /**
         * The 1 to 7 bounds match VARCHAR(7). An empty string fails, while null passes.
         */
        @ApiModelProperty(value = "소통 등급 코드" + ", " + "Nullable = N" + ", " + "VARCHAR(7)")
        @JsonProperty("cmtr_grad_cd")
        @Size(min = 1, max = 7)
        private String cmtrGradCd;

        @ApiModelProperty(value = "최저속도" + ", " + "Nullable = Y" + ", " + "NUMBER(3)")
        @JsonProperty("lwstsped")
        @PositiveOrZero
        private Integer lwstsped;

        @ApiModelProperty(value = "최고속도" + ", " + "Nullable = Y" + ", " + "NUMBER(3)")
        @JsonProperty("hghssped")
        @PositiveOrZero
        private Integer hghssped;

        /**
         * The parameter names are snake_case, so the Lombok builder methods are vms_ifsc_id(...)
         * and cmtr_grad_cd(...), not the field names.
         */
        @Builder
        public TbVmsIfscCmtrGradUpdReq(Long vms_ifsc_id, String cmtr_grad_cd, Integer lwstsped, Integer hghssped) {
            this.vmsIfscId = vms_ifsc_id;
            this.cmtrGradCd = cmtr_grad_cd;
            this.lwstsped = lwstsped;
            this.hghssped = hghssped;
        }

        /**
         * Copies the four request fields into a new entity. No description is set, and no range
         * check between the two speeds is made.
         */
        public TbVmsIfscCmtrGrad toEntity() {
            return TbVmsIfscCmtrGrad.builder()
                    .vmsIfscId(vmsIfscId)
                    .cmtrGradCd(cmtrGradCd)
                    .lwstsped(lwstsped)
                    .hghssped(hghssped)
                    .build();
        }

    }

    /**
     * Each grade slot stays null when its key is absent from the JSON body.
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbVmsIfscCmtrGradAllUpdReq(VMS 정보제공구간 소통등급 전체변경)")
    public static class TbVmsIfscCmtrGradAllUpdReq {

        @ApiModelProperty(value = "원활")
        @JsonProperty("grad1")
        private CmtrGrad grad1;
        @ApiModelProperty(value = "지체")
        @JsonProperty("grad2")
        private CmtrGrad grad2;
        @ApiModelProperty(value = "정체")
        @JsonProperty("grad3")
        private CmtrGrad grad3;

        @Builder
        public TbVmsIfscCmtrGradAllUpdReq(CmtrGrad grad1, CmtrGrad grad2, CmtrGrad grad3) {
            this.grad1 = grad1;
            this.grad2 = grad2;
            this.grad3 = grad3;
        }
    }

    /**
     * Holds only a speed range with no section ID or grade code. The grade it belongs to is given
     * by which slot (grad1, grad2 or grad3) holds it.
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class CmtrGrad {
        @ApiModelProperty(value = "최저속도")
        @JsonProperty("lwstsped")
        @PositiveOrZero
        private Integer lwstsped;

        @ApiModelProperty(value = "최고속도")
        @JsonProperty("hghssped")
        @PositiveOrZero
        private Integer hghssped;

        /**
         * Lets code build a range, for example
         * CmtrGrad.builder().lwstsped(0).hghssped(30).build(), without the setters.
         */
        @Builder
        public CmtrGrad(Integer lwstsped, Integer hghssped) {
            this.lwstsped = lwstsped;
            this.hghssped = hghssped;
        }
    }
}
