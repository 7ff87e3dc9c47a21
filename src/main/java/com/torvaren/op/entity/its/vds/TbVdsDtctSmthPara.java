/*
 * Maps one row of TB_VDS_DTCT_SMTH_PARA, keyed by detector number and system kind through
 * TbVdsDtctSmthParaKey, holding four Double factors for traffic volume, occupancy rate, speed and
 * headway, together with audit strings and a delete flag. Callers read a row as a DTO through
 * toDto and create rows through the nested builder or the key-only constructor. An existing row
 * changes only through updateInfo, which replaces every non-key column from a request. Field-level
 * @Id makes JPA use the fields directly rather than the getters.
 */
package com.torvaren.op.entity.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtctSmthParaDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * VDS 검지기 평활화 파라미터 엔터티 클래스
 */
@ApiModel(value = "VDS 검지기 평활화 파라미터")
@Entity
@Table(name="TB_VDS_DTCT_SMTH_PARA")
@IdClass(TbVdsDtctSmthParaKey.class)
public class TbVdsDtctSmthPara implements Serializable {

    /**
     * Kept fixed so that serialized instances stay readable across recompiles while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "검지기 번호")
    @Id
    @Column(name = "DTCT_NMBR", nullable = false, length = 8)
    private String dtctNmbr;

    /**
     * With dtctNmbr it identifies the row; the same pair always means the same entity within a
     * persistence context.
     */
    @ApiModelProperty(value = "시스템 종류 구분")
    @Id
    @Column(name = "SYST_KIND_DVSN", nullable = false, length = 1)
    private String systKindDvsn;

    /**
     * Each factor is a nullable Double with no range check here, so any value from the builder or
     * a request is stored as given.
     */
    @ApiModelProperty(value = "교통량 계수")
    @Column(name = "TFVL_FCTR", columnDefinition = "NUMBER", length = 6, precision = 2)
    private Double tfvlFctr;

    @ApiModelProperty(value = "점유 율 계수")
    @Column(name = "OCPY_RATE_FCTR", columnDefinition = "NUMBER", length = 6, precision = 2)
    private Double ocpyRateFctr;

    @ApiModelProperty(value = "속도 계수")
    @Column(name = "SPED_FCTR", columnDefinition = "NUMBER", length = 6, precision = 2)
    private Double spedFctr;

    /**
     * Headway has its own factor beside volume, occupancy and speed; all four are copied together
     * by toDto, updateInfo and the builder.
     */
    @ApiModelProperty(value = "차두시간 계수")
    @Column(name = "HDWY_FCTR", columnDefinition = "NUMBER", length = 6, precision = 2)
    private Double hdwyFctr;

    @ApiModelProperty(value = "최초 등록자 번호")
    @Column(name = "FRST_REGR_NMBR", length = 20)
    private String frstRegrNmbr;

    @ApiModelProperty(value = "최초 등록 일시")
    @Column(name = "FRST_RGST_DT", length = 14)
    private String frstRgstDt;

    @ApiModelProperty(value = "최종 수정자 번호")
    @Column(name = "LAST_CRPR_NMBR", length = 20)
    private String lastCrprNmbr;

    @ApiModelProperty(value = "최종 수정 일시")
    @Column(name = "LAST_CRCT_DT", length = 14)
    private String lastCrctDt;

    /**
     * Declared last, unlike in the reliability entity, and it is also the last argument of the
     * all-args constructor and of build.
     */
    @ApiModelProperty(value = "삭제 여부")
    @Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
    private String delYn;

    /**
     * TbVdsDtctSmthPara => TbVdsDtctSmthParaDto
     * @return VDS 검지기 평활화 파라미터 Dto 객체
     */
    public TbVdsDtctSmthParaDto toDto() {
        // Passes each field, keys included, one to one into the DTO builder, so nulls in the
        // entity show up as nulls in the DTO.
        return TbVdsDtctSmthParaDto.builder()
                .dtctNmbr(dtctNmbr)
                .systKindDvsn(systKindDvsn)
                .tfvlFctr(tfvlFctr)
                .ocpyRateFctr(ocpyRateFctr)
                .spedFctr(spedFctr)
                .hdwyFctr(hdwyFctr)
                .frstRegrNmbr(frstRegrNmbr)
                .frstRgstDt(frstRgstDt)
                .lastCrprNmbr(lastCrprNmbr)
                .lastCrctDt(lastCrctDt)
                .delYn(delYn)
                .build();
    }

    /**
     * VDS 검지기 평활화 파라미터 생성자 (기본 키 값 세팅용)
     * @param dtctNmbr 검지기 번호
     * @param systKindDvsn 시스템 종류 구분
     */
    public TbVdsDtctSmthPara(String dtctNmbr, String systKindDvsn) {
        // Every factor, audit string and the flag stay null, so saving this object alone writes a
        // row with only the key filled.
        this.dtctNmbr = dtctNmbr;
        this.systKindDvsn = systKindDvsn;
    }

    /**
     * Overwrites all nine non-key fields with the request's values, even the first-registration
     * pair, so a null in the request clears that column. The key is left as it is. On a managed
     * entity the change is written at the next flush.
     */
    public void updateInfo(TbVdsDtctSmthParaDto.TbVdsDtctSmthParaUpdReq req) {
        this.tfvlFctr = req.getTfvlFctr();
        this.ocpyRateFctr = req.getOcpyRateFctr();
        this.spedFctr = req.getSpedFctr();
        this.hdwyFctr = req.getHdwyFctr();
        this.frstRegrNmbr = req.getFrstRegrNmbr();
        this.frstRgstDt = req.getFrstRgstDt();
        this.lastCrprNmbr = req.getLastCrprNmbr();
        this.lastCrctDt = req.getLastCrctDt();
        this.delYn = req.getDelYn();
    }

    /**
     * Starts with every field null; fields never set stay null in the result.
     */
    public static TbVdsDtctSmthParaBuilder builder(){
        return new TbVdsDtctSmthParaBuilder();
    }

    public String getDtctNmbr() {
        return dtctNmbr;
    }

    public String getSystKindDvsn() {
        return systKindDvsn;
    }

    public Double getTfvlFctr() {
        return tfvlFctr;
    }

    public Double getOcpyRateFctr() {
        return ocpyRateFctr;
    }

    public Double getSpedFctr() {
        return spedFctr;
    }

    public Double getHdwyFctr() {
        return hdwyFctr;
    }

    public String getFrstRegrNmbr() {
        return frstRegrNmbr;
    }

    public String getFrstRgstDt() {
        return frstRgstDt;
    }

    public String getLastCrprNmbr() {
        return lastCrprNmbr;
    }

    public String getLastCrctDt() {
        return lastCrctDt;
    }

    public String getDelYn() {
        return delYn;
    }

    /** 기본 생성자 */
    public TbVdsDtctSmthPara() {
    }

    /**
     * Parameters are positional with four Double and seven String arguments, so two same-typed
     * values can be swapped without a compile error; build relies on this order.
     */
    public TbVdsDtctSmthPara(String dtctNmbr, String systKindDvsn, Double tfvlFctr, Double ocpyRateFctr, Double spedFctr, Double hdwyFctr, String frstRegrNmbr, String frstRgstDt, String lastCrprNmbr, String lastCrctDt, String delYn) {
        this.dtctNmbr = dtctNmbr;
        this.systKindDvsn = systKindDvsn;
        this.tfvlFctr = tfvlFctr;
        this.ocpyRateFctr = ocpyRateFctr;
        this.spedFctr = spedFctr;
        this.hdwyFctr = hdwyFctr;
        this.frstRegrNmbr = frstRegrNmbr;
        this.frstRgstDt = frstRgstDt;
        this.lastCrprNmbr = lastCrprNmbr;
        this.lastCrctDt = lastCrctDt;
        this.delYn = delYn;
    }

    /**
     * Chainable holder for all eleven columns; each setter returns this builder, and each build
     * call creates a new entity from the values set so far.
     */
    public static class TbVdsDtctSmthParaBuilder {
        private String dtctNmbr;
        private String systKindDvsn;
        private Double tfvlFctr;
        private Double ocpyRateFctr;
        private Double spedFctr;
        private Double hdwyFctr;
        private String frstRegrNmbr;
        private String frstRgstDt;
        private String lastCrprNmbr;
        private String lastCrctDt;
        private String delYn;

        /**
         * Package-private, so outside this package a builder is obtained only through builder().
         */
        TbVdsDtctSmthParaBuilder() {
        }

        public TbVdsDtctSmthParaBuilder dtctNmbr(String dtctNmbr) {
            this.dtctNmbr = dtctNmbr;
            return this;
        }

        public TbVdsDtctSmthParaBuilder systKindDvsn(String systKindDvsn) {
            this.systKindDvsn = systKindDvsn;
            return this;
        }

        public TbVdsDtctSmthParaBuilder tfvlFctr(Double tfvlFctr) {
            this.tfvlFctr = tfvlFctr;
            return this;
        }

        public TbVdsDtctSmthParaBuilder ocpyRateFctr(Double ocpyRateFctr) {
            this.ocpyRateFctr = ocpyRateFctr;
            return this;
        }

        public TbVdsDtctSmthParaBuilder spedFctr(Double spedFctr) {
            this.spedFctr = spedFctr;
            return this;
        }

        public TbVdsDtctSmthParaBuilder hdwyFctr(Double hdwyFctr) {
            this.hdwyFctr = hdwyFctr;
            return this;
        }

        public TbVdsDtctSmthParaBuilder frstRegrNmbr(String frstRegrNmbr) {
            this.frstRegrNmbr = frstRegrNmbr;
            return this;
        }

        public TbVdsDtctSmthParaBuilder frstRgstDt(String frstRgstDt) {
            this.frstRgstDt = frstRgstDt;
            return this;
        }

        public TbVdsDtctSmthParaBuilder lastCrprNmbr(String lastCrprNmbr) {
            this.lastCrprNmbr = lastCrprNmbr;
            return this;
        }

        public TbVdsDtctSmthParaBuilder lastCrctDt(String lastCrctDt) {
            this.lastCrctDt = lastCrctDt;
            return this;
        }

        public TbVdsDtctSmthParaBuilder delYn(String delYn) {
            this.delYn = delYn;
            return this;
        }

        /**
         * Arguments follow the all-args constructor's order, delYn last; that list and this call
         * must change together.
         */
        public TbVdsDtctSmthPara build() {
            return new TbVdsDtctSmthPara(dtctNmbr, systKindDvsn, tfvlFctr, ocpyRateFctr, spedFctr, hdwyFctr, frstRegrNmbr, frstRgstDt, lastCrprNmbr, lastCrctDt, delYn);
        }

        @Override
        public String toString() {
            // Lists builder state for logging; with no equals or hashCode defined, two builders
            // are equal only when they are the same object.
            return "TbVdsDtctSmthPara.TbVdsDtctSmthParaBuilder(dtctNmbr=" + this.dtctNmbr + ", systKindDvsn=" + this.systKindDvsn + ", tfvlFctr=" + this.tfvlFctr + ", ocpyRateFctr=" + this.ocpyRateFctr + ", spedFctr=" + this.spedFctr + ", hdwyFctr=" + this.hdwyFctr + ", frstRegrNmbr=" + this.frstRegrNmbr + ", frstRgstDt=" + this.frstRgstDt + ", lastCrprNmbr=" + this.lastCrprNmbr + ", lastCrctDt=" + this.lastCrctDt + ", delYn=" + this.delYn + ")";
        }
    }
}
