/*
 * Composite key for status history rows. Lombok equality over both fields lets JPA compare
 * identities by system ID and creation time.
 */
package com.torvaren.op.entity.its.unit;

import java.io.Serializable;

/**
 * TB_UNIT_SYST_STTS_HS Key Class
 */
@lombok.Getter
@lombok.Setter
@lombok.EqualsAndHashCode
@lombok.ToString
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
public class TbUnitSystSttsHsKey implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String systId;
	private String crtnDt;

}
