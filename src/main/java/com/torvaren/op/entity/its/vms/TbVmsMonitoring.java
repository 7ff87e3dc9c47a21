package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsMonitoringDto;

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
 * VMS 모니터링 화면
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "TB_VMS_MONITORING")
@IdClass(TbVmsMonitoringKey.class)
@ApiModel("VMS 모니터링 화면")
public class TbVmsMonitoring implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
    /**
     * 모니터링유형(1:현시,2,시나리오,3,영상)
     */
    @Id
    @Column(name = "MONITORING_TYPE", nullable = false, columnDefinition = "NUMBER", length = 3)
    @ApiModelProperty("모니터링유형(1:현시,2,시나리오,3,영상)")
    private Integer monitoringType;

    /**
     * 모니터링명칭
     */
    @Id
    @Column(name = "MONITORING_NM", nullable = false, length = 40)
    @ApiModelProperty("모니터링명칭")
    private String monitoringNm;

    /**
     * 모니터링순서
     */
    @Id
    @Column(name = "MONITORING_SEQ", nullable = false, columnDefinition = "NUMBER", length = 3)
    @ApiModelProperty("모니터링순서")
    private Integer monitoringSeq;

    /**
     * VMS 제어기 번호
     */
    @Column(name = "VMS_CTLR_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    @ApiModelProperty("VMS 제어기 번호")
    private Long vmsCtlrNmbr;
    
    // J0IN
    /**
     * VMS 제어기 정보
     */
    @OneToOne
	@JoinColumn(name = "VMS_CTLR_NMBR", referencedColumnName = "VMS_CTLR_NMBR", insertable = false, updatable = false)
	@NotFound(action = NotFoundAction.IGNORE)
    private TbVmsCtlr vms = new TbVmsCtlr();
    
    /**
     * monitoringType is part of the primary key, so changing it on a loaded entity alters its
     * identity rather than updating that row's column.
     */
    public void setType(Integer monitoringType) {
    	this.monitoringType = monitoringType;
    }
    
    /////////////////////////////////////////////////
    /// 필수정보
    /////////////////////////////////////////////////

    /**
     * @param monitoringType
     * @param monitoringNm
     * @param monitoringSeq
     */
    public TbVmsMonitoring(Integer monitoringType, String monitoringNm, Integer monitoringSeq) {
    	// vmsCtlrNmbr stays null here although its column is declared non-null. VMS_CTLR_NMBR is
    	// written only through that field, because the vms join is read-only. The vms join cascades
    	// no operations, so saving or removing this entry leaves the linked TbVmsCtlr untouched.
    	this.monitoringType = monitoringType;
    	this.monitoringNm = monitoringNm;
    	this.monitoringSeq = monitoringSeq;
    }

	/**
	 * DTO 변환
	 * 
	 * @return TbVmsMonitoringDto
	 */
    public TbVmsMonitoringDto toDto() {
    	TbVmsMonitoringDto dto = TbVmsMonitoringDto.builder()
        		.monitoringType(this.monitoringType)
        		.monitoringNm(this.monitoringNm)
        		.monitoringSeq(this.monitoringSeq)
        		.vmsCtlrNmbr(this.vmsCtlrNmbr)
        		.build();
    	
    	// VMS 정보가 있는 경우
    	if(this.vms != null) {
    		// vms is null when no controller row matches (NotFoundAction.IGNORE) or when built
    		// without it. An instance from the key constructor keeps an empty TbVmsCtlr and takes
    		// this branch.
    		dto.setVmsCtlrId(this.vms.getVmsCtlrId());
    		dto.setVmsNm(this.vms.getVmsNm());
    		dto.setStrmSesnNm(this.vms.getStrmSesnNm());
    		dto.setStrmHttpAddr(this.vms.getStrmHttpAddr());
    		dto.setStrmRtspAddr(this.vms.getStrmRtspAddr());
    	} else {
    		// A missing controller gives placeholders instead of nulls: "-" for the id, "?" for
    		// the name and empty strings for the stream fields.
    		dto.setVmsCtlrId("-");
    		dto.setVmsNm("?");
    		dto.setStrmSesnNm("");
    		dto.setStrmHttpAddr("");
    		dto.setStrmRtspAddr("");
    	}
    	
        return dto;
    }
}
