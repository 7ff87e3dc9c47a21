/*
 * Maps rows of TB_LINK_PARA_CLCT_SYST, keyed by LINK_ID and CLCT_SYST_CD through
 * TbLinkParaClctSystKey. Because it implements Persistable, Spring Data's save chooses between
 * insert and merge from the isNew flag rather than from the id. The flag is true for objects built
 * in code and turns false once the row is persisted or loaded. DynamicInsert and DynamicUpdate
 * make Hibernate write only the non-null columns on insert and only the changed columns on update.
 */
package com.torvaren.op.entity.its.link;

import com.torvaren.op.dto.its.link.LinkParaClctSystDto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.domain.Persistable;

@Entity
@DynamicUpdate
@DynamicInsert
@Table(name = "TB_LINK_PARA_CLCT_SYST")
@IdClass(TbLinkParaClctSystKey.class)
public class TbLinkParaClctSyst implements Persistable {

    @Id
    @Column(nullable = false,length = 7)
    private Long LINK_ID;  // 링크 id

    @Id
    @Column(nullable = false,length = 7)
    private String CLCT_SYST_CD;    // 수집 시스템 코드

    @Column(length = 2)
    private Integer FUSN_PRRT;  // 모드별 정보 수집 우선 순위

    @Column(columnDefinition = "NUMBER", length = 5, precision = 2)
    private Double FUSN_WGHT;    // 모드별 수집 정보 가중치

    /**
     * Not stored; because it starts true, save persists a newly built object without first
     * selecting for an existing row.
     */
    @Transient
    private boolean isNew = true;   // 신규 여부

    /**
     * Runs before persist and after load, so a stored or fetched entity reports not new and a
     * later save merges it.
     */
    @PrePersist
    @PostLoad
    public void markNew() {
        isNew = false;
    }

    @Override
    public Object getId() {
        // Joins both key parts into a String, so LINK_ID 12 and CLCT_SYST_CD "A1" give "12*A1";
        // the result is not a TbLinkParaClctSystKey.
        return this.LINK_ID + "*" + this.CLCT_SYST_CD;
    }

    public TbLinkParaClctSyst(Long LINK_ID) {
        this.LINK_ID = LINK_ID;
    }

    /**
     * Replaces CLCT_SYST_CD, which is part of the key, along with the two fusion values; LINK_ID
     * keeps whatever was set before.
     */
    public void updateInfo(LinkParaClctSystDto.LinkParaClctSystUpdateReq linkParaClctSystReq) {
        this.CLCT_SYST_CD = linkParaClctSystReq.getCLCT_SYST_CD();
        this.FUSN_PRRT = linkParaClctSystReq.getFUSN_PRRT();
        this.FUSN_WGHT = linkParaClctSystReq.getFUSN_WGHT();
    }

    public Long getLINK_ID() {
        return LINK_ID;
    }

    public String getCLCT_SYST_CD() {
        return CLCT_SYST_CD;
    }

    public Integer getFUSN_PRRT() {
        return FUSN_PRRT;
    }

    public Double getFUSN_WGHT() {
        return FUSN_WGHT;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setLINK_ID(Long LINK_ID) {
        this.LINK_ID = LINK_ID;
    }

    public void setCLCT_SYST_CD(String CLCT_SYST_CD) {
        this.CLCT_SYST_CD = CLCT_SYST_CD;
    }

    public void setFUSN_PRRT(Integer FUSN_PRRT) {
        this.FUSN_PRRT = FUSN_PRRT;
    }

    public void setFUSN_WGHT(Double FUSN_WGHT) {
        this.FUSN_WGHT = FUSN_WGHT;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public TbLinkParaClctSyst() {
    }

    /**
     * Passing isNew false here makes save treat the object as an existing row and merge it.
     */
    public TbLinkParaClctSyst(Long LINK_ID, String CLCT_SYST_CD, Integer FUSN_PRRT, Double FUSN_WGHT, boolean isNew) {
        this.LINK_ID = LINK_ID;
        this.CLCT_SYST_CD = CLCT_SYST_CD;
        this.FUSN_PRRT = FUSN_PRRT;
        this.FUSN_WGHT = FUSN_WGHT;
        this.isNew = isNew;
    }
}
