/*
 * Maps one row of the PROCESS table, keyed by processid, to a read-only JPA entity. Lombok
 * generates getters but no setters, so instances are filled by JPA through the no-args constructor
 * or built with the builder. toDto copies all eight columns into a BisProcessDto for the API
 * layer.
 */
package com.torvaren.op.entity.bis;

import com.torvaren.op.dto.bis.BisProcessDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@ApiModel("PROCESS")
@Entity
@Table(name = "PROCESS")
@Getter
@Builder @NoArgsConstructor
@AllArgsConstructor
public class BisProcess implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key, a NUMBER column limited to six digits and never null; the entity has no other
	 * key field.
	 */
	@ApiModelProperty("PROCESSID")
    @Column(name = "PROCESSID", columnDefinition = "NUMBER", length = 6, nullable = false)
    @Id
    private Integer processid;

    @ApiModelProperty("PROCESSNAME")
    @Column(name = "PROCESSNAME" , length = 50)
    private String processname;

    @ApiModelProperty("PROCESSOS")
    @Column(name = "PROCESSOS" , length = 50)
    private String processos;

    @ApiModelProperty("PROCESSLOCATION")
    @Column(name = "PROCESSLOCATION" , length = 100)
    private String processlocation;

    @ApiModelProperty("PROCESSVER")
    @Column(name = "PROCESSVER" , length = 8)
    private String processver;

    @ApiModelProperty("PROCESSDESC")
    @Column(name = "PROCESSDESC" , length = 100)
    private String processdesc;

    /**
     * Port and processtime are nullable Integer NUMBER columns of up to five digits, so rows with
     * empty values load as null rather than zero.
     */
    @ApiModelProperty("PORT")
    @Column(name = "PORT", columnDefinition = "NUMBER", length = 5)
    private Integer port;

    @ApiModelProperty("PROCESSTIME")
    @Column(name = "PROCESSTIME", columnDefinition = "NUMBER", length = 5)
    private Integer processtime;
    
    /**
     * Copies each column one-to-one, so a column added to the entity must also be added here and
     * to BisProcessDto to reach clients.
     */
    public BisProcessDto toDto() {
 	   return BisProcessDto.builder()
 			   .processid(this.processid)
 			   .processname(this.processname)
 			   .processos(this.processos)
 			   .processlocation(this.processlocation)
 			   .processver(this.processver)
 			   .processdesc(this.processdesc)
 			   .port(this.port)
 			   .processtime(this.processtime)
 			   .build();
    }
}
