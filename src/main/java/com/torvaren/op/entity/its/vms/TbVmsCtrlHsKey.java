/*
 * Holds the three @Id columns of TbVmsCtrlHs as one composite key; field names and types must
 * match that entity for the id-class mapping.
 */
package com.torvaren.op.entity.its.vms;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * VMS제어이력
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TbVmsCtrlHsKey implements Serializable {
    private static final long serialVersionUID = 1L;

    //제어 일시
    private String ctlDt;
    //VMS 제어기 번호
    private Long vmsCtlrNmbr;
    //제어유형(V01:전광판ON,V02:전광판OFF,V03:제어기리셋,V04:함체환경설정,V05:전광판ON/OFF시각설정)
    private String ctlType;
}
