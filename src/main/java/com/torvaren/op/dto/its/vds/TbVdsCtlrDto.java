/*
 * Carries VDS controller data between the web layer and the TbVdsCtlr entity. The outer class is a
 * holder whose fields are read and written under snake_case JSON keys, with two description fields
 * beyond the stored columns. The nested update request holds the same stored columns, with Bean
 * Validation limits sized to the column widths named in its Swagger text. Its toEntity method
 * turns the request into a TbVdsCtlr through the entity's builder.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vds.TbVdsCtlr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@ApiModel("TbVdsCtlrDto(VDS 제어기)")
/**
 * VDS 제어기 Dto
 */
public class TbVdsCtlrDto implements Serializable {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("제어기 관리 번호")
	@JsonProperty("ctlr_mngm_nmbr")
	private String							ctlrMngmNmbr;

	@ApiModelProperty("VDS 제어기 ID")
	@JsonProperty("vds_ctlr_id")
	private String							vdsCtlrId;

	@ApiModelProperty("제어기 유형 코드")
	@JsonProperty("ctlr_type_cd")
	private String							ctlrTypeCd;

	@ApiModelProperty("유효 여부")
	@JsonProperty("vald_yn")
	private String							valdYn;

	@ApiModelProperty("X 좌표")
	@JsonProperty("x_crdn")
	private Double							xCrdn;

	@ApiModelProperty("Y 좌표")
	@JsonProperty("y_crdn")
	private Double							yCrdn;

	@ApiModelProperty("위치")
	@JsonProperty("lctn")
	private String							lctn;

	@ApiModelProperty("단말기 아이피")
	@JsonProperty("trmn_ip")
	private String							trmnIp;

	@ApiModelProperty("단말기 포트")
	@JsonProperty("trmn_port")
	private String							trmnPort;

	@ApiModelProperty("제어기 수집 주기")
	@JsonProperty("ctlr_clct_cycl")
	private Integer							ctlrClctCycl;

	@ApiModelProperty("제어기 상태 주기")
	@JsonProperty("ctlr_stts_cycl")
	private Integer							ctlrSttsCycl;

	@ApiModelProperty("루프 보드 개수")
	@JsonProperty("loop_bord_num")
	private Integer							loopBordNum;

	@ApiModelProperty("삭제 여부")
	@JsonProperty("del_yn")
	private String							delYn;

	/**
	 * Neither description field exists in the update request, so toEntity writes neither of them.
	 */
	@ApiModelProperty("제어기 유형 코드 설명")
	@JsonProperty("ctlr_type_desc")
	private String							ctlrTypeDesc;

	@ApiModelProperty("유효 여부 설명")
	@JsonProperty("vald_desc")
	private String							valdDesc;

	/**
	 * Update payload for one controller; unlike the outer class it declares a no-args constructor
	 * next to its builder constructor.
	 */
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	@ApiModel("TbVdsCtlrUpdReq(VDS 제어기 정보변경)")
	public static class TbVdsCtlrUpdReq {

		@ApiModelProperty(value = "제어기 관리 번호, Nullable = N, VARCHAR(20)")
		@JsonProperty("ctlr_mngm_nmbr")
		@Size ( min = 1, max = 20 )
		private String							ctlrMngmNmbr;

		@ApiModelProperty(value = "VDS 제어기 ID, Nullable = Y, VARCHAR(30)", required = false)
		@JsonProperty("vds_ctlr_id")
		@Size ( min = 1, max = 30 )
		private String							vdsCtlrId;

		@ApiModelProperty(value = "제어기 유형 코드, Nullable = Y, VARCHAR(7)", required = false)
		@JsonProperty("ctlr_type_cd")
		@Size ( min = 1, max = 7 )
		private String							ctlrTypeCd;

		@ApiModelProperty(value = "유효 여부, Nullable = Y, CHAR(1)", required = false)
		@JsonProperty("vald_yn")
		@Size ( min = 1, max = 1 )
		@Pattern(regexp = "[YN]")
		private String							valdYn;

		@ApiModelProperty(value = "X 좌표, , NUMBER(11,8)", required = false)
		@JsonProperty("x_crdn")
		@Positive
		private Double							xCrdn;

		@ApiModelProperty(value = "Y 좌표, , NUMBER(10,8)", required = false)
		@JsonProperty("y_crdn")
		@Positive
		private Double							yCrdn;

		@ApiModelProperty(value = "위치, Nullable = Y, VARCHAR(100)", required = false)
		@JsonProperty("lctn")
		@Size ( min = 1, max = 100 )
		private String							lctn;

		@ApiModelProperty(value = "단말기 아이피, Nullable = Y, VARCHAR(20)", required = false)
		@JsonProperty("trmn_ip")
		@Size ( min = 1, max = 20 )
		private String							trmnIp;

		@ApiModelProperty(value = "단말기 포트, Nullable = Y, VARCHAR(5)", required = false)
		@JsonProperty("trmn_port")
		@Size ( min = 1, max = 5 )
		private String							trmnPort;

		@ApiModelProperty(value = "제어기 수집 주기, Nullable = Y, NUMBER(3)", required = false)
		@JsonProperty("ctlr_clct_cycl")
		@PositiveOrZero
		private Integer							ctlrClctCycl;

		@ApiModelProperty(value = "제어기 상태 주기, Nullable = Y, NUMBER(3)", required = false)
		@JsonProperty("ctlr_stts_cycl")
		@PositiveOrZero
		private Integer							ctlrSttsCycl;

		@ApiModelProperty(value = "루프 보드 개수, Nullable = Y, NUMBER(3)", required = false)
		@JsonProperty("loop_bord_num")
		@PositiveOrZero
		private Integer							loopBordNum;

		@ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)", required = false)
		@JsonProperty("del_yn")
		@Size ( min = 1, max = 1 )
		@Pattern(regexp = "[YN]")
		private String							delYn;

		/**
		 * The builder for this class takes its method names from these snake_case parameters, e.g.
		 * builder().ctlr_mngm_nmbr("A1").vald_yn("Y").build(), not the camelCase field names.
		 */
		@Builder
		public TbVdsCtlrUpdReq(
				String ctlr_mngm_nmbr, 
				String vds_ctlr_id, 
				String ctlr_type_cd, 
				String vald_yn, 
				Double x_crdn, 
				Double y_crdn, 
				String lctn, 
				String trmn_ip, 
				String trmn_port, 
				Integer ctlr_clct_cycl, 
				Integer ctlr_stts_cycl, 
				Integer loop_bord_num, 
				String del_yn) {
			super();
			this.ctlrMngmNmbr = ctlr_mngm_nmbr;
			this.vdsCtlrId = vds_ctlr_id;
			this.ctlrTypeCd = ctlr_type_cd;
			this.valdYn = vald_yn;
			this.xCrdn = x_crdn;
			this.yCrdn = y_crdn;
			this.lctn = lctn;
			this.trmnIp = trmn_ip;
			this.trmnPort = trmn_port;
			this.ctlrClctCycl = ctlr_clct_cycl;
			this.ctlrSttsCycl = ctlr_stts_cycl;
			this.loopBordNum = loop_bord_num;
			this.delYn = del_yn;
		}

		/**
		 * Copies each of the thirteen fields one-to-one into a new entity and runs no validation
		 * itself, so the size and pattern limits above hold only if the request was validated
		 * before this call.
		 */
		public TbVdsCtlr toEntity() {
			return TbVdsCtlr.builder()
					.ctlrMngmNmbr(this.ctlrMngmNmbr)				// Not Null
					.vdsCtlrId(this.vdsCtlrId)
					.ctlrTypeCd(this.ctlrTypeCd)
					.valdYn(this.valdYn)
					.xCrdn(this.xCrdn)
					.yCrdn(this.yCrdn)
					.lctn(this.lctn)
					.trmnIp(this.trmnIp)
					.trmnPort(this.trmnPort)
					.ctlrClctCycl(this.ctlrClctCycl)
					.ctlrSttsCycl(this.ctlrSttsCycl)
					.loopBordNum(this.loopBordNum)
					.delYn(this.delYn)
					.build()
					;
		}

	}

}
