/*
 * Holds estimated-section data for an incident in two shapes. The outer class carries a link's
 * detection time, collected and estimated average speeds, reality flag, road and node labels, and
 * coordinates for JSON output. The nested request class carries only the five writable values,
 * validates them, and turns them into a TbIncdEstmSect entity through that entity's builder. Both
 * map Java fields to snake_case JSON keys.
 */
package com.torvaren.op.dto.its.incident;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.incident.TbIncdEstmSect;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

/** 돌발 예상 구간. */
@Builder
@Data
@ApiModel("TbIncdEstmSectDto(돌발상황 예상 구간)")
public class TbIncdEstmSectDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value="링크ID")
    @JsonProperty("link_id")
    private Long linkId;   
	
	@ApiModelProperty(value="검지 일시")
    @JsonProperty("detc_dt")
    private String detcDt;   
	
    @ApiModelProperty(value="수집 속도 평균")
    @JsonProperty("clct_sped_avrg")
    private Integer clctSpedAvrg;   
    
    @ApiModelProperty(value="예상 속도 평균")
    @JsonProperty("estm_sped_avrg")
    private Integer estmSpedAvrg;   
    
    @ApiModelProperty(value="사실 여부")
    @JsonProperty("real_yn")
    private String  realYn;
    
    @ApiModelProperty(value="도로명")
    @JsonProperty("road_name")
    private String  roadName;
    
    /**
     * Serialized as from_node rather than a name derived from the field, so clients must use the
     * JsonProperty key; to_node below follows the same rule.
     */
    @ApiModelProperty(value="시작노드")
    @JsonProperty("from_node")
    private String  fromNodeInfo;
    
    @ApiModelProperty(value="종료노드")
    @JsonProperty("to_node")
    private String  toNodeInfo;
    
    @ApiModelProperty(value="X 좌표")
    @JsonProperty("x_crdn")
    private Double  xCrdn;
    
    @ApiModelProperty(value="Y 좌표")
    @JsonProperty("y_crdn")
    private Double  yCrdn;
    
    @ApiModelProperty(value="사실 여부 설명")
    @JsonProperty("real_desc")
    private String  realDesc;
    
    
    // --------------------------------------------------------------------------------------------
    // POST or UPDATE 용 
    // --------------------------------------------------------------------------------------------
    @ApiModel(value="TbIncdEstmSectUpdReq(돌발상황 예상 구간 정보변경)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbIncdEstmSectUpdReq{
    	
    	  /**
    	   * PositiveOrZero rejects negatives such as -1 but lets null through, so a request
    	   * without link_id still passes bean validation even though the description marks the
    	   * column as not nullable.
    	   */
    	  @ApiModelProperty(value = "링크ID, Nullable = N, NUMBER(10)")
          @JsonProperty("link_id")
          @PositiveOrZero
          private Long linkId;   
    	  
    	  /**
    	   * Size accepts 1 to 14 characters: an empty string or a 15-character value fails, while
    	   * null passes.
    	   */
    	  @ApiModelProperty(value = "검지 일시, Nullable = N, VARCHAR(14)")
          @JsonProperty(value = "detc_dt")
          @Size(min = 1, max = 14)
          private String detcDt;
    	  
    	  @ApiModelProperty(value = "수집 속도 평균, Nullable = Y, NUMBER(3)")
          @JsonProperty(value = "clct_sped_avrg")
          @PositiveOrZero
          private Integer clctSpedAvrg;
    	  
    	  @ApiModelProperty(value = "예상 속도 평균, Nullable = Y, NUMBER(3)")
          @JsonProperty(value = "estm_sped_avrg")
          @PositiveOrZero
          private Integer estmSpedAvrg;
    	  
    	  /**
    	   * Size and Pattern together accept exactly Y or N. Bean Validation matches the whole
    	   * string, so lowercase y or YN both fail, and null passes both checks.
    	   */
    	  @ApiModelProperty(value = "사실 여부, Nullable = Y, CHAR(1)")
          @JsonProperty(value = "real_yn")
          @Size(min = 1, max = 1)
          @Pattern(regexp = "[YN]")
          private String realYn;

    	/**
    	 * Lombok derives the builder from this constructor, so its methods take the parameter
    	 * names, e.g. builder().link_id(5L).real_yn("Y"). JSON binding uses the no-argument
    	 * constructor and setters instead.
    	 */
    	@Builder
    	public TbIncdEstmSectUpdReq (Long link_id, String detc_dt, Integer clct_sped_avrg, Integer estm_sped_avrg, String real_yn) {
    		this.linkId       = link_id;                                
    		this.detcDt       = detc_dt;                                
    		this.clctSpedAvrg = clct_sped_avrg;                                
    		this.estmSpedAvrg = estm_sped_avrg;                                
    		this.realYn       = real_yn;                               
    	}    	  
    	// --------------------------------------------------------------------------------------------
        // Dto TO Entity
        // --------------------------------------------------------------------------------------------
        public TbIncdEstmSect toEntity() {
            // Copies the five request fields unchanged into a new entity. No validation runs here,
            // so values reach the entity exactly as they were bound.
            return TbIncdEstmSect.builder()
            		              .linkId(linkId)
            		              .detcDt(detcDt)
            		              .clctSpedAvrg(clctSpedAvrg)
            		              .estmSpedAvrg(estmSpedAvrg)
            		              .realYn(realYn)
                                  .build();
        }

    }
}
