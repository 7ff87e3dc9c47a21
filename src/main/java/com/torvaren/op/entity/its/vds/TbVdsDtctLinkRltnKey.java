/*
 * Value class pairing a detector number with a link ID. It compares both fields null-safely and
 * hashes the same two fields, so instances can serve as map keys or JPA identifiers.
 */
package com.torvaren.op.entity.its.vds;

import java.io.Serializable;

public class TbVdsDtctLinkRltnKey implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	private String dtctNmbr;
	private Long linkId;
	public String getDtctNmbr() {
		return dtctNmbr;
	}
	public Long getLinkId() {
		return linkId;
	}
	public void setDtctNmbr(String dtctNmbr) {
		this.dtctNmbr = dtctNmbr;
	}
	public void setLinkId(Long linkId) {
		this.linkId = linkId;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof TbVdsDtctLinkRltnKey)) {
			return false;
		}
		TbVdsDtctLinkRltnKey other = (TbVdsDtctLinkRltnKey) o;
		// canEqual keeps equality symmetric if a subclass narrows what it will compare with.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		// linkId is checked before dtctNmbr; the order affects only which mismatch ends the
		// comparison, not the result.
		Object this$linkId = this.getLinkId();
		Object other$linkId = other.getLinkId();
		if (this$linkId == null ? other$linkId != null : !this$linkId.equals(other$linkId)) {
			return false;
		}
		Object this$dtctNmbr = this.getDtctNmbr();
		Object other$dtctNmbr = other.getDtctNmbr();
		if (this$dtctNmbr == null ? other$dtctNmbr != null : !this$dtctNmbr.equals(other$dtctNmbr)) {
			return false;
		}
		return true;
	}
	protected boolean canEqual(Object other) {
		return other instanceof TbVdsDtctLinkRltnKey;
	}
	@Override
	public int hashCode() {
		// Example: linkId 7L with a null dtctNmbr gives (1*59+7)*59+43 = 66*59+43 = 3937, since
		// Long.hashCode(7) is 7.
		final int PRIME = 59;
		int result = 1;
		Object $linkId = this.getLinkId();
		result = result * PRIME + ($linkId == null ? 43 : $linkId.hashCode());
		Object $dtctNmbr = this.getDtctNmbr();
		result = result * PRIME + ($dtctNmbr == null ? 43 : $dtctNmbr.hashCode());
		return result;
	}
	@Override
	public String toString() {
		return "TbVdsDtctLinkRltnKey(dtctNmbr=" + this.getDtctNmbr() + ", linkId=" + this.getLinkId() + ")";
	}
	/**
	 * Needed by JPA and serialization frameworks that instantiate the class before setting fields.
	 */
	public TbVdsDtctLinkRltnKey() {
		super();
	}
	public TbVdsDtctLinkRltnKey(String dtctNmbr, Long linkId) {
		super();
		this.dtctNmbr = dtctNmbr;
		this.linkId = linkId;
	}
}
