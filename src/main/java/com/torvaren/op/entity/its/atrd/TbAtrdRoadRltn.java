/*
 * Join-table entity linking an arterial road to a road, with a composite key of ATRD_ID and
 * ROAD_ID declared through TbAtrdRoadRltnKey, plus an ORD position. The road association reuses
 * the ROAD_ID column with insert and update disabled, so only roadId writes that column. If no
 * matching road row exists, Hibernate leaves road null instead of failing.
 */
package com.torvaren.op.entity.its.atrd;

import com.torvaren.op.dto.its.atrd.TbAtrdRoadRltnDto;
import com.torvaren.op.entity.its.road.TbRoad;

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

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 간선도로 도로 관계
 */
@Getter
@NoArgsConstructor @AllArgsConstructor
@Builder
@ApiModel("간선도로 도로 관계")
@Entity
@Table(name = "TB_ATRD_ROAD_RLTN")
@IdClass(TbAtrdRoadRltnKey.class)
public class TbAtrdRoadRltn implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("간선도로 ID")
	@Id
	@Column(name = "ATRD_ID", length = 10, nullable = false)
	private String atrdId;
	
	@ApiModelProperty("도로 ID")
	@Id
	@Column(name = "ROAD_ID", columnDefinition="NUMBER", length = 10, nullable = false)
	private Long roadId;
	
	@ApiModelProperty("순서")
	@Column(name = "ORD", columnDefinition="NUMBER", length = 3)
	private Integer ord;
	
	/**
	 * 도로정보
	 */
	@OneToOne
	@JoinColumn(name = "ROAD_ID", referencedColumnName = "ROAD_ID", updatable = false, insertable = false)
	@NotFound(action = NotFoundAction.IGNORE)
	private TbRoad road = new TbRoad();
	
	/**
	 * 엔티티 -> DTO 변환
	 */
	public TbAtrdRoadRltnDto toDto() {
		// The road is handed over as loaded. It may be null when no matching road row exists,
		// because the association ignores missing rows.
		TbAtrdRoadRltnDto dto = TbAtrdRoadRltnDto.builder()
				.atrdId(this.atrdId)
				.roadId(this.roadId)
				.ord(this.ord)
				.build();
		dto.setRoadInfo(this.road);
		return dto;
	}

	/**
	 * Key-only instance. ord stays null and road keeps its empty default object.
	 */
	public TbAtrdRoadRltn(String atrdId, Long roadId) {
		this.atrdId = atrdId;
		this.roadId = roadId;
	}

	/**
	 * 간선도로 도로 관계 업데이트
	 */
	public void updateInfo(TbAtrdRoadRltnDto.TbAtrdRoadRltnUpdReq req) {
		// Only ord changes, because the two key fields make up the row's identity.
		this.ord = req.getOrd();
	}
}
