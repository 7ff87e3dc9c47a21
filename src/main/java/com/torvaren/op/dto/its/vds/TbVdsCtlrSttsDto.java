/*
 * Holds one VDS controller's status record for JSON and Swagger output: Jackson maps each field to
 * the snake_case key in its JsonProperty, and Lombok generates the getters, setters, toString,
 * equals/hashCode and a builder. Most fields are plain values copied in by callers. The only logic
 * is setCollectInfo, which stores a collection count and derives collSttsDesc from that count
 * together with cmncSttsCd. Because of this, cmncSttsCd has to be set before setCollectInfo is
 * called, or the result reflects the old code.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ApiModel(value = "TbVdsCtlrSttsDto(VDS 제어기 상태)")
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class TbVdsCtlrSttsDto implements Serializable {

    /**
     * Fixed serial version so the Serializable form stays stable while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "제어기 관리 번호")
    @JsonProperty(value = "ctlr_mngm_nmbr")
    private String ctlrMngmNmbr;

    @ApiModelProperty(value = "관리 번호")
    @JsonProperty(value = "nmbr")
    private String nmbr;

    @ApiModelProperty(value = "통신 상태 코드(0:정상, 1:통신이상, 2:알수없음)")
    @JsonProperty(value = "cmnc_stts_cd")
    private String cmncSttsCd;

    @ApiModelProperty(value = "출력 전원 상태 코드")
    @JsonProperty(value = "prnt_pwer_stts_cd")
    private String prntPwerSttsCd;

    @ApiModelProperty(value = "함체 문 상태 코드")
    @JsonProperty(value = "cbox_door_stts_cd")
    private String cboxDoorSttsCd;

    @ApiModelProperty(value = "팬 상태 코드")
    @JsonProperty(value = "fan_stts_cd")
    private String fanSttsCd;

    @ApiModelProperty(value = "히터 상태 코드")
    @JsonProperty(value = "hetr_stts_cd")
    private String hetrSttsCd;

    @ApiModelProperty(value = "갱신 일시")
    @JsonProperty(value = "updt_dt")
    private String updtDt;

    @ApiModelProperty(value = "부 제어기 값")
    @JsonProperty(value = "sub_ctlr_val")
    private Integer subCtlrVal;

    @ApiModelProperty(value = "함체 온도")
    @JsonProperty(value = "cbox_tmpr")
    private Integer cboxTmpr;

    @ApiModelProperty(value = "입력 전압")
    @JsonProperty(value = "inpt_volt")
    private Integer inptVolt;

    @ApiModelProperty(value = "출력 전압")
    @JsonProperty(value = "prnt_volt")
    private Integer prntVolt;

    @ApiModelProperty(value = "통신 상태 코드 설명")
    @JsonProperty(value = "cmnc_stts_desc")
    private String cmncSttsDesc;

    @ApiModelProperty(value = "출력 전원 상태 코드 설명")
    @JsonProperty(value = "prnt_pwer_stts_desc")
    private String prntPwerSttsDesc;

    @ApiModelProperty(value = "함체 문 상태 코드 설명")
    @JsonProperty(value = "cbox_door_stts_desc")
    private String cboxDoorSttsDesc;

    @ApiModelProperty(value = "팬 상태 코드 설명")
    @JsonProperty(value = "fan_stts_desc")
    private String fanSttsDesc;

    @ApiModelProperty(value = "히터 상태 코드 설명")
    @JsonProperty(value = "hetr_stts_desc")
    private String hetrSttsDesc;

    @ApiModelProperty(value = "VDS 제어기 ID")
    @JsonProperty(value = "vds_ctlr_id")
    private String vdsCtlrId;

    @ApiModelProperty(value = "VDS 제어기 명")
    @JsonProperty(value = "vds_nm")
    private String vdsNm;

    @ApiModelProperty(value = "유효 여부")
    @JsonProperty(value = "vald_yn")
    private String valdYn;

    @ApiModelProperty(value = "상태정보결측설명")
    @JsonProperty(value = "miss_stts_yn")
    private String missSttsYn;

    @ApiModelProperty(value = "수집건수")
    @JsonProperty(value = "coll_cnt")
    private Integer collCnt;

    /**
     * Filled by setCollectInfo from cmncSttsCd and collCnt, though the generated setter and
     * builder can also set it directly.
     */
    @ApiModelProperty(value = "수집 상태 코드 설명")
    @JsonProperty(value = "coll_stts_desc")
    private String collSttsDesc;

    /**
     * Overwrites collCnt and then recomputes collSttsDesc, so any earlier collSttsDesc value is
     * lost.
     */
    public void setCollectInfo(Integer collCnt) {
        this.collCnt = collCnt;
        // Calling equals on the literal means a null cmncSttsCd gives "-" instead of throwing; any
        // code other than exactly "CMS0" also gives "-".
        if("CMS0".equals(this.cmncSttsCd)){
            // Unboxes collCnt, so a null count throws NullPointerException on this branch; a count
            // of 3 gives "정상", while 0 or a negative count gives "이상".
            if(collCnt > 0) this.collSttsDesc = "정상";
            else this.collSttsDesc = "이상";
        } else {
            this.collSttsDesc = "-";
        }
    }
}
