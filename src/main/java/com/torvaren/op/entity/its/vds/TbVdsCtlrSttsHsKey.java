/*
 * Composite key for TbVdsCtlrSttsHs. Its field names and types mirror the entity's two @Id fields,
 * and Lombok generates the equals and hashCode that JPA uses to compare keys.
 */
package com.torvaren.op.entity.its.vds;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TbVdsCtlrSttsHsKey implements Serializable {

    private static final long serialVersionUID = 1L;

    @Getter
    @Setter
    private String ctlrMngmNmbr;

    @Getter
    @Setter
    private String ocrrDt;
}
