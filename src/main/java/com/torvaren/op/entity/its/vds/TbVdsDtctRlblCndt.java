/*
 * Maps one row of TB_VDS_DTCT_RLBL_CNDT, keyed by detector number and system kind through
 * TbVdsDtctRlblCndtKey, holding minimum and maximum traffic volume, occupancy rate and speed, plus
 * a delete flag and audit strings. Callers read a row as a DTO through toDto and create rows
 * through the nested builder or the key-only constructor. An existing row changes only through
 * updateInfo, which overwrites every non-key column from a request. Because @Id sits on fields,
 * JPA reads and writes the fields directly, so the getters serve application code, not
 * persistence.
 */
package com.torvaren.op.entity.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtctRlblCndtDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * VDS 검지기 신뢰도 조건 엔터티 클래스
 */
@ApiModel(value = "VDS 검지기 신뢰도 조건")
@Entity
@Table(name="TB_VDS_DTCT_RLBL_CNDT")
@IdClass(TbVdsDtctRlblCndtKey.class)
public class TbVdsDtctRlblCndt implements Serializable {

    /**
     * Kept fixed so that a serialized instance can still be read after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "검지기 번호")
    @Id
    @Column(name = "DTCT_NMBR", nullable = false, length = 8)
    private String dtctNmbr;

    /**
     * Second half of the key; two instances with the same detector number and system kind are the
     * same row to the persistence context.
     */
    @ApiModelProperty(value = "시스템 종류 구분")
    @Id
    @Column(name = "SYST_KIND_DVSN", nullable = false, length = 1)
    private String systKindDvsn;

    /**
     * Paired with minTfvl as a range; this class never checks that the minimum is not above the
     * maximum, and a null leaves that bound unset.
     */
    @ApiModelProperty(value = "최대 교통량")
    @Column(name = "MAX_TFVL", columnDefinition = "NUMBER", length = 6)
    private Integer maxTfvl;

    @ApiModelProperty(value = "최소 교통량")
    @Column(name = "MIN_TFVL", columnDefinition = "NUMBER", length = 6)
    private Integer minTfvl;

    /**
     * Occupancy bounds are Double while volume and speed bounds are Integer, so only these bounds
     * keep fractional values; the column type text comes from columnDefinition when a schema is
     * generated.
     */
    @ApiModelProperty(value = "최대 점유 율")
    @Column(name = "MAX_OCPY_RATE", columnDefinition = "NUMBER", length = 6, precision = 2)
    private Double maxOcpyRate;

    @ApiModelProperty(value = "최소 점유 율")
    @Column(name = "MIN_OCPY_RATE", columnDefinition = "NUMBER", length = 6, precision = 2)
    private Double minOcpyRate;

    @ApiModelProperty(value = "최대 속도")
    @Column(name = "MAX_SPED", columnDefinition = "NUMBER", length = 3)
    private Integer maxSped;

    @ApiModelProperty(value = "최소 속도")
    @Column(name = "MIN_SPED", columnDefinition = "NUMBER", length = 3)
    private Integer minSped;

    /**
     * Kept as a one-character string that this class never interprets; updateInfo copies it like
     * any other column.
     */
    @ApiModelProperty(value = "삭제 여부")
    @Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
    private String delYn;

    @ApiModelProperty(value = "최초 등록자 번호")
    @Column(name = "FRST_REGR_NMBR", length = 20)
    private String frstRegrNmbr;

    /**
     * Audit timestamps are plain strings of up to 14 characters, so the entity does no date
     * parsing or validation.
     */
    @ApiModelProperty(value = "최초 등록 일시")
    @Column(name = "FRST_RGST_DT", length = 14)
    private String frstRgstDt;

    @ApiModelProperty(value = "최종 수정자 번호")
    @Column(name = "LAST_CRPR_NMBR", length = 20)
    private String lastCrprNmbr;

    @ApiModelProperty(value = "최종 수정 일시")
    @Column(name = "LAST_CRCT_DT", length = 14)
    private String lastCrctDt;

    /**
     * TbVdsDtctRlblCndt => TbVdsDtctRlblCndtDto
     * @return VDS 검지기 신뢰도 조건 Dto 객체
     */
    public TbVdsDtctRlblCndtDto toDto() {
        // Passes each field, keys included, one to one into the DTO builder, so the DTO shows the
        // same nulls the entity holds.
        return TbVdsDtctRlblCndtDto.builder()
                .dtctNmbr(dtctNmbr)
                .systKindDvsn(systKindDvsn)
                .maxTfvl(maxTfvl)
                .minTfvl(minTfvl)
                .maxOcpyRate(maxOcpyRate)
                .minOcpyRate(minOcpyRate)
                .maxSped(maxSped)
                .minSped(minSped)
                .delYn(delYn)
                .frstRegrNmbr(frstRegrNmbr)
                .frstRgstDt(frstRgstDt)
                .lastCrprNmbr(lastCrprNmbr)
                .lastCrctDt(lastCrctDt)
                .build();
    }

    /**
     * VDS 검지기 신뢰도 조건 생성자 (기본 키 값 세팅용)
     * @param dtctNmbr 검지기 번호
     * @param systKindDvsn 시스템 종류 구분
     */
    public TbVdsDtctRlblCndt(String dtctNmbr, String systKindDvsn) {
        // Leaves every non-key field null, so a row saved straight from this constructor has empty
        // bounds, flag and audit columns.
        this.dtctNmbr = dtctNmbr;
        this.systKindDvsn = systKindDvsn;
    }

    /**
     * Replaces all eleven non-key fields, the first-registration audit pair included, with
     * whatever the request holds, so a null in the request clears the column instead of keeping
     * the old value. The key fields are left alone, so the row identity never changes. On a
     * managed entity the new values reach the database at the next flush.
     */
    public void updateInfo(TbVdsDtctRlblCndtDto.TbVdsDtctRlblCndtUpdReq req) {
        this.maxTfvl = req.getMaxTfvl();
        this.minTfvl = req.getMinTfvl();
        this.maxOcpyRate = req.getMaxOcpyRate();
        this.minOcpyRate = req.getMinOcpyRate();
        this.maxSped = req.getMaxSped();
        this.minSped = req.getMinSped();
        this.delYn = req.getDelYn();
        this.frstRegrNmbr = req.getFrstRegrNmbr();
        this.frstRgstDt = req.getFrstRgstDt();
        this.lastCrprNmbr = req.getLastCrprNmbr();
        this.lastCrctDt = req.getLastCrctDt();
    }

    /**
     * Starts with every field null; any field never set stays null in the built entity.
     */
    public static TbVdsDtctRlblCndtBuilder builder(){
        return new TbVdsDtctRlblCndtBuilder();
    }

    public String getDtctNmbr() {
        return dtctNmbr;
    }

    public String getSystKindDvsn() {
        return systKindDvsn;
    }

    public Integer getMaxTfvl() {
        return maxTfvl;
    }

    public Integer getMinTfvl() {
        return minTfvl;
    }

    public Double getMaxOcpyRate() {
        return maxOcpyRate;
    }

    public Double getMinOcpyRate() {
        return minOcpyRate;
    }

    public Integer getMaxSped() {
        return maxSped;
    }

    public Integer getMinSped() {
        return minSped;
    }

    public String getDelYn() {
        return delYn;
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

    /** 기본 생성자 */
    public TbVdsDtctRlblCndt() {
    }

    /**
     * Arguments are positional, and several share a type (four Integer, two Double, seven String),
     * so swapping two of them still compiles; build depends on this exact order.
     */
    public TbVdsDtctRlblCndt(String dtctNmbr, String systKindDvsn, Integer maxTfvl, Integer minTfvl, Double maxOcpyRate, Double minOcpyRate, Integer maxSped, Integer minSped, String delYn, String frstRegrNmbr, String frstRgstDt, String lastCrprNmbr, String lastCrctDt) {
        this.dtctNmbr = dtctNmbr;
        this.systKindDvsn = systKindDvsn;
        this.maxTfvl = maxTfvl;
        this.minTfvl = minTfvl;
        this.maxOcpyRate = maxOcpyRate;
        this.minOcpyRate = minOcpyRate;
        this.maxSped = maxSped;
        this.minSped = minSped;
        this.delYn = delYn;
        this.frstRegrNmbr = frstRegrNmbr;
        this.frstRgstDt = frstRgstDt;
        this.lastCrprNmbr = lastCrprNmbr;
        this.lastCrctDt = lastCrctDt;
    }

    /**
     * Chainable holder for all thirteen columns; each setter returns the same builder, and every
     * build call makes a new entity from the values set so far.
     */
    public static class TbVdsDtctRlblCndtBuilder {
        private String dtctNmbr;
        private String systKindDvsn;
        private Integer maxTfvl;
        private Integer minTfvl;
        private Double maxOcpyRate;
        private Double minOcpyRate;
        private Integer maxSped;
        private Integer minSped;
        private String delYn;
        private String frstRegrNmbr;
        private String frstRgstDt;
        private String lastCrprNmbr;
        private String lastCrctDt;

        /**
         * Package-private, so code outside this package gets a builder only through builder().
         */
        TbVdsDtctRlblCndtBuilder() {
        }

        public TbVdsDtctRlblCndtBuilder dtctNmbr(String dtctNmbr) {
            this.dtctNmbr = dtctNmbr;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder systKindDvsn(String systKindDvsn) {
            this.systKindDvsn = systKindDvsn;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder maxTfvl(Integer maxTfvl) {
            this.maxTfvl = maxTfvl;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder minTfvl(Integer minTfvl) {
            this.minTfvl = minTfvl;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder maxOcpyRate(Double maxOcpyRate) {
            this.maxOcpyRate = maxOcpyRate;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder minOcpyRate(Double minOcpyRate) {
            this.minOcpyRate = minOcpyRate;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder maxSped(Integer maxSped) {
            this.maxSped = maxSped;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder minSped(Integer minSped) {
            this.minSped = minSped;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder delYn(String delYn) {
            this.delYn = delYn;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder frstRegrNmbr(String frstRegrNmbr) {
            this.frstRegrNmbr = frstRegrNmbr;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder frstRgstDt(String frstRgstDt) {
            this.frstRgstDt = frstRgstDt;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder lastCrprNmbr(String lastCrprNmbr) {
            this.lastCrprNmbr = lastCrprNmbr;
            return this;
        }

        public TbVdsDtctRlblCndtBuilder lastCrctDt(String lastCrctDt) {
            this.lastCrctDt = lastCrctDt;
            return this;
        }

        /**
         * Hands the fields over in the all-args constructor's order; any change to that parameter
         * list must be made here too.
         */
        public TbVdsDtctRlblCndt build() {
            return new TbVdsDtctRlblCndt(dtctNmbr, systKindDvsn, maxTfvl, minTfvl, maxOcpyRate, minOcpyRate, maxSped, minSped, delYn, frstRegrNmbr, frstRgstDt, lastCrprNmbr, lastCrctDt);
        }

        @Override
        public String toString() {
            // Shows the builder's current state for logging; the builder defines no equals or
            // hashCode, so builders compare by identity.
            return "TbVdsDtctRlblCndt.TbVdsDtctRlblCndtBuilder(dtctNmbr=" + this.dtctNmbr + ", systKindDvsn=" + this.systKindDvsn + ", maxTfvl=" + this.maxTfvl + ", minTfvl=" + this.minTfvl + ", maxOcpyRate=" + this.maxOcpyRate + ", minOcpyRate=" + this.minOcpyRate + ", maxSped=" + this.maxSped + ", minSped=" + this.minSped + ", delYn=" + this.delYn + ", frstRegrNmbr=" + this.frstRegrNmbr + ", frstRgstDt=" + this.frstRgstDt + ", lastCrprNmbr=" + this.lastCrprNmbr + ", lastCrctDt=" + this.lastCrctDt + ")";
        }
    }
}
