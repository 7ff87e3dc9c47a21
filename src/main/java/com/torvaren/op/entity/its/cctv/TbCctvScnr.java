/*
 * JPA entity for rows of TB_CCTV_SCNR, identified by the composite key TbCctvScnrKey: CCTV
 * management number, start time and end time. It also holds a preset number and the last control
 * time and result. It has two read-only one-to-one links, to the controller and to the preset,
 * which reuse the key's columns. toDto copies the scalar values out, and updateInfo changes only
 * the preset number.
 */
package com.torvaren.op.entity.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvScnrDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * CCTV 시나리오 정보
 */
@Getter
@NoArgsConstructor
@ApiModel("CCTV 시나리오")
@Entity
@Table(name = "TB_CCTV_SCNR")
@IdClass(TbCctvScnrKey.class)
public class TbCctvScnr implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The builder also takes the linked controller and preset. Field initializers run first, so
	 * passing null here replaces their default empty objects with null.
	 */
	@Builder
	public TbCctvScnr(Long cctvMngmNmbr, String strtHms, String endHms, String psetNmbr, String ctrlDt, String ctrlResYn, TbCctvCtlr cctv, TbCctvPset pset) {
		this.cctvMngmNmbr = cctvMngmNmbr;
		this.strtHms = strtHms;
		this.endHms = endHms;

		this.psetNmbr = psetNmbr;
		this.ctrlDt = ctrlDt;
		this.ctrlResYn = ctrlResYn;

		this.cctv = cctv;
		this.pset = pset;
	}

	/**
	 * endHms is part of the key and its column is not nullable. A null or any value not exactly 6
	 * characters long, such as "2359", becomes "000000"; a value like "235900" is kept.
	 */
	public void initEndHms() {
		if (this.endHms == null || this.endHms.length() != 6) {
			this.endHms = "000000";
		}
	}

	/**
	 * Only the six column values are copied, so the cctv and pset links never reach the DTO.
	 */
	public TbCctvScnrDto toDto() {
	    return TbCctvScnrDto.builder()
	            .cctvMngmNmbr(this.cctvMngmNmbr)
	            .strtHms(this.strtHms)
	            .endHms(this.endHms)
	            .psetNmbr(this.psetNmbr)
	            .ctrlDt(this.ctrlDt)
	            .ctrlResYn(this.ctrlResYn)
	            .build();
	}

	/**
	 * This key-only constructor leaves the preset and control fields null, while cctv and pset
	 * keep their default empty objects.
	 */
	public TbCctvScnr(Long cctvMngmNmbr, String strtHms, String endHms) {
		this.cctvMngmNmbr = cctvMngmNmbr;
		this.strtHms = strtHms;
		this.endHms = endHms;
	}

	/**
	 * Changing PSET_NMBR also changes which preset row the pset join points to the next time the
	 * entity is loaded.
	 */
	public void updateInfo(TbCctvScnrDto.TbCctvScnrUpdReq tbCctvScnrUpdReq) {
		this.psetNmbr = tbCctvScnrUpdReq.getPsetNmbr();
	}

	/**
	 * CCTV 관리 번호
	 */
	@ApiModelProperty("CCTV 관리 번호")
	@Id
	@Column(name = "CCTV_MNGM_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
	private Long cctvMngmNmbr;

	/**
	 * 시작 시각
	 */
	@ApiModelProperty("시작 시각")
	@Id
	@Column(name = "STRT_HMS", nullable = false, length = 6)
	private String strtHms;

	/**
	 * 종료 시각
	 */
	@ApiModelProperty("종료 시각")
	@Id
	@Column(name = "END_HMS", nullable = false, length = 6)
	private String endHms;

	@ApiModelProperty("프리셋 번호")
	@Column(name = "PSET_NMBR", length = 3)
	private String psetNmbr;

	@ApiModelProperty("시나리오수행시각")
	@Column(name = "CTRL_DT", length = 14)
	private String ctrlDt;

	@ApiModelProperty("시나리오수행결과(Y:성공, N:실패)")
	@Column(name = "CTRL_RES_YN", columnDefinition = "CHAR", length = 1)
	private String ctrlResYn;

	/**
	 * The column is already mapped by the cctvMngmNmbr key field, so this join must be neither
	 * inserted nor updated. With IGNORE, a missing controller row gives null instead of an
	 * exception.
	 */
	@OneToOne
	@JoinColumn(insertable = false, updatable = false, name = "CCTV_MNGM_NMBR", referencedColumnName = "CCTV_MNGM_NMBR")
	@NotFound(action = NotFoundAction.IGNORE)
	private TbCctvCtlr cctv = new TbCctvCtlr();

	/**
	 * The join matches the preset on both the CCTV number and PSET_NMBR, and is read-only for the
	 * same reason as cctv.
	 */
	@OneToOne
	@JoinColumns({
			@JoinColumn(updatable = false, insertable = false, name = "CCTV_MNGM_NMBR", referencedColumnName = "CCTV_MNGM_NMBR"),
			@JoinColumn(updatable = false, insertable = false, name = "PSET_NMBR", referencedColumnName = "PSET_NMBR")
	})
	@NotFound(action = NotFoundAction.IGNORE)
	private TbCctvPset pset = new TbCctvPset();
}
