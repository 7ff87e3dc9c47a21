/*
 * Carries section records between JSON clients and the entity layer. TbReptCngsSectDto is a flat
 * view whose snake_case JSON keys come from @JsonProperty. TbReptCngsSectUpdReq takes validated
 * client edits, lets server code fill the fields JSON cannot set, and then turns itself into a
 * TbReptCngsSect through toEntity. ReptCngsDayType turns a TbCmmnCdDto into a code, a name and a
 * display label.
 */
package com.torvaren.op.dto.its.ifsc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.entity.its.ifsc.TbReptCngsSect;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

@ApiModel(value = "TbReptCngsSectDto(반복 정체 구간)")
@Data
@Builder
public class TbReptCngsSectDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "정보제공구간 ID")
    @JsonProperty(value = "ifsc_id")
    private Long ifscId;
    @ApiModelProperty(value = "통계 년월")
    @JsonProperty(value = "stat_ym")
    private String statYm;
    @ApiModelProperty(value = "요일 유형 코드")
    @JsonProperty(value = "day_type_cd")
    private String dayTypeCd;
    @ApiModelProperty(value = "혼잡 시작 시분")
    @JsonProperty(value = "cnfs_strt_hm")
    private String cnfsStrtHm;
    @ApiModelProperty(value = "혼잡 종료 시분")
    @JsonProperty(value = "cnfs_end_hm")
    private String cnfsEndHm;
    @ApiModelProperty(value = "평균 속도")
    @JsonProperty(value = "avrg_sped")
    private Integer avrgSped;
    @ApiModelProperty(value = "평균 통행 시간")
    @JsonProperty(value = "avrg_trvl_hh")
    private Integer avrgTrvlHh;
    @ApiModelProperty(value = "확정 여부")
    @JsonProperty(value = "dcsn_yn")
    private String dcsnYn;
    @ApiModelProperty(value = "생성 일자")
    @JsonProperty(value = "crtn_ymd")
    private String crtnYmd;
    @ApiModelProperty(value = "반복 정체 구간 원본 코드")
    @JsonProperty(value = "rept_cngs_sect_orgn_cd")
    private String reptCngsSectOrgnCd;
    /**
     * toEntity below sets none of the fields from here down, so they exist only in this read view.
     */
    @ApiModelProperty(value = "정보제공구간 명")
    @JsonProperty(value = "ifsc_nm")
    private String ifscNm;
    @ApiModelProperty(value = "시점 명")
    @JsonProperty(value = "strt_nm")
    private String strtNm;
    @ApiModelProperty(value = "종점 명")
    @JsonProperty(value = "end_nm")
    private String endNm;
    @ApiModelProperty(value = "요일 유형 코드 설명")
    @JsonProperty(value = "day_type_desc")
    private String dayTypeDesc;
    @ApiModelProperty(value = "반복 정체 구간 원본 코드 설명")
    @JsonProperty(value = "rept_cngs_sect_orgn_desc")
    private String reptCngsSectOrgnDesc;

    @ApiModel(value = "TbReptCngsSectUpdReq(반복 정체 구간 정보변경)")
    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    public static class TbReptCngsSectUpdReq{

        @ApiModelProperty(value = "정보제공구간 ID, Nullable = N, NUMBER(10)")
        @PositiveOrZero
        @JsonProperty(value = "ifsc_id")
        private Long ifscId;
        @JsonIgnore
        private String statYm;
        @ApiModelProperty(value = "요일 유형 코드, Nullable = N, VARCHAR(7)")
        @Size(min = 1, max = 7)
        @JsonProperty(value = "day_type_cd")
        private String dayTypeCd;
        @ApiModelProperty(value = "혼잡 시작 시분, Nullable = N, VARCHAR(4)")
        @Size(min = 1, max = 4)
        @JsonProperty(value = "cnfs_strt_hm")
        private String cnfsStrtHm;
        @ApiModelProperty(value = "혼잡 종료 시분, Nullable = Y, VARCHAR(4)")
        @Size(min = 1, max = 4)
        @JsonProperty(value = "cnfs_end_hm")
        private String cnfsEndHm;
        @ApiModelProperty(value = "평균 속도, Nullable = Y, NUMBER(3)")
        @PositiveOrZero
        @JsonProperty(value = "avrg_sped")
        private Integer avrgSped;
        @ApiModelProperty(value = "평균 통행 시간, Nullable = Y, NUMBER(6)")
        @PositiveOrZero
        @JsonProperty(value = "avrg_trvl_hh")
        private Integer avrgTrvlHh;
        /**
         * An object made by the no-argument constructor leaves dcsnYn and reptCngsSectOrgnCd null.
         * The fixed values are set only when the builder constructor runs.
         */
        @JsonIgnore
        private String dcsnYn;
        @JsonIgnore
        private String crtnYmd;
        @JsonIgnore
        private String reptCngsSectOrgnCd;

        // Edited entries are always stored as confirmed, with origin code RCS2
        @Builder
        public TbReptCngsSectUpdReq(Long ifsc_id, String stat_ym, String day_type_cd, String cnfs_strt_hm, String cnfs_end_hm, Integer avrg_sped, Integer avrg_trvl_hh, String dcsn_yn, String crtn_ymd, String rept_cngs_sect_orgn_cd) {
            this.ifscId           = ifsc_id;
            this.statYm           = stat_ym;
            this.dayTypeCd        = day_type_cd;
            this.cnfsStrtHm       = cnfs_strt_hm;
            this.cnfsEndHm        = cnfs_end_hm;
            this.avrgSped         = avrg_sped;
            this.avrgTrvlHh       = avrg_trvl_hh;
            this.dcsnYn           = "Y";
            this.crtnYmd          = crtn_ymd;
            this.reptCngsSectOrgnCd = "RCS2";
        }

        /**
         * Copies every field, the JSON-ignored ones included, straight into the entity builder
         * with no checks, so any field still null stays null in the entity.
         */
        public TbReptCngsSect toEntity()
        {
            return TbReptCngsSect.builder()
                    .ifscId(this.ifscId)
                    .statYm(this.statYm)
                    .dayTypeCd(this.dayTypeCd)
                    .cnfsStrtHm(this.cnfsStrtHm)
                    .cnfsEndHm(this.cnfsEndHm)
                    .avrgSped(this.avrgSped)
                    .avrgTrvlHh(this.avrgTrvlHh)
                    .dcsnYn(this.dcsnYn)
                    .crtnYmd(this.crtnYmd)
                    .reptCngsSectOrgnCd(this.reptCngsSectOrgnCd)
                    .build();
        }
    }

    /**
     * Has getters only, so its three values are fixed once the constructor finishes.
     */
    @Getter
    public static class ReptCngsDayType
    {
        @ApiModelProperty(value = "요일 유형 코드")
        @JsonProperty(value = "day_type_cd")
        private String dayTypeCd;

        @ApiModelProperty(value = "요일 유형 명")
        @JsonProperty(value = "day_type_nm")
        private String dayTypeNm;

        @ApiModelProperty(value = "요일 유형 설명")
        @JsonProperty(value = "day_type_desc")
        private String dayTypeDesc;

        /**
         * Reads the code and the Korean name from the common code record, then builds the label by
         * putting the code in brackets before the name. For example, code A and name B give
         * "[A]B". A null name gives "[A]null", and a null entity throws NullPointerException at
         * the first getter call.
         */
        public ReptCngsDayType(TbCmmnCdDto entity)
        {
            this.dayTypeCd = entity.getCmmnCd();
            this.dayTypeNm = entity.getCmmnCdKorNm();
            this.dayTypeDesc = "["+this.dayTypeCd+"]" + this.dayTypeNm;
        }
    }
}
