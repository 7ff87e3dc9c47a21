/*
 * JPA entity for one row of a collection system's status history. Each row is keyed jointly by
 * system code and processing time through TbClctSystSttsHsKey and holds three counts. Instances
 * come from the builder or the key-only constructor. updateInfo is the only method that changes
 * them, and only their counts. toDto hands them out as TbClctSystSttsHsDto.
 */
package com.torvaren.op.entity.its.link;

import com.torvaren.op.dto.its.link.TbClctSystSttsHsDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 수집 시스템 상태 이력
 */
@ApiModel(value = "수집 시스템 상태 이력")
@Entity
@Table(name = "TB_CLCT_SYST_STTS_HS")
@IdClass(TbClctSystSttsHsKey.class)
@Getter
@NoArgsConstructor(access = AccessLevel.PUBLIC)
public class TbClctSystSttsHs implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Together with prcnDt this forms the composite key. Neither field has a generator, so both
	 * must be set before the row is persisted, and their names and types must stay matched with
	 * TbClctSystSttsHsKey.
	 */
	@ApiModelProperty(value = "수집 시스템 코드")
	@Id @Column(name = "CLCT_SYST_CD", nullable = false, length = 7)
	private String clctSystCd;													// 수집 시스템 코드
	
	@ApiModelProperty(value = "가공 일시")
	@Id @Column(name = "PRCN_DT", nullable = false, length = 14)
	private String prcnDt;														// 가공 일시
	
	@ApiModelProperty(value = "수집 개수")
	@Column(name = "CLCT_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer clctNum;													// 수집 개수
	
	@ApiModelProperty(value = "필터링 개수")
	@Column(name = "FLTR_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer fltrNum; 													// 필터링 개수
	
	@ApiModelProperty(value = "퓨전 개수")
	@Column(name = "FUSN_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer fusnNum;													// 퓨전 개수
	
	
	/*********************메소드*******************************/
	
	public TbClctSystSttsHsDto toDto() {
		// Copies all five fields as they are, so null counts stay null in the DTO.
		return TbClctSystSttsHsDto.builder()
				.clctSystCd(clctSystCd)
				.prcnDt(prcnDt)
				.clctNum(clctNum)
				.fltrNum(fltrNum)
				.fusnNum(fusnNum)
				.build();
	}
	
	// + 파라미터 생성자
	@Builder
	public TbClctSystSttsHs(String clctSystCd, String prcnDt, Integer clctNum, Integer fltrNum, Integer fusnNum) {
		this.clctSystCd = clctSystCd;
		this.prcnDt = prcnDt;
		this.clctNum = clctNum;
		this.fltrNum = fltrNum;
		this.fusnNum = fusnNum;
	}
	
	// + Pk 생성자
	public TbClctSystSttsHs(String clctSystCd, String prcnDt) {
		// Only the key is set here; all three counts stay null.
		this.clctSystCd = clctSystCd;
		this.prcnDt = prcnDt;
	}
	
	// + 데이터 수정
	public void updateInfo(TbClctSystSttsHsDto.TbClctSystSttsHsUpdReq tbClctSystSttsHsUpdReq) {
		// The key fields are left untouched. Each count is overwritten even when the request
		// carries null, so a request that omits a count clears it.
		this.clctNum = tbClctSystSttsHsUpdReq.getClctNum();
		this.fltrNum = tbClctSystSttsHsUpdReq.getFltrNum();
		this.fusnNum = tbClctSystSttsHsUpdReq.getFusnNum();
	}
}
