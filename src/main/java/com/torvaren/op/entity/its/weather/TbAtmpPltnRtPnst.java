/*
 * Maps one row of TB_ATMP_PLTN_RT_PNST, keyed by atmpSttnNmbr, with every measured value, grade
 * and timestamp held as a String. The entity also holds a read-only link to the TbAtmpPltnSttn row
 * that has the same number. toDto copies all columns into a TbAtmpPltnRtPnstDto, adds the station
 * name when the linked row is present, then calls setGradDesc on that DTO. Objects come from JPA
 * through the no-arg constructor, or from code through the one-argument constructor or the
 * builder, which feeds the all-arguments constructor. No setters are declared, and because the
 * annotations sit on fields, JPA fills the private fields directly.
 */
package com.torvaren.op.entity.its.weather;

import com.torvaren.op.dto.its.weather.TbAtmpPltnRtPnstDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@ApiModel(value = "대기 오염 실시간 현황")
@Entity
@Table(name = "TB_ATMP_PLTN_RT_PNST")
public class TbAtmpPltnRtPnst implements Serializable {
    /**
     * Fixed at 1, so Java serialization treats instances written by earlier builds as compatible
     * until this value is changed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key, and the same column is the join key for atmp; columnDefinition fixes NUMBER in
     * generated DDL, and the length attribute only affects string columns.
     */
    @ApiModelProperty(value = "측정소 번호")
    @Id
    @Column(name = "ATMP_STTN_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long atmpSttnNmbr;

    /**
     * Kept as a String; neither this class nor toDto parses it, so the text reaches the DTO
     * exactly as read from the column.
     */
    @ApiModelProperty(value = "측정 일시")
    @Column(name = "MSRM_DT", length = 14)
    private String msrmDt;

    @ApiModelProperty(value = "측정 시스템 명")
    @Column(name = "MSRM_SYST_NM", length = 10)
    private String msrmSystNm;

    /**
     * Each measured value below is a String of at most 10 characters, not a number, so toDto
     * copies it verbatim; an empty or non-numeric value reaches the DTO unchanged, and any
     * arithmetic on it needs an explicit parse first.
     */
    @ApiModelProperty(value = "CO 값")
    @Column(name = "CO_VAL", length = 10)
    private String coVal;

    @ApiModelProperty(value = "SO2 값")
    @Column(name = "SO2_VAL", length = 10)
    private String so2Val;

    @ApiModelProperty(value = "NO2 값")
    @Column(name = "NO2_VAL", length = 10)
    private String no2Val;

    @ApiModelProperty(value = "O3 값")
    @Column(name = "O3_VAL", length = 10)
    private String o3Val;

    @ApiModelProperty(value = "PM10 값")
    @Column(name = "PM10_VAL", length = 10)
    private String pm10Val;

    @ApiModelProperty(value = "PM10 24시간 값")
    @Column(name = "PM10_24HH_VAL", length = 10)
    private String pm1024hhVal;

    @ApiModelProperty(value = "PM25 값")
    @Column(name = "PM25_VAL", length = 10)
    private String pm25Val;

    @ApiModelProperty(value = "PM25 24시간 값")
    @Column(name = "PM25_24HH_VAL", length = 10)
    private String pm2524hhVal;

    @ApiModelProperty(value = "통합 대기 값")
    @Column(name = "INTG_ATMP_VAL", length = 10)
    private String intgAtmpVal;

    /**
     * Grade columns use the same String mapping as the values; nothing here checks a grade against
     * its value, so both are passed on exactly as stored in the row.
     */
    @ApiModelProperty(value = "통합 대기 등급")
    @Column(name = "INTG_ATMP_GRAD", length = 10)
    private String intgAtmpGrad;

    @ApiModelProperty(value = "SO2 등급")
    @Column(name = "SO2_GRAD", length = 10)
    private String so2Grad;

    @ApiModelProperty(value = "CO 등급")
    @Column(name = "CO_GRAD", length = 10)
    private String coGrad;

    @ApiModelProperty(value = "O3 드급")
    @Column(name = "O3_GRAD", length = 10)
    private String o3Grad;

    @ApiModelProperty(value = "NO2 등급")
    @Column(name = "NO2_GRAD", length = 10)
    private String no2Grad;

    @ApiModelProperty(value = "PM10 24시간 등급")
    @Column(name = "PM10_24HH_GRAD", length = 10)
    private String pm1024hhGrad;

    @ApiModelProperty(value = "PM25 24시간 등급")
    @Column(name = "PM25_24HH_GRAD", length = 10)
    private String pm2524hhGrad;

    @ApiModelProperty(value = "PM10 1시간 등급")
    @Column(name = "PM10_1HH_GRAD", length = 10)
    private String pm101hhGrad;

    @ApiModelProperty(value = "PM25 1시간 등급")
    @Column(name = "PM25_1HH_GRAD", length = 10)
    private String pm251hhGrad;

    /**
     * Stored separately from msrmDt; toDto copies both without comparing them.
     */
    @ApiModelProperty(value = "갱신 일시")
    @Column(name = "UPDT_DT", length = 14)
    private String updtDt;

    /**
     * Read-only link to the station row with the same ATMP_STTN_NMBR: insertable and updatable
     * false leave atmpSttnNmbr as the only writable mapping of that column, which JPA needs when
     * two fields map one column. NotFound IGNORE makes Hibernate set this field to null instead of
     * throwing when no station row matches, which is why toDto checks it. The initializer gives
     * objects from constructors without an atmp argument an empty station instead of null.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "ATMP_STTN_NMBR", referencedColumnName = "ATMP_STTN_NMBR")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbAtmpPltnSttn atmp = new TbAtmpPltnSttn();

    /**
     * Builds the DTO in three ordered steps: copy every column through the DTO builder, add the
     * station name, then call setGradDesc on the filled DTO. Only the station's name is passed on,
     * not the atmp object itself.
     */
    public TbAtmpPltnRtPnstDto toDto() {
        TbAtmpPltnRtPnstDto dto = TbAtmpPltnRtPnstDto.builder()
                .atmpSttnNmbr(this.atmpSttnNmbr)
                .msrmDt(this.msrmDt)
                .msrmSystNm(this.msrmSystNm)
                .coVal(this.coVal)
                .so2Val(this.so2Val)
                .no2Val(this.no2Val)
                .o3Val(this.o3Val)
                .pm10Val(this.pm10Val)
                .pm1024hhVal(this.pm1024hhVal)
                .pm25Val(this.pm25Val)
                .pm2524hhVal(this.pm2524hhVal)
                .intgAtmpVal(this.intgAtmpVal)
                .intgAtmpGrad(this.intgAtmpGrad)
                .so2Grad(this.so2Grad)
                .coGrad(this.coGrad)
                .o3Grad(this.o3Grad)
                .no2Grad(this.no2Grad)
                .pm1024hhGrad(this.pm1024hhGrad)
                .pm2524hhGrad(this.pm2524hhGrad)
                .pm101hhGrad(this.pm101hhGrad)
                .pm251hhGrad(this.pm251hhGrad)
                .updtDt(this.updtDt)
                .build();
        
        // Null when the station row is missing or the builder was used without atmp; after the
        // no-arg or one-argument constructor it is the empty placeholder, whose getAtmpSttnNm
        // returns null. Example: builder().atmpSttnNmbr(5L).build().toDto() skips this branch,
        // while new TbAtmpPltnRtPnst(5L).toDto() enters it and sets a null name.
        if (this.atmp != null) {
            dto.setAtmpSttnNm(this.atmp.getAtmpSttnNm());
        }
        // Called last so every field set above, including the station name, is already on the DTO
        // when it runs.
        dto.setGradDesc();
        
        return dto;
    }
    
    /**
     * Sets only the key; every other column stays null and atmp keeps the empty placeholder from
     * the field initializer.
     */
    public TbAtmpPltnRtPnst(Long atmpSttnNmbr) {
        this.atmpSttnNmbr = atmpSttnNmbr;
    }

    /**
     * Each call returns a new, independent builder whose fields all start null.
     */
    public static TbAtmpPltnRtPnstBuilder builder() {
        return new TbAtmpPltnRtPnstBuilder();
    }

    /**
     * Getters return the stored references directly; outside JPA, the constructors and the builder
     * are the only ways to put values in.
     */
    public Long getAtmpSttnNmbr() {
        return atmpSttnNmbr;
    }

    public String getMsrmDt() {
        return msrmDt;
    }

    public String getMsrmSystNm() {
        return msrmSystNm;
    }

    public String getCoVal() {
        return coVal;
    }

    public String getSo2Val() {
        return so2Val;
    }

    public String getNo2Val() {
        return no2Val;
    }

    public String getO3Val() {
        return o3Val;
    }

    public String getPm10Val() {
        return pm10Val;
    }

    public String getPm1024hhVal() {
        return pm1024hhVal;
    }

    public String getPm25Val() {
        return pm25Val;
    }

    public String getPm2524hhVal() {
        return pm2524hhVal;
    }

    public String getIntgAtmpVal() {
        return intgAtmpVal;
    }

    public String getIntgAtmpGrad() {
        return intgAtmpGrad;
    }

    public String getSo2Grad() {
        return so2Grad;
    }

    public String getCoGrad() {
        return coGrad;
    }

    public String getO3Grad() {
        return o3Grad;
    }

    public String getNo2Grad() {
        return no2Grad;
    }

    public String getPm1024hhGrad() {
        return pm1024hhGrad;
    }

    public String getPm2524hhGrad() {
        return pm2524hhGrad;
    }

    public String getPm101hhGrad() {
        return pm101hhGrad;
    }

    public String getPm251hhGrad() {
        return pm251hhGrad;
    }

    public String getUpdtDt() {
        return updtDt;
    }

    /**
     * May return null (missing station row, or builder without atmp) or the empty placeholder, so
     * callers should check before dereferencing, as toDto does.
     */
    public TbAtmpPltnSttn getAtmp() {
        return atmp;
    }
    
    /**
     * Used by JPA when loading rows; the field initializer still runs, so atmp starts as an empty
     * station until JPA assigns the association.
     */
    public TbAtmpPltnRtPnst() {
    }
    
    /**
     * Assigns every field; atmp here replaces the initializer's placeholder even when the argument
     * is null, and build is the caller shown in this class.
     */
    public TbAtmpPltnRtPnst(Long atmpSttnNmbr, String msrmDt, String msrmSystNm, String coVal, String so2Val,
            String no2Val, String o3Val, String pm10Val, String pm1024hhVal, String pm25Val, String pm2524hhVal,
            String intgAtmpVal, String intgAtmpGrad, String so2Grad, String coGrad, String o3Grad, String no2Grad,
            String pm1024hhGrad, String pm2524hhGrad, String pm101hhGrad, String pm251hhGrad, String updtDt,
            TbAtmpPltnSttn atmp) {
        this.atmpSttnNmbr = atmpSttnNmbr;
        this.msrmDt = msrmDt;
        this.msrmSystNm = msrmSystNm;
        this.coVal = coVal;
        this.so2Val = so2Val;
        this.no2Val = no2Val;
        this.o3Val = o3Val;
        this.pm10Val = pm10Val;
        this.pm1024hhVal = pm1024hhVal;
        this.pm25Val = pm25Val;
        this.pm2524hhVal = pm2524hhVal;
        this.intgAtmpVal = intgAtmpVal;
        this.intgAtmpGrad = intgAtmpGrad;
        this.so2Grad = so2Grad;
        this.coGrad = coGrad;
        this.o3Grad = o3Grad;
        this.no2Grad = no2Grad;
        this.pm1024hhGrad = pm1024hhGrad;
        this.pm2524hhGrad = pm2524hhGrad;
        this.pm101hhGrad = pm101hhGrad;
        this.pm251hhGrad = pm251hhGrad;
        this.updtDt = updtDt;
        this.atmp = atmp;
    }

    /**
     * Collects values in its own fields and creates nothing until build, so one builder can be
     * reused and keeps earlier values; nothing is validated, and any field never set is passed on
     * as null.
     */
    public static class TbAtmpPltnRtPnstBuilder {
        private Long atmpSttnNmbr;
        private String msrmDt;
        private String msrmSystNm;
        private String coVal;
        private String so2Val;
        private String no2Val;
        private String o3Val;
        private String pm10Val;
        private String pm1024hhVal;
        private String pm25Val;
        private String pm2524hhVal;
        private String intgAtmpVal;
        private String intgAtmpGrad;
        private String so2Grad;
        private String coGrad;
        private String o3Grad;
        private String no2Grad;
        private String pm1024hhGrad;
        private String pm2524hhGrad;
        private String pm101hhGrad;
        private String pm251hhGrad;
        private String updtDt;
        private TbAtmpPltnSttn atmp;

        /**
         * Package-private, so code in other packages gets a builder only through
         * TbAtmpPltnRtPnst.builder().
         */
        TbAtmpPltnRtPnstBuilder() {
        }

        public TbAtmpPltnRtPnstBuilder atmpSttnNmbr(Long atmpSttnNmbr) {
            this.atmpSttnNmbr = atmpSttnNmbr;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder msrmDt(String msrmDt) {
            this.msrmDt = msrmDt;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder msrmSystNm(String msrmSystNm) {
            this.msrmSystNm = msrmSystNm;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder coVal(String coVal) {
            this.coVal = coVal;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder so2Val(String so2Val) {
            this.so2Val = so2Val;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder no2Val(String no2Val) {
            this.no2Val = no2Val;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder o3Val(String o3Val) {
            this.o3Val = o3Val;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder pm10Val(String pm10Val) {
            this.pm10Val = pm10Val;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder pm1024hhVal(String pm1024hhVal) {
            this.pm1024hhVal = pm1024hhVal;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder pm25Val(String pm25Val) {
            this.pm25Val = pm25Val;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder pm2524hhVal(String pm2524hhVal) {
            this.pm2524hhVal = pm2524hhVal;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder intgAtmpVal(String intgAtmpVal) {
            this.intgAtmpVal = intgAtmpVal;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder intgAtmpGrad(String intgAtmpGrad) {
            this.intgAtmpGrad = intgAtmpGrad;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder so2Grad(String so2Grad) {
            this.so2Grad = so2Grad;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder coGrad(String coGrad) {
            this.coGrad = coGrad;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder o3Grad(String o3Grad) {
            this.o3Grad = o3Grad;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder no2Grad(String no2Grad) {
            this.no2Grad = no2Grad;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder pm1024hhGrad(String pm1024hhGrad) {
            this.pm1024hhGrad = pm1024hhGrad;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder pm2524hhGrad(String pm2524hhGrad) {
            this.pm2524hhGrad = pm2524hhGrad;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder pm101hhGrad(String pm101hhGrad) {
            this.pm101hhGrad = pm101hhGrad;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder pm251hhGrad(String pm251hhGrad) {
            this.pm251hhGrad = pm251hhGrad;
            return this;
        }

        public TbAtmpPltnRtPnstBuilder updtDt(String updtDt) {
            this.updtDt = updtDt;
            return this;
        }

        /**
         * Unlike the constructors without an atmp argument, leaving this unset yields a null atmp,
         * not an empty station.
         */
        public TbAtmpPltnRtPnstBuilder atmp(TbAtmpPltnSttn atmp) {
            this.atmp = atmp;
            return this;
        }

        /**
         * Passes the fields by position, so they must stay in the all-arguments constructor's
         * order; neighbouring String parameters would still compile if swapped.
         */
        public TbAtmpPltnRtPnst build() {
            return new TbAtmpPltnRtPnst(atmpSttnNmbr, msrmDt, msrmSystNm, coVal, so2Val, no2Val, o3Val, pm10Val,
                    pm1024hhVal, pm25Val, pm2524hhVal, intgAtmpVal, intgAtmpGrad, so2Grad, coGrad, o3Grad, no2Grad,
                    pm1024hhGrad, pm2524hhGrad, pm101hhGrad, pm251hhGrad, updtDt, atmp);
        }

        /**
         * atmp is concatenated through its own toString; TbAtmpPltnSttn declares none, so it
         * prints as the Object default of class name and hash code, or as null.
         */
        public String toString() {
            return "TbAtmpPltnRtPnst.TbAtmpPltnRtPnstBuilder(atmpSttnNmbr=" + this.atmpSttnNmbr + ", msrmDt="
                    + this.msrmDt + ", msrmSystNm=" + this.msrmSystNm + ", coVal=" + this.coVal + ", so2Val="
                    + this.so2Val + ", no2Val=" + this.no2Val + ", o3Val=" + this.o3Val + ", pm10Val=" + this.pm10Val
                    + ", pm1024hhVal=" + this.pm1024hhVal + ", pm25Val=" + this.pm25Val + ", pm2524hhVal="
                    + this.pm2524hhVal + ", intgAtmpVal=" + this.intgAtmpVal + ", intgAtmpGrad=" + this.intgAtmpGrad
                    + ", so2Grad=" + this.so2Grad + ", coGrad=" + this.coGrad + ", o3Grad=" + this.o3Grad
                    + ", no2Grad=" + this.no2Grad + ", pm1024hhGrad=" + this.pm1024hhGrad + ", pm2524hhGrad="
                    + this.pm2524hhGrad + ", pm101hhGrad=" + this.pm101hhGrad + ", pm251hhGrad=" + this.pm251hhGrad
                    + ", updtDt=" + this.updtDt + ", atmp=" + this.atmp + ")";
        }
    }

}
