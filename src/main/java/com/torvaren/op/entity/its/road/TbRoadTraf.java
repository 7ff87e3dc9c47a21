/*
 * Maps the current traffic state of each road in TB_ROAD_TRAF, one row per roadId, and joins the
 * road's descriptive row read-only. toDto builds the detailed DTO with names, a missing-data flag
 * and code descriptions. toTrafDto builds a slimmer common TrafDto. Both ask ItsUtils.getMissYn
 * whether the row counts as missing from its processing time and grade. When it does, both force
 * the grade to LTC0.
 */
package com.torvaren.op.entity.its.road;

import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.op.dto.its.road.TbRoadTrafDto;
import com.torvaren.op.global.CodeManager;
import com.torvaren.utils.ItsUtils;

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

@ApiModel(value = "도로 소통상황")
@Entity
@Table(name = "TB_ROAD_TRAF")
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Builder
public class TbRoadTraf implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The only key; the road join below reuses this same ROAD_ID column.
     */
    @Id
    @Column(name = "ROAD_ID", columnDefinition = "NUMBER", nullable = false, length = 10)
    @ApiModelProperty(value = "도로 ID")
    private Long         roadId;

    @Column(name = "PRCN_DT", nullable = true, length = 14)
    @ApiModelProperty(value = "가공 일시")
    private String       prcnDt;

    @Column(name = "TFVL", columnDefinition = "NUMBER", nullable = true, length = 6)
    @ApiModelProperty(value = "교통량")
    private Integer      tfvl;

    @Column(name = "SPED", columnDefinition = "NUMBER", nullable = true, length = 3)
    @ApiModelProperty(value = "속도")
    private Integer      sped;

    @Column(name = "PTRN_SPED", columnDefinition = "NUMBER", nullable = true, length = 3)
    @ApiModelProperty(value = "패턴 속도")
    private Integer      ptrnSped;

    @Column(name = "OCPY_RATE", columnDefinition = "NUMBER", nullable = true, length = 5, precision = 2)
    @ApiModelProperty(value = "점유 율")
    private Double       ocpyRate;

    @Column(name = "TRVL_HH", columnDefinition = "NUMBER", nullable = true, length = 6)
    @ApiModelProperty(value = "통행 시간")
    private Integer      trvlHh;

    @Column(name = "CMTR_GRAD_CD", nullable = true, length = 7)
    @ApiModelProperty(value = "소통 등급 코드")
    private String       cmtrGradCd;

    @Column(name = "DATA_NUM", columnDefinition = "NUMBER", nullable = true, length = 3)
    @ApiModelProperty(value = "데이터 개수")
    private Integer      dataNum;

    /**
     * Read-only join on ROAD_ID; toDto guards against the null this gives when no road row exists.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false,
            name = "ROAD_ID", referencedColumnName = "ROAD_ID")
    @NotFound(action = NotFoundAction.IGNORE)// key가 없는경우 TbRoad -> null 로 리턴됨
    private TbRoad road=new TbRoad();


    /**
     * A null grade, or a row judged missing ("Y"), is reported as grade LTC0. The grade
     * description uses the reported grade code.
     */
    public TbRoadTrafDto toDto() {
        TbRoadTrafDto dto = TbRoadTrafDto
            .builder()
            .roadId(roadId)
            .prcnDt(prcnDt)
            .tfvl(tfvl)
            .sped(sped)
            .ptrnSped(ptrnSped)
            .ocpyRate(ocpyRate)
            .trvlHh(trvlHh)
            .cmtrGradCd(cmtrGradCd)
            .dataNum(dataNum)
            .build();

            // This substitution changes only the DTO. getMissYn below still receives the entity's
            // own cmtrGradCd, which may be null.
            if(cmtrGradCd==null){
                dto.setCmtrGradCd("LTC0");
            }

            // 결측 여부
            String missYn=ItsUtils.getMissYn(prcnDt, cmtrGradCd);
            dto.setMissYn(missYn);

            // Road name, start and end names and direction are filled only when the join found a
            // row. missYn is recomputed here from the same inputs, so it equals the value above.
            if (this.road != null) {
                dto.setRoadName(road.getRoadName());
                dto.setStrtNm(road.getStrtNm());
                dto.setEndNm(road.getEndNm());
                dto.setDrctCd(road.getDrctCd());
                missYn=ItsUtils.getMissYn(prcnDt, cmtrGradCd);
                dto.setMissYn(missYn);
            }
            // The missing check runs after the road block, so a missing row reports LTC0 whatever
            // grade was stored.
            if(missYn.equals("Y")){ // 결측이면 LTC0
                dto.setCmtrGradCd("LTC0");
            }

            // drctCd is set only inside the road block. Without a road, the IFD lookup receives
            // whatever the DTO holds by default.
            dto.setDrctDesc(CodeManager.getCodeDesc("IFD", dto.getDrctCd()));
            if(cmtrGradCd==null){
                dto.setCmtrGradCd("LTC0");
            }
            // The description follows the DTO's final code: a stored grade on a row flagged "Y" is
            // described as LTC0, not as the stored grade.
            dto.setCmtrGradDesc(CodeManager.getCodeDesc("LTC", dto.getCmtrGradCd()));
        return dto;
    }

    // 결측컬럼이 null인지 여부 판단용 (TrafDto콘버젼)
    public TrafDto toTrafDto() {
        // Only id, speed, grade and travel time are carried; volume, occupancy and counts are left
        // out.
        TrafDto dto = TrafDto
                .builder()
                .id(roadId)
                .sped(sped)
                .cmtrGradCd(cmtrGradCd)
                .trvlHh(trvlHh)
                .build();

        // Here the check uses the DTO's grade, which at this point is still the entity's stored
        // grade.
        String missYn=ItsUtils.getMissYn(prcnDt, dto.getCmtrGradCd());
        dto.setMissYn(missYn);
        // For a missing row, speed and travel time become 0 and the grade becomes LTC0, so callers
        // never see stale values from it.
        if(missYn.equals("Y")){
            dto.setSped(0);
            dto.setTrvlHh(0);
            dto.setCmtrGradCd("LTC0");
        }
        return dto;
    }

}
