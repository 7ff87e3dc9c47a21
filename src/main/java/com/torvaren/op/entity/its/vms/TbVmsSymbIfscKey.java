/*
 * Serves as the @IdClass of TbVmsSymbIfsc, so its field names and types mirror that entity's two
 * @Id fields, and the Lombok equals and hashCode compare both.
 */
package com.torvaren.op.entity.its.vms;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbVmsSymbIfscKey implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer symbLibNmbr;
	private Integer cellId;
}
