/*
 * Records an operator-entered traffic condition for a link, keyed by link ID and a creation
 * timestamp string. Each row holds an applied period plus volume, speed, occupancy and travel
 * time. A read-only one-to-one association on the same LINK_ID column loads the link record, and
 * toDto merges its road and node names into the transfer object. Rows are created with the two-key
 * constructor or the builder, then filled or changed through updateInfo.
 */
package com.torvaren.op.entity.its.link;

import com.torvaren.op.dto.its.link.TbLinkSyopTrafDto;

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

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@ApiModel(value = "링크 운영자 소통상황")
@Entity
@Table(name="TB_LINK_SYOP_TRAF")
@IdClass(TbLinkSyopTrafKey.class)
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TbLinkSyopTraf implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "링크ID")
    @Id
    @Column(name = "LINK_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long linkId;

    /**
     * Because this value is part of the key, a second condition for the same link needs a
     * different value here; otherwise it addresses the existing row.
     */
    @ApiModelProperty(value = "생성 일시")
    @Id
    @Column(name = "CRTN_DT", nullable = false, length = 14)
    private String crtnDt;

    @ApiModelProperty(value = "적용 시작 일시")
    @Column(name = "APLY_STRT_DT", length = 14)
    private String aplyStrtDt;

    @ApiModelProperty(value = "적용 종료 일시")
    @Column(name = "APLY_END_DT", length = 14)
    private String aplyEndDt;

    @ApiModelProperty(value = "교통량")
    @Column(name = "TFVL", columnDefinition = "NUMBER", length = 6)
    private Integer tfvl;

    @ApiModelProperty(value = "속도")
    @Column(name = "SPED", columnDefinition = "NUMBER", length = 3)
    private Integer sped;

    @ApiModelProperty(value = "점유 율")
    @Column(name = "OCPY_RATE", columnDefinition = "NUMBER", length = 5, precision = 2)
    private Double ocpyRate;

    @ApiModelProperty(value = "통행 시간")
    @Column(name = "TRVL_HH", columnDefinition = "NUMBER", length = 6)
    private Integer trvlHh;


    /**
     * LINK_ID is written only through linkId, and this association only reads it. When no link
     * matches, NotFound IGNORE makes a loaded entity get null here rather than an error. Lombok's
     * builder skips this initializer, so builder-made instances hold null unless a link is passed,
     * while the no-arg and two-key constructors start with an empty TbLink.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "LINK_ID", referencedColumnName = "LINK_ID")
    @NotFound(action = NotFoundAction.IGNORE)
    TbLink link = new TbLink();


    // to Dto
    public TbLinkSyopTrafDto toDto() {
        // The scalar fields are copied first, and the link-derived display fields are filled in
        // afterwards from the association.
        TbLinkSyopTrafDto tbLinkSyopTrafDto = TbLinkSyopTrafDto
                .builder()
                .linkId(linkId)
                .crtnDt(crtnDt)
                .aplyStrtDt(aplyStrtDt)
                .aplyEndDt(aplyEndDt)
                .tfvl(tfvl)
                .sped(sped)
                .ocpyRate(ocpyRate)
                .trvlHh(trvlHh)
                .build();

        // Both branches leave the three display fields non-null. A missing link gives empty
        // strings, so callers never see null for these fields.
        if(link != null) {
            tbLinkSyopTrafDto.setRoadName(link.getRoadName());
            // For example, a link whose from-node ID is 1001 and whose from node is named A gives
            // "[1001] A". If the from node is absent, the result is "[1001] " with an empty name.
            String fnodeName = link.getFromNode() != null ? link.getFromNode().getNodeName() : "";
            String tnodeName = link.getToNode() != null ? link.getToNode().getNodeName() : "";
            tbLinkSyopTrafDto.setFromNodeInfo("[" + link.getFNodeId() + "] " + fnodeName);
            tbLinkSyopTrafDto.setToNodeInfo("[" + link.getTNodeId() + "] " + tnodeName);
        } else {
            tbLinkSyopTrafDto.setRoadName("");
            tbLinkSyopTrafDto.setFromNodeInfo("");
            tbLinkSyopTrafDto.setToNodeInfo("");
        }

        return tbLinkSyopTrafDto;
    }


    // 생성자
    public TbLinkSyopTraf(Long linkId, String crtnDt) {
        // Only the two key fields are set; the applied period and all measurements stay null until
        // updateInfo runs.
        this.linkId = linkId;
        this.crtnDt = crtnDt;
    }

    // update
    public void updateInfo(TbLinkSyopTrafDto.TbLinkSyopTrafUpdReq updReq) {
        // Overwrites all six value fields with the request's values, nulls included. The key
        // fields and the link association are untouched, so the same row is updated.
        this.aplyStrtDt = updReq.getAplyStrtDt();
        this.aplyEndDt = updReq.getAplyEndDt();
        this.tfvl = updReq.getTfvl();
        this.sped = updReq.getSped();
        this.ocpyRate = updReq.getOcpyRate();
        this.trvlHh = updReq.getTrvlHh();
    }    
}
