/*
 * Carries one row of daily detector statistics as a serializable value object that Jackson maps to
 * and from snake_case JSON keys, with Swagger descriptions on each field. Instances are created
 * through the nested builder, because the constructor is package-private. Lombok supplies the
 * getters, and the public setters allow later changes. The equals and hashCode methods both read
 * all ten fields through those getters, so changing a field after an instance is placed in a
 * hash-based collection changes its hash and can strand it there.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;

import java.io.Serializable;

@ApiModel("TbVdsDtctDdStatDto(VDS 검지기 일 통계)")
@Getter
public class TbVdsDtctDdStatDto implements Serializable {
    /**
     * A fixed version number for Java serialization; if a stream carries a different value,
     * deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "검지기 번호")
    @JsonProperty("dtct_nmbr")
    private String dtctNmbr;

    /**
     * The column is nullable, so the boxed Integer lets a missing lane stay null instead of
     * becoming 0.
     */
    @ApiModelProperty(value = "설치 차로, Nullable = Y, NUMBER(2)")
    @JsonProperty("istl_lane")
    private Integer istlLane;

    @ApiModelProperty(value = "통계 일시")
    @JsonProperty("stat_dt")
    private String statDt;

    @ApiModelProperty(value = "시스템 종류 구분")
    @JsonProperty("syst_kind_dvsn")
    private String systKindDvsn;

    @ApiModelProperty(value = "교통량")
    @JsonProperty("tfvl")
    private Integer tfvl;

    @ApiModelProperty(value = "평균 속도")
    @JsonProperty("avrg_sped")
    private Integer avrgSped;

    /**
     * Boxed Double equality follows Double.equals, so NaN equals NaN while 0.0 and -0.0 count as
     * different values.
     */
    @ApiModelProperty(value = "평균 점유 율")
    @JsonProperty("avrg_ocpy_rate")
    private Double avrgOcpyRate;

    /**
     * Unlike the other averages, this one is a String, so equality is textual: "1.0" and "1.00"
     * are unequal.
     */
    @ApiModelProperty(value = "평균 차두시간")
    @JsonProperty("avrg_hdwy")
    private String avrgHdwy;

    @ApiModelProperty(value = "평균 길이")
    @JsonProperty("avrg_lngt")
    private Double avrgLngt;

    @ApiModelProperty(value = "VDS 검지기명")
    @JsonProperty("vds_dtct_nm")
    private String vdsDtctNm;

    /**
     * Only the builder or same-package code can call this constructor. Adjacent parameters share
     * types (String, Integer, Double), so swapping two arguments of the same type still compiles
     * but silently misplaces the values.
     */
    TbVdsDtctDdStatDto(String dtctNmbr, Integer istlLane, String statDt, String systKindDvsn, Integer tfvl, Integer avrgSped, Double avrgOcpyRate, String avrgHdwy, Double avrgLngt, String vdsDtctNm) {
        this.dtctNmbr = dtctNmbr;
        this.istlLane = istlLane;
        this.statDt = statDt;
        this.systKindDvsn = systKindDvsn;
        this.tfvl = tfvl;
        this.avrgSped = avrgSped;
        this.avrgOcpyRate = avrgOcpyRate;
        this.avrgHdwy = avrgHdwy;
        this.avrgLngt = avrgLngt;
        this.vdsDtctNm = vdsDtctNm;
    }

    /**
     * Each call returns a fresh builder whose fields all start as null, so any value not set stays
     * null in the built object.
     */
    public static TbVdsDtctDdStatDtoBuilder builder() {
        return new TbVdsDtctDdStatDtoBuilder();
    }

    /**
     * Compares identity first, then type, then asks the other object's canEqual so a subclass can
     * refuse equality symmetrically. After that, fields are compared one by one in a null-safe
     * way: two nulls match, and a null against a value does not. The numeric fields are checked
     * before the strings, and that order affects only how soon a mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TbVdsDtctDdStatDto)) return false;
        final TbVdsDtctDdStatDto other = (TbVdsDtctDdStatDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$istlLane = this.getIstlLane();
        final Object other$istlLane = other.getIstlLane();
        if (this$istlLane == null ? other$istlLane != null : !this$istlLane.equals(other$istlLane)) return false;
        final Object this$tfvl = this.getTfvl();
        final Object other$tfvl = other.getTfvl();
        if (this$tfvl == null ? other$tfvl != null : !this$tfvl.equals(other$tfvl)) return false;
        final Object this$avrgSped = this.getAvrgSped();
        final Object other$avrgSped = other.getAvrgSped();
        if (this$avrgSped == null ? other$avrgSped != null : !this$avrgSped.equals(other$avrgSped)) return false;
        final Object this$avrgOcpyRate = this.getAvrgOcpyRate();
        final Object other$avrgOcpyRate = other.getAvrgOcpyRate();
        if (this$avrgOcpyRate == null ? other$avrgOcpyRate != null : !this$avrgOcpyRate.equals(other$avrgOcpyRate))
            return false;
        final Object this$avrgLngt = this.getAvrgLngt();
        final Object other$avrgLngt = other.getAvrgLngt();
        if (this$avrgLngt == null ? other$avrgLngt != null : !this$avrgLngt.equals(other$avrgLngt)) return false;
        final Object this$dtctNmbr = this.getDtctNmbr();
        final Object other$dtctNmbr = other.getDtctNmbr();
        if (this$dtctNmbr == null ? other$dtctNmbr != null : !this$dtctNmbr.equals(other$dtctNmbr)) return false;
        final Object this$statDt = this.getStatDt();
        final Object other$statDt = other.getStatDt();
        if (this$statDt == null ? other$statDt != null : !this$statDt.equals(other$statDt)) return false;
        final Object this$systKindDvsn = this.getSystKindDvsn();
        final Object other$systKindDvsn = other.getSystKindDvsn();
        if (this$systKindDvsn == null ? other$systKindDvsn != null : !this$systKindDvsn.equals(other$systKindDvsn))
            return false;
        final Object this$avrgHdwy = this.getAvrgHdwy();
        final Object other$avrgHdwy = other.getAvrgHdwy();
        if (this$avrgHdwy == null ? other$avrgHdwy != null : !this$avrgHdwy.equals(other$avrgHdwy)) return false;
        final Object this$vdsDtctNm = this.getVdsDtctNm();
        final Object other$vdsDtctNm = other.getVdsDtctNm();
        if (this$vdsDtctNm == null ? other$vdsDtctNm != null : !this$vdsDtctNm.equals(other$vdsDtctNm)) return false;
        return true;
    }

    /**
     * A subclass that adds state and overrides equals should also override this method, so that
     * base.equals(sub) and sub.equals(base) both return false.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TbVdsDtctDdStatDto;
    }

    /**
     * Folds each field into the result as result * 59 + hash, with 43 standing in for null. With
     * all fields null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061.
     * It uses the same fields as equals, so equal objects always get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $istlLane = this.getIstlLane();
        result = result * PRIME + ($istlLane == null ? 43 : $istlLane.hashCode());
        final Object $tfvl = this.getTfvl();
        result = result * PRIME + ($tfvl == null ? 43 : $tfvl.hashCode());
        final Object $avrgSped = this.getAvrgSped();
        result = result * PRIME + ($avrgSped == null ? 43 : $avrgSped.hashCode());
        final Object $avrgOcpyRate = this.getAvrgOcpyRate();
        result = result * PRIME + ($avrgOcpyRate == null ? 43 : $avrgOcpyRate.hashCode());
        final Object $avrgLngt = this.getAvrgLngt();
        result = result * PRIME + ($avrgLngt == null ? 43 : $avrgLngt.hashCode());
        final Object $dtctNmbr = this.getDtctNmbr();
        result = result * PRIME + ($dtctNmbr == null ? 43 : $dtctNmbr.hashCode());
        final Object $statDt = this.getStatDt();
        result = result * PRIME + ($statDt == null ? 43 : $statDt.hashCode());
        final Object $systKindDvsn = this.getSystKindDvsn();
        result = result * PRIME + ($systKindDvsn == null ? 43 : $systKindDvsn.hashCode());
        final Object $avrgHdwy = this.getAvrgHdwy();
        result = result * PRIME + ($avrgHdwy == null ? 43 : $avrgHdwy.hashCode());
        final Object $vdsDtctNm = this.getVdsDtctNm();
        result = result * PRIME + ($vdsDtctNm == null ? 43 : $vdsDtctNm.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, showing unset ones as "null".
     */
    @Override
    public String toString() {
        return "TbVdsDtctDdStatDto(dtctNmbr=" + this.getDtctNmbr() + ", istlLane=" + this.getIstlLane() + ", statDt=" + this.getStatDt() + ", systKindDvsn=" + this.getSystKindDvsn() + ", tfvl=" + this.getTfvl() + ", avrgSped=" + this.getAvrgSped() + ", avrgOcpyRate=" + this.getAvrgOcpyRate() + ", avrgHdwy=" + this.getAvrgHdwy() + ", avrgLngt=" + this.getAvrgLngt() + ", vdsDtctNm=" + this.getVdsDtctNm() + ")";
    }

    /**
     * Each setter carries the same JSON key as its field, so an incoming "dtct_nmbr" value binds
     * here rather than to a camelCase key.
     */
    @JsonProperty("dtct_nmbr")
    public void setDtctNmbr(String dtctNmbr) {
        this.dtctNmbr = dtctNmbr;
    }

    @JsonProperty("istl_lane")
    public void setIstlLane(Integer istlLane) {
        this.istlLane = istlLane;
    }

    @JsonProperty("stat_dt")
    public void setStatDt(String statDt) {
        this.statDt = statDt;
    }

    @JsonProperty("syst_kind_dvsn")
    public void setSystKindDvsn(String systKindDvsn) {
        this.systKindDvsn = systKindDvsn;
    }

    /**
     * Replaces the value in place; if the instance is already stored in a HashSet or used as a
     * HashMap key, its hash shifts.
     */
    @JsonProperty("tfvl")
    public void setTfvl(Integer tfvl) {
        this.tfvl = tfvl;
    }

    @JsonProperty("avrg_sped")
    public void setAvrgSped(Integer avrgSped) {
        this.avrgSped = avrgSped;
    }

    @JsonProperty("avrg_ocpy_rate")
    public void setAvrgOcpyRate(Double avrgOcpyRate) {
        this.avrgOcpyRate = avrgOcpyRate;
    }

    @JsonProperty("avrg_hdwy")
    public void setAvrgHdwy(String avrgHdwy) {
        this.avrgHdwy = avrgHdwy;
    }

    @JsonProperty("avrg_lngt")
    public void setAvrgLngt(Double avrgLngt) {
        this.avrgLngt = avrgLngt;
    }

    @JsonProperty("vds_dtct_nm")
    public void setVdsDtctNm(String vdsDtctNm) {
        this.vdsDtctNm = vdsDtctNm;
    }

    /**
     * Holds values until build() is called. Because build() reads the current fields without
     * resetting them, one builder can produce several objects, and each later object inherits
     * whatever was set before.
     */
    public static class TbVdsDtctDdStatDtoBuilder {
        private String dtctNmbr;
        private Integer istlLane;
        private String statDt;
        private String systKindDvsn;
        private Integer tfvl;
        private Integer avrgSped;
        private Double avrgOcpyRate;
        private String avrgHdwy;
        private Double avrgLngt;
        private String vdsDtctNm;

        TbVdsDtctDdStatDtoBuilder() {
        }

        /**
         * Every builder method stores its argument and returns the same builder for chaining;
         * calling one twice keeps the last value.
         */
        @JsonProperty("dtct_nmbr")
        public TbVdsDtctDdStatDtoBuilder dtctNmbr(String dtctNmbr) {
            this.dtctNmbr = dtctNmbr;
            return this;
        }

        /**
         * Accepts null, which yields a DTO whose lane is null, matching the nullable column.
         */
        @JsonProperty("istl_lane")
        public TbVdsDtctDdStatDtoBuilder istlLane(Integer istlLane) {
            this.istlLane = istlLane;
            return this;
        }

        @JsonProperty("stat_dt")
        public TbVdsDtctDdStatDtoBuilder statDt(String statDt) {
            this.statDt = statDt;
            return this;
        }

        @JsonProperty("syst_kind_dvsn")
        public TbVdsDtctDdStatDtoBuilder systKindDvsn(String systKindDvsn) {
            this.systKindDvsn = systKindDvsn;
            return this;
        }

        @JsonProperty("tfvl")
        public TbVdsDtctDdStatDtoBuilder tfvl(Integer tfvl) {
            this.tfvl = tfvl;
            return this;
        }

        @JsonProperty("avrg_sped")
        public TbVdsDtctDdStatDtoBuilder avrgSped(Integer avrgSped) {
            this.avrgSped = avrgSped;
            return this;
        }

        @JsonProperty("avrg_ocpy_rate")
        public TbVdsDtctDdStatDtoBuilder avrgOcpyRate(Double avrgOcpyRate) {
            this.avrgOcpyRate = avrgOcpyRate;
            return this;
        }

        @JsonProperty("avrg_hdwy")
        public TbVdsDtctDdStatDtoBuilder avrgHdwy(String avrgHdwy) {
            this.avrgHdwy = avrgHdwy;
            return this;
        }

        @JsonProperty("avrg_lngt")
        public TbVdsDtctDdStatDtoBuilder avrgLngt(Double avrgLngt) {
            this.avrgLngt = avrgLngt;
            return this;
        }

        @JsonProperty("vds_dtct_nm")
        public TbVdsDtctDdStatDtoBuilder vdsDtctNm(String vdsDtctNm) {
            this.vdsDtctNm = vdsDtctNm;
            return this;
        }

        /**
         * Passes the stored values in constructor order without any validation, so an object with
         * every field null can be built.
         */
        public TbVdsDtctDdStatDto build() {
            return new TbVdsDtctDdStatDto(dtctNmbr, istlLane, statDt, systKindDvsn, tfvl, avrgSped, avrgOcpyRate, avrgHdwy, avrgLngt, vdsDtctNm);
        }

        @Override
        public String toString() {
            // Shows the builder's pending values, with unset fields printed as "null", which helps
            // when checking state before build().
            return "TbVdsDtctDdStatDto.TbVdsDtctDdStatDtoBuilder(dtctNmbr=" + this.dtctNmbr + ", istlLane=" + this.istlLane + ", statDt=" + this.statDt + ", systKindDvsn=" + this.systKindDvsn + ", tfvl=" + this.tfvl + ", avrgSped=" + this.avrgSped + ", avrgOcpyRate=" + this.avrgOcpyRate + ", avrgHdwy=" + this.avrgHdwy + ", avrgLngt=" + this.avrgLngt + ", vdsDtctNm=" + this.vdsDtctNm + ")";
        }
    }
}
