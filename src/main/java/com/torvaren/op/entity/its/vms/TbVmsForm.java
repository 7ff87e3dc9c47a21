/*
 * JPA entity for the TB_VMS_FORM table, keyed by a numeric form id. It holds the type, background
 * hue, display direction and method codes, a name, a description, a symbol library number, a CCTV
 * number and a large-object image. There are two DTO conversions: toDto carries the image with a
 * fixed "bmp" format, and toDtoSimple leaves both out. updateInfo replaces every non-key column
 * from an update request, while copyForm changes only the id and the name.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsFormDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;

@ApiModel(value = "VMS FORM")
@Entity
@Table(name = "TB_VMS_FORM")
@Getter
public class TbVmsForm implements Serializable {
    /**
     * 시리얼 버전
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS FORM ID")
    @Id
    @Column(name = "VMS_FORM_ID", nullable = false, columnDefinition = "NUMBER", length = 5)
    private Integer vmsFormId;

    @ApiModelProperty(value = "VMS 유형 코드")
    @Column(name = "VMS_TYPE_CD", length = 7)
    private String vmsTypeCd;
    
    @ApiModelProperty(value = "VMS FORM 유형 코드")
    @Column(name = "VMS_FORM_TYPE_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer vmsFormTypeCd;
    
    /**
     * Holds the same column name as the key of TbVmsFormBckghue, but it is stored as a plain
     * value. No JPA relationship is mapped, so nothing here checks that the hue exists.
     */
    @ApiModelProperty(value = "VMS FORM 배경 색상 코드")
    @Column(name = "VMS_FORM_BCKG_HUE_CD", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long vmsFormBckgHueCd;
    
    @ApiModelProperty(value = "VMS FORM 명")
    @Column(name = "VMS_FORM_NM", length = 60)
    private String vmsFormNm;

    @ApiModelProperty(value = "VMS FORM 설명")
    @Column(name = "VMS_FORM_EXPL", length = 200)
    private String vmsFormExpl;
    
    @ApiModelProperty(value = "VMS 메시지 표출 방향 코드")
    @Column(name = "VMS_MSG_DSPL_DRCT_CD", columnDefinition = "NUMBER", length = 3)
    private Integer vmsMsgDsplDrctCd;
    
    @ApiModelProperty(value = "심벌라이브러리 번호")
    @Column(name = "SYMBLIB_NMBR", columnDefinition = "NUMBER", length = 4)
    private Integer symbLibNmbr;

    /**
     * Stored in a large-object column. Of the two conversions, only toDto passes it on.
     */
    @ApiModelProperty(value = "VMS FORM 이미지")
    @Lob
    @Column(name = "VMS_FORM_IMAG")
    private byte[] vmsFormImag;
    
    @ApiModelProperty(value = "VMS 메시지 표출 방법 코드")
    @Column(name = "VMS_MSG_DSPL_MTHD_CD", columnDefinition = "NUMBER", length = 3)
    private Integer vmsMsgDsplMthdCd;

    @ApiModelProperty(value = "CCTV 관리 번호")
    @Column(name = "CCTV_MNGM_NMBR", columnDefinition = "NUMBER", length = 10)
    private Long cctvMngmNmbr;
    
    /**
     * The format is always set to "bmp". The image bytes are never inspected, so any other
     * encoding stored here is still reported as bmp.
     */
    public TbVmsFormDto toDto() {
    	return TbVmsFormDto.builder()
    			.vmsFormId(vmsFormId)
    			.vmsTypeCd(vmsTypeCd)
    			.vmsFormTypeCd(vmsFormTypeCd)
				.vmsFormBckgHueCd(vmsFormBckgHueCd)
				.vmsFormNm(vmsFormNm)
				.vmsFormExpl(vmsFormExpl)
				.vmsMsgDsplDrctCd(vmsMsgDsplDrctCd)
				.symbLibNmbr(symbLibNmbr)
				.vmsFormImag(vmsFormImag)
				.imagFmt("bmp")
				.vmsMsgDsplMthdCd(vmsMsgDsplMthdCd)
				.cctvMngmNmbr(cctvMngmNmbr)
				.build();
    }
    
    /**
     * Builds the same fields as toDto except the image and its format, which stay unset in the
     * DTO.
     */
    public TbVmsFormDto toDtoSimple() {
    	return TbVmsFormDto.builder()
    			.vmsFormId(vmsFormId)
    			.vmsTypeCd(vmsTypeCd)
    			.vmsFormTypeCd(vmsFormTypeCd)
				.vmsFormBckgHueCd(vmsFormBckgHueCd)
				.vmsFormNm(vmsFormNm)
				.vmsFormExpl(vmsFormExpl)
				.vmsMsgDsplDrctCd(vmsMsgDsplDrctCd)
				.symbLibNmbr(symbLibNmbr)
				.vmsMsgDsplMthdCd(vmsMsgDsplMthdCd)
				.cctvMngmNmbr(cctvMngmNmbr)
				.build();
    }
    
	/**
	 * Sets only the id; every other field stays null.
	 */
	public TbVmsForm(Integer vmsFormId) {
		super();
		this.vmsFormId = vmsFormId;
	}
	
	/**
	 * Overwrites the id and the name on this instance, and every other column keeps its current
	 * value. The result is the same form content under the given id and name.
	 */
	public void copyForm(Integer vmsFormId, String vmsFormNm) {
		this.vmsFormId = vmsFormId;
        this.vmsFormNm = vmsFormNm;
	}
	
	/**
	 * Replaces all ten non-key columns with the request's values, nulls included. For example, a
	 * request without an image clears the stored one. The id is never touched, and a null req
	 * throws NullPointerException on the first getter.
	 */
	public void updateInfo(TbVmsFormDto.TbVmsFormUpdReq req) {
		this.vmsTypeCd = req.getVmsTypeCd();
		this.vmsFormTypeCd = req.getVmsFormTypeCd();
		this.vmsFormBckgHueCd = req.getVmsFormBckgHueCd();
		this.vmsFormNm = req.getVmsFormNm();
		this.vmsFormExpl = req.getVmsFormExpl();
		this.vmsMsgDsplDrctCd = req.getVmsMsgDsplDrctCd();
		this.symbLibNmbr = req.getSymbLibNmbr();
		this.vmsFormImag = req.getVmsFormImag();
		this.vmsMsgDsplMthdCd = req.getVmsMsgDsplMthdCd();
		this.cctvMngmNmbr = req.getCctvMngmNmbr();
	}

	/**
	 * Sets all eleven fields directly and backs the Lombok builder.
	 */
	@Builder
	public TbVmsForm(Integer vmsFormId, String vmsTypeCd, Integer vmsFormTypeCd, Long vmsFormBckgHueCd, String vmsFormNm, String vmsFormExpl, Integer vmsMsgDsplDrctCd, Integer symbLibNmbr,
			byte[] vmsFormImag, Integer vmsMsgDsplMthdCd, Long cctvMngmNmbr) {
		super();
		this.vmsFormId = vmsFormId;
		this.vmsTypeCd = vmsTypeCd;
		this.vmsFormTypeCd = vmsFormTypeCd;
		this.vmsFormBckgHueCd = vmsFormBckgHueCd;
		this.vmsFormNm = vmsFormNm;
		this.vmsFormExpl = vmsFormExpl;
		this.vmsMsgDsplDrctCd = vmsMsgDsplDrctCd;
		this.symbLibNmbr = symbLibNmbr;
		this.vmsFormImag = vmsFormImag;
		this.vmsMsgDsplMthdCd = vmsMsgDsplMthdCd;
		this.cctvMngmNmbr = cctvMngmNmbr;
	}
	
	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public TbVmsForm() {
        super();
    }
}
