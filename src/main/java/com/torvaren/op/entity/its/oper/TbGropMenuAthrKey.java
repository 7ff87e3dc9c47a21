/*
 * Composite key for TbGropMenuAthr, matching its two @Id fields by name and type; @Data supplies
 * the equals and hashCode used to compare keys.
 */
package com.torvaren.op.entity.its.oper;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 그룹-메뉴권한
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TbGropMenuAthrKey implements Serializable {

    private static final long serialVersionUID = 1L;		
	
	// 그룹ID 
    private String gropId;

	// 운영시스템메뉴ID 
    private String operSystMenuId;


}
