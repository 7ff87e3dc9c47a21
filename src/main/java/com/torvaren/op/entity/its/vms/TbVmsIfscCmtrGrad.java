/*
 * Maps one speed band of TB_VMS_IFSC_CMTR_GRAD: for a section id and a traffic grade code it
 * stores the lowest and highest speed. The primary key spans both columns and is described by
 * TbVmsIfscCmtrGradKey, whose fields must keep the same names and types as the @Id fields for
 * @IdClass lookups to match. updateInfo changes only the two speeds and leaves the key as it was.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsIfscCmtrGradDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;

/**
 * @Classification : Entity
 * @Description : VMS_정보제공구간 소통 등급 정보 Entity
 */

@ApiModel("VMS_정보제공구간 소통 등급")
@Entity
@Table(name = "TB_VMS_IFSC_CMTR_GRAD")
@IdClass(value = TbVmsIfscCmtrGradKey.class)
@Builder
public class TbVmsIfscCmtrGrad implements Serializable {

    /* Serializable 버전관리 */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("VMS 정보제공구간 ID")
    @Id
    @Column(name = "VMS_IFSC_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
    @Getter private Long vmsIfscId;

    @ApiModelProperty("소통 등급 코드")
    @Id
    @Column(name = "CMTR_GRAD_CD", nullable = false, length = 7)
    @Getter private String cmtrGradCd;

    @ApiModelProperty("최저속도")
    @Column(name = "LWSTSPED", columnDefinition = "NUMBER", length = 3)
    @Getter private Integer lwstsped;

    @ApiModelProperty("최고속도")
    @Column(name = "HGHSSPED", columnDefinition = "NUMBER", length = 3)
    @Getter private Integer hghssped;

    public TbVmsIfscCmtrGradDto toDto() {
        return TbVmsIfscCmtrGradDto.builder()
                .vmsIfscId(this.vmsIfscId)
                .cmtrGradCd(this.cmtrGradCd)
                .lwstsped(this.lwstsped)
                .hghssped(this.hghssped)
                .build();
    }

    /**
     * Key-only constructor; both speeds stay null until updateInfo or the full constructor sets
     * them.
     */
    public TbVmsIfscCmtrGrad(Long vmsIfscId, String cmtrGradCd) {
        this.vmsIfscId = vmsIfscId;
        this.cmtrGradCd = cmtrGradCd;
    }

    /**
     * Copies both speeds exactly as given, so a null in the request clears the stored bound.
     */
    public void updateInfo(TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq req) {
        this.lwstsped = req.getLwstsped();
        this.hghssped = req.getHghssped();
    }

    public TbVmsIfscCmtrGrad() {

    }

    /* entity gen 생성자 */
    public TbVmsIfscCmtrGrad(Long vmsIfscId, String cmtrGradCd, Integer lwstsped, Integer hghssped) {
        // Lombok's class-level builder calls this constructor, so its parameters must stay in
        // field order.
        this.vmsIfscId = vmsIfscId;
        this.cmtrGradCd = cmtrGradCd;
        this.lwstsped = lwstsped;
        this.hghssped = hghssped;
    }

}
