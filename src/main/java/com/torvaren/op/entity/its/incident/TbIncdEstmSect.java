/*
 * JPA entity for table TB_INCD_ESTM_SECT, with one row per pair of linkId and detcDt;
 * TbIncdEstmSectKey carries that pair as the composite key. The same LINK_ID column also drives a
 * read-only one-to-one join to TbLink. toDto flattens the row's own columns, plus the road name,
 * node names and coordinates from that link, into a TbIncdEstmSectDto. updateInfo replaces only
 * the three non-key values. The key fields can only be set through the constructors, because the
 * class has no setters.
 */
package com.torvaren.op.entity.its.incident;

import com.torvaren.op.dto.its.incident.TbIncdEstmSectDto;
import com.torvaren.op.entity.its.link.TbLink;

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

/**
 * 돌발상황 예상 구간 엔티티
 */
@ApiModel(value = "돌발상황 예상 구간")
@Entity
@Table(name = "TB_INCD_ESTM_SECT")
@IdClass(TbIncdEstmSectKey.class)
public class TbIncdEstmSect implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "링크ID")
    @Id
    @Column(name = "LINK_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long linkId;

    /**
     * Other half of the key, held as 14 characters of text rather than a date type, so this class
     * does no parsing or validation on it.
     */
    @ApiModelProperty(value = "검지 일시")
    @Id
    @Column(name = "DETC_DT", nullable = false, length = 14)
    private String detcDt;

    @ApiModelProperty(value = "수집 속도 평균")
    @Column(name = "CLCT_SPED_AVRG", columnDefinition = "NUMBER", length = 3)
    private Integer clctSpedAvrg;

    @ApiModelProperty(value = "예상 속도 평균")
    @Column(name = "ESTM_SPED_AVRG", columnDefinition = "NUMBER", length = 3)
    private Integer estmSpedAvrg;

    @ApiModelProperty(value = "사실 여부")
    @Column(name = "REAL_YN", columnDefinition = "CHAR", length = 1)
    private String realYn;

    /**
     * insertable and updatable are false so that only linkId writes LINK_ID, and the column is not
     * mapped twice for writes. With NotFoundAction.IGNORE, Hibernate leaves this null when no
     * TbLink row matches instead of failing the load.
     */
    @OneToOne
    @JoinColumn(name = "LINK_ID", referencedColumnName = "LINK_ID", insertable = false, updatable = false)
    @NotFound(action = NotFoundAction.IGNORE)
    TbLink link = new TbLink();

    /**
     * Entity를 Dto에 매핑
     */
    public TbIncdEstmSectDto toDto() {
        // The builder takes only the row's own five columns; the link-derived fields are filled
        // afterwards and stay unset when link is null.
        TbIncdEstmSectDto tbIncdEstmSectDto = TbIncdEstmSectDto.builder()
                .linkId(this.linkId)
                .detcDt(this.detcDt)
                .clctSpedAvrg(this.clctSpedAvrg)
                .estmSpedAvrg(this.estmSpedAvrg)
                .realYn(this.realYn)
                .build();

        if (this.link != null) {
            tbIncdEstmSectDto.setRoadName(link.getRoadName());
            // A missing from or to node gives an empty string rather than null for that node's
            // name.
            tbIncdEstmSectDto.setFromNodeInfo(link.getFromNode() == null ? "" : link.getFromNode().getNodeName());
            tbIncdEstmSectDto.setToNodeInfo(link.getToNode() == null ? "" : link.getToNode().getNodeName());
            // Both X and Y come from the from node; a missing from node gives 0.0 for each, never
            // the to node's position.
            tbIncdEstmSectDto.setXCrdn(link.getFromNode() == null ? 0.0D : link.getFromNode().getXCrdn().doubleValue());
            tbIncdEstmSectDto.setYCrdn(link.getFromNode() == null ? 0.0D : link.getFromNode().getYCrdn().doubleValue());
        }

        return tbIncdEstmSectDto;
    }

    /**
     * 생성자
     */
    public TbIncdEstmSect(Long linkId, String detcDt) {
        // Sets only the key; the other columns stay null and link keeps its field-initialiser
        // instance.
        this.linkId = linkId;
        this.detcDt = detcDt;
    }

    /**
     * 수정
     */
    public void updateInfo(TbIncdEstmSectDto.TbIncdEstmSectUpdReq tbIncdEstmSectUpdReq) {
        // Copies all three values as given, so a null in the request clears that column; the key
        // and link are not touched.
        this.clctSpedAvrg = tbIncdEstmSectUpdReq.getClctSpedAvrg();
        this.estmSpedAvrg = tbIncdEstmSectUpdReq.getEstmSpedAvrg();
        this.realYn = tbIncdEstmSectUpdReq.getRealYn();
    }

    @lombok.Builder
    public TbIncdEstmSect(Long linkId, String detcDt, Integer clctSpedAvrg, Integer estmSpedAvrg, String realYn, TbLink link) {
        this.linkId = linkId;
        this.detcDt = detcDt;
        this.clctSpedAvrg = clctSpedAvrg;
        this.estmSpedAvrg = estmSpedAvrg;
        this.realYn = realYn;
        // Assigned as passed, so a builder call without link() leaves it null and toDto then skips
        // the road and node fields.
        this.link = link;
    }

    /**
     * 기본 생성자
     */
    public TbIncdEstmSect() {}

    /**
     * Read-only accessors; state changes only through the constructors and updateInfo.
     */
    public Long getLinkId() {
        return this.linkId;
    }

    public String getDetcDt() {
        return this.detcDt;
    }

    public Integer getClctSpedAvrg() {
        return this.clctSpedAvrg;
    }

    public Integer getEstmSpedAvrg() {
        return this.estmSpedAvrg;
    }

    public String getRealYn() {
        return this.realYn;
    }

    public TbLink getLink() {
        return this.link;
    }
}
