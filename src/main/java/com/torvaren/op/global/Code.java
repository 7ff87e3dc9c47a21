/*
 * Holds one common-code entry: its code value, description and English description. These are set
 * only through the constructor, since there are no setters, and toString prints all three.
 */
package com.torvaren.op.global;

public class Code {
	private String code;
	private String desc;
	private String englDesc;

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public String getEnglDesc() {
		return englDesc;
	}

	@Override
	public String toString() {
		return "Code(code=" + getCode() + ", desc=" + getDesc() + ", englDesc=" + getEnglDesc() + ")";
	}

	public Code(final String code, final String desc, final String englDesc) {
		this.code = code;
		this.desc = desc;
		this.englDesc = englDesc;
	}
}
