/*
 * Composite primary key for TbCmmnCd, holding the same cmmnCd and cmmnClsfCd fields that JPA
 * copies out of an entity to look it up or compare identities. Two keys are equal when both parts
 * are equal, with two nulls counting as equal. hashCode is derived from the same two parts, so
 * equal keys always hash alike.
 */
package com.torvaren.op.entity.its.code;

import java.io.Serializable;

public class TbCmmnCdKey implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String cmmnCd;
	private String cmmnClsfCd;

	public String getCmmnCd() {
		return this.cmmnCd;
	}
	
	public String getCmmnClsfCd() {
		return this.cmmnClsfCd;
	}

	public void setCmmnCd(String cmmnCd) {
		this.cmmnCd = cmmnCd;
	}
	
	public void setCmmnClsfCd(String cmmnClsfCd) {
		this.cmmnClsfCd = cmmnClsfCd;
	}

    @Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof TbCmmnCdKey)) return false;
		TbCmmnCdKey other = (TbCmmnCdKey) o;
		// canEqual lets a subclass that overrides it refuse equality with a plain key, which keeps
		// equals symmetric in both directions.
		if (!other.canEqual(this)) return false;
		Object this_cmmnCd = getCmmnCd();
		Object other_cmmnCd = other.getCmmnCd();
		if (this_cmmnCd == null ? other_cmmnCd != null : !this_cmmnCd.equals(other_cmmnCd)) return false;
		Object this_cmmnClsfCd = getCmmnClsfCd();
		Object other_cmmnClsfCd = other.getCmmnClsfCd();
		return this_cmmnClsfCd == null ? other_cmmnClsfCd == null : this_cmmnClsfCd.equals(other_cmmnClsfCd);
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof TbCmmnCdKey;
	}
	
	@Override
	public int hashCode() {
		// Starts at 1, then for each part multiplies by 59 and adds the part's hash, or 43 if the
		// part is null. With both parts null the result is (1*59+43)*59+43 = 6061.
		int PRIME = 59;
		int result = 1;
		Object $cmmnCd = getCmmnCd();
		result = result * PRIME + ($cmmnCd == null ? 43 : $cmmnCd.hashCode());
		Object $cmmnClsfCd = getCmmnClsfCd();
		return result * PRIME + ($cmmnClsfCd == null ? 43 : $cmmnClsfCd.hashCode());
	}
	
    @Override
	public String toString() {
		return "TbCmmnCdKey(cmmnCd=" + getCmmnCd() + ", cmmnClsfCd=" + getCmmnClsfCd() + ")";
	}
    
    /**
     * Lets JPA instantiate the key before filling its two fields.
     */
    public TbCmmnCdKey() {
    }

    /**
     * 
     * @param cmmnCd 공통 코드 
     * @param cmmnClsfCd 공통 분류 코드
     */
    public TbCmmnCdKey(String cmmnCd, String cmmnClsfCd) {
    	this.cmmnCd = cmmnCd;
        this.cmmnClsfCd = cmmnClsfCd;
    }
}
