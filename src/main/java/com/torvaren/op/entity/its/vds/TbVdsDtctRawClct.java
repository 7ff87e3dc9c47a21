/*
 * Maps one raw collection row of TB_VDS_DTCT_RAW_CLCT, identified by detector number, occurrence
 * datetime and system kind together through TbVdsDtctRawClctKey, whose field names and types match
 * the three @Id fields. Next to the measured values it holds a read-only one-to-one link to
 * TbVdsDtct joined on DTCT_NMBR. toDto copies the columns into a TbVdsDtctRawClctDto and adds
 * detector type and VDS details from that link, falling back to fixed placeholder strings when the
 * link or its VDS is absent. Instances come from JPA through the no-arg constructor or from the
 * builder through the full constructor.
 */
package com.torvaren.op.entity.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtctRawClctDto;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * VDS 검지기 원시 수집
 */
@ApiModel("VDS 검지기 원시 수집")
@Entity
@Table(name = "TB_VDS_DTCT_RAW_CLCT")
@IdClass(TbVdsDtctRawClctKey.class)
public class TbVdsDtctRawClct implements Serializable {
    /**
     * Fixed serialization version for this entity.
     */
    private static final long serialVersionUID = 1L;

    /** 검지기 번호 */
    @ApiModelProperty("검지기 번호")
    @Id
    @Column(name = "DTCT_NMBR", nullable = false, length = 8)
    private String dtctNmbr;

    /** 발생 일시 */
    @ApiModelProperty("발생 일시")
    @Id
    @Column(name = "OCRR_DT", nullable = false, length = 14)
    private String ocrrDt;

    /** 시스템 종류 구분 */
    @ApiModelProperty("시스템 종류 구분")
    @Id
    @Column(name = "SYST_KIND_DVSN", nullable = false, length = 1)
    private String systKindDvsn;

    /** 교통량 */
    @ApiModelProperty("교통량")
    @Column(name = "TFVL", columnDefinition = "NUMBER", length = 6)
    private Integer tfvl;

    /** 평균 점유 율 */
    @ApiModelProperty("평균 점유 율")
    @Column(name = "AVRG_OCPY_RATE", columnDefinition = "NUMBER", length = 6, precision = 2)
    private Double avrgOcpyRate;

    /** 속도 */
    @ApiModelProperty("속도")
    @Column(name = "SPED", columnDefinition = "NUMBER", length = 3)
    private Integer sped;

    /** 차두시간 */
    @ApiModelProperty("차두시간")
    @Column(name = "HDWY", length = 6)
    private String hdwy;

    /** 평균 길이 */
    @ApiModelProperty("평균 길이")
    @Column(name = "AVRG_LNGT", columnDefinition = "NUMBER", length = 5, precision = 1)
    private Double avrgLngt;

    /** 검지기 */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "DTCT_NMBR", referencedColumnName = "DTCT_NMBR")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbVdsDtct dtct = new TbVdsDtct();

    /**
     * Builds the DTO from the eight column values first, then enriches it from the detector link
     * by calling setters on the built object.
     */
    public TbVdsDtctRawClctDto toDto() {
        final TbVdsDtctRawClctDto dto = TbVdsDtctRawClctDto.builder().dtctNmbr(dtctNmbr).ocrrDt(ocrrDt).systKindDvsn(systKindDvsn).tfvl(tfvl).avrgOcpyRate(avrgOcpyRate).sped(sped).hdwy(hdwy).avrgLngt(avrgLngt).build();

        // With @NotFound(IGNORE), Hibernate leaves this link null when no detector row matches,
        // which leads to the all-placeholder branch. An object made by the no-arg constructor and
        // never loaded still holds the empty detector from the field initializer, so it takes this
        // branch instead.
        if(dtct != null) {
            dto.setDtctTypeCd(dtct.getDtctTypeCd());
            // The type description is looked up in code group "ACD" by the detector's type code.
            dto.setDtctTypeDesc(CodeManager.getCodeDescShort("ACD", dtct.getDtctTypeCd()));

            if(dtct.getVds() != null) {
                dto.setVdsCtlrId(dtct.getVds().getVdsCtlrId());
                // The VDS name shown is its location text, not a separate name column.
                dto.setVdsNm(dtct.getVds().getLctn());
            }
            else {
                // Detector found but no VDS attached: the controller id becomes "-" and the name
                // "?", while the type fields still come from the detector.
                dto.setVdsCtlrId("-");
                dto.setVdsNm("?");
            }
        }
        else {
            // No detector at all: codes and ids get "-" and descriptive texts get "?", so in this
            // branch none of these four fields is null.
            dto.setDtctTypeCd("-");
            dto.setDtctTypeDesc("?");
            dto.setVdsCtlrId("-");
            dto.setVdsNm("?");
        }

        return dto;
    }

    public static TbVdsDtctRawClctBuilder builder() {
        return new TbVdsDtctRawClctBuilder();
    }

    public String getDtctNmbr() {
        return dtctNmbr;
    }

    public String getOcrrDt() {
        return ocrrDt;
    }

    public String getSystKindDvsn() {
        return systKindDvsn;
    }

    public Integer getTfvl() {
        return tfvl;
    }

    public Double getAvrgOcpyRate() {
        return avrgOcpyRate;
    }

    public Integer getSped() {
        return sped;
    }

    public String getHdwy() {
        return hdwy;
    }

    public Double getAvrgLngt() {
        return avrgLngt;
    }

    public TbVdsDtct getDtct() {
        return dtct;
    }

    /**
     * Collects values through chained setters. build passes all nine values to the full
     * constructor, so any unset value, dtct included, becomes null rather than the empty detector
     * the field initializer gives.
     */
    public static class TbVdsDtctRawClctBuilder {
        private String dtctNmbr;
        private String ocrrDt;
        private String systKindDvsn;
        private Integer tfvl;
        private Double avrgOcpyRate;
        private Integer sped;
        private String hdwy;
        private Double avrgLngt;
        private TbVdsDtct dtct;

        TbVdsDtctRawClctBuilder() {
        }

        public TbVdsDtctRawClctBuilder dtctNmbr(final String dtctNmbr) {
            this.dtctNmbr = dtctNmbr;
            return this;
        }

        public TbVdsDtctRawClctBuilder ocrrDt(final String ocrrDt) {
            this.ocrrDt = ocrrDt;
            return this;
        }

        public TbVdsDtctRawClctBuilder systKindDvsn(final String systKindDvsn) {
            this.systKindDvsn = systKindDvsn;
            return this;
        }

        public TbVdsDtctRawClctBuilder tfvl(final Integer tfvl) {
            this.tfvl = tfvl;
            return this;
        }

        public TbVdsDtctRawClctBuilder avrgOcpyRate(final Double avrgOcpyRate) {
            this.avrgOcpyRate = avrgOcpyRate;
            return this;
        }

        public TbVdsDtctRawClctBuilder sped(final Integer sped) {
            this.sped = sped;
            return this;
        }

        public TbVdsDtctRawClctBuilder hdwy(final String hdwy) {
            this.hdwy = hdwy;
            return this;
        }

        public TbVdsDtctRawClctBuilder avrgLngt(final Double avrgLngt) {
            this.avrgLngt = avrgLngt;
            return this;
        }

        public TbVdsDtctRawClctBuilder dtct(final TbVdsDtct dtct) {
            this.dtct = dtct;
            return this;
        }

        public TbVdsDtctRawClct build() {
            return new TbVdsDtctRawClct(this.dtctNmbr, this.ocrrDt, this.systKindDvsn, this.tfvl, this.avrgOcpyRate, this.sped, this.hdwy, this.avrgLngt, this.dtct);
        }

        @Override
        public String toString() {
            return "TbVdsDtctRawClct.TbVdsDtctRawClctBuilder(dtctNmbr=" + this.dtctNmbr + ", ocrrDt=" + this.ocrrDt + ", systKindDvsn=" + this.systKindDvsn + ", tfvl=" + this.tfvl + ", avrgOcpyRate=" + this.avrgOcpyRate + ", sped=" + this.sped + ", hdwy=" + this.hdwy + ", avrgLngt=" + this.avrgLngt + ", dtct=" + this.dtct + ")";
        }
    }

    /**
     * No-arg constructor used by JPA; keys and measures stay null while dtct keeps the empty
     * TbVdsDtct from its initializer.
     */
    public TbVdsDtctRawClct() {
    }

    /**
     * Assigns every field as given, with no checks; a null dtct here later yields the placeholder
     * values in toDto.
     */
    public TbVdsDtctRawClct(String dtctNmbr, String ocrrDt, String systKindDvsn, Integer tfvl, Double avrgOcpyRate, Integer sped, String hdwy, Double avrgLngt, TbVdsDtct dtct) {
        this.dtctNmbr = dtctNmbr;
        this.ocrrDt = ocrrDt;
        this.systKindDvsn = systKindDvsn;
        this.tfvl = tfvl;
        this.avrgOcpyRate = avrgOcpyRate;
        this.sped = sped;
        this.hdwy = hdwy;
        this.avrgLngt = avrgLngt;
        this.dtct = dtct;
    }
}
