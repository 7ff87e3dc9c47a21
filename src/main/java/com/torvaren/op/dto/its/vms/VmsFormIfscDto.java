/*
 * Holds one VMS form's layout for a controller and schedule type, carrying up to four VMS
 * text-tier sections and four image-tier sections for JSON output with snake_case names taken from
 * the JsonProperty annotations. Each section slot is a FormIfscInfo copied from a TbVmsIfsc
 * entity, so callers look up the section entities and wrap each one before passing it to the
 * builder.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsIfsc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok's builder is the way to create an instance. The builder leaves any section slot that is
 * not set as null, and equals, hashCode and toString cover every instance field.
 */
@Builder
@ToString
@Getter
@Setter
@EqualsAndHashCode
@ApiModel("VmsFormIfscDto(VMS 교통 정보 폼 정보제공구간 정보)")
public class VmsFormIfscDto implements Serializable {

    /**
     * Fixed at 1 so the serialized form stays stable across recompiles while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("VMS 제어기 번호")
    @JsonProperty("vms_ctlr_nmbr")
    private Long vmsCtlrNmbr;
    @ApiModelProperty("스케줄 유형 코드(0:교통정보,1:돌발,2:공사/행사문안,3:홍보문안,4:우회도로,5:고정스케줄, 6:기본스케줄)")
    @JsonProperty("trfc_situ_type_cd")
    private String trfcSituTypeCd;
    @ApiModelProperty("PHASE")
    @JsonProperty("phase")
    private Integer phase;
    @ApiModelProperty("VMS FORM ID")
    @JsonProperty("vms_form_id")
    private Integer vmsFormId;
    @ApiModelProperty("VMS FORM 유형 코드")
    @JsonProperty("vms_form_type_cd")
    private Integer vmsFormTypeCd;
    /**
     * The text tiers and image tiers are filled independently, so a form may set any mix of the
     * eight slots.
     */
    @ApiModelProperty("1단 VMS 정보제공구간")
    @JsonProperty("frst_vms_ifsc")
    private FormIfscInfo frstVmsIfsc;
    @ApiModelProperty("2단 VMS 정보제공구간")
    @JsonProperty("secd_vms_ifsc")
    private FormIfscInfo secdVmsIfsc;
    @ApiModelProperty("3단 VMS 정보제공구간")
    @JsonProperty("thir_vms_ifsc")
    private FormIfscInfo thirVmsIfsc;
    @ApiModelProperty("4단 VMS 정보제공구간")
    @JsonProperty("four_vms_ifsc")
    private FormIfscInfo fourVmsIfsc;
    @ApiModelProperty("1단 이미지 정보제공구간")
    @JsonProperty("frst_img_ifsc")
    private FormIfscInfo frstImgIfsc;
    @ApiModelProperty("2단 이미지 정보제공구간")
    @JsonProperty("secd_img_ifsc")
    private FormIfscInfo secdImgIfsc;
    @ApiModelProperty("3단 이미지 정보제공구간")
    @JsonProperty("thir_img_ifsc")
    private FormIfscInfo thirImgIfsc;
    @ApiModelProperty("4단 이미지 정보제공구간")
    @JsonProperty("four_img_ifsc")
    private FormIfscInfo fourImgIfsc;

    /**
     * Static nested class, so it can be built without an enclosing VmsFormIfscDto instance. Its
     * only constructor takes an entity.
     */
    public static class FormIfscInfo {
        @ApiModelProperty("VMS 정보제공구간 ID")
        @JsonProperty("vms_ifsc_id")
        private Long vmsIfscId;
        @ApiModelProperty("VMS 정보제공구간 명")
        @JsonProperty("vms_ifsc_nm")
        private String vmsIfscNm;
        @ApiModelProperty("표출 시작 노드 명")
        @JsonProperty("dspl_strt_node_nm")
        private String dsplStrtNodeNm;
        @ApiModelProperty("표출 종료 노드 명")
        @JsonProperty("dspl_end_node_nm")
        private String dsplEndNodeNm;
        @ApiModelProperty("도로명")
        @JsonProperty("road_nm")
        private String roadNm;
        @ApiModelProperty("지점명")
        @JsonProperty("spot_nm")
        private String spotNm;
        @ApiModelProperty("축정보 생성용")
        @JsonProperty("axis_yn")
        private String axisYn;

        public FormIfscInfo(TbVmsIfsc tbVmsIfsc){
            // A null entity yields an instance with every field null, so callers can wrap a
            // missing lookup result without checking it first.
            if (tbVmsIfsc != null) {
                // Values are read once here, so later changes to the entity's fields do not reach
                // this object.
                this.vmsIfscId = tbVmsIfsc.getVmsIfscId();
                this.vmsIfscNm = tbVmsIfsc.getVmsIfscNm();
                this.dsplStrtNodeNm = tbVmsIfsc.getDsplStrtNodeNm();
                this.dsplEndNodeNm = tbVmsIfsc.getDsplEndNodeNm();
                this.roadNm = tbVmsIfsc.getRoadNm();
                this.spotNm = tbVmsIfsc.getSpotNm();
                this.axisYn = tbVmsIfsc.getAxisYn();
            }
        }
    }


}
