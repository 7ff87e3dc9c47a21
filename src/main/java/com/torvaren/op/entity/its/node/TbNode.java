/*
 * Maps a TB_NODE row, keyed by NODE_ID, to a JPA entity and converts it to TbNodeDto for output,
 * adding readable descriptions of the type code and the turn flag. Changes go through two methods:
 * updateInfo overwrites every editable column from an update request, and updateName replaces only
 * the name. The id is set by the builder or the id-only constructor, and none of the shown methods
 * change it afterwards.
 */
package com.torvaren.op.entity.its.node;

import com.torvaren.op.dto.its.node.TbNodeDto;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 노드
 */
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "노드정보")
@Entity
@Table(name = "TB_NODE")
public class TbNode implements Serializable {

    private static final long serialVersionUID = 1L;		
	
	// 노드ID 
    @ApiModelProperty(value = "노드ID")
	@Id
    @Column(name = "NODE_ID", nullable = false,  columnDefinition = "NUMBER", length = 10)
    private Long nodeId;

	// 노드유형 
    @ApiModelProperty(value = "노드유형")
    @Column(name = "NODE_TYPE", length = 3)
    private String nodeType;

	// 교차로명칭 
    @ApiModelProperty(value = "교차로명칭")
    @Column(name = "NODE_NAME", length = 100)
    private String nodeName;

	// 회전제한유무 
    @ApiModelProperty(value = "회전제한유무")
    @Column(name = "TURN_P", length = 1)
    private String turnP;

	// 비고 
    @ApiModelProperty(value = "비고")
    @Column(name = "RMRK", length = 50)
    private String rmrk;

	// X 좌표 
    @ApiModelProperty(value = "X 좌표")
    @Column(name = "X_CRDN", columnDefinition = "NUMBER", length = 8+3, precision = 8)
    private Double xCrdn;

	// Y 좌표 
    @ApiModelProperty(value = "Y 좌표")
    @Column(name = "Y_CRDN", columnDefinition = "NUMBER", length = 8+2, precision = 8)
    private Double yCrdn;



    public TbNodeDto toDto() {

        // 엔터티 클래스 유형의 객체를 DTO 유형의 객체로 변환하여 반환
        TbNodeDto dto = TbNodeDto.builder()
                .nodeId(nodeId)
                .nodeType(nodeType)
                .nodeName(nodeName)
                .turnP(turnP)
                .rmrk(rmrk)
                .xCrdn(xCrdn)
                .yCrdn(yCrdn)
                .build();

        // The type description is looked up in CodeManager under code group "NDT". Whatever that
        // lookup returns for an unknown or null type is passed on unchanged.
        dto.setNodeTypeDesc(CodeManager.getCodeDesc("NDT", nodeType));
        // Only "0" and "1" get fixed labels. Any other value, null included, falls through to the
        // last branch, so a null turnP yields "[null] ?".
        if ("0".equals(turnP))       { dto.setTurnPDesc("[0] "+"무"); }
        else if ("1".equals(turnP))  { dto.setTurnPDesc("[1] "+"유"); }
        else                         { dto.setTurnPDesc("["+turnP+"] "+"?"); }

        return dto;
    }


    /**
     * Creates an entity that carries only the id; every other column stays null.
     */
    public TbNode(Long nodeId) {
        this.nodeId = nodeId;
    }


    /**
     * Copies every editable field from the request, so a null in the request clears that column
     * rather than keeping the old value. nodeId is not touched.
     */
    public void updateInfo(TbNodeDto.TbNodeUpdReq req) {
        nodeType = req.getNodeType();
        nodeName = req.getNodeName();
        turnP = req.getTurnP();
        rmrk = req.getRmrk();
        xCrdn = req.getXCrdn();
        yCrdn = req.getYCrdn();
    }


    /**
     * Only the name changes; every other column keeps its current value.
     */
    public void updateName(TbNodeDto.TbNodeNameUpdReq req) {
        nodeName = req.getNodeName();
    }


}
