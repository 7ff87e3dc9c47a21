package com.torvaren.op.entity.its.vms;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * JPA ID Key Class
 * VMS Link 정보제공구간 관리 ID 클래스
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TbVmsLinkIfscKey implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * VMS 정보제공구간 ID
     */
    private Long vmsIfscId;

    /**
     * 정보제공구간 ID
     */
    private Long ifscId;
}
