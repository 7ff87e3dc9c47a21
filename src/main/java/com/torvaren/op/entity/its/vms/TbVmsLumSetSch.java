/*
 * JPA entity for one luminance schedule entry in TB_VMS_LUM_SET_SCH: at a given time of day
 * (HH24MI), a VMS controller is set to a luminance value, where 0 means automatic and 1 to 100
 * sets a fixed level. The identity is controller number plus time, mirrored by TbVmsLumSetSchKey,
 * so each controller holds at most one entry per minute, for example "0730". The controller record
 * is joined read-only and may be null if missing. toDto flattens the entry, the usage label and
 * the controller's identifying fields into a DTO.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsLumSetSchDto;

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
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * VMS 휘도설정 스케쥴
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "TB_VMS_LUM_SET_SCH")
@IdClass(TbVmsLumSetSchKey.class)
@ApiModel("VMS 휘도설정 스케쥴")
public class TbVmsLumSetSch implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
    /**
     * VMS 제어기 번호
     */
    @Id
    @Column(name = "VMS_CTLR_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    @ApiModelProperty("VMS 제어기 번호")
    private Long vmsCtlrNmbr;

    /**
     * 설정시각(HH24MI)
     */
    @Id
    @Column(name = "SCH_TIME", nullable = false, length = 4)
    @ApiModelProperty("설정시각(HH24MI)")
    private String schTime;

    /**
     * 휘도값(0:자동,1~100)
     */
    @Column(name = "LUMINANCE", nullable = false, columnDefinition = "NUMBER", length = 3)
    @ApiModelProperty("휘도값(0:자동,1~100)")
    private Integer luminance;

    /**
     * 사용여부(Y:시용,N:사용안함)
     */
    @Column(name = "USE_YN", nullable = false, columnDefinition = "CHAR", length = 1)
    @ApiModelProperty("사용여부(Y:시용,N:사용안함)")
    private String useYn;
    
    // J0IN
    /**
     * VMS 제어기 정보
     */
    @OneToOne
	@JoinColumn(name = "VMS_CTLR_NMBR", referencedColumnName = "VMS_CTLR_NMBR", insertable = false, updatable = false)
	@NotFound(action = NotFoundAction.IGNORE)
    private TbVmsCtlr vms = new TbVmsCtlr();
    
    /////////////////////////////////////////////////
    /// 필수정보
    /////////////////////////////////////////////////
    
    /**
     * @param vmsCtlrNmbr
     * @param schTime
     */
    public TbVmsLumSetSch(Long vmsCtlrNmbr, String schTime) {
    	// Only the key is set here. luminance and useYn stay null until updateInfo fills them,
    	// although their columns are declared non-null.
    	this.vmsCtlrNmbr = vmsCtlrNmbr;
    	this.schTime = schTime;
    }

	/**
	 * 수정정보 READ-ONLY 재정의
	 * 
	 * @param req
	 */ 
	public void updateInfo(TbVmsLumSetSchDto.TbVmsLumSetSchUpdReq req) {
		// Values are copied as given, with no check of the 0 to 100 range.
		this.luminance = req.getLuminance();
		// Any value other than "Y" is later shown as unused by toDto.
		this.useYn = req.getUseYn();
    }

	/**
	 * DTO 변환
	 * 
	 * @return TbVmsLumSetSchDto
	 */
    public TbVmsLumSetSchDto toDto() {
    	// The usage label compares the constant "Y" with the field, so a null useYn does not
    	// throw. Null, "N" or any other value yields "[N] 사용안함".
    	TbVmsLumSetSchDto dto = TbVmsLumSetSchDto.builder()
        		.vmsCtlrNmbr(this.vmsCtlrNmbr)
        		.schTime(this.schTime)
        		.luminance(this.luminance)
        		.useYn(this.useYn)
        		.build();
    	
    	// 사용여부 설명 치환
    	dto.setUseDesc("Y".equals(dto.getUseYn())?"[Y] 사용":"[N] 사용안함");
    	
    	// VMS 정보가 있는 경우
    	if(this.vms != null) {
    		// vms is null when no controller row matches, because of NotFoundAction.IGNORE. In
    		// that case these three DTO fields are left unset.
    		dto.setVmsId(this.vms.getVmsId());
    		dto.setVmsCtlrId(this.vms.getVmsCtlrId());
    		dto.setVmsNm(this.vms.getVmsNm());
    	}
    	
        // The DTO carries controller details only when the join resolved.
        return dto;
    }
}
