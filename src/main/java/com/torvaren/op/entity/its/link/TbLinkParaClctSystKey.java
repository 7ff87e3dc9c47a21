/*
 * Composite key class for TbLinkParaClctSyst, and its field names and types must match that
 * entity's @Id fields. Lombok @Data adds equals, hashCode and toString over both fields and skips
 * the getters and setters already written here.
 */
package com.torvaren.op.entity.its.link;

import java.io.Serializable;

import lombok.Data;

@Data
public class TbLinkParaClctSystKey implements Serializable {

    private Long LINK_ID;  // 링크 id

    private String CLCT_SYST_CD;    // 수집 시스템 코드

    public Long getLINK_ID() {
        return LINK_ID;
    }

    public String getCLCT_SYST_CD() {
        return CLCT_SYST_CD;
    }

    public void setLINK_ID(Long LINK_ID) {
        this.LINK_ID = LINK_ID;
    }

    public void setCLCT_SYST_CD(String CLCT_SYST_CD) {
        this.CLCT_SYST_CD = CLCT_SYST_CD;
    }

    public TbLinkParaClctSystKey() {
    }

    public TbLinkParaClctSystKey(Long LINK_ID, String CLCT_SYST_CD) {
        this.LINK_ID = LINK_ID;
        this.CLCT_SYST_CD = CLCT_SYST_CD;
    }
}
