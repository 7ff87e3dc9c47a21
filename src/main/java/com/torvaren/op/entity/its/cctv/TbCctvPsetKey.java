package com.torvaren.op.entity.its.cctv;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * CCTV 프리셋 복합키
 */
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class TbCctvPsetKey implements Serializable {

	/**
	 * Keys are equal only when both the CCTV number and the preset number match. A null in either
	 * field matches only the same null.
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
	 * CCTV 관리 번호 Setter
	 * @param cctvMngmNmbr the cctvMngmNmbr
	 */
	public void setCctvMngmNmbr(Long cctvMngmNmbr) { this.cctvMngmNmbr = cctvMngmNmbr; }

	/**
	 * 프리셋 번호 Setter
	 * @param psetNmbr the psetNmbr
	 */
	public void setPsetNmbr(String psetNmbr) { this.psetNmbr = psetNmbr; }
}
