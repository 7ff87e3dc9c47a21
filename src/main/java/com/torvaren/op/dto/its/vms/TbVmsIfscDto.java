/*
 * Data transfer types for a VMS information-provision section. The outer class is the response
 * shape: the section's scalar attributes, three grade objects and a list of link DTOs, all
 * serialized under snake_case JSON names. The nested TbVmsIfscUpdReq is the update input, checked
 * by Bean Validation constraints. Its toEntity builds a TbVmsIfsc from the nine scalar fields
 * only, so grad1–grad3 and the ordered ifscs list are not part of that entity.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsIfsc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode
@ApiModel(value = "TbVmsIfscDto(VMS 정보제공구간)")
public class TbVmsIfscDto implements Serializable {
  private static final long serialVersionUID = 1L;

  @ApiModelProperty(value = "VMS 정보제공구간 ID")
  @JsonProperty(value = "vms_ifsc_id")
  private Long vmsIfscId; // VMS 정보제공구간 ID

  @ApiModelProperty(value = "VMS 정보제공구간 명")
  @JsonProperty(value = "vms_ifsc_nm")
  private String vmsIfscNm; // VMS 정보제공구간 명

  @ApiModelProperty(value = "편집 코드")
  @JsonProperty(value = "edtn_cd")
  private String edtnCd; // 편집 코드

  @ApiModelProperty(value = "표출 시작 노드 명")
  @JsonProperty(value = "dspl_strt_node_nm")
  private String dsplStrtNodeNm; // 표출 시작 노드 명

  @ApiModelProperty(value = "표출 종료 노드 명")
  @JsonProperty(value = "dspl_end_node_nm")
  private String dsplEndNodeNm; // 표출 종료 노드 명

  @ApiModelProperty(value = "우회도로 ID")
  @JsonProperty(value = "detr_id")
  private Long detrId; // 우회도로 ID

  @ApiModelProperty(value = "도로명")
  @JsonProperty(value = "road_nm")
  private String roadNm; // 도로명

  @ApiModelProperty(value = "지점명")
  @JsonProperty(value = "spot_nm")
  private String spotNm; // 지점명

  @ApiModelProperty(value = "축정보 생성용")
  @JsonProperty(value = "axis_yn")
  private String axisYn; // 축정보 생성용 Y/N

  /**
   * grad1, grad2 and grad3 share the CmtrGrad type, one per congestion level: smooth, delayed and
   * congested.
   */
  @ApiModelProperty(value = "원활")
  @JsonProperty(value = "grad1")
  private TbVmsIfscCmtrGradDto.CmtrGrad grad1; // 원활

  @ApiModelProperty(value = "지체")
  @JsonProperty(value = "grad2")
  private TbVmsIfscCmtrGradDto.CmtrGrad grad2; // 지체

  @ApiModelProperty(value = "정체")
  @JsonProperty(value = "grad3")
  private TbVmsIfscCmtrGradDto.CmtrGrad grad3; // 정체

  @ApiModelProperty(value = "정보제공구간 목록")
  @JsonProperty(value = "ifscs")
  @Builder.Default
  List<TbVmsLinkIfscDto> ifscs = new ArrayList<>();

  /**
   * Pairs an information-provision section ID with its position, so an update request can carry
   * the sections together with their display order.
   */
  @Getter
  @Setter
  @NoArgsConstructor
  @AllArgsConstructor
  @Builder
  public static class VmsIfscLinkOrd{
    @ApiModelProperty(value = "정보제공구간 ID")
    @JsonProperty(value = "ifsc_id")
    private Long ifscId;

    @ApiModelProperty(value = "순서")
    @JsonProperty(value = "ord")
    private Integer ord;
  }
  //-------------------------------------------
  // TbVmsIfscUpdReq : VMS 정보제공구간 변경 - INPUT
  //-------------------------------------------
  @Getter
  @Setter
  @NoArgsConstructor
  @ApiModel(value = "TbVmsIfscUpdReq(VMS 정보제공구간 정보변경)")
  @ToString
  public static class TbVmsIfscUpdReq {

    @ApiModelProperty(value = "VMS 정보제공구간 ID, Nullable = N, NUMBER(10)")
    @JsonProperty(value = "vms_ifsc_id")
    @PositiveOrZero
    private Long vmsIfscId; // VMS 정보제공구간 ID

    @ApiModelProperty(value = "VMS 정보제공구간 명, Nullable = Y, VARCHAR(60)")
    @JsonProperty(value = "vms_ifsc_nm")
    @Size(min = 1, max = 60)
    private String vmsIfscNm; // VMS 정보제공구간 명

    @ApiModelProperty(value = "편집 코드, Nullable = Y, VARCHAR(7)")
    @JsonProperty(value = "edtn_cd")
    @Size(min = 1, max = 7)
    private String edtnCd; // 편집 코드

    @ApiModelProperty(value = "표출 시작 노드 명, Nullable = Y, VARCHAR(30)")
    @JsonProperty(value = "dspl_strt_node_nm")
    @Size(min = 1, max = 30)
    private String dsplStrtNodeNm; // 표출 시작 노드 명

    @ApiModelProperty(value = "표출 종료 노드 명, Nullable = Y, VARCHAR(30)")
    @JsonProperty(value = "dspl_end_node_nm")
    @Size(min = 1, max = 30)
    private String dsplEndNodeNm; // 표출 종료 노드 명

    @ApiModelProperty(value = "우회도로 ID-없음=0, Nullable = Y, NUMBER(10)")
    @JsonProperty(value = "detr_id")
    @Min(value = 0)
    @Max(value = Long.MAX_VALUE)
    private Long detrId; // 우회도로 ID

    @ApiModelProperty(value = "도로명, Nullable = Y, VARCHAR(30)")
    @JsonProperty(value = "road_nm")
    @Size(min = 1, max = 30)
    private String roadNm; // 도로명

    @ApiModelProperty(value = "지점명, Nullable = Y, VARCHAR(30)")
    @JsonProperty(value = "spot_nm")
    @Size(min = 1, max = 30)
    private String spotNm; // 지점명

    @ApiModelProperty(value = "축정보 생성용, Nullable = Y, CHAR(1)")
    @JsonProperty(value = "axis_yn")
    @Size(min = 1, max = 1)
    @Pattern(regexp = "[YN]")
    private String axisYn; // 축정보 생성용 Y/N

    @ApiModelProperty(value = "원활")
    @JsonProperty(value = "grad1")
    private TbVmsIfscCmtrGradDto.CmtrGrad grad1; // 원활

    @ApiModelProperty(value = "지체")
    @JsonProperty(value = "grad2")
    private TbVmsIfscCmtrGradDto.CmtrGrad grad2; // 지체

    @ApiModelProperty(value = "정체")
    @JsonProperty(value = "grad3")
    private TbVmsIfscCmtrGradDto.CmtrGrad grad3; // 정체

    /**
     * Unlike the response class, this list has no default, so it stays null when the JSON omits
     * "ifscs".
     */
    @ApiModelProperty(value = "정보제공구간 목록")
    @JsonProperty(value = "ifscs")
    private List<VmsIfscLinkOrd> ifscs;

    /**
     * Copies the nine scalar fields into a new entity one to one, including any nulls. grad1–grad3
     * and ifscs are not transferred, so any code that needs them must read them from this request
     * directly.
     */
    public TbVmsIfsc toEntity(){
      return TbVmsIfsc.builder()
          .vmsIfscId(this.vmsIfscId)
          .vmsIfscNm(this.vmsIfscNm)
          .edtnCd(this.edtnCd)
          .dsplStrtNodeNm(this.dsplStrtNodeNm)
          .dsplEndNodeNm(this.dsplEndNodeNm)
          .detrId(this.detrId)
          .roadNm(this.roadNm)
          .spotNm(this.spotNm)
          .axisYn(this.axisYn)
          .build();
    }

    @Builder
    public TbVmsIfscUpdReq(Long vms_ifsc_id, String vms_ifsc_nm, String edtn_cd, String dspl_strt_node_nm, String dspl_end_node_nm, Long detr_id, String road_nm, String spot_nm, String axis_yn, TbVmsIfscCmtrGradDto.CmtrGrad grad1, TbVmsIfscCmtrGradDto.CmtrGrad grad2, TbVmsIfscCmtrGradDto.CmtrGrad grad3, List<VmsIfscLinkOrd> ifscs) {
      this.vmsIfscId = vms_ifsc_id;
      this.vmsIfscNm = vms_ifsc_nm;
      this.edtnCd = edtn_cd;
      this.dsplStrtNodeNm = dspl_strt_node_nm;
      this.dsplEndNodeNm = dspl_end_node_nm;
      this.detrId = detr_id;
      this.roadNm = road_nm;
      this.spotNm = spot_nm;
      this.axisYn = axis_yn;
      this.grad1 = grad1;
      this.grad2 = grad2;
      this.grad3 = grad3;
      this.ifscs = ifscs;
    }
  }

}
