/*
 * Carries 15-minute link traffic statistics between JSON and the TbLink15mStat entity. The outer
 * type holds a read-side record that includes a day-type description, and Jackson binds each
 * snake_case key through the explicitly annotated setters. The nested update request holds the
 * same measurements without the description, is constrained by Bean Validation annotations, and is
 * turned into an entity by toEntity. toEntity itself checks nothing, so the limits only hold if a
 * validator runs before conversion.
 */
package com.torvaren.op.dto.its.link;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.link.TbLink15mStat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
@ApiModel(value = "TbLink15mStatDto(링크 15분 통계)")
public class TbLink15mStatDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("링크ID")
    @JsonProperty("link_id")
    private Long linkId;

    @ApiModelProperty("통계 일시")
    @JsonProperty("stat_dt")
    private String statDt;

    @ApiModelProperty("요일 유형 코드")
    @JsonProperty("day_type_cd")
    private String dayTypeCd;

    @ApiModelProperty("교통량")
    @JsonProperty("tfvl")
    private Integer tfvl;

    @ApiModelProperty("속도")
    @JsonProperty("sped")
    private Integer sped;

    @ApiModelProperty("점유 율")
    @JsonProperty("ocpy_rate")
    private Double ocpyRate;

    @ApiModelProperty("통행 시간")
    @JsonProperty("trvl_hh")
    private Integer trvlHh;

    @ApiModelProperty("데이터 개수")
    @JsonProperty("data_num")
    private Integer dataNum;

    /**
     * Present only in this outer type; the update request has no matching field, so it never
     * reaches the entity through toEntity.
     */
    @ApiModelProperty("요일 유형 코드 설명")
    @JsonProperty("day_type_desc")
    private String dayTypeDesc;

    /**
     * Each explicit setter repeats the field's JSON name so that deserialization maps keys such as
     * link_id onto the camelCase field.
     */
    @JsonProperty("link_id")
    public void setLinkId(Long linkId) {
        this.linkId = linkId;
    }

    @JsonProperty("stat_dt")
    public void setStatDt(String statDt) {
        this.statDt = statDt;
    }

    @JsonProperty("day_type_cd")
    public void setDayTypeCd(String dayTypeCd) {
        this.dayTypeCd = dayTypeCd;
    }

    @JsonProperty("tfvl")
    public void setTfvl(Integer tfvl) {
        this.tfvl = tfvl;
    }

    @JsonProperty("sped")
    public void setSped(Integer sped) {
        this.sped = sped;
    }

    @JsonProperty("ocpy_rate")
    public void setOcpyRate(Double ocpyRate) {
        this.ocpyRate = ocpyRate;
    }

    @JsonProperty("trvl_hh")
    public void setTrvlHh(Integer trvlHh) {
        this.trvlHh = trvlHh;
    }

    @JsonProperty("data_num")
    public void setDataNum(Integer dataNum) {
        this.dataNum = dataNum;
    }

    @JsonProperty("day_type_desc")
    public void setDayTypeDesc(String dayTypeDesc) {
        this.dayTypeDesc = dayTypeDesc;
    }

    /**
     * 링크 15분 통계 정보변경
     */
    @Getter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbLink15mStatUpdReq(링크 15분 통계 정보변경)")
    public static class TbLink15mStatUpdReq {
        @ApiModelProperty(value = "링크ID, Nullable = N, NUMBER(10)")
        @PositiveOrZero
        @JsonProperty("link_id")
        private Long linkId;

        @ApiModelProperty(value = "통계 일시, Nullable = N, VARCHAR(14)")
        @Size(min = 1, max = 14)
        @JsonProperty("stat_dt")
        private String statDt;

        @ApiModelProperty(value = "요일 유형 코드, Nullable = Y, VARCHAR(7)")
        @Size(min = 1, max = 7)
        @JsonProperty("day_type_cd")
        private String dayTypeCd;

        @ApiModelProperty(value = "교통량, Nullable = Y, NUMBER(6)")
        @PositiveOrZero
        @JsonProperty("tfvl")
        private Integer tfvl;

        @ApiModelProperty(value = "속도, Nullable = Y, NUMBER(3)")
        @PositiveOrZero
        @JsonProperty("sped")
        private Integer sped;

        /**
         * No constraint is declared here, so any Double, including a negative one, passes
         * validation unchanged.
         */
        @ApiModelProperty(value = "점유 율, , NUMBER(5,2)")
        @JsonProperty("ocpy_rate")
        private Double ocpyRate;

        @ApiModelProperty(value = "통행 시간, Nullable = Y, NUMBER(6)")
        @PositiveOrZero
        @JsonProperty("trvl_hh")
        private Integer trvlHh;

        @ApiModelProperty(value = "데이터 개수, Nullable = Y, NUMBER(3)")
        @PositiveOrZero
        @JsonProperty("data_num")
        private Integer dataNum;

        /**
         * The parameters are snake_case, so the generated builder methods are link_id(...),
         * stat_dt(...) and so on rather than the field names.
         */
        @Builder
        public TbLink15mStatUpdReq(Long link_id, String stat_dt, String day_type_cd, Integer tfvl, Integer sped,
            Double ocpy_rate, Integer trvl_hh, Integer data_num) {

            this.linkId = link_id;
            this.statDt = stat_dt;
            this.dayTypeCd = day_type_cd;
            this.tfvl = tfvl;
            this.sped = sped;
            this.ocpyRate = ocpy_rate;
            this.trvlHh = trvl_hh;
            this.dataNum = data_num;

        }

        /**
         * Copies all eight request fields one-to-one into a fresh entity without checking or
         * converting any value.
         */
        public TbLink15mStat toEntity() {
            return TbLink15mStat.builder().linkId(linkId).statDt(statDt).dayTypeCd(dayTypeCd).tfvl(tfvl).sped(sped)
                .ocpyRate(ocpyRate).trvlHh(trvlHh).dataNum(dataNum).build();
        }

        @JsonProperty("link_id")
        public void setLinkId(Long linkId) {
            this.linkId = linkId;
        }

        @JsonProperty("stat_dt")
        public void setStatDt(String statDt) {
            this.statDt = statDt;
        }

        @JsonProperty("day_type_cd")
        public void setDayTypeCd(String dayTypeCd) {
            this.dayTypeCd = dayTypeCd;
        }

        @JsonProperty("tfvl")
        public void setTfvl(Integer tfvl) {
            this.tfvl = tfvl;
        }

        @JsonProperty("sped")
        public void setSped(Integer sped) {
            this.sped = sped;
        }

        @JsonProperty("ocpy_rate")
        public void setOcpyRate(Double ocpyRate) {
            this.ocpyRate = ocpyRate;
        }

        @JsonProperty("trvl_hh")
        public void setTrvlHh(Integer trvlHh) {
            this.trvlHh = trvlHh;
        }

        @JsonProperty("data_num")
        public void setDataNum(Integer dataNum) {
            this.dataNum = dataNum;
        }
    }
}
