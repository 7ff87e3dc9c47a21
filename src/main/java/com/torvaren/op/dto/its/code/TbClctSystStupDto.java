/*
 * Carries collection system settings between the API layer and the TbClctSystStup entity. The
 * outer class is a Lombok-built read model that exposes its fields under snake_case JSON names.
 * The nested TbClctSystStupUpdReq receives change requests, is checked by Bean Validation
 * constraints, and turns its six fields into an entity through toEntity.
 */
package com.torvaren.op.dto.its.code;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.code.TbClctSystStup;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code use all eight fields, so instances holding the same values compare equal.
 */
@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "TbClctSystStupDto(수집 시스템 설정)")
public class TbClctSystStupDto implements Serializable {
    /**
     * A fixed version id keeps Java serialization of this Serializable DTO stable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "수집 시스템 코드")
    @JsonProperty(value = "clct_syst_cd")
    private String clctSystCd;

    @ApiModelProperty(value = "수집 시스템 번호")
    @JsonProperty(value = "clct_syst_nmbr")
    private Short clctSystNmbr;

    @ApiModelProperty(value = "수집 시스템 명")
    @JsonProperty(value = "clct_syst_nm")
    private String clctSystNm;

    @ApiModelProperty(value = "수집 시스템 설명")
    @JsonProperty(value = "clct_syst_expl")
    private String clctSystExpl;

    @ApiModelProperty(value = "수집 최대 개수")
    @JsonProperty(value = "clct_max_num")
    private Short clctMaxNum;

    @ApiModelProperty(value = "사용 여부")
    @JsonProperty(value = "use_yn")
    private String useYn;

    @ApiModelProperty(value = "수집 시스템 코드 설명")
    @JsonProperty(value = "clct_syst_desc")
    private String clctSystDesc;

    @ApiModelProperty(value = "사용 여부 설명")
    @JsonProperty(value = "use_desc")
    private String useDesc;

    @ApiModel("TbClctSystStupUpdReq(수집 시스템 설정 정보변경)")
    @Getter
    @Setter
    @NoArgsConstructor
    @ToString
    public static class TbClctSystStupUpdReq {

        /**
         * Bean Validation treats null as valid for Size, Pattern and PositiveOrZero, so each
         * constraint in this class only rejects a value that is present, such as an empty string
         * or an eight-character code.
         */
        @ApiModelProperty(value = "수집 시스템 코드, Nullable = N, VARCHAR(7)")
        @JsonProperty(value = "clct_syst_cd")
        @Size(min = 1, max = 7)
        private String clctSystCd;

        /**
         * PositiveOrZero accepts 0 but rejects negatives such as -1.
         */
        @ApiModelProperty(value = "수집 시스템 번호, Nullable = Y, NUMBER(2)")
        @JsonProperty(value = "clct_syst_nmbr")
        @PositiveOrZero
        private Short clctSystNmbr;

        @ApiModelProperty(value = "수집 시스템 명, Nullable = N, VARCHAR(30)")
        @JsonProperty(value = "clct_syst_nm")
        @Size(min = 1, max = 30)
        private String clctSystNm;

        @ApiModelProperty(value = "수집 시스템 설명, Nullable = Y, VARCHAR(100)")
        @JsonProperty(value = "clct_syst_expl")
        @Size(min = 1, max = 100)
        private String clctSystExpl;

        @ApiModelProperty(value = "수집 최대 개수, Nullable = Y, NUMBER(7)")
        @JsonProperty(value = "clct_max_num")
        @PositiveOrZero
        private Short clctMaxNum;

        /**
         * The pattern must match the whole value and is case-sensitive, so only "Y" or "N" passes,
         * while "y" or "YN" fails.
         */
        @ApiModelProperty(value = "사용 여부, Nullable = Y, CHAR(1)")
        @JsonProperty(value = "use_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String useYn;

        /**
         * With the builder on this constructor, its methods take the snake_case parameter names,
         * for example builder().clct_syst_cd("A").use_yn("Y").build().
         */
        @Builder
        public TbClctSystStupUpdReq(
                String clct_syst_cd,
                Short clct_syst_nmbr,
                String clct_syst_nm,
                String clct_syst_expl,
                Short clct_max_num,
                String use_yn) {
            this.clctSystCd = clct_syst_cd;
            this.clctSystNmbr = clct_syst_nmbr;
            this.clctSystNm = clct_syst_nm;
            this.clctSystExpl = clct_syst_expl;
            this.clctMaxNum = clct_max_num;
            this.useYn = use_yn;
        }

        /**
         * Copies the six request fields into a new entity unchanged, so null fields stay null; the
         * request has no description fields to pass on.
         */
        public TbClctSystStup toEntity() {
            return TbClctSystStup.builder()
                    .clctSystCd(clctSystCd)
                    .clctSystNmbr(clctSystNmbr)
                    .clctSystNm(clctSystNm)
                    .clctSystExpl(clctSystExpl)
                    .clctMaxNum(clctMaxNum)
                    .useYn(useYn)
                    .build();
        }

    }
}
