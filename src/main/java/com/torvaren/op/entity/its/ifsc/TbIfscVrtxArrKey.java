/*
 * Composite ID for TbIfscVrtxArr. @Data generates equals and hashCode over both ifscId and levl,
 * which JPA uses to identify rows.
 */
package com.torvaren.op.entity.its.ifsc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class TbIfscVrtxArrKey implements Serializable {

    private static final long serialVersionUID = 1L;

    // 주의사항 : 필드명이 엔터티상의 필드명이랑 동일해야한다.
    private Long ifscId;
    private Integer levl;


}
