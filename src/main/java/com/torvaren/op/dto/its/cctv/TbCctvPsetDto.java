/*
 * Holds a CCTV camera preset: the camera management number, the preset number, pan, tilt, zoom and
 * focus values, a name and a default flag, each exchanged in JSON under a snake_case key. The
 * outer DTO is a plain carrier. The nested update request adds validation rules to the same fields
 * and copies them into a TbCctvPset entity through toEntity.
 */
package com.torvaren.op.dto.its.cctv;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.cctv.TbCctvPset;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * CCTV 프리셋에 대한 DTO
 */
@Data
@ToString
@EqualsAndHashCode
@ApiModel(value = "TbCctvPsetDto(CCTV 프리셋)")
public class TbCctvPsetDto implements Serializable {
  /**
   * Only the outer DTO implements Serializable, so only it uses this version id.
   */
  private static final long serialVersionUID = 1L;
  @ApiModelProperty(value = "CCTV 관리 번호")
  @JsonProperty(value = "cctv_mngm_nmbr")
  private Long              cctvMngmNmbr;
  @ApiModelProperty(value = "프리셋 번호")
  @JsonProperty(value = "pset_nmbr")
  private String            psetNmbr;
  @ApiModelProperty(value = "팬 값")
  @JsonProperty(value = "pan_val")
  private Integer           panVal;
  @ApiModelProperty(value = "틸트 값")
  @JsonProperty(value = "tilt_val")
  private Integer           tiltVal;
  @ApiModelProperty(value = "줌 값")
  @JsonProperty(value = "zoom_val")
  private Integer           zoomVal;
  @ApiModelProperty(value = "초점 값")
  @JsonProperty(value = "focs_val")
  private Integer           focsVal;
  @ApiModelProperty(value = "프리셋 명")
  @JsonProperty(value = "pset_nm")
  private String            psetNm;
  @ApiModelProperty(value = "디폴트 여부")
  @JsonProperty(value = "dflt_yn")
  private String            dfltYn;

  @Builder
  TbCctvPsetDto(Long cctvMngmNmbr, String psetNmbr, Integer panVal, Integer tiltVal, Integer zoomVal, Integer focsVal,
      String psetNm, String dfltYn) {
    this.cctvMngmNmbr = cctvMngmNmbr;
    this.psetNmbr = psetNmbr;
    this.panVal = panVal;
    this.tiltVal = tiltVal;
    this.zoomVal = zoomVal;
    this.focsVal = focsVal;
    this.psetNm = psetNm;
    this.dfltYn = dfltYn;
  }

  /**
   * CCTV 프리셋 정보변경을 위한 DTO
   */
  @Getter
  @Setter
  @ToString
  @NoArgsConstructor
  @ApiModel(value = "TbCctvPsetUpdReq(CCTV 프리셋 정보변경)")
  public static class TbCctvPsetUpdReq {

    @ApiModelProperty(value = "CCTV 관리 번호, Nullable = N, NUMBER(10)")
    @JsonProperty(value = "cctv_mngm_nmbr")
    @PositiveOrZero
    private Long   cctvMngmNmbr;
    /**
     * This limits length only. "12" passes, while "" and "1234" fail, and null is not checked.
     */
    @ApiModelProperty(value = "프리셋 번호, Nullable = N, VARCHAR(3)")
    @JsonProperty(value = "pset_nmbr")
    @Size(min = 1, max = 3)
    private String psetNmbr;
    @ApiModelProperty(value = "팬 값, Nullable = Y, NUMBER(4)")
    @JsonProperty(value = "pan_val")
    private Integer panVal;
    @ApiModelProperty(value = "틸트 값, Nullable = Y, NUMBER(4)")
    @JsonProperty(value = "tilt_val")
    private Integer tiltVal;
    @ApiModelProperty(value = "줌 값, Nullable = Y, NUMBER(4)")
    @JsonProperty(value = "zoom_val")
    private Integer zoomVal;
    @ApiModelProperty(value = "초점 값, Nullable = Y, NUMBER(4)")
    @JsonProperty(value = "focs_val")
    private Integer focsVal;
    @ApiModelProperty(value = "프리셋 명, Nullable = Y, VARCHAR(100)")
    @JsonProperty(value = "pset_nm")
    @Size(min = 1, max = 100)
    private String  psetNm;
    /**
     * Both constraints must hold. The pattern matches the whole string, so only "Y" or "N" pass.
     * "y" fails the pattern, and "YN" fails the size check.
     */
    @ApiModelProperty(value = "디폴트 여부, Nullable = Y, CHAR(1)")
    @JsonProperty(value = "dflt_yn")
    @Size(min = 1, max = 1)
    @Pattern(regexp = "[YN]")
    private String  dfltYn;

    /**
     * Lombok names builder methods after the parameters, so this builder uses snake_case methods
     * such as cctv_mngm_nmbr(...). The outer builder uses camelCase.
     */
    @Builder
    public TbCctvPsetUpdReq(Long cctv_mngm_nmbr, String pset_nmbr, Integer pan_val, Integer tilt_val, Integer zoom_val,
        Integer focs_val, String pset_nm, String dflt_yn) {
      this.cctvMngmNmbr = cctv_mngm_nmbr;
      this.psetNmbr = pset_nmbr;
      this.panVal = pan_val;
      this.tiltVal = tilt_val;
      this.zoomVal = zoom_val;
      this.focsVal = focs_val;
      this.psetNm = pset_nm;
      this.dfltYn = dflt_yn;
    }

    /**
     * 본 클래스를 엔티티로 변환
     * 
     * @return TbCctvPset
     */
    public TbCctvPset toEntity() {
      // Each field is copied unchanged, nulls included. The constraints above are not enforced
      // here, only where this object is validated.
      return TbCctvPset.builder()
          .cctvMngmNmbr(cctvMngmNmbr)
          .psetNmbr(psetNmbr)
          .panVal(panVal)
          .tiltVal(tiltVal)
          .zoomVal(zoomVal)
          .focsVal(focsVal)
          .psetNm(psetNm)
          .dfltYn(dfltYn)
          .build();
    }
  }

}
