package com.torvaren.op.entity.its.vds;

import java.io.Serializable;

/**
 * VDS 검지기 신뢰도 조건 엔터티 복합 키
 */
@lombok.Getter
@lombok.Setter
@lombok.EqualsAndHashCode
@lombok.ToString
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
public class TbVdsDtctRlblCndtKey implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 검지기 번호 */
    private String dtctNmbr;

    /** 시스템 종류 구분 */
    private String systKindDvsn;

}
