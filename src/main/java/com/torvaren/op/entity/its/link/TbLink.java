/*
 * JPA entity for a road link between a start node and an end node, holding road attributes and
 * read-only joins to both TbNode rows. toDto flattens the link into TbLinkDto. It adds node names
 * and coordinates from the joined nodes, plus descriptions looked up through CodeManager for seven
 * code fields. updateInfo replaces every non-key column, while updateName and updateSectGrad each
 * change one column. New instances come from the id-only constructor or the builder constructor.
 */
package com.torvaren.op.entity.its.link;

import com.torvaren.op.dto.its.link.TbLinkDto;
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

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@ApiModel(value = "링크정보")
@Entity
@Table(name = "TB_LINK")
@Getter
@NoArgsConstructor(access = AccessLevel.PUBLIC)
public class TbLink implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the caller must assign linkId before persisting; no update
	 * method changes it.
	 */
	@ApiModelProperty(value = "링크ID")
	@Id
	@Column(name = "LINK_ID", nullable = false, unique = true, columnDefinition = "NUMBER", length = 10)
	private Long linkId;				// 링크 ID
	
	/**
	 * F_NODE is mapped twice: this field is the writable column, while fromNode joins on the same
	 * column with insert and update turned off, so only changes to fNodeId reach the table. The
	 * same holds for T_NODE with tNodeId and toNode.
	 */
	@ApiModelProperty(value = "시작노드ID")
	@Column(name = "F_NODE", columnDefinition = "NUMBER", length = 10)
	private Long fNodeId;				// 시작 노드 ID
	
	@ApiModelProperty(value = "종료노드ID")
	@Column(name = "T_NODE", columnDefinition = "NUMBER", length = 10)
	private Long tNodeId;				// 종료 노드 ID
	
	@ApiModelProperty(value = "도로사용여부")
	@Column(name = "ROAD_USE", nullable = false, length = 1)
	private String roadUse;				// 도로 사용 여부
	
	@ApiModelProperty(value = "차로수")
	@Column(name = "LANES", columnDefinition = "NUMBER", length = 4)
	private Integer lanes;				// 차로 수
	
	@ApiModelProperty(value = "도로등급")
	@Column(name = "ROAD_RANK", length = 3)
	private String roadRank;			// 도로 등급
	
	@ApiModelProperty(value = "도로유형")
	@Column(name = "ROAD_TYPE", length = 3)
	private String roadType;			// 도로 유형
	
	@ApiModelProperty(value = "도로번호")
	@Column(name = "ROAD_NO", length = 5)
	private String roadNo;				// 도로번호
	
	@ApiModelProperty(value = "도로명")
	@Column(name = "ROAD_NAME", length = 50)
	private String roadName;			// 도로명
	
	@ApiModelProperty(value = "중용구간여부")
	@Column(name = "MULTI_LINK", length = 1)
	private String multiLink;			// 중용구간 여부
	
	@ApiModelProperty(value = "연결로코드")
	@Column(name = "LINK_CONNECT", length = 3)
	private String linkConnect;			// 연결로 코드
	
	@ApiModelProperty(value = "최고제한속도")
	@Column(name = "MAX_SPD", columnDefinition = "NUMBER", length = 4)
	private Integer maxSpd;				// 최고제한속도
	
	@ApiModelProperty(value = "통행제한차량")
	@Column(name = "REST_VEH", length = 3)
	private String restVeh;				// 통행제한차량	
	
	@ApiModelProperty(value = "통과제한하중")
	@Column(name = "REST_W", columnDefinition = "NUMBER", length = 5)
	private Integer restW;				// 통과제한하중
	
	@ApiModelProperty(value = "통과제한높이")
	@Column(name = "REST_H", columnDefinition = "NUMBER", length = 5)
	private Integer restH;				// 통과제한높이
	
	@ApiModelProperty(value = "연장")
	@Column(name = "LINK_LENG", columnDefinition = "NUMBER", length = 5)
	private Integer linkLeng;			// 연장
	
	@ApiModelProperty(value = "비고")
	@Column(name = "RMRK", length = 50)
	private String rmrk;				// 비고
	
	@ApiModelProperty(value = "디폴트 속도")
	@Column(name = "DFLT_SPED", columnDefinition = "NUMBER", length = 3)
	private Integer dfltSped;			// 디폴트 속도
	
	@ApiModelProperty(value = "디폴트 속도 사용 여부")
	@Column(name = "DFLT_SPED_USE_YN", columnDefinition = "CHAR", length = 1)
	private String dfltSpedUseYn;		// 디폴트 속도 사용 여부
	
	@ApiModelProperty(value = "구간 등급 코드")
	@Column(name = "SECT_GRAD_CD", length = 7)
	private String sectGradCd;			// 구간 등급 코드
	
	@ApiModelProperty(value = "지역 코드")
	@Column(name = "AREA_CD", length = 7)
	private String areaCd;				// 지역 코드
		
	@ApiModelProperty(value = "파라미터ID")
	@Column(name = "PARA_ID", columnDefinition = "NUMBER", length = 10)
	private Long paraId;			// 파라미터 ID
	
	@ApiModelProperty(value = "삭제 여부")
	@Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
	private String delYn;				// 삭제 여부
	
	// 시작 노드 정보
	@OneToOne
	@JoinColumn(name = "F_NODE", referencedColumnName = "NODE_ID", insertable = false, updatable = false)
	@NotFound(action = NotFoundAction.IGNORE)
	private TbNode fromNode = new TbNode();	
	
	// 종료 노드 정보
	@OneToOne
	@JoinColumn(name = "T_NODE", referencedColumnName = "NODE_ID", insertable = false, updatable = false)
	@NotFound(action = NotFoundAction.IGNORE)
	private TbNode toNode = new TbNode();	
	
	
	/********************** 메소드 ************************/
	public TbLinkDto toDto() {
		// Scalar columns go through the builder; node details and code descriptions are added
		// afterwards by setters.
		TbLinkDto tbLinkDto = TbLinkDto.builder()
				.linkId(linkId)
				.fNodeId(fNodeId)
				.tNodeId(tNodeId)
				.roadUse(roadUse)
				.lanes(lanes)
				.roadRank(roadRank)
				.roadType(roadType)
				.roadNo(roadNo)
				.roadName(roadName)
				.multiLink(multiLink)
				.linkConnect(linkConnect)
				.maxSpd(maxSpd)
				.restVeh(restVeh)
				.restW(restW)
				.restH(restH)
				.linkLeng(linkLeng)
				.rmrk(rmrk)
				.delYn(delYn)
				.dfltSped(dfltSped)
				.dfltSpedUseYn(dfltSpedUseYn)
				.sectGradCd(sectGradCd)
				.areaCd(areaCd)
				.paraId(paraId)
				.build();
		
		// 시작 노드 정보 설정
		if(this.getFromNode() != null) {
			tbLinkDto.setFromNodeInfo(this.getFromNode().getNodeName());
			tbLinkDto.setFromXCrdn(this.getFromNode().getXCrdn());
			tbLinkDto.setFromYCrdn(this.getFromNode().getYCrdn());
		}
		else {
			// fromNode is null in two cases. The builder was used without it, since the builder
			// passes null over the field initializer. Or Hibernate found no NODE_ID matching
			// F_NODE, and NotFound IGNORE left it null. The DTO then gets an empty name and 0.0
			// for both coordinates, so a link whose F_NODE row is missing shows "" at (0.0, 0.0).
			tbLinkDto.setFromNodeInfo("");
			tbLinkDto.setFromXCrdn(0.0);
			tbLinkDto.setFromYCrdn(0.0);
		}

		// 종료 노드 정보 설정
		if(this.getToNode() != null) {
			tbLinkDto.setToNodeInfo(this.getToNode().getNodeName());
			tbLinkDto.setToXCrdn(this.getToNode().getXCrdn());
			tbLinkDto.setToYCrdn(this.getToNode().getYCrdn());
		}
		else {
			// Same fallback as for the start node: an unset or unmatched toNode yields an empty
			// name and zero coordinates.
			tbLinkDto.setToNodeInfo("");
			tbLinkDto.setToXCrdn(0.0);
			tbLinkDto.setToYCrdn(0.0);
		}
		
		// 코드 설명 설정
		tbLinkDto.setRoadUseDesc(CodeManager.getCodeDesc("RDU", roadUse));
		// Each description is looked up with a fixed group key and the raw code from this link.
		// The keys are paired per field, so changing a key changes which description that field
		// shows. areaCd, delYn and dfltSpedUseYn get no description.
		tbLinkDto.setRoadRankDesc(CodeManager.getCodeDesc("RDR", roadRank));
		tbLinkDto.setRoadTypeDesc(CodeManager.getCodeDesc("RDT", roadType));
		tbLinkDto.setMultiLinkDesc(CodeManager.getCodeDesc("MLT", multiLink));
		tbLinkDto.setLinkConnectDesc(CodeManager.getCodeDesc("CTR", linkConnect));
		tbLinkDto.setRestVehDesc(CodeManager.getCodeDesc("PLV", restVeh));
		tbLinkDto.setSectGradDesc(CodeManager.getCodeDesc("SRT", sectGradCd));
		
		return tbLinkDto;
	}	
	
	public TbLink(Long linkId) {
		// Only the id is set and the other columns stay null. fromNode and toNode keep the fresh
		// TbNode objects from their initializers, so toDto takes the non-null branches and copies
		// whatever an empty TbNode holds.
		this.linkId = linkId;
	}
	
	// 링크 정보 수정
	public void updateInfo(TbLinkDto.TbLinkUpdReq tbLinkUpdReq) {
		// Every non-key column is overwritten, null values included, so a request must carry every
		// value to keep; linkId is untouched. fromNode and toNode are not reassigned, so after
		// fNodeId or tNodeId changes, this object still holds the previously loaded nodes.
		this.fNodeId = tbLinkUpdReq.getFNodeId();
		this.tNodeId = tbLinkUpdReq.getTNodeId();
		this.roadUse = tbLinkUpdReq.getRoadUse();
		this.lanes = tbLinkUpdReq.getLanes();
		this.roadRank = tbLinkUpdReq.getRoadRank();
		this.roadType = tbLinkUpdReq.getRoadType();
		this.roadNo = tbLinkUpdReq.getRoadNo();
		this.roadName = tbLinkUpdReq.getRoadName();
		this.multiLink = tbLinkUpdReq.getMultiLink();
		this.linkConnect = tbLinkUpdReq.getLinkConnect();
		this.maxSpd = tbLinkUpdReq.getMaxSpd();
		this.restVeh = tbLinkUpdReq.getRestVeh();
		this.restW = tbLinkUpdReq.getRestW();
		this.restH = tbLinkUpdReq.getRestH();
		this.linkLeng = tbLinkUpdReq.getLinkLeng();
		this.rmrk = tbLinkUpdReq.getRmrk();
		this.delYn = tbLinkUpdReq.getDelYn();
		this.dfltSped = tbLinkUpdReq.getDfltSped();
		this.dfltSpedUseYn = tbLinkUpdReq.getDfltSpedUseYn();
		this.sectGradCd = tbLinkUpdReq.getSectGradCd();
		this.areaCd = tbLinkUpdReq.getAreaCd();
		this.paraId = tbLinkUpdReq.getParaId();
	}
	
	// 도로명 수정
	public void updateName(TbLinkDto.TbLinkNameUpdReq tbLinkNameUpdReq) {
		// Changes only roadName; every other column, including the node ids, keeps its value.
		this.roadName = tbLinkNameUpdReq.getRoadName();
	}
	
	// 구간 등급 수정
	public void updateSectGrad(TbLinkDto.TbLinkSectGradUpdReq tbLinkSectGradUpdReq) {
		// Changes only sectGradCd, which toDto then describes through the SRT lookup.
		this.sectGradCd = tbLinkSectGradUpdReq.getSectGradCd();
	}
	
	/**
	 * Lombok builds through this constructor, so any property not set on the builder is passed as
	 * null and overrides the field initializers. As a result, fromNode and toNode end up null
	 * unless they are given.
	 */
	@Builder
	public TbLink(Long linkId, Long fNodeId, Long tNodeId, String roadUse, Integer lanes, String roadRank, String roadType, String roadNo, String roadName, 
			String multiLink, String linkConnect, Integer maxSpd, String restVeh, Integer restW, Integer restH, Integer linkLeng, 
			String rmrk, Integer dfltSped, String dfltSpedUseYn, String sectGradCd, String areaCd, Long paraId, String delYn, TbNode fromNode, TbNode toNode) {
		this.linkId = linkId;
		this.fNodeId = fNodeId;
		this.tNodeId = tNodeId;
		this.roadUse = roadUse;
		this.lanes = lanes;
		this.roadRank = roadRank;
		this.roadType = roadType;
		this.roadNo = roadNo;
		this.roadName = roadName;
		this.multiLink = multiLink;
		this.linkConnect = linkConnect;
		this.maxSpd = maxSpd;
		this.restVeh = restVeh;
		this.restW = restW;
		this.restH = restH;
		this.linkLeng = linkLeng;
		this.rmrk = rmrk;
		this.dfltSped = dfltSped;
		this.dfltSpedUseYn = dfltSpedUseYn;
		this.sectGradCd = sectGradCd;
		this.areaCd = areaCd;
		this.paraId = paraId;
		this.delYn = delYn;
		this.fromNode = fromNode;
		this.toNode = toNode;
	}
}
