/*
 * Composite primary key for TbVmsFormObject. Lombok builds equals and hashCode from both fields,
 * so two keys with the same pair of IDs are equal.
 */
package com.torvaren.op.entity.its.vms;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class TbVmsFormObjectKey implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer formObjectId;
    private Integer vmsFormId;
}
