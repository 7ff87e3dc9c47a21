/*
 * Maps a TB_ROAD row for a road section, keyed by a numeric id, holding direction, start and end
 * names, length, grade and area codes. The start and end node ids are plain columns and also drive
 * two read-only one-to-one joins to TbNode. toDto copies the node names from those joins into the
 * DTO, along with code descriptions fetched from CodeManager. Three update methods overwrite
 * different column sets: all non-key columns, only the name columns, or only the grade code.
 */
package com.torvaren.op.entity.its.road;

import com.torvaren.op.dto.its.road.TbRoadDto;
import com.torvaren.op.dto.its.road.TbRoadDto.TbRoadNameUpdReq;
import com.torvaren.op.dto.its.road.TbRoadDto.TbRoadSectGradUpdReq;
import com.torvaren.op.dto.its.road.TbRoadDto.TbRoadUpdReq;
import com.torvaren.op.entity.its.node.TbNode;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@ApiModel("도로")
@Entity
@Builder
@Getter
@Table(name = "TB_ROAD")
@AllArgsConstructor
@NoArgsConstructor
public class TbRoad implements Serializable{
	       
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("도로 ID")
	@Id
	@Column(name="ROAD_ID", nullable=false, columnDefinition="NUMBER", length=10)
	private Long roadId;
														   
	@ApiModelProperty("도로명")
	@Column(name="ROAD_NAME", length=50)
	private String roadName;
														   
	@ApiModelProperty("방향 코드")
	@Column(name="DRCT_CD", length=7)
	private String drctCd;
														   
	@ApiModelProperty("시점 명")
	@Column(name="STRT_NM", length=100)
	private String strtNm;
														   
	@ApiModelProperty("종점 명")
	@Column(name="END_NM", length=100)
	private String endNm;
														   
	@ApiModelProperty("삭제 여부")
	@Column(name="DEL_YN", columnDefinition="CHAR", length=1)
	private String delYn;
														   
	@ApiModelProperty("구간 길이")
	@Column(name="SECT_LNGT", columnDefinition="NUMBER", length=5)
	private Integer sectLngt;
														   
	/**
	 * This column, not fromNode, is what gets written, because the join on the same column is
	 * marked not insertable and not updatable.
	 */
	@ApiModelProperty("시작 노드 ID")
	@Column(name="F_NODE_ID", columnDefinition="NUMBER", length=10)
	private Long fNodeId;
														   
	@ApiModelProperty("종료 노드 ID")
	@Column(name="T_NODE_ID", columnDefinition="NUMBER", length=10)
	private Long tNodeId;
														   
	@ApiModelProperty("구간 등급 코드")
	@Column(name="SECT_GRAD_CD", length=7)
	private String sectGradCd;
														   
	@ApiModelProperty("지역 코드")
	@Column(name="AREA_CD", length=7)
	private String areaCd;
	
	/**
	 * F_NODE_ID is already mapped by fNodeId, hence the read-only join. With
	 * NotFoundAction.IGNORE, a road whose id has no TB_NODE row loads with a null node instead of
	 * failing. The initializer holds only for the hand-written and no-argument constructors;
	 * Lombok's builder leaves the field null.
	 */
	@OneToOne
	@JoinColumn(insertable = false,updatable = false,name = "F_NODE_ID", referencedColumnName = "NODE_ID")
	@NotFound(action = NotFoundAction.IGNORE)
	private TbNode fromNode = new TbNode();
	
	@OneToOne
	@JoinColumn(insertable = false,updatable = false,name = "T_NODE_ID", referencedColumnName = "NODE_ID")
	@NotFound(action = NotFoundAction.IGNORE)
	private TbNode toNode = new TbNode();
	
	public TbRoadDto toDto() {
		TbRoadDto dto = TbRoadDto.builder()
				.roadId(this.roadId)
				.roadName(this.roadName)
				.drctCd(this.drctCd)
				.strtNm(this.strtNm)
				.endNm(this.endNm)
				.delYn(this.delYn)
				.sectLngt(this.sectLngt)
				.fNodeId(this.fNodeId)
				.tNodeId(this.tNodeId)
				.sectGradCd(this.sectGradCd)
				.areaCd(this.areaCd)
				.build();
		
		// a missing node is loaded as null
		dto.setFromNodeInfo(getFromNode() == null || getFromNode().getNodeName() == null ? "" : getFromNode().getNodeName());
		// Same rule as for the start node: a null node or a null name yields an empty string
		// rather than null.
		dto.setToNodeInfo(getToNode() == null || getToNode().getNodeName() == null ? "" : getToNode().getNodeName());
		// Each lookup passes a group string and the stored code as is, including null.
		dto.setDrctDesc(CodeManager.getCodeDesc("IFD", this.drctCd));
		dto.setSectGradDesc(CodeManager.getCodeDesc("SRT", this.sectGradCd));
		
		return dto;
	}
	
	/**
	 * Sets only the key; the other columns stay null, while the node fields still get empty TbNode
	 * objects from their initializers.
	 */
	public TbRoad(Long roadId) {
		this.roadId = roadId;
	}
	
	/**
	 * Overwrites all non-key columns, null included. Changing fNodeId or tNodeId updates only the
	 * id columns; the fromNode and toNode objects already loaded in this instance stay as they
	 * were.
	 */
	public void updateInfo(TbRoadUpdReq dto) {
		this.roadName = dto.getRoadName();
		this.drctCd = dto.getDrctCd();
		this.strtNm = dto.getStrtNm();
		this.endNm = dto.getEndNm();
		this.delYn = dto.getDelYn();
		this.sectLngt = dto.getSectLngt();
		this.fNodeId = dto.getFNodeId();
		this.tNodeId = dto.getTNodeId();
		this.sectGradCd = dto.getSectGradCd();
		this.areaCd = dto.getAreaCd();
	}
	
	/**
	 * Changes only roadName, strtNm and endNm, leaving direction, grade, node and area columns
	 * unchanged.
	 */
	public void updateName(TbRoadNameUpdReq dto) {
		this.roadName = dto.getRoadName();
		this.strtNm = dto.getStrtNm();
		this.endNm = dto.getEndNm();
	}
	
	/**
	 * Replaces only the grade code, and a null in the request clears it.
	 */
	public void updateSectGrad(TbRoadSectGradUpdReq dto) {
		this.sectGradCd = dto.getSectGradCd();
	}
}
