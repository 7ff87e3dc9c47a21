/*
 * Carries link collection-system rows between the entity layer and callers, with a read-only
 * snapshot type built from TbLinkParaClctSyst and a mutable request type holding the three
 * editable values.
 */
package com.torvaren.op.dto.its.link;

import com.torvaren.op.entity.its.link.TbLinkParaClctSyst;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

public class LinkParaClctSystDto implements Serializable {

    public static class LinkParaClctSystInfo {

        private final Long LINK_ID;
        private final String CLCT_SYST_CD;
        private final Integer FUSN_PRRT;
        private final Double FUSN_WGHT;

        /**
         * Copies the four entity values once into final fields, so later changes to the entity do
         * not show here; a null entity throws NullPointerException.
         */
        public LinkParaClctSystInfo(TbLinkParaClctSyst entity) {
            this.LINK_ID = entity.getLINK_ID();
            this.CLCT_SYST_CD = entity.getCLCT_SYST_CD();
            this.FUSN_PRRT = entity.getFUSN_PRRT();
            this.FUSN_WGHT = entity.getFUSN_WGHT();
        }

        public Long getLINK_ID() {
            return LINK_ID;
        }
        public String getCLCT_SYST_CD() {
            return CLCT_SYST_CD;
        }
        public Integer getFUSN_PRRT() {
            return FUSN_PRRT;
        }
        public Double getFUSN_WGHT() {
            return FUSN_WGHT;
        }
    }


    /**
     * Lombok generates accessors, builder and both constructors; unlike the snapshot, this request
     * has no LINK_ID field.
     */
    @Getter
    @Setter
    @ToString
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    public static class LinkParaClctSystUpdateReq {
        private String CLCT_SYST_CD;
        private Integer FUSN_PRRT;
        private Double FUSN_WGHT;
    }



}
