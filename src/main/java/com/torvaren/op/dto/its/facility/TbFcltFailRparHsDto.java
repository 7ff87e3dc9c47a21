/*
 * Defines the data shapes for one facility failure repair history record, with field names mapped
 * to snake_case JSON keys. The outer class carries all eleven string fields of a record. The
 * nested update request carries ten of them with length limits and turns them into a
 * TbFcltFailRparHs entity through toEntity. Data arrives as JSON, binds to the request by the
 * JsonProperty keys, is checked against the Size and Pattern limits when validation runs, and is
 * then copied field for field into the entity.
 */
package com.torvaren.op.dto.its.facility;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.facility.TbFcltFailRparHs;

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

/**
 * Builder makes Lombok generate an all-args constructor, so the class has no no-args constructor.
 * Data adds getters, setters, equals, hashCode and toString over every field.
 */
@Builder
@Data
@ApiModel(value = "TbFcltFailRparHsDto(시설물 장애 조치 내역)")
public class TbFcltFailRparHsDto implements Serializable {
    /**
     * Keeping this value fixed lets the serialized form stay compatible across recompiles, as long
     * as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "생성 일시")
    @JsonProperty("crtn_dt")
    private String crtnDt;

    @ApiModelProperty(value = "장애 이력 일련번호")
    @JsonProperty("fail_hs_seq")
    private String failHsSeq;

    @ApiModelProperty(value = "작업자 명")
    @JsonProperty("wrkr_nm")
    private String wrkrNm;

    @ApiModelProperty(value = "작업 내용")
    @JsonProperty("work_cont")
    private String workCont;

    @ApiModelProperty(value = "작업 시작 일시")
    @JsonProperty("work_strt_dt")
    private String workStrtDt;

    @ApiModelProperty(value = "작업 종료 일시")
    @JsonProperty("work_end_dt")
    private String workEndDt;

    @ApiModelProperty(value = "작업 완료 여부")
    @JsonProperty("work_fins_yn")
    private String workFinsYn;

    @ApiModelProperty(value = "추가자 명")
    @JsonProperty("adtn_nm")
    private String adtnNm;

    @ApiModelProperty(value = "변경자 명")
    @JsonProperty("chng_nm")
    private String chngNm;

    @ApiModelProperty(value = "변경 일시")
    @JsonProperty("chng_dt")
    private String chngDt;

    /**
     * This is the only outer field with no counterpart in the update request, so toEntity never
     * sets it.
     */
    @ApiModelProperty(value = "작업 완료 여부 설명")
    @JsonProperty("work_fins_desc")
    private String workFinsDesc;

    @Getter
    @Setter
    @ApiModel(value = "TbFcltFailRparHsUpdReq(시설물 장애 조치 내역 정보변경)")
    @NoArgsConstructor
    @ToString
    public static class TbFcltFailRparHsUpdReq {
        /**
         * Size with min 1 rejects an empty string, but Bean Validation treats null as valid for
         * Size. With no NotNull on any field, every field in this request may be omitted and still
         * pass.
         */
        @ApiModelProperty(value = "생성 일시, Nullable = N, VARCHAR(14)")
        @JsonProperty("crtn_dt")
        @Size(min = 1, max = 14)
        private String crtnDt;

        @ApiModelProperty(value = "장애 이력 일련번호, Nullable = N, VARCHAR(10)")
        @JsonProperty("fail_hs_seq")
        @Size(min = 1, max = 10)
        private String failHsSeq;

        @ApiModelProperty(value = "작업자 명, Nullable = Y, VARCHAR(30)")
        @JsonProperty("wrkr_nm")
        @Size(min = 1, max = 30)
        private String wrkrNm;

        @ApiModelProperty(value = "작업 내용, Nullable = Y, VARCHAR(600)")
        @JsonProperty("work_cont")
        @Size(min = 1, max = 600)
        private String workCont;

        @ApiModelProperty(value = "작업 시작 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("work_strt_dt")
        @Size(min = 1, max = 14)
        private String workStrtDt;

        @ApiModelProperty(value = "작업 종료 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("work_end_dt")
        @Size(min = 1, max = 14)
        private String workEndDt;

        /**
         * Pattern must match the whole value, so only "Y" or "N" pass, for example "y" or "YN"
         * fail. A null value passes both constraints.
         */
        @ApiModelProperty(value = "작업 완료 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("work_fins_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String workFinsYn;

        @ApiModelProperty(value = "추가자 명, Nullable = Y, VARCHAR(30)")
        @JsonProperty("adtn_nm")
        @Size(min = 1, max = 30)
        private String adtnNm;

        @ApiModelProperty(value = "변경자 명, Nullable = Y, VARCHAR(30)")
        @JsonProperty("chng_nm")
        @Size(min = 1, max = 30)
        private String chngNm;

        @ApiModelProperty(value = "변경 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("chng_dt")
        @Size(min = 1, max = 14)
        private String chngDt;

        /**
         * The builder's setter methods take these snake_case parameter names, for example
         * builder().crtn_dt(...).fail_hs_seq(...), not the camelCase field names.
         */
        @Builder
        public TbFcltFailRparHsUpdReq(String crtn_dt,
                                      String fail_hs_seq,
                                      String wrkr_nm,
                                      String work_cont,
                                      String work_strt_dt,
                                      String work_end_dt,
                                      String work_fins_yn,
                                      String adtn_nm,
                                      String chng_nm,
                                      String chng_dt) {
            this.crtnDt = crtn_dt;
            this.failHsSeq = fail_hs_seq;
            this.wrkrNm = wrkr_nm;
            this.workCont = work_cont;
            this.workStrtDt = work_strt_dt;
            this.workEndDt = work_end_dt;
            this.workFinsYn = work_fins_yn;
            this.adtnNm = adtn_nm;
            this.chngNm = chng_nm;
            this.chngDt = chng_dt;
        }

        /**
         * Copies the ten fields unchanged into a new entity and runs no checks itself. The Size
         * and Pattern limits apply only if validation has already run on this request, for example
         * through Valid on the controller parameter.
         */
        public TbFcltFailRparHs toEntity() {
            return TbFcltFailRparHs.builder()
                    .crtnDt(crtnDt)
                    .failHsSeq(failHsSeq)
                    .wrkrNm(wrkrNm)
                    .workCont(workCont)
                    .workStrtDt(workStrtDt)
                    .workEndDt(workEndDt)
                    .workFinsYn(workFinsYn)
                    .adtnNm(adtnNm)
                    .chngNm(chngNm)
                    .chngDt(chngDt)
                    .build();
        }
    }
}
