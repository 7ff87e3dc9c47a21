/*
 * Four grade codes, each with a bracketed label. A static code-to-constant map built at class load
 * supports label lookup by code.
 */
package com.torvaren.op.entity.domain;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

@Getter
public enum eCmtrGradCd implements ICodeValue{
	LTC0("LTC0", "[LTC0] 정보없음"),
	LTC1("LTC1", "[LTC1] 원활"),
	LTC2("LTC2", "[LTC2] 지체"),
	LTC3("LTC3", "[LTC3] 정체");
	
    private final String code;
    private final String value;
    private static final Map<String, eCmtrGradCd> map = new HashMap<>();
    
    static {
        for (eCmtrGradCd e : values()) {
            map.put(e.code, e);
        }
    }

    private eCmtrGradCd(final String code, final String value) {
    	this.code = code;
        this.value = value;
    }

	/**
	 * Returns LTC0's own code, so the fallback always follows that constant's code string.
	 */
	@Override
	public String getUnknown() {
		return eCmtrGradCd.LTC0.getCode();
	}
    
    public static String findValue(String code) {
    	return map.get(code).getValue();
    }
}
