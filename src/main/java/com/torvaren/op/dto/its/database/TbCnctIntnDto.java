/*
 * Carries one record's fields to and from JSON under snake_case keys, with Lombok supplying
 * accessors, equality and a builder. The nested update request checks incoming values with Bean
 * Validation and copies them into a TbCnctIntn entity through toEntity. TbCnctType turns a
 * TbCmmnCdDto into a type option with a bracketed display label.
 */
package com.torvaren.op.dto.its.database;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.entity.its.database.TbCnctIntn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@Builder
@ApiModel(value = "TbCnctIntnDto(연계 기관)")
public class TbCnctIntnDto implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after recompiling, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @JsonProperty(value = "cnct_intn_mngm_nmbr")
    @ApiModelProperty(value = "연계 기관 관리 번호")
    private Long cnctIntnMngmNmbr;

    @JsonProperty(value = "cnct_intn_nm")
    @ApiModelProperty(value = "연계 기관 명")
    private String cnctIntnNm;

    @JsonProperty(value = "cnct_intn_type_cd")
    @ApiModelProperty(value = "연계 기관 유형 코드")
    private String cnctIntnTypeCd;

    @JsonProperty(value = "cnct_intn_tel")
    @ApiModelProperty(value = "연계 기관 전화번호")
    private String cnctIntnTel;

    @JsonProperty(value = "cnct_intn_addr")
    @ApiModelProperty(value = "연계 기관 주소")
    private String cnctIntnAddr;

    @JsonProperty(value = "rmrk")
    @ApiModelProperty(value = "비고")
    private String rmrk;

    @JsonProperty(value = "del_yn")
    @ApiModelProperty(value = "삭제 여부")
    private String delYn;

    /**
     * The update request has no counterpart for this field, so it never reaches the entity through
     * toEntity.
     */
    @JsonProperty(value = "cnct_intn_type_desc")
    @ApiModelProperty(value = "연계 기관 유형 코드 설명")
    private String cnctIntnTypeDesc;

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel("TbCnctIntnUpdReq(연계 기관 정보변경)")
    public static class TbCnctIntnUpdReq {
        @Positive
        @JsonProperty(value = "cnct_intn_mngm_nmbr")
        @ApiModelProperty(value = "연계 기관 관리 번호, Nullable = N, NUMBER(10)")
        private Long cnctIntnMngmNmbr;

        /**
         * min = 1 rejects an empty string while null still passes, so the field may be left out;
         * max matches the column width given in the ApiModelProperty.
         */
        @JsonProperty(value = "cnct_intn_nm")
        @Size(min = 1, max = 50)
        @ApiModelProperty(value = "연계 기관 명, Nullable = Y, VARCHAR(50)")
        private String cnctIntnNm;

        @JsonProperty(value = "cnct_intn_type_cd")
        @Size(min = 1, max = 7)
        @ApiModelProperty(value = "연계 기관 유형 코드, Nullable = Y, VARCHAR(7)")
        private String cnctIntnTypeCd;

        @JsonProperty(value = "cnct_intn_tel")
        @Size(min = 1, max = 128)
        @ApiModelProperty(value = "연계 기관 전화번호, Nullable = Y, VARCHAR(128)")
        private String cnctIntnTel;

        @JsonProperty(value = "cnct_intn_addr")
        @Size(min = 1, max = 200)
        @ApiModelProperty(value = "연계 기관 주소, Nullable = Y, VARCHAR(200)")
        private String cnctIntnAddr;

        /**
         * With no minimum, an empty remark string is accepted here, unlike the other text fields.
         */
        @JsonProperty(value = "rmrk")
        @Size(max = 600)
        @ApiModelProperty(value = "비고, Nullable = Y, VARCHAR(600)")
        private String rmrk;

        /**
         * The pattern must match the whole value, so only "Y" or "N" pass; lowercase "y" fails.
         */
        @JsonProperty(value = "del_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        @ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
        private String delYn;

        // registration/correction audit parameters are accepted but not stored
        @Builder
        public TbCnctIntnUpdReq(Long cnct_intn_mngm_nmbr, String cnct_intn_nm, String cnct_intn_type_cd,
                                String cnct_intn_tel, String cnct_intn_addr, String rmrk, String frst_regr_nmbr
                                  , String frst_rgst_dt, String last_crpr_nmbr, String last_crct_dt, String del_yn) {
            // The builder's method names follow these snake_case parameter names, for example
            // builder().cnct_intn_nm("..."), and only seven of the eleven values are kept.
            this.cnctIntnMngmNmbr = cnct_intn_mngm_nmbr;
            this.cnctIntnNm = cnct_intn_nm;
            this.cnctIntnTypeCd = cnct_intn_type_cd;
            this.cnctIntnTel = cnct_intn_tel;
            this.cnctIntnAddr = cnct_intn_addr;
            this.rmrk = rmrk;
            this.delYn = del_yn;
        }

        /**
         * Copies the seven fields one to one, so any field left null in the request is also null
         * on the built entity.
         */
        public TbCnctIntn toEntity() {
            return TbCnctIntn.builder()
                    .cnctIntnMngmNmbr(cnctIntnMngmNmbr)
                    .cnctIntnNm(cnctIntnNm)
                    .cnctIntnTypeCd(cnctIntnTypeCd)
                    .cnctIntnTel(cnctIntnTel)
                    .cnctIntnAddr(cnctIntnAddr)
                    .rmrk(rmrk)
                    .delYn(delYn)
                    .build();
        }
    }

    /**
     * The class has only getters and a single constructor, so each instance is built from a
     * TbCmmnCdDto and stays unchanged afterwards.
     */
    @Getter
    public static class TbCnctType {
        @JsonProperty(value = "cnct_intn_type_cd")
        @ApiModelProperty(value = "연계 기관 유형 코드")
        private String cnctIntnTypeCd;

        @JsonProperty(value = "cnct_intn_type_nm")
        @ApiModelProperty(value = "연계 기관 유형 명")
        private String cnctIntnTypeNm;

        @JsonProperty(value = "cnct_intn_type_desc")
        @ApiModelProperty(value = "연계 기관 유형 설명")
        private String cnctIntnTypeDesc;

        /**
         * Takes the code and Korean name from the common code; for code "A01" and name "B" the
         * description becomes "[A01]B", and a null name gives "[A01]null".
         */
        public TbCnctType(TbCmmnCdDto entity) {
            this.cnctIntnTypeCd = entity.getCmmnCd();
            this.cnctIntnTypeNm = entity.getCmmnCdKorNm();
            this.cnctIntnTypeDesc = "[" + this.cnctIntnTypeCd + "]" + this.cnctIntnTypeNm;
        }
    }
}
