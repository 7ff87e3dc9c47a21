/*
 * Carries VMS form priority records between the API and the TbVmsFormPrrt entity. The outer DTO
 * holds the priority code, its rank, the form type and usage type codes, and a description string
 * for each code; Jackson reads and writes every field under its snake_case JSON name. Outside the
 * package it is built through its Lombok builder, since the all-args constructor is
 * package-private. The nested update request receives client input, carries Bean Validation limits
 * on its four fields, and turns into an entity through toEntity.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsFormPrrt;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <b>TbVmsFormPrrtDto(VMS FORM 우선순위)</b>
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@ToString
@ApiModel(value = "TbVmsFormPrrtDto(VMS FORM 우선순위)")
public class TbVmsFormPrrtDto implements Serializable {

    /**
     * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * VMS FORM 우선순위 코드
     * 
     * Nullable = N, VARCHAR(3)
     */
    @ApiModelProperty(value = "VMS FORM 우선순위 코드")
    @JsonProperty(value = "vms_form_prrt_cd")
    private String vmsFormPrrtCd;

    /**
     * VMS FORM 우선순위
     * 
     * Nullable = Y, NUMBER(2)
     */
    @ApiModelProperty(value = "VMS FORM 우선순위")
    @JsonProperty(value = "vms_form_prrt")
    private Integer vmsFormPrrt;

    /**
     * VMS FORM 유형 코드
     * 
     * Nullable = Y, NUMBER(3)
     */
    @ApiModelProperty(value = "VMS FORM 유형 코드")
    @JsonProperty(value = "vms_form_type_cd")
    private Integer vmsFormTypeCd;

    /**
     * VMS 용도 유형 코드
     * 
     * Nullable = Y, VARCHAR(7)
     */
    @ApiModelProperty(value = "VMS 용도 유형 코드")
    @JsonProperty(value = "vms_usag_type_cd")
    private String vmsUsagTypeCd;

    /**
     * VMS FORM 우선순위 코드 설명
     */
    @ApiModelProperty(value = "VMS FORM 우선순위 코드 설명")
    @JsonProperty(value = "vms_form_prrt_desc")
    private String vmsFormPrrtDesc;

    /**
     * VMS FORM 유형 코드 설명
     */
    @ApiModelProperty(value = "VMS FORM 유형 코드 설명")
    @JsonProperty(value = "vms_form_type_desc")
    private String vmsFormTypeDesc;

    /**
     * VMS 용도 유형 코드 설명
     */
    @ApiModelProperty(value = "VMS 용도 유형 코드 설명")
    @JsonProperty(value = "vms_usag_type_desc")
    private String vmsUsagTypeDesc;
    
    
    /**
     * <b>TbVmsFormPrrtUpdReq(VMS FORM 우선순위 정보변경)</b>
     */
    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    @ApiModel(value = "TbVmsFormPrrtUpdReq(VMS FORM 우선순위 정보변경)")
    public static class TbVmsFormPrrtUpdReq {

        /**
         * VMS FORM 우선순위 코드
         * 
         * Nullable = N, VARCHAR(3)
         */
        @Size(min = 1, max = 3)
        @ApiModelProperty(value = "VMS FORM 우선순위 코드, Nullable = N, VARCHAR(3)")
        @JsonProperty(value = "vms_form_prrt_cd")
        private String vmsFormPrrtCd;

        /**
         * VMS FORM 우선순위
         * 
         * Nullable = Y, NUMBER(2)
         */
        @PositiveOrZero
        @ApiModelProperty(value = "VMS FORM 우선순위, Nullable = Y, NUMBER(2)")
        @JsonProperty(value = "vms_form_prrt")
        private Integer vmsFormPrrt;

        /**
         * VMS FORM 유형 코드
         * 
         * Nullable = Y, NUMBER(3)
         */
        @PositiveOrZero
        @ApiModelProperty(value = "VMS FORM 유형 코드, Nullable = Y, NUMBER(3)")
        @JsonProperty(value = "vms_form_type_cd")
        private Integer vmsFormTypeCd;

        /**
         * VMS 용도 유형 코드
         * 
         * Nullable = Y, VARCHAR(7)
         */
        @Size(min = 1, max = 7)
        @ApiModelProperty(value = "VMS 용도 유형 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "vms_usag_type_cd")
        private String vmsUsagTypeCd;

        /**
         * Lombok names the builder methods after these parameters, so callers write
         * builder().vms_form_prrt_cd(...) rather than vmsFormPrrtCd(...). Jackson builds the
         * request through the no-args constructor and the setters instead.
         */
        @Builder
        public TbVmsFormPrrtUpdReq(String vms_form_prrt_cd, Integer vms_form_prrt, Integer vms_form_type_cd, String vms_usag_type_cd) {

            // Values are stored as given; @Size and @PositiveOrZero are not checked here, and
            // under Bean Validation a null passes both, so null priority code still gets through
            // even though its column is not nullable.
            this.vmsFormPrrtCd = vms_form_prrt_cd;
            this.vmsFormPrrt = vms_form_prrt;
            this.vmsFormTypeCd = vms_form_type_cd;
            this.vmsUsagTypeCd = vms_usag_type_cd;
        }

        /**
         * Copies only the four editable fields; the description strings of the outer DTO have no
         * counterpart in this request.
         */
        public TbVmsFormPrrt toEntity() {
            // No validation runs during the copy, so the request must be validated before this
            // call if the limits are to hold.
            return TbVmsFormPrrt.builder()
                .vmsFormPrrtCd(this.vmsFormPrrtCd)
                .vmsFormPrrt(this.vmsFormPrrt)
                .vmsFormTypeCd(this.vmsFormTypeCd)
                .vmsUsagTypeCd(this.vmsUsagTypeCd)
                .build();

        }
    }

}
