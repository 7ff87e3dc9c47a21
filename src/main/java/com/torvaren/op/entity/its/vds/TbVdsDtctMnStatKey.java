/*
 * Identifies one minute-statistics record by three string parts: detector number, statistics
 * datetime and system kind. Equality and hashing compare all three parts field by field and treat
 * two nulls as equal, so a key can serve as an id value or a map key. Instances start empty
 * through the no-arg constructor and are filled by setters, or are filled at once through the
 * three-argument constructor.
 */
package com.torvaren.op.entity.its.vds;

import java.io.Serializable;

/**
 * VDS 검지기 분 통계 정보 복합키
 */
public class TbVdsDtctMnStatKey implements Serializable {
    /**
     * Fixed serialization version; changing it makes keys serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** 검지기 번호 */
    private String dtctNmbr;

    /** 통계 일시 */
    private String statDt;

    /** 시스템 종류 구분 */
    private String systKindDvsn;

    public String getDtctNmbr() {
        return dtctNmbr;
    }

    public String getStatDt() {
        return statDt;
    }

    public String getSystKindDvsn() {
        return systKindDvsn;
    }

    public void setDtctNmbr(String dtctNmbr) {
        this.dtctNmbr = dtctNmbr;
    }

    public void setStatDt(String statDt) {
        this.statDt = statDt;
    }

    public void setSystKindDvsn(String systKindDvsn) {
        this.systKindDvsn = systKindDvsn;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TbVdsDtctMnStatKey)) return false;
        final TbVdsDtctMnStatKey other = (TbVdsDtctMnStatKey) o;
        // A subclass that overrides canEqual can refuse the comparison, which keeps equals
        // symmetric between this class and its subclasses.
        if (!other.canEqual((Object) this)) return false;
        final Object this$dtctNmbr = this.getDtctNmbr();
        final Object other$dtctNmbr = other.getDtctNmbr();
        // Null-safe check: null equals only null, and otherwise String.equals decides.
        if (this$dtctNmbr == null ? other$dtctNmbr != null : !this$dtctNmbr.equals(other$dtctNmbr))
            return false;
        final Object this$statDt = this.getStatDt();
        final Object other$statDt = other.getStatDt();
        if (this$statDt == null ? other$statDt != null : !this$statDt.equals(other$statDt)) return false;
        final Object this$systKindDvsn = this.getSystKindDvsn();
        final Object other$systKindDvsn = other.getSystKindDvsn();
        if (this$systKindDvsn == null ? other$systKindDvsn != null : !this$systKindDvsn.equals(other$systKindDvsn))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TbVdsDtctMnStatKey;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $dtctNmbr = this.getDtctNmbr();
        // Each part is folded in as result*59 plus its hash, with 43 used for null; a key with all
        // three parts null hashes to ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($dtctNmbr == null ? 43 : $dtctNmbr.hashCode());
        final Object $statDt = this.getStatDt();
        result = result * PRIME + ($statDt == null ? 43 : $statDt.hashCode());
        final Object $systKindDvsn = this.getSystKindDvsn();
        result = result * PRIME + ($systKindDvsn == null ? 43 : $systKindDvsn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TbVdsDtctMnStatKey(dtctNmbr=" + this.getDtctNmbr() + ", statDt=" + this.getStatDt() + ", systKindDvsn=" + this.getSystKindDvsn() + ")";
    }

    /**
     * Leaves every part null so that setters can fill them in afterwards.
     */
    public TbVdsDtctMnStatKey() {
    }

    public TbVdsDtctMnStatKey(String dtctNmbr, String statDt, String systKindDvsn) {
        this.dtctNmbr = dtctNmbr;
        this.statDt = statDt;
        this.systKindDvsn = systKindDvsn;
    }
}
