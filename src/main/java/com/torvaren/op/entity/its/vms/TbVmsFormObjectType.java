/*
 * JPA entity for table TB_VMS_FORM_OBJECT_TYPE. Each row is identified by two codes together: a
 * form type code and an object type code, declared through TbVmsFormObjectTypeKey. Instances are
 * created through the builder constructor, while JPA uses the no-args one. Instances are read
 * through getters, and toDto turns them into a TbVmsFormObjectTypeDto with a display label added.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsFormObjectTypeDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * VMS FORM OBJECT 유형 엔티티 클래스
 */
@ApiModel(value = "VMS OBJECT 유형")
@Entity
@Table(name = "TB_VMS_FORM_OBJECT_TYPE")
@IdClass(TbVmsFormObjectTypeKey.class)
@Getter
@NoArgsConstructor
public class TbVmsFormObjectType implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS FORM 유형")
    @Id
    @Column(name = "VMS_FORM_TYPE_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer vmsFormTypeCd;

    @ApiModelProperty(value = "VMS FORM OBJECT 유형 코드")
    @Id
    @Column(name = "VMS_FORM_OBJECT_TYPE_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer vmsFormObjectTypeCd;

    @ApiModelProperty(value = "VMS FORM OBJECT 유형 명")
    @Column(name = "VMS_FORM_OBJECT_TYPE_NM", length = 60)
    private String vmsFormObjectTypeNm;

    @ApiModelProperty(value = "편집 코드")
    @Column(name = "EDTN_CD", length = 7)
    private String edtnCd;

    /**
     * edtnCd is not copied, so the dto carries only the two codes, the name and the derived label.
     */
    public TbVmsFormObjectTypeDto toDto() {
        TbVmsFormObjectTypeDto dto = TbVmsFormObjectTypeDto.builder()
                .vmsFormTypeCd(vmsFormTypeCd)
                .vmsFormObjectTypeCd(vmsFormObjectTypeCd)
                .vmsFormObjectTypeNm(vmsFormObjectTypeNm)
                .build();
        // The label wraps the object type code in brackets before the name. For example, code 12
        // with name Text gives "[12] Text".
        dto.setVmsFormObjectTypeDesc("[" + dto.getVmsFormObjectTypeCd() + "] " + dto.getVmsFormObjectTypeNm());
        return dto;
    }

    @Builder
    public TbVmsFormObjectType(Integer vmsFormTypeCd, Integer vmsFormObjectTypeCd, String vmsFormObjectTypeNm, String edtnCd) {
        this.vmsFormTypeCd = vmsFormTypeCd;
        this.vmsFormObjectTypeCd = vmsFormObjectTypeCd;
        this.vmsFormObjectTypeNm = vmsFormObjectTypeNm;
        this.edtnCd = edtnCd;
    }
}
