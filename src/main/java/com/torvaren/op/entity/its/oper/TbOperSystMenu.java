/*
 * Maps rows of TB_OPERSYST_MENU to an entity keyed by operSystMenuId, holding a menu's name,
 * level, delete flag and the ID of the operating system it belongs to. The operating-system name
 * is held only in memory, filled by the builder or setOperSystNm, and is never written to the
 * table. toDto and updateInfo move the persisted columns between the entity and the DTO types.
 */
package com.torvaren.op.entity.its.oper;

import com.torvaren.op.dto.its.oper.TbOperSystMenuDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Getter
@ApiModel(value ="운영시스템메뉴")
@Entity
@Table(name = "TB_OPERSYST_MENU")
public class TbOperSystMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "운영시스템메뉴ID")
    @Id
    @Column(name = "OPERSYST_MENU_ID", nullable = false, length = 100)
    private String operSystMenuId;

    @ApiModelProperty(value = "메뉴명")
    @Column(name = "MENU_NAME", length = 100)
    private String menuName;

    @ApiModelProperty(value = "삭제 여부")
    @Column(name = "DEL_YN", length = 1, columnDefinition = "CHAR")
    private String delYn;

    @ApiModelProperty(value = "메뉴레벨")
    @Column(name = "MENU_LEVL", length = 2, columnDefinition = "NUMBER")
    private Integer menuLevl;

    @ApiModelProperty(value = "운영시스템ID")
    @Column(name = "OPER_SYST_ID", length = 30)
    private String operSystId;

    /**
     * Marked transient, so JPA neither stores nor loads it. It stays null on entities read from
     * the database until setOperSystNm is called.
     */
    @Transient
    private String operSystNm;

    public void setOperSystNm(String operSystNm) {
        this.operSystNm = operSystNm;
    }

    /**
     * Copies the five persisted columns only; operSystNm is not passed to the DTO.
     */
    public TbOperSystMenuDto toDto() {
        return TbOperSystMenuDto.builder()
                .operSystMenuId(operSystMenuId)
                .menuName(menuName)
                .delYn(delYn)
                .menuLevl(menuLevl)
                .operSystId(operSystId)
                .build();
    }

    @Builder
    public TbOperSystMenu(String operSystMenuId, String menuName, String delYn, Integer menuLevl, String operSystId,
            String operSystNm) {
        this.operSystMenuId = operSystMenuId;
        this.menuName = menuName;
        this.delYn = delYn;
        this.menuLevl = menuLevl;
        this.operSystId = operSystId;
        this.operSystNm = operSystNm;
    }

    public TbOperSystMenu() {
    }

    public TbOperSystMenu(String operSystMenuId) {
        this.operSystMenuId = operSystMenuId;
    }

    /**
     * Replaces every non-key column with the request values, including the owning system ID, so
     * nulls in the request clear the stored values. operSystNm and the key are left unchanged.
     */
    public void updateInfo(TbOperSystMenuDto.TbOperSystMenuUpdReq req) {
        this.menuName = req.getMenuName();
        this.delYn = req.getDelYn();
        this.menuLevl = req.getMenuLevl();
        this.operSystId = req.getOperSystId();
    }
}
