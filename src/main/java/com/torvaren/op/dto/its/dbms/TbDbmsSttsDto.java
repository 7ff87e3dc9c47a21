/*
 * Carries one DB server's status for API responses: server id and name, a tablespace name with its
 * remaining capacity, sessions in use and an update time. Jackson writes each field under its
 * snake_case @JsonProperty name, the Swagger annotations describe the model, and Lombok supplies
 * accessors and a builder.
 */
package com.torvaren.op.dto.its.dbms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * packageName    : com.torvaren.op.dto.its.dbms
 * fileName       : TbDbmsSttsDto
 * description    : DB서버 상태
 */
@Data
@Builder
@ApiModel(value = "TbDbSvrSttsDto(DB 서버 상태)")
public class TbDbmsSttsDto implements Serializable {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "DB 서버 ID")
	@JsonProperty(value = "db_svr_id")
	private String dbSvrId;

	@ApiModelProperty(value = "DB 서버 명")
	@JsonProperty(value = "db_svr_nm")
	private String dbSvrNm;

	@ApiModelProperty(value = "테이블스페이스 명")
	@JsonProperty(value = "tbls_nm")
	private String tblsNm;

	@ApiModelProperty(value = "테이블스페이스 잔여 용량")
	@JsonProperty(value = "tbls_rmnd_cpct")
	private String tblsRmndCpct;

	@ApiModelProperty(value = "사용 세션")
	@JsonProperty(value = "use_sesn")
	private String useSesn;

	@ApiModelProperty(value = "갱신 일시")
	@JsonProperty(value = "updt_dt")
	private String updtDt;
}
