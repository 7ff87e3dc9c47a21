package com.torvaren.op.dto.its.analysis;

import java.math.BigDecimal;

/**
 * The three count getters have no matching parameter in the Prcn DTO BigDecimal constructor, so
 * their values must be set on the DTO separately.
 */
public interface TbClctSystSttsHsPrcnInf {

	/** 가공일시 */
	String getPrcnDt();

	/**  운영자개입 속도 */
	BigDecimal getOper01();

	/**  중앙센터-UTIS 속도 */
	BigDecimal getUtis01();

	/**  중앙센터-ITS 속도 */
	BigDecimal getUtis02();

	/**  영상VDS 속도 */
	BigDecimal getVds01();

	/**  민간정보 속도 */
	BigDecimal getMoct01();

	/**결측개수*/
	BigDecimal getMissNum();

	/**보정개수*/
	BigDecimal getAdjsNum();

	/**평활화개수*/
	BigDecimal getSmthNum();

}
