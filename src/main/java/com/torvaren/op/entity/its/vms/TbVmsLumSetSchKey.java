package com.torvaren.op.entity.its.vms;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * JPA ID Key Class
 * VMS 휘도설정 스케쥴 관리 ID 클래스
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TbVmsLumSetSchKey implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * VMS 제어기 번호
     */
    private Long vmsCtlrNmbr;

    /**
     * 설정시각(HH24MI)
     */
    private String schTime;
}
