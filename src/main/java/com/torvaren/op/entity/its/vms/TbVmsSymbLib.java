/*
 * Maps one symbol library entry, keyed only by library number, with its red, green and image byte
 * blobs and its descriptive codes and file name. getImage decodes imagData into an AWT image,
 * toDto copies every column into a TbVmsSymbLibDto, and updateInfo replaces every non-key column
 * from an update request.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsSymbLibDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;

import javax.imageio.ImageIO;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApiModel(value = "VMS 심벌 라이브러리")
@Entity
@Table(name = "TB_VMS_SYMB_LIB")
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TbVmsSymbLib implements Serializable {
  private static final Logger log = LoggerFactory.getLogger(TbVmsSymbLib.class);
  private static final long serialVersionUID = 1L;

  /**
   * This is a single-column key, while TbVmsSymbIfsc pairs the same SYMBLIB_NMBR column with a
   * cell ID.
   */
  @Id
  @ApiModelProperty(value = "심벌라이브러리 번호")
  @Column(nullable = false, columnDefinition = "NUMBER", length = 4, name = "SYMBLIB_NMBR")
  private Integer symbLibNmbr;

  @ApiModelProperty(value = "등록 일시")
  @Column(name = "RGST_DT", length = 14)
  private String rgstDt;

  @ApiModelProperty(value = "RED 데이터")
  @Lob
  @Column(name = "RED_DATA")
  private byte[] redData;

  @ApiModelProperty(value = "GREEN 데이터")
  @Lob
  @Column(name = "GREEN_DATA")
  private byte[] greenData;

  @ApiModelProperty(value = "심벌 설명")
  @Column(name = "SYMB_EXPL", length = 200)
  private String symbExpl;

  @ApiModelProperty(value = "이미지 데이터")
  @Lob
  @Column(name = "IMAG_DATA")
  private byte[] imagData;

  @ApiModelProperty(value = "VMS 유형 코드")
  @Column(name = "VMS_TYPE_CD", length = 7)
  private String vmsTypeCd;

  @ApiModelProperty(value = "심벌 이미지 유형")
  @Column(name = "SYMB_IMAG_TYPE", length = 7)
  private String symbImagType;

  @ApiModelProperty(value = "심벌 파일 명")
  @Column(name = "SYMB_FILE_NM", length = 40)
  private String symbFileNm;

  /**
   * Returns null in three cases: when imagData is null or has length 0 (without calling ImageIO),
   * when decoding throws IOException, and when ImageIO.read finds no reader for the bytes.
   */
  public Image getImage() {
    if ((this.imagData == null) || (this.imagData.length == 0)) {
      return null;
    }
    // ImageIO.read does not close the stream it is given, so try-with-resources closes it here.
    try (ByteArrayInputStream bis = new ByteArrayInputStream(imagData)) {

      return ImageIO.read(bis);
    } catch (IOException e) {
      // Only the method name is logged, and the caller receives the same null as for missing data.
      log.error("getImage: IOException");
    }

    return null;
  }

  public TbVmsSymbLibDto toDto() {
    return TbVmsSymbLibDto
        .builder()
        .symbLibNmbr(this.symbLibNmbr)
        .rgstDt(this.rgstDt)
        .redData(this.redData)
        .greenData(this.greenData)
        .symbExpl(this.symbExpl)
        .imagData(this.imagData)
        .vmsTypeCd(this.vmsTypeCd)
        .symbImagType(this.symbImagType)
        .symbFileNm(this.symbFileNm)
        .build();
  }

  /**
   * Sets only the key, so every other column starts as null.
   */
  public TbVmsSymbLib(Integer symbLibNmbr) {
    this.symbLibNmbr = symbLibNmbr;
  }

  /**
   * Every non-key column is replaced, not merged. For example, a request that sets only symbExpl
   * clears redData, greenData and imagData to null.
   */
  public void updateInfo(TbVmsSymbLibDto.TbVmsSymbLibUpdReq req) {
    this.rgstDt = req.getRgstDt();
    this.redData = req.getRedData();
    this.greenData = req.getGreenData();
    this.symbExpl = req.getSymbExpl();
    this.imagData = req.getImagData();
    this.vmsTypeCd = req.getVmsTypeCd();
    this.symbImagType = req.getSymbImagType();
    this.symbFileNm = req.getSymbFileNm();
  }
}
