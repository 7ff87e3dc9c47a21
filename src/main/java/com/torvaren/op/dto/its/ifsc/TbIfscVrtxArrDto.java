/*
 * Holds one information-provision section's vertex data as a serializable, Swagger-documented JSON
 * object: level, coordinate count, X and Y coordinate arrays kept as strings, and the X/Y minimum
 * and maximum. The all-args constructor is package-private, so code outside this package builds
 * instances through the Lombok builder.
 */
package com.torvaren.op.dto.its.ifsc;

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

/**
 * TbIfscVrtxArrDto(정보제공구간 버텍스 배열)
 */
@ApiModel("TbIfscVrtxArrDto(정보제공구간 버텍스 배열)")
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class TbIfscVrtxArrDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Serialized under the JSON key "id", unlike the key DTO in this package, which uses "ifsc_id"
	 * for the same ID.
	 */
	@ApiModelProperty("정보제공구간 ID")
	@JsonProperty("id")
	private Long ifscId;

	@ApiModelProperty("레벨")
	@JsonProperty("levl")
	private Integer levl;

	@ApiModelProperty("좌표갯수")
	@JsonProperty("crdn_cnt")
	private Integer crdnCnt;

	@ApiModelProperty("X 좌표배열")
	@JsonProperty("x_crdn_arr")
	private String xCrdnArr;

	@ApiModelProperty("Y 좌표배열")
	@JsonProperty("y_crdn_arr")
	private String yCrdnArr;

	@ApiModelProperty("X 좌표최소")
	@JsonProperty("x_crdn_min")
	private Double xCrdnMin;

	@ApiModelProperty("X 좌표최대")
	@JsonProperty("x_crdn_max")
	private Double xCrdnMax;

	@ApiModelProperty("Y 좌표최소")
	@JsonProperty("y_crdn_min")
	private Double yCrdnMin;

	@ApiModelProperty("Y 좌표최대")
	@JsonProperty("y_crdn_max")
	private Double yCrdnMax;

}
