/*
 * Seven day-of-week codes, DTW1 through DTW7, each with a label. A static map filled at class load
 * lets findValue turn a code into its label.
 */
package com.torvaren.op.entity.domain;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

@Getter
public enum eDayTypeCd implements ICodeValue{
	DTW1("DTW1", "[DTW1] 월요일"),
	DTW2("DTW2", "[DTW2] 화요일"),
	DTW3("DTW3", "[DTW3] 수요일"),
	DTW4("DTW4", "[DTW4] 목요일"),
	DTW5("DTW5", "[DTW5] 금요일"),
	DTW6("DTW6", "[DTW6] 토요일"),
	DTW7("DTW7", "[DTW7] 일요일");
	
    private String code;
    private String value;
    private static final Map<String, eDayTypeCd> map = new HashMap<>();
    
    static {
        for (eDayTypeCd e : values()) {
            map.put(e.code, e);
        }
    }

    eDayTypeCd(String code, String value) {
    	this.code = code;
        this.value = value;
    }

    public String getCode() {
        return this.code;
    }

    public String getValue() {
        return this.value;
    }

	@Override
	public String getUnknown() {
		// DTW0 matches none of the seven constants.
		return "DTW0";
	}
    
    /**
     * A null or unlisted code gets null from the map, and getValue then throws
     * NullPointerException.
     */
    public static String findValue(String code) {
    	return map.get(code).getValue();
    }
}
