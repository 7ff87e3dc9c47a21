/*
 * Composite key for TbVdsDtctRawClct, referenced there through @IdClass: its three fields
 * (detector number, occurrence datetime and system kind) carry the same names and types as that
 * entity's @Id fields. Identity is value-based across all three parts, and nulls are compared
 * null-safely in both equals and hashCode. Two keys built from the same strings therefore match
 * the same row or map entry.
 */
package com.torvaren.op.entity.its.vds;

import java.io.Serializable;

/**
 * VDS 검지기 원시 수집 복합키
 */
public class TbVdsDtctRawClctKey implements Serializable {
    /**
     * Fixed serialization version for the key.
     */
    private static final long serialVersionUID = 1L;

    /** 검지기 번호 */
    private String dtctNmbr;

    /** 발생 일시 */
    private String ocrrDt;

    /** 시스템 종류 구분 */
    private String systKindDvsn;

    public String getDtctNmbr() {
        return dtctNmbr;
    }

    public String getOcrrDt() {
        return ocrrDt;
    }

    public String getSystKindDvsn() {
        return systKindDvsn;
    }

    public void setDtctNmbr(String dtctNmbr) {
        this.dtctNmbr = dtctNmbr;
    }

    public void setOcrrDt(String ocrrDt) {
        this.ocrrDt = ocrrDt;
    }

    public void setSystKindDvsn(String systKindDvsn) {
        this.systKindDvsn = systKindDvsn;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TbVdsDtctRawClctKey)) return false;
        final TbVdsDtctRawClctKey other = (TbVdsDtctRawClctKey) o;
        // Subclasses can reject the comparison by overriding canEqual, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$dtctNmbr = this.getDtctNmbr();
        final Object other$dtctNmbr = other.getDtctNmbr();
        if (this$dtctNmbr == null ? other$dtctNmbr != null : !this$dtctNmbr.equals(other$dtctNmbr))
            return false;
        final Object this$ocrrDt = this.getOcrrDt();
        final Object other$ocrrDt = other.getOcrrDt();
        // Occurrence datetimes are compared as plain strings, so two differently formatted texts
        // for the same moment count as different keys.
        if (this$ocrrDt == null ? other$ocrrDt != null : !this$ocrrDt.equals(other$ocrrDt)) return false;
        final Object this$systKindDvsn = this.getSystKindDvsn();
        final Object other$systKindDvsn = other.getSystKindDvsn();
        if (this$systKindDvsn == null ? other$systKindDvsn != null : !this$systKindDvsn.equals(other$systKindDvsn))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TbVdsDtctRawClctKey;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $dtctNmbr = this.getDtctNmbr();
        // The hash starts at 1 and folds in each part as result*59 plus its hash, using 43 for
        // null; with only the detector number "A" set, it is ((1*59+65)*59+43)*59+43 = 434224.
        result = result * PRIME + ($dtctNmbr == null ? 43 : $dtctNmbr.hashCode());
        final Object $ocrrDt = this.getOcrrDt();
        result = result * PRIME + ($ocrrDt == null ? 43 : $ocrrDt.hashCode());
        final Object $systKindDvsn = this.getSystKindDvsn();
        result = result * PRIME + ($systKindDvsn == null ? 43 : $systKindDvsn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TbVdsDtctRawClctKey(dtctNmbr=" + this.getDtctNmbr() + ", ocrrDt=" + this.getOcrrDt() + ", systKindDvsn=" + this.getSystKindDvsn() + ")";
    }

    /**
     * Starts with all parts null, for filling through setters.
     */
    public TbVdsDtctRawClctKey() {
    }

    public TbVdsDtctRawClctKey(String dtctNmbr, String ocrrDt, String systKindDvsn) {
        this.dtctNmbr = dtctNmbr;
        this.ocrrDt = ocrrDt;
        this.systKindDvsn = systKindDvsn;
    }
}
