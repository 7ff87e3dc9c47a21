/*
 * Holds two string values as a serializable key whose equals and hashCode, generated by Lombok,
 * compare both fields together.
 */
package com.torvaren.op.entity.its.facility;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class TbFcltFailRparHsKey implements Serializable{

	private static final long serialVersionUID = 1L;	

	private String crtnDt;	//작성일자

	private String failHsSeq;	//장애이력순번

}
