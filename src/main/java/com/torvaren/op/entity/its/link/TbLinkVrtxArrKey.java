/*
 * Composite key for TbLinkVrtxArr, where @Data supplies equals and hashCode over linkId and levl,
 * which JPA uses to match entity identities.
 */
package com.torvaren.op.entity.its.link;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TbLinkVrtxArrKey implements Serializable{
	private static final long serialVersionUID = 1L;

	private	Long 	linkId;
	private	Integer	levl;

	public TbLinkVrtxArrKey(
			Long 	linkId,
			Integer	levl
			) {
		this.linkId = linkId;
		this.levl = levl;
	}
}
