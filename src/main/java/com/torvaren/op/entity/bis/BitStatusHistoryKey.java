/*
 * Composite identifier made of two timestamps and a string id. Lombok generates equals and
 * hashCode over all three fields, so two keys match only when every field matches.
 */
package com.torvaren.op.entity.bis;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString
@EqualsAndHashCode
@NoArgsConstructor @AllArgsConstructor
public class BitStatusHistoryKey implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private LocalDateTime recorddate;
	private LocalDateTime recordtimestamp;
	private String bitid;
}
