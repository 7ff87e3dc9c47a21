/*
 * JPA entity for one row of TB_RESP_CMRA_MONITORING, identified by monitoring type, name and
 * sequence through TbRespCmraMonitoringKey, and pointing at a camera by its number. The camera
 * entity is joined read-only on that same number. toDto flattens the row and the camera's fields
 * into one DTO.
 */
package com.torvaren.op.entity.its.cctv;

import com.torvaren.op.dto.its.cctv.TbRespCmraMonitoringDto;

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

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Getter
@NoArgsConstructor
@ApiModel(value = "감응 카메라 모니터링 화면")
@Entity
@Table(name="TB_RESP_CMRA_MONITORING")
@IdClass(TbRespCmraMonitoringKey.class)
public class TbRespCmraMonitoring implements Serializable {

	/**
	 * The cctv argument may be null; toDto then falls back to placeholder values.
	 */
	@Builder
	public TbRespCmraMonitoring(Integer monitoringType, String monitoringNm, Integer monitoringSeq, Long respCmraNmbr,
			TbRespCmra cctv) {
		super();
		this.monitoringType = monitoringType;
		this.monitoringNm = monitoringNm;
		this.monitoringSeq = monitoringSeq;
		this.respCmraNmbr = respCmraNmbr;
		this.cctv = cctv;
	}

	/**
	 * Sets only the key fields. respCmraNmbr stays null, and cctv keeps the empty TbRespCmra from
	 * its field initializer.
	 */
	public TbRespCmraMonitoring(Integer monitoringType, String monitoringNm, Integer monitoringSeq) {
		this.monitoringType = monitoringType;
		this.monitoringNm = monitoringNm;
		this.monitoringSeq = monitoringSeq;
	}
	
	/**
	 * This is the only setter, and it changes one of the three key columns.
	 */
	public void setType(Integer type) {
		this.monitoringType=type;
	}
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value="모니터링유형(1:영상)")
	@Id
	@Column(name="MONITORING_TYPE", length=3, columnDefinition="NUMBER", nullable=false)
	private Integer monitoringType;

	@ApiModelProperty(value="모니터링명칭")
	@Id
	@Column(name="MONITORING_NM", length=40, nullable=false)
	private String monitoringNm;

	@ApiModelProperty(value="모니터링순서")
	@Id
	@Column(name="MONITORING_SEQ", length=3, columnDefinition="NUMBER", nullable=false)
	private Integer monitoringSeq;

	/**
	 * The camera number is written through this field alone, because the join below shares the
	 * column but is neither insertable nor updatable.
	 */
	@ApiModelProperty(value="카메라 관리 번호")
	@Column(name="RESP_CMRA_NMBR", length=10, columnDefinition="NUMBER", nullable=false)
	private Long respCmraNmbr;

	/**
	 * With IGNORE, a number that has no camera row leaves cctv null instead of failing the load.
	 */
	@OneToOne
    @JoinColumn(name="RESP_CMRA_NMBR", referencedColumnName="RESP_CMRA_NMBR", insertable=false, updatable=false)
	@NotFound(action=NotFoundAction.IGNORE)
	private TbRespCmra cctv = new TbRespCmra();
	
	public TbRespCmraMonitoringDto toDto() {
		// Key fields and the camera number come from this row, so they are filled even when the
		// camera is missing.
		TbRespCmraMonitoringDto dto = TbRespCmraMonitoringDto.builder()
				.monitoringType(monitoringType)
				.monitoringNm(monitoringNm)
				.monitoringSeq(monitoringSeq)
				.respCmraNmbr(respCmraNmbr)
				.build();

		// camera row may be missing (NotFoundAction.IGNORE), so fill placeholders
		if(cctv!=null) {
			dto.setRespCmraId(cctv.getRespCmraId());
			dto.setIstlLctnNm(cctv.getIstlLctnNm());
			dto.setIstlLctnDir(cctv.getIstlLctnDir());
			dto.setStrmHttpAddr(cctv.getStrmHttpAddr());
		} else {
			dto.setRespCmraId("-");
			dto.setIstlLctnNm("?");
			dto.setIstlLctnDir("?");
			dto.setStrmHttpAddr("");
		}

		return dto;
	}

}
