/*
 * Contract for enums that carry a code, a display value and a fallback code.
 */
package com.torvaren.op.entity.domain;

public interface ICodeValue {
	
	String getCode();
	
	String getValue();
	
	String getUnknown();
	
}
