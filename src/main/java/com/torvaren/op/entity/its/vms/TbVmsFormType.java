/*
 * Maps one row of TB_VMS_FORM_TYPE, keyed by its numeric form type code, and turns it into a DTO.
 * Hibernate loads rows through the no-argument constructor, while code using the Lombok builder
 * goes through the three-argument constructor, whose parameters follow the field order.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsFormTypeDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;

/**
 * @Classification : Entity
 * @Description : VMS Form 유형 Entity
 */
@ApiModel("VMS FORM 유형")
@Entity
@Table(name = "TB_VMS_FORM_TYPE")
@Builder
public class TbVmsFormType implements Serializable {

    /* Serializable 버전관리 */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("VMS FORM 유형 코드")
    @Id
    @Column(name = "VMS_FORM_TYPE_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    @Getter private Integer vmsFormTypeCd;

    @ApiModelProperty("VMS FORM 유형 명")
    @Column(name = "VMS_FORM_TYPE_NM", length = 60)
    @Getter private String vmsFormTypeNm;

    @ApiModelProperty("편집 코드")
    @Column(name = "EDTN_CD", length = 7)
    @Getter private String edtnCd;

    /**
     * Copies only the code and name into the DTO; edtnCd is not carried over.
     */
    public TbVmsFormTypeDto toDto() {
        return TbVmsFormTypeDto.builder()
                .vmsFormTypeCd(this.vmsFormTypeCd)
                .vmsFormTypeNm(this.vmsFormTypeNm)
                .build();
    }

    /**
     * JPA needs this no-argument constructor to create the instance it fills from a row.
     */
    public TbVmsFormType() {

    }

    /* entity gen 생성자 */
    public TbVmsFormType(Integer vmsFormTypeCd, String vmsFormTypeNm, String edtnCd) {
        this.vmsFormTypeCd = vmsFormTypeCd;
        this.vmsFormTypeNm = vmsFormTypeNm;
        this.edtnCd = edtnCd;
    }
}
