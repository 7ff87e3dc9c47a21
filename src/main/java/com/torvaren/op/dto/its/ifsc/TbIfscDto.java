package com.torvaren.op.dto.its.ifsc;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.ifsc.TbIfsc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@Builder
@ApiModel(value = "TbIfscDto(정보제공구간)")
public class TbIfscDto implements Serializable {
	/**
	 * Keep this value fixed. Changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** 정보제공구간 ID, Nullable = N, NUMBER(10) */
	@ApiModelProperty(value = "정보제공구간 ID")
	@JsonProperty(value = "ifsc_id")
	private Long ifscId;
	
	/** 정보제공구간 명, Nullable = Y, VARCHAR(100) */
	@ApiModelProperty(value = "정보제공구간 명")
	@JsonProperty(value = "ifsc_nm")
	private String ifscNm;
	
	/** 방향 코드, Nullable = Y, VARCHAR(7) */
	@ApiModelProperty(value = "방향 코드")
	@JsonProperty(value = "drct_cd")
	private String drctCd;
	
	/** 시점 명, Nullable = Y, VARCHAR(100) */
	@ApiModelProperty(value = "시점 명")
	@JsonProperty(value = "strt_nm")
	private String strtNm;
	
	/** 종점 명, Nullable = Y, VARCHAR(100) */
	@ApiModelProperty(value = "종점 명")
	@JsonProperty(value = "end_nm")
	private String endNm;
	
	/** 구간 길이, Nullable = Y, NUMBER(5) */
	@ApiModelProperty(value = "구간 길이")
	@JsonProperty(value = "sect_lngt")
	private Integer sectLngt;
	
	/** 외부 연계 구간 여부, Nullable = Y, CHAR(1) */
	@ApiModelProperty(value = "외부 연계 구간 여부")
	@JsonProperty(value = "extr_cnct_sect_yn")
	private String extrCnctSectYn;
	
	/** 삭제 여부, Nullable = Y, CHAR(1) */
	@ApiModelProperty(value = "삭제 여부")
	@JsonProperty(value = "del_yn")
	private String delYn;
	
	/** 비고, Nullable = Y, VARCHAR(600) */
	@ApiModelProperty(value = "비고")
	@JsonProperty(value = "rmrk")
	private String rmrk;
	
	/** 시작 노드 ID, Nullable = Y, NUMBER(10) */
	@ApiModelProperty(value = "시작 노드 ID")
	@JsonProperty(value = "f_node_id")
	private Long fNodeId;
	
	/** 종료 노드 ID, Nullable = Y, NUMBER(10) */
	@ApiModelProperty(value = "종료 노드 ID")
	@JsonProperty(value = "t_node_id")
	private Long tNodeId;
	
	/** 구간 등급 코드, Nullable = Y, VARCHAR(7) */
	@ApiModelProperty(value = "구간 등급 코드")
	@JsonProperty(value = "sect_grad_cd")
	private String sectGradCd;
	
	/** 지역 코드, Nullable = Y, VARCHAR(7) */
	@ApiModelProperty(value = "지역 코드")
	@JsonProperty(value = "area_cd")
	private String areaCd;
	
	/**
	 * The JSON key "from_node" differs from the field name, so clients depend on the annotation
	 * value, not on the field name. Unlike the fields above, this one carries no column comment.
	 */
	@ApiModelProperty(value = "시작노드")
	@JsonProperty(value="from_node")
	private String fromNodeInfo;
	
	@ApiModelProperty(value = "종료노드")
	@JsonProperty(value="to_node")
	private String toNodeInfo;
	
	@ApiModelProperty(value="방향 코드 설명")
	@JsonProperty(value = "drct_desc")
	private String drctDesc;
	
	@ApiModelProperty(value="구간 등급 코드 설명")
	@JsonProperty(value = "sect_grad_desc")
	private String sectGradDesc;

	/**
	 * Each name is optional (null passes validation), but when present it must be 1 to 100
	 * characters, matching the VARCHAR(100) column. An empty string is rejected.
	 */
	@ApiModel(value="TbIfscNameUpdReq(정보제공구간 이름변경)")
	@Getter
	@Setter
	@ToString
	@Builder
	@NoArgsConstructor
	@AllArgsConstructor
	public static class TbIfscNameUpdReq {
		/** 정보제공구간 명, Nullable = Y, VARCHAR(100) */
		@ApiModelProperty(value = "정보제공구간 명, Nullable = Y, VARCHAR(100)")
		@JsonProperty(value = "ifsc_nm")
		@Size(min = 1, max = 100)
		private String ifscNm;

		/** 시점 명, Nullable = Y, VARCHAR(100) */
		@ApiModelProperty(value = "시점 명, Nullable = Y, VARCHAR(100)")
		@JsonProperty(value = "strt_nm")
		@Size(min = 1, max = 100)
		private String strtNm;

		/** 종점 명, Nullable = Y, VARCHAR(100) */
		@ApiModelProperty(value = "종점 명, Nullable = Y, VARCHAR(100)")
		@JsonProperty(value = "end_nm")
		@Size(min = 1, max = 100)
		private String endNm;
	}
	
	@ApiModel(value = "TbIfscUpdReq(정보제공구간 정보변경)")
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	public static class TbIfscUpdReq {
		/** 정보제공구간 ID, Nullable = N, NUMBER(10) */
		@ApiModelProperty(value = "정보제공구간 ID, Nullable = N, NUMBER(10)")
		@JsonProperty(value = "ifsc_id")
		@PositiveOrZero
		private Long ifscId;

		/** 정보제공구간 명, Nullable = Y, VARCHAR(100) */
		@ApiModelProperty(value = "정보제공구간 명, Nullable = Y, VARCHAR(100)")
		@JsonProperty(value = "ifsc_nm")
		@Size(min = 1, max = 100)
		private String ifscNm;

		/** 방향 코드, Nullable = Y, VARCHAR(7) */
		@ApiModelProperty(value = "방향 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty(value = "drct_cd")
		@Size(min = 1, max = 7)
		private String drctCd;

		/** 시점 명, Nullable = Y, VARCHAR(100) */
		@ApiModelProperty(value = "시점 명, Nullable = Y, VARCHAR(100)")
		@JsonProperty(value = "strt_nm")
		@Size(min = 1, max = 100)
		private String strtNm;

		/** 종점 명, Nullable = Y, VARCHAR(100) */
		@ApiModelProperty(value = "종점 명, Nullable = Y, VARCHAR(100)")
		@JsonProperty(value = "end_nm")
		@Size(min = 1, max = 100)
		private String endNm;

		/** 구간 길이, Nullable = Y, NUMBER(5) */
		@ApiModelProperty(value = "구간 길이, Nullable = Y, NUMBER(5)")
		@JsonProperty(value = "sect_lngt")
		@PositiveOrZero
		private Integer sectLngt;

		/** 외부 연계 구간 여부, Nullable = Y, CHAR(1) */
		@ApiModelProperty(value = "외부 연계 구간 여부, Nullable = Y, CHAR(1)")
		@JsonProperty(value = "extr_cnct_sect_yn")
		@Size(min = 1, max = 1)
		@Pattern(regexp = "[YN]")
		private String extrCnctSectYn;

		/** 삭제 여부, Nullable = Y, CHAR(1) */
		@ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
		@JsonProperty(value = "del_yn")
		@Size(min = 1, max = 1)
		@Pattern(regexp = "[YN]")
		private String delYn;

		/** 비고, Nullable = Y, VARCHAR(600) */
		@ApiModelProperty(value = "비고, Nullable = Y, VARCHAR(600)")
		@JsonProperty(value = "rmrk")
		@Size(min = 1, max = 600)
		private String rmrk;

		/** 시작 노드 ID, Nullable = Y, NUMBER(10) */
		@ApiModelProperty(value = "시작 노드 ID, Nullable = Y, NUMBER(10)")
		@JsonProperty(value = "f_node_id")
		@PositiveOrZero
		private Long fNodeId;

		/** 종료 노드 ID, Nullable = Y, NUMBER(10) */
		@ApiModelProperty(value = "종료 노드 ID, Nullable = Y, NUMBER(10)")
		@JsonProperty(value = "t_node_id")
		@PositiveOrZero
		private Long tNodeId;

		/** 구간 등급 코드, Nullable = Y, VARCHAR(7) */
		@ApiModelProperty(value = "구간 등급 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty(value = "sect_grad_cd")
		@Size(min = 1, max = 7)
		private String sectGradCd;

		/** 지역 코드, Nullable = Y, VARCHAR(7) */
		@ApiModelProperty(value = "지역 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty(value = "area_cd")
		@Size(min = 1, max = 7)
		private String areaCd;
		
		@Builder
		public TbIfscUpdReq(Long ifsc_id, String ifsc_nm, String drct_cd, String strt_nm, String end_nm, 
				Integer sect_lngt, String extr_cnct_sect_yn, String del_yn, String rmrk, Long f_node_id, 
				Long t_node_id, String sect_grad_cd, String area_cd) {
			this.ifscId = ifsc_id;
			this.ifscNm = ifsc_nm;
			this.drctCd = drct_cd;
			this.strtNm = strt_nm;
			this.endNm = end_nm;
			this.sectLngt = sect_lngt;
			// The later @Pattern check accepts only an exact "Y" or "N". Lowercase or longer
			// values fail validation.
			this.extrCnctSectYn = extr_cnct_sect_yn;
			this.delYn = del_yn;
			this.rmrk = rmrk;
			this.fNodeId = f_node_id;
			this.tNodeId = t_node_id;
			this.sectGradCd = sect_grad_cd;
			this.areaCd = area_cd;
		}
		
		/**
		 * Every field is copied as is, so any field left null in the request reaches the entity as
		 * null. No default or merge is applied here.
		 */
		public TbIfsc toEntity() {
			return TbIfsc.builder()
					.ifscId(ifscId)
					.ifscNm(ifscNm)
					.drctCd(drctCd)
					.strtNm(strtNm)
					.endNm(endNm)
					.sectLngt(sectLngt)
					.extrCnctSectYn(extrCnctSectYn)
					.delYn(delYn)
					.rmrk(rmrk)
					.fNodeId(fNodeId)
					.tNodeId(tNodeId)
					.sectGradCd(sectGradCd)
					.areaCd(areaCd)
					.build();
		}
	}
	
	/**
	 * Only the section grade code is carried. It is rejected only when it is empty or longer than
	 * 7 characters; null passes.
	 */
	@ApiModel(value = "TbIfscSectGradUpdReq(정보제공구간 구간등급 변경)")
	@Getter
	@Setter
	@ToString
	@Builder
	@NoArgsConstructor
	@AllArgsConstructor
	public static class TbIfscSectGradUpdReq {
		/** 구간 등급 코드, Nullable = Y, VARCHAR(7) */
		@ApiModelProperty(value = "구간솥오등급, Nullable = Y, VARCHAR(7)")
		@JsonProperty(value = "sect_grad_cd")
		@Size(min = 1, max = 7)
		private String sectGradCd;
	}
}
