/*
 * Carries VMS usage-type records between JSON and the TbVmsUsagType entity, mapping camelCase
 * fields to snake_case keys. Lombok's builder on the outer DTO calls the package-private
 * five-argument constructor. The nested update request is filled by Jackson through its
 * no-argument constructor and setters, or by its own builder. It is checked by Bean Validation and
 * turned into an entity by toEntity.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsUsagType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * Lombok's class-level builder hands its fields, in declaration order, to the explicit constructor
 * at the bottom. That constructor's parameters must stay in the order code, name, English name,
 * use flag, description.
 */
@ToString
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ApiModel(value = "TbVmsUsagTypeDto(VMS 용도 유형)")
public class TbVmsUsagTypeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS 용도 유형 코드")
    @JsonProperty("vms_usag_type_cd")
    private String vmsUsagTypeCd;
    @ApiModelProperty(value = "VMS 용도 유형 명")
    @JsonProperty("vms_usag_type_nm")
    private String vmsUsagTypeNm;
    @ApiModelProperty(value = "VMS 용도 유형 영문 명")
    @JsonProperty("vms_usag_type_engl_nm")
    private String vmsUsagTypeEnglNm;
    @ApiModelProperty(value = "사용 여부")
    @JsonProperty("use_yn")
    private String useYn;
    @ApiModelProperty(value = "VMS 용도 유형 코드 설명")
    @JsonProperty("vms_usag_type_desc")
    private String vmsUsagTypeDesc;

    /**
     * VMS 용도 유형 정보변경
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbVmsUsagTypeUpdReq(VMS 용도 유형 정보변경)")
    public static class TbVmsUsagTypeUpdReq {

        @ApiModelProperty(value = "VMS 용도 유형 코드, Nullable = N, VARCHAR(5)")
        @JsonProperty(value = "vms_usag_type_cd")
        @Size(min = 1, max = 5)
        private String vmsUsagTypeCd;
        @ApiModelProperty(value = "VMS 용도 유형 명, Nullable = Y, VARCHAR(40)")
        @JsonProperty(value = "vms_usag_type_nm")
        @Size(min = 1, max = 40)
        private String vmsUsagTypeNm;
        @ApiModelProperty(value = "VMS 용도 유형 영문 명, Nullable = Y, VARCHAR(40)")
        @JsonProperty(value = "vms_usag_type_engl_nm")
        @Size(min = 1, max = 40)
        private String vmsUsagTypeEnglNm;
        /**
         * The pattern must match the whole value, so only "Y" or "N" pass, while "y" or "YN" fail.
         */
        @ApiModelProperty(value = "사용 여부, Nullable = Y, CHAR(1)")
        @JsonProperty(value = "use_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String useYn;

        /**
         * The generated builder takes its method names from these parameters, so callers write
         * vms_usag_type_cd(...) rather than the camelCase field names.
         */
        @Builder
        public TbVmsUsagTypeUpdReq(String vms_usag_type_cd,
                                   String vms_usag_type_nm,
                                   String vms_usag_type_engl_nm,
                                   String use_yn) {
            this.vmsUsagTypeCd = vms_usag_type_cd;
            this.vmsUsagTypeNm = vms_usag_type_nm;
            this.vmsUsagTypeEnglNm = vms_usag_type_engl_nm;
            this.useYn = use_yn;
        }

        /**
         * Passes only the four request fields to the entity builder; no description is set here,
         * since the request has none.
         */
        public TbVmsUsagType toEntity() {
            return TbVmsUsagType.builder()
                    .vmsUsagTypeCd(this.vmsUsagTypeCd)
                    .vmsUsagTypeNm(this.vmsUsagTypeNm)
                    .vmsUsagTypeEnglNm(this.vmsUsagTypeEnglNm)
                    .useYn(this.useYn)
                    .build();
        }
    }

    TbVmsUsagTypeDto(String vmsUsagTypeCd,
                     String vmsUsagTypeNm,
                     String vmsUsagTypeEnglNm,
                     String useYn,
                     String vmsUsagTypeDesc) {
        this.vmsUsagTypeCd = vmsUsagTypeCd;
        this.vmsUsagTypeNm = vmsUsagTypeNm;
        this.vmsUsagTypeEnglNm = vmsUsagTypeEnglNm;
        this.useYn = useYn;
        this.vmsUsagTypeDesc = vmsUsagTypeDesc;
    }
}
