/*
 * JPA entity for one row of the VDS detector master table, keyed by detector number, with
 * hand-written conversion, update and build paths. toDto copies every column into a DTO and adds a
 * short code description and the linked link id. updateInfo overwrites the editable columns from
 * an update request, and setDelete marks the row as deleted without removing it. Two read-only
 * one-to-one associations are joined on the controller number and the detector number. The nested
 * builder gathers values and passes them to the Lombok all-args constructor in field declaration
 * order.
 */
package com.torvaren.op.entity.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtctDto;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * JPA needs the no-args constructor to load rows. The all-args constructor's parameter order is
 * the declaration order of the instance fields below, including vds and link at the end, and
 * build() relies on that order.
 */
@ApiModel(value = "VDS 검지기 마스터")
@Entity
@Table(name = "TB_VDS_DTCT_MSTR")
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class TbVdsDtct implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * Soft delete that only sets delYn to "Y". The deleter number and delete time are left
     * unchanged. For a managed entity, the change reaches the table when the persistence context
     * flushes.
     */
    public void setDelete() { this.delYn="Y";}

    /**
     * Builds the DTO from all 26 column fields, then fills two derived values afterwards. The vds
     * association is not carried over.
     */
    public TbVdsDtctDto toDto(){
        TbVdsDtctDto dto = TbVdsDtctDto.builder().
                dtctNmbr(this.dtctNmbr).
                dtctTypeCd(this.dtctTypeCd).
                stlnDstc(this.stlnDstc).
                istlLane(this.istlLane).
                detNmbr(this.detNmbr).
                snst(this.snst).
                dtctValdDstc(this.dtctValdDstc).
                mdvhUplmLngt(this.mdvhUplmLngt).
                mdvhLwlmLngt(this.mdvhLwlmLngt).
                useYn(this.useYn).
                chnlNmbr(this.chnlNmbr).
                dltrNmbr(this.dltrNmbr).
                delDt(this.delDt).
                delYn(this.delYn).
                frstRegrNmbr(this.frstRegrNmbr).
                frstRgstDt(this.frstRgstDt).
                lastCrprNmbr(this.lastCrprNmbr).
                lastCrctDt(this.lastCrctDt).
                ctlrMngmNmbr(this.ctlrMngmNmbr).
                vdsDtctNm(this.vdsDtctNm).
                maxTfvl(this.maxTfvl).
                minTfvl(this.minTfvl).
                maxOcpyRate(this.maxOcpyRate).
                minOcpyRate(this.minOcpyRate).
                maxSped(this.maxSped).
                minSped(this.minSped).
                build();

        // Looks up the type code in the "ACD" code group and sets the short description on the
        // DTO.
        dto.setDtctTypeDesc(CodeManager.getCodeDescShort("ACD", dtctTypeCd));

        // With @NotFound IGNORE, a detector with no matching link row loads with link null. An
        // entity made by the builder without link() also has link null. In both cases linkId keeps
        // the DTO's default.
        if(link != null) {
            dto.setLinkId(link.getLinkId());
        }
        return dto;
    }

    /**
     * Key-only constructor. Every column field is null, while vds and link still get their empty
     * initializer objects, because field initializers run before this body.
     */
    public TbVdsDtct(String dtctNmbr) {
    	this.dtctNmbr = dtctNmbr;
    }

    /**
     * Assigns 19 fields straight from the request with no null checks, so a null in the request
     * clears that column. Because delYn is among them, a request can also turn a soft delete back.
     * The key, deleter, delete time, first-registration fields and last-correction fields are not
     * touched here.
     */
    public void updateInfo(TbVdsDtctDto.TbVdsDtctMstrUpdReq req) {
        this.dtctTypeCd = req.getDtctTypeCd();
        this.stlnDstc = req.getStlnDstc();
        this.istlLane = req.getIstlLane();
        this.detNmbr = req.getDetNmbr();
        this.snst = req.getSnst();
        this.dtctValdDstc = req.getDtctValdDstc();
        this.mdvhUplmLngt = req.getMdvhUplmLngt();
        this.mdvhLwlmLngt = req.getMdvhLwlmLngt();
        this.useYn = req.getUseYn();
        this.chnlNmbr = req.getChnlNmbr();
        this.delYn = req.getDelYn();
        this.ctlrMngmNmbr = req.getCtlrMngmNmbr();
        this.vdsDtctNm = req.getVdsDtctNm();
        this.maxTfvl = req.getMaxTfvl();
        this.minTfvl = req.getMinTfvl();
        this.maxOcpyRate = req.getMaxOcpyRate();
        this.minOcpyRate = req.getMinOcpyRate();
        this.maxSped = req.getMaxSped();
        this.minSped = req.getMinSped();
    }

    /**
     * Primary key of up to 8 characters. It is also the join column for the link association.
     */
    @ApiModelProperty(value = "검지기 번호")
    @Id
    @Column(name = "DTCT_NMBR", length = 8, nullable = false)
    private String dtctNmbr;
    /**
     * Code value resolved against the "ACD" group in toDto.
     */
    @ApiModelProperty(value = "검지기 유형 코드")
    @Column(name = "DTCT_TYPE_CD", length = 7, nullable = true)
    private String dtctTypeCd;
    /**
     * When columnDefinition is given, schema generation uses it as the column type, so length here
     * does not size the NUMBER column.
     */
    @ApiModelProperty(value = "정지선 거리")
    @Column(name = "STLN_DSTC", length = 7, columnDefinition = "NUMBER", nullable = true)
    private Integer stlnDstc;
    @ApiModelProperty(value = "설치 차로")
    @Column(name = "ISTL_LANE", length = 2, columnDefinition = "NUMBER", nullable = true)
    private Integer istlLane;
    @ApiModelProperty(value = "DET 번호")
    @Column(name = "DET_NMBR", length = 1, nullable = true)
    private String detNmbr;
    @ApiModelProperty(value = "감도")
    @Column(name = "SNST", length = 3, columnDefinition = "NUMBER", nullable = true)
    private Integer snst;
    @ApiModelProperty(value = "검지기 유효 거리")
    @Column(name = "DTCT_VALD_DSTC", length = 7, columnDefinition = "NUMBER", nullable = true)
    private Integer dtctValdDstc;
    @ApiModelProperty(value = "중형차 상한 길이")
    @Column(name = "MDVH_UPLM_LNGT", length = 7, columnDefinition = "NUMBER", nullable = true)
    private Integer mdvhUplmLngt;
    @ApiModelProperty(value = "중형차 하한 길이")
    @Column(name = "MDVH_LWLM_LNGT", length = 7, columnDefinition = "NUMBER", nullable = true)
    private Integer mdvhLwlmLngt;
    /**
     * One-character flag column. setDelete writes "Y" to the matching delete flag, delYn.
     */
    @ApiModelProperty(value = "사용 여부")
    @Column(name = "USE_YN", length = 1, columnDefinition = "CHAR", nullable = true)
    private String useYn;
    @ApiModelProperty(value = "채널 번호")
    @Column(name = "CHNL_NMBR", length = 4, nullable = true)
    private String chnlNmbr;
    @ApiModelProperty(value = "삭제자 번호")
    @Column(name = "DLTR_NMBR", length = 20, nullable = true)
    private String dltrNmbr;
    /**
     * Deletion time is stored as text of up to 14 characters, not as a date type.
     */
    @ApiModelProperty(value = "삭제 일시")
    @Column(name = "DEL_DT", length = 14, nullable = true)
    private String delDt;
    @ApiModelProperty(value = "삭제 여부")
    @Column(name = "DEL_YN", length = 1, columnDefinition = "CHAR", nullable = true)
    private String delYn;
    @ApiModelProperty(value = "최초 등록자 번호")
    @Column(name = "FRST_REGR_NMBR", length = 20, nullable = true)
    private String frstRegrNmbr;
    @ApiModelProperty(value = "최초 등록 일시")
    @Column(name = "FRST_RGST_DT", length = 14, nullable = true)
    private String frstRgstDt;
    @ApiModelProperty(value = "최종 수정자 번호")
    @Column(name = "LAST_CRPR_NMBR", length = 20, nullable = true)
    private String lastCrprNmbr;
    @ApiModelProperty(value = "최종 수정 일시")
    @Column(name = "LAST_CRCT_DT", length = 14, nullable = true)
    private String lastCrctDt;
    /**
     * Plain column that also serves as the join column for vds. The association is neither
     * insertable nor updatable, so only this field writes the column. Changing it changes which
     * controller vds resolves to on the next load.
     */
    @ApiModelProperty(value = "제어기 관리 번호")
    @Column(name = "CTLR_MNGM_NMBR", length = 20, nullable = true)
    private String ctlrMngmNmbr;
    @ApiModelProperty(value = "VDS 검지기 명")
    @Column(name = "VDS_DTCT_NM", length = 40, nullable = true)
    private String vdsDtctNm;
    /**
     * Traffic-volume bounds. This class does not check that the minimum is below the maximum.
     */
    @ApiModelProperty(value = "최대 교통량")
    @Column(name = "MAX_TFVL", length = 6, columnDefinition = "NUMBER", nullable = true)
    private Integer maxTfvl;
    @ApiModelProperty(value = "최소 교통량")
    @Column(name = "MIN_TFVL", length = 6, columnDefinition = "NUMBER", nullable = true)
    private Integer minTfvl;
    /**
     * Occupancy rates are Doubles. Since columnDefinition fixes the type as NUMBER, precision = 2
     * does not shape the generated column.
     */
    @ApiModelProperty(value = "최대 점유 율")
    @Column(name = "MAX_OCPY_RATE", length = 6, columnDefinition = "NUMBER", nullable = true, precision = 2)
    private Double maxOcpyRate;
    @ApiModelProperty(value = "최소 점유 율")
    @Column(name = "MIN_OCPY_RATE", length = 6, columnDefinition = "NUMBER", nullable = true, precision = 2)
    private Double minOcpyRate;
    @ApiModelProperty(value = "최대 속도")
    @Column(name = "MAX_SPED", length = 3, columnDefinition = "NUMBER", nullable = true)
    private Integer maxSped;
    @ApiModelProperty(value = "최소 속도")
    @Column(name = "MIN_SPED", length = 3, columnDefinition = "NUMBER", nullable = true)
    private Integer minSped;

    /**
     * Read-only association to the controller row that shares CTLR_MNGM_NMBR. A missing row leaves
     * it null rather than failing the load, because of IGNORE.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "CTLR_MNGM_NMBR", referencedColumnName = "CTLR_MNGM_NMBR")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbVdsCtlr vds = new TbVdsCtlr();

    /**
     * Read-only association to the detector-link relation row with the same DTCT_NMBR. toDto reads
     * only its link id.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "DTCT_NMBR", referencedColumnName = "DTCT_NMBR")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbVdsDtctLinkRltn link = new TbVdsDtctLinkRltn();

    /**
     * Entry point for the builder, whose own constructor is package-private.
     */
    public static TbVdsDtctBuilder builder() { return new TbVdsDtctBuilder(); }

    /**
     * Holds one value per entity field. Each setter stores its value and returns the same builder
     * for chaining. Any value never set, including vds and link, stays null in the built entity.
     */
    @ToString
    public static class TbVdsDtctBuilder {
        private String dtctNmbr;
        private String dtctTypeCd;
        private Integer stlnDstc;
        private Integer istlLane;
        private String detNmbr;
        private Integer snst;
        private Integer dtctValdDstc;
        private Integer mdvhUplmLngt;
        private Integer mdvhLwlmLngt;
        private String useYn;
        private String chnlNmbr;
        private String dltrNmbr;
        private String delDt;
        private String delYn;
        private String frstRegrNmbr;
        private String frstRgstDt;
        private String lastCrprNmbr;
        private String lastCrctDt;
        private String ctlrMngmNmbr;
        private String vdsDtctNm;
        private Integer maxTfvl;
        private Integer minTfvl;
        private Double maxOcpyRate;
        private Double minOcpyRate;
        private Integer maxSped;
        private Integer minSped;
        private TbVdsCtlr vds;
        private TbVdsDtctLinkRltn link;

        TbVdsDtctBuilder() {
        }

        public TbVdsDtctBuilder dtctNmbr(String dtctNmbr) {
            this.dtctNmbr = dtctNmbr;
            return this;
        }

        public TbVdsDtctBuilder dtctTypeCd(String dtctTypeCd) {
            this.dtctTypeCd = dtctTypeCd;
            return this;
        }

        public TbVdsDtctBuilder stlnDstc(Integer stlnDstc) {
            this.stlnDstc = stlnDstc;
            return this;
        }

        public TbVdsDtctBuilder istlLane(Integer istlLane) {
            this.istlLane = istlLane;
            return this;
        }

        public TbVdsDtctBuilder detNmbr(String detNmbr) {
            this.detNmbr = detNmbr;
            return this;
        }

        public TbVdsDtctBuilder snst(Integer snst) {
            this.snst = snst;
            return this;
        }

        public TbVdsDtctBuilder dtctValdDstc(Integer dtctValdDstc) {
            this.dtctValdDstc = dtctValdDstc;
            return this;
        }

        public TbVdsDtctBuilder mdvhUplmLngt(Integer mdvhUplmLngt) {
            this.mdvhUplmLngt = mdvhUplmLngt;
            return this;
        }

        public TbVdsDtctBuilder mdvhLwlmLngt(Integer mdvhLwlmLngt) {
            this.mdvhLwlmLngt = mdvhLwlmLngt;
            return this;
        }

        public TbVdsDtctBuilder useYn(String useYn) {
            this.useYn = useYn;
            return this;
        }

        public TbVdsDtctBuilder chnlNmbr(String chnlNmbr) {
            this.chnlNmbr = chnlNmbr;
            return this;
        }

        public TbVdsDtctBuilder dltrNmbr(String dltrNmbr) {
            this.dltrNmbr = dltrNmbr;
            return this;
        }

        public TbVdsDtctBuilder delDt(String delDt) {
            this.delDt = delDt;
            return this;
        }

        public TbVdsDtctBuilder delYn(String delYn) {
            this.delYn = delYn;
            return this;
        }

        public TbVdsDtctBuilder frstRegrNmbr(String frstRegrNmbr) {
            this.frstRegrNmbr = frstRegrNmbr;
            return this;
        }

        public TbVdsDtctBuilder frstRgstDt(String frstRgstDt) {
            this.frstRgstDt = frstRgstDt;
            return this;
        }

        public TbVdsDtctBuilder lastCrprNmbr(String lastCrprNmbr) {
            this.lastCrprNmbr = lastCrprNmbr;
            return this;
        }

        public TbVdsDtctBuilder lastCrctDt(String lastCrctDt) {
            this.lastCrctDt = lastCrctDt;
            return this;
        }

        public TbVdsDtctBuilder ctlrMngmNmbr(String ctlrMngmNmbr) {
            this.ctlrMngmNmbr = ctlrMngmNmbr;
            return this;
        }

        public TbVdsDtctBuilder vdsDtctNm(String vdsDtctNm) {
            this.vdsDtctNm = vdsDtctNm;
            return this;
        }

        public TbVdsDtctBuilder maxTfvl(Integer maxTfvl) {
            this.maxTfvl = maxTfvl;
            return this;
        }

        public TbVdsDtctBuilder minTfvl(Integer minTfvl) {
            this.minTfvl = minTfvl;
            return this;
        }

        public TbVdsDtctBuilder maxOcpyRate(Double maxOcpyRate) {
            this.maxOcpyRate = maxOcpyRate;
            return this;
        }

        public TbVdsDtctBuilder minOcpyRate(Double minOcpyRate) {
            this.minOcpyRate = minOcpyRate;
            return this;
        }

        public TbVdsDtctBuilder maxSped(Integer maxSped) {
            this.maxSped = maxSped;
            return this;
        }

        public TbVdsDtctBuilder minSped(Integer minSped) {
            this.minSped = minSped;
            return this;
        }

        /**
         * Sets the association only on the built object in memory. Its join column is not
         * insertable or updatable, so saving never writes through it.
         */
        public TbVdsDtctBuilder vds(TbVdsCtlr vds) {
            this.vds = vds;
            return this;
        }

        /**
         * Same as vds. An entity built without calling this has link null, so toDto skips the link
         * id.
         */
        public TbVdsDtctBuilder link(TbVdsDtctLinkRltn link) {
            this.link = link;
            return this;
        }

        /**
         * Arguments are positional and must follow the field declaration order. Reordering or
         * adding fields can fail to compile, or silently swap same-typed neighbours such as
         * maxTfvl and minTfvl, or maxSped and minSped.
         */
        public TbVdsDtct build() {
            return new TbVdsDtct(dtctNmbr, dtctTypeCd, stlnDstc, istlLane, detNmbr, snst, dtctValdDstc, mdvhUplmLngt, mdvhLwlmLngt, useYn, chnlNmbr, dltrNmbr, delDt, delYn, frstRegrNmbr, frstRgstDt, lastCrprNmbr, lastCrctDt, ctlrMngmNmbr, vdsDtctNm, maxTfvl, minTfvl, maxOcpyRate, minOcpyRate, maxSped, minSped, vds, link);
        }

    }


}
