/*
 * Carries one VMS form object type record between Java and JSON, binding each field to a
 * snake_case key through Jackson and describing it for Swagger, while Lombok generates accessors,
 * a builder, equality and toString.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@ToString
@EqualsAndHashCode
@ApiModel(value = "TbVmsFormObjectTypeDto(VMS OBJECT 유형)")
public class TbVmsFormObjectTypeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS FORM 유형")
    @JsonProperty(value = "vms_form_type_cd")
    private Integer vmsFormTypeCd;

    @ApiModelProperty(value = "VMS FORM OBJECT 유형 코드")
    @JsonProperty(value = "vms_form_object_type_cd")
    private Integer vmsFormObjectTypeCd;

    @ApiModelProperty(value = "VMS FORM OBJECT 유형 명")
    @JsonProperty(value = "vms_form_object_type_nm")
    private String vmsFormObjectTypeNm;

    /**
     * Left out of JSON in both directions, yet still counted in equals, hashCode and toString.
     */
    @JsonIgnore
    private String vmsFormTypeDesc;

    @ApiModelProperty(value = "VMS FORM OBJECT 유형 코드 설명")
    @JsonProperty(value = "vms_form_object_type_desc")
    private String vmsFormObjectTypeDesc;

}
