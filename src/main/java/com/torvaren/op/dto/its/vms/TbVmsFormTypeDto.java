/*
 * Carries one VMS form type, a numeric code paired with its name, serialized under snake_case JSON
 * names.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * Built through the Lombok builder, because the all-args constructor is package-private and no
 * no-args constructor is declared.
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@ToString
@ApiModel(value = "TbVmsFormTypeDto(VMS FORM 유형)")
public class TbVmsFormTypeDto implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;


    @ApiModelProperty(value = "VMS FORM 유형 코드" )
    @JsonProperty(value = "vms_form_type_cd")
    private Integer vmsFormTypeCd;


    @ApiModelProperty(value = "VMS FORM 유형 명" )
    @JsonProperty(value = "vms_form_type_nm")
    private String vmsFormTypeNm;

}
