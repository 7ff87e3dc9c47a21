/*
 * Composite key for TbCmtrGradClsf. Its field names and types must match that entity's two @Id
 * fields, and @Data supplies equals and hashCode.
 */
package com.torvaren.op.entity.its.code;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 소통 등급 분류 복합 키 엔터티
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class TbCmtrGradClsfKey implements Serializable {

    private static final long serialVersionUID = 1L;
    private String sectGradCd;
    private String cmtrGradCd;
}
