/*
 * Carries common-code records between snake_case JSON keys, set by @JsonProperty, and the entity
 * layer. The outer DTO is a flat Lombok holder of code columns plus descriptive text fields. The
 * nested TbCmmnCdUpdReq is the update request: Bean Validation annotations bound each field, and
 * toEntity copies its thirteen column values into a TbCmmnCd through that entity's builder. The
 * annotations check nothing on their own, so any validation must be triggered by the caller before
 * toEntity is used.
 */
package com.torvaren.op.dto.its.code;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.code.TbCmmnCd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@Data
@Builder
@ApiModel("TbCmmnCdDto(공통 코드)")
public class TbCmmnCdDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "공통 코드")
    @JsonProperty("cmmn_cd")
    private String cmmnCd;

    @ApiModelProperty(value = "공통 분류 코드")
    @JsonProperty("cmmn_clsf_cd")
    private String cmmnClsfCd;

    @ApiModelProperty(value = "공통 코드 한글 명")
    @JsonProperty("cmmn_cd_kor_nm")
    private String cmmnCdKorNm;

    @ApiModelProperty(value = "공통 코드 영문 명")
    @JsonProperty("cmmn_cd_engl_nm")
    private String cmmnCdEnglNm;

    @ApiModelProperty(value = "공통 코드 약어")
    @JsonProperty("cmmn_cd_abbr")
    private String cmmnCdAbbr;

    @ApiModelProperty(value = "비고")
    @JsonProperty("rmrk")
    private String rmrk;

    @ApiModelProperty(value = "속성1")
    @JsonProperty("atrb1")
    private String atrb1;

    @ApiModelProperty(value = "속성2")
    @JsonProperty("atrb2")
    private String atrb2;

    @ApiModelProperty(value = "사용 여부")
    @JsonProperty("use_yn")
    private String useYn;

    @ApiModelProperty(value = "최초 등록자 번호")
    @JsonProperty("frst_regr_nmbr")
    private String frstRegrNmbr;

    @ApiModelProperty(value = "최초 등록 일시")
    @JsonProperty("frst_rgst_dt")
    private String frstRgstDt;

    @ApiModelProperty(value = "최종 수정자 번호")
    @JsonProperty("last_crpr_nmbr")
    private String lastCrprNmbr;

    @ApiModelProperty(value = "최종 수정 일시")
    @JsonProperty("last_crct_dt")
    private String lastCrctDt;

    /**
     * The fields from cmmnDesc down to useDesc have no counterpart in TbCmmnCdUpdReq, so none of
     * them reaches toEntity.
     */
    @ApiModelProperty(value = "공통 코드 설명")
    @JsonProperty("cmmn_desc")
    private String cmmnDesc;

    @ApiModelProperty(value = "공통 분류 코드 설명")
    @JsonProperty("cmmn_clsf_desc")
    private String cmmnClsfDesc;

    @ApiModelProperty(value = "공통 코드 한글 명 설명")
    @JsonProperty("cmmn_desc_kor_nm")
    private String cmmnDescKorNm;

    @ApiModelProperty(value = "공통 코드 영문 명 설명")
    @JsonProperty("cmmn_desc_engl_nm")
    private String cmmnDescEnglNm;

    @ApiModelProperty(value = "공통 코드 약어 설명")
    @JsonProperty("cmmn_desc_abbr")
    private String cmmnDescAbbr;

    @ApiModelProperty(value = "사용 여부 설명")
    @JsonProperty("use_desc")
    private String useDesc;

    /**
     * The explicit no-args constructor plus setters lets the request be created empty and filled
     * field by field, which is how Jackson can bind a JSON body to it.
     */
    @ApiModel("TbCmmnCdUpdReq(공통 코드 정보변경)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbCmmnCdUpdReq {

        @ApiModelProperty(value = "공통 코드, Nullable = N, VARCHAR(7)")
        @Size(min = 1, max = 7)
        @JsonProperty("cmmn_cd")
        private String cmmnCd;

        @ApiModelProperty(value = "공통 분류 코드, Nullable = N, VARCHAR(5)")
        @Size(min = 1, max = 5)
        @JsonProperty("cmmn_clsf_cd")
        private String cmmnClsfCd;

        @ApiModelProperty(value = "공통 코드 한글 명, Nullable = Y, VARCHAR(100)")
        @Size(min = 1, max = 100)
        @JsonProperty("cmmn_cd_kor_nm")
        private String cmmnCdKorNm;

        @ApiModelProperty(value = "공통 코드 영문 명, Nullable = Y, VARCHAR(100)")
        @Size(min = 1, max = 100)
        @JsonProperty("cmmn_cd_engl_nm")
        private String cmmnCdEnglNm;

        @ApiModelProperty(value = "공통 코드 약어, Nullable = Y, VARCHAR(40)")
        @Size(min = 1, max = 40)
        @JsonProperty("cmmn_cd_abbr")
        private String cmmnCdAbbr;

        @ApiModelProperty(value = "비고, Nullable = Y, VARCHAR(600)")
        @Size(min = 1, max = 600)
        @JsonProperty("rmrk")
        private String rmrk;

        @ApiModelProperty(value = "속성1, Nullable = Y, VARCHAR(60)")
        @Size(min = 1, max = 60)
        @JsonProperty("atrb1")
        private String atrb1;

        @ApiModelProperty(value = "속성2, Nullable = Y, VARCHAR(60)")
        @Size(min = 1, max = 60)
        @JsonProperty("atrb2")
        private String atrb2;

        @ApiModelProperty(value = "사용 여부, Nullable = Y, CHAR(1)")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        @JsonProperty("use_yn")
        private String useYn;

        @ApiModelProperty(value = "최초 등록자 번호, Nullable = Y, VARCHAR(20)")
        @Size(min = 1, max = 20)
        @JsonProperty("frst_regr_nmbr")
        private String frstRegrNmbr;

        /**
         * The date-time is kept as text of at most 14 characters, and no format is checked beyond
         * that length.
         */
        @ApiModelProperty(value = "최초 등록 일시, Nullable = Y, VARCHAR(14)")
        @Size(min = 1, max = 14)
        @JsonProperty("frst_rgst_dt")
        private String frstRgstDt;

        @ApiModelProperty(value = "최종 수정자 번호, Nullable = Y, VARCHAR(20)")
        @Size(min = 1, max = 20)
        @JsonProperty("last_crpr_nmbr")
        private String lastCrprNmbr;

        @ApiModelProperty(value = "최종 수정 일시, Nullable = Y, VARCHAR(14)")
        @Size(min = 1, max = 14)
        @JsonProperty("last_crct_dt")
        private String lastCrctDt;

        /**
         * Lombok names the builder methods after these snake_case parameters, so this builder is
         * called as .cmmn_cd(...).use_yn(...), unlike the camelCase builder of the outer class.
         */
        @Builder
        public TbCmmnCdUpdReq(
                String cmmn_cd, String cmmn_clsf_cd, String cmmn_cd_kor_nm, String cmmn_cd_engl_nm, String cmmn_cd_abbr
                , String rmrk, String atrb1, String atrb2, String use_yn, String frst_regr_nmbr, String frst_rgst_dt, String last_crpr_nmbr, String last_crct_dt
        ) {
            this.cmmnCd = cmmn_cd;
            this.cmmnClsfCd = cmmn_clsf_cd;
            this.cmmnCdKorNm = cmmn_cd_kor_nm;
            this.cmmnCdEnglNm = cmmn_cd_engl_nm;
            this.cmmnCdAbbr = cmmn_cd_abbr;
            // The parameter has the same name as the field, so the this. prefix is what assigns
            // the field instead of the parameter to itself.
            this.rmrk = rmrk;
            this.atrb1 = atrb1;
            this.atrb2 = atrb2;
            this.useYn = use_yn;
            this.frstRegrNmbr = frst_regr_nmbr;
            this.frstRgstDt = frst_rgst_dt;
            this.lastCrprNmbr = last_crpr_nmbr;
            this.lastCrctDt = last_crct_dt;
        }

        /**
         * Copies the thirteen fields one to one with no checks or defaults, so a null or
         * unvalidated value here goes into the entity unchanged.
         */
        public TbCmmnCd toEntity() {
            return TbCmmnCd.builder()
                    .cmmnCd(cmmnCd)
                    .cmmnClsfCd(cmmnClsfCd)
                    .cmmnCdKorNm(cmmnCdKorNm)
                    .cmmnCdEnglNm(cmmnCdEnglNm)
                    .cmmnCdAbbr(cmmnCdAbbr)
                    .rmrk(rmrk)
                    .atrb1(atrb1)
                    .atrb2(atrb2)
                    .useYn(useYn)
                    .frstRegrNmbr(frstRegrNmbr)
                    .frstRgstDt(frstRgstDt)
                    .lastCrprNmbr(lastCrprNmbr)
                    .lastCrctDt(lastCrctDt)
                    .build();
        }
    }
}
