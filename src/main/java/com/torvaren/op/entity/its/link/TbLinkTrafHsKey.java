/*
 * Composite key for TbLinkTrafHs; its field names and types match that entity's two @Id fields, as
 * @IdClass requires.
 */
package com.torvaren.op.entity.its.link;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbLinkTrafHsKey implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private Long linkId;
	private String prcnDt;
	
}
