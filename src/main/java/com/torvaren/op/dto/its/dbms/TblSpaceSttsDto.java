package com.torvaren.op.dto.its.dbms;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * packageName    : com.torvaren.op.dto.its.dbms
 * fileName       : TblSpaceSttsDto
 * description    : 테이블 스페이스 상태 DTO
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TblSpaceSttsDto implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The names stay upper-case, so Lombok generates getTBLS_NM, getTOTAL, getFREE and
	 * getTBLS_REMAIN_STTS.
	 */
	private String TBLS_NM;             // 테이블스페이스명
	private Double TOTAL;               // 총 용량
	private Double FREE;                // 잔여 용량
	private Double TBLS_REMAIN_STTS;    // 테이블 스페이스 잔여 상태
}
