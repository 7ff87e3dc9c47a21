/*
 * Holds one snapshot of four grade counts (ltc1, ltc2, ltc3, ltc0), their total, one Double rate
 * for each count and a prcnDt string, for JSON output and Swagger documentation. Callers gather
 * values in CmtrGradCountSttsDtoBuilder, and build() passes them to the package-private
 * constructor. Setters can overwrite them later. Nothing here computes or cross-checks the
 * numbers: total need not equal the sum of the four counts, and the rates are stored exactly as
 * supplied. Whoever fills the builder is responsible for that consistency. equals and hashCode
 * cover all ten fields, so two snapshots that differ only in prcnDt are unequal.
 */
package com.torvaren.op.dto.its.dashboard;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CmtrGradCountSttsDto(소통등급갯수상태)")
public class CmtrGradCountSttsDto implements Serializable {
    /**
     * Fixed at 1, so Java serialization checks this declared value instead of one computed from
     * the class layout.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The JSON key is prcn_cd, not a snake_case form of prcnDt. The setter and builder method
     * repeat that key, so a client reading the JSON has to look for prcn_cd.
     */
    @ApiModelProperty(
            value = "가공시각")
    @JsonProperty("prcn_cd")
    private String prcnDt;

    /**
     * Boxed, so a missing count stays null instead of becoming 0. Unboxing a null count in
     * arithmetic such as getLtc1() + getLtc2() throws NullPointerException.
     */
    @ApiModelProperty(
            value = "원활갯수")
    @JsonProperty("ltc1")
    private Integer ltc1;

    @ApiModelProperty(
            value = "지체갯수")
    @JsonProperty("ltc2")
    private Integer ltc2;

    @ApiModelProperty(
            value = "정체갯수")
    @JsonProperty("ltc3")
    private Integer ltc3;

    @ApiModelProperty(
            value = "정보없음갯수")
    @JsonProperty("ltc0")
    private Integer ltc0;

    /**
     * Stored separately, not derived from the four counts. A snapshot with ltc1 = 3, ltc2 = 2,
     * ltc3 = 1, ltc0 = 0 and total = 10 is accepted as is.
     */
    @ApiModelProperty(
            value = "전체갯수")
    @JsonProperty("total")
    private Integer total;

    /**
     * Stored as given, with no scale fixed here, so whether 0.25 or 25.0 means a quarter is up to
     * the code that fills it. Like the counts, a missing rate stays null.
     */
    @ApiModelProperty(
            value = "원활비율")
    @JsonProperty("rate_ltc1")
    private Double rateLtc1;

    @ApiModelProperty(
            value = "지체비율")
    @JsonProperty("rate_ltc2")
    private Double rateLtc2;

    @ApiModelProperty(
            value = "정체비율")
    @JsonProperty("rate_ltc3")
    private Double rateLtc3;

    @ApiModelProperty(
            value = "정보없음비율")
    @JsonProperty("rate_ltc0")
    private Double rateLtc0;

    /**
     * Package-private, so code outside this package goes through builder(). The parameter order is
     * prcnDt, the four counts, total, then the four rates, and build() must pass them in the same
     * order, because several neighbouring parameters share a type.
     */
    CmtrGradCountSttsDto(String prcnDt, Integer ltc1, Integer ltc2, Integer ltc3, Integer ltc0, Integer total, Double rateLtc1, Double rateLtc2, Double rateLtc3, Double rateLtc0) {

        this.prcnDt = prcnDt;
        this.ltc1 = ltc1;
        this.ltc2 = ltc2;
        this.ltc3 = ltc3;
        this.ltc0 = ltc0;
        this.total = total;
        this.rateLtc1 = rateLtc1;
        this.rateLtc2 = rateLtc2;
        this.rateLtc3 = rateLtc3;
        this.rateLtc0 = rateLtc0;
    }

    /**
     * Each call returns a new builder, so two builders never share pending values.
     */
    public static CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder builder() {
        return new CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder();
    }

    public String getPrcnDt() {
        return this.prcnDt;
    }

    public Integer getLtc1() {
        return this.ltc1;
    }

    public Integer getLtc2() {
        return this.ltc2;
    }

    public Integer getLtc3() {
        return this.ltc3;
    }

    public Integer getLtc0() {
        return this.ltc0;
    }

    public Integer getTotal() {
        return this.total;
    }

    public Double getRateLtc1() {
        return this.rateLtc1;
    }

    public Double getRateLtc2() {
        return this.rateLtc2;
    }

    public Double getRateLtc3() {
        return this.rateLtc3;
    }

    public Double getRateLtc0() {
        return this.rateLtc0;
    }

    /**
     * Puts the prcn_cd key on the setter as well. A mapper binding through setters then uses
     * prcn_cd instead of the prcnDt name it would derive from setPrcnDt.
     */
    @JsonProperty("prcn_cd")
    public void setPrcnDt(String prcnDt) {
        this.prcnDt = prcnDt;
    }

    @JsonProperty("ltc1")
    public void setLtc1(Integer ltc1) {
        this.ltc1 = ltc1;
    }

    @JsonProperty("ltc2")
    public void setLtc2(Integer ltc2) {
        this.ltc2 = ltc2;
    }

    @JsonProperty("ltc3")
    public void setLtc3(Integer ltc3) {
        this.ltc3 = ltc3;
    }

    @JsonProperty("ltc0")
    public void setLtc0(Integer ltc0) {
        this.ltc0 = ltc0;
    }

    @JsonProperty("total")
    public void setTotal(Integer total) {
        this.total = total;
    }

    @JsonProperty("rate_ltc1")
    public void setRateLtc1(Double rateLtc1) {
        this.rateLtc1 = rateLtc1;
    }

    @JsonProperty("rate_ltc2")
    public void setRateLtc2(Double rateLtc2) {
        this.rateLtc2 = rateLtc2;
    }

    @JsonProperty("rate_ltc3")
    public void setRateLtc3(Double rateLtc3) {
        this.rateLtc3 = rateLtc3;
    }

    @JsonProperty("rate_ltc0")
    public void setRateLtc0(Double rateLtc0) {
        this.rateLtc0 = rateLtc0;
    }

    /**
     * Checks the counts, then total, then the rates, and prcnDt last, which differs from
     * declaration order. The order only decides which mismatch is found first, not the result. In
     * each check, two nulls are equal and a null against a value is not.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CmtrGradCountSttsDto)) return false;
        final CmtrGradCountSttsDto other = (CmtrGradCountSttsDto) o;
        // Also asks the other object, so a subclass that overrides canEqual to reject plain
        // instances keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$ltc1 = this.getLtc1();
        final Object other$ltc1 = other.getLtc1();
        if (this$ltc1 == null ? other$ltc1 != null : !this$ltc1.equals(other$ltc1)) return false;
        final Object this$ltc2 = this.getLtc2();
        final Object other$ltc2 = other.getLtc2();
        if (this$ltc2 == null ? other$ltc2 != null : !this$ltc2.equals(other$ltc2)) return false;
        final Object this$ltc3 = this.getLtc3();
        final Object other$ltc3 = other.getLtc3();
        if (this$ltc3 == null ? other$ltc3 != null : !this$ltc3.equals(other$ltc3)) return false;
        final Object this$ltc0 = this.getLtc0();
        final Object other$ltc0 = other.getLtc0();
        if (this$ltc0 == null ? other$ltc0 != null : !this$ltc0.equals(other$ltc0)) return false;
        final Object this$total = this.getTotal();
        final Object other$total = other.getTotal();
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) return false;
        // Rates are compared with Double.equals, which matches on bit pattern: two NaN rates are
        // equal, while 0.0 and -0.0 are not.
        final Object this$rateLtc1 = this.getRateLtc1();
        final Object other$rateLtc1 = other.getRateLtc1();
        if (this$rateLtc1 == null ? other$rateLtc1 != null : !this$rateLtc1.equals(other$rateLtc1)) return false;
        final Object this$rateLtc2 = this.getRateLtc2();
        final Object other$rateLtc2 = other.getRateLtc2();
        if (this$rateLtc2 == null ? other$rateLtc2 != null : !this$rateLtc2.equals(other$rateLtc2)) return false;
        final Object this$rateLtc3 = this.getRateLtc3();
        final Object other$rateLtc3 = other.getRateLtc3();
        if (this$rateLtc3 == null ? other$rateLtc3 != null : !this$rateLtc3.equals(other$rateLtc3)) return false;
        final Object this$rateLtc0 = this.getRateLtc0();
        final Object other$rateLtc0 = other.getRateLtc0();
        if (this$rateLtc0 == null ? other$rateLtc0 != null : !this$rateLtc0.equals(other$rateLtc0)) return false;
        final Object this$prcnDt = this.getPrcnDt();
        final Object other$prcnDt = other.getPrcnDt();
        if (this$prcnDt == null ? other$prcnDt != null : !this$prcnDt.equals(other$prcnDt)) return false;
        return true;
    }

    /**
     * Accepts any CmtrGradCountSttsDto or subclass. Subclasses that add fields must override this
     * for their own equals to stay symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof com.torvaren.op.dto.its.dashboard.CmtrGradCountSttsDto;
    }

    /**
     * Uses the same field order as equals, with each step computing result * 59 + hash and using
     * 43 for a null field. Integer.hashCode is the value itself, so ltc1 = 5 turns the starting 1
     * into 1 * 59 + 5 = 64 before ltc2 is folded in. Double.hashCode follows the same bit pattern
     * as Double.equals, so rates that compare equal also hash alike. Overflow wraps silently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ltc1 = this.getLtc1();
        result = result * PRIME + ($ltc1 == null ? 43 : $ltc1.hashCode());
        final Object $ltc2 = this.getLtc2();
        result = result * PRIME + ($ltc2 == null ? 43 : $ltc2.hashCode());
        final Object $ltc3 = this.getLtc3();
        result = result * PRIME + ($ltc3 == null ? 43 : $ltc3.hashCode());
        final Object $ltc0 = this.getLtc0();
        result = result * PRIME + ($ltc0 == null ? 43 : $ltc0.hashCode());
        final Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        final Object $rateLtc1 = this.getRateLtc1();
        result = result * PRIME + ($rateLtc1 == null ? 43 : $rateLtc1.hashCode());
        final Object $rateLtc2 = this.getRateLtc2();
        result = result * PRIME + ($rateLtc2 == null ? 43 : $rateLtc2.hashCode());
        final Object $rateLtc3 = this.getRateLtc3();
        result = result * PRIME + ($rateLtc3 == null ? 43 : $rateLtc3.hashCode());
        final Object $rateLtc0 = this.getRateLtc0();
        result = result * PRIME + ($rateLtc0 == null ? 43 : $rateLtc0.hashCode());
        final Object $prcnDt = this.getPrcnDt();
        result = result * PRIME + ($prcnDt == null ? 43 : $prcnDt.hashCode());
        return result;
    }

    /**
     * Lists the fields in declaration order, unlike equals and hashCode. Null counts and rates are
     * printed as the text null.
     */
    public String toString() {
        return "CmtrGradCountSttsDto(prcnDt=" + this.getPrcnDt() + ", ltc1=" + this.getLtc1() + ", ltc2=" + this.getLtc2() + ", ltc3=" + this.getLtc3() + ", ltc0=" + this.getLtc0() + ", total=" + this.getTotal() + ", rateLtc1=" + this.getRateLtc1() + ", rateLtc2=" + this.getRateLtc2() + ", rateLtc3=" + this.getRateLtc3() + ", rateLtc0=" + this.getRateLtc0() + ")";
    }

    /**
     * Holds pending values until build(). Setting a property twice keeps the last value, and a
     * property never set reaches the constructor as null. The builder can be reused: each build()
     * creates a new object from the current values.
     */
    public static class CmtrGradCountSttsDtoBuilder {
        private String prcnDt;
        private Integer ltc1;
        private Integer ltc2;
        private Integer ltc3;
        private Integer ltc0;
        private Integer total;
        private Double rateLtc1;
        private Double rateLtc2;
        private Double rateLtc3;
        private Double rateLtc0;

        CmtrGradCountSttsDtoBuilder() {
        }

        @JsonProperty("prcn_cd")
        public CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder prcnDt(String prcnDt) {
            this.prcnDt = prcnDt;
            return this;
        }

        @JsonProperty("ltc1")
        public CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder ltc1(Integer ltc1) {
            this.ltc1 = ltc1;
            return this;
        }

        @JsonProperty("ltc2")
        public CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder ltc2(Integer ltc2) {
            this.ltc2 = ltc2;
            return this;
        }

        @JsonProperty("ltc3")
        public CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder ltc3(Integer ltc3) {
            this.ltc3 = ltc3;
            return this;
        }

        @JsonProperty("ltc0")
        public CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder ltc0(Integer ltc0) {
            this.ltc0 = ltc0;
            return this;
        }

        @JsonProperty("total")
        public CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder total(Integer total) {
            this.total = total;
            return this;
        }

        @JsonProperty("rate_ltc1")
        public CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder rateLtc1(Double rateLtc1) {
            this.rateLtc1 = rateLtc1;
            return this;
        }

        @JsonProperty("rate_ltc2")
        public CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder rateLtc2(Double rateLtc2) {
            this.rateLtc2 = rateLtc2;
            return this;
        }

        @JsonProperty("rate_ltc3")
        public CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder rateLtc3(Double rateLtc3) {
            this.rateLtc3 = rateLtc3;
            return this;
        }

        @JsonProperty("rate_ltc0")
        public CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder rateLtc0(Double rateLtc0) {
            this.rateLtc0 = rateLtc0;
            return this;
        }

        /**
         * Builds without checking that the counts add up to total or that the rates match the
         * counts. A builder with nothing set yields an object whose ten fields are all null.
         */
        public CmtrGradCountSttsDto build() {
            return new CmtrGradCountSttsDto(this.prcnDt, this.ltc1, this.ltc2, this.ltc3, this.ltc0, this.total, this.rateLtc1, this.rateLtc2, this.rateLtc3, this.rateLtc0);
        }

        public String toString() {
            // Reads the builder's own fields directly, so it shows pending values, including nulls
            // for properties never set.
            return "CmtrGradCountSttsDto.CmtrGradCountSttsDtoBuilder(prcnDt=" + this.prcnDt + ", ltc1=" + this.ltc1 + ", ltc2=" + this.ltc2 + ", ltc3=" + this.ltc3 + ", ltc0=" + this.ltc0 + ", total=" + this.total + ", rateLtc1=" + this.rateLtc1 + ", rateLtc2=" + this.rateLtc2 + ", rateLtc3=" + this.rateLtc3 + ", rateLtc0=" + this.rateLtc0 + ")";
        }
    }
}
