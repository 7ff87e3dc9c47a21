/*
 * Composite identifier whose three fields match the entity's @Id fields by name and type; Lombok
 * @Data supplies equals and hashCode.
 */
package com.torvaren.op.entity.its.vms;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * VMS 교통 정보 표출 일정 복합 키 클래스.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbVmsMsgDsplSchKey implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long vmsCtlrNmbr;
    private String trfcSituTypeCd;
    private Integer phase;
}
