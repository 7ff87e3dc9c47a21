/*
 * Carries common classification code values between the API layer and the TbCmmnClsfCd entity. The
 * outer class holds seven values and is built through its builder. The nested update request
 * receives snake_case JSON, declares length and Y/N constraints for bean validation, and converts
 * itself into an entity through the entity's builder. Field names line up one to one across the
 * DTO, the request and the entity.
 */
package com.torvaren.op.dto.its.code;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.code.TbCmmnClsfCd;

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
import javax.validation.constraints.Size;

/**
 * Lombok generates setters, getters, toString, and equals/hashCode that compare all seven fields.
 */
@ApiModel("TbCmmnClsfCdDto(공통 분류 코드)")
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class TbCmmnClsfCdDto implements Serializable{

    /**
     * Pinned at 1L; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    //공통 분류 코드
    @ApiModelProperty("공통 분류 코드")
    @JsonProperty("cmmn_clsf_cd")
    private String cmmnClsfCd;

    //메시지 유형 코드
    @ApiModelProperty("메시지 유형 코드")
    @JsonProperty("msg_type_cd")
    private String msgTypeCd;

    //공통 분류 한글 명
    @ApiModelProperty("공통 분류 한글 명")
    @JsonProperty("cmmn_clsf_kor_nm")
    private String cmmnClsfKorNm;

    //공통 분류 영문 명
    @ApiModelProperty("공통 분류 영문 명")
    @JsonProperty("cmmn_clsf_engl_nm")
    private String cmmnClsfEnglNm;

    //사용 시스템 코드
    @ApiModelProperty("사용 시스템 코드")
    @JsonProperty("use_syst_cd")
    private String useSystCd;


    //비고
    @ApiModelProperty("비고")
    @JsonProperty("rmrk")
    private String rmrk;

    //사용 여부
    @ApiModelProperty("사용 여부")
    @JsonProperty("use_yn")
    private String useYn;

    /**
     * Lombok's builder calls this constructor, and because it is the only constructor declared,
     * the class has no no-arg constructor.
     */
    @Builder
    TbCmmnClsfCdDto(String cmmnClsfCd, String msgTypeCd,  String cmmnClsfKorNm, String cmmnClsfEnglNm, String useSystCd, String rmrk, String useYn)
    {

        // Each argument is stored as given, with no trimming or null checks.
        this.cmmnClsfCd = cmmnClsfCd;
        this.msgTypeCd = msgTypeCd;
        this.cmmnClsfKorNm = cmmnClsfKorNm;
        this.cmmnClsfEnglNm = cmmnClsfEnglNm;
        this.useSystCd = useSystCd;
        this.rmrk = rmrk;
        this.useYn = useYn;
    }

    @ApiModel("TbCmmnClsfCdUpdReq(공통 분류 코드 정보변경)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbCmmnClsfCdUpdReq
    {

        // 공통분류 코드
        @ApiModelProperty("공통 분류 코드, Nullable = N, VARCHAR(5)")
        @JsonProperty("cmmn_clsf_cd")
        @Size(min=1, max = 5)
        private String cmmnClsfCd;

        // 메세지유형코드
        @ApiModelProperty("메시지 유형 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("msg_type_cd")
        @Size(min=1, max = 7)
        private String msgTypeCd;

        // 공통분류한글명
        @ApiModelProperty("공통 분류 한글 명, Nullable = Y, VARCHAR(100)")
        @JsonProperty("cmmn_clsf_kor_nm")
        @Size(min=1, max = 100)
        private String cmmnClsfKorNm;

        // 공통분류영문명
        @ApiModelProperty("공통 분류 영문 명, Nullable = Y, VARCHAR(100)")
        @JsonProperty("cmmn_clsf_engl_nm")
        @Size(min=1, max = 100)
        private String cmmnClsfEnglNm;

        // 사용시스템코드
        @ApiModelProperty("사용 시스템 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("use_syst_cd")
        @Size(min=1, max = 7)
        private String useSystCd;

        // 비고
        @ApiModelProperty("비고, Nullable = Y, VARCHAR(600)")
        @JsonProperty("rmrk")
        @Size(min=1, max = 600)
        private String rmrk;

        // 사용 여부
        @ApiModelProperty("사용 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("use_yn")
        @Size(min=1, max = 1)
        @Pattern(regexp = "[YN]")
        private String useYn;

        /**
         * Parameters use snake_case, so the generated builder methods are cmmn_clsf_cd(...) and so
         * on, unlike the camelCase methods of the entity builder used in toEntity.
         */
        @Builder
        public TbCmmnClsfCdUpdReq(String cmmn_clsf_cd,
                               String msg_type_cd,
                               String cmmn_clsf_kor_nm,
                               String cmmn_clsf_engl_nm,
                               String use_syst_cd,
                               String rmrk,
                               String use_yn)
        {
            this.cmmnClsfCd = cmmn_clsf_cd;
            this.msgTypeCd = msg_type_cd;
            this.cmmnClsfKorNm = cmmn_clsf_kor_nm;
            this.cmmnClsfEnglNm = cmmn_clsf_engl_nm;
            this.useSystCd = use_syst_cd;
            this.rmrk = rmrk;
            this.useYn = use_yn;
        }

        /**
         * Copies all seven fields into a new entity unchanged, so nulls pass through and no
         * validation runs here.
         */
        public TbCmmnClsfCd toEntity(){
            return TbCmmnClsfCd.builder().cmmnClsfCd(cmmnClsfCd)
                                            .msgTypeCd(msgTypeCd)
                                            .cmmnClsfKorNm(cmmnClsfKorNm)
                                            .cmmnClsfEnglNm(cmmnClsfEnglNm)
                                            .useSystCd(useSystCd)
                                            .rmrk(rmrk)
                                            .useYn(useYn).build();
        }
        
    }

    
}
