/*
 * Holds the roadId and prcnDt pair as the composite identity of TbRoadTrafHs, with
 * Lombok-generated equals and hashCode.
 */
package com.torvaren.op.entity.its.road;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class TbRoadTrafHsKey implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long      roadId;
    private String    prcnDt;

}
