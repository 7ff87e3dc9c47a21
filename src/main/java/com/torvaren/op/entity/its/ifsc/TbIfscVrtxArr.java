/*
 * Maps TB_IFSC_VRTX_ARR, the vertex geometry of an information section, keyed by the pair of
 * section ID and level through TbIfscVrtxArrKey. A section can therefore have one row per level.
 * Each row stores a coordinate count, the X and Y coordinate arrays as strings of up to 4000
 * characters, and the min/max bounds of each axis. toDto copies all of these one-to-one into
 * TbIfscVrtxArrDto.
 */
package com.torvaren.op.entity.its.ifsc;

import com.torvaren.op.dto.its.ifsc.TbIfscVrtxArrDto;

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

@ApiModel(value = "정보제공구간 버텍스 배열")
@Entity
@Table(name = "TB_IFSC_VRTX_ARR")
@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
@IdClass(TbIfscVrtxArrKey.class)
public class TbIfscVrtxArr implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 정보제공구간 ID*/
    @ApiModelProperty(value = "정보제공구간 ID")
    @Id
    @Column(name = "IFSC_ID"
            , nullable = false
            , columnDefinition="NUMBER"
            , length = 10)
    private Long ifscId;

    /** 레벨*/
    @ApiModelProperty(value = "레벨")
    @Id
    @Column(name = "LEVL"
            , nullable = false
            , columnDefinition="NUMBER"
            , length = 5)
    private Integer levl;

    /** 좌표갯수*/
    @ApiModelProperty(value = "좌표갯수")
    @Column(name = "CRDN_CNT"
            , columnDefinition="NUMBER"
            , length = 4)
    private Integer crdnCnt;

    /** X 좌표배열*/
    @ApiModelProperty(value = "X 좌표배열")
    @Column(name = "X_CRDN_ARR", length = 4000)
    private String xCrdnArr;

    /** Y 좌표배열*/
    @ApiModelProperty(value = "Y 좌표배열")
    @Column(name = "Y_CRDN_ARR", length = 4000)
    private String yCrdnArr;

    /** X 좌표최소*/
    @ApiModelProperty(value = "X 좌표최소")
    @Column(name = "X_CRDN_MIN", columnDefinition="NUMBER"
            , length = 11
            , precision = 8)
    private Double xCrdnMin;

    /** X 좌표최대*/
    @ApiModelProperty(value = "X 좌표최대")
    @Column(name = "X_CRDN_MAX"
            , columnDefinition="NUMBER"
            , length = 11
            , precision = 8)
    private Double xCrdnMax;

    /** Y 좌표최소*/
    @ApiModelProperty(value = "Y 좌표최소")
    @Column(name = "Y_CRDN_MIN"
            , columnDefinition="NUMBER"
            , length = 10
            , precision = 8)
    private Double yCrdnMin;

    /** Y 좌표최대*/
    @ApiModelProperty(value = "Y 좌표최대")
    @Column(name = "Y_CRDN_MAX"
            , columnDefinition="NUMBER"
            , length = 10
            , precision = 8)
    private Double yCrdnMax;

    /**
     *  dto 변환
     *
     * @return TbIfscVrtxArrDto
     */
    public TbIfscVrtxArrDto toDto() {
        // Each persistent field is passed through unchanged. The coordinate array strings are not
        // parsed or checked against crdnCnt, and null bounds stay null.
        return TbIfscVrtxArrDto.builder()
                .ifscId(this.ifscId)
                .levl(this.levl)
                .crdnCnt(this.crdnCnt)
                .xCrdnArr(this.xCrdnArr)
                .yCrdnArr(this.yCrdnArr)
                .xCrdnMin(this.xCrdnMin)
                .xCrdnMax(this.xCrdnMax)
                .yCrdnMin(this.yCrdnMin)
                .yCrdnMax(this.yCrdnMax)
                .build();
    }
}
