/*
 * Composite key for the arterial-road/road link. Its field names and types mirror the entity's two
 * @Id fields, and Lombok's value equality lets keys be compared.
 */
package com.torvaren.op.entity.its.atrd;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString
@EqualsAndHashCode
@NoArgsConstructor @AllArgsConstructor
public class TbAtrdRoadRltnKey implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String atrdId;
	
	private Long roadId;
}
