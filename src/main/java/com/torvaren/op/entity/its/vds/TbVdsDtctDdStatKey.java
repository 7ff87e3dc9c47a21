/*
 * Holds the composite id of the daily stat entity: @Data gives value-based equals and hashCode
 * over the three fields, and the no-arg constructor lets the persistence provider instantiate it.
 * The hand-written getters and setters are used in place of Lombok's.
 */
package com.torvaren.op.entity.its.vds;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * VDS 검지기 일 통계 Key.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbVdsDtctDdStatKey implements Serializable {

	private static final long serialVersionUID = 1L;
	
    private String dtctNmbr; // 검지기 번호
    private String statDt; // 통계 일시
    private String systKindDvsn; // 시스템 종류 구분

    public String getDtctNmbr() {
		return dtctNmbr;
	}

	public String getStatDt() {
		return statDt;
	}

	public String getSystKindDvsn() {
		return systKindDvsn;
	}

	public void setDtctNmbr(String dtctNmbr) {
		this.dtctNmbr = dtctNmbr;
	}

	public void setStatDt(String statDt) {
		this.statDt = statDt;
	}

	public void setSystKindDvsn(String systKindDvsn) {
		this.systKindDvsn = systKindDvsn;
	}

}
