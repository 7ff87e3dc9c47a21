/*
 * Holds VMS message display schedule data for JSON transport, mapping each camelCase field to a
 * snake_case key through @JsonProperty. The outer class is the read shape: the stored columns plus
 * description texts and the form image bytes. Three nested request classes carry input. The delete
 * request holds only the key fields. The bulk edit request holds the key plus display time and use
 * flag, and converts to a TbVmsMsgDsplSch entity with every section ID and the priority code null.
 * The full update request carries every column and copies all of them into the entity.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsMsgDsplSch;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@Builder
@ApiModel(value = "TbVmsTrfcInfrDsplSchDto(VMS 교통 정보 표출 일정)")
public class TbVmsMsgDsplSchDto implements Serializable {
    /**
     * Fixed so the serialized form of this Serializable DTO does not depend on a generated UID.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS 제어기 번호")
    @JsonProperty("vms_ctlr_nmbr")
    private Long vmsCtlrNmbr;
    
    /**
     * Kept as a String, not a number, so the codes listed in the annotation travel as text; the
     * matching human-readable text goes in trfcSituTypeDesc.
     */
    @ApiModelProperty(value = "스케줄 유형 코드(0:교통정보,1:돌발,2:공사/행사문안,3:홍보문안,4:우회도로,5:고정스케줄, 6:기본스케줄)")
    @JsonProperty("trfc_situ_type_cd")
    private String trfcSituTypeCd;
    
    @ApiModelProperty(value = "PHASE")
    @JsonProperty("phase")
    private Integer phase;

    @ApiModelProperty(value = "VMS FORM ID")
    @JsonProperty("vms_form_id")
    private Integer vmsFormId;
    
    @ApiModelProperty(value = "VMS FORM 유형 코드")
    @JsonProperty("vms_form_type_cd")
    private Integer vmsFormTypeCd;
    
    @ApiModelProperty(value = "1단 VMS 정보제공구간 ID")
    @JsonProperty("frst_vms_ifsc_id")
    private Long frstVmsIfscId;
    
    @ApiModelProperty(value = "2단 VMS 정보제공구간 ID")
    @JsonProperty("secd_vms_ifsc_id")
    private Long secdVmsIfscId;

    @ApiModelProperty(value = "VMS FORM 우선순위 코드")
    @JsonProperty("vms_form_prrt_cd")
    private String vmsFormPrrtCd;
    
    /**
     * Numeric display duration, held separately from the start and end strings below; the request
     * classes accept up to 14 characters for those strings.
     */
    @ApiModelProperty(value = "표출 시간")
    @JsonProperty("dspl_hh")
    private Integer dsplHh;
    
    @ApiModelProperty(value = "표출 시작 시간")
    @JsonProperty("dspl_strt_hh")
    private String dsplStrtHh;
    
    @ApiModelProperty(value = "표출 종료 시간")
    @JsonProperty("dspl_end_hh")
    private String dsplEndHh;
    
    @ApiModelProperty(value = "3단 VMS 정보제공구간 ID")
    @JsonProperty("thir_vms_ifsc_id")
    private Long thirVmsIfscId;
    
    @ApiModelProperty(value = "4단 VMS 정보제공구간 ID")
    @JsonProperty("four_vms_ifsc_id")
    private Long fourVmsIfscId;
    
    @ApiModelProperty(value = "사용여부(Y:시용,N:사용안함)")
    @JsonProperty("use_yn")
    private String useYn;
    
    @ApiModelProperty(value = "1단 이미지 정보제공구간 ID")
    @JsonProperty("frst_img_ifsc_id")
    private Long frstImgIfscId;
    
    @ApiModelProperty(value = "2단 이미지 정보제공구간 ID")
    @JsonProperty("secd_img_ifsc_id")
    private Long secdImgIfscId;
    
    @ApiModelProperty(value = "3단 이미지 정보제공구간 ID")
    @JsonProperty("thir_img_ifsc_id")
    private Long thirImgIfscId;
    
    @ApiModelProperty(value = "4단 이미지 정보제공구간 ID")
    @JsonProperty("four_img_ifsc_id")
    private Long fourImgIfscId;

	/**
	 * No toEntity in this file reads this field or the two description fields after it, so they
	 * are filled only when the read shape is built.
	 */
	@ApiModelProperty(value = "스케줄 유형 코드(0:교통정보,1:돌발,2:공사/행사문안,3:홍보문안,4:우회도로,5:고정스케줄, 6:기본스케줄) 설명")
    @JsonProperty("trfc_situ_type_desc")
    private String trfcSituTypeDesc;
    
    @ApiModelProperty(value = "VMS FORM 우선순위 코드 설명")
    @JsonProperty("vms_form_prrt_desc")
    private String vmsFormPrrtDesc;
	
    @ApiModelProperty(value = "사용여부(Y:시용,N:사용안함) 설명")
    @JsonProperty("use_desc")
    private String useDesc;
    
    /**
     * Jackson writes a byte[] as a Base64 string in JSON, so clients receive the form image
     * encoded, with imagFmt naming its format.
     */
    @ApiModelProperty(value = "VMS FORM 이미지")
    @JsonProperty("vms_form_imag")
    private byte[] vmsFormImag;

    @ApiModelProperty(value = "VMS FORM 이미지 형식(bmp, png)")
    @JsonProperty("imag_fmt")
    private String imagFmt;
    
    @ApiModel(value = "TbVmsTrfcInfrDsplSchDelReq(VMS 교통 정보 표출 일정 정보삭제)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbVmsTrfcInfrDsplSchDelReq {
    	@ApiModelProperty(value = "VMS 제어기 번호, Nullable = N, NUMBER(10)")
    	@JsonProperty("vms_ctlr_nmbr")
    	@PositiveOrZero
        private Long vmsCtlrNmbr;
        
    	@ApiModelProperty(value = "스케줄 유형 코드(0:교통정보,1:돌발,2:공사/행사문안,3:홍보문안,4:우회도로,5:고정스케줄, 6:기본스케줄), Nullable = N, VARCHAR(7)")
    	@JsonProperty("trfc_situ_type_cd")
    	@Size(min = 1, max = 7)
        private String trfcSituTypeCd;
        
    	@ApiModelProperty(value = "PHASE, Nullable = N, NUMBER(2)")
    	@JsonProperty("phase")
    	@PositiveOrZero
        private Integer phase;
        
    	@ApiModelProperty(value = "VMS FORM ID, Nullable = Y, NUMBER(5)")
    	@JsonProperty("vms_form_id")
    	@PositiveOrZero
        private Integer vmsFormId;
    	
    	@Builder
    	public TbVmsTrfcInfrDsplSchDelReq(Long vms_ctlr_nmbr, String trfc_situ_type_cd, Integer phase,
				Integer vms_form_id) {
			super();
			this.vmsCtlrNmbr = vms_ctlr_nmbr;
			this.trfcSituTypeCd = trfc_situ_type_cd;
			this.phase = phase;
			this.vmsFormId = vms_form_id;
		}
    }
    
    @ApiModel(value = "TbVmsTrfcInfrDsplSchEditUpdReq(VMS 교통 정보 표출 일정 편집 정보 일괄 변경)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbVmsTrfcInfrDsplSchEditUpdReq {
    	@ApiModelProperty(value = "VMS 제어기 번호, Nullable = N, NUMBER(10)")
    	@JsonProperty("vms_ctlr_nmbr")
    	@PositiveOrZero
        private Long vmsCtlrNmbr;
        
    	@ApiModelProperty(value = "스케줄 유형 코드(0:교통정보,1:돌발,2:공사/행사문안,3:홍보문안,4:우회도로,5:고정스케줄, 6:기본스케줄), Nullable = N, VARCHAR(7)")
    	@JsonProperty("trfc_situ_type_cd")
    	@Size(min = 1, max = 7)
        private String trfcSituTypeCd;
        
    	@ApiModelProperty(value = "PHASE, Nullable = N, NUMBER(2)")
    	@JsonProperty("phase")
    	@PositiveOrZero
        private Integer phase;
        
    	@ApiModelProperty(value = "VMS FORM ID, Nullable = Y, NUMBER(5)")
    	@JsonProperty("vms_form_id")
    	@PositiveOrZero
        private Integer vmsFormId;
    	
    	@ApiModelProperty(value = "표출 시간, Nullable = Y, NUMBER(3)")
    	@JsonProperty("dspl_hh")
    	@PositiveOrZero
    	private Integer dsplHh;
        
    	@ApiModelProperty(value = "표출 시작 시간, Nullable = Y, VARCHAR(14)")
    	@JsonProperty("dspl_strt_hh")
    	@Size(min = 1, max = 14)
        private String dsplStrtHh;
        
    	@ApiModelProperty(value = "표출 종료 시간, Nullable = Y, VARCHAR(14)")
    	@JsonProperty("dspl_end_hh")
    	@Size(min = 1, max = 14)
        private String dsplEndHh;
    	
    	@ApiModelProperty(value = "사용여부(Y:시용,N:사용안함), Nullable = Y, CHAR(1)")
    	@JsonProperty("use_yn")
    	@Size(min = 1, max = 1)
    	@Pattern(regexp = "[YN]")
        private String useYn;
    	
    	/**
    	 * Builder methods use the snake_case parameter names here as well, for example
    	 * dspl_strt_hh(...) and use_yn(...).
    	 */
    	@Builder
    	public TbVmsTrfcInfrDsplSchEditUpdReq(Long vms_ctlr_nmbr, String trfc_situ_type_cd, Integer phase,
				Integer vms_form_id, Integer dspl_hh, String dspl_strt_hh, String dspl_end_hh, String use_yn) {
			super();
			this.vmsCtlrNmbr = vms_ctlr_nmbr;
			this.trfcSituTypeCd = trfc_situ_type_cd;
			this.phase = phase;
			this.vmsFormId = vms_form_id;
			this.dsplHh = dspl_hh;
			this.dsplStrtHh = dspl_strt_hh;
			this.dsplEndHh = dspl_end_hh;
			this.useYn = use_yn;
		}
    	
    	/**
    	 * Copies eight request fields and sets the other nine entity fields to null. For example,
    	 * a request with vms_ctlr_nmbr 3, phase 1, dspl_hh 30 and use_yn "Y" yields an entity with
    	 * those values, and frstVmsIfscId through fourImgIfscId and vmsFormPrrtCd all null.
    	 */
    	public TbVmsMsgDsplSch toEntity() {
    		return TbVmsMsgDsplSch
    				.builder()
    				.vmsCtlrNmbr(vmsCtlrNmbr)
    				.trfcSituTypeCd(trfcSituTypeCd)
    				.phase(phase)
    				.vmsFormId(vmsFormId)
    				.dsplStrtHh(dsplStrtHh)
    				.dsplEndHh(dsplEndHh)
    				.dsplHh(dsplHh)
    				.useYn(useYn)
    				.vmsFormPrrtCd(null)
    				.frstVmsIfscId(null)
    				.secdVmsIfscId(null)
    				.thirVmsIfscId(null)
    				.fourVmsIfscId(null)
    				.frstImgIfscId(null)
    				.secdImgIfscId(null)
    				.thirImgIfscId(null)
    				.fourImgIfscId(null)
    				.build();
    	}
    }
    
    @ApiModel(value = "TbVmsTrfcInfrDsplSchUpdReq(VMS 교통 정보 표출 일정 정보변경)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbVmsTrfcInfrDsplSchUpdReq {
    	@ApiModelProperty(value = "VMS 제어기 번호, Nullable = N, NUMBER(10)")
    	@JsonProperty("vms_ctlr_nmbr")
    	@PositiveOrZero
        private Long vmsCtlrNmbr;
        
    	@ApiModelProperty(value = "스케줄 유형 코드(0:교통정보,1:돌발,2:공사/행사문안,3:홍보문안,4:우회도로,5:고정스케줄, 6:기본스케줄), Nullable = N, VARCHAR(7)")
    	@JsonProperty("trfc_situ_type_cd")
    	@Size(min = 1, max = 7)
        private String trfcSituTypeCd;
        
    	@ApiModelProperty(value = "PHASE, Nullable = N, NUMBER(2)")
    	@JsonProperty("phase")
    	@PositiveOrZero
        private Integer phase;
        
    	@ApiModelProperty(value = "VMS FORM ID, Nullable = Y, NUMBER(5)")
    	@JsonProperty("vms_form_id")
    	@PositiveOrZero
        private Integer vmsFormId;
        
    	/**
    	 * The four VMS section IDs and the four image section IDs below share the same rules:
    	 * optional, and zero or positive when present.
    	 */
    	@ApiModelProperty(value = "1단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10)")
    	@JsonProperty("frst_vms_ifsc_id")
    	@PositiveOrZero
        private Long frstVmsIfscId;
        
    	@ApiModelProperty(value = "2단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10)")
    	@JsonProperty("secd_vms_ifsc_id")
    	@PositiveOrZero
        private Long secdVmsIfscId;

    	/**
    	 * The priority code is limited to 1 to 3 characters; the set of allowed codes is not
    	 * checked here.
    	 */
    	@ApiModelProperty(value = "VMS FORM 우선순위 코드, Nullable = Y, VARCHAR(3)")
    	@JsonProperty("vms_form_prrt_cd")
    	@Size(min = 1, max = 3)
        private String vmsFormPrrtCd;
    	
    	@ApiModelProperty(value = "표출 시간, Nullable = Y, NUMBER(3)")
    	@JsonProperty("dspl_hh")
    	@PositiveOrZero
    	private Integer dsplHh;
        
    	/**
    	 * Start and end times are free strings of 1 to 14 characters; no check here compares start
    	 * to end or parses the format.
    	 */
    	@ApiModelProperty(value = "표출 시작 시간, Nullable = Y, VARCHAR(14)")
    	@JsonProperty("dspl_strt_hh")
    	@Size(min = 1, max = 14)
        private String dsplStrtHh;
        
    	@ApiModelProperty(value = "표출 종료 시간, Nullable = Y, VARCHAR(14)")
    	@JsonProperty("dspl_end_hh")
    	@Size(min = 1, max = 14)
        private String dsplEndHh;
        
    	@ApiModelProperty(value = "3단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10)")
    	@JsonProperty("thir_vms_ifsc_id")
    	@PositiveOrZero
        private Long thirVmsIfscId;
        
    	@ApiModelProperty(value = "4단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10)")
    	@JsonProperty("four_vms_ifsc_id")
    	@PositiveOrZero
        private Long fourVmsIfscId;
        
    	@ApiModelProperty(value = "사용여부(Y:시용,N:사용안함), Nullable = Y, CHAR(1)")
    	@JsonProperty("use_yn")
    	@Size(min = 1, max = 1)
    	@Pattern(regexp = "[YN]")
        private String useYn;
        
    	@ApiModelProperty(value = "1단 이미지 정보제공구간 ID, Nullable = Y, NUMBER(10)")
    	@JsonProperty("frst_img_ifsc_id")
    	@PositiveOrZero
        private Long frstImgIfscId;
        
    	@ApiModelProperty(value = "2단 이미지 정보제공구간 ID, Nullable = Y, NUMBER(10)")
    	@JsonProperty("secd_img_ifsc_id")
    	@PositiveOrZero
        private Long secdImgIfscId;
        
    	@ApiModelProperty(value = "3단 이미지 정보제공구간 ID, Nullable = Y, NUMBER(10)")
    	@JsonProperty("thir_img_ifsc_id")
    	@PositiveOrZero
        private Long thirImgIfscId;
        
    	@ApiModelProperty(value = "4단 이미지 정보제공구간 ID, Nullable = Y, NUMBER(10)")
    	@JsonProperty("four_img_ifsc_id")
    	@PositiveOrZero
        private Long fourImgIfscId;
    	
    	/**
    	 * The parameter order follows the field order, and each builder method takes the
    	 * snake_case JSON key as its name, for example frst_img_ifsc_id(...).
    	 */
    	@Builder
		public TbVmsTrfcInfrDsplSchUpdReq(Long vms_ctlr_nmbr, String trfc_situ_type_cd, Integer phase,
				Integer vms_form_id, Long frst_vms_ifsc_id, Long secd_vms_ifsc_id, String vms_form_prrt_cd,
				Integer dspl_hh, String dspl_strt_hh, String dspl_end_hh, Long thir_vms_ifsc_id,
				Long four_vms_ifsc_id, String use_yn, Long frst_img_ifsc_id, Long secd_img_ifsc_id,
				Long thir_img_ifsc_id, Long four_img_ifsc_id) {
			super();
			this.vmsCtlrNmbr = vms_ctlr_nmbr;
			this.trfcSituTypeCd = trfc_situ_type_cd;
			this.phase = phase;
			this.vmsFormId = vms_form_id;
			this.frstVmsIfscId = frst_vms_ifsc_id;
			this.secdVmsIfscId = secd_vms_ifsc_id;
			this.vmsFormPrrtCd = vms_form_prrt_cd;
			this.dsplHh = dspl_hh;
			this.dsplStrtHh = dspl_strt_hh;
			this.dsplEndHh = dspl_end_hh;
			this.thirVmsIfscId = thir_vms_ifsc_id;
			this.fourVmsIfscId = four_vms_ifsc_id;
			this.useYn = use_yn;
			this.frstImgIfscId = frst_img_ifsc_id;
			this.secdImgIfscId = secd_img_ifsc_id;
			this.thirImgIfscId = thir_img_ifsc_id;
			this.fourImgIfscId = four_img_ifsc_id;
		}
    	
    	/**
    	 * Copies all seventeen request fields into the entity one to one, so any null in the
    	 * request, such as an omitted thir_vms_ifsc_id, becomes null in the entity; unlike the
    	 * bulk edit toEntity, nothing is forced to null.
    	 */
    	public TbVmsMsgDsplSch toEntity() {
    		return TbVmsMsgDsplSch
    				.builder()
    				.vmsCtlrNmbr(vmsCtlrNmbr)
    				.trfcSituTypeCd(trfcSituTypeCd)
    				.phase(phase)
    				.vmsFormId(vmsFormId)
    				.dsplStrtHh(dsplStrtHh)
    				.dsplEndHh(dsplEndHh)
    				.dsplHh(dsplHh)
    				.useYn(useYn)
    				.frstVmsIfscId(frstVmsIfscId)
    				.secdVmsIfscId(secdVmsIfscId)
    				.vmsFormPrrtCd(vmsFormPrrtCd)
    				.thirVmsIfscId(thirVmsIfscId)
    				.fourVmsIfscId(fourVmsIfscId)
    				.frstImgIfscId(frstImgIfscId)
    				.secdImgIfscId(secdImgIfscId)
    				.thirImgIfscId(thirImgIfscId)
    				.fourImgIfscId(fourImgIfscId)
    				.build();
    	}
    }
}
