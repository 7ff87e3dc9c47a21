/*
 * Entity for table TB_ATRD, keyed by ATRD_ID. toDto copies the columns into a DTO, attaches the
 * road relation list the caller supplies, and derives a direction label from drctCd. updateInfo
 * overwrites the four non-key columns from an update request and leaves the id unchanged.
 */
package com.torvaren.op.entity.its.atrd;

import com.torvaren.op.dto.its.atrd.TbAtrdDto;
import com.torvaren.op.dto.its.atrd.TbAtrdRoadRltnDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 간선도로 마스터
 */
@Getter
@NoArgsConstructor @AllArgsConstructor
@Builder
@ApiModel("간선도로")
@Entity
@Table(name = "TB_ATRD")
public class TbAtrd implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("간선도로 ID")
	@Id
	@Column(name = "ATRD_ID", length = 10, nullable = false)
	private String atrdId;
	
	@ApiModelProperty("간선도로 명")
	@Column(name = "ATRD_NM", length = 30)
	private String atrdNm;
	
	@ApiModelProperty("방향 코드")
	@Column(name = "DRCT_CD", length = 7)
	private String drctCd;
	
	@ApiModelProperty("지역 코드")
	@Column(name = "AREA_CD", length = 7)
	private String areaCd;
	
	@ApiModelProperty("삭제 여부")
	@Column(name = "DEL_YN", columnDefinition="CHAR", length = 1)
	private String delYn;
	
	/**
	 * 엔티티 -> DTO 변환 (도로 포함)
	 */
	public TbAtrdDto toDto(List<TbAtrdRoadRltnDto> roads) {
		// The roads list is passed in by the caller rather than read from this entity, so the DTO
		// holds whatever list was given, including null.
		TbAtrdDto dto = TbAtrdDto.builder()
				.atrdId(this.atrdId)
				.atrdNm(this.atrdNm)
				.drctCd(this.drctCd)
				.areaCd(this.areaCd)
				.delYn(this.delYn)
				.roads(roads)
				.build();
		// Only the exact string "0" gives the first label. Null, "1" or any other value gives the
		// second, and calling equals on the constant avoids a NullPointerException when drctCd is
		// null.
		if ("0".equals(this.drctCd)) {
			dto.setDrctDesc("상행");
		} else {
			dto.setDrctDesc("하행");
		}
		
		return dto;
	}
	
	/**
	 * 간선도로 ID만 설정하는 생성자
	 * @param atrdId
	 */
	public TbAtrd(String atrdId) {
		this.atrdId = atrdId;
	}
	
	/**
	 * 간선도로 정보 업데이트
	 */
	public void updateInfo(TbAtrdDto.TbAtrdUpdReq req) {
		this.atrdNm = req.getAtrdNm();
		this.drctCd = req.getDrctCd();
		this.areaCd = req.getAreaCd();
		this.delYn = req.getDelYn();
	}
}
