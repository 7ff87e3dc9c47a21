/*
 * Fixed set of codes, each paired with a bracketed display label. Class initialisation builds a
 * static map from code to constant once, so findValue can look up a label by exact code.
 */
package com.torvaren.op.entity.domain;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

@Getter
public enum eAdjsSorc implements ICodeValue{
	MCS0("MCS0", "[MCS0] 결측보정 없음"),
	MCS1("MCS1", "[MCS1] 링크5분패턴"),
	MCS2("MCS2", "[MCS2] 15분이동평균"),
	MCS3("MCS3", "[MCS3] 링크15분패턴"),
	MCS8("MCS8", "[MCS8] 결측보정실패"),
	MCS9("MCS9", "[MCS9] 결측보정오류");
	
    private final String code;
    private final String value;
    private static final Map<String, eAdjsSorc> map = new HashMap<>();
    
    static {
        for (eAdjsSorc e : values()) {
            map.put(e.code, e);
        }
    }

    private eAdjsSorc(final String code, final String value) {
    	this.code = code;
        this.value = value;
    }

	@Override
	public String getUnknown() {
		return "LTC0";
	}
    
    /**
     * Looks up by exact, case-sensitive code. A null or unlisted code makes map.get return null,
     * so the getValue call throws NullPointerException.
     */
    public static String findValue(String code) {
    	return map.get(code).getValue();
    }
}
