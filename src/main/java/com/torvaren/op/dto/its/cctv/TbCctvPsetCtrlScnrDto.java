/*
 * Carries CCTV preset control scenario data between JSON requests and the persistence layer. The
 * outer class holds a full scenario row and is created through its builder. The nested delete
 * request yields the three-part key, and the nested update request yields an entity. Each nested
 * request binds snake_case JSON names to camelCase fields.
 */
package com.torvaren.op.dto.its.cctv;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.cctv.TbCctvPsetCtrlScnr;
import com.torvaren.op.entity.its.cctv.TbCctvPsetCtrlScnrKey;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "TbCctvPsetCtrlScnrDto(CCTV 프리셋 제어 시나리오)")
public class TbCctvPsetCtrlScnrDto implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps serialized forms compatible; changing it rejects previously
	 * serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	
	
	@ApiModelProperty("CCTV 관리 번호")
	@JsonProperty("cctv_mngm_nmbr")
	private Long cctvMngmNmbr;
	
	
	@ApiModelProperty("프리셋 번호")
	@JsonProperty("pset_nmbr")
	private String psetNmbr;
	
	
	@ApiModelProperty("제어 스케쥴 시각(HH24MI)")
	@JsonProperty("schd_hm")
	private String schdHm;
	
	
	@ApiModelProperty("사용여부(Y:시용,N:사용안함)")
	@JsonProperty("use_yn")
	private String useYn;
	
	
	@ApiModelProperty("시나리오수행시각")
	@JsonProperty("ctrl_dt")
	private String ctrlDt;
	
	
	@ApiModelProperty("시나리오수행결과(Y:성공, N:실패)")
	@JsonProperty("ctrl_res_yn")
	private String ctrlResYn;
	
	
	@ApiModel(value = "TbCctvPsetCtrlScnrDelReq(CCTV 프리셋 제어 시나리오 정보삭제)")
	@ToString
	@NoArgsConstructor
	@Getter
	@Setter
	public static class TbCctvPsetCtrlScnrDelReq {
		
		
		@ApiModelProperty("CCTV 관리 번호")
		@JsonProperty("cctv_mngm_nmbr")
		@Positive
		private Long cctvMngmNmbr;
		
		
		@ApiModelProperty("프리셋 번호, Nullable = N, VARCHAR(3)")
		@JsonProperty("pset_nmbr")
		@Size(min = 1, max = 3)
		private String psetNmbr;
		
		
		@ApiModelProperty("제어 스케쥴 시각(HH24MI)")
		@JsonProperty("schd_hm")
		@Size(min = 1, max = 4)
		private String schdHm;
		
		
		/**
		 * The builder's setter methods take the parameter names, so callers write
		 * cctv_mngm_nmbr(...) rather than cctvMngmNmbr(...).
		 */
		@Builder
		public TbCctvPsetCtrlScnrDelReq(Long cctv_mngm_nmbr, String pset_nmbr, String schd_hm) {
			this.cctvMngmNmbr = cctv_mngm_nmbr;
			this.psetNmbr = pset_nmbr;
			this.schdHm = schd_hm;
		}
		
		
		/**
		 * Passes management number, preset number and schedule time in that order as the row's
		 * identifying key.
		 */
		public TbCctvPsetCtrlScnrKey toEntityKey() {
			return new TbCctvPsetCtrlScnrKey(cctvMngmNmbr, psetNmbr, schdHm);
		}
		
		
	}
	
	
	@ApiModel(value = "TbCctvPsetCtrlScnrUpdReq(CCTV 프리셋 제어 시나리오 정보변경)")
	@ToString
	@NoArgsConstructor
	@Getter
	@Setter
	public static class TbCctvPsetCtrlScnrUpdReq {
		
		
		@ApiModelProperty("CCTV 관리 번호")
		@JsonProperty("cctv_mngm_nmbr")
		@Positive
		private Long cctvMngmNmbr;
		
		
		@ApiModelProperty("이전 프리셋 번호, 업데이트시 이전데이터")
		@JsonProperty("old_pset_nmbr")
		@Size(min = 1, max = 3)
		private String oldPsetNmbr;
		
		
		@ApiModelProperty("이전 제어 스케쥴 시각(HH24MI), 업데이트시 이전데이터")
		@JsonProperty("old_schd_hm")
		@Size(min = 1, max = 4)
		private String oldSchdHm;
		
		
		@ApiModelProperty("프리셋 번호, Nullable = N, VARCHAR(3)")
		@JsonProperty("pset_nmbr")
		@Size(min = 1, max = 3)
		private String psetNmbr;
		
		
		@ApiModelProperty("제어 스케쥴 시각(HH24MI)")
		@JsonProperty("schd_hm")
		@Size(min = 1, max = 4)
		private String schdHm;
		
		
		@ApiModelProperty("사용여부(Y:시용,N:사용안함), Nullable = N, CHAR(1)")
		@JsonProperty("use_yn")
		@Size(min = 1, max = 1)
		@Pattern(regexp = "[YN]")
		private String useYn;
		
		
		@Builder
		public TbCctvPsetCtrlScnrUpdReq(Long cctv_mngm_nmbr, String old_pset_nmbr, String old_schd_hm, String pset_nmbr, String schd_hm, String use_yn) {
			this.cctvMngmNmbr = cctv_mngm_nmbr;
			this.oldPsetNmbr = old_pset_nmbr;
			this.oldSchdHm = old_schd_hm;
			this.psetNmbr = pset_nmbr;
			this.schdHm = schd_hm;
			this.useYn = use_yn;
		}
		
		
		/**
		 * Only the new preset number and time go into the entity; oldPsetNmbr and oldSchdHm, and
		 * ctrlDt and ctrlResYn, are not set.
		 */
		public TbCctvPsetCtrlScnr toEntity() {
			return TbCctvPsetCtrlScnr.builder()
					.cctvMngmNmbr(cctvMngmNmbr)
					.psetNmbr(psetNmbr)
					.schdHm(schdHm)
					.useYn(useYn)
					.build();
		}
		
		
	}
	
	
}
