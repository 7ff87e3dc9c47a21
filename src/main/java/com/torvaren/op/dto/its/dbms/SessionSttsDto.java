/*
 * Holds one session-usage reading, an integer instance id and a Double count of sessions in use;
 * Lombok generates accessors, a builder and both constructors.
 */
package com.torvaren.op.dto.its.dbms;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * packageName    : com.torvaren.op.dto.its.dbms
 * fileName       : SessionSttsDto
 * description    : 세션 상태 DTO
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SessionSttsDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lombok keeps the upper-case names in accessors, e.g. getINST_ID and getUSE_SESN.
	 */
	private Integer INST_ID;
	private Double USE_SESN;
}
