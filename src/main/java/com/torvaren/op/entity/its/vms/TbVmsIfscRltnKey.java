package com.torvaren.op.entity.its.vms;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * JPA ID Key Class
 * VMS 정보제공구간 관리 ID 클래스
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TbVmsIfscRltnKey implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * VMS 제어기 번호 MAX(10)
     */
    private Long vmsCtlrNmbr;

    /**
     * VMS 정보제공구간 ID MAX(10)
     */
    private Long vmsIfscId;
}
