/*
 * Composite key value that pairs a link id with a creation time string, with Lombok generating the
 * equals and hashCode a key needs.
 */
package com.torvaren.op.entity.its.link;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbLinkSyopTrafKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long linkId;
	private String crtnDt;

}
