/*
 * Composite primary key class for TbIncdEstmSect; Lombok @Data gives equals and hashCode over both
 * fields, which JPA uses to tell rows apart.
 */
package com.torvaren.op.entity.its.incident;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 돌발상황 예상 구간 엔티티 키
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbIncdEstmSectKey implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 링크ID
     */
    private Long linkId;

    /**
     * 검지 일시
     */
    private String detcDt;
}
