/*
 * Maps TB_GROP_MENU_ATHR, which records whether a user group may use an operating-system menu. Its
 * composite key of group id and menu id is declared through the TbGropMenuAthrKey id class. Two
 * read-only one-to-one links load the group row and the menu row over the same key columns. toDto
 * turns a stored row into a DTO with a Y/N label. The static toDtoByMenu builds a granted entry
 * directly from a group and a menu, with no stored row involved. updateInfo changes only the flag.
 */
package com.torvaren.op.entity.its.oper;

import com.torvaren.op.dto.its.oper.TbGropMenuAthrDto;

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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 그룹-메뉴권한
 */
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "그룹-메뉴권한")
@Entity
@Table(name = "TB_GROP_MENU_ATHR")
@IdClass(TbGropMenuAthrKey.class)
public class TbGropMenuAthr implements Serializable {

    private static final long serialVersionUID = 1L;		
	
	// 그룹ID 
    @ApiModelProperty(value = "그룹ID")
	@Id
    @Column(name = "GROP_ID", nullable = false,  length = 30)
    private String gropId;

	// 운영시스템메뉴ID 
    @ApiModelProperty(value = "운영시스템메뉴ID")
	@Id
    @Column(name = "OPERSYST_MENU_ID", nullable = false,  length = 100)
    private String operSystMenuId;

	// 권한 여부 
    @ApiModelProperty(value = "권한 여부")
    @Column(name = "ATHR_YN", columnDefinition = "CHAR", length = 1)
    private String athrYn;

	// 최종 수정 일시 
    @ApiModelProperty(value = "최종 수정 일시")
    @Column(name = "LAST_CRCT_DT", length = 14)
    private String lastCrctDt;

	// 최종 수정자 번호 
    @ApiModelProperty(value = "최종 수정자 번호")
    @Column(name = "LAST_CRPR_NMBR", length = 20)
    private String lastCrprNmbr;

	// 최초 등록자 번호 
    @ApiModelProperty(value = "최초 등록자 번호")
    @Column(name = "FRST_REGR_NMBR", length = 20)
    private String frstRegrNmbr;

	// 최초 등록 일시 
    @ApiModelProperty(value = "최초 등록 일시")
    @Column(name = "FRST_RGST_DT", length = 14)
    private String frstRgstDt;



    /**
     * insertable and updatable are false because GROP_ID is already written through the gropId key
     * field, so this link only reads the matching group row. The field initializer runs in the
     * no-argument and two-argument constructors. The Lombok builder passes its own value instead,
     * which is null if unset.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "GROP_ID", referencedColumnName = "GROP_ID")
    private TbUserGropInfr userGrop = new TbUserGropInfr();    // 사용자 그룹

    /**
     * Same arrangement for the menu: OPERSYST_MENU_ID is written through operSystMenuId, and this
     * link only reads the menu row.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "OPERSYST_MENU_ID", referencedColumnName = "OPERSYST_MENU_ID")
    private TbOperSystMenu operMenu = new TbOperSystMenu();    // 운영시스템 메뉴



    public TbGropMenuAthrDto toDto() {

        // 엔터티 클래스 유형의 객체를 DTO 유형의 객체로 변환하여 반환
        TbGropMenuAthrDto dto = TbGropMenuAthrDto.builder()
                .gropId(gropId)
                .operSystMenuId(operSystMenuId)
                .athrYn(athrYn)
                .build();

        // Only exactly "Y" counts as granted. "N", null or any other value is shown as "[N] 권한없음".
        dto.setAthrDesc("Y".equals(athrYn) ? "[Y] "+"권한있음" : "[N] "+"권한없음" );

        return dto;
    }


    /**
     * Fills the group and menu names, which toDto leaves unset, and always marks the pair as
     * granted "Y". Getters are called on both arguments, so neither may be null.
     */
    public static TbGropMenuAthrDto toDtoByMenu(TbUserGropInfr userGrop, TbOperSystMenu systMenu) {
        return TbGropMenuAthrDto.builder()
                .gropId(userGrop.getGropId())
                .gropNm(userGrop.getGropNm())
                .operSystId(systMenu.getOperSystId())
                .operSystNm(systMenu.getOperSystNm())
                .operSystMenuId(systMenu.getOperSystMenuId())
                .operSystMenuNm(systMenu.getMenuName())
                .athrYn("Y")
                .athrDesc("[Y] "+"권한있음")
                .build();
    }

    /**
     * Creates a key-only entity; athrYn and the audit columns stay null.
     */
    public TbGropMenuAthr(String gropId, String operSystMenuId) {
        this.gropId = gropId;
        this.operSystMenuId = operSystMenuId;
    }


    /**
     * Only the permission flag is taken from the request. The key and audit columns keep their
     * current values.
     */
    public void updateInfo(TbGropMenuAthrDto.TbGropMenuAthrUpdReq req) {
        athrYn = req.getAthrYn();
    }


}
