/*
 * Read-only view with a getter for each TbVmsFormObject column, plus seven values that the entity
 * does not hold: font shape name, image data, symbol explanation, VMS type, form type, form
 * background hue and form name.
 */
package com.torvaren.op.entity.its.vms;

public interface TbVmsFormObjectDetlInf {
    Integer getFormObjectId();
    Integer getVmsFormId();
    Integer getVmsFormDsplRow();
    Integer getVmsFormDsplClmn();
    Integer getVmsFormObjectTypeCd();
    Integer getVmsFontTypeCd();
    Integer getVmsFontHueCd();
    Integer getVmsFontStylCd();
    Integer getVmsFontSize();
    Integer getVmsFontAlign();
    String getVmsDsplTxt();
    byte[] getVmsDsplFigr();
    Integer getVmsDsplXcrdn();
    Integer getVmsDsplYcrdn();
    Integer getVmsDsplWidth();
    Integer getVmsDsplHeight();
    Integer getVmsDsplBlinking();
    Integer getVmsDsplBkcolor();
    Integer getVmsDsplSize();
    String getTrfcFillCd();
    Integer getSymbLibNmbr();
    Long getVmsIfscId();

    /**
     * The getters below this line have no matching field in TbVmsFormObject.
     */
    String getVmsFontShpeNm();

    byte[] getImagData();

    String getSymbExpl();

    String getVmsTypeCd();

    Integer getVmsFormTypeCd();

    Long getVmsFormBckgHueCd();

    String getVmsFormNm();
}
