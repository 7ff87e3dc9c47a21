/*
 * Carries one display-method code, its name and two explanatory texts, mapped to snake_case JSON
 * keys and described for Swagger. It is built with the Lombok builder, read through generated
 * getters and updated through public setters that carry the same JSON keys as their fields.
 * Equality, hashing and toString are generated from all four fields.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.io.Serializable;

@ApiModel(value = "TbVmsMsgDsplMthdDto(VMS 메시지 표출 방법)")
@Getter
@EqualsAndHashCode
@ToString
public class TbVmsMsgDsplMthdDto implements Serializable {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "VMS 메시지 표출 방법 코드")
	@JsonProperty("vms_msg_dspl_mthd_cd")
	private Integer vmsMsgDsplMthdCd;		              //VMS 메시지 표출 방법 코드

	@ApiModelProperty(value = "VMS 메시지 표출 방법 명")
	@JsonProperty("vms_msg_dspl_mthd_nm")
	private String vmsMsgDsplMthdNm;			          //VMS 메시지 표출 방법 명

	@ApiModelProperty(value = "표출 방법 설명")
	@JsonProperty("dspl_mthd_expl")
	private String dsplMthdExpl;		

	@ApiModelProperty(value = "VMS 메시지 표출 방법 코드 설명")
	@JsonProperty("vms_msg_dspl_mthd_desc")
	private String vmsMsgDsplMthdDesc;	

	/**
	 * The builder calls this constructor, so fields it never sets arrive as null.
	 */
	@Builder
	TbVmsMsgDsplMthdDto(Integer vmsMsgDsplMthdCd, String vmsMsgDsplMthdNm, String dsplMthdExpl,
			String vmsMsgDsplMthdDesc ) {
		this.vmsMsgDsplMthdCd = vmsMsgDsplMthdCd;
		this.vmsMsgDsplMthdNm = vmsMsgDsplMthdNm;
		this.dsplMthdExpl = dsplMthdExpl;
		this.vmsMsgDsplMthdDesc = vmsMsgDsplMthdDesc;
	}
	@JsonProperty("vms_msg_dspl_mthd_cd")
	public void setVmsMsgDsplMthdCd(Integer vmsMsgDsplMthdCd) {
		this.vmsMsgDsplMthdCd = vmsMsgDsplMthdCd;
	}

	@JsonProperty("vms_msg_dspl_mthd_nm")
	public void setVmsMsgDsplMthdNm(String vmsMsgDsplMthdNm) {
		this.vmsMsgDsplMthdNm = vmsMsgDsplMthdNm;
	}

	@JsonProperty("dspl_mthd_expl")
	public void setDsplMthdExpl(String dsplMthdExpl) {
		this.dsplMthdExpl = dsplMthdExpl;
	}

	@JsonProperty("vms_msg_dspl_mthd_desc")
	public void setVmsMsgDsplMthdDesc(String vmsMsgDsplMthdDesc) {
		this.vmsMsgDsplMthdDesc = vmsMsgDsplMthdDesc;
	}
}
