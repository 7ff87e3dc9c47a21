package com.torvaren.op.entity.its.ifsc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * packageName	: com.torvaren.op.entity.its.ifsc
 * fileName		: TbIfsc15mStatKey.java
 * 설명			: 정보제공구간 15분 통계 Key Entity
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbIfsc15mStatKey implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private Long ifscId;
	private String statDt;
	
}
