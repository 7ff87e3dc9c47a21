/*
 * Maps TB_VDS_DTCT_RAW_PNST, keyed only by detector number, so each detector has at most one row;
 * occurrence datetime and system kind are ordinary columns here, unlike in the collection entity.
 * The columns and the read-only one-to-one detector link joined on DTCT_NMBR mirror
 * TbVdsDtctRawClct. toDto copies the columns into a TbVdsDtctRawPnstDto and adds detector type and
 * VDS details with placeholder fallbacks. Last, it sets missSttsYn from the occurrence datetime.
 * Objects come from JPA through the no-arg constructor or from the builder through the full
 * constructor.
 */
package com.torvaren.op.entity.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtctRawPnstDto;
import com.torvaren.op.global.CodeManager;
import com.torvaren.utils.ItsUtils;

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

/**
 * VDS 검지기 원시 현황
 */
@ApiModel("VDS 검지기 원시 현황")
@Entity
@Table(name = "TB_VDS_DTCT_RAW_PNST")
public class TbVdsDtctRawPnst implements Serializable {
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
    @Column(name = "OCRR_DT", nullable = false, length = 14)
    private String ocrrDt;

    /** 시스템 종류 구분 */
    @ApiModelProperty("시스템 종류 구분")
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
     * Same enrichment as the collection entity's toDto, plus missSttsYn at the end; the column
     * values go in through the DTO builder before any setter runs.
     */
    public TbVdsDtctRawPnstDto toDto() {
        final TbVdsDtctRawPnstDto dto = TbVdsDtctRawPnstDto.builder().dtctNmbr(dtctNmbr).ocrrDt(ocrrDt).systKindDvsn(systKindDvsn).tfvl(tfvl).avrgOcpyRate(avrgOcpyRate).sped(sped).hdwy(hdwy).avrgLngt(avrgLngt).build();

        // A detector row that does not exist leaves this null because of @NotFound(IGNORE). An
        // unloaded no-arg instance keeps the initializer's empty detector and enters this branch.
        if(dtct != null) {
            dto.setDtctTypeCd(dtct.getDtctTypeCd());
            // The detector type description is resolved in code group "ACD".
            dto.setDtctTypeDesc(CodeManager.getCodeDescShort("ACD", dtct.getDtctTypeCd()));

            if(dtct.getVds() != null) {
                dto.setVdsCtlrId(dtct.getVds().getVdsCtlrId());
                // The VDS location text becomes the displayed VDS name.
                dto.setVdsNm(dtct.getVds().getLctn());
            }
            else {
                // VDS link missing: the id becomes "-" and the name "?", while the detector type
                // fields are still filled.
                dto.setVdsCtlrId("-");
                dto.setVdsNm("?");
            }
        }
        else {
            // No detector: all four derived fields take placeholders, "-" for codes and ids and
            // "?" for texts.
            dto.setDtctTypeCd("-");
            dto.setDtctTypeDesc("?");
            dto.setVdsCtlrId("-");
            dto.setVdsNm("?");
        }

        // Runs on every path after the detector branches and depends only on ocrrDt, computed by
        // ItsUtils.getMissSttsYn, so the value is set even for rows with no detector.
        dto.setMissSttsYn(ItsUtils.getMissSttsYn(ocrrDt));

        return dto;
    }

    public static TbVdsDtctRawPnstBuilder builder() {
        return new TbVdsDtctRawPnstBuilder();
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
     * Chained builder. build hands all nine values to the full constructor, so unset values,
     * including dtct, end up null instead of the empty detector set by the field initializer.
     */
    public static class TbVdsDtctRawPnstBuilder {
        private String dtctNmbr;
        private String ocrrDt;
        private String systKindDvsn;
        private Integer tfvl;
        private Double avrgOcpyRate;
        private Integer sped;
        private String hdwy;
        private Double avrgLngt;
        private TbVdsDtct dtct;

        TbVdsDtctRawPnstBuilder() {
        }

        public TbVdsDtctRawPnstBuilder dtctNmbr(final String dtctNmbr) {
            this.dtctNmbr = dtctNmbr;
            return this;
        }

        public TbVdsDtctRawPnstBuilder ocrrDt(final String ocrrDt) {
            this.ocrrDt = ocrrDt;
            return this;
        }

        public TbVdsDtctRawPnstBuilder systKindDvsn(final String systKindDvsn) {
            this.systKindDvsn = systKindDvsn;
            return this;
        }

        public TbVdsDtctRawPnstBuilder tfvl(final Integer tfvl) {
            this.tfvl = tfvl;
            return this;
        }

        public TbVdsDtctRawPnstBuilder avrgOcpyRate(final Double avrgOcpyRate) {
            this.avrgOcpyRate = avrgOcpyRate;
            return this;
        }

        public TbVdsDtctRawPnstBuilder sped(final Integer sped) {
            this.sped = sped;
            return this;
        }

        public TbVdsDtctRawPnstBuilder hdwy(final String hdwy) {
            this.hdwy = hdwy;
            return this;
        }

        public TbVdsDtctRawPnstBuilder avrgLngt(final Double avrgLngt) {
            this.avrgLngt = avrgLngt;
            return this;
        }

        public TbVdsDtctRawPnstBuilder dtct(final TbVdsDtct dtct) {
            this.dtct = dtct;
            return this;
        }

        public TbVdsDtctRawPnst build() {
            return new TbVdsDtctRawPnst(this.dtctNmbr, this.ocrrDt, this.systKindDvsn, this.tfvl, this.avrgOcpyRate, this.sped, this.hdwy, this.avrgLngt, this.dtct);
        }

        @Override
        public String toString() {
            return "TbVdsDtctRawPnst.TbVdsDtctRawPnstBuilder(dtctNmbr=" + this.dtctNmbr + ", ocrrDt=" + this.ocrrDt + ", systKindDvsn=" + this.systKindDvsn + ", tfvl=" + this.tfvl + ", avrgOcpyRate=" + this.avrgOcpyRate + ", sped=" + this.sped + ", hdwy=" + this.hdwy + ", avrgLngt=" + this.avrgLngt + ", dtct=" + this.dtct + ")";
        }
    }

    /**
     * No-arg constructor for JPA; every column stays null and dtct keeps its initializer value.
     */
    public TbVdsDtctRawPnst() {
    }

    /**
     * Copies all arguments unchanged; passing a null dtct makes toDto fall back to the
     * placeholders.
     */
    public TbVdsDtctRawPnst(String dtctNmbr, String ocrrDt, String systKindDvsn, Integer tfvl, Double avrgOcpyRate, Integer sped, String hdwy, Double avrgLngt, TbVdsDtct dtct) {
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
