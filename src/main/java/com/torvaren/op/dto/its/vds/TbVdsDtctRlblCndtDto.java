/*
 * Carries VDS detector reliability condition data between the API layer and the persistence
 * entity. Jackson maps each snake_case JSON key onto a camelCase field in both classes. The outer
 * DTO is a flat holder with fourteen fields and no validation, built through its builder. The
 * inner update request holds thirteen of those fields, all but delDesc, and adds Bean Validation
 * constraints that apply only when a caller runs validation. Its toEntity copies those thirteen
 * fields into a TbVdsDtctRlblCndt through that entity's builder. No annotation here relates a
 * minimum to its maximum, so a request with min_sped 90 and max_sped 30 passes every constraint in
 * this class.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vds.TbVdsDtctRlblCndt;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.validation.constraints.Size;

/**
 * Lombok generates accessors, equals/hashCode and toString over all fourteen fields, so two DTOs
 * are equal only when every field matches, including delDesc and the audit strings. The only
 * constructor is package-private, so code outside this package creates instances through
 * builder().
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel("TbVdsDtctRlblCndtDto(VDS 검지기 신뢰도 조건)")
public class TbVdsDtctRlblCndtDto  implements Serializable {
    /**
     * Fixed at 1L; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    // --------------------------------------------------------------------------------
    // Field
    // --------------------------------------------------------------------------------
    /** 검지기 번호 */
    @ApiModelProperty(value = "검지기 번호")
    @JsonProperty(value = "dtct_nmbr")
    private String dtctNmbr;
    /** 시스템 종류 구분 */
    @ApiModelProperty(value = "시스템 종류 구분")
    @JsonProperty(value = "syst_kind_dvsn")
    private String systKindDvsn;
    /** 최대 교통량 */
    @ApiModelProperty(value = "최대 교통량")
    @JsonProperty(value = "max_tfvl")
    private Integer maxTfvl;
    /** 최소 교통량 */
    @ApiModelProperty(value = "최소 교통량")
    @JsonProperty(value = "min_tfvl")
    private Integer minTfvl;
    /** 최대 점유 율 */
    @ApiModelProperty(value = "최대 점유 율")
    @JsonProperty(value = "max_ocpy_rate")
    private Double maxOcpyRate;
    /** 최소 점유 율 */
    @ApiModelProperty(value = "최소 점유 율")
    @JsonProperty(value = "min_ocpy_rate")
    private Double minOcpyRate;
    /** 최대 속도 */
    @ApiModelProperty(value = "최대 속도")
    @JsonProperty(value = "max_sped")
    private Integer maxSped;
    /** 최소 속도 */
    @ApiModelProperty(value = "최소 속도")
    @JsonProperty(value = "min_sped")
    private Integer minSped;
    /** 삭제 여부 */
    @ApiModelProperty(value = "삭제 여부")
    @JsonProperty(value = "del_yn")
    private String delYn;
    /** 최초 등록자 번호 */
    @ApiModelProperty(value = "최초 등록자 번호")
    @JsonProperty(value = "frst_regr_nmbr")
    private String frstRegrNmbr;
    /** 최초 등록 일시 */
    @ApiModelProperty(value = "최초 등록 일시")
    @JsonProperty(value = "frst_rgst_dt")
    private String frstRgstDt;
    /** 최종 수정자 번호 */
    @ApiModelProperty(value = "최종 수정자 번호")
    @JsonProperty(value = "last_crpr_nmbr")
    private String lastCrprNmbr;
    /** 최종 수정 일시 */
    @ApiModelProperty(value = "최종 수정 일시")
    @JsonProperty(value = "last_crct_dt")
    private String lastCrctDt;

    /** 삭제 여부 설명 */
    @ApiModelProperty(value = "삭제 여부 설명")
    @JsonProperty(value = "del_desc")
    private String delDesc;

    // --------------------------------------------------------------------------------
    // Constructor & Factory method
    // --------------------------------------------------------------------------------
    @Builder
    TbVdsDtctRlblCndtDto(String dtctNmbr, String systKindDvsn,
                         Integer maxTfvl, Integer minTfvl, Double maxOcpyRate, Double minOcpyRate, Integer maxSped, Integer minSped, String delYn, String frstRegrNmbr, String frstRgstDt, String lastCrprNmbr, String lastCrctDt, String delDesc) {
        // Each argument is assigned as given, with no null checks. Any field not set on the
        // builder stays null. Because the numeric fields are boxed, an absent value is null rather
        // than zero.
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
        // delDesc exists only on this outer DTO; the inner request has no matching field, so
        // toEntity can never carry it to the entity.
        this.delDesc = delDesc;
    }

    // --------------------------------------------------------------------------------
    // Inner Class
    // --------------------------------------------------------------------------------
    @ApiModel("TbVdsDtctRlblCndtUpdReq(VDS 검지기 신뢰도 조건 정보변경)")
    @NoArgsConstructor
    @ToString
    @Getter
    @Setter
    public static class TbVdsDtctRlblCndtUpdReq{

        // --------------------------------------------------------------------------------
        // Field
        // --------------------------------------------------------------------------------
        /** 검지기 번호, Nullable = N, VARCHAR(8) */
        @ApiModelProperty(value = "검지기 번호, Nullable = N, VARCHAR(8)")
        @JsonProperty(value = "dtct_nmbr")
        @Size(min = 1, max = 8)
        private String dtctNmbr;
        /** 시스템 종류 구분, Nullable = N, VARCHAR(1) */
        @ApiModelProperty(value = "시스템 종류 구분, Nullable = N, VARCHAR(1)")
        @JsonProperty(value = "syst_kind_dvsn")
        @Size(min = 1, max = 1)
        private String systKindDvsn;
        /** 최대 교통량, Nullable = Y, NUMBER(6) */
        @ApiModelProperty(value = "최대 교통량, Nullable = Y, NUMBER(6)")
        @JsonProperty(value = "max_tfvl")
        @Positive
        private Integer maxTfvl;
        /** 최소 교통량, Nullable = Y, NUMBER(6) */
        @ApiModelProperty(value = "최소 교통량, Nullable = Y, NUMBER(6)")
        @JsonProperty(value = "min_tfvl")
        @Positive
        private Integer minTfvl;
        /** 최대 점유 율, , NUMBER(6,2) */
        @ApiModelProperty(value = "최대 점유 율, , NUMBER(6,2)")
        @JsonProperty(value = "max_ocpy_rate")
        private Double maxOcpyRate;
        /** 최소 점유 율, , NUMBER(6,2) */
        @ApiModelProperty(value = "최소 점유 율, , NUMBER(6,2)")
        @JsonProperty(value = "min_ocpy_rate")
        private Double minOcpyRate;
        /** 최대 속도, Nullable = Y, NUMBER(3) */
        @ApiModelProperty(value = "최대 속도, Nullable = Y, NUMBER(3)")
        @JsonProperty(value = "max_sped")
        @Positive
        private Integer maxSped;
        /** 최소 속도, Nullable = Y, NUMBER(3) */
        @ApiModelProperty(value = "최소 속도, Nullable = Y, NUMBER(3)")
        @JsonProperty(value = "min_sped")
        @Positive
        private Integer minSped;
        /** 삭제 여부, Nullable = Y, CHAR(1) */
        @ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
        @JsonProperty(value = "del_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String delYn;
        /** 최초 등록자 번호, Nullable = Y, VARCHAR(20) */
        @ApiModelProperty(value = "최초 등록자 번호, Nullable = Y, VARCHAR(20)")
        @JsonProperty(value = "frst_regr_nmbr")
        @Size(min = 1, max = 20)
        private String frstRegrNmbr;
        /** 최초 등록 일시, Nullable = Y, VARCHAR(14) */
        @ApiModelProperty(value = "최초 등록 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty(value = "frst_rgst_dt")
        @Size(min = 1, max = 14)
        private String frstRgstDt;
        /** 최종 수정자 번호, Nullable = Y, VARCHAR(20) */
        @ApiModelProperty(value = "최종 수정자 번호, Nullable = Y, VARCHAR(20)")
        @JsonProperty(value = "last_crpr_nmbr")
        @Size(min = 1, max = 20)
        private String lastCrprNmbr;
        /** 최종 수정 일시, Nullable = Y, VARCHAR(14) */
        @ApiModelProperty(value = "최종 수정 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty(value = "last_crct_dt")
        @Size(min = 1, max = 14)
        private String lastCrctDt;
        // --------------------------------------------------------------------------------
        // Constructor & Factory method
        // --------------------------------------------------------------------------------

        @Builder
        public TbVdsDtctRlblCndtUpdReq(String dtct_nmbr, String syst_kind_dvsn, Integer max_tfvl, Integer min_tfvl, Double max_ocpy_rate, Double min_ocpy_rate, Integer max_sped, Integer min_sped, String del_yn, String frst_regr_nmbr, String frst_rgst_dt, String last_crpr_nmbr, String last_crct_dt) {
            // The parameters are snake_case, so the Lombok builder for this class exposes methods
            // such as dtct_nmbr(...) and max_tfvl(...), unlike the camelCase methods of the outer
            // builder. The separate no-args constructor together with the setters gives Jackson a
            // way to fill an instance without this constructor.
            this.dtctNmbr = dtct_nmbr;
            // systKindDvsn must be exactly one character when present. Null passes @Size, and so
            // does every other @Size field in this class, so these checks do not enforce the
            // Nullable = N note.
            this.systKindDvsn = syst_kind_dvsn;
            this.maxTfvl = max_tfvl;
            // @Positive rejects zero and negative values but accepts null. A min_tfvl of 0 fails
            // validation, while leaving the key out passes and reaches the entity as null.
            this.minTfvl = min_tfvl;
            // The two occupancy rates carry no constraint annotations, so any Double, including
            // null or a negative value, passes validation and reaches the entity unchanged.
            this.maxOcpyRate = max_ocpy_rate;
            this.minOcpyRate = min_ocpy_rate;
            // Like the traffic volumes, speeds are checked only for sign. A max_sped of 1000
            // passes validation even though the column note says NUMBER(3).
            this.maxSped = max_sped;
            this.minSped = min_sped;
            // delYn must be a single uppercase Y or N. For example, "y" or "YES" fails validation,
            // while null passes both @Size and @Pattern.
            this.delYn = del_yn;
            this.frstRegrNmbr = frst_regr_nmbr;
            // For the audit strings, @Size checks only length: an empty string or a 15-character
            // value fails, and null passes. Nothing checks what the characters are.
            this.frstRgstDt = frst_rgst_dt;
            this.lastCrprNmbr = last_crpr_nmbr;
            this.lastCrctDt = last_crct_dt;
        }

        // --------------------------------------------------------------------------------
        // Transformer
        // --------------------------------------------------------------------------------

        public TbVdsDtctRlblCndt toEntity(){
            // Builds the entity field by field from the current values, so a change made through a
            // setter after construction is included. The method runs no validation itself, so a
            // value that breaks a constraint reaches the entity unless validation ran before this
            // call.
            return TbVdsDtctRlblCndt.builder()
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
    }
}
