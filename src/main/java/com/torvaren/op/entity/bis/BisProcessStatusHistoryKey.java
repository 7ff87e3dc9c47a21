/*
 * Composite key class for BisProcessStatusHistory; its field names and types must match that
 * entity's three @Id fields, and @Data supplies equals and hashCode.
 */
package com.torvaren.op.entity.bis;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BisProcessStatusHistoryKey implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer processid;
	
	private String processstatekind;
	
	private LocalDateTime collecttimestamp;

}
