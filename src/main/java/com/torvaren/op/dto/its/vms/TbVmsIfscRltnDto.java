/*
 * Carries VMS information-provision-section relation data between the API and persistence layers,
 * with JSON names mapped to snake_case. The outer class holds read-side fields that combine a
 * relation row with VMS and section details. The nested update request holds one controller number
 * and a list of section/priority pairs. Its toEntity method expands that list into relation
 * entities that all share the request's controller number.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsIfscRltn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.validation.constraints.PositiveOrZero;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@Builder
@ApiModel(value="TbVmsIfscRltnDto(VMS 정보제공구간 관계)")
public class TbVmsIfscRltnDto implements Serializable {
	
	private static final long serialVersionUID = 1L;	
	
	/********************* RETRIEVE ********************/
	
	@ApiModelProperty(value="VMS 제어기 번호")
	@JsonProperty(value="vms_ctlr_nmbr")
    private Long vmsCtlrNmbr;
	
	@ApiModelProperty(value="VMS ID")
	@JsonProperty(value="vms_id")
    private String vmsId;
	
	@ApiModelProperty(value="VMS 제어기 ID")
	@JsonProperty(value="vms_ctlr_id")
    private String vmsCtlrId;
	
	@ApiModelProperty(value="VMS 명")
	@JsonProperty(value="vms_nm")
    private String vmsNm;
	
	/**
	 * Unlike its neighbours, this field has no JsonProperty, so its JSON name falls back to the
	 * field name vmsTypeCd.
	 */
	@ApiModelProperty(value="VMS 유형 코드")
    @Column(name="VMS_TYPE_CD", length=7)
    private String vmsTypeCd;
	
	@ApiModelProperty(value="VMS 정보제공구간 ID")
	@JsonProperty(value="vms_ifsc_id")
    private Long vmsIfscId;
	
	@ApiModelProperty(value="표출 우선순위")
    @JsonProperty(value="dspl_prrt")
    private Integer dsplPrrt;
	
	@ApiModelProperty(value="VMS 정보제공구간 명")
	@JsonProperty(value="vms_ifsc_nm")
    private String vmsIfscNm;
	
	@ApiModelProperty(value="표출 시작 노드 명")
	@JsonProperty(value="dspl_strt_node_nm")
    private String dsplStrtNodeNm;
	
	@ApiModelProperty(value="표출 종료 노드 명")
	@JsonProperty(value="dspl_end_node_nm")
    private String dsplEndNodeNm;
	
	@ApiModelProperty(value="도로명")
	@JsonProperty(value="road_nm")
    private String roadNm;
	
	@ApiModelProperty(value="지점명")
	@JsonProperty(value="spot_nm")
    private String spotNm;
	
	@ApiModelProperty(value="축정보 생성용")
	@JsonProperty(value="axis_yn")
    private String axisYn;
	

	@Getter
	@Setter
	@ToString
	@ApiModel(value="VmsIfscRltn(VMS 정보제공구간 관계 정보)")
	public static class VmsIfscRltn {
		
		/**
		 * Under Bean Validation, PositiveOrZero treats null as valid, so an absent section ID
		 * still passes this check.
		 */
		@ApiModelProperty(value="VMS 정보제공구간 ID, Nullable = N, NUMBER(10)")
		@JsonProperty(value="vms_ifsc_id") 
	    @PositiveOrZero
		private Long vmsIfscId;

		@ApiModelProperty(value="표출 우선순위, Nullable = Y, NUMBER(2)")
		@JsonProperty(value="dspl_prrt") 
    	@PositiveOrZero
		private Integer dsplPrrt;

	}
	
	
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	@ApiModel(value="TbVmsIfscRltnUpdReq(VMS 정보제공구간 관계 정보변경)")
	public static class TbVmsIfscRltnUpdReq {

	
		@ApiModelProperty(value="VMS 제어기 번호, Nullable = N, NUMBER(10)")
		@JsonProperty(value="vms_ctlr_nmbr")
    	@PositiveOrZero
		private Long vmsCtlrNmbr;
		
		@ApiModelProperty(value="VMS 정보제공구간 목록")
		@JsonProperty(value="ifscs")
		List<VmsIfscRltn> ifscs;
		
		/**
		 * Lombok names the builder methods after these constructor parameters, so callers write
		 * vms_ctlr_nmbr(...) and ifscs(...).
		 */
		@Builder
		public TbVmsIfscRltnUpdReq(Long vms_ctlr_nmbr, List<VmsIfscRltn> ifscs) {
			this.vmsCtlrNmbr = vms_ctlr_nmbr;
			this.ifscs = ifscs;
		}
		
		/**
		 * A null ifscs list yields an empty result rather than null. For controller 5 with pairs
		 * (10, 1) and (11, 2), the result is two entities that both carry controller 5, in list
		 * order.
		 */
		public List<TbVmsIfscRltn> toEntity(){
			List<TbVmsIfscRltn> result = new ArrayList<>();
			if(this.ifscs != null) {
				for(VmsIfscRltn rltn : this.ifscs) {
					result.add(TbVmsIfscRltn.builder().
							   vmsCtlrNmbr(vmsCtlrNmbr).
							   vmsIfscId(rltn.getVmsIfscId()).
							   dsplPrrt(rltn.getDsplPrrt()).
							   build());
				}
			}
			return result;
		}
	}
	
}
