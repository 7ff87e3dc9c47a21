/*
 * Composite primary key holding the four key columns shared by TbReptCngsSect and
 * TbReptCngsSectTraf. As @IdClass requires, its field names and types mirror those entities' @Id
 * fields, and Lombok @Data supplies the equals and hashCode that comparing keys relies on.
 */
package com.torvaren.op.entity.its.ifsc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbReptCngsSectKey implements Serializable{
	private static final long serialVersionUID = 1L;
	
	// 정보제공구간 ID
	private Long ifscId;
	// 통계 년월
	private String statYm;
	// 요일 유형 코드
	private String dayTypeCd;
	// 혼잡 시작 시분
	private String cnfsStrtHm;
	
	public Long getIfscId() {
		return ifscId;
	}
	public String getStatYm() {
		return statYm;
	}
	public String getDayTypeCd() {
		return dayTypeCd;
	}
	public String getCnfsStrtHm() {
		return cnfsStrtHm;
	}
	public void setIfscId(Long ifscId) {
		this.ifscId = ifscId;
	}
	public void setStatYm(String statYm) {
		this.statYm = statYm;
	}
	public void setDayTypeCd(String dayTypeCd) {
		this.dayTypeCd = dayTypeCd;
	}
	public void setCnfsStrtHm(String cnfsStrtHm) {
		this.cnfsStrtHm = cnfsStrtHm;
	}
}
