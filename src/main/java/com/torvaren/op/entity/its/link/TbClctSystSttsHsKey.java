/*
 * Composite key for the status history entity: its two fields must match that entity's @Id fields
 * by name and type, and Lombok's equals and hashCode compare both.
 */
package com.torvaren.op.entity.its.link;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor
public class TbClctSystSttsHsKey implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String clctSystCd;										// 수집 시스템 코드
	private String prcnDt;											// 가공 일시
}
