/*
 * JPA entity for table TB_VMS_FORM holding only its scalar columns. These are the form id, the
 * type codes, the background colour code, the name and description, the display direction and
 * method codes, the symbol library number and the CCTV number. Instances come from the builder
 * constructor or the id-only constructor. toDto copies every field into a TbVmsFormDto and fills
 * imagFmt with a fixed value, since this entity has no such column.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsFormDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * VMS FORM 엔티티 클래스 - 단순
 */
@ApiModel(value = "VMS FORM")
@Entity
@Table(name = "TB_VMS_FORM")
@Getter
@NoArgsConstructor
public class TbVmsFormSimple implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS FORM ID")
    @Id
    @Column(name = "VMS_FORM_ID", nullable = false, columnDefinition = "NUMBER", length = 5)
    private Integer vmsFormId;

    @ApiModelProperty(value = "VMS 유형 코드")
    @Column(name = "VMS_TYPE_CD", length = 7)
    private String vmsTypeCd;

    /**
     * This column and the background colour code are declared NOT NULL, so both need values for an
     * insert to succeed.
     */
    @ApiModelProperty(value = "VMS FORM 유형 코드")
    @Column(name = "VMS_FORM_TYPE_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer vmsFormTypeCd;

    /**
     * Declared as Long because a 10-digit NUMBER can exceed the Integer range. For example,
     * 9999999999 is greater than 2147483647.
     */
    @ApiModelProperty(value = "VMS FORM 배경 색상 코드")
    @Column(name = "VMS_FORM_BCKG_HUE_CD", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long vmsFormBckgHueCd;

    @ApiModelProperty(value = "VMS FORM 명")
    @Column(name = "VMS_FORM_NM", length = 60)
    private String vmsFormNm;

    @ApiModelProperty(value = "VMS FORM 설명")
    @Column(name = "VMS_FORM_EXPL", length = 200)
    private String vmsFormExpl;

    @ApiModelProperty(value = "VMS 메시지 표출 방향 코드")
    @Column(name = "VMS_MSG_DSPL_DRCT_CD", columnDefinition = "NUMBER", length = 3)
    private Integer vmsMsgDsplDrctCd;

    @ApiModelProperty(value = "심벌라이브러리 번호")
    @Column(name = "SYMBLIB_NMBR", columnDefinition = "NUMBER", length = 4)
    private Integer symbLibNmbr;

    @ApiModelProperty(value = "VMS 메시지 표출 방법 코드")
    @Column(name = "VMS_MSG_DSPL_MTHD_CD", columnDefinition = "NUMBER", length = 3)
    private Integer vmsMsgDsplMthdCd;

    /**
     * Declared as Long for the same reason as the colour code: 10 digits can go beyond what an
     * Integer holds.
     */
    @ApiModelProperty(value = "CCTV 관리 번호")
    @Column(name = "CCTV_MNGM_NMBR", columnDefinition = "NUMBER", length = 10)
    private Long cctvMngmNmbr;

    /**
     * The fields are copied one to one. imagFmt is set to an empty string instead of being read
     * from the entity.
     */
    public TbVmsFormDto toDto() {
        return TbVmsFormDto.builder()
                .vmsFormId(vmsFormId)
                .vmsTypeCd(vmsTypeCd)
                .vmsFormTypeCd(vmsFormTypeCd)
                .vmsFormBckgHueCd(vmsFormBckgHueCd)
                .vmsFormNm(vmsFormNm)
                .vmsFormExpl(vmsFormExpl)
                .vmsMsgDsplDrctCd(vmsMsgDsplDrctCd)
                .symbLibNmbr(symbLibNmbr)
                .imagFmt("")
                .vmsMsgDsplMthdCd(vmsMsgDsplMthdCd)
                .cctvMngmNmbr(cctvMngmNmbr)
                .build();
    }

    /**
     * Lombok builds the builder from this constructor, so every builder property maps to one of
     * these parameters in this order.
     */
    @Builder
    public TbVmsFormSimple(Integer vmsFormId, String vmsTypeCd, Integer vmsFormTypeCd, Long vmsFormBckgHueCd,
                           String vmsFormNm, String vmsFormExpl, Integer vmsMsgDsplDrctCd, Integer symbLibNmbr,
                           Integer vmsMsgDsplMthdCd, Long cctvMngmNmbr) {
        this.vmsFormId = vmsFormId;
        this.vmsTypeCd = vmsTypeCd;
        this.vmsFormTypeCd = vmsFormTypeCd;
        this.vmsFormBckgHueCd = vmsFormBckgHueCd;
        this.vmsFormNm = vmsFormNm;
        this.vmsFormExpl = vmsFormExpl;
        this.vmsMsgDsplDrctCd = vmsMsgDsplDrctCd;
        this.symbLibNmbr = symbLibNmbr;
        this.vmsMsgDsplMthdCd = vmsMsgDsplMthdCd;
        this.cctvMngmNmbr = cctvMngmNmbr;
    }

    /**
     * Sets only the id and leaves every other field null, including the two NOT NULL columns.
     */
    public TbVmsFormSimple(Integer vmsFormId) {
        this.vmsFormId = vmsFormId;
    }
}
