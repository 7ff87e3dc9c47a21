package com.torvaren.op.dto.its.analysis;

import java.math.BigDecimal;

/**
 * Values arrive as BigDecimal, and the Clct DTO constructor narrows them to int in this getter
 * order.
 */
public interface TbClctSystSttsHsClctInf {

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

}
