/*
 * Composite key of TbVmsDsplPrst, made of controller number and phase. Lombok generates the equals
 * and hashCode that JPA uses to compare identities.
 */
package com.torvaren.op.entity.its.vms;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class TbVmsDsplPrstKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long vmsCtlrNmbr;
	private Integer phase;
}
