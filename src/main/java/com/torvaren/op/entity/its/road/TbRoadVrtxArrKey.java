/*
 * Holds the composite identifier of TbRoadVrtxArr, made of road ID and level; Lombok @Data
 * generates the equals and hashCode used to compare keys.
 */
package com.torvaren.op.entity.its.road;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TbRoadVrtxArrKey implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long roadId;
    private Integer levl;
}
