/*
 * Composite key for TbLink15mStat; Lombok @Data gives equals and hashCode over linkId and statDt,
 * which JPA relies on to match rows.
 */
package com.torvaren.op.entity.its.link;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TbLink15mStatKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long linkId;    // 링크 ID
    private String statDt;  // 통계 일시

}
