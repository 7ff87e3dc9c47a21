/*
 * Maps one row of TB_CNCT_INTN to a JPA entity that exposes only getters, so within this class its
 * state changes only through the constructors and updateInfo. toDto turns the entity into a
 * TbCnctIntnDto and adds a type description from CodeManager. updateInfo copies an update request
 * onto the editable columns. The key and the four registration and change columns are set only by
 * constructors.
 */
package com.torvaren.op.entity.its.database;

import com.torvaren.op.dto.its.database.TbCnctIntnDto;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Builder;

@ApiModel(value = "연계 기관")
@Entity
@Table(name = "TB_CNCT_INTN")
public class TbCnctIntn implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Primary key with no generation annotation, so the caller must supply the value through the
   * builder or the id-only constructor.
   */
  @ApiModelProperty(value = "연계 기관 관리 번호")
  @Id
  @Column(name = "CNCT_INTN_MNGM_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
  private Long cnctIntnMngmNmbr;

  @ApiModelProperty(value = "연계 기관 명")
  @Column(name = "CNCT_INTN_NM", length = 50)
  private String cnctIntnNm;

  @ApiModelProperty(value = "연계 기관 유형 코드")
  @Column(name = "CNCT_INTN_TYPE_CD", length = 7)
  private String cnctIntnTypeCd;

  @ApiModelProperty(value = "연계 기관 전화번호")
  @Column(name = "CNCT_INTN_TEL", length = 128)
  private String cnctIntnTel;

  @ApiModelProperty(value = "연계 기관 주소")
  @Column(name = "CNCT_INTN_ADDR", length = 200)
  private String cnctIntnAddr;

  @ApiModelProperty(value = "비고")
  @Column(name = "RMRK", length = 600)
  private String rmrk;

  @ApiModelProperty(value = "최초 등록자 번호")
  @Column(name = "FRST_REGR_NMBR", length = 20)
  private String frstRegrNmbr;

  @ApiModelProperty(value = "최초 등록 일시")
  @Column(name = "FRST_RGST_DT", length = 14)
  private String frstRgstDt;

  @ApiModelProperty(value = "최종 수정자 번호")
  @Column(name = "LAST_CRPR_NMBR", length = 20)
  private String lastCrprNmbr;

  @ApiModelProperty(value = "최종 수정 일시")
  @Column(name = "LAST_CRCT_DT", length = 14)
  private String lastCrctDt;

  @ApiModelProperty(value = "삭제 여부")
  @Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
  private String delYn;

  public Long getCnctIntnMngmNmbr() {
    return cnctIntnMngmNmbr;
  }

  public String getCnctIntnNm() {
    return cnctIntnNm;
  }

  public String getCnctIntnTypeCd() {
    return cnctIntnTypeCd;
  }

  public String getCnctIntnTel() {
    return cnctIntnTel;
  }

  public String getCnctIntnAddr() {
    return cnctIntnAddr;
  }

  public String getRmrk() {
    return rmrk;
  }

  public String getFrstRegrNmbr() {
    return frstRegrNmbr;
  }

  public String getFrstRgstDt() {
    return frstRgstDt;
  }

  public String getLastCrprNmbr() {
    return lastCrprNmbr;
  }

  public String getLastCrctDt() {
    return lastCrctDt;
  }

  public String getDelYn() {
    return delYn;
  }

  /**
   * JPA needs a no-argument constructor to create instances when loading rows; every field stays
   * null until the provider fills it.
   */
  public TbCnctIntn() {}

  /**
   * Copies the key, name, type code, telephone, address, remark and delete flag into the DTO; the
   * registration and change columns are not carried over.
   */
  public TbCnctIntnDto toDto() {
    TbCnctIntnDto dto = TbCnctIntnDto.builder()
        .cnctIntnMngmNmbr(this.cnctIntnMngmNmbr)
        .cnctIntnNm(this.cnctIntnNm)
        .cnctIntnTypeCd(this.cnctIntnTypeCd)
        .cnctIntnTel(this.cnctIntnTel)
        .cnctIntnAddr(this.cnctIntnAddr)
        .rmrk(this.rmrk)
        .delYn(this.delYn)
        .build();
    
    // The description is looked up at conversion time from the type code under group key COT, so
    // it is never stored on the entity.
    dto.setCnctIntnTypeDesc(CodeManager.getCodeDesc("COT", getCnctIntnTypeCd()));
    
    return dto;
  }

  /**
   * Sets only the key; every other field is left null.
   */
  public TbCnctIntn(Long cnctIntnMngmNmbr) {
    this.cnctIntnMngmNmbr = cnctIntnMngmNmbr;
  }
  
  /**
   * Overwrites the six editable columns with the request's values as given, so a null in the
   * request clears that column; the key and the registration and change columns are kept.
   */
  public void updateInfo(TbCnctIntnDto.TbCnctIntnUpdReq req) {
    this.cnctIntnNm = req.getCnctIntnNm();
    this.cnctIntnTypeCd = req.getCnctIntnTypeCd();
    this.cnctIntnTel = req.getCnctIntnTel();
    this.cnctIntnAddr = req.getCnctIntnAddr();
    this.rmrk = req.getRmrk();
    this.delYn = req.getDelYn();
  }

  /**
   * Lombok generates a builder over all eleven parameters; any field not set on the builder stays
   * null.
   */
  @Builder
  public TbCnctIntn(Long cnctIntnMngmNmbr, String cnctIntnNm, String cnctIntnTypeCd,
      String cnctIntnTel, String cnctIntnAddr, String rmrk, String frstRegrNmbr,
      String frstRgstDt, String lastCrprNmbr, String lastCrctDt, String delYn) {

    this.cnctIntnMngmNmbr = cnctIntnMngmNmbr;
    this.cnctIntnNm = cnctIntnNm;
    this.cnctIntnTypeCd = cnctIntnTypeCd;
    this.cnctIntnTel = cnctIntnTel;
    this.cnctIntnAddr = cnctIntnAddr;
    this.rmrk = rmrk;
    this.frstRegrNmbr = frstRegrNmbr;
    this.frstRgstDt = frstRgstDt;
    this.lastCrprNmbr = lastCrprNmbr;
    this.lastCrctDt = lastCrctDt;
    this.delYn = delYn;
  }
}
