package com.torvaren.op.entity.its.cctv;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <pre>
 * com.torvaren.op.entity.its.cctv
 * TbCctvSttsHsKey.java
 * </pre>
 * 
 * <pre>
 * CCTV 상태 이력 키
 * </pre>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbCctvSttsHsKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long cctvMngmNmbr;

    private String crtnDt;

}
