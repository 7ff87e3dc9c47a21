/*
 * Pairs a detection number with a system kind as one serializable key; Lombok @Data gives equals
 * and hashCode over both fields.
 */
package com.torvaren.op.entity.its.vds;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * VDS검지평탄화파라미터
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TbVdsDtctSmthParaKey implements Serializable {
    private static final long serialVersionUID = 1L;

    //검지번호
    private String dtctNmbr;
    //시스템종별구분
    private String systKindDvsn;
}
