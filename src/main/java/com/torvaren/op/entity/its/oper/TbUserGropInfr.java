/*
 * Maps rows of TB_USERGROP_INFR to a group entity keyed by gropId, with a name, a description and
 * a delete flag. It is created by the builder or the ID-only constructor and edited through
 * updateInfo. toDto turns it into TbUserGropInfrDto with a composed label.
 */
package com.torvaren.op.entity.its.oper;

import com.torvaren.op.dto.its.oper.TbUserGropInfrDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Getter
@ApiModel(value = "사용자그룹정보")
@Entity
@Table(name = "TB_USERGROP_INFR")
public class TbUserGropInfr implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "그룹ID")
    @Id
    @Column(name = "GROP_ID", nullable = false, length = 30)
    private String gropId;

    @ApiModelProperty(value = "그룹명")
    @Column(name = "GROP_NM", length = 20)
    private String gropNm;

    @ApiModelProperty(value = "설명")
    @Column(name = "EXPL", length = 100)
    private String expl;

    @ApiModelProperty(value = "삭제 여부")
    @Column(name = "DEL_YN", length = 1, columnDefinition = "CHAR")
    private String delYn;

    /**
     * Copies the columns, then adds a bracketed label: group G1 named Admin gives "[G1] Admin",
     * and a null name gives "[G1] null".
     */
    public TbUserGropInfrDto toDto() {
        TbUserGropInfrDto dto = TbUserGropInfrDto.builder()
                .gropId(gropId)
                .gropNm(gropNm)
                .expl(expl)
                .delYn(delYn)
                .build();
        dto.setGropDesc("["+gropId+"] "+gropNm);
        return dto;
    }

    @Builder
    public TbUserGropInfr(String gropId, String gropNm, String expl, String delYn) {
        this.gropId = gropId;
        this.gropNm = gropNm;
        this.expl = expl;
        this.delYn = delYn;
    }

    public TbUserGropInfr() {
    }

    /**
     * Sets only the key; the other columns remain null.
     */
    public TbUserGropInfr(String gropId) {
        this.gropId = gropId;
    }

    /**
     * Overwrites the name, description and delete flag from the request, nulls included, and keeps
     * the key.
     */
    public void updateInfo(TbUserGropInfrDto.TbUserGropInfrUpdReq req) {
        this.gropNm = req.getGropNm();
        this.expl = req.getExpl();
        this.delYn = req.getDelYn();
    }
}
