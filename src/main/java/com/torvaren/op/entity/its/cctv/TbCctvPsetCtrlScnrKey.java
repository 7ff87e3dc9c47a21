package com.torvaren.op.entity.its.cctv;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * CCTV 프리셋 제어 스케줄 복합키
 */
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class TbCctvPsetCtrlScnrKey implements Serializable {

	/**
	 * Two keys are equal only when the CCTV number, preset number and schedule time all match,
	 * nulls included. A different schedule time therefore names a different row.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * CCTV 관리 번호
	 */
	private Long cctvMngmNmbr;

	/**
	 * 프리셋 번호
	 */
	private String psetNmbr;

	/**
	 * 스케줄 시간
	 */
	private String schdHm;

	/**
	 * CCTV 관리 번호 Setter
	 * @param cctvMngmNmbr the cctvMngmNmbr
	 */
	public void setCctvMngmNmbr(Long cctvMngmNmbr) { this.cctvMngmNmbr = cctvMngmNmbr; }

	/**
	 * 프리셋 번호 Setter
	 * @param psetNmbr the psetNmbr
	 */
	public void setPsetNmbr(String psetNmbr) { this.psetNmbr = psetNmbr; }

	/**
	 * 스케줄 시간 Setter
	 * @param schdHm the schdHm
	 */
	public void setSchdHm(String schdHm) { this.schdHm = schdHm; }
}
