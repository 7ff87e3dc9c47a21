/*
 * Maps rows of the TB_OPERSYST table to an entity keyed by the string operSystId, and moves its
 * data to and from TbOperSystDto. Instances come from the builder or the ID-only constructor.
 * updateInfo overwrites the non-key columns from an update request, and toDto copies all four
 * columns and adds a composed label.
 */
package com.torvaren.op.entity.its.oper;

import com.torvaren.op.dto.its.oper.TbOperSystDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Getter
@ApiModel(value="운영시스템")
@Entity
@Table(name = "TB_OPERSYST")
public class TbOperSyst implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "운영시스템ID")
    @Id
    @Column(name = "OPER_SYST_ID", nullable = false, length = 30)
    private String operSystId;

    @ApiModelProperty(value = "운영시스템명칭")
    @Column(name = "OPER_SYST_NAME", length = 20)
    private String operSystName;

    @ApiModelProperty(value = "생성 일시")
    @Column(name = "CRTN_DT", length = 14)
    private String crtnDt;

    @ApiModelProperty(value = "삭제 여부")
    @Column(name = "DEL_YN", length = 1, columnDefinition = "CHAR")
    private String delYn;

    /**
     * Copies every column into the DTO, then adds a bracketed label: for ID S01 and name Main the
     * label is "[S01] Main", and a null name yields "[S01] null" through string concatenation.
     */
    public TbOperSystDto toDto() {
        TbOperSystDto dto = TbOperSystDto.builder()
                .operSystId(operSystId)
                .operSystName(operSystName)
                .crtnDt(crtnDt)
                .delYn(delYn)
                .build();
        dto.setOperSystDesc("[" + operSystId + "] " + operSystName);
        return dto;
    }

    /**
     * Sets only the key, leaving every other column null.
     */
    public TbOperSyst(String operSystId) {
        this.operSystId = operSystId;
    }

    /**
     * Overwrites all three non-key columns with the request values, so a null in the request
     * clears the stored value. The key never changes.
     */
    public void updateInfo(TbOperSystDto.TbOperSystUpdReq req) {
        this.operSystName = req.getOperSystName();
        this.crtnDt = req.getCrtnDt();
        this.delYn = req.getDelYn();
    }

    @Builder
    public TbOperSyst(String operSystId, String operSystName, String crtnDt, String delYn) {
        this.operSystId = operSystId;
        this.operSystName = operSystName;
        this.crtnDt = crtnDt;
        this.delYn = delYn;
    }

    public TbOperSyst() {
    }
}
