package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsSymbIfsc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.PositiveOrZero;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "TbVmsSymbIfscDto(VMS 심벌 라이브러리 셀 구간정보)" )
public class TbVmsSymbIfscDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 심벌라이브러리 번호 Nullable = N, NUMBER(4)*/
	@ApiModelProperty(value = "심벌라이브러리 번호")
	@JsonProperty("symb_lib_nmbr")
	private Integer symbLibNmbr;

	/** 셀 ID Nullable = N, NUMBER(4)*/
	@ApiModelProperty(value = "셀 ID")
	@JsonProperty("cell_id")
	private Integer cellId;

	/** 이미지내 셀좌표 X Nullable = Y, NUMBER(4)*/
	@ApiModelProperty(value = "이미지내 셀좌표 X")
	@JsonProperty("posx")
	private Integer posx;

	/** 이미지내 셀좌표 Y Nullable = Y, NUMBER(4)*/
	@ApiModelProperty(value = "이미지내 셀좌표 Y")
	@JsonProperty("posy")
	private Integer posy;

	/** VMS 정보제공구간 ID Nullable = Y, NUMBER(10)*/
	@ApiModelProperty(value = "VMS 정보제공구간 ID")
	@JsonProperty("vms_ifsc_id")
	private Long vmsIfscId;

	/** 표출 시작 노드 명 */
	@ApiModelProperty(value = "표출 시작 노드 명")
	@JsonProperty("dspl_strt_node_nm")
	private String dsplStrtNodeNm;

	/** 표출 종료 노드 명 */
	@ApiModelProperty(value = "표출 종료 노드 명")
	@JsonProperty("dspl_end_node_nm")
	private String dsplEndNodeNm;


	/**
	 * The update request has no display node names, so they never reach the entity from here.
	 */
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	@ApiModel(value = "TbVmsSymbIfscUpdReq(VMS 심벌 라이브러리 셀 구간정보 정보변경)" )
	public static class TbVmsSymbIfscUpdReq{
		/** 심벌라이브러리 번호 Nullable = N, NUMBER(4)*/
		@ApiModelProperty(value = "심벌라이브러리 번호, Nullable = N, NUMBER(4)")
		@JsonProperty("symb_lib_nmbr")
		@PositiveOrZero
		private Integer symbLibNmbr;

		/** 셀 ID Nullable = N, NUMBER(4)*/
		@ApiModelProperty(value = "셀 ID, Nullable = N, NUMBER(4)")
		@JsonProperty("cell_id")
		@PositiveOrZero
		private Integer cellId;

		/** 이미지내 셀좌표 X Nullable = Y, NUMBER(4)*/
		@ApiModelProperty(value = "이미지내 셀좌표 X, Nullable = Y, NUMBER(4)")
		@JsonProperty("posx")
		@Min(value = 0)
		@Max(value =9999 )
		private Integer posx;

		/** 이미지내 셀좌표 Y Nullable = Y, NUMBER(4)*/
		@ApiModelProperty(value = "이미지내 셀좌표 Y, Nullable = Y, NUMBER(4)")
		@JsonProperty("posy")
		@Min(value = 0)
		@Max(value =9999 )
		private Integer posy;

		/** VMS 정보제공구간 ID Nullable = Y, NUMBER(10)*/
		@ApiModelProperty(value = "VMS 정보제공구간 ID, Nullable = Y, NUMBER(10)")
		@JsonProperty("vms_ifsc_id")
		@PositiveOrZero
		private Long vmsIfscId;

		/**
		 * Lombok builds the builder from these parameter names, so its methods are symblib_nmbr(),
		 * cell_id() and vms_ifsc_id(), not the field names.
		 */
		@Builder
		public TbVmsSymbIfscUpdReq(Integer symblib_nmbr, Integer cell_id, Integer posx, Integer posy,
								   Long vms_ifsc_id) {
			super();
			this.symbLibNmbr = symblib_nmbr;
			this.cellId = cell_id;
			this.posx = posx;
			this.posy = posy;
			this.vmsIfscId = vms_ifsc_id;
		}

		public TbVmsSymbIfsc toEntity() {
			TbVmsSymbIfsc entity = TbVmsSymbIfsc.builder()
					.symbLibNmbr(symbLibNmbr)
					.cellId(cellId)
					.posx(posx)
					.posy(posy)
					.vmsIfscId(vmsIfscId)
					.build();
			return entity;
		}
	}

}
