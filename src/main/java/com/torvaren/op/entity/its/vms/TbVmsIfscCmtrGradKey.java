package com.torvaren.op.entity.its.vms;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @FileName : TbVmsIfscCmtrGradKey.java
 * @Classification : Entity
 * @Description : VMS_정보제공구간 소통 등급 정보 PK 설정 Entity
 */

@EqualsAndHashCode
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbVmsIfscCmtrGradKey implements Serializable {

    /* Serializable 버전관리 */
    private static final long serialVersionUID = 1L;

    private Long vmsIfscId;
    private String cmtrGradCd;
}
