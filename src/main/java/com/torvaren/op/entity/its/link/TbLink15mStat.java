/*
 * Maps rows of TB_LINK_15M_STAT as a JPA entity whose identity is the pair linkId and statDt,
 * declared through TbLink15mStatKey. Lombok supplies the getters, a builder and the constructors.
 * toDto copies every column into a TbLink15mStatDto, and updateInfo overwrites the measured values
 * from an update request while leaving the key alone.
 */
package com.torvaren.op.entity.its.link;

import com.torvaren.op.dto.its.link.TbLink15mStatDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@ApiModel("링크 15분 통계")
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Entity
@Table(name = "TB_LINK_15M_STAT")
@IdClass(TbLink15mStatKey.class)
public class TbLink15mStat implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Because columnDefinition is set, schema generation writes NUMBER as given, so the length
     * beside it does not shape the column.
     */
    @ApiModelProperty("링크ID")
    @Id
    @Column(name = "LINK_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long linkId;

    @ApiModelProperty("통계 일시")
    @Id
    @Column(name = "STAT_DT", nullable = false, length = 14)
    private String statDt;

    @ApiModelProperty("요일 유형 코드")
    @Column(name = "DAY_TYPE_CD", length = 7)
    private String dayTypeCd;

    @ApiModelProperty("교통량")
    @Column(name = "TFVL", columnDefinition = "NUMBER", length = 6)
    private Integer tfvl;

    @ApiModelProperty("속도")
    @Column(name = "SPED", columnDefinition = "NUMBER", length = 3)
    private Integer sped;

    @ApiModelProperty("점유 율")
    @Column(name = "OCPY_RATE", columnDefinition = "NUMBER", length = 5, precision = 2)
    private Double ocpyRate;

    @ApiModelProperty("통행 시간")
    @Column(name = "TRVL_HH", columnDefinition = "NUMBER", length = 6)
    private Integer trvlHh;

    @ApiModelProperty("데이터 개수")
    @Column(name = "DATA_NUM", columnDefinition = "NUMBER", length = 3)
    private Integer dataNum;

    public TbLink15mStatDto toDto() {
        return TbLink15mStatDto.builder()
                .linkId(linkId)
                .statDt(statDt)
                .dayTypeCd(dayTypeCd)
                .tfvl(tfvl)
                .sped(sped)
                .ocpyRate(ocpyRate)
                .trvlHh(trvlHh)
                .dataNum(dataNum)
                .build();
    }

    /**
     * Sets only the key, so every measured field stays null until updateInfo fills it.
     */
    public TbLink15mStat(Long linkId, String statDt) {
        this.linkId = linkId;
        this.statDt = statDt;
    }

    /**
     * Each of the six values is copied as is, so a null in the request clears the column instead
     * of keeping the old value; on a managed entity the change is written at flush without a save
     * call.
     */
    public void updateInfo(TbLink15mStatDto.TbLink15mStatUpdReq tbLink15mStatUpdReq) {
        this.dayTypeCd = tbLink15mStatUpdReq.getDayTypeCd();
        this.tfvl = tbLink15mStatUpdReq.getTfvl();
        this.sped = tbLink15mStatUpdReq.getSped();
        this.ocpyRate = tbLink15mStatUpdReq.getOcpyRate();
        this.trvlHh = tbLink15mStatUpdReq.getTrvlHh();
        this.dataNum = tbLink15mStatUpdReq.getDataNum();
    }
}
