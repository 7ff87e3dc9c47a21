/*
 * Composite identifier class for TbCctvMonitoring. Its three fields must match the entity's @Id
 * fields by name and type, and @Data supplies the equals and hashCode used to compare keys.
 */
package com.torvaren.op.entity.its.cctv;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Data
public class TbCctvMonitoringKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer monitoringType;
    private String monitoringNm;
    private Integer monitoringSeq;
}
