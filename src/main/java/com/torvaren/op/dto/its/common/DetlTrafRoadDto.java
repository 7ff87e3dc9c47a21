/*
 * Holds the details of one road section, with its current traffic reading and a list of earlier
 * readings, for JSON output. Jackson maps each field to the snake_case key in its @JsonProperty,
 * and the Swagger annotations describe the model. Lombok generates getters, setters, a builder,
 * toString, equals and hashCode for both the outer and the nested class.
 */
package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@ApiModel("DetlTrafRoadDto(도로 소통정보 상세)")
@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode
public class DetlTrafRoadDto implements Serializable {
  /**
   * Fixed serial version id; if it changes, previously serialized instances can no longer be read
   * back.
   */
  private static final long serialVersionUID = 1L;

  /**
   * One traffic reading. The same type serves as the current reading in traf and as each entry of
   * traf_hs.
   */
  @ApiModel("DetlTrafRoadInfo(도로 소통정보 상세 정보)")
  @Getter
  @Setter
  @Builder
  @ToString
  @EqualsAndHashCode
  public static class DetlTrafRoadInfo {
    @ApiModelProperty("가공 일시")
    @JsonProperty("prcn_dt")
    private String prcnDt;

    @ApiModelProperty("소통 등급 코드")
    @JsonProperty("cmtr_grad_cd")
    private String cmtrGradCd;

    @ApiModelProperty("속도")
    @JsonProperty("sped")
    private Integer sped;

    @ApiModelProperty("통행 시간")
    @JsonProperty("trvl_hh")
    private Integer trvlHh;

    @ApiModelProperty("패턴 속도")
    @JsonProperty("ptrn_sped")
    private Integer ptrnSped;

    @ApiModelProperty("데이터 개수")
    @JsonProperty("data_num")
    private Integer dataNum;

    @ApiModelProperty("소통 등급 코드 설명")
    @JsonProperty("cmtr_grad_desc")
    private String cmtrGradDesc;

    /**
     * This class does not sort or check rank. The value is passed through exactly as it is set.
     */
    @ApiModelProperty("순서")
    @JsonProperty("rank")
    private Integer rank;
  }

  @ApiModelProperty("도로 ID")
  @JsonProperty("road_id")
  private Long roadId;

  @ApiModelProperty("레벨")
  @JsonProperty("levl")
  private Integer levl;

  @ApiModelProperty("구간 길이")
  @JsonProperty("sect_lngt")
  private Integer sectLngt;

  @ApiModelProperty("시작 노드 ID")
  @JsonProperty("f_node_id")
  private Long fNodeId;

  @ApiModelProperty("시작 노드 명")
  @JsonProperty("f_node_nm")
  private String fNodeNm;

  @ApiModelProperty("종료 노드 ID")
  @JsonProperty("t_node_id")
  private Long tNodeId;

  @ApiModelProperty("종료 노드 명")
  @JsonProperty("t_node_nm")
  private String tNodeNm;

  @ApiModelProperty("도로명")
  @JsonProperty("road_name")
  private String roadName;

  @ApiModelProperty("구간 등급 코드")
  @JsonProperty("sect_grad_cd")
  private String sectGradCd;

  /**
   * Unless the builder or the setter supplies a value, this stays null.
   */
  @ApiModelProperty("현재소통정보")
  @JsonProperty("traf")
  private DetlTrafRoadInfo traf;

  /**
   * Nothing here enforces the one-hour window named in the label. A builder call that omits this
   * field leaves it null, not an empty list.
   */
  @ApiModelProperty("소통정보이력(1시간이내)")
  @JsonProperty("traf_hs")
  private List<DetlTrafRoadInfo> trafHs;
}
