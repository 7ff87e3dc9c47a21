/*
 * Maps one sign-control event in TB_VMS_CTL_HS, identified by control time, controller number and
 * control type through the TbVmsCtrlHsKey id class. The same controller-number column also joins
 * TbVmsCtlr read-only, and a missing controller row is ignored rather than raising an error. toDto
 * copies the stored columns and adds the controller's ID and name from that join. When no
 * controller object is attached, it substitutes fixed placeholders instead.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsCtrlHsDto;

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

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * VMS제어이력
 */
@Getter
@ApiModel(value = "VMS제어이력")
@Entity
@Table(name = "TB_VMS_CTL_HS")
@IdClass(TbVmsCtrlHsKey.class)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TbVmsCtrlHs implements Serializable {
    private static final long serialVersionUID = 1L;

    //제어 일시
    @ApiModelProperty(value = "제어 일시")
    @Id
    @Column(name = "CTL_DT", nullable = false, length = 14)
    private String ctlDt;

    //VMS 제어기 번호
    @ApiModelProperty(value = "VMS 제어기 번호")
    @Id
    @Column(name = "VMS_CTLR_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long vmsCtlrNmbr;

    //제어유형(V01:전광판ON,V02:전광판OFF,V03:제어기리셋,V04:함체환경설정,V05:전광판ON/OFF시각설정)
    @ApiModelProperty(value = "제어유형(V01:전광판ON,V02:전광판OFF,V03:제어기리셋,V04:함체환경설정,V05:전광판ON/OFF시각설정)")
    @Id
    @Column(name = "CTL_TYPE", nullable = false, length = 3)
    private String ctlType;

    //제어값
    @ApiModelProperty(value = "제어값")
    @Column(name = "CTL_VAL", length = 30)
    private String ctlVal;

    //제어결과(0:실패,1:성공)
    @ApiModelProperty(value = "제어결과(0:실패,1:성공)")
    @Column(name = "CTL_RESULT", columnDefinition = "NUMBER", length = 1)
    private Integer ctlResult;

    //제어한사용자ID
    @ApiModelProperty(value = "제어한사용자ID")
    @Column(name = "USER_ID", length = 20)
    private String userId;

    //VMS제어기
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "VMS_CTLR_NMBR", referencedColumnName = "VMS_CTLR_NMBR")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbVmsCtlr vms = new TbVmsCtlr();


    /**
     * Copies the key and result columns, then fills controller identity from the join or with
     * placeholders.
     */
    public TbVmsCtrlHsDto toDto() {
        TbVmsCtrlHsDto dtoEntity = TbVmsCtrlHsDto.builder()
                .ctlDt(this.ctlDt)
                .vmsCtlrNmbr(this.vmsCtlrNmbr)
                .ctlType(this.ctlType)
                .ctlVal(this.ctlVal)
                .ctlResult(this.ctlResult)
                .userId(this.userId)
                .build();

        // The join may be null when Hibernate finds no controller, or when the entity comes from
        // the builder, which skips the field initializer without @Builder.Default.
        if(vms != null) {
            dtoEntity.setVmsCtlrId(vms.getVmsCtlrId());
            dtoEntity.setVmsNm(vms.getVmsNm());
        }else {
        	// Placeholders keep the DTO's controller ID and name non-null, so callers can show "-"
        	// and "?" for an unknown controller.
        	dtoEntity.setVmsCtlrId("-");
        	dtoEntity.setVmsNm("?");
        }

        return dtoEntity;
    }
}
