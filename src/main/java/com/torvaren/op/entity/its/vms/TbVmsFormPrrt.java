/*
 * JPA entity for table TB_VMS_FORM_PRRT, keyed by a single string priority code. Each row holds a
 * numeric priority, a form type code and a usage type code. Instances come from the builder
 * constructor or the key-only constructor. toDto copies all four fields into a TbVmsFormPrrtDto.
 * updateInfo overwrites the three non-key fields from an update request and leaves the key
 * unchanged.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsFormPrrtDto;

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
 * VMS FORM 우선순위 엔티티 클래스
 */
@ApiModel(value = "VMS FORM 우선순위")
@Entity
@Table(name = "TB_VMS_FORM_PRRT")
@Getter
@NoArgsConstructor
public class TbVmsFormPrrt implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS FORM 우선순위 코드")
    @Id
    @Column(name = "VMS_FORM_PRRT_CD", nullable = false, length = 3)
    private String vmsFormPrrtCd;

    @ApiModelProperty(value = "VMS FORM 우선순위")
    @Column(name = "VMS_FORM_PRRT", columnDefinition = "NUMBER", length = 2)
    private Integer vmsFormPrrt;

    @ApiModelProperty(value = "VMS FORM 유형 코드")
    @Column(name = "VMS_FORM_TYPE_CD", columnDefinition = "NUMBER", length = 3)
    private Integer vmsFormTypeCd;

    @ApiModelProperty(value = "VMS 용도 유형 코드")
    @Column(name = "VMS_USAG_TYPE_CD", length = 7)
    private String vmsUsagTypeCd;

    public TbVmsFormPrrtDto toDto() {
        return TbVmsFormPrrtDto.builder()
                .vmsFormPrrtCd(vmsFormPrrtCd)
                .vmsFormPrrt(vmsFormPrrt)
                .vmsFormTypeCd(vmsFormTypeCd)
                .vmsUsagTypeCd(vmsUsagTypeCd)
                .build();
    }

    @Builder
    public TbVmsFormPrrt(String vmsFormPrrtCd, Integer vmsFormPrrt, Integer vmsFormTypeCd, String vmsUsagTypeCd) {
        this.vmsFormPrrtCd = vmsFormPrrtCd;
        this.vmsFormPrrt = vmsFormPrrt;
        this.vmsFormTypeCd = vmsFormTypeCd;
        this.vmsUsagTypeCd = vmsUsagTypeCd;
    }

    /**
     * Sets only the key and leaves the priority, form type and usage type null.
     */
    public TbVmsFormPrrt(String vmsFormPrrtCd) {
        this.vmsFormPrrtCd = vmsFormPrrtCd;
    }

    /**
     * 정보 갱신
     * @param req: TbVmsFormPrrtDto.TbVmsFormPrrtUpdReq
     */
    public void updateInfo(TbVmsFormPrrtDto.TbVmsFormPrrtUpdReq req) {
        // Each non-key value is copied as is, nulls included, so a request that leaves a field
        // empty clears it. If this entity is managed, JPA writes the changes on flush without an
        // explicit save.
        this.vmsFormPrrt = req.getVmsFormPrrt();
        this.vmsFormTypeCd = req.getVmsFormTypeCd();
        this.vmsUsagTypeCd = req.getVmsUsagTypeCd();
    }
}
