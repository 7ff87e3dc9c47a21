/*
 * Composite primary key for TbVmsFormObjectType, pairing the form type code with the object type
 * code. Lombok @Data generates the equals and hashCode that JPA relies on to compare identifiers.
 */
package com.torvaren.op.entity.its.vms;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
public class TbVmsFormObjectTypeKey implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer vmsFormTypeCd;
    private Integer vmsFormObjectTypeCd;

    public TbVmsFormObjectTypeKey(Integer vmsFormTypeCd, Integer vmsFormObjectTypeCd) {
        this.vmsFormTypeCd = vmsFormTypeCd;
        this.vmsFormObjectTypeCd = vmsFormObjectTypeCd;
    }
}
