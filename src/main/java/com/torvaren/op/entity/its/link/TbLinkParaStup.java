/*
 * Persists, for each link ID, the four method codes chosen for filtering, speed fusion, adjustment
 * and smoothing. All four codes are mapped as not null. An instance built from only a link ID must
 * therefore have every code filled through updateInfo or the setters before it is saved. Dynamic
 * insert and update limit the SQL to non-null columns and to changed columns.
 */
package com.torvaren.op.entity.its.link;

import com.torvaren.op.dto.its.link.LinkParaStupDto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/*
 * 링크 기본설정 엔티티
 * */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "TB_LINK_PARA_STUP")
public class TbLinkParaStup {
    /**
     * The key is assigned by the caller and not generated, so there is at most one method-code row
     * per link.
     */
    @Id
    @Column(nullable = false, unique = true, length = 7)
    private Long LINK_ID;   // 링크 ID (PK)
    @Column(nullable = false, length = 7)
    private String FLTR_MTHD_CD;   // 필터 방식 코드
    @Column(nullable = false, length = 7)
    private String FUSN_MTHD_CD;   // 속도 취합 방식 코드
    @Column(nullable = false, length = 7)
    private String ADJS_MTHD_CD;   // 보정 방식 코드
    @Column(nullable = false, length = 7)
    private String SMTH_MTHD_CD;   // 스무딩 방식 코드

    // 생성자
    public TbLinkParaStup(Long LINK_ID) {
        // All four codes stay null here and must be set before the entity is persisted.
        this.LINK_ID = LINK_ID;
    }

    // 업데이트
    public void updateInfo(LinkParaStupDto.LinkParaStupUpdateReq req) {
        // Replaces all four codes with the request's values, nulls included, and leaves LINK_ID
        // alone so the same row is updated.
        this.FLTR_MTHD_CD = req.getFLTR_MTHD_CD();
        this.FUSN_MTHD_CD = req.getFUSN_MTHD_CD();
        this.ADJS_MTHD_CD = req.getADJS_MTHD_CD();
        this.SMTH_MTHD_CD = req.getSMTH_MTHD_CD();
    }

    // getter
    public Long getLINK_ID() {
        return LINK_ID;
    }

    public String getFLTR_MTHD_CD() {
        return FLTR_MTHD_CD;
    }

    public String getFUSN_MTHD_CD() {
        return FUSN_MTHD_CD;
    }

    public String getADJS_MTHD_CD() {
        return ADJS_MTHD_CD;
    }

    public String getSMTH_MTHD_CD() {
        return SMTH_MTHD_CD;
    }


    // setter
    public void setLINK_ID(Long LINK_ID) {
        this.LINK_ID = LINK_ID;
    }

    public void setFLTR_MTHD_CD(String FLTR_MTHD_CD) {
        this.FLTR_MTHD_CD = FLTR_MTHD_CD;
    }

    public void setFUSN_MTHD_CD(String FUSN_MTHD_CD) {
        this.FUSN_MTHD_CD = FUSN_MTHD_CD;
    }

    public void setADJS_MTHD_CD(String ADJS_MTHD_CD) {
        this.ADJS_MTHD_CD = ADJS_MTHD_CD;
    }

    public void setSMTH_MTHD_CD(String SMTH_MTHD_CD) {
        this.SMTH_MTHD_CD = SMTH_MTHD_CD;
    }

    // 생성자
    public TbLinkParaStup() {
    }

    /**
     * The four code arguments are all Strings in declaration order, so swapping two of them
     * compiles without any warning.
     */
    public TbLinkParaStup(Long LINK_ID, String FLTR_MTHD_CD, String FUSN_MTHD_CD, String ADJS_MTHD_CD, String SMTH_MTHD_CD) {
        this.LINK_ID = LINK_ID;
        this.FLTR_MTHD_CD = FLTR_MTHD_CD;
        this.FUSN_MTHD_CD = FUSN_MTHD_CD;
        this.ADJS_MTHD_CD = ADJS_MTHD_CD;
        this.SMTH_MTHD_CD = SMTH_MTHD_CD;
    }
}
