/*
 * Declares four getters so callers read rows without knowing implementations.
 */
package com.torvaren.op.dto.its.vms;

import java.math.BigInteger;

public interface TbVmsMsgDsplSchInf {
	Long getNmbr();
	String getTrfc();
	BigInteger getTotal();
	BigInteger getUsed();
}
