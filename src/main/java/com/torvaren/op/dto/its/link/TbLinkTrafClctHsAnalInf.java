package com.torvaren.op.dto.its.link;

import java.math.BigDecimal;

/**
 * Numeric values come back as BigDecimal, while TbLinkTrafClctHsAnalDto holds Long and Integer, so
 * each value needs converting.
 */
public interface TbLinkTrafClctHsAnalInf {
	/** 도로이름*/
	String getRoadName();
	/** 시작노드 정보*/
	String getFromNodeInfo();
	/** 종료노드 정보*/
	String getToNodeInfo();
	/**링크아이디*/
	BigDecimal getLinkId();
	/** 가공일시*/
    String getPrcnDt();
	/** 운영자개입 속도*/
	BigDecimal getOper01();
	/** 중앙센터-UTIS 속도*/
	BigDecimal getUtis01();
	/** 중앙센터-ITS 속도*/
	BigDecimal getUtis02();
	/** 영상VDS 속도*/
	BigDecimal getVds01();
	/** 민간정보 속도*/
	BigDecimal getMoct01();
}
