/*
 * Holds the latest status of one VMS controller as a JPA entity mapped to TB_VMS_STTS_PRST, keyed
 * by the controller number alone, so the table can hold only one row per controller. The class has
 * no setters, so values reach the fields in one of two ways: Hibernate writes them directly, or
 * builder() collects them and build() hands them all to the all-arguments constructor. TbVmsSttsHs
 * repeats the same columns and adds the registration time to its key.
 */
package com.torvaren.op.entity.its.vms;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@ApiModel(value = "VMS 상태 현재")
@Entity
@Table(name = "TB_VMS_STTS_PRST")
public class TbVmsStts implements Serializable {

    /**
     * Declared explicitly so Java serialization does not compute its own id from the class shape,
     * which would change whenever a field is added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key with no generator, so the caller must supply the number before persisting;
     * nothing in this class checks that it is set.
     */
    @ApiModelProperty(value = "VMS 제어기 번호")
    @Id
    @Column(name = "VMS_CTLR_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long vmsCtlrNmbr;

    /**
     * Registration time kept as a string of up to 14 characters rather than a date type, so any
     * ordering or comparison on it is textual.
     */
    @ApiModelProperty(value = "등록 일시")
    @Column(name = "RGST_DT", length = 14)
    private String rgstDt;


    /**
     * The status codes from here down are plain strings of up to 7 characters; this class does not
     * check them against any code list.
     */
    @ApiModelProperty(value = "연결 상태 코드")
    @Column(name = "CONN_STTS_CD", length = 7)
    private String connSttsCd;

    @ApiModelProperty(value = "전원 상태 코드")
    @Column(name = "PWER_STTS_CD", length = 7)
    private String pwerSttsCd;

    @ApiModelProperty(value = "팬 상태 코드")
    @Column(name = "FAN_STTS_CD", length = 7)
    private String fanSttsCd;

    @ApiModelProperty(value = "히터 상태 코드")
    @Column(name = "HETR_STTS_CD", length = 7)
    private String hetrSttsCd;

    @ApiModelProperty(value = "함체문 열림 상태 코드")
    @Column(name = "CBOXDOOR_OPEN_STTS_CD", length = 7)
    private String cboxdoorOpenSttsCd;

    @ApiModelProperty(value = "함체팬 상태 코드")
    @Column(name = "CBOXFAN_STTS_CD", length = 7)
    private String cboxfanSttsCd;

    @ApiModelProperty(value = "함체히터 상태 코드")
    @Column(name = "CBOXHETR_STTS_CD", length = 7)
    private String cboxhetrSttsCd;

    /**
     * Temperatures and humidity are nullable Integer values in NUMBER columns, so a missing
     * reading stays null instead of becoming 0.
     */
    @ApiModelProperty(value = "함체 온도")
    @Column(name = "CBOX_TMPR", columnDefinition = "NUMBER", length = 3)
    private Integer cboxTmpr;


    @ApiModelProperty(value = "함체 습도")
    @Column(name = "CBOX_HMDT", columnDefinition = "NUMBER", length = 3)
    private Integer cboxHmdt;

    @ApiModelProperty(value = "VMS 온도")
    @Column(name = "VMS_TMPR", columnDefinition = "NUMBER", length = 3)
    private Integer vmsTmpr;

    /**
     * Per its description, one character per module in row-then-column order, 0 for normal and 1
     * for error, within 200 characters.
     */
    @ApiModelProperty(value = "모듈개별상태(가로->세로순서0:정상,1:오류)")
    @Column(name = "MODL_STTS", length = 200)
    private String modlStts;

    /**
     * Per its description, one character per module power state, 0 for on and 1 for off, within 10
     * characters.
     */
    @ApiModelProperty(value = "모듈전원개별상태(0:켜짐,1:꺼짐)")
    @Column(name = "PWER_STTS", length = 10)
    private String pwerStts;

    /**
     * Returns a new empty builder on every call, so values set on one builder never leak into
     * another.
     */
    public static TbVmsSttsBuilder builder() {
        return new TbVmsSttsBuilder();
    }

    public Long getVmsCtlrNmbr() {
        return vmsCtlrNmbr;
    }

    public String getRgstDt() {
        return this.rgstDt;
    }

    public String getConnSttsCd() {
        return this.connSttsCd;
    }

    public String getPwerSttsCd() {
        return this.pwerSttsCd;
    }

    public String getFanSttsCd() {
        return this.fanSttsCd;
    }

    public String getHetrSttsCd() {
        return this.hetrSttsCd;
    }

    public String getCboxdoorOpenSttsCd() {
        return this.cboxdoorOpenSttsCd;
    }

    public String getCboxfanSttsCd() {
        return this.cboxfanSttsCd;
    }

    public String getCboxhetrSttsCd() {
        return this.cboxhetrSttsCd;
    }

    public Integer getCboxTmpr() {
        return this.cboxTmpr;
    }

    public Integer getCboxHmdt() {
        return this.cboxHmdt;
    }

    public Integer getVmsTmpr() {
        return this.vmsTmpr;
    }

    public String getModlStts() {
        return this.modlStts;
    }

    public String getPwerStts() {
        return pwerStts;
    }

    /**
     * No-argument constructor that JPA needs to create the object before it fills the fields from
     * a row.
     */
    public TbVmsStts() {

    }

    /**
     * Assigns every argument as given, with no checks. The argument order must match the call in
     * TbVmsSttsBuilder.build(). Many neighbouring parameters are Strings, so a swapped pair would
     * still compile and store values in the wrong columns.
     */
    public TbVmsStts(Long vmsCtlrNmbr
            , String rgstDt
            , String connSttsCd
            , String pwerSttsCd
            , String fanSttsCd
            , String hetrSttsCd
            , String cboxdoorOpenSttsCd
            , String cboxfanSttsCd
            , String cboxhetrSttsCd
            , Integer cboxTmpr
            , Integer cboxHmdt
            , Integer vmsTmpr
            , String modlStts
            , String pwerStts) {
        this.vmsCtlrNmbr = vmsCtlrNmbr;
        this.rgstDt = rgstDt;
        this.connSttsCd = connSttsCd;
        this.pwerSttsCd = pwerSttsCd;
        this.fanSttsCd = fanSttsCd;
        this.hetrSttsCd = hetrSttsCd;
        this.cboxdoorOpenSttsCd = cboxdoorOpenSttsCd;
        this.cboxfanSttsCd = cboxfanSttsCd;
        this.cboxhetrSttsCd = cboxhetrSttsCd;
        this.cboxTmpr = cboxTmpr;
        this.cboxHmdt = cboxHmdt;
        this.vmsTmpr = vmsTmpr;
        this.modlStts = modlStts;
        this.pwerStts = pwerStts;
    }

    /**
     * Collects values through chained calls and produces the entity in one step. Fields that are
     * never set stay null and reach the constructor as null. A setter may be called more than
     * once, and the last value wins.
     */
    public static class TbVmsSttsBuilder {
        private Long vmsCtlrNmbr;
        private String rgstDt;

        private String connSttsCd;

        private String pwerSttsCd;

        private String fanSttsCd;

        private String hetrSttsCd;

        private String cboxdoorOpenSttsCd;

        private String cboxfanSttsCd;

        private String cboxhetrSttsCd;

        private Integer cboxTmpr;


        private Integer cboxHmdt;

        private Integer vmsTmpr;

        private String modlStts;

        private String pwerStts;

        /**
         * Package-private, so code outside this package gets a builder only through
         * TbVmsStts.builder().
         */
        TbVmsSttsBuilder () {

        }

        /**
         * Each setter stores its argument and returns this builder so calls can chain, as in
         * builder().vmsCtlrNmbr(7L).rgstDt(dt).build().
         */
        public TbVmsSttsBuilder vmsCtlrNmbr(Long vmsCtlrNmbr) {
            this.vmsCtlrNmbr = vmsCtlrNmbr;
            return this;
        }

        public TbVmsSttsBuilder rgstDt(String rgstDt) {
            this.rgstDt = rgstDt;
            return this;
        }


        public TbVmsSttsBuilder connSttsCd(String connSttsCd) {
            this.connSttsCd = connSttsCd;
            return this;
        }


        public TbVmsSttsBuilder pwerSttsCd(String pwerSttsCd) {
            this.pwerSttsCd = pwerSttsCd;
            return this;
        }


        public TbVmsSttsBuilder fanSttsCd(String fanSttsCd) {
            this.fanSttsCd = fanSttsCd;
            return this;
        }


        public TbVmsSttsBuilder hetrSttsCd(String hetrSttsCd) {
            this.hetrSttsCd = hetrSttsCd;
            return this;
        }


        public TbVmsSttsBuilder cboxdoorOpenSttsCd(String cboxdoorOpenSttsCd) {
            this.cboxdoorOpenSttsCd = cboxdoorOpenSttsCd;
            return this;
        }


        public TbVmsSttsBuilder cboxfanSttsCd(String cboxfanSttsCd) {
            this.cboxfanSttsCd = cboxfanSttsCd;
            return this;
        }


        public TbVmsSttsBuilder cboxhetrSttsCd(String cboxhetrSttsCd) {
            this.cboxhetrSttsCd = cboxhetrSttsCd;
            return this;
        }


        public TbVmsSttsBuilder cboxTmpr(Integer cboxTmpr) {
            this.cboxTmpr = cboxTmpr;
            return this;
        }


        public TbVmsSttsBuilder cboxHmdt(Integer cboxHmdt) {
            this.cboxHmdt = cboxHmdt;
            return this;
        }


        public TbVmsSttsBuilder vmsTmpr(Integer vmsTmpr) {
            this.vmsTmpr = vmsTmpr;
            return this;
        }


        public TbVmsSttsBuilder modlStts(String modlStts) {
            this.modlStts = modlStts;
            return this;
        }

        public TbVmsSttsBuilder pwerStts(String pwerStts) {
            this.pwerStts = pwerStts;
            return this;
        }


        /**
         * Creates a new entity from the current values on each call, so one builder can produce
         * several entities, and later setter calls leave entities already built unchanged.
         */
        public TbVmsStts build() {
            return new TbVmsStts(vmsCtlrNmbr, rgstDt, connSttsCd, pwerSttsCd, fanSttsCd, hetrSttsCd,
                    cboxdoorOpenSttsCd, cboxfanSttsCd, cboxhetrSttsCd
                    , cboxTmpr, cboxHmdt, vmsTmpr, modlStts, pwerStts);
        }

        /**
         * Lists every collected value for logging; the entity class itself keeps the default
         * Object.toString.
         */
        @Override
        public String toString() {
            return "TbVmsStts.TbVmsSttsBuilder(vmsCtlrNmbr=" + this.vmsCtlrNmbr
                    +", rgstDt=" + this.rgstDt
                    +", connSttsCd=" + this.connSttsCd
                    +", pwerSttsCd=" + this.pwerSttsCd
                    +", fanSttsCd=" + this.fanSttsCd
                    +", hetrSttsCd=" + this.hetrSttsCd
                    +", cboxdoorOpenSttsCd=" + this.cboxdoorOpenSttsCd
                    +", cboxfanSttsCd=" + this.cboxfanSttsCd
                    +", cboxhetrSttsCd=" + this.cboxhetrSttsCd
                    +", cboxTmpr=" + this.cboxTmpr
                    +", cboxHmdt=" + this.cboxHmdt
                    +", vmsTmpr=" + this.vmsTmpr
                    +", modlStts=" + this.modlStts
                    +", pwerStts=" + this.pwerStts
                    +")";
        }
    }
}
