/*
 * Carries 15-minute statistics for an information-provision section between JSON and the
 * TbIfsc15mStat entity. The outer class holds the values and is built through its Lombok builder,
 * with each field written under a snake_case JSON key. The nested update request is bound from
 * JSON, checked by Bean Validation annotations and turned into an entity with toEntity. Both
 * classes use the same JSON keys, so renaming a key means changing it in both.
 */
package com.torvaren.op.dto.its.ifsc;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.ifsc.TbIfsc15mStat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Data
@ApiModel(value = "TbIfsc15mStatDto(정보제공구간 15분 통계)")
public class TbIfsc15mStatDto implements Serializable {

    /**
     * The fixed version id keeps Java-serialized instances readable after recompiling, as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("정보제공구간 ID")
    @JsonProperty("ifsc_id")
    private Long ifscId;

    @ApiModelProperty("통계 일시")
    @JsonProperty("stat_dt")
    private String statDt; // 통계 일시 VARCHAR(14) [N]

    @ApiModelProperty("요일 유형 코드")
    @JsonProperty("day_type_cd")
    private String dayTypeCd; // 요일 유형 코드 VARCHAR(7) [Y]

    @ApiModelProperty("교통량")
    @JsonProperty("tfvl")
    private Integer tfvl; // 교통량 NUMBER(6) [Y]

    @ApiModelProperty("속도")
    @JsonProperty("sped")
    private Integer sped; // 속도 NUMBER(3) [Y]

    @ApiModelProperty("점유 율")
    @JsonProperty("ocpy_rate")
    private Double ocpyRate;  // 점유 율 NUMBER(5,2) [Y]

    @ApiModelProperty("통행 시간")
    @JsonProperty("trvl_hh")
    private Integer trvlHh; // 통행 시간 NUMBER(6) [Y]

    @ApiModelProperty("데이터 개수")
    @JsonProperty("data_num")
    private Integer dataNum; // 데이터 개수 NUMBER(3) [Y]

    /**
     * This is the only field with no counterpart in the update request, so toEntity never sets it.
     */
    @ApiModelProperty("요일 유형 코드 설명")
    @JsonProperty("day_type_desc")
    private String dayTypeDesc;         // 요일 유형 코드 설명

    @ApiModel(value = "TbIfsc15mStatUpdReq(정보제공구간 15분 통계 정보변경)")
    @Getter
    @Setter
    @NoArgsConstructor
    @ToString
    public static class TbIfsc15mStatUpdReq {

        @ApiModelProperty(value = "정보제공구간 ID, Nullable = N, NUMBER(10)")
        @JsonProperty("ifsc_id")
        @PositiveOrZero
        private Long ifscId; // 정보제공구간ID NUMBER(10) [N]

        @ApiModelProperty(value = "통계 일시, Nullable = N, VARCHAR(14)")
        @JsonProperty("stat_dt")
        @Size(min = 1, max = 14)
        private String statDt; // 통계 일시 VARCHAR(14) [N]

        @ApiModelProperty(value = "요일 유형 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("day_type_cd")
        @Size(min = 1, max = 7)
        private String dayTypeCd; // 요일 유형 코드 VARCHAR(7) [Y]

        @ApiModelProperty(value = "교통량, Nullable = Y, NUMBER(6)")
        @JsonProperty("tfvl")
        @PositiveOrZero
        private Integer tfvl;     // 교통량 NUMBER(6) [Y]

        @ApiModelProperty(value = "속도, Nullable = Y, NUMBER(3)")
        @JsonProperty("sped")
        @PositiveOrZero
        private Integer sped;     // 속도 NUMBER(3) [Y]

        /**
         * This field carries no constraint, so any value, negatives included, goes through to the
         * entity.
         */
        @ApiModelProperty(value = "점유 율, , NUMBER(5,2)")
        @JsonProperty("ocpy_rate")
        private Double ocpyRate;  // 점유 율 NUMBER(5,2) [Y]

        @ApiModelProperty(value = "통행 시간, Nullable = Y, NUMBER(6)")
        @JsonProperty("trvl_hh")
        @PositiveOrZero
        private Integer trvlHh;   // 통행 시간 NUMBER(6) [Y]

        @ApiModelProperty(value = "데이터 개수, Nullable = Y, NUMBER(3)")
        @JsonProperty("data_num")
        @PositiveOrZero
        private Integer dataNum;  // 데이터 개수 NUMBER(3) [Y]

        @Builder
        public TbIfsc15mStatUpdReq(Long ifsc_id, String stat_dt, String day_type_cd, Integer tfvl, Integer sped, Double ocpy_rate, Integer trvl_hh, Integer data_num) {
            this.ifscId = ifsc_id;
            this.statDt = stat_dt;
            this.dayTypeCd = day_type_cd;
            this.tfvl = tfvl;
            this.sped = sped;
            this.ocpyRate = ocpy_rate;
            this.trvlHh = trvl_hh;
            this.dataNum = data_num;
        }

        /**
         * Copies the eight request fields one-to-one into the entity builder and performs no
         * checks of its own, so values reach the entity exactly as bound.
         */
        public TbIfsc15mStat toEntity() {
            return TbIfsc15mStat.builder()
                    .ifscId(ifscId)
                    .statDt(statDt)
                    .dayTypeCd(dayTypeCd)
                    .tfvl(tfvl)
                    .sped(sped)
                    .ocpyRate(ocpyRate)
                    .trvlHh(trvlHh)
                    .dataNum(dataNum)
                    .build();
        }
    }
    
}
