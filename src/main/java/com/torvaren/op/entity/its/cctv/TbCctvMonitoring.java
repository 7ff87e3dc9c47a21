/*
 * JPA entity for TB_CCTV_MONITORING rows, each identified by monitoring type, name and sequence
 * through TbCctvMonitoringKey and each pointing at one camera controller number. Controller
 * details such as the location name and stream addresses are not stored here; they come from the
 * joined TbCctvCtlr row, which is read-only. toDto flattens the row and that joined controller
 * into one TbCctvMonitoringDto, and uses placeholder text when no controller is attached.
 */
package com.torvaren.op.entity.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvMonitoringDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * <pre>
 * 웹카메라 모니터링 화면
 * </pre>
 *
 */
@ApiModel(value = "웹카메라 모니터링 화면")
@Slf4j
@Entity
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Table(name = "TB_CCTV_MONITORING")
@IdClass(TbCctvMonitoringKey.class)
public class TbCctvMonitoring implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("모니터링유형(1:예비,2,예비,3,영상,4:예비)")
    @Id
    @Column(name = "MONITORING_TYPE", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer monitoringType;

    @ApiModelProperty("모니터링명칭")
    @Id
    @Column(name = "MONITORING_NM", nullable = false, length = 40)
    private String monitoringNm;

    @ApiModelProperty("모니터링순서")
    @Id
    @Column(name = "MONITORING_SEQ", nullable = false, columnDefinition = "NUMBER", length = 3)
    private Integer monitoringSeq;

    @ApiModelProperty("웹카메라 제어기번호")
    @Column(name = "CCTV_CTLR_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long cctvCtlrNmbr;

    @ApiModelProperty("화면에 보여지는 방식(0:기본,1:화면맞춤))")
    @Column(name = "VIEW_MODE", columnDefinition = "NUMBER", length = 1)
    private Integer viewMode;

    /**
     * This is a read-only view over CCTV_CTLR_NMBR, so the link is saved only through
     * cctvCtlrNmbr. With NotFound IGNORE, a number with no controller row loads as null instead of
     * throwing.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "CCTV_CTLR_NMBR", referencedColumnName = "CCTV_MNGM_NMBR")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbCctvCtlr cctv = new TbCctvCtlr();

    /**
     * <pre>
     * CCTV 정보
     * </pre>
     *
     * @return TbCctvMonitoringDto
     */
    public TbCctvMonitoringDto toDto() {
        TbCctvMonitoringDto dto = TbCctvMonitoringDto.builder()
            .monitoringType(this.monitoringType)
            .monitoringNm(this.monitoringNm)
            .monitoringSeq(this.monitoringSeq)
            .cctvCtlrNmbr(this.cctvCtlrNmbr)
            .viewMode(this.viewMode)
            .build();
            
        // cctv is null when the controller row is missing, and also when the object comes from the
        // Lombok builder, because the field initializer only applies in the constructors.
        if (this.cctv != null) {
            dto.setCctvCtlrId(this.cctv.getCctvCtlrId());
            dto.setIstlLctnNm(this.cctv.getIstlLctnNm());
            dto.setStrmRtmpAddr(this.cctv.getStrmRtmpAddr());
            dto.setStrmHttpAddr(this.cctv.getStrmHttpAddr());
        } else {
            // With no controller, the id shows "-", the location "?" and the RTMP address an empty
            // string, so callers get text in place of nulls for these three fields.
            dto.setCctvCtlrId("-");
            dto.setIstlLctnNm("?");
            dto.setStrmRtmpAddr("");
        }

        return dto;
    }

	/**
	 * Replaces the monitoring type, one of the three key columns, so afterwards the object
	 * identifies a different key.
	 */
	public void setType(Integer type) {
		this.monitoringType = type;
	}

	/**
	 * Sets only the three key fields; the controller number and view mode stay null.
	 */
	public TbCctvMonitoring(Integer monitoringType, String monitoringNm, Integer monitoringSeq) {
		super();
		this.monitoringType = monitoringType;
		this.monitoringNm = monitoringNm;
		this.monitoringSeq = monitoringSeq;
	}
} // end class TbCctvMonitoring
