/*
 * Maps one row of TB_ROAD_IFSC_RLTN, which links a road to one information-provision section and
 * gives the section's order within the road. The key is roadId plus ifscId, declared through
 * TbRoadIfscRltnKey. The section itself is loaded read-only through the IFSC_ID join. toDto
 * flattens the link and, when present, the section's details into a TbRoadIfscRltnDto. updateInfo
 * is the only mutator after construction.
 */
package com.torvaren.op.entity.its.road;

import com.torvaren.op.dto.its.road.TbRoadIfscRltnDto;
import com.torvaren.op.entity.its.ifsc.TbIfsc;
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

@ApiModel(value = "도로 정보제공구간 관계")
@Entity
@Table(name = "TB_ROAD_IFSC_RLTN")
@IdClass(TbRoadIfscRltnKey.class)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Builder
public class TbRoadIfscRltn implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "ROAD_ID", columnDefinition = "NUMBER", nullable = false, length = 10)
    @ApiModelProperty(value = "도로 ID")
    private Long         roadId;

    @Id
    @Column(name = "IFSC_ID", columnDefinition = "NUMBER", nullable = false, length = 10)
    @ApiModelProperty(value = "정보제공구간 ID")
    private Long         ifscId;

    @Column(name = "ORD", columnDefinition = "NUMBER", nullable = true, length = 3)
    @ApiModelProperty(value = "순서")
    private Integer      ord;

    /**
     * Shares IFSC_ID with ifscId; insertable and updatable are false so only ifscId writes the
     * column. Constructors keep the empty TbIfsc initializer, but Lombok's builder ignores it and
     * leaves ifsc null unless set.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false,
            name = "IFSC_ID", referencedColumnName = "IFSC_ID")
    TbIfsc ifsc = new TbIfsc();


    /**
     * With no joined section, only roadId, ifscId and ord are filled. Otherwise the section's
     * length, name, direction, nodes and grade are copied, and a missing from or to node gives ""
     * rather than null.
     */
    public TbRoadIfscRltnDto toDto() {
        TbRoadIfscRltnDto dto;
        if (ifsc == null) {
            dto = TbRoadIfscRltnDto
                    .builder()
                    .roadId(roadId)
                    .ifscId(ifscId)
                    .ord(ord)
                    .build();

        } else {
            dto = TbRoadIfscRltnDto
                    .builder()
                    .roadId(roadId)
                    .ifscId(ifscId)
                    .ord(ord)
                    .sectLngt(ifsc.getSectLngt())
                    .ifscNm(ifsc.getIfscNm())
                    .drctCd(ifsc.getDrctCd())
                    .fNodeId(ifsc.getFNodeId())
                    .tNodeId(ifsc.getTNodeId())
                    .sectGradCd(ifsc.getSectGradCd())
                    .drctDesc(ifsc.getDrctCd())
                    .fromNodeInfo(ifsc.getFromNode() != null ? ifsc.getFromNode().getNodeName() : "")
                    .toNodeInfo(ifsc.getToNode() != null ? ifsc.getToNode().getNodeName() : "")
                    .build();
            // The builder put the raw direction code into drctDesc; these lines overwrite it and
            // the grade description with text looked up in code groups IFD and SRT.
            dto.setDrctDesc(CodeManager.getCodeDesc("IFD", dto.getDrctCd()));
            dto.setSectGradDesc(CodeManager.getCodeDesc("SRT", dto.getSectGradCd()));

        }

        return dto;
    }

    /**
     * Key-only constructor; ord stays null and ifsc keeps its empty initial instance.
     */
    public TbRoadIfscRltn(Long roadId, Long ifscId) {
        this.roadId = roadId;
        this.ifscId = ifscId;
    }

    /**
     * Only ord is updated, so a request with a null order clears it.
     */
    public void updateInfo(TbRoadIfscRltnDto.TbRoadIfscRltnUpdReq req) {
        this.ord       = req.getOrd();
    }
}
