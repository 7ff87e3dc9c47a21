/*
 * Serializable carrier for one process record, described to Swagger and mapped to JSON by Jackson.
 * Lombok generates a builder, getters, equals, hashCode and toString over all eight fields. The
 * hand-written setters carry the same @JsonProperty names as the fields, so reads and writes use
 * one lower-case key per field.
 */
package com.torvaren.op.dto.bis;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
@Getter
@ApiModel(value = "ProcessDto(프로세스 정보)")
public class BisProcessDto implements Serializable {

	/**
	 * Java serialization checks this value on read, so changing it makes earlier serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Wire name and Swagger label both equal the field name. Renaming the field keeps the JSON key
	 * unchanged while this annotation stays.
	 */
	@ApiModelProperty(value = "processid")
	@JsonProperty("processid")
	private Integer processid;

	@ApiModelProperty(value = "processname")
	@JsonProperty("processname")
	private String processname;

	@ApiModelProperty(value = "processos")
	@JsonProperty("processos")
	private String processos;

	@ApiModelProperty(value = "processlocation")
	@JsonProperty("processlocation")
	private String processlocation;

	@ApiModelProperty(value = "processver")
	@JsonProperty("processver")
	private String processver;

	@ApiModelProperty(value = "processdesc")
	@JsonProperty("processdesc")
	private String processdesc;

	@ApiModelProperty(value = "port")
	@JsonProperty("port")
	private Integer port;

	@ApiModelProperty(value = "processtime")
	@JsonProperty("processtime")
	private Integer processtime;

	@JsonProperty("processid")
	public void setProcessid(Integer processid) {
		this.processid = processid;
	}

	@JsonProperty("processname")
	public void setProcessname(String processname) {
		this.processname = processname;
	}

	@JsonProperty("processos")
	public void setProcessos(String processos) {
		this.processos = processos;
	}

	@JsonProperty("processlocation")
	public void setProcesslocation(String processlocation) {
		this.processlocation = processlocation;
	}

	@JsonProperty("processver")
	public void setProcessver(String processver) {
		this.processver = processver;
	}

	@JsonProperty("processdesc")
	public void setProcessdesc(String processdesc) {
		this.processdesc = processdesc;
	}

	@JsonProperty("port")
	public void setPort(Integer port) {
		this.port = port;
	}

	/**
	 * Like the other setters, this accepts null. The generated equals and hashCode treat two null
	 * values as equal.
	 */
	@JsonProperty("processtime")
	public void setProcesstime(Integer processtime) {
		this.processtime = processtime;
	}

}
