/*
 * Holds one display-direction code with its name and two descriptive texts, exposed to JSON under
 * snake_case keys and documented for Swagger. Instances come from the Lombok builder over the
 * package-private constructor, are read through generated getters and changed through the public
 * setters. Each setter repeats its field's JSON key, so field and setter bind to one property.
 * Generated equals and hashCode compare all four fields.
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

@ApiModel(value = "TbVmsMsgDsplDrctDto(VMS 메시지 표출 방향)")
@Getter
@EqualsAndHashCode
@ToString
public class TbVmsMsgDsplDrctDto implements Serializable {
	/**
	 * Fixed version id; Java serialization rejects streams whose id differs.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "VMS 메시지 표출 방향 코드")
	@JsonProperty("vms_msg_dspl_drct_cd")
	private Integer vmsMsgDsplDrctCd;		                           //VMS 메시지 표출 방향 코드

	@ApiModelProperty(value = "VMS 메시지 표출 방향 명")
	@JsonProperty("vms_msg_dspl_drct_nm")
	private String vmsMsgDsplDrctNm;			                       //VMS 메시지 표출 방향 명

	@ApiModelProperty(value = "표출 방법 설명")
	@JsonProperty("dspl_mthd_expl")
	private String dsplMthdExpl;		

	@ApiModelProperty(value = "VMS 메시지 표출 방향 코드 설명")
	@JsonProperty("vms_msg_dspl_drct_desc")
	private String vmsMsgDsplDrctDesc;	

	/**
	 * Builder arguments map one-to-one onto fields, and any left unset on the builder is null.
	 */
	@Builder
	TbVmsMsgDsplDrctDto(Integer vmsMsgDsplDrctCd, String vmsMsgDsplDrctNm, String dsplMthdExpl,
			String vmsMsgDsplDrctDesc ) {
		this.vmsMsgDsplDrctCd = vmsMsgDsplDrctCd;
		this.vmsMsgDsplDrctNm = vmsMsgDsplDrctNm;
		this.dsplMthdExpl = dsplMthdExpl;
		this.vmsMsgDsplDrctDesc = vmsMsgDsplDrctDesc;
	}
	@JsonProperty("vms_msg_dspl_drct_cd")
	public void setVmsMsgDsplDrctCd(Integer vmsMsgDsplDrctCd) {
		this.vmsMsgDsplDrctCd = vmsMsgDsplDrctCd;
	}

	@JsonProperty("vms_msg_dspl_drct_nm")
	public void setVmsMsgDsplDrctNm(String vmsMsgDsplDrctNm) {
		this.vmsMsgDsplDrctNm = vmsMsgDsplDrctNm;
	}

	@JsonProperty("dspl_mthd_expl")
	public void setDsplMthdExpl(String dsplMthdExpl) {
		this.dsplMthdExpl = dsplMthdExpl;
	}

	@JsonProperty("vms_msg_dspl_drct_desc")
	public void setVmsMsgDsplDrctDesc(String vmsMsgDsplDrctDesc) {
		this.vmsMsgDsplDrctDesc = vmsMsgDsplDrctDesc;
	}
}
