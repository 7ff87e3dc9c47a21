/*
 * Carries collection system status history between the web layer and TbClctSystSttsHs, with JSON
 * keys in snake_case through @JsonProperty. The outer Dto holds all six fields, including the
 * description. The nested update request checks its input with Bean Validation and then builds an
 * entity through toEntity.
 */
package com.torvaren.op.dto.its.link;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.link.TbClctSystSttsHs;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

/**
 * TB_CLCT_SYST_STTS_HS Dto
 * : 수집 시스템 상태 이력 테이블 Dto
 */
@Getter
@Setter
@EqualsAndHashCode
@Builder
@ApiModel(value = "TbClctSystSttsHsDto(수집 시스템 상태 이력)")
@ToString
public class TbClctSystSttsHsDto implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across builds as long as the
	 * fields stay the same.
	 */
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "수집 시스템 코드")
    @JsonProperty(value = "clct_syst_cd")
    private String clctSystCd;
    
    @ApiModelProperty(value = "가공 일시")
    @JsonProperty(value = "prcn_dt")
    private String prcnDt;
    
    @ApiModelProperty(value = "수집 개수")
    @JsonProperty(value = "clct_num")
    private Integer clctNum;
    
    @ApiModelProperty(value = "필터링 개수")
    @JsonProperty(value = "fltr_num")
    private Integer fltrNum;
    
    @ApiModelProperty(value = "퓨전 개수")
    @JsonProperty(value = "fusn_num")
    private Integer fusnNum;
    
    /**
     * Only the outer Dto holds the description; the update request has no such field, so toEntity
     * never sets it.
     */
    @ApiModelProperty(value = "수집 시스템 코드 설명")
    @JsonProperty(value = "clct_syst_desc")
    private String clctSystDesc;
    
    
    /**
	 * TbClctSystSttsHsUpdReq(수집 시스템 상태 이력 정보변경)
	 */
	@ApiModel(value = "TbClctSystSttsHsUpdReq(수집 시스템 상태 이력 정보변경)")
	@Getter
	@Setter
	@NoArgsConstructor
	@ToString
	public static class TbClctSystSttsHsUpdReq {
		@ApiModelProperty(value = "수집 시스템 코드, Nullable = N, VARCHAR(7)")
		@Size(min=1, max=7)
		@JsonProperty(value = "clct_syst_cd")
		private String clctSystCd;
		
		/**
		 * Must be between 1 and 14 characters when present.
		 */
		@ApiModelProperty(value = "가공 일시, Nullable = N, VARCHAR(14)")
		@Size(min=1, max=14)
		@JsonProperty(value = "prcn_dt")
		private String prcnDt;
		
		@ApiModelProperty(value = "수집 개수, Nullable = Y, NUMBER(7)")
		@PositiveOrZero
		@JsonProperty(value = "clct_num")
		private Integer clctNum;
		
		@ApiModelProperty(value = "필터링 개수, Nullable = Y, NUMBER(7)")
		@PositiveOrZero
		@JsonProperty(value = "fltr_num")
		private Integer fltrNum;
		
		@ApiModelProperty(value = "퓨전 개수, Nullable = Y, NUMBER(7)")
		@PositiveOrZero
		@JsonProperty(value = "fusn_num")
		private Integer fusnNum;

		/**
		 * Lombok names builder methods after these parameters, so callers write clct_syst_cd(...)
		 * rather than clctSystCd(...).
		 */
		@Builder
		public TbClctSystSttsHsUpdReq(String clct_syst_cd, String prcn_dt, Integer clct_num,
				Integer fltr_num, Integer fusn_num) {
			this.clctSystCd = clct_syst_cd;
			this.prcnDt = prcn_dt;
			this.clctNum = clct_num;
			this.fltrNum = fltr_num;
			this.fusnNum = fusn_num;
		}
		
		/**
		 * Copies the five validated fields into the entity builder.
		 */
		public TbClctSystSttsHs toEntity() {
			return TbClctSystSttsHs.builder()
					.clctSystCd(clctSystCd)
					.prcnDt(prcnDt)
					.clctNum(clctNum)
					.fltrNum(fltrNum)
					.fusnNum(fusnNum)
					.build();
		}
	}
	
}
