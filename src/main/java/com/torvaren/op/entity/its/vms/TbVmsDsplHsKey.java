/*
 * Composite key for the display-history entity; @Data generates equals and hashCode over all three
 * fields, which JPA uses to identify rows.
 */
package com.torvaren.op.entity.its.vms;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbVmsDsplHsKey implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long vmsCtlrNmbr;

    private String dsplDt;

    private Integer dsplPhaseNum;
}
