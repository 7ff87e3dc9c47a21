/*
 * JPA entity for one forecast zone in TB_VILG_FRCS_ZONE, keyed by zone code, with a zone name and
 * integer gridx and gridy values. TbVilgFrcs joins to it on the shared zone-code column,
 * read-only, and reads only its name. toDto copies all four columns into a TbVilgFrcsZoneDto.
 * There are three constructors: one taking only the code, a builder constructor taking every
 * column, and a no-argument constructor for JPA.
 */
package com.torvaren.op.entity.its.weather;

import com.torvaren.op.dto.its.weather.TbVilgFrcsZoneDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@ApiModel(value="동네 예보 구역")
@Entity
@Table(name = "TB_VILG_FRCS_ZONE")
public class TbVilgFrcsZone implements Serializable {


	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value="동네 예보 구역 코드")
	@Id
	@Column(name = "VILG_FRCS_ZONE_CD", nullable = false, columnDefinition = "NUMBER", length = 14)
	private Long vilgFrcsZoneCd;

	@ApiModelProperty(value="동네 예보 구역 명")
	@Column(name = "VILG_FRCS_ZONE_NM", length = 40)
	private String  vilgFrcsZoneNm;
	
	@ApiModelProperty(value="")
	@Column(name = "gridx", columnDefinition="NUMBER", length=3)
	private Integer gridx;	

	@ApiModelProperty(value="")
	@Column(name = "gridy", columnDefinition="NUMBER", length=3)
	private Integer gridy;

	/**
	 * Sets only the key, so the name and grid values stay null, and toDto on such an instance
	 * returns a DTO with only the code filled.
	 */
	public TbVilgFrcsZone(Long vilgFrcsZoneCd) {
		this.vilgFrcsZoneCd = vilgFrcsZoneCd;
	}
	
	public TbVilgFrcsZoneDto toDto() {
		return TbVilgFrcsZoneDto.builder()
				.vilgFrcsZoneCd(vilgFrcsZoneCd)
								 .vilgFrcsZoneNm(vilgFrcsZoneNm)
								 .gridx(gridx)
								 .gridy(gridy)
								 .build();
	}
	
	/**
	 * Lombok builder over all four columns; any column not set on the builder is null.
	 */
	@lombok.Builder
	public TbVilgFrcsZone(Long vilgFrcsZoneCd, String vilgFrcsZoneNm, Integer gridx, Integer gridy) {
		super();
		this.vilgFrcsZoneCd = vilgFrcsZoneCd;
		this.vilgFrcsZoneNm = vilgFrcsZoneNm;
		this.gridx = gridx;
		this.gridy = gridy;
	}

	public Long getVilgFrcsZoneCd() {
		return vilgFrcsZoneCd;
	}

	public String getVilgFrcsZoneNm() {
		return vilgFrcsZoneNm;
	}

	public Integer getGridx() {
		return gridx;
	}

	public Integer getGridy() {
		return gridy;
	}

	/**
	 * The no-argument constructor JPA needs before it fills in the columns from a row.
	 */
	public TbVilgFrcsZone() {
		super();
	}
}
