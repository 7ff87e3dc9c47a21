/*
 * Holds public-holiday data for JSON exchange and API documentation. The outer class carries one
 * dated record in responses. The nested update request is validated through its @Size bounds and
 * turned into a TbLeglHldyInfr entity by toEntity. LeglHldyType builds a day-type option from a
 * common-code DTO and adds a bracketed display label.
 */
package com.torvaren.op.dto.its.database;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.entity.its.database.TbLeglHldyInfr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * The only constructor is package-private, so code outside this package builds instances through
 * the builder. Lombok equality and hashing compare all five fields.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "TbLeglHldyInfrDto(공휴일 정보)")
public class TbLeglHldyInfrDto implements Serializable {
    /** 시리얼 버전 아이디 */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "년월일")
    @JsonProperty(value = "ymd")
    private String ymd;

    @ApiModelProperty(value = "요일 유형 코드")
    @JsonProperty(value = "day_type_cd")
    private String dayTypeCd;

    @ApiModelProperty(value = "공휴일 명")
    @JsonProperty(value = "legl_hldy_nm")
    private String leglHldyNm;

    @ApiModelProperty(value = "비고")
    @JsonProperty(value = "rmrk")
    private String rmrk;

    @ApiModelProperty(value = "요일 유형 코드 설명")
    @JsonProperty(value = "day_type_desc")
    private String dayTypeDesc;

    @Builder
    TbLeglHldyInfrDto(String ymd, String dayTypeCd, String leglHldyNm, String rmrk, String dayTypeDesc) {
        this.ymd = ymd;
        this.dayTypeCd = dayTypeCd;
        this.leglHldyNm = leglHldyNm;
        this.rmrk = rmrk;
        this.dayTypeDesc = dayTypeDesc;
    }

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbLeglHldyInfrUpdReq(공휴일 정보 정보변경)")
    public static class TbLeglHldyInfrUpdReq {

        @ApiModelProperty(value = "년월일, Nullable = N, VARCHAR(8)")
        @JsonProperty(value = "ymd")
        @Size(min = 1, max = 8)
        private String ymd;

        @ApiModelProperty(value = "요일 유형 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "day_type_cd")
        @Size(min = 1, max = 7)
        private String dayTypeCd;

        @ApiModelProperty(value = "공휴일 명, Nullable = Y, VARCHAR(30)")
        @JsonProperty(value = "legl_hldy_nm")
        @Size(min = 1, max = 30)
        private String leglHldyNm;

        /**
         * Unlike the other fields, the remark has no minimum, so an empty string passes
         * validation.
         */
        @ApiModelProperty(value = "비고, Nullable = Y, VARCHAR(200)")
        @JsonProperty(value = "rmrk")
        @Size(max = 200)
        private String rmrk;

        /**
         * Lombok names builder methods after these parameters, so callers write day_type_cd(...)
         * and legl_hldy_nm(...) rather than the field names.
         */
        @Builder
        public TbLeglHldyInfrUpdReq(String ymd, String day_type_cd, String legl_hldy_nm, String rmrk) {
            this.ymd = ymd;
            this.dayTypeCd = day_type_cd;
            this.leglHldyNm = legl_hldy_nm;
            this.rmrk = rmrk;
        }

        /**
         * Copies the four fields as they are, with no trimming or checks, so any validation must
         * already have run.
         */
        public TbLeglHldyInfr toEntity() {
            return TbLeglHldyInfr.builder()
                    .ymd(ymd)
                    .dayTypeCd(dayTypeCd)
                    .leglHldyNm(leglHldyNm)
                    .rmrk(rmrk)
                    .build();
        }
    }

    @Getter
    @ApiModel(value = "LeglHldyType(휴일 유형 정보)")
    public static class LeglHldyType {
        @ApiModelProperty(value = "요일 유형 코드")
        @JsonProperty(value = "day_type_cd")
        private String dayTypeCd;

        @ApiModelProperty(value = "공휴일 명")
        @JsonProperty(value = "legl_hldy_nm")
        private String leglHldyNm;

        @ApiModelProperty(value = "요일 유형 설명")
        @JsonProperty(value = "day_type_desc")
        private String dayTypeDesc;

        public LeglHldyType(TbCmmnCdDto entity) {
            this.dayTypeCd = entity.getCmmnCd();
            this.leglHldyNm = entity.getCmmnCdKorNm();

            // For code "A" and name "B" this gives "[A] B". A null code or name becomes the text
            // "null" through string concatenation.
            this.dayTypeDesc = "[" + this.dayTypeCd + "] " + this.leglHldyNm;
        }
    }
}
