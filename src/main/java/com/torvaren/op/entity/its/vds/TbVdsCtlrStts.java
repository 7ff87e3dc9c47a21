/*
 * Maps one row of TB_VDS_CTLR_STTS. The row is keyed by the controller management number alone, so
 * the table holds at most one status row per controller. The row carries communication, output
 * power, cabinet door, fan and heater status codes, cabinet temperature, input and output voltage,
 * a sub-controller value and an update time. Instances come from the Lombok builder or are filled
 * by JPA. There are no setters, so a loaded entity can't be changed through this class.
 */
package com.torvaren.op.entity.its.vds;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@ApiModel(value = "VDS 제어기 상태")
@Entity
@Table(name = "TB_VDS_CTLR_STTS")
public class TbVdsCtlrStts implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the only primary key column, so two instances with the same number refer to the same
     * row.
     */
    @ApiModelProperty(value = "제어기 관리 번호")
    @Id
    @Column(name = "CTLR_MNGM_NMBR", nullable = false, length = 20)
    private String ctlrMngmNmbr;                    // 제어기 관리 번호

    @ApiModelProperty(value = "통신 상태 코드")
    @Column(name = "CMNC_STTS_CD", length = 7)
    private String cmncSttsCd;                      // 통신 상태 코드

    @ApiModelProperty(value = "출력 전원 상태 코드")
    @Column(name = "PRNT_PWER_STTS_CD", length = 7)
    private String prntPwerSttsCd;                  // 출력 전원 상태 코드

    @ApiModelProperty(value = "함체 문 상태 코드")
    @Column(name = "CBOX_DOOR_STTS_CD", length = 7)
    private String cboxDoorSttsCd;                  // 함체 문 상태 코드

    @ApiModelProperty(value = "팬 상태 코드")
    @Column(name = "FAN_STTS_CD", length = 7)
    private String fanSttsCd;                       // 환풍기 상태 코드

    @ApiModelProperty(value = "히터 상태 코드")
    @Column(name = "HETR_STTS_CD", length = 7)
    private String hetrSttsCd;                      // 히터 상태 코드

    /**
     * The time is stored as a string of up to 14 characters, not as a date type, so any ordering
     * or range query on it compares text.
     */
    @ApiModelProperty(value = "갱신 일시")
    @Column(name = "UPDT_DT", length = 14)
    private String updtDt;                          // 갱신 일시

    @ApiModelProperty(value = "부 제어기 값")
    @Column(name = "SUB_CTLR_VAL", columnDefinition = "NUMBER", length = 3)
    private Integer subCtlrVal;                     // 부 제어기 값

    @ApiModelProperty(value = "함체 온도")
    @Column(name = "CBOX_TMPR", columnDefinition = "NUMBER", length = 3)
    private Integer cboxTmpr;                       // 함체 온도

    @ApiModelProperty(value = "입력 전압")
    @Column(name = "INPT_VOLT", columnDefinition = "NUMBER", length = 3)
    private Integer inptVolt;                       // 입력 전압

    @ApiModelProperty(value = "출력 전압")
    @Column(name = "PRNT_VOLT", columnDefinition = "NUMBER", length = 3)
    private Integer prntVolt;                       // 출력 전압


    /**
     * Every argument may be null. Fields left out of a builder call stay null, and the constructor
     * copies each value as given without checks.
     */
    @Builder
    public TbVdsCtlrStts(String ctlrMngmNmbr, String cmncSttsCd, String prntPwerSttsCd, String cboxDoorSttsCd, String fanSttsCd, String hetrSttsCd, String updtDt, Integer subCtlrVal, Integer cboxTmpr, Integer inptVolt, Integer prntVolt) {
        this.ctlrMngmNmbr = ctlrMngmNmbr;
        this.cmncSttsCd = cmncSttsCd;
        this.prntPwerSttsCd = prntPwerSttsCd;
        this.cboxDoorSttsCd = cboxDoorSttsCd;
        this.fanSttsCd = fanSttsCd;
        this.hetrSttsCd = hetrSttsCd;
        this.updtDt = updtDt;
        this.subCtlrVal = subCtlrVal;
        this.cboxTmpr = cboxTmpr;
        this.inptVolt = inptVolt;
        this.prntVolt = prntVolt;
    }

}
