/*
 * Holds a VMS controller number and a registration-time string as a serializable value; Lombok
 * generates accessors, equals and hashCode, which is the shape JPA needs for a composite key
 * class.
 */
package com.torvaren.op.entity.its.vms;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbVmsSttsHsKey implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long vmsCtlrNmbr;
	private String rgstDt; // 등록일시
}
