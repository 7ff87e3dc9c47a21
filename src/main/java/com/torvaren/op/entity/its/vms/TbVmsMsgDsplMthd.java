/*
 * JPA entity for table TB_VMS_MSG_DSPL_MTHD, where each row holds an integer display-method code
 * with its name, edit code and explanation. The fields have getters but no setters. toDto copies
 * some of the fields into a DTO and adds a label that combines the code and the name.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsMsgDsplMthdDto;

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
@Table(name = "TB_VMS_MSG_DSPL_MTHD")
@ApiModel(value = "VMS 메시지 표출 방법")
public class TbVmsMsgDsplMthd implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the primary key, and the same code becomes the bracketed prefix of the label that
     * toDto builds.
     */
    @ApiModelProperty(value = "VMS 메시지 표출 방법 코드")
    @Id
    @Column(name = "VMS_MSG_DSPL_MTHD_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer vmsMsgDsplMthdCd;

    @ApiModelProperty(value = "VMS 메시지 표출 방법 명")
    @Column(name = "VMS_MSG_DSPL_MTHD_NM", length = 60)
    private String vmsMsgDsplMthdNm;

    @ApiModelProperty(value = "편집 코드")
    @Column(name = "EDTN_CD", length = 7)
    private String edtnCd;

    @ApiModelProperty(value = "표출 방법 설명")
    @Column(name = "DSPL_MTHD_EXPL", length = 200)
    private String dsplMthdExpl;

    public TbVmsMsgDsplMthdDto toDto() {

        // Only the code, name and explanation are passed to the builder, so the edit code is not
        // copied.
        TbVmsMsgDsplMthdDto tbVmsMsgDsplMthdDto = TbVmsMsgDsplMthdDto.builder()
                .vmsMsgDsplMthdCd(vmsMsgDsplMthdCd)
                .vmsMsgDsplMthdNm(vmsMsgDsplMthdNm)
                .dsplMthdExpl(dsplMthdExpl)
                .build();

        // The label is the code in brackets, then a space, then the name. For example, code 5 with
        // name Scroll gives "[5] Scroll", and a null code gives "[null] Scroll".
        tbVmsMsgDsplMthdDto.setVmsMsgDsplMthdDesc("[" + tbVmsMsgDsplMthdDto.getVmsMsgDsplMthdCd() +"] " + tbVmsMsgDsplMthdDto.getVmsMsgDsplMthdNm());

        return tbVmsMsgDsplMthdDto;

    }

}
