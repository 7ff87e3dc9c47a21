/*
 * JPA entity for table TB_VMS_MSG_DSPL_DRCT, where each row holds an integer display-direction
 * code with its name, edit code and explanation. The fields have getters but no setters. toDto
 * copies some of the fields into a DTO and adds a label that combines the code and the name.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsMsgDsplDrctDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "TB_VMS_MSG_DSPL_DRCT")
@ApiModel(value = "VMS 메시지 표출 방향")
public class TbVmsMsgDsplDrct implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the primary key, and the same code becomes the bracketed prefix of the label that
     * toDto builds.
     */
    @ApiModelProperty(value = "VMS 메시지 표출 방향 코드")
    @Id
    @Column(name = "VMS_MSG_DSPL_DRCT_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer vmsMsgDsplDrctCd;

    @ApiModelProperty(value = "VMS 메시지 표출 방향 명")
    @Column(name = "VMS_MSG_DSPL_DRCT_NM", length = 60)
    private String vmsMsgDsplDrctNm;

    @ApiModelProperty(value = "편집 코드")
    @Column(name = "EDTN_CD", length = 7)
    private String edtnCd;

    @ApiModelProperty(value = "표출 방법 설명")
    @Column(name = "DSPL_MTHD_EXPL", length = 200)
    private String dsplMthdExpl;

    public TbVmsMsgDsplDrctDto toDto() {

        // Only the code, name and explanation are passed to the builder, so the edit code is not
        // copied.
        TbVmsMsgDsplDrctDto tbVmsMsgDsplDrctDto = TbVmsMsgDsplDrctDto.builder()
                .vmsMsgDsplDrctCd(vmsMsgDsplDrctCd)
                .vmsMsgDsplDrctNm(vmsMsgDsplDrctNm)
                .dsplMthdExpl(dsplMthdExpl)
                .build();

        // The label is the code in brackets, then a space, then the name. For example, code 2 with
        // name Up gives "[2] Up", and a null name gives "[2] null".
        tbVmsMsgDsplDrctDto.setVmsMsgDsplDrctDesc("[" + tbVmsMsgDsplDrctDto.getVmsMsgDsplDrctCd() +"] " + tbVmsMsgDsplDrctDto.getVmsMsgDsplDrctNm());

        return tbVmsMsgDsplDrctDto;

    }

}
