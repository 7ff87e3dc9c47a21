/*
 * Maps one row of TB_LEGL_HLDY_INFR, keyed by an eight-character date string, to a JPA entity with
 * read-only getters. toDto produces a TbLeglHldyInfrDto with a day type description added from
 * CodeManager, and updateInfo applies an update request to the non-key columns.
 */
package com.torvaren.op.entity.its.database;

import com.torvaren.op.dto.its.database.TbLeglHldyInfrDto;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Builder;

@ApiModel(value = "공휴일 정보")
@Entity
@Table(name = "TB_LEGL_HLDY_INFR")
public class TbLeglHldyInfr implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Primary key of up to eight characters; it is not generated, so it must be supplied through the
   * builder or the single-argument constructor.
   */
  @ApiModelProperty(value = "년월일")
  @Id
  @Column(name = "YMD", nullable = false, length = 8)
  private String ymd;

  @ApiModelProperty(value = "요일 유형 코드")
  @Column(name = "DAY_TYPE_CD", length = 7)
  private String dayTypeCd;

  @ApiModelProperty(value = "공휴일 명")
  @Column(name = "LEGL_HLDY_NM", length = 30)
  private String leglHldyNm;

  @ApiModelProperty(value = "비고")
  @Column(name = "RMRK", length = 200)
  private String rmrk;

  public String getYmd() {
    return ymd;
  }

  public String getDayTypeCd() {
    return dayTypeCd;
  }

  public String getLeglHldyNm() {
    return leglHldyNm;
  }

  public String getRmrk() {
    return rmrk;
  }

  public TbLeglHldyInfr() {}

  public TbLeglHldyInfrDto toDto() {

    TbLeglHldyInfrDto dto = TbLeglHldyInfrDto.builder()
        .ymd(this.ymd)
        .dayTypeCd(this.dayTypeCd)
        .leglHldyNm(this.leglHldyNm)
        .rmrk(this.rmrk)
        .build();
    
    // The description is looked up when converting, from the day type code under group key LHT,
    // and is not kept on the entity.
    dto.setDayTypeDesc(CodeManager.getCodeDesc("LHT", dayTypeCd));
    
    return dto;
  }

  public TbLeglHldyInfr(String ymd) {
    this.ymd = ymd;
  }
  
  /**
   * Overwrites the day type, name and remark with the request values, nulls included; the key is
   * never changed.
   */
  public void updateInfo(TbLeglHldyInfrDto.TbLeglHldyInfrUpdReq req) {
    this.dayTypeCd = req.getDayTypeCd();
    this.leglHldyNm = req.getLeglHldyNm();
    this.rmrk = req.getRmrk();
  }

  @Builder
  public TbLeglHldyInfr(String ymd, String dayTypeCd, String leglHldyNm, String rmrk) {

    this.ymd = ymd;
    this.dayTypeCd = dayTypeCd;
    this.leglHldyNm = leglHldyNm;
    this.rmrk = rmrk;
  }
}
