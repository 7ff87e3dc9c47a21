/*
 * Maps rows of PROCESSSTATUS_HISTORY, whose composite key is processid, processstatekind and
 * collecttimestamp, declared through BisProcessStatusHistoryKey. A process can therefore have many
 * rows for the same state kind, told apart by timestamp. toDto copies all five columns into
 * BisProcessStatusHistoryDto.
 */
package com.torvaren.op.entity.bis;

import com.torvaren.op.dto.bis.BisProcessStatusHistoryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@ApiModel("")
@Entity
@Table(name = "PROCESSSTATUS_HISTORY")
@IdClass(BisProcessStatusHistoryKey.class)
@Getter
@Builder @NoArgsConstructor
@AllArgsConstructor
public class BisProcessStatusHistory implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("PROCESSID")
    @Column(name = "PROCESSID", columnDefinition = "NUMBER", length = 6, nullable = false)
    @Id
    private Integer processid;

    @ApiModelProperty("PROCESSSTATEKIND")
    @Column(name = "PROCESSSTATEKIND", columnDefinition = "CHAR", length = 1, nullable = false)
    @Id
    private String processstatekind;

    /**
     * Required but not part of the key, so two rows may share a collectdate.
     */
    @ApiModelProperty("")
    @Column(name = "COLLECTDATE", nullable = false)
    private LocalDateTime collectdate;

    /**
     * The third key column; together with processid and processstatekind it identifies a single
     * history row.
     */
    @ApiModelProperty("")
    @Column(name = "COLLECTTIMESTAMP", nullable = false)
    @Id
    private LocalDateTime collecttimestamp;

    @ApiModelProperty("")
    @Column(name = "PROCESSSTATUS", columnDefinition = "CHAR", length = 1)
    private String processstatus;
    
    public BisProcessStatusHistoryDto toDto() {
 	   return BisProcessStatusHistoryDto.builder()
 			   .collectdate(this.collectdate)
 			   .collecttimestamp(this.collecttimestamp)
 			   .processid(this.processid)
 			   .processstatekind(this.processstatekind)
 			   .processstatus(this.processstatus)
 			   .build();
    }
}
