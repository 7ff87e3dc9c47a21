/*
 * Composite primary key of TbVilgFrcs: zone code, announcement date-time and order. Lombok's @Data
 * supplies the equals and hashCode that JPA identity comparison needs.
 */
package com.torvaren.op.entity.its.weather;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbVilgFrcsKey implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 동네 예보 구역 코드
	 */
	private Long vilgFrcsZoneCd;
	
	/**
	 * 발표 일시
	 */
	private String anncDt;
	
	/**
	 * 순서
	 */
	private Integer ord;	
}
