/*
 * Maps one row of TB_VMS_TYPE to a JPA entity keyed by a type code of at most five characters. It
 * holds the sign's width and height, its row and column counts, the module and power-module grid
 * counts, and a use flag. Data goes out through toDto, which copies every column into a
 * TbVmsTypeDto and adds a display label. Data comes in through the builder constructor for a new
 * row, or through updateInfo, which rewrites every column except the key. Lombok supplies the
 * getters and the no-argument constructor that JPA uses when it loads rows.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsTypeDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * <pre>
 * 1. ClassName: TbVmsType
 * 2. FileName: TbVmsType.java
 * 3. Package: com.torvaren.op.entity.its.vms
 * 4. Comment: VMS 유형
 * </pre>
 */
@lombok.Getter
@lombok.NoArgsConstructor
@ApiModel(value="VMS 유형")
@Entity
@Table(name="TB_VMS_TYPE")
public class TbVmsType implements Serializable {

    /**
     * Fixed version for Java serialization, which the class opts into by implementing
     * Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key; updateInfo never assigns it, so a type's code stays fixed once the instance
     * exists.
     */
    @ApiModelProperty(value = "VMS 유형 코드")
    @Id
    @Column(name = "VMS_TYPE_CD", nullable = false, length = 5)
    private String vmsTypeCd;

    @ApiModelProperty(value = "VMS 유형 명")
    @Column(name = "VMS_TYPE_NM", length = 40)
    private String vmsTypeNm;

    @ApiModelProperty(value = "VMS 너비")
    @Column(name = "VMS_WDTH", columnDefinition = "NUMBER", length = 4)
    private Integer vmsWdth;

    @ApiModelProperty(value = "VMS 높이")
    @Column(name = "VMS_HGHT", columnDefinition = "NUMBER", length = 4)
    private Integer vmsHght;

    @ApiModelProperty(value = "행 개수")
    @Column(name = "ROW_NUM", columnDefinition = "NUMBER", length = 3)
    private Integer rowNum;

    @ApiModelProperty(value = "열 개수")
    @Column(name = "COL_NUM", columnDefinition = "NUMBER", length = 3)
    private Integer colNum;

    @ApiModelProperty(value = "모듈 행 개수")
    @Column(name = "MODL_ROW_NUM", columnDefinition = "NUMBER", length = 3)
    private Integer modlRowNum;

    @ApiModelProperty(value = "모듈 열 개수")
    @Column(name = "MODL_COL_NUM", columnDefinition = "NUMBER", length = 3)
    private Integer modlColNum;

    @ApiModelProperty(value = "전원모듈 행 개수")
    @Column(name = "POWR_ROW_NUM", columnDefinition = "NUMBER", length = 3)
    private Integer powrRowNum;

    @ApiModelProperty(value = "전원모듈 열 개수")
    @Column(name = "POWR_COL_NUM", columnDefinition = "NUMBER", length = 3)
    private Integer powrColNum;

    @ApiModelProperty(value = "사용 여부")
    @Column(name = "USE_YN", columnDefinition = "CHAR", length = 1)
    private String useYn;

    /**
     * Builds the DTO from the current field values, then derives the label from the DTO's own code
     * and name, so code A01 with name Full gives [A01] Full; a null name prints as the text null.
     */
    public TbVmsTypeDto toDto() {
        TbVmsTypeDto dto = TbVmsTypeDto.builder()
                .vmsTypeCd(this.vmsTypeCd).vmsTypeNm(this.vmsTypeNm)
                .vmsWdth(this.vmsWdth).vmsHght(this.vmsHght)
                .rowNum(this.rowNum).colNum(this.colNum)
                .modlRowNum(this.modlRowNum).modlColNum(this.modlColNum)
                .powrRowNum(this.powrRowNum).powrColNum(this.powrColNum)
                .useYn(this.useYn)
                .build();
        dto.setVmsTypeDesc("[" + dto.getVmsTypeCd() + "] " + dto.getVmsTypeNm());

        return dto;
    }

    /**
     * Sets only the key and leaves every other field null.
     */
    public TbVmsType(String vmsTypeCd) {
        this.vmsTypeCd = vmsTypeCd;
    }

    /**
     * Copies each non-key field straight from the request with no null check, so any field the
     * request leaves null is cleared on the entity; on a managed JPA instance the change reaches
     * the table when the context flushes.
     */
    public void updateInfo(TbVmsTypeDto.TbVmsTypeUpdReq req) {
        this.vmsTypeNm = req.getVmsTypeNm();
        this.vmsWdth = req.getVmsWdth();
        this.vmsHght = req.getVmsHght();
        this.rowNum = req.getRowNum();
        this.colNum = req.getColNum();
        this.modlRowNum = req.getModlRowNum();
        this.modlColNum = req.getModlColNum();
        this.powrRowNum = req.getPowrRowNum();
        this.powrColNum = req.getPowrColNum();
        this.useYn = req.getUseYn();
    }

    /**
     * Lombok generates a builder named TbVmsTypeBuilder from this constructor, taking the same
     * eleven values, the key included.
     */
    @lombok.Builder(builderClassName = "TbVmsTypeBuilder")
    public TbVmsType(String vmsTypeCd, String vmsTypeNm, Integer vmsWdth, Integer vmsHght, Integer rowNum, Integer colNum, Integer modlRowNum, Integer modlColNum, Integer powrRowNum, Integer powrColNum, String useYn) {
        this.vmsTypeCd = vmsTypeCd;
        this.vmsTypeNm = vmsTypeNm;
        this.vmsWdth = vmsWdth;
        this.vmsHght = vmsHght;
        this.rowNum = rowNum;
        this.colNum = colNum;
        this.modlRowNum = modlRowNum;
        this.modlColNum = modlColNum;
        this.powrRowNum = powrRowNum;
        this.powrColNum = powrColNum;
        this.useYn = useYn;
    }
}
