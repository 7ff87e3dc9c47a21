/*
 * Maps one row of TB_VMS_FORM_OBJECT: a single text or figure element placed on a VMS form, with
 * its grid cell, font, pixel position and size, blink and background settings, fill-in flag,
 * symbol library number and information-section ID. Rows are keyed by formObjectId plus vmsFormId
 * through TbVmsFormObjectKey. toDto copies every field, keys included, into a TbVmsFormObjectDto.
 * updateInfo overwrites every non-key column from an update request. There are no setters, so in
 * this class updateInfo is the one method that changes fields after construction.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsFormObjectDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "VMS FORM OBJECT")
@Entity
@Table(name="TB_VMS_FORM_OBJECT")
@IdClass(TbVmsFormObjectKey.class)
public class TbVmsFormObject implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @ApiModelProperty(value = "FORM OBJECT ID")
    @Column(name = "FORM_OBJECT_ID", nullable = false, columnDefinition = "NUMBER", length = 5)
    private Integer formObjectId;

    @Id
    @ApiModelProperty(value = "VMS FORM ID")
    @Column(name = "VMS_FORM_ID", nullable = false, columnDefinition = "NUMBER", length = 5)
    private Integer vmsFormId;

    @ApiModelProperty(value = "VMS FORM 표출 행")
    @Column(name = "VMS_FORM_DSPL_ROW", columnDefinition = "NUMBER", length = 2)
    private Integer vmsFormDsplRow;

    @ApiModelProperty(value = "VMS FORM 표출 칼럼")
    @Column(name = "VMS_FORM_DSPL_CLMN", columnDefinition = "NUMBER", length = 2)
    private Integer vmsFormDsplClmn;

    /**
     * Type code, font type and font hue are the non-key columns declared nullable = false, so each
     * must be non-null before an insert or an update.
     */
    @ApiModelProperty(value = "VMS FORM OBJECT 유형 코드")
    @Column(name = "VMS_FORM_OBJECT_TYPE_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer vmsFormObjectTypeCd;

    @ApiModelProperty(value = "VMS 글꼴 유형 코드")
    @Column(name = "VMS_FONT_TYPE_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer vmsFontTypeCd;

    @ApiModelProperty(value = "VMS 글꼴 색상 코드")
    @Column(name = "VMS_FONT_HUE_CD", nullable = false, columnDefinition = "NUMBER", length = 9)
    private Integer vmsFontHueCd;

    @ApiModelProperty(value = "VMS 글꼴 방식 코드")
    @Column(name = "VMS_FONT_STYL_CD", columnDefinition = "NUMBER", length = 3)
    private Integer vmsFontStylCd;

    @ApiModelProperty(value = "VMS 글꼴 크기")
    @Column(name = "VMS_FONT_SIZE", columnDefinition = "NUMBER", length = 3)
    private Integer vmsFontSize;

    @ApiModelProperty(value = "VMS 표출 문자열정열방식(0:LEFT,1:RIGHT,2:CENTER)")
    @Column(name = "VMS_FONT_ALIGN", columnDefinition = "NUMBER", length = 1)
    private Integer vmsFontAlign;

    /**
     * Of the columns in this class, only this one and trfcFillCd are strings, so length = 200 is
     * the one length here that sizes a generated VARCHAR.
     */
    @ApiModelProperty(value = "VMS 표출 텍스트")
    @Column(name = "VMS_DSPL_TXT", length = 200)
    private String vmsDsplTxt;

    @ApiModelProperty(value = "VMS 표출 도형")
    @Lob
    @Column(name = "VMS_DSPL_FIGR")
    private byte[] vmsDsplFigr;

    @ApiModelProperty(value = "VMS 표출 X좌표")
    @Column(name = "VMS_DSPL_XCRDN", columnDefinition = "NUMBER", length = 5)
    private Integer vmsDsplXcrdn;

    @ApiModelProperty(value = "VMS 표출 Y좌표")
    @Column(name = "VMS_DSPL_YCRDN", columnDefinition = "NUMBER", length = 5)
    private Integer vmsDsplYcrdn;

    @ApiModelProperty(value = "VMS 표출 넓이")
    @Column(name = "VMS_DSPL_WIDTH", columnDefinition = "NUMBER", length = 5)
    private Integer vmsDsplWidth;

    @ApiModelProperty(value = "VMS 표출 높이")
    @Column(name = "VMS_DSPL_HEIGHT", columnDefinition = "NUMBER", length = 5)
    private Integer vmsDsplHeight;

    @ApiModelProperty(value = "VMS 표출 점멸 여부(0:지속, 1:점멸)")
    @Column(name = "VMS_DSPL_BLINKING", columnDefinition = "NUMBER", length = 1)
    private Integer vmsDsplBlinking;

    @ApiModelProperty(value = "VMS 표출 배경색상코드")
    @Column(name = "VMS_DSPL_BKCOLOR", columnDefinition = "NUMBER", length = 1)
    private Integer vmsDsplBkcolor;

    @ApiModelProperty(value = "VMS 표출 크기(문자:문자길이,이미지:이미지전체크기)")
    @Column(name = "VMS_DSPL_SIZE", columnDefinition = "NUMBER", length = 7)
    private Integer vmsDsplSize;

    /**
     * A one-character CHAR column held as a String; nothing in this class checks its length or
     * value before it is saved.
     */
    @ApiModelProperty(value = "FILL-IN 메시지 여부")
    @Column(name = "TRFC_FILL_CD", columnDefinition = "CHAR", length = 1)
    private String trfcFillCd;

    @ApiModelProperty(value = "심벌라이브러리 번호")
    @Column(name = "SYMBLIB_NMBR", columnDefinition = "NUMBER", length = 4)
    private Integer symbLibNmbr;

    /**
     * Long covers the ten-digit range up to 9,999,999,999, which Integer, capped at 2,147,483,647,
     * could not hold.
     */
    @ApiModelProperty(value = "VMS 정보제공구간 ID")
    @Column(name = "VMS_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    private Long vmsIfscId;



    /**
     * Copies field for field, so null columns stay null in the DTO and both key parts are carried
     * over.
     */
    public TbVmsFormObjectDto toDto() {
        return TbVmsFormObjectDto.builder()
                .formObjectId(this.formObjectId)
                .vmsFormId(this.vmsFormId)
                .vmsFormDsplRow(this.vmsFormDsplRow)
                .vmsFormDsplClmn(this.vmsFormDsplClmn)
                .vmsFormObjectTypeCd(this.vmsFormObjectTypeCd)
                .vmsFontTypeCd(this.vmsFontTypeCd)
                .vmsFontHueCd(this.vmsFontHueCd)
                .vmsFontStylCd(this.vmsFontStylCd)
                .vmsFontSize(this.vmsFontSize)
                .vmsFontAlign(this.vmsFontAlign)
                .vmsDsplTxt(this.vmsDsplTxt)
                .vmsDsplFigr(this.vmsDsplFigr)
                .vmsDsplXcrdn(this.vmsDsplXcrdn)
                .vmsDsplYcrdn(this.vmsDsplYcrdn)
                .vmsDsplWidth(this.vmsDsplWidth)
                .vmsDsplHeight(this.vmsDsplHeight)
                .vmsDsplBlinking(this.vmsDsplBlinking)
                .vmsDsplBkcolor(this.vmsDsplBkcolor)
                .vmsDsplSize(this.vmsDsplSize)
                .trfcFillCd(this.trfcFillCd)
                .symbLibNmbr(this.symbLibNmbr)
                .vmsIfscId(this.vmsIfscId)
                .build();
    }

    /**
     * Sets only the two key parts. Every other column stays null, including the three marked
     * nullable = false.
     */
    public TbVmsFormObject(Integer formObjectId, Integer vmsFormId) {
        this.formObjectId = formObjectId;
        this.vmsFormId = vmsFormId;
    }

    /**
     * Copies every non-key field from req, so a null in the request clears that column; it does
     * not keep the old value. The key is left unchanged. On a managed entity, JPA writes these
     * changes at flush without an explicit save.
     */
    public void updateInfo(TbVmsFormObjectDto.TbVmsFormObjectUpdReq req) {
        this.vmsFormDsplRow = req.getVmsFormDsplRow();
        this.vmsFormDsplClmn = req.getVmsFormDsplClmn();
        this.vmsFormObjectTypeCd = req.getVmsFormObjectTypeCd();
        this.vmsFontTypeCd = req.getVmsFontTypeCd();
        this.vmsFontHueCd = req.getVmsFontHueCd();
        this.vmsFontStylCd = req.getVmsFontStylCd();
        this.vmsFontSize = req.getVmsFontSize();
        this.vmsFontAlign = req.getVmsFontAlign();
        this.vmsDsplTxt = req.getVmsDsplTxt();
        this.vmsDsplFigr = req.getVmsDsplFigr();
        this.vmsDsplXcrdn = req.getVmsDsplXcrdn();
        this.vmsDsplYcrdn = req.getVmsDsplYcrdn();
        this.vmsDsplWidth = req.getVmsDsplWidth();
        this.vmsDsplHeight = req.getVmsDsplHeight();
        this.vmsDsplBlinking = req.getVmsDsplBlinking();
        this.vmsDsplBkcolor = req.getVmsDsplBkcolor();
        this.vmsDsplSize = req.getVmsDsplSize();
        this.trfcFillCd = req.getTrfcFillCd();
        this.symbLibNmbr = req.getSymbLibNmbr();
        this.vmsIfscId = req.getVmsIfscId();
    }
}
