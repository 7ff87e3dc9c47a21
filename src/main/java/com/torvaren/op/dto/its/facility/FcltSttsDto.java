/*
 * Carries one facility's status record (type, id, name, number, kind, X/Y position, status code
 * and description, stream address, two free info fields) as a serializable value exchanged as JSON
 * under the snake_case keys in each field's annotation. Lombok generates the accessors, both
 * constructors, the builder, equality and text form, so the class holds no logic of its own.
 */
package com.torvaren.op.dto.its.facility;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * The builder fills the fields through the all-args constructor, and no toBuilder copy method is
 * generated. Equality and hash code cover all twelve instance fields, and the coordinates are
 * boxed so either may be null.
 */
@Builder(builderClassName = "FcltSttsDtoBuilder", toBuilder = false)
@ToString
@Getter
@Setter
@AllArgsConstructor
@EqualsAndHashCode
@NoArgsConstructor
@ApiModel(value = "FcltSttsDto(시설물 상태정보)")
public class FcltSttsDto implements Serializable {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**시설물 유형*/
	@ApiModelProperty(value = "시설물유형")
	@JsonProperty("fclt_type") private String fcltType;
	/**시설물 아이디*/
	@ApiModelProperty(value = "시설물아이디")
	@JsonProperty("fclt_id") private String fcltId;
	/**시설물 명*/
	@ApiModelProperty(value = "시설물명")
	@JsonProperty("fclt_nm") private String fcltNm;
	/**시설물관리 번호*/
	@ApiModelProperty(value = "시설물관리번호")
	@JsonProperty("fclt_nmbr") private String fcltNmbr;
	/**시설물 종류*/
	@ApiModelProperty(value = "시설물종류")
	@JsonProperty("fclt_kind") private String fcltKind;
	/**위치 X좌표*/
	@ApiModelProperty(value = "위치X좌표")
	@JsonProperty("x_crdn") private Double xCrdn;
	/**위치 Y좌표*/
	@ApiModelProperty(value = "위치Y좌표")
	@JsonProperty("y_crdn") private Double yCrdn;
	/**상태 코드*/
	@ApiModelProperty(value = "상태코드")
	@JsonProperty("stts_cd") private String sttsCd;
	/**상태 코드 설명*/
	@ApiModelProperty(value = "상태코드 설명")
	@JsonProperty("stts_desc") private String sttsDesc;
	/***영상주소*/
	@ApiModelProperty(value = "영상주소")
	@JsonProperty("strm_url") private String strmUrl;
	/***시설물 정보 1*/
	@ApiModelProperty(value = "시설물정보1")
	@JsonProperty("fclt_info1") private String fcltInfo1;
	/***시설물 정보 2*/
	@ApiModelProperty(value = "시설물정보2")
	@JsonProperty("fclt_info2") private String fcltInfo2;

	
}
