/*
 * Couples a VMS symbol library record with its cell settings (TbVmsSymbIfscDto) for API responses,
 * and carries the matching update request. toDto copies each library field from TbVmsSymbLibDto
 * and attaches the cell. TbVmsSymbLibIfscVMP2UpdReq gathers update input and toLibReq turns it
 * into a TbVmsSymbLibDto.TbVmsSymbLibUpdReq.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

@ApiModel(value = "TbVmsSymbLibIfscVMP2Dto(VMS 심벌 라이브러리 소통정보 이미지 관계)")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TbVmsSymbLibIfscVMP2Dto implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "심벌라이브러리 번호")
	@JsonProperty(value = "symb_lib_nmbr")
	private Integer symbLibNmbr;

	@ApiModelProperty(value = "등록 일시")
	@JsonProperty(value = "rgst_dt")
	private String rgstDt;

	/**
	 * Fields marked JsonIgnore are never read from or written to JSON, so they can only be filled
	 * through toDto, the builder or the setters.
	 */
	@JsonIgnore
	private byte[] redData;

	@JsonIgnore
	private byte[] greenData;

	@ApiModelProperty(value = "심벌 설명")
	@JsonProperty(value = "symb_expl")
	private String symbExpl;

	@ApiModelProperty(value = "이미지 데이터")
	@JsonProperty(value = "imag_data")
	private byte[] imagData;

	@JsonIgnore
	private String vmsTypeCd;

	@JsonIgnore
	private String symbImagType;

	@JsonIgnore
	private String symbFileNm;

	@ApiModelProperty(value = "이미지 셀 설정 정보")
	TbVmsSymbIfscDto cell;

	/**
	 * The arrays are passed on as the library DTO's getters return them, and the cell is attached
	 * unchanged.
	 */
	public static TbVmsSymbLibIfscVMP2Dto toDto(TbVmsSymbLibDto lib, TbVmsSymbIfscDto cell) {
		TbVmsSymbLibIfscVMP2Dto dto = TbVmsSymbLibIfscVMP2Dto.builder().symbLibNmbr(lib.getSymbLibNmbr())
				.rgstDt(lib.getRgstDt()).redData(lib.getRedData()).greenData(lib.getGreenData())
				.symbExpl(lib.getSymbExpl()).imagData(lib.getImagData()).vmsTypeCd(lib.getVmsTypeCd())
				.symbImagType(lib.getSymbImagType()).symbFileNm(lib.getSymbFileNm()).cell(cell).build();

		return dto;
	}

	@ApiModel(value = "TbVmsSymbLibIfscVMP2UpdReq(VMS 심벌 라이브러리 소통정보 이미지 정보변경)")
	@Getter
	@Setter
	@NoArgsConstructor
	@ToString
	public static class TbVmsSymbLibIfscVMP2UpdReq {

		@ApiModelProperty(value = "심벌라이브러리 번호, Nullable = N, NUMBER(4)")
		@JsonProperty(value = "symb_lib_nmbr")
		@PositiveOrZero
		private Integer symbLibNmbr;

		@ApiModelProperty(value = "등록 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty(value = "rgst_dt")
		@Size(min = 1, max = 14)
		private String rgstDt;

		@JsonIgnore
		private byte[] redData;

		@JsonIgnore
		private byte[] greenData;

		@ApiModelProperty(value = "심벌 설명, Nullable = Y, VARCHAR(200)")
		@JsonProperty(value = "symb_expl")
		@Size(min = 1, max = 200)
		private String symbExpl;

		@ApiModelProperty(value = "이미지 데이터, Nullable = Y, Image Data")
		@JsonProperty(value = "imag_data")
		private byte[] imagData;

		@JsonIgnore
		private String vmsTypeCd;

		@JsonIgnore
		private String symbImagType;

		@JsonIgnore
		private String symbFileNm;

		TbVmsSymbIfscDto cell;

		/**
		 * Jackson builds this class through the no-arg constructor and setters, so the array
		 * copying below applies only to builder calls.
		 */
		@Builder
		public TbVmsSymbLibIfscVMP2UpdReq(Integer symb_lib_nmbr, String rgst_dt, byte[] red_data, byte[] green_data,
				String symb_expl, byte[] imag_data, String vms_type_cd, String symb_imag_type, String symb_file_nm,
				TbVmsSymbIfscDto cell) {
			super();
			this.symbLibNmbr = symb_lib_nmbr;
			this.rgstDt = rgst_dt;

			// Null and empty arrays both end as null. For example, a zero-length red_data leaves
			// redData null, while a 3-byte array is copied into a new 3-byte array that later
			// changes by the caller cannot reach.
			this.redData = null;
			if (red_data != null && red_data.length > 0) {
				this.redData = new byte[red_data.length];
				System.arraycopy(red_data, 0, this.redData, 0, red_data.length);
			}
			this.greenData = null;
			if (green_data != null && green_data.length > 0) {
				this.greenData = new byte[green_data.length];
				System.arraycopy(green_data, 0, this.greenData, 0, green_data.length);
			}

			this.symbExpl = symb_expl;

			this.imagData = null;
			if (imag_data != null && imag_data.length > 0) {
				this.imagData = new byte[imag_data.length];
				System.arraycopy(imag_data, 0, this.imagData, 0, imag_data.length);
			}

			this.vmsTypeCd = vms_type_cd;
			this.symbImagType = symb_imag_type;
			this.symbFileNm = symb_file_nm;
			this.cell = cell;
		}

		/**
		 * Every field except cell is forwarded, so cell settings are not carried over to the
		 * library update request.
		 */
		public TbVmsSymbLibDto.TbVmsSymbLibUpdReq toLibReq() {
			return TbVmsSymbLibDto.TbVmsSymbLibUpdReq.builder()
					.symb_lib_nmbr(this.symbLibNmbr)
					.rgst_dt(this.rgstDt)
					.red_data(this.redData)
					.green_data(this.greenData)
					.symb_expl(this.symbExpl)
					.imag_data(this.imagData)
					.vms_type_cd(this.vmsTypeCd)
					.symb_imag_type(this.symbImagType)
					.symb_file_nm(this.symbFileNm)
					.build();
		}
	}
}
