/*
 * Holds an arterial road record for reading and for update requests. The outer DTO carries the
 * stored fields plus a direction description and its linked road list. The nested update request
 * takes snake_case JSON, checks lengths and the delete flag through Bean Validation, and turns its
 * scalar fields into a TbAtrd entity through toEntity.
 */
package com.torvaren.op.dto.its.atrd;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.atrd.TbAtrd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

// 교통 구간 - 간선도로 Repository Dto
@ApiModel("TbAtrdDto(간선도로)")
@Getter
@Builder
@Setter
@ToString
@EqualsAndHashCode
public class TbAtrdDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "간선도로 ID")
    @JsonProperty("atrd_id")
    private String atrdId;

    @ApiModelProperty(value = "간선도로 명")
    @JsonProperty("atrd_nm")
    private String atrdNm;

    @ApiModelProperty(value = "방향 코드")
    @JsonProperty("drct_cd")
    private String drctCd;

    @ApiModelProperty(value = "지역 코드")
    @JsonProperty("area_cd")
    private String areaCd;

    @ApiModelProperty(value = "삭제 여부")
    @JsonProperty("del_yn")
    private String delYn;

    @ApiModelProperty(value = "방향 코드 설명")
    @JsonProperty("drct_desc")
    private String drctDesc;

    @Builder.Default
    private List<TbAtrdRoadRltnDto> roads = new ArrayList<>();

    @ApiModel("TbAtrdUpdReq(간선도로 정보변경)")
    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    public static class TbAtrdUpdReq {
    		@ApiModelProperty(value = "간선도로 ID, Nullable = N, VARCHAR(10)")
    		@JsonProperty("atrd_id")
        @Size(min = 1, max = 10)
        private String atrdId;
    		
    		@ApiModelProperty(value = "간선도로 명, Nullable = Y, VARCHAR(30)")
    		@JsonProperty("atrd_nm")
        @Size(min = 1, max = 30)
        private String atrdNm;
    		
    		@ApiModelProperty(value = "방향 코드, Nullable = Y, VARCHAR(7)")
    		@JsonProperty("drct_cd")
        @Size(min = 1, max = 7)
        private String drctCd;
    		
    		@ApiModelProperty(value = "지역 코드, Nullable = Y, VARCHAR(7)")
    		@JsonProperty("area_cd")
        @Size(min = 1, max = 7)
        private String areaCd;
    		
    		/**
    		 * Together these accept only "Y" or "N". A null delete flag passes both checks.
    		 */
    		@ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
    		@JsonProperty("del_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String delYn;
    		
    		@ApiModelProperty(value = "도로구성정보 목록")
    		@JsonProperty("roads")
    		private List<TbAtrdRoadRltnDto.TbAtrdRoadRltnUpdReq> roads;
    		
    		  @Builder
    		  public TbAtrdUpdReq(
                  String atrd_id
                  , String atrd_nm
                  , String drct_cd
                  , String area_cd
                  ,String del_yn
                  ,List<TbAtrdRoadRltnDto.TbAtrdRoadRltnUpdReq> roads) {
    			  atrdId = atrd_id;
    			  atrdNm = atrd_nm;
    			  drctCd = drct_cd;
    			  areaCd = area_cd;
    			  delYn = del_yn;
    			  this.roads = roads;
          }
    		  
    		  /**
    		   * Only the five scalar fields are copied. The roads list is not passed on, so the
    		   * entity built here holds no road data.
    		   */
    		  public TbAtrd toEntity() {
                  return TbAtrd.builder()
                  		.atrdId(atrdId)
                  		.atrdNm(atrdNm)
                  		.drctCd(drctCd)
                  		.areaCd(areaCd)
                  		.delYn(delYn)
                  		.build();
              }
    }
}
