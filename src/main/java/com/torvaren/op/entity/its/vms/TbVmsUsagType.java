/*
 * Maps one row of TB_VMS_USAG_TYPE to a JPA entity keyed by a usage type code of at most five
 * characters, with a name, an English name and a use flag. It follows the same pattern as
 * TbVmsType: toDto exports the columns plus a bracketed label, updateInfo rewrites the non-key
 * columns, and the builder constructor creates new instances.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsUsagTypeDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * <pre>
 * 1. ClassName: TbVmsUsagType
 * 2. FileName: TbVmsUsagType.java
 * 3. Package: com.torvaren.op.entity.its.vms
 * 4. Comment: VMS 용도 유형
 * </pre>
 */
@lombok.Getter
@lombok.NoArgsConstructor
@ApiModel(value="VMS 용도 유형")
@Entity
@Table(name="TB_VMS_USAG_TYPE")
public class TbVmsUsagType implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS 용도 유형 코드")
    @Id
    @Column(name = "VMS_USAG_TYPE_CD", nullable = false, length = 5)
    private String vmsUsagTypeCd;

    @ApiModelProperty(value = "VMS 용도 유형 명")
    @Column(name = "VMS_USAG_TYPE_NM", length = 40)
    private String vmsUsagTypeNm;

    @ApiModelProperty(value = "VMS 용도 유형 영문 명")
    @Column(name = "VMS_USAG_TYPE_ENGL_NM", length = 40)
    private String vmsUsagTypeEnglNm;

    @ApiModelProperty(value = "사용 여부")
    @Column(name = "USE_YN", columnDefinition = "CHAR", length = 1)
    private String useYn;

    /**
     * The label uses only the code and the main name, not the English name, so code U1 with name
     * Flow gives [U1] Flow.
     */
    public TbVmsUsagTypeDto toDto() {
        TbVmsUsagTypeDto dto = TbVmsUsagTypeDto.builder()
                .vmsUsagTypeCd(this.vmsUsagTypeCd).vmsUsagTypeNm(this.vmsUsagTypeNm)
                .vmsUsagTypeEnglNm(this.vmsUsagTypeEnglNm)
                .useYn(this.useYn)
                .build();
        dto.setVmsUsagTypeDesc("[" + dto.getVmsUsagTypeCd() + "] " + dto.getVmsUsagTypeNm());

        return dto;
    }

    /**
     * Sets only the key and leaves both names and the use flag null.
     */
    public TbVmsUsagType(String vmsUsagTypeCd) {
        this.vmsUsagTypeCd = vmsUsagTypeCd;
    }

    /**
     * Overwrites both names and the use flag with whatever the request holds, nulls included, and
     * leaves the key unchanged.
     */
    public void updateInfo(TbVmsUsagTypeDto.TbVmsUsagTypeUpdReq req) {
        this.vmsUsagTypeNm = req.getVmsUsagTypeNm();
        this.vmsUsagTypeEnglNm = req.getVmsUsagTypeEnglNm();
        this.useYn = req.getUseYn();
    }

    @lombok.Builder(builderClassName = "TbVmsUsagTypeBuilder")
    public TbVmsUsagType(String vmsUsagTypeCd, String vmsUsagTypeNm, String vmsUsagTypeEnglNm, String useYn) {
        this.vmsUsagTypeCd = vmsUsagTypeCd;
        this.vmsUsagTypeNm = vmsUsagTypeNm;
        this.vmsUsagTypeEnglNm = vmsUsagTypeEnglNm;
        this.useYn = useYn;
    }
}
