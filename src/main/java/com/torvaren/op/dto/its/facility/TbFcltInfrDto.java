/*
 * Holds facility records in two shapes that map between snake_case JSON and the TbFcltInfr entity.
 * The outer DTO is assembled through its Lombok builder and serializes every field under a
 * snake_case name, except the four add/change audit fields, which JSON never reads or writes. The
 * nested update request is bound from a snake_case JSON body through its no-argument constructor
 * and setters, carries Bean Validation length and Y/N rules, and copies its values into a new
 * entity through toEntity. Within this file, conversion runs only from request to entity, not from
 * entity back to the outer DTO.
 */
package com.torvaren.op.dto.its.facility;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.facility.TbFcltInfr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

// 시설물 정보
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ApiModel(value = "TbFcltInfrDto(시설물 정보)")
@ToString
public class TbFcltInfrDto implements Serializable {
    /**
     * Fixed serialization version, so serialized instances stay compatible only while this value
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value="시설물 ID")
    @JsonProperty("fclt_id")
    private String fcltId;
    @ApiModelProperty(value="시설물 유형")
    @JsonProperty("fclt_type")
    private String fcltType;
    @ApiModelProperty(value="시설물 위치")
    @JsonProperty("fclt_lctn")
    private String fcltLctn;
    @ApiModelProperty(value="설치 위치 주소")
    @JsonProperty("istl_lctn_addr")
    private String istlLctnAddr;
    @ApiModelProperty(value="자산 유무")
    @JsonProperty("rsce_yn")
    private String rsceYn;
    @ApiModelProperty(value="모델 명")
    @JsonProperty("mdl_nm")
    private String mdlNm;
    @ApiModelProperty(value="사용 년수")
    @JsonProperty("use_year")
    private Integer useYear;
    @ApiModelProperty(value="입고 일시")
    @JsonProperty("inwr_dt")
    private String inwrDt;
    @ApiModelProperty(value="출고 일시")
    @JsonProperty("otwr_dt")
    private String otwrDt;
    @ApiModelProperty(value="설치 일시")
    @JsonProperty("istl_dt")
    private String istlDt;
    @ApiModelProperty(value="반출 일시")
    @JsonProperty("takt_dt")
    private String taktDt;
    @ApiModelProperty(value="반출 사유")
    @JsonProperty("takt_resn")
    private String taktResn;
    @ApiModelProperty(value="반입 일시")
    @JsonProperty("takn_dt")
    private String taknDt;
    @ApiModelProperty(value="폐기 일시")
    @JsonProperty("abdn_dt")
    private String abdnDt;
    @JsonIgnore
    private String adtnNm;
    @JsonIgnore
    private String adtnDt;
    @JsonIgnore
    private String chngNm;
    @JsonIgnore
    private String chngDt;
    /**
     * Boxed Long, so a missing amount stays null rather than becoming zero.
     */
    @ApiModelProperty(value="금액")
    @JsonProperty("amt")
    private Long amt;
    @ApiModelProperty(value="삭제 여부")
    @JsonProperty("del_yn")
    private String delYn;
    @ApiModelProperty(value="설치 업체 ID")
    @JsonProperty("istl_cmpy_id")
    private String istlCmpyId;
    @ApiModelProperty(value="제조 업체 ID")
    @JsonProperty("mnfc_cmpy_id")
    private String mnfcCmpyId;
    @ApiModelProperty(value="RFID ID")
    @JsonProperty("rfid_id")
    private String rfidId;
    /**
     * Unlike the other fields, this one and delDesc have no counterpart in the update request, so
     * toEntity never sets them.
     */
    @ApiModelProperty(value="자산 유무 설명")
    @JsonProperty("rsce_desc")
    private String rsceDesc;
    @ApiModelProperty(value="삭제 여부 설명")
    @JsonProperty("del_desc")
    private String delDesc;

    /**
     * Package-private all-fields constructor whose parameter order matches the field declaration
     * order; the class-level builder's build() passes every field in that order, so reordering
     * fields or parameters can silently swap same-typed String values.
     */
    TbFcltInfrDto(String fcltId, String fcltType, String fcltLctn, String istlLctnAddr, String rsceYn, String mdlNm,
                  Integer useYear, String inwrDt, String otwrDt, String istlDt, String taktDt, String taktResn,
                  String taknDt, String abdnDt, String adtnNm, String adtnDt, String chngNm, String chngDt, Long amt,
                  String delYn, String istlCmpyId, String mnfcCmpyId, String rfidId, String rsceDesc,
                  String delDesc) {
        this.fcltId = fcltId;
        this.fcltType = fcltType;
        this.fcltLctn = fcltLctn;
        this.istlLctnAddr =istlLctnAddr;
        this.rsceYn = rsceYn;
        this.mdlNm = mdlNm;
        this.useYear = useYear;
        this.inwrDt = inwrDt;
        this.otwrDt = otwrDt;
        this.istlDt = istlDt;
        this.taktDt = taktDt;
        this.taktResn = taktResn;
        this.taknDt = taknDt;
        this.abdnDt = abdnDt;
        this.adtnNm = adtnNm;
        this.adtnDt = adtnDt;
        this.chngNm = chngNm;
        this.chngDt = chngDt;
        this.amt = amt;
        this.delYn = delYn;
        this.istlCmpyId = istlCmpyId;
        this.mnfcCmpyId = mnfcCmpyId;
        this.rfidId = rfidId;
        this.rsceDesc = rsceDesc;
        this.delDesc = delDesc;
    }

    /**
     * Update request body: the no-argument constructor plus setters let Jackson bind it, and the
     * builder on the explicit constructor serves code that creates it directly.
     */
    @ApiModel(value="TbFcltInfrUpdReq(시설물 정보 정보변경)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbFcltInfrUpdReq {
        @ApiModelProperty(value = "시설물 ID, Nullable = N, VARCHAR(50)")
        @JsonProperty("fclt_id")
        @Size(min = 1, max = 50)
        private String fcltId;
        /**
         * With min = 1, an empty string is rejected while null is accepted, unlike fields such as
         * istl_lctn_addr that declare only a maximum and so accept "".
         */
        @ApiModelProperty(value = "시설물 유형, Nullable = Y, VARCHAR(7)")
        @JsonProperty("fclt_type")
        @Size(min = 1, max = 7)
        private String fcltType;
        @ApiModelProperty(value = "시설물 위치, Nullable = Y, VARCHAR(100)")
        @JsonProperty("fclt_lctn")
        @Size(min = 1, max = 100)
        private String fcltLctn;
        @ApiModelProperty(value = "설치 위치 주소, Nullable = Y, VARCHAR(200)")
        @JsonProperty("istl_lctn_addr")
        @Size(max = 200)
        private String istlLctnAddr;
        /**
         * Accepts exactly "Y" or "N" when present; the pattern must match the whole value, and the
         * size rule alone would still let any single character through.
         */
        @ApiModelProperty(value = "자산 유무, Nullable = Y, CHAR(1)")
        @JsonProperty("rsce_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String rsceYn;
        @ApiModelProperty(value = "모델 명, Nullable = Y, VARCHAR(30)")
        @JsonProperty("mdl_nm")
        @Size(max = 30)
        private String mdlNm;
        /**
         * No constraint here limits the number, so any Integer value, including a negative one,
         * passes through to toEntity unchanged.
         */
        @ApiModelProperty(value = "사용 년수, Nullable = Y, NUMBER(3)")
        @JsonProperty("use_year")
        private Integer useYear;
        @ApiModelProperty(value = "입고 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("inwr_dt")
        @Size(max = 14)
        private String inwrDt;
        @ApiModelProperty(value = "출고 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("otwr_dt")
        @Size(max = 14)
        private String otwrDt;
        @ApiModelProperty(value = "설치 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("istl_dt")
        @Size(max = 14)
        private String istlDt;
        @ApiModelProperty(value = "반출 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("takt_dt")
        @Size(max = 14)
        private String taktDt;
        @ApiModelProperty(value = "반출 사유, Nullable = Y, VARCHAR(100)")
        @JsonProperty("takt_resn")
        @Size(max = 100)
        private String taktResn;
        @ApiModelProperty(value = "반입 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("takn_dt")
        @Size(max = 14)
        private String taknDt;
        @ApiModelProperty(value = "폐기 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("abdn_dt")
        @Size(max = 14)
        private String abdnDt;
        /**
         * Unlike the outer DTO, this request exposes the audit fields to JSON, so a client body
         * can set the add/change names and times that then reach the entity.
         */
        @ApiModelProperty(value = "추가자 명, Nullable = Y, VARCHAR(30)")
        @JsonProperty("adtn_nm")
        @Size(max = 30)
        private String adtnNm;
        @ApiModelProperty(value = "추가 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("adtn_dt")
        @Size(max = 14)
        private String adtnDt;
        @ApiModelProperty(value = "변경자 명, Nullable = Y, VARCHAR(30)")
        @JsonProperty("chng_nm")
        @Size(max = 30)
        private String chngNm;
        @ApiModelProperty(value = "변경 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("chng_dt")
        @Size(max = 14)
        private String chngDt;
        /**
         * No annotation bounds this amount, so any Long value is carried into the entity
         * unchecked.
         */
        @ApiModelProperty(value = "금액, Nullable = Y, NUMBER(15)")
        @JsonProperty("amt")
        private Long amt;
        /**
         * Same rule as rsce_yn: null passes, and any present value must be exactly "Y" or "N".
         */
        @ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("del_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String delYn;
        @ApiModelProperty(value = "설치 업체 ID, Nullable = Y, VARCHAR(30)")
        @JsonProperty("istl_cmpy_id")
        @Size(max = 30)
        private String istlCmpyId;
        @ApiModelProperty(value = "제조 업체 ID, Nullable = Y, VARCHAR(30)")
        @JsonProperty("mnfc_cmpy_id")
        @Size(max = 30)
        private String mnfcCmpyId;
        @ApiModelProperty(value = "RFID ID, Nullable = Y, VARCHAR(30)")
        @JsonProperty("rfid_id")
        @Size(max = 30)
        private String rfidId;

        /**
         * Parameters use the JSON property names, so the generated builder methods are snake_case,
         * for example fclt_id(...) rather than fcltId(...), while the fields keep camelCase names.
         */
        @Builder
        public TbFcltInfrUpdReq(String fclt_id,
                                String fclt_type,
                                String fclt_lctn,
                                String istl_lctn_addr,
                                String rsce_yn,
                                String mdl_nm,
                                Integer use_year,
                                String inwr_dt,
                                String otwr_dt,
                                String istl_dt,
                                String takt_dt,
                                String takt_resn,
                                String takn_dt,
                                String abdn_dt,
                                String adtn_nm,
                                String adtn_dt,
                                String chng_nm,
                                String chng_dt,
                                Long amt,
                                String del_yn,
                                String istl_cmpy_id,
                                String mnfc_cmpy_id,
                                String rfid_id
        ){
            // Plain assignments with no trimming or defaulting, so a value the builder never set
            // stays null here.
            this.fcltId = fclt_id;
            this.fcltType = fclt_type;
            this.fcltLctn = fclt_lctn;
            this.istlLctnAddr = istl_lctn_addr;
            this.rsceYn = rsce_yn;
            this.mdlNm = mdl_nm;
            this.useYear = use_year;
            this.inwrDt = inwr_dt;
            this.otwrDt = otwr_dt;
            this.istlDt = istl_dt;
            this.taktDt = takt_dt;
            this.taktResn = takt_resn;
            this.taknDt = takn_dt;
            this.abdnDt = abdn_dt;
            this.adtnNm = adtn_nm;
            this.adtnDt = adtn_dt;
            this.chngNm = chng_nm;
            this.chngDt = chng_dt;
            this.amt = amt;
            this.delYn = del_yn;
            this.istlCmpyId = istl_cmpy_id;
            this.mnfcCmpyId = mnfc_cmpy_id;
            this.rfidId = rfid_id;
        }

        /**
         * Builds a new entity by copying all 23 fields one-to-one, nulls included; it runs no
         * validation, so constraint checks have to happen before this call for the rules above to
         * have any effect.
         */
        public TbFcltInfr toEntity(){
            return TbFcltInfr.builder()
                    .fcltId(fcltId)
                    .fcltType(fcltType)
                    .fcltLctn(fcltLctn)
                    .istlLctnAddr(istlLctnAddr)
                    .rsceYn(rsceYn)
                    .mdlNm(mdlNm)
                    .useYear(useYear)
                    .inwrDt(inwrDt)
                    .otwrDt(otwrDt)
                    .istlDt(istlDt)
                    .taktDt(taktDt)
                    .taktResn(taktResn)
                    .taknDt(taknDt)
                    .abdnDt(abdnDt)
                    .adtnNm(adtnNm)
                    .adtnDt(adtnDt)
                    .chngNm(chngNm)
                    .chngDt(chngDt)
                    .amt(amt)
                    .delYn(delYn)
                    .istlCmpyId(istlCmpyId)
                    .mnfcCmpyId(mnfcCmpyId)
                    .rfidId(rfidId)
                    .build();
        }
    }
}
