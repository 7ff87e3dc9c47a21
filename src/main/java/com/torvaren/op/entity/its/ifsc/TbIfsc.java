/*
 * JPA entity for table TB_IFSC: one information-provision section per IFSC_ID, with two read-only
 * one-to-one joins to TbNode through the F_NODE_ID and T_NODE_ID columns. toDto copies the plain
 * columns into a TbIfscDto, then adds the two node names from those joins and the direction and
 * grade descriptions from CodeManager. The three update methods overwrite column fields in place
 * from request DTOs. None of them touches fromNode or toNode, so the joined nodes stay as they
 * were loaded.
 */
package com.torvaren.op.entity.its.ifsc;

import com.torvaren.op.dto.its.ifsc.TbIfscDto;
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

/**
 * packageName	: com.torvaren.op.entity.its.ifsc
 * fileName		: TbIfsc.java
 * 설명			: 정보제공구간 Entity
 */
@ApiModel(value="정보제공구간")
@Entity
@Table(name="TB_IFSC")
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
public class TbIfsc implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "정보제공구간 ID")
	@Id
	@Column(name="IFSC_ID", columnDefinition="NUMBER", length = 10, nullable = false)
	private Long ifscId;
	
	@ApiModelProperty(value = "정보제공구간 명")
	@Column(name="IFSC_NM", length = 100)
	private String ifscNm;
	
	@ApiModelProperty(value = "방향 코드")
	@Column(name="DRCT_CD", length = 7)
	private String drctCd;
	
	@ApiModelProperty(value = "시점 명")
	@Column(name="STRT_NM", length = 100)
	private String strtNm;
	
	@ApiModelProperty(value = "종점 명")
	@Column(name="END_NM", length = 100)
	private String endNm;
	
	@ApiModelProperty(value = "구간 길이")
	@Column(name="SECT_LNGT", length = 5, columnDefinition = "NUMBER")
	private Integer sectLngt;
	
	@ApiModelProperty(value = "외부 연계 구간 여부")
	@Column(name="EXTR_CNCT_SECT_YN", length = 1, columnDefinition="CHAR")
	private String extrCnctSectYn;
	
	@ApiModelProperty(value = "삭제 여부")
	@Column(name="DEL_YN", length = 1, columnDefinition="CHAR")
	private String delYn;
	
	@ApiModelProperty(value = "비고")
	@Column(name="RMRK", length = 600)
	private String rmrk;
	
	/**
	 * The fromNode join below maps the same column with insertable and updatable set to false, so
	 * this field alone decides what is written to F_NODE_ID.
	 */
	@ApiModelProperty(value = "시작 노드 ID")
	@Column(name="F_NODE_ID", length = 10, columnDefinition = "NUMBER")
	private Long fNodeId;
	
	/**
	 * The toNode join reuses T_NODE_ID in the same read-only way, so writes go through this field
	 * only.
	 */
	@ApiModelProperty(value = "종료 노드 ID")
	@Column(name="T_NODE_ID", length = 10, columnDefinition = "NUMBER")
	private Long tNodeId;
	
	@ApiModelProperty(value = "구간 등급 코드")
	@Column(name="SECT_GRAD_CD", length = 7)
	private String sectGradCd;
	
	@ApiModelProperty(value = "지역 코드")
	@Column(name="AREA_CD", length = 7)
	private String areaCd;

	//시작 노드
	@OneToOne
	@JoinColumn(name ="F_NODE_ID", referencedColumnName = "NODE_ID", insertable = false, updatable = false)
	@NotFound(action=NotFoundAction.IGNORE)	//null-safe
	private TbNode fromNode = new TbNode();
	
	//종료 노드
	@OneToOne
	@JoinColumn(name ="T_NODE_ID", referencedColumnName = "NODE_ID", insertable = false, updatable = false)
	@NotFound(action=NotFoundAction.IGNORE)
	private TbNode toNode = new TbNode();
	
	//DTO 반환
	public TbIfscDto toDto() {
		TbIfscDto info = TbIfscDto.builder()
							.ifscId(ifscId)
							.ifscNm(ifscNm)
							.drctCd(drctCd)
							.strtNm(strtNm)
							.endNm(endNm)
							.sectLngt(sectLngt)
							.extrCnctSectYn(extrCnctSectYn)
							.delYn(delYn)
							.rmrk(rmrk)
							.fNodeId(fNodeId)
							.tNodeId(tNodeId)
							.sectGradCd(sectGradCd)
							.areaCd(areaCd)
							.build();
		
		// An empty string is used when the join found no node (NotFound IGNORE leaves the field
		// null) or the node has no name. Either way the DTO gets a non-null string here.
		info.setFromNodeInfo((getFromNode() == null || getFromNode().getNodeName() == null) ? "" : getFromNode().getNodeName());
		info.setToNodeInfo((getToNode() == null || getToNode().getNodeName() == null) ? "" : getToNode().getNodeName());
		// The code groups "IFD" and "SRT" are passed together with the stored code. The result is
		// whatever CodeManager returns for that pair; "SRT" is also the grade group in
		// TbIfscLinkRltn.
		info.setDrctDesc(CodeManager.getCodeDesc("IFD", drctCd));
		info.setSectGradDesc(CodeManager.getCodeDesc("SRT", sectGradCd));
		return info;
	}

	//Key 설정
	public TbIfsc(Long ifscId) {
		// Only the key is assigned here; the other columns stay null.
		this.ifscId 		= ifscId;
	}
	
	//정보제공구간 > 정보 수정
	public void updateInfo(TbIfscDto.TbIfscUpdReq param) {
		// Every non-key column is replaced, and null request values are copied too. Changing
		// fNodeId or tNodeId here does not swap the already loaded fromNode or toNode objects.
		this.ifscNm 		= param.getIfscNm();
		this.drctCd 		= param.getDrctCd();
		this.strtNm 		= param.getStrtNm();
		this.endNm 			= param.getEndNm();
		this.sectLngt 		= param.getSectLngt();
		this.extrCnctSectYn = param.getExtrCnctSectYn();
		this.delYn 			= param.getDelYn();
		this.rmrk 			= param.getRmrk();
		this.fNodeId 		= param.getFNodeId();
		this.tNodeId 		= param.getTNodeId();
		this.sectGradCd 	= param.getSectGradCd();
		this.areaCd 		= param.getAreaCd();
	}
	
	//정보제공구간 > 명 수정
	public void updateName(TbIfscDto.TbIfscNameUpdReq param) {
		// Only the name and the start and end names change; codes, length, node ids and flags are
		// kept.
		this.ifscNm 		= param.getIfscNm();
		this.strtNm 		= param.getStrtNm();
		this.endNm 			= param.getEndNm();
	}
	
	//정보제공구간 > 구간 등급 수정
	public void updateSectGrad(TbIfscDto.TbIfscSectGradUpdReq param) {
		// Only the grade code changes. A later toDto looks up its description afresh, so the new
		// code's description appears without further work.
		this.sectGradCd 	= param.getSectGradCd();
	}

}
