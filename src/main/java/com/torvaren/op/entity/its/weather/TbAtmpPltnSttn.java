/*
 * Maps one row of TB_ATMP_PLTN_STTN, keyed by atmpSttnNmbr, with eleven columns in all.
 * TbAtmpPltnRtPnst links to it by the same number and reads only atmpSttnNm when building its own
 * DTO. toDto here copies all eleven columns into a TbAtmpPltnSttnDto. Objects come from JPA
 * through the no-arg constructor, or from the one-argument constructor or the builder, which feeds
 * the all-arguments constructor.
 */
package com.torvaren.op.entity.its.weather;

import com.torvaren.op.dto.its.weather.TbAtmpPltnSttnDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@ApiModel(value = "대기 오염 측정소")
@Entity
@Table(name = "TB_ATMP_PLTN_STTN")
public class TbAtmpPltnSttn implements Serializable {
    /**
     * Same fixed value as in TbAtmpPltnRtPnst; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key, and also the column that TbAtmpPltnRtPnst joins on through its atmp field, so
     * changing its name or type affects that mapping too.
     */
    @ApiModelProperty(value = "측정소 번호")
    @Id
    @Column(name = "ATMP_STTN_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long atmpSttnNmbr;

    /**
     * atmpSttnNm and vmsDispNm are marked NOT NULL in the column mapping, while the constructors
     * and builder here accept null for them.
     */
    @ApiModelProperty(value = "측정소 명")
    @Column(name = "ATMP_STTN_NM", nullable = false, length = 30)
    private String atmpSttnNm;

    @ApiModelProperty(value = "VMS 표출명")
    @Column(name = "VMS_DISP_NM", nullable = false, length = 30)
    private String vmsDispNm;

    @ApiModelProperty(value = "측정소 주소")
    @Column(name = "ATMP_STTN_ADDR", length = 200)
    private String atmpSttnAddr;

    @ApiModelProperty(value = "설치 년도")
    @Column(name = "ISTL_YY", length = 4)
    private String istlYy;

    @ApiModelProperty(value = "관리 기관 명")
    @Column(name = "MNGM_INTN_NM", length = 100)
    private String mngmIntnNm;

    @ApiModelProperty(value = "측정 시스템 명")
    @Column(name = "MSRM_SYST_NM", length = 10)
    private String msrmSystNm;

    @ApiModelProperty(value = "측정 항목")
    @Column(name = "MSRM_ITEM", length = 100)
    private String msrmItem;

    /**
     * columnDefinition fixes NUMBER in generated DDL for xCrdn and yCrdn, and precision applies
     * only to decimal types, so these attributes shape DDL only; at runtime the values are plain
     * Double.
     */
    @ApiModelProperty(value = "X 좌표")
    @Column(name = "X_CRDN", columnDefinition = "NUMBER", length = 11, precision = 8)
    private Double xCrdn;

    @ApiModelProperty(value = "Y 좌표")
    @Column(name = "Y_CRDN", columnDefinition = "NUMBER", length = 10, precision = 8)
    private Double yCrdn;

    /**
     * Copied as is; neither the entity nor toDto filters on delYn, so a row with any delYn value
     * loads and maps like any other.
     */
    @ApiModelProperty(value = "삭제 여부")
    @Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
    private String delYn;

    /**
     * One-step copy of all eleven columns; unlike TbAtmpPltnRtPnst.toDto, no follow-up call is
     * made on the DTO.
     */
    public TbAtmpPltnSttnDto toDto() {
        return TbAtmpPltnSttnDto.builder()
                .atmpSttnNmbr(this.atmpSttnNmbr).atmpSttnNm(this.atmpSttnNm)
                .vmsDispNm(this.vmsDispNm).atmpSttnAddr(this.atmpSttnAddr)
                .istlYy(this.istlYy).mngmIntnNm(this.mngmIntnNm)
                .msrmSystNm(this.msrmSystNm).msrmItem(this.msrmItem)
                .xCrdn(this.xCrdn).yCrdn(this.yCrdn)
                .delYn(this.delYn).build();
    }
    
    /**
     * Only the key is set; all other fields stay null.
     */
    public TbAtmpPltnSttn(Long atmpSttnNmbr) {
        this.atmpSttnNmbr = atmpSttnNmbr;
    }

    public static TbAtmpPltnSttnBuilder builder() {
        return new TbAtmpPltnSttnBuilder();
    }

    public Long getAtmpSttnNmbr() {
        return atmpSttnNmbr;
    }

    public String getAtmpSttnNm() {
        return atmpSttnNm;
    }

    public String getVmsDispNm() {
        return vmsDispNm;
    }

    public String getAtmpSttnAddr() {
        return atmpSttnAddr;
    }

    public String getIstlYy() {
        return istlYy;
    }

    public String getMngmIntnNm() {
        return mngmIntnNm;
    }

    public String getMsrmSystNm() {
        return msrmSystNm;
    }

    public String getMsrmItem() {
        return msrmItem;
    }

    /**
     * getXCrdn and getYCrdn return a boxed Double, which is null when the column is empty, so
     * unboxing to double without a check throws NullPointerException.
     */
    public Double getXCrdn() {
        return xCrdn;
    }

    public Double getYCrdn() {
        return yCrdn;
    }

    public String getDelYn() {
        return delYn;
    }
    
    /**
     * Used by JPA to create entities when loading rows; TbAtmpPltnRtPnst also calls it for its
     * placeholder atmp.
     */
    public TbAtmpPltnSttn() {
    }
    
    /**
     * Positional assignment of all eleven fields, called by the builder's build method.
     */
    public TbAtmpPltnSttn(Long atmpSttnNmbr, String atmpSttnNm, String vmsDispNm, String atmpSttnAddr, String istlYy,
            String mngmIntnNm, String msrmSystNm, String msrmItem, Double xCrdn, Double yCrdn, String delYn) {
        this.atmpSttnNmbr = atmpSttnNmbr;
        this.atmpSttnNm = atmpSttnNm;
        this.vmsDispNm = vmsDispNm;
        this.atmpSttnAddr = atmpSttnAddr;
        this.istlYy = istlYy;
        this.mngmIntnNm = mngmIntnNm;
        this.msrmSystNm = msrmSystNm;
        this.msrmItem = msrmItem;
        this.xCrdn = xCrdn;
        this.yCrdn = yCrdn;
        this.delYn = delYn;
    }

    /**
     * Collects values without validation; any field never set reaches the constructor as null, and
     * the builder can be reused after build.
     */
    public static class TbAtmpPltnSttnBuilder {
        private Long atmpSttnNmbr;
        private String atmpSttnNm;
        private String vmsDispNm;
        private String atmpSttnAddr;
        private String istlYy;
        private String mngmIntnNm;
        private String msrmSystNm;
        private String msrmItem;
        private Double xCrdn;
        private Double yCrdn;
        private String delYn;

        /**
         * Package-private; outside this package a builder comes only from
         * TbAtmpPltnSttn.builder().
         */
        TbAtmpPltnSttnBuilder() {
        }

        public TbAtmpPltnSttnBuilder atmpSttnNmbr(Long atmpSttnNmbr) {
            this.atmpSttnNmbr = atmpSttnNmbr;
            return this;
        }

        public TbAtmpPltnSttnBuilder atmpSttnNm(String atmpSttnNm) {
            this.atmpSttnNm = atmpSttnNm;
            return this;
        }

        public TbAtmpPltnSttnBuilder vmsDispNm(String vmsDispNm) {
            this.vmsDispNm = vmsDispNm;
            return this;
        }

        public TbAtmpPltnSttnBuilder atmpSttnAddr(String atmpSttnAddr) {
            this.atmpSttnAddr = atmpSttnAddr;
            return this;
        }

        public TbAtmpPltnSttnBuilder istlYy(String istlYy) {
            this.istlYy = istlYy;
            return this;
        }

        public TbAtmpPltnSttnBuilder mngmIntnNm(String mngmIntnNm) {
            this.mngmIntnNm = mngmIntnNm;
            return this;
        }

        public TbAtmpPltnSttnBuilder msrmSystNm(String msrmSystNm) {
            this.msrmSystNm = msrmSystNm;
            return this;
        }

        public TbAtmpPltnSttnBuilder msrmItem(String msrmItem) {
            this.msrmItem = msrmItem;
            return this;
        }

        public TbAtmpPltnSttnBuilder xCrdn(Double xCrdn) {
            this.xCrdn = xCrdn;
            return this;
        }

        public TbAtmpPltnSttnBuilder yCrdn(Double yCrdn) {
            this.yCrdn = yCrdn;
            return this;
        }

        public TbAtmpPltnSttnBuilder delYn(String delYn) {
            this.delYn = delYn;
            return this;
        }

        /**
         * Argument order must match the all-arguments constructor; xCrdn and yCrdn are both Double
         * and would still compile if swapped.
         */
        public TbAtmpPltnSttn build() {
            return new TbAtmpPltnSttn(atmpSttnNmbr, atmpSttnNm, vmsDispNm, atmpSttnAddr, istlYy, mngmIntnNm,
                    msrmSystNm, msrmItem, xCrdn, yCrdn, delYn);
        }

        /**
         * Prints the builder's current values, not a built entity; TbAtmpPltnSttn itself declares
         * no toString.
         */
        public String toString() {
            return "TbAtmpPltnSttn.TbAtmpPltnSttnBuilder(atmpSttnNmbr=" + this.atmpSttnNmbr + ", atmpSttnNm="
                    + this.atmpSttnNm + ", vmsDispNm=" + this.vmsDispNm + ", atmpSttnAddr=" + this.atmpSttnAddr
                    + ", istlYy=" + this.istlYy + ", mngmIntnNm=" + this.mngmIntnNm + ", msrmSystNm=" + this.msrmSystNm
                    + ", msrmItem=" + this.msrmItem + ", xCrdn=" + this.xCrdn + ", yCrdn=" + this.yCrdn + ", delYn="
                    + this.delYn + ")";
        }
    }

}
