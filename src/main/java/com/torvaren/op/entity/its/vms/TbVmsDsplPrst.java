/*
 * Maps one row of TB_VMS_DSPL_PRST, identified by controller number and phase, holding what a VMS
 * controller shows in that phase: message data, image, text and display codes. Rows are created by
 * the Lombok builder or loaded by JPA through the no-argument constructor, and are then read
 * through getters only. toDto turns a row into a TbVmsDsplPrstDto. The DTO combines this row's
 * controller number and display time with the linked TbVmsCtlr's mode, names, type codes and sign
 * geometry. Its message list is left empty for the caller to fill.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsDsplPrstDto;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@ApiModel(value = "VMS 표출 현재")
@Entity
@Table(name = "TB_VMS_DSPL_PRST")
@IdClass(TbVmsDsplPrstKey.class)
public class TbVmsDsplPrst implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "VMS 제어기 번호")
	@Id
    @Column(name = "VMS_CTLR_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long vmsCtlrNmbr;

	/**
	 * This is the second half of the composite key; with vmsCtlrNmbr it forms the TbVmsDsplPrstKey
	 * identity.
	 */
	@ApiModelProperty(value = "PHASE")
	@Id
    @Column(name = "PHASE", nullable = false, columnDefinition = "NUMBER", length = 2)
    private Integer phase;

	@ApiModelProperty(value = "VMS 표출 메시지 데이터")
	@Column(name = "VMS_DSPL_MSG_DATA", length = 1200)
    private String vmsDsplMsgData;
	
	@ApiModelProperty(value = "VMS 표출 메시지 이미지")
	@Lob
	@Column(name = "VMS_DSPL_MSG_IMAG")
    private byte[] vmsDsplMsgImag;

	@ApiModelProperty(value = "VMS 표출 메시지 텍스트")
	@Column(name = "VMS_DSPL_MSG_TXT", length = 400)
    private String vmsDsplMsgTxt;

	@ApiModelProperty(value = "교통 상황 유형 코드")
	@Column(name = "TRFC_SITU_TYPE_CD", length = 7)
    private String trfcSituTypeCd;

	@ApiModelProperty(value = "VMS 메시지 표출 방향 코드")
	@Column(name = "VMS_MSG_DSPL_DRCT_CD", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer vmsMsgDsplDrctCd;

	/**
	 * Kept as a string; toDto passes it unchanged to ItsUtils.getServiceYn to derive svcYn.
	 */
	@ApiModelProperty(value = "표출 일시")
	@Column(name = "DSPL_DT", length = 14)
    private String dsplDt;
	
	@ApiModelProperty(value = "심벌라이브러리 번호")
	@Column(name = "SYMBLIB_NMBR", columnDefinition = "NUMBER", length = 4)
    private Integer symblibNmbr;

	@ApiModelProperty(value = "VMS 메시지 표출 방법 코드")
	@Column(name = "VMS_MSG_DSPL_MTHD_CD", columnDefinition = "NUMBER", length = 3)
    private Integer vmsMsgDsplMthdCd;

	@ApiModelProperty(value = "표출 시간")
	@Column(name = "DSPL_HH", columnDefinition = "NUMBER", length = 3)
    private Integer dsplHh;

	@ApiModelProperty(value = "VMS FORM ID")
	@Column(name = "VMS_FORM_ID", columnDefinition = "NUMBER", length = 5)
    private Integer vmsFormId;

	@ApiModelProperty(value = "VMS 정보제공구간 ID")
	@Column(name = "VMS_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    private Long vmsIfscId;

	@ApiModelProperty(value = "돌발상황 발생 ID")
	@Column(name = "INCD_OCRR_ID", length = 12)
    private String incdOcrrId;

	@ApiModelProperty(value = "우회도로 ID")
	@Column(name = "DETR_ID", columnDefinition = "NUMBER", length = 10)
    private Long detrId;

	@ApiModelProperty(value = "제어기다운로드 여부(Y:성공,N:실패)")
	@Column(name = "DNLD_YN", columnDefinition = "CHAR", length = 1)
    private String dnldYn;
	
	/**
	 * This is a read-only link to the controller row that shares VMS_CTLR_NMBR. It is not
	 * insertable or updatable because that column is already written through the vmsCtlrNmbr id
	 * field. With NotFound IGNORE, Hibernate sets this to null instead of failing when no
	 * controller row matches, which is why toDto checks for null. The builder constructor
	 * overwrites the initializer with whatever is passed, including null.
	 */
	@OneToOne
	@JoinColumn(insertable = false, updatable = false, name = "VMS_CTLR_NMBR", referencedColumnName = "VMS_CTLR_NMBR")
	@NotFound(action = NotFoundAction.IGNORE)
	private TbVmsCtlr vms = new TbVmsCtlr();
	
	
	/**
	 * Only the controller number and display time of this row go into the DTO; phase and the
	 * message fields are not copied. msgs starts as an empty list so the caller can add to it.
	 */
	public TbVmsDsplPrstDto toDto() {
		TbVmsDsplPrstDto dto = TbVmsDsplPrstDto.builder()
				.vmsCtlrNmbr(vmsCtlrNmbr)
				.dsplDt(dsplDt)
				.build();
		dto.setMsgs(new ArrayList<>());
		dto.setSvcYn(ItsUtils.getServiceYn(dto.getDsplDt()));

		// Without a linked controller, the operating mode, its label, names, type codes and
		// geometry all stay unset on the DTO.
		if ( vms != null ) {
			dto.setOperMode(vms.getOperMode());
			// Mode "A" and mode "F" each get their own label; any other code, including null, gets
			// the third label.
			if ("A".equals(dto.getOperMode()))
				dto.setOperModeDesc("자동");
			else if ("F".equals(dto.getOperMode()))
				dto.setOperModeDesc("고정");
			else
				dto.setOperModeDesc("기본");

			dto.setVmsCtlrId(vms.getVmsCtlrId());
			dto.setVmsNm(vms.getVmsNm());
			dto.setVmsUsagTypeCd(vms.getVmsUsagTypeCd());
			dto.setVmsModlTypeCd(vms.getVmsModlTypeCd());
			dto.setVmsTypeCd(vms.getVmsTypeCd());
			
			// Usage type and type are checked separately because either relation may be absent.
			// With no type, every geometry field from vmsWdth to powrCols stays unset.
			if ( vms.getUsagType() != null ) {
				dto.setVmsUsagTypeDesc(vms.getUsagType().getVmsUsagTypeNm());
			}
			if ( vms.getType() != null ) {
				dto.setVmsTypeDesc(vms.getType().getVmsTypeNm());
				dto.setVmsWdth(vms.getType().getVmsWdth());
				dto.setVmsHght(vms.getType().getVmsHght());
				dto.setRows(vms.getType().getRowNum());
				dto.setCols(vms.getType().getColNum());
				dto.setModlRows(vms.getType().getModlRowNum());
				dto.setModlCols(vms.getType().getModlColNum());
				dto.setPowrRows(vms.getType().getPowrRowNum());
				dto.setPowrCols(vms.getType().getPowrColNum());
			}
		}

		return dto;
	}

	/**
	 * Sets every field exactly as passed, with no checks or defaults. A builder call that leaves
	 * out vms therefore gives a null controller link.
	 */
	@lombok.Builder
	public TbVmsDsplPrst(Long vmsCtlrNmbr, Integer phase, String vmsDsplMsgData, byte[] vmsDsplMsgImag,
			String vmsDsplMsgTxt, String trfcSituTypeCd, Integer vmsMsgDsplDrctCd, String dsplDt, Integer symblibNmbr,
			Integer vmsMsgDsplMthdCd, Integer dsplHh, Integer vmsFormId, Long vmsIfscId, String incdOcrrId,
			Long detrId, String dnldYn, TbVmsCtlr vms) {
		super();
		this.vmsCtlrNmbr = vmsCtlrNmbr;
		this.phase = phase;
		this.vmsDsplMsgData = vmsDsplMsgData;
		this.vmsDsplMsgImag = vmsDsplMsgImag;
		this.vmsDsplMsgTxt = vmsDsplMsgTxt;
		this.trfcSituTypeCd = trfcSituTypeCd;
		this.vmsMsgDsplDrctCd = vmsMsgDsplDrctCd;
		this.dsplDt = dsplDt;
		this.symblibNmbr = symblibNmbr;
		this.vmsMsgDsplMthdCd = vmsMsgDsplMthdCd;
		this.dsplHh = dsplHh;
		this.vmsFormId = vmsFormId;
		this.vmsIfscId = vmsIfscId;
		this.incdOcrrId = incdOcrrId;
		this.detrId = detrId;
		this.dnldYn = dnldYn;
		this.vms = vms;
	}

	public Long getVmsCtlrNmbr() {
		return vmsCtlrNmbr;
	}

	public Integer getPhase() {
		return phase;
	}

	public String getVmsDsplMsgData() {
		return vmsDsplMsgData;
	}

	public byte[] getVmsDsplMsgImag() {
		return vmsDsplMsgImag;
	}

	public String getVmsDsplMsgTxt() {
		return vmsDsplMsgTxt;
	}

	public String getTrfcSituTypeCd() {
		return trfcSituTypeCd;
	}

	public Integer getVmsMsgDsplDrctCd() {
		return vmsMsgDsplDrctCd;
	}

	public String getDsplDt() {
		return dsplDt;
	}

	public Integer getSymblibNmbr() {
		return symblibNmbr;
	}

	public Integer getVmsMsgDsplMthdCd() {
		return vmsMsgDsplMthdCd;
	}

	public Integer getDsplHh() {
		return dsplHh;
	}

	public Integer getVmsFormId() {
		return vmsFormId;
	}

	public Long getVmsIfscId() {
		return vmsIfscId;
	}

	public String getIncdOcrrId() {
		return incdOcrrId;
	}

	public Long getDetrId() {
		return detrId;
	}

	public String getDnldYn() {
		return dnldYn;
	}

	public TbVmsCtlr getVms() {
		return vms;
	}

	/**
	 * JPA needs this no-argument constructor to create rows when loading them.
	 */
	public TbVmsDsplPrst() {
		super();
	}
	
}
