/*
 * Builds the RSE facility status summary returned to API clients: a type label, total, normal and
 * error counts, and a list of per-RSE communication statuses. The static toSttsDto turns one
 * Rsemst entity into a list entry by formatting its last collection time, deriving a communication
 * code from that time string, and looking up the short description for the code. The counts are
 * plain fields that this class never computes.
 */
package com.torvaren.op.dto.utis;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.utis.Rsemst;
import com.torvaren.op.global.CodeManager;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

@ApiModel("UtisRseStateDto(RSE 시설물 상태 정보)")
@Data
@Builder @NoArgsConstructor
@AllArgsConstructor
public class UtisRseStateDto {

	@ApiModelProperty("시설물유형(RSE)")
	@JsonProperty("type")
	private String type;
	
	@ApiModelProperty("전체")
	@JsonProperty("total")
	private int total;
	
	@ApiModelProperty("유선정상")
	@JsonProperty("normal")
	private int normal;
	
	@ApiModelProperty("유선장애")
	@JsonProperty("error")
	private int error;
	
	@ApiModelProperty("RSE 개별 상태 정보")
	@JsonProperty("lists")
	@Builder.Default
	List<RseCommSttsDto> lists = new ArrayList<RseCommSttsDto>();
	
	/**
	 * The "CMS1" set in the builder is always replaced at the end by the code that ItsUtils
	 * derives from collDt.
	 */
	public static RseCommSttsDto toSttsDto(Rsemst rse) {
		RseCommSttsDto stts = RseCommSttsDto.builder()
				.rseId(rse.getRseid())
				.location(rse.getLocation())
				.commCd("CMS1")
				.build();
		
		
		// An RSE with no state record still gets a 14-digit collDt, the fixed "19700101000000", so
		// the ItsUtils call always receives a string in the same year-to-second layout.
		if (rse.getState() != null) {
			String collDt = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(rse.getState().getColldt());
			stts.setCollDt(collDt);
		} else {
			stts.setCollDt("19700101000000");
		}
		stts.setCommCd(ItsUtils.getRseCommStts(stts.getCollDt()));
		// The description comes from the "CMS" code group, keyed by the code just derived.
		stts.setCommDesc(CodeManager.getCodeDescShort("CMS", stts.getCommCd()));
		return stts;
	}
	
	@ApiModel("RseCommSttsDto(RSE 개별 상태 정보)")
	@Getter
	@Setter
	@ToString
	@Builder
	@AllArgsConstructor
	public static class RseCommSttsDto {
		
		@ApiModelProperty("RSE ID")
		@JsonProperty("rse_id")
		private String rseId;
		
		@ApiModelProperty("설치위치")
		@JsonProperty("location")
		private String location;
		
		@ApiModelProperty("장애일시")
		@JsonProperty("coll_dt")
		private String collDt;
		
		@ApiModelProperty("통신상태(0:정상, 1:이상")
		@JsonProperty("comm_cd")
		private String commCd;
		
		@ApiModelProperty("장애일시")
		@JsonProperty("comm_desc")
		private String commDesc;
	}
	
}
