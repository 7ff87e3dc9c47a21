/*
 * Holds user-group information (ID, name, explanation, deleted flag, group description) for JSON
 * exchange, and nests the request type used to change a group. The outer DTO's all-arguments
 * constructor is package-private, so code outside this package builds instances through the Lombok
 * builder. The nested request is bound from JSON and validated, then turned into a TbUserGropInfr
 * via toEntity. The request has no group-description field, so that value never passes from a
 * change request to the entity.
 */
package com.torvaren.op.dto.its.oper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.oper.TbUserGropInfr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * TbUserGropInfrDto(사용자그룹정보)
 */
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@EqualsAndHashCode
@ToString
@Builder
@ApiModel(value = "TbUserGropInfrDto(사용자그룹정보)")
public class TbUserGropInfrDto implements Serializable {

    /**
     * The serialization version is fixed at 1 and is not tied to the field list.
     */
    private static final long serialVersionUID = 1L;

    // grop_id (그룹ID)
    @ApiModelProperty(value = "그룹ID")
    @JsonProperty(value = "grop_id")
    private String gropId;

    // grop_nm (그룹명)
    @ApiModelProperty(value = "그룹명")
    @JsonProperty(value = "grop_nm")
    private String gropNm;

    // expl (설명)
    @ApiModelProperty(value = "설명")
    @JsonProperty(value = "expl")
    private String expl;

    // del_yn (삭제 여부)
    @ApiModelProperty(value = "삭제 여부")
    @JsonProperty(value = "del_yn")
    private String delYn;

    // grop_desc (그룹 설명)
    @ApiModelProperty(value = "그룹 설명")
    @JsonProperty(value = "grop_desc")
    private String gropDesc;

    @Getter
    @Setter
    @NoArgsConstructor
    @ToString
    @ApiModel(value = "TbUserGropInfrUpdReq(사용자그룹정보 정보변경)")
    public static class TbUserGropInfrUpdReq {

        // grop_id (그룹ID) Nullable = N, VARCHAR(30)
        @ApiModelProperty(value = "그룹ID, Nullable = N, VARCHAR(30)")
        @JsonProperty(value = "grop_id")
        @Size(min = 1, max = 30)
        private String gropId;

        // grop_nm (그룹명) Nullable = Y, VARCHAR(20)
        @ApiModelProperty(value = "그룹명, Nullable = Y, VARCHAR(20)")
        @JsonProperty(value = "grop_nm")
        @Size(min = 1, max = 20)
        private String gropNm;

        // expl (설명) Nullable = Y, VARCHAR(100)
        @ApiModelProperty(value = "설명, Nullable = Y, VARCHAR(100)")
        @JsonProperty(value = "expl")
        @Size(max = 100)
        private String expl;

        // del_yn (삭제 여부) Nullable = Y, CHAR(1)
        @ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
        @JsonProperty(value = "del_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String delYn;

        /**
         * The parameter names use snake_case to match the JSON keys, and the builder setter
         * methods take the same names. Callers therefore write grop_id(...), not gropId(...).
         */
        @Builder
        public TbUserGropInfrUpdReq(String grop_id, String grop_nm, String expl, String del_yn) {
            this.gropId = grop_id;
            this.gropNm = grop_nm;
            this.expl = expl;
            this.delYn = del_yn;
        }

        public static class TbUserGropInfrUpdReqBuilder {

            private String grop_id;
            private String grop_nm;
            private String expl;
            private String del_yn;

            /**
             * Passes the stored values to the constructor in a fixed order (ID, name, explanation,
             * flag); any setter that was never called leaves that argument null.
             */
            public TbUserGropInfrUpdReq build() {
                return new TbUserGropInfrUpdReq(grop_id, grop_nm, expl, del_yn);
            }

            /**
             * The constructor is package-private, so code outside this package gets a builder only
             * through the generated builder() method.
             */
            TbUserGropInfrUpdReqBuilder() {
            }

            public TbUserGropInfrUpdReqBuilder grop_id(String grop_id) {

                this.grop_id = grop_id;
                return this;
            }

            public TbUserGropInfrUpdReqBuilder grop_nm(String grop_nm) {

                this.grop_nm = grop_nm;
                return this;
            }

            public TbUserGropInfrUpdReqBuilder expl(String expl) {

                this.expl = expl;
                return this;
            }

            /**
             * Values are not checked here. For example, "y" or "" are stored and fail only if the
             * built request is validated later, through the [YN] pattern or the minimum size of 1.
             */
            public TbUserGropInfrUpdReqBuilder del_yn(String del_yn) {

                this.del_yn = del_yn;
                return this;
            }
        }

        /**
         * Copies the four request fields into a fresh entity builder.
         */
        public TbUserGropInfr toEntity() {
            return TbUserGropInfr.builder()
                    .gropId(this.gropId)
                    .gropNm(this.gropNm)
                    .expl(this.expl)
                    .delYn(this.delYn)
                    .build();
        }

    }

}
