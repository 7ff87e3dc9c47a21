/*
 * Composite key for TbIfscTrafHs, mirroring its two Id fields, with value-based equals and
 * hashCode from Lombok's Data.
 */
package com.torvaren.op.entity.its.ifsc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 정보제공구간 소통상황 이력 엔티티 키 클래스
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbIfscTrafHsKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long ifscId;

    private String prcnDt;
}
