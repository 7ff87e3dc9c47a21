/*
 * Maps TB_ROAD_VRTX_ARR, whose rows are keyed by road ID and level together through
 * TbRoadVrtxArrKey, and copies the columns into a TbRoadVrtxArrDto. Each row stores coordinates as
 * separate X and Y text arrays, along with a count and minimum and maximum X and Y values.
 */
package com.torvaren.op.entity.its.road;

import com.torvaren.op.dto.its.road.TbRoadVrtxArrDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@ApiModel(value = "도로 버텍스 배열")
@Entity
@Table(name = "TB_ROAD_VRTX_ARR")
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@IdClass(TbRoadVrtxArrKey.class)
public class TbRoadVrtxArr implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "도로 ID")
    @Id
    @Column(name="ROAD_ID", columnDefinition="NUMBER", length=10, nullable= false)
    private Long roadId;
    
    @ApiModelProperty(value = "레벨")
    @Id
    @Column(name="LEVL", columnDefinition="NUMBER", length=5, nullable= false)
    private Integer levl;

    @ApiModelProperty(value = "좌표갯수")
    @Column(name="CRDN_CNT", columnDefinition="NUMBER", length=4)
    private Integer crdnCnt;

    /**
     * The X and Y values are kept in separate strings of up to 4000 characters, and nothing here
     * checks crdnCnt against their contents.
     */
    @ApiModelProperty(value = "X 좌표배열")
    @Column(name="X_CRDN_ARR", length=4000)
    private String xCrdnArr;
    
    @ApiModelProperty(value = "Y 좌표배열")
    @Column(name="Y_CRDN_ARR", length=4000)
    private String yCrdnArr;
    
    /**
     * The minimum and maximum columns are read as stored; nothing here derives them from the
     * coordinate arrays.
     */
    @ApiModelProperty(value = "X 좌표최소")
    @Column(name="X_CRDN_MIN", columnDefinition="NUMBER", length=11, precision=8)
    private Double xCrdnMin;

    @ApiModelProperty(value = "X 좌표최대")
    @Column(name="X_CRDN_MAX", columnDefinition="NUMBER", length=11, precision=8)
    private Double xCrdnMax;
    
    @ApiModelProperty(value = "Y 좌표최소")
    @Column(name="Y_CRDN_MIN", columnDefinition="NUMBER", length=10, precision=8)
    private Double yCrdnMin;

    @ApiModelProperty(value = "Y 좌표최대")
    @Column(name="Y_CRDN_MAX", columnDefinition="NUMBER", length=10, precision=8)
    private Double yCrdnMax;

    /**
     * Copies the entity field for field with no defaults, so a null column stays null in the DTO.
     */
    public TbRoadVrtxArrDto toDto()
    {
        return TbRoadVrtxArrDto.builder()
        	.roadId(roadId)
        	.levl(levl)
        	.crdnCnt(crdnCnt)
        	.xCrdnArr(xCrdnArr)
        	.yCrdnArr(yCrdnArr)
        	.xCrdnMin(xCrdnMin)
        	.xCrdnMax(xCrdnMax)
        	.yCrdnMin(yCrdnMin)
        	.yCrdnMax(yCrdnMax)
        	.build();
    }

}
