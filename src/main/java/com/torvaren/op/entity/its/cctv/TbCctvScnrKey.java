package com.torvaren.op.entity.its.cctv;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * CCTV 시나리오 복합키
 */
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class TbCctvScnrKey implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * CCTV 관리 번호
	 */
	private Long cctvMngmNmbr;

	/**
	 * 시작 시각
	 */
	private String strtHms;

	/**
	 * 종료 시각
	 */
	private String endHms;

	/**
	 * CCTV 관리 번호 Setter
	 * @param cctvMngmNmbr the cctvMngmNmbr
	 */
	public void setCctvMngmNmbr(Long cctvMngmNmbr) { this.cctvMngmNmbr = cctvMngmNmbr; }

	/**
	 * 시작 시각 Setter
	 * @param strtHms the strtHms
	 */
	public void setStrtHms(String strtHms) { this.strtHms = strtHms; }

	/**
	 * 종료 시각 Setter
	 * @param endHms the endHms
	 */
	public void setEndHms(String endHms) { this.endHms = endHms; }
}
