/*
 * Carries facility company data between the JSON API and the TbFcltCmpy entity. The outer class is
 * a read shape whose fields use snake_case JSON names. The nested TbFcltCmpyUpdReq receives change
 * requests, is checked by Bean Validation and becomes an entity through toEntity. In both classes
 * the four audit fields are hidden from JSON, so they get values only from Java code, through
 * builders or setters.
 */
package com.torvaren.op.dto.its.facility;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.facility.TbFcltCmpy;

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
 * Lombok's builder calls the package-private all-args constructor; equals and hashCode compare all
 * fifteen fields, the audit fields included.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@ApiModel(value = "TbFcltCmpyDto(시설물업체)")
public class TbFcltCmpyDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Jackson can build this through the no-args constructor and the setters, mapping each
     * snake_case key to its field.
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbFcltCmpyUpdReq(시설물업체 정보변경)")
    public static class TbFcltCmpyUpdReq {

        /**
         * Bean Validation treats null as valid for Size, so min = 1 only rejects an empty string,
         * and a request without cmpy_id still passes; the other fields with min = 1 behave the
         * same way.
         */
        @ApiModelProperty(value = "업체 ID, Nullable = N, VARCHAR(30)")
        @JsonProperty("cmpy_id")
        @Size(min = 1, max = 30)
        private String cmpyId;
    
        @ApiModelProperty(value = "업체 명, Nullable = Y, VARCHAR(30)")
        @JsonProperty("cmpy_nm")
        @Size(min = 1, max = 30)
        private String cmpyNm;
    
        /**
         * Unlike most fields here, brno has no minimum, so an empty string passes validation;
         * fcsm_nmbr works the same way.
         */
        @ApiModelProperty(value = "사업자 등록 번호, Nullable = Y, VARCHAR(30)")
        @JsonProperty("brno")
        @Size(max = 30)
        private String brno;
    
        @ApiModelProperty(value = "주소, Nullable = Y, VARCHAR(200)")
        @JsonProperty("addr")
        @Size(min = 1, max = 200)
        private String addr;
    
        @ApiModelProperty(value = "전화번호, Nullable = Y, VARCHAR(128)")
        @JsonProperty("tel")
        @Size(min = 1, max = 128)
        private String tel;
    
        @ApiModelProperty(value = "팩스 번호, Nullable = Y, VARCHAR(128)")
        @JsonProperty("fcsm_nmbr")
        @Size(max = 128)
        private String fcsmNmbr;
    
        @ApiModelProperty(value = "대표자 명, Nullable = Y, VARCHAR(30)")
        @JsonProperty("rprv_nm")
        @Size(min = 1, max = 30)
        private String rprvNm;
    
        @ApiModelProperty(value = "담당자 명, Nullable = Y, VARCHAR(30)")
        @JsonProperty("chgr_nm")
        @Size(min = 1, max = 30)
        private String chgrNm;
    
        @ApiModelProperty(value = "담당자 연락처, Nullable = Y, VARCHAR(128)")
        @JsonProperty("chgr_hp_nmbr")
        @Size(min = 1, max = 128)
        private String chgrHpNmbr;
    
        @ApiModelProperty(value = "담당자 이메일, Nullable = Y, VARCHAR(128)")
        @JsonProperty("chgr_emal")
        @Size(min = 1, max = 128)
        private String chgrEmal;

        /**
         * Ignored by Jackson in both directions, so a client cannot set the audit fields; they
         * stay null after deserialization unless a setter or the builder fills them before
         * toEntity.
         */
        @JsonIgnore
        private String adtnNm;

        @JsonIgnore
        private String adtnDt;

        @JsonIgnore
        private String chngNm;

        @JsonIgnore
        private String chngDt;
    
        /**
         * When present, del_yn must be exactly one character matching Y or N, so "y" and "" fail
         * while null passes.
         */
        @ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("del_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String delYn;

        // Builder methods take the snake_case JSON names of the fields
        @Builder
        public TbFcltCmpyUpdReq(String cmpy_id, String cmpy_nm, String brno, String addr, String tel, String fcsm_nmbr,
                String rprv_nm, String chgr_nm, String chgr_hp_nmbr, String chgr_emal, String adtn_nm, String adtn_dt,
                String chng_nm, String chng_dt, String del_yn) {
            // Each snake_case parameter is copied to its camelCase field, so a builder call reads
            // as builder().cmpy_id("C1").del_yn("N").build().
            this.cmpyId = cmpy_id;
            this.cmpyNm = cmpy_nm;
            this.brno = brno;
            this.addr = addr;
            this.tel = tel;
            this.fcsmNmbr = fcsm_nmbr;
            this.rprvNm = rprv_nm;
            this.chgrNm = chgr_nm;
            this.chgrHpNmbr = chgr_hp_nmbr;
            this.chgrEmal = chgr_emal;
            this.adtnNm = adtn_nm;
            this.adtnDt = adtn_dt;
            this.chngNm = chng_nm;
            this.chngDt = chng_dt;
            this.delYn = del_yn;
        }
        
        /**
         * Copies every field unchanged into a new TbFcltCmpy, nulls included, so a field the
         * request left out arrives as null in the entity. No validation runs here, so the
         * constraints above apply only where the request was validated before this call.
         */
        public TbFcltCmpy toEntity() {
            return TbFcltCmpy.builder()
                                .cmpyId(this.cmpyId)
                                .cmpyNm(this.cmpyNm)
                                .brno(this.brno)
                                .addr(this.addr)
                                .tel(this.tel)
                                .fcsmNmbr(this.fcsmNmbr)
                                .rprvNm(this.rprvNm)
                                .chgrNm(this.chgrNm)
                                .chgrHpNmbr(this.chgrHpNmbr)
                                .chgrEmal(this.chgrEmal)
                                .adtnNm(this.adtnNm)
                                .adtnDt(this.adtnDt)
                                .chngNm(this.chngNm)
                                .chngDt(this.chngDt)
                                .delYn(this.delYn)
                                .build()
            ;
            
        }
    }

    @ApiModelProperty(value = "업체 ID")
    @JsonProperty("cmpy_id")
    private String cmpyId;

    @ApiModelProperty(value = "업체 명")
    @JsonProperty("cmpy_nm")
    private String cmpyNm;

    @ApiModelProperty(value = "사업자 등록 번호")
    @JsonProperty("brno")
    private String brno;

    @ApiModelProperty(value = "주소")
    @JsonProperty("addr")
    private String addr;

    @ApiModelProperty(value = "전화번호")
    @JsonProperty("tel")
    private String tel;

    @ApiModelProperty(value = "팩스 번호")
    @JsonProperty("fcsm_nmbr")
    private String fcsmNmbr;

    @ApiModelProperty(value = "대표자 명")
    @JsonProperty("rprv_nm")
    private String rprvNm;

    @ApiModelProperty(value = "담당자 명")
    @JsonProperty("chgr_nm")
    private String chgrNm;

    @ApiModelProperty(value = "담당자 연락처")
    @JsonProperty("chgr_hp_nmbr")
    private String chgrHpNmbr;

    @ApiModelProperty(value = "담당자 이메일")
    @JsonProperty("chgr_emal")
    private String chgrEmal;

    /**
     * Ignored by Jackson, so responses never show who added or changed the record, or when; values
     * come only from the builder or setters.
     */
    @JsonIgnore
    private String adtnNm;

    @JsonIgnore
    private String adtnDt;

    @JsonIgnore
    private String chngNm;

    @JsonIgnore
    private String chngDt;

    /**
     * Unlike the request class, the fields of this read shape carry no validation constraints, so
     * any value, including an empty string or any del_yn text, can be held and returned.
     */
    @ApiModelProperty(value = "삭제 여부")
    @JsonProperty("del_yn")
    private String delYn;
}
