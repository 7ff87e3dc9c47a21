/*
 * Persists one row of per-link tuning parameters for filtering, adjustment and smoothing, keyed by
 * link ID, with every other column nullable. An instance starts either from a link ID alone, which
 * leaves all parameters null, or from the full-argument constructor. It is then changed in bulk
 * through updateInfo or field by field through the setters. With Hibernate's dynamic insert and
 * update, INSERT statements leave out null columns so database defaults can apply, and UPDATE
 * statements carry only the columns whose values changed.
 */
package com.torvaren.op.entity.its.link;

import com.torvaren.op.dto.its.link.LinkParaDetlDto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.ColumnDefault;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/*
 * 링크 상세설정 엔티티
 * */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "TB_LINK_PARA_DETL")
public class TbLinkParaDetl {
    /**
     * The key is never generated, so a caller must assign it through a constructor or setLINK_ID
     * before saving. Being the unique key, it allows at most one parameter row per link.
     */
    @Id
    @Column(nullable = false, unique = true, length = 7)
    private Long LINK_ID;   // 링크 ID (PK)
    /**
     * The traffic-volume minimum pairs with FLTR_MAX_TFVL below. Both are stored as given with no
     * ordering check between them, so any rule that the minimum stays below the maximum belongs to
     * the callers.
     */
    @Column(length = 6)
    private Integer FLTR_MIN_TFVL;   // 보정 교통량 최소값 필터
    @Column(length = 6)
    private Integer FLTR_MAX_TFVL;   // 보정 교통량 최대값 필터
    /**
     * The speed minimum pairs with FLTR_HGHS_SPED below and, like the volume pair, is stored
     * without any comparison against its partner.
     */
    @Column(length = 6)
    private Integer FLTR_LWST_SPED;   // 보정 속도 최소값 필터
    @Column(length = 3)
    private Integer FLTR_HGHS_SPED;   // 보정 속도 최대값 필터
    /**
     * The three previous-cycle adjustment weights are stored independently; the entity neither
     * normalizes them nor requires them to add up to any total.
     */
    @Column(columnDefinition = "NUMBER", length = 5, precision = 2)
    private Double ADJS_WGHT_AVRG_PRE_1CYCL;   // 가중 평균치 직전 1주기 가중치
    @Column(columnDefinition = "NUMBER", length = 5, precision = 2)
    private Double ADJS_WGHT_AVRG_PRE_2CYCL;   // 가중 평균치 직전 2주기 가중치
    @Column(columnDefinition = "NUMBER", length = 5, precision = 2)
    private Double ADJS_WGHT_AVRG_PRE_3CYCL;   // 가중 평균치 직전 3주기 가중치
    /**
     * Leaving this null on a new row drops it from the INSERT under dynamic insert, so the column
     * default applies. The default annotation itself only shapes the schema when Hibernate
     * generates the DDL.
     */
    @Column(columnDefinition = "CHAR", length = 1)
    @ColumnDefault("N")
    private String ADJS_15M_PTRN_APLY_YN;   // 15분 패턴 적용여부
    @Column(length = 2)
    private Integer ADJS_SHTR_MISS_DECS_CYCL;   // 단축구간 누락수 결정주기
    @Column(columnDefinition = "NUMBER", length = 3, precision = 2)
    private Double SMTH_LWST_SPED_FCTR;   // 스무딩 최저속도 계수
    @Column(columnDefinition = "NUMBER", length = 3, precision = 2)
    private Double SMTH_HGHS_SPED_FCTR;   // 스무딩 최고속도 계수
    /**
     * This current-cycle smoothing weight is used together with the two previous-cycle weights
     * that follow, and like them it is not normalized here.
     */
    @Column(columnDefinition = "NUMBER", length = 5, precision = 2)
    private Double SMTH_WGHT_AVRG_PRST;   // 스무딩 가중 평균치 현재 가중치
    @Column(columnDefinition = "NUMBER", length = 5, precision = 2)
    private Double SMTH_WGHT_AVRG_PRE_1CYCL;   // 스무딩 가중 평균치 직전 1주기 가중치
    @Column(columnDefinition = "NUMBER", length = 5, precision = 2)
    private Double SMTH_WGHT_AVRG_PRE_2CYCL;   // 스무딩 가중 평균치 직전 2주기 가중치

    // 생성자
    public TbLinkParaDetl(Long LINK_ID) {
        // Only the key is set and every parameter stays null, so saving this instance writes just
        // LINK_ID plus whatever column defaults the database supplies.
        this.LINK_ID = LINK_ID;
    }

    // 업데이트
    public void updateInfo(LinkParaDetlDto.LinkParaDetlUpdateReq req) {
        // Copies every parameter from the request, nulls included, so a field left empty in the
        // request clears the stored value instead of keeping it. LINK_ID is not touched, so the
        // change stays on the row this entity was loaded for. Under dynamic update, only the
        // fields whose values actually differ reach the UPDATE statement.
        this.FLTR_MIN_TFVL = req.getFLTR_MIN_TFVL();
        this.FLTR_MAX_TFVL = req.getFLTR_MAX_TFVL();
        this.FLTR_LWST_SPED = req.getFLTR_LWST_SPED();
        this.FLTR_HGHS_SPED = req.getFLTR_HGHS_SPED();
        this.ADJS_WGHT_AVRG_PRE_1CYCL = req.getADJS_WGHT_AVRG_PRE_1CYCL();
        this.ADJS_WGHT_AVRG_PRE_2CYCL = req.getADJS_WGHT_AVRG_PRE_2CYCL();
        this.ADJS_WGHT_AVRG_PRE_3CYCL = req.getADJS_WGHT_AVRG_PRE_3CYCL();
        this.ADJS_15M_PTRN_APLY_YN = req.getADJS_15M_PTRN_APLY_YN();
        this.ADJS_SHTR_MISS_DECS_CYCL = req.getADJS_SHTR_MISS_DECS_CYCL();
        this.SMTH_LWST_SPED_FCTR = req.getSMTH_LWST_SPED_FCTR();
        this.SMTH_HGHS_SPED_FCTR = req.getSMTH_HGHS_SPED_FCTR();
        this.SMTH_WGHT_AVRG_PRST = req.getSMTH_WGHT_AVRG_PRST();
        this.SMTH_WGHT_AVRG_PRE_1CYCL = req.getSMTH_WGHT_AVRG_PRE_1CYCL();
        this.SMTH_WGHT_AVRG_PRE_2CYCL = req.getSMTH_WGHT_AVRG_PRE_2CYCL();
    }

    // getter
    public Long getLINK_ID() {
        // Getters return the stored wrapper values as they are, so a parameter that was never set
        // reads as null and must be null-checked before it is unboxed into a primitive.
        return LINK_ID;
    }

    public Integer getFLTR_MIN_TFVL() {
        return FLTR_MIN_TFVL;
    }

    public Integer getFLTR_MAX_TFVL() {
        return FLTR_MAX_TFVL;
    }

    public Integer getFLTR_LWST_SPED() {
        return FLTR_LWST_SPED;
    }

    public Integer getFLTR_HGHS_SPED() {
        return FLTR_HGHS_SPED;
    }

    public Double getADJS_WGHT_AVRG_PRE_1CYCL() {
        return ADJS_WGHT_AVRG_PRE_1CYCL;
    }

    public Double getADJS_WGHT_AVRG_PRE_2CYCL() {
        return ADJS_WGHT_AVRG_PRE_2CYCL;
    }

    public Double getADJS_WGHT_AVRG_PRE_3CYCL() {
        return ADJS_WGHT_AVRG_PRE_3CYCL;
    }

    public String getADJS_15M_PTRN_APLY_YN() {
        return ADJS_15M_PTRN_APLY_YN;
    }

    public Integer getADJS_SHTR_MISS_DECS_CYCL() {
        return ADJS_SHTR_MISS_DECS_CYCL;
    }

    public Double getSMTH_LWST_SPED_FCTR() {
        return SMTH_LWST_SPED_FCTR;
    }

    public Double getSMTH_HGHS_SPED_FCTR() {
        return SMTH_HGHS_SPED_FCTR;
    }

    public Double getSMTH_WGHT_AVRG_PRST() {
        return SMTH_WGHT_AVRG_PRST;
    }

    public Double getSMTH_WGHT_AVRG_PRE_1CYCL() {
        return SMTH_WGHT_AVRG_PRE_1CYCL;
    }

    public Double getSMTH_WGHT_AVRG_PRE_2CYCL() {
        return SMTH_WGHT_AVRG_PRE_2CYCL;
    }


    // setter
    public void setLINK_ID(Long LINK_ID) {
        // Hibernate rejects a change to the identifier of an instance already managed by a
        // persistence context, so this setter suits only instances that have not yet been saved.
        this.LINK_ID = LINK_ID;
    }

    public void setFLTR_MIN_TFVL(Integer FLTR_MIN_TFVL) {
        this.FLTR_MIN_TFVL = FLTR_MIN_TFVL;
    }

    public void setFLTR_MAX_TFVL(Integer FLTR_MAX_TFVL) {
        this.FLTR_MAX_TFVL = FLTR_MAX_TFVL;
    }

    public void setFLTR_LWST_SPED(Integer FLTR_LWST_SPED) {
        this.FLTR_LWST_SPED = FLTR_LWST_SPED;
    }

    public void setFLTR_HGHS_SPED(Integer FLTR_HGHS_SPED) {
        this.FLTR_HGHS_SPED = FLTR_HGHS_SPED;
    }

    public void setADJS_WGHT_AVRG_PRE_1CYCL(Double ADJS_WGHT_AVRG_PRE_1CYCL) {
        this.ADJS_WGHT_AVRG_PRE_1CYCL = ADJS_WGHT_AVRG_PRE_1CYCL;
    }

    public void setADJS_WGHT_AVRG_PRE_2CYCL(Double ADJS_WGHT_AVRG_PRE_2CYCL) {
        this.ADJS_WGHT_AVRG_PRE_2CYCL = ADJS_WGHT_AVRG_PRE_2CYCL;
    }

    public void setADJS_WGHT_AVRG_PRE_3CYCL(Double ADJS_WGHT_AVRG_PRE_3CYCL) {
        this.ADJS_WGHT_AVRG_PRE_3CYCL = ADJS_WGHT_AVRG_PRE_3CYCL;
    }

    public void setADJS_15M_PTRN_APLY_YN(String ADJS_15M_PTRN_APLY_YN) {
        this.ADJS_15M_PTRN_APLY_YN = ADJS_15M_PTRN_APLY_YN;
    }

    public void setADJS_SHTR_MISS_DECS_CYCL(Integer ADJS_SHTR_MISS_DECS_CYCL) {
        this.ADJS_SHTR_MISS_DECS_CYCL = ADJS_SHTR_MISS_DECS_CYCL;
    }

    public void setSMTH_LWST_SPED_FCTR(Double SMTH_LWST_SPED_FCTR) {
        this.SMTH_LWST_SPED_FCTR = SMTH_LWST_SPED_FCTR;
    }

    public void setSMTH_HGHS_SPED_FCTR(Double SMTH_HGHS_SPED_FCTR) {
        this.SMTH_HGHS_SPED_FCTR = SMTH_HGHS_SPED_FCTR;
    }

    public void setSMTH_WGHT_AVRG_PRST(Double SMTH_WGHT_AVRG_PRST) {
        this.SMTH_WGHT_AVRG_PRST = SMTH_WGHT_AVRG_PRST;
    }

    public void setSMTH_WGHT_AVRG_PRE_1CYCL(Double SMTH_WGHT_AVRG_PRE_1CYCL) {
        this.SMTH_WGHT_AVRG_PRE_1CYCL = SMTH_WGHT_AVRG_PRE_1CYCL;
    }

    public void setSMTH_WGHT_AVRG_PRE_2CYCL(Double SMTH_WGHT_AVRG_PRE_2CYCL) {
        this.SMTH_WGHT_AVRG_PRE_2CYCL = SMTH_WGHT_AVRG_PRE_2CYCL;
    }

    // 생성자
    public TbLinkParaDetl() {
    }

    /**
     * The parameter order follows the field declaration order. Because several neighbouring
     * arguments share the same Integer or Double type, swapping two of them still compiles and
     * silently stores values in the wrong columns.
     */
    public TbLinkParaDetl(Long LINK_ID, Integer FLTR_MIN_TFVL, Integer FLTR_MAX_TFVL, Integer FLTR_LWST_SPED, Integer FLTR_HGHS_SPED, Double ADJS_WGHT_AVRG_PRE_1CYCL, Double ADJS_WGHT_AVRG_PRE_2CYCL, Double ADJS_WGHT_AVRG_PRE_3CYCL, String ADJS_15M_PTRN_APLY_YN, Integer ADJS_SHTR_MISS_DECS_CYCL, Double SMTH_LWST_SPED_FCTR, Double SMTH_HGHS_SPED_FCTR, Double SMTH_WGHT_AVRG_PRST, Double SMTH_WGHT_AVRG_PRE_1CYCL, Double SMTH_WGHT_AVRG_PRE_2CYCL) {
        this.LINK_ID = LINK_ID;
        this.FLTR_MIN_TFVL = FLTR_MIN_TFVL;
        this.FLTR_MAX_TFVL = FLTR_MAX_TFVL;
        this.FLTR_LWST_SPED = FLTR_LWST_SPED;
        this.FLTR_HGHS_SPED = FLTR_HGHS_SPED;
        this.ADJS_WGHT_AVRG_PRE_1CYCL = ADJS_WGHT_AVRG_PRE_1CYCL;
        this.ADJS_WGHT_AVRG_PRE_2CYCL = ADJS_WGHT_AVRG_PRE_2CYCL;
        this.ADJS_WGHT_AVRG_PRE_3CYCL = ADJS_WGHT_AVRG_PRE_3CYCL;
        this.ADJS_15M_PTRN_APLY_YN = ADJS_15M_PTRN_APLY_YN;
        this.ADJS_SHTR_MISS_DECS_CYCL = ADJS_SHTR_MISS_DECS_CYCL;
        this.SMTH_LWST_SPED_FCTR = SMTH_LWST_SPED_FCTR;
        this.SMTH_HGHS_SPED_FCTR = SMTH_HGHS_SPED_FCTR;
        this.SMTH_WGHT_AVRG_PRST = SMTH_WGHT_AVRG_PRST;
        this.SMTH_WGHT_AVRG_PRE_1CYCL = SMTH_WGHT_AVRG_PRE_1CYCL;
        this.SMTH_WGHT_AVRG_PRE_2CYCL = SMTH_WGHT_AVRG_PRE_2CYCL;
    }
}
