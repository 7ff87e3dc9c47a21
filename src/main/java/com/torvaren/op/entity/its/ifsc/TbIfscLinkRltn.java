/*
 * JPA entity for table TB_IFSC_LINK_RLTN: each row ties one link to one section with an order
 * value, keyed on (IFSC_ID, LINK_ID) through TbIfscLinkRltnKey. A read-only one-to-one join on
 * LINK_ID loads the TbLink row. When that link is present, toDto flattens its attributes, node
 * names and CodeManager descriptions into the DTO. updateInfo changes only the order.
 */
package com.torvaren.op.entity.its.ifsc;

import com.torvaren.op.dto.its.ifsc.TbIfscLinkRltnDto;
import com.torvaren.op.entity.its.link.TbLink;
import com.torvaren.op.global.CodeManager;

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

/**
 * packageName	: com.torvaren.op.entity.its.ifsc
 * fileName		: TbIfscLinkRltn.java
 * 설명			: 정보제공구간 링크 관계 Entity
 */
@ApiModel(value="정보제공구간 링크 관계")
@Entity
@Table(name="TB_IFSC_LINK_RLTN")
@IdClass(TbIfscLinkRltnKey.class)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
public class TbIfscLinkRltn implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "정보제공구간 ID")
	@Id
	@Column(name="IFSC_ID", columnDefinition="NUMBER", length = 10, nullable = false)
	private Long ifscId;
	
	@ApiModelProperty(value = "링크ID")
	@Id
	@Column(name="LINK_ID", columnDefinition="NUMBER", length = 10, nullable = false)
	private Long linkId;
	
	/**
	 * Written only by the builder or updateInfo; the key columns cannot be changed through this
	 * class's methods.
	 */
	@ApiModelProperty(value = "순서")
	@Column(name="ORD", length = 3, columnDefinition="NUMBER")
	private Integer ord;
	
	//TB_LINK 조인
	@OneToOne
	@JoinColumn(name ="LINK_ID", referencedColumnName = "LINK_ID", insertable = false, updatable = false)
	TbLink link = new TbLink();
	
	//DTO 반환
	public TbIfscLinkRltnDto toDto() {
		TbIfscLinkRltnDto info = null;
		
		// Without a link, only the relation's own three fields are set, and the link attributes
		// and descriptions stay unset in the DTO.
		if(link == null) {
			info = TbIfscLinkRltnDto.builder()
						.ifscId(ifscId)
						.linkId(linkId)
						.ord(ord)
						.build();
		} else {
			// A present node with a null name still yields null for fromNodeInfo or toNodeInfo.
			// Only a missing node becomes an empty string, unlike TbIfsc, which also maps a null
			// name to "".
			info = TbIfscLinkRltnDto.builder()
						.ifscId(ifscId)
						.linkId(linkId)
						.ord(ord)
						.fNodeId(link.getFNodeId())
						.tNodeId(link.getTNodeId())
						.lanes(link.getLanes())
						.roadRank(link.getRoadRank())
						.roadType(link.getRoadType())
						.roadNo(link.getRoadNo())
						.roadName(link.getRoadName())
						.linkLeng(link.getLinkLeng())
						.sectGradCd(link.getSectGradCd())
						.fromNodeInfo((link.getFromNode() != null) ? link.getFromNode().getNodeName() : "")
						.toNodeInfo((link.getToNode() != null) ? link.getToNode().getNodeName() : "")
						.build();
			
			// The descriptions are looked up from values already copied into the DTO, so each
			// matches the code field set just above.
			info.setRoadRankDesc(CodeManager.getCodeDesc("RDR", info.getRoadRank()));
			info.setRoadTypeDesc(CodeManager.getCodeDesc("RDT", info.getRoadType()));
			info.setSectGradDesc(CodeManager.getCodeDesc("SRT", info.getSectGradCd()));
		}
		
		return info;
	}
	
	//Key 설정
	public TbIfscLinkRltn(Long ifscId, Long linkId) {
		// Only the two key fields are set; ord stays null and the link field keeps its initial
		// empty TbLink.
		this.ifscId 		= ifscId;
		this.linkId 		= linkId;
	}

	//정보제공구간 링크 관계 > 수정
	public void updateInfo(TbIfscLinkRltnDto.TbIfscLinkRltnUpdReq param) {
		// Only ord is replaced. The key and the joined link are untouched, so re-linking means a
		// new row rather than an update.
		this.ord 			= param.getOrd();
	}
	
}
