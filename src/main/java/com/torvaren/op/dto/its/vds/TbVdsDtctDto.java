/*
 * Carries VDS detector master data between the API's JSON layer and the persistence entity. The
 * outer DTO exposes each column under a snake_case JSON name, while the nested request type adds
 * Bean Validation constraints. The request's toEntity fills in defaults for some missing values
 * before building a TbVdsDtct. Instances of the request are expected to be bound from JSON and
 * validated first; only then is toEntity called, which reads the current field values with no
 * further checks.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vds.TbVdsDtct;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates an accessor and a mutator for every field, and equals/hashCode covering all of
 * them, including the four audit fields hidden from JSON. Two DTOs that differ only in audit data
 * are therefore not equal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "TbVdsDtctMstrDto(VDS 검지기 마스터)")
public class TbVdsDtctDto implements Serializable {

    /**
     * Fixed version identifier for Java serialization; changing it makes previously serialized
     * instances unreadable by this class.
     */
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "검지기 번호")
    @JsonProperty("dtct_nmbr")
    private String dtctNmbr;
    @ApiModelProperty(value = "검지기 유형 코드")
    @JsonProperty("dtct_type_cd")
    private String dtctTypeCd;
    @ApiModelProperty(value = "정지선 거리")
    @JsonProperty("stln_dstc")
    private Integer stlnDstc;
    @ApiModelProperty(value = "설치 차로")
    @JsonProperty("istl_lane")
    private Integer istlLane;
    @ApiModelProperty(value = "DET 번호")
    @JsonProperty("det_nmbr")
    private String detNmbr;
    @ApiModelProperty(value = "감도")
    @JsonProperty("snst")
    private Integer snst;
    @ApiModelProperty(value = "검지기 유효 거리")
    @JsonProperty("dtct_vald_dstc")
    private Integer dtctValdDstc;
    @ApiModelProperty(value = "중형차 상한 길이")
    @JsonProperty("mdvh_uplm_lngt")
    private Integer mdvhUplmLngt;
    @ApiModelProperty(value = "중형차 하한 길이")
    @JsonProperty("mdvh_lwlm_lngt")
    private Integer mdvhLwlmLngt;
    @ApiModelProperty(value = "사용 여부")
    @JsonProperty("use_yn")
    private String useYn;
    @ApiModelProperty(value = "채널 번호")
    @JsonProperty("chnl_nmbr")
    private String chnlNmbr;
    @ApiModelProperty(value = "삭제자 번호")
    @JsonProperty("dltr_nmbr")
    private String dltrNmbr;
    @ApiModelProperty(value = "삭제 일시")
    @JsonProperty("del_dt")
    private String delDt;
    @ApiModelProperty(value = "삭제 여부")
    @JsonProperty("del_yn")
    private String delYn;
    /**
     * The four audit fields are skipped by Jackson in both directions: they are never emitted and
     * never bound from a request body. They can only be populated through the builder or the
     * setters.
     */
    @JsonIgnore
    private String frstRegrNmbr;
    @JsonIgnore
    private String frstRgstDt;
    @JsonIgnore
    private String lastCrprNmbr;
    @JsonIgnore
    private String lastCrctDt;
    @ApiModelProperty(value = "제어기 관리 번호")
    @JsonProperty("ctlr_mngm_nmbr")
    private String ctlrMngmNmbr;
    @ApiModelProperty(value = "VDS 검지기 명")
    @JsonProperty("vds_dtct_nm")
    private String vdsDtctNm;
    @ApiModelProperty(value = "최대 교통량")
    @JsonProperty("max_tfvl")
    private Integer maxTfvl;
    @ApiModelProperty(value = "최소 교통량")
    @JsonProperty("min_tfvl")
    private Integer minTfvl;
    @ApiModelProperty(value = "최대 점유 율")
    @JsonProperty("max_ocpy_rate")
    private Double maxOcpyRate;
    @ApiModelProperty(value = "최소 점유 율")
    @JsonProperty("min_ocpy_rate")
    private Double minOcpyRate;
    @ApiModelProperty(value = "최대 속도")
    @JsonProperty("max_sped")
    private Integer maxSped;
    @ApiModelProperty(value = "최소 속도")
    @JsonProperty("min_sped")
    private Integer minSped;
    /**
     * Present only on this output DTO; the update request below has no counterpart, so a client
     * cannot set it through that request.
     */
    @ApiModelProperty("검지기 유형 코드 설명")
    @JsonProperty("dtct_type_desc")
    private String dtctTypeDesc;
    @ApiModelProperty("링크ID")
    @JsonProperty("link_id")
    private Long linkId;

    /**
     * Package-private, so the builder's build() is the only way code outside this package can
     * construct an instance with values. Parameter order matters only to this constructor; builder
     * calls are by name.
     */
    @Builder
    TbVdsDtctDto(String dtctNmbr, String dtctTypeCd, Integer stlnDstc, Integer istlLane, String detNmbr, Integer snst, Integer dtctValdDstc,
                 Integer mdvhUplmLngt, Integer mdvhLwlmLngt, String useYn, String chnlNmbr, String dltrNmbr, String delDt, String delYn,
                 String frstRegrNmbr, String frstRgstDt, String lastCrprNmbr, String lastCrctDt, String ctlrMngmNmbr,
                 String vdsDtctNm, Integer maxTfvl, Integer minTfvl, Double maxOcpyRate, Double minOcpyRate, Integer maxSped, Integer minSped,
                 String dtctTypeDesc, Long linkId) {
        this.dtctNmbr = dtctNmbr;
        this.dtctTypeCd = dtctTypeCd;
        this.stlnDstc = stlnDstc;
        this.istlLane = istlLane;
        this.detNmbr = detNmbr;
        this.snst = snst;
        this.dtctValdDstc = dtctValdDstc;
        this.mdvhUplmLngt = mdvhUplmLngt;
        this.mdvhLwlmLngt = mdvhLwlmLngt;
        this.useYn = useYn;
        this.chnlNmbr = chnlNmbr;
        this.dltrNmbr = dltrNmbr;
        this.delDt = delDt;
        this.delYn = delYn;
        this.frstRegrNmbr = frstRegrNmbr;
        this.frstRgstDt = frstRgstDt;
        this.lastCrprNmbr = lastCrprNmbr;
        this.lastCrctDt = lastCrctDt;
        this.ctlrMngmNmbr = ctlrMngmNmbr;
        this.vdsDtctNm = vdsDtctNm;
        this.maxTfvl = maxTfvl;
        this.minTfvl = minTfvl;
        this.maxOcpyRate = maxOcpyRate;
        this.minOcpyRate = minOcpyRate;
        this.maxSped = maxSped;
        this.minSped = minSped;
        this.dtctTypeDesc = dtctTypeDesc;
        this.linkId = linkId;
    }

    /**
     * VDS 검지기 마스터 변경 Request DTO
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbVdsDtctMstrUpdReq(VDS 검지기 마스터 정보변경)")
    public static class TbVdsDtctMstrUpdReq {

        @ApiModelProperty(value = "검지기 번호, Nullable = N, VARCHAR(8)")
        @JsonProperty("dtct_nmbr")
        @Size(min = 1, max = 8)
        private String dtctNmbr;

        @ApiModelProperty(value = "검지기 유형 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("dtct_type_cd")
        @Size(min = 1, max = 7)
        private String dtctTypeCd;

        @ApiModelProperty(value = "정지선 거리, Nullable = Y, NUMBER(7)")
        @JsonProperty("stln_dstc")
        @PositiveOrZero
        private Integer stlnDstc;

        @ApiModelProperty(value = "설치 차로, Nullable = Y, NUMBER(2)")
        @JsonProperty("istl_lane")
        @Positive
        private Integer istlLane;

        @ApiModelProperty(value = "DET 번호, Nullable = Y, VARCHAR(1)")
        @JsonProperty("det_nmbr")
        private String detNmbr;

        @ApiModelProperty(value = "감도, Nullable = Y, NUMBER(3)")
        @JsonProperty("snst")
        @PositiveOrZero
        private Integer snst;

        @ApiModelProperty(value = "검지기 유효 거리, Nullable = Y, NUMBER(7)")
        @JsonProperty("dtct_vald_dstc")
        @PositiveOrZero
        private Integer dtctValdDstc;

        @ApiModelProperty(value = "중형차 상한 길이, Nullable = Y, NUMBER(7)")
        @JsonProperty("mdvh_uplm_lngt")
        @PositiveOrZero
        private Integer mdvhUplmLngt;

        @ApiModelProperty(value = "중형차 하한 길이, Nullable = Y, NUMBER(7)")
        @JsonProperty("mdvh_lwlm_lngt")
        @PositiveOrZero
        private Integer mdvhLwlmLngt;

        @ApiModelProperty(value = "사용 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("use_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String useYn;

        @ApiModelProperty(value = "채널 번호, Nullable = Y, VARCHAR(4)")
        @JsonProperty("chnl_nmbr")
        private String chnlNmbr;

        @ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("del_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String delYn;

        @ApiModelProperty(value = "제어기 관리 번호, Nullable = Y, VARCHAR(20)")
        @JsonProperty("ctlr_mngm_nmbr")
        @Size(min = 1, max = 20)
        private String ctlrMngmNmbr;

        @ApiModelProperty(value = "VDS 검지기 명, Nullable = Y, VARCHAR(40)")
        @JsonProperty("vds_dtct_nm")
        @Size(min = 1, max = 40)
        private String vdsDtctNm;

        @ApiModelProperty(value = "최대 교통량, Nullable = Y, NUMBER(6)")
        @JsonProperty("max_tfvl")
        @PositiveOrZero
        private Integer maxTfvl;

        @ApiModelProperty(value = "최소 교통량, Nullable = Y, NUMBER(6)")
        @JsonProperty("min_tfvl")
        @PositiveOrZero
        private Integer minTfvl;

        /**
         * Only the sign is checked. The scale noted in the description is not enforced here, so a
         * value such as 12.345 passes validation.
         */
        @ApiModelProperty(value = "최대 점유 율, , NUMBER(6,2)")
        @JsonProperty("max_ocpy_rate")
        @PositiveOrZero
        private Double maxOcpyRate;

        @ApiModelProperty(value = "최소 점유 율, , NUMBER(6,2)")
        @JsonProperty("min_ocpy_rate")
        @PositiveOrZero
        private Double minOcpyRate;

        @ApiModelProperty(value = "최대 속도, Nullable = Y, NUMBER(3)")
        @JsonProperty("max_sped")
        @PositiveOrZero
        private Integer maxSped;

        @ApiModelProperty(value = "최소 속도, Nullable = Y, NUMBER(3)")
        @JsonProperty("min_sped")
        @PositiveOrZero
        private Integer minSped;

        /**
         * Unlike the other request fields, this one has a camelCase constructor parameter, so its
         * builder method is linkId while the rest use snake_case names such as dtct_nmbr.
         */
        @ApiModelProperty(value = "링크ID")
        @JsonProperty("link_id")
        @Positive
        private Long linkId;


        // dltr_nmbr and del_dt are accepted but not stored
        @Builder
        public TbVdsDtctMstrUpdReq(String dtct_nmbr, String dtct_type_cd, Integer stln_dstc, Integer istl_lane,
                                   String det_nmbr, Integer snst, Integer dtct_vald_dstc, Integer mdvh_uplm_lngt, Integer mdvh_lwlm_lngt,
                                   String use_yn, String chnl_nmbr, String dltr_nmbr, String del_dt, String del_yn,
                                   String ctlr_mngm_nmbr, String vds_dtct_nm, Integer max_tfvl, Integer min_tfvl,
                                   Double max_ocpy_rate, Double min_ocpy_rate, Integer max_sped, Integer min_sped, Long linkId) {
            // Lombok names builder methods after these parameters, so callers write
            // builder().dtct_nmbr(...) and not dtctNmbr(...). Renaming a parameter renames the
            // builder method.
            this.dtctNmbr = dtct_nmbr;
            this.dtctTypeCd = dtct_type_cd;
            this.stlnDstc = stln_dstc;
            this.istlLane = istl_lane;
            this.detNmbr = det_nmbr;
            this.snst = snst;
            this.dtctValdDstc = dtct_vald_dstc;
            this.mdvhUplmLngt = mdvh_uplm_lngt;
            this.mdvhLwlmLngt = mdvh_lwlm_lngt;
            this.useYn = use_yn;
            this.chnlNmbr = chnl_nmbr;
            // Only the flag is kept. Whoever builds the entity supplies any deleter or timestamp
            // separately.
            this.delYn = del_yn;
            this.ctlrMngmNmbr = ctlr_mngm_nmbr;
            this.vdsDtctNm = vds_dtct_nm;
            this.maxTfvl = max_tfvl;
            this.minTfvl = min_tfvl;
            this.maxOcpyRate = max_ocpy_rate;
            this.minOcpyRate = min_ocpy_rate;
            this.maxSped = max_sped;
            this.minSped = min_sped;
            this.linkId = linkId;
        }

        /**
         * TbVdsDtct 엔티티로 변환한다.
         */
        public TbVdsDtct toEntity() {
            // A null means "not sent" and becomes 0 for these five numeric columns. Other nullable
            // numbers, such as istlLane or the traffic, occupancy and speed limits, are passed
            // through as null. For example, a request with snst = null and maxSped = null yields
            // an entity with snst 0 and maxSped null.
            Integer stlnDstc = this.stlnDstc == null ? 0 : this.stlnDstc;
            Integer snst = this.snst == null ? 0 : this.snst;
            Integer dtctValdDstc = this.dtctValdDstc == null ? 0 : this.dtctValdDstc;
            Integer mdvhUplmLngt = this.mdvhUplmLngt == null ? 0 : this.mdvhUplmLngt;
            Integer mdvhLwlmLngt = this.mdvhLwlmLngt == null ? 0 : this.mdvhLwlmLngt;
            // A missing use flag defaults to active, so a request that omits use_yn produces an
            // entity with useYn "Y".
            String useYn = this.useYn == null ? "Y" : this.useYn;
            // A missing delete flag defaults to not deleted. Combined with the line above, an
            // empty request maps to useYn "Y", delYn "N".
            String delYn = this.delYn == null ? "N" : this.delYn;

            // The entity is built fresh from this request's fields. Every value comes from the
            // request or the defaults above, and nothing is read from an existing row, so calling
            // this twice gives two independent entities with the same content.
            return TbVdsDtct.builder()
                    .dtctNmbr(this.dtctNmbr)
                    .dtctTypeCd(this.dtctTypeCd)
                    .stlnDstc(stlnDstc)
                    .istlLane(this.istlLane)
                    .detNmbr(this.detNmbr)
                    .snst(snst)
                    .dtctValdDstc(dtctValdDstc)
                    .mdvhUplmLngt(mdvhUplmLngt)
                    .mdvhLwlmLngt(mdvhLwlmLngt)
                    .useYn(useYn)
                    .chnlNmbr(this.chnlNmbr)
                    .delYn(delYn)
                    .ctlrMngmNmbr(this.ctlrMngmNmbr)
                    .vdsDtctNm(this.vdsDtctNm)
                    .maxTfvl(this.maxTfvl)
                    .minTfvl(this.minTfvl)
                    .maxOcpyRate(this.maxOcpyRate)
                    .minOcpyRate(this.minOcpyRate)
                    .maxSped(this.maxSped)
                    .minSped(this.minSped)
                    .build();
        }
    }
}
