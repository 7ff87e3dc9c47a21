/*
 * Moves user-information records between snake_case JSON and the TbUserInfr entity. The outer
 * serializable class maps each field to a JSON key through @JsonProperty and gets accessors and a
 * builder from Lombok. Two nested request types sit inside it. One carries an old and a new
 * password. The other carries a user-info update, with size and pattern constraints, and converts
 * itself into an entity through toEntity. The javax.validation constraints take effect only where
 * a validator is applied to the object.
 */
package com.torvaren.op.dto.its.oper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.oper.TbUserInfr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 사용자정보
 * */
@Builder
@Data
@ApiModel(value="TbUserInfrDto(사용자정보)")
public class TbUserInfrDto implements Serializable {
    /**
     * The serialized form is fixed at version 1L, so changing this value makes streams written
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 사용자ID
     * */
    @ApiModelProperty(value="사용자ID")
    @JsonProperty("user_id")
    private String userId;

    /**
     * 암호
     * */
    @ApiModelProperty(value="암호")
    @JsonProperty("pwd")
    private String pwd;

    /**
     * 성명
     * */
    @ApiModelProperty(value="성명")
    @JsonProperty("name")
    private String name;

    /**
     * 회사
     * */
    @ApiModelProperty(value="회사")
    @JsonProperty("comp")
    private String comp;

    /**
     * 전화번호
     * */
    @ApiModelProperty(value="전화번호")
    @JsonProperty("tel")
    private String tel;

    /**
     * 주소
     * */
    @ApiModelProperty(value="주소")
    @JsonProperty("addr")
    private String addr;

    /**
     * 이동전화
     * */
    @ApiModelProperty(value="이동전화")
    @JsonProperty("mobile")
    private String mobile;

    /**
     * 이메일
     * */
    @ApiModelProperty(value="이메일")
    @JsonProperty("emal")
    private String emal;

    /**
     * 삭제 여부
     * */
    @ApiModelProperty(value="삭제 여부")
    @JsonProperty("del_yn")
    private String delYn;

    /**
     * 등록일자
     * */
    @ApiModelProperty(value="등록일자")
    @JsonProperty("rgstymd")
    private String rgstymd;

    /**
     * 수정일자
     * */
    @ApiModelProperty(value="수정일자")
    @JsonProperty("crctymd")
    private String crctymd;

    /**
     * 힌트질문
     * */
    @ApiModelProperty(value="힌트질문")
    @JsonProperty("hint_ques")
    private String hintQues;

    /**
     * 힌트질문답
     * */
    @ApiModelProperty(value="힌트질문답")
    @JsonProperty("hint_ans")
    private String hintAns;

    /**
     * 그룹ID
     * */
    @ApiModelProperty(value="그룹ID")
    @JsonProperty("grop_id")
    private String gropId;

    /**
     * 운영시스템ID
     * */
    @ApiModelProperty(value="운영시스템ID")
    @JsonProperty("oper_syst_id")
    private String operSystId;

    /**
     * Unlike every other field here, del_desc has no counterpart in TbUserInfrUpdReq, so it is
     * never carried into an entity by toEntity.
     */
    @ApiModelProperty(value="삭제 여부 설명")
    @JsonProperty("del_desc")
    private String delDesc;

    @NoArgsConstructor
    @Getter
    @Setter
    @Builder
    @ToString
    @AllArgsConstructor
    public static class TbUserPswdUpdReq{
        /**
         * 이전 암호, VARCHAR(64)
         * */
        @NotEmpty
        @Size(min=1, max=64)
        @JsonProperty("old_pwd")
        private String oldPwd;

        /**
         * 암호, VARCHAR(64)
         * */
        @NotEmpty
        @Size(min=1, max=64)
        @JsonProperty("pwd")
        private String pwd;
    }

    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    @ApiModel(value="TbUserInfrUpdReq(사용자정보 정보변경)")
    public static class TbUserInfrUpdReq {
        /**
         * 사용자ID, Nullable = N, VARCHAR(20)
         * */
        @ApiModelProperty(value = "사용자ID, Nullable = N, VARCHAR(20)")
        @JsonProperty("user_id")
        @Size(min=1, max=20)
        private String userId;

        /**
         * 암호, Nullable = Y, VARCHAR(64)
         * */
        @ApiModelProperty(value = "암호, Nullable = Y, VARCHAR(64)")
        @JsonProperty("pwd")
        @Size(min=1, max=64)
        private String pwd;

        /**
         * 성명, Nullable = Y, VARCHAR(30)
         * */
        @ApiModelProperty(value = "성명, Nullable = Y, VARCHAR(30)")
        @JsonProperty("name")
        @Size(min=1, max=30)
        private String name;

        /**
         * 회사, Nullable = Y, VARCHAR(50)
         * */
        @ApiModelProperty(value = "회사, Nullable = Y, VARCHAR(50)")
        @JsonProperty("comp")
        @Size(max=50)
        private String comp;

        /**
         * 전화번호, Nullable = Y, VARCHAR(128)
         * */
        @ApiModelProperty(value = "전화번호, Nullable = Y, VARCHAR(128)")
        @JsonProperty("tel")
        @Size(max=128)
        private String tel;

        /**
         * 주소, Nullable = Y, VARCHAR(200)
         * */
        @ApiModelProperty(value = "주소, Nullable = Y, VARCHAR(200)")
        @JsonProperty("addr")
        @Size(max=200)
        private String addr;

        /**
         * 이동전화, Nullable = Y, VARCHAR(128)
         * */
        @ApiModelProperty(value = "이동전화, Nullable = Y, VARCHAR(128)")
        @JsonProperty("mobile")
        @Size(min=1, max=128)
        private String mobile;

        /**
         * 이메일, Nullable = Y, VARCHAR(128)
         * */
        @ApiModelProperty(value = "이메일, Nullable = Y, VARCHAR(128)")
        @JsonProperty("emal")
        @Size(min=1, max=128)
        private String emal;

        /**
         * 삭제 여부, Nullable = Y, CHAR(1)
         * */
        @ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("del_yn")
        @Size(min=1, max=1)
        @Pattern(regexp = "[YN]")
        private String delYn;

        /**
         * 등록일자, Nullable = Y, VARCHAR(14)
         * */
        @ApiModelProperty(value = "등록일자, Nullable = Y, VARCHAR(14)")
        @JsonProperty("rgstymd")
        @Size(max=14)
        private String rgstymd;

        /**
         * 수정일자, Nullable = Y, VARCHAR(14)
         * */
        @ApiModelProperty(value = "수정일자, Nullable = Y, VARCHAR(14)")
        @JsonProperty("crctymd")
        @Size(max=14)
        private String crctymd;

        /**
         * 힌트질문, Nullable = Y, VARCHAR(7)
         * */
        @ApiModelProperty(value = "힌트질문, Nullable = Y, VARCHAR(7)")
        @JsonProperty("hint_ques")
        @Size(max=7)
        private String hintQues;

        /**
         * 힌트질문답, Nullable = Y, VARCHAR(100)
         * */
        @ApiModelProperty(value = "힌트질문답, Nullable = Y, VARCHAR(100)")
        @JsonProperty("hint_ans")
        @Size(max=100)
        private String hintAns;

        /**
         * 그룹ID, Nullable = Y, VARCHAR(30)
         * */
        @ApiModelProperty(value = "그룹ID, Nullable = Y, VARCHAR(30)")
        @JsonProperty("grop_id")
        @Size(min=1, max=30)
        private String gropId;

        /**
         * 운영시스템ID, Nullable = Y, VARCHAR(30)
         * */
        @ApiModelProperty(value = "운영시스템ID, Nullable = Y, VARCHAR(30)")
        @JsonProperty("oper_syst_id")
        @Size(min=1, max=30)
        private String operSystId;

        /**
         * Copies all fifteen fields one-to-one into a new TbUserInfr through its builder. Nulls
         * are passed through unchanged, so a field left out of the request reaches the entity as
         * null instead of keeping any existing value.
         */
        public TbUserInfr toEntity(){
            return TbUserInfr.builder()
                    .userId(this.userId)
                    .pwd(this.pwd)
                    .name(this.name)
                    .comp(this.comp)
                    .tel(this.tel)
                    .addr(this.addr)
                    .mobile(this.mobile)
                    .emal(this.emal)
                    .delYn(this.delYn)
                    .rgstymd(this.rgstymd)
                    .crctymd(this.crctymd)
                    .hintQues(this.hintQues)
                    .hintAns(this.hintAns)
                    .gropId(this.gropId)
                    .operSystId(this.operSystId)
                    .build();
        }

        @Builder
        public TbUserInfrUpdReq(String user_id, String pwd, String name, String comp, String tel, String addr, String mobile, String emal, String del_yn, String rgstymd, String crctymd, String hint_ques, String hint_ans, String grop_id, String oper_syst_id) {
            // Each snake_case parameter is assigned by hand to its camelCase field, for example
            // user_id to userId. Nothing is checked at this point, so objects built here meet the
            // @Size and @Pattern rules only when a validator later runs on them.
            this.userId = user_id;
            this.pwd = pwd;
            this.name = name;
            this.comp = comp;
            this.tel = tel;
            this.addr = addr;
            this.mobile = mobile;
            this.emal = emal;
            // del_yn is stored as given. A value such as "X" is caught only by the @Pattern on
            // delYn during validation, not by this constructor.
            this.delYn = del_yn;
            this.rgstymd = rgstymd;
            this.crctymd = crctymd;
            this.hintQues = hint_ques;
            this.hintAns = hint_ans;
            this.gropId = grop_id;
            // This is the last of the fifteen assignments. A field added to the class also needs a
            // parameter, an assignment here and a line in toEntity, or it will stay null in both
            // paths.
            this.operSystId = oper_syst_id;
        }
    }
}
