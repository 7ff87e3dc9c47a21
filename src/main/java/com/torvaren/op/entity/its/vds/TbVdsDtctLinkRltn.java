/*
 * JPA entity for TB_VDS_DTCT_LINK_RLTN that ties a detector number to one non-null link ID; toDto
 * copies both columns into a TbVdsDtctLinkRltnDto.
 */
package com.torvaren.op.entity.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtctLinkRltnDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * VDS 검지기 링크 관계
 *
 */
@ApiModel(value = "VDS 검지기 링크 관계")
@Entity
@Table(name="TB_VDS_DTCT_LINK_RLTN")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
public class TbVdsDtctLinkRltn implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;;

	@ApiModelProperty(value="검지기 번호")
	@Id
	@Column(name = "DTCT_NMBR", nullable = false, length = 8)
	private String dtctNmbr;

	@ApiModelProperty(value="링크ID")
	@Column(name = "LINK_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
	private Long linkId;

	/**
	 * VDS 검지기 링크 관계 엔터티 -> 객체 변환
	 *
	 */
	public TbVdsDtctLinkRltnDto toDto() {
		// No joined entity is involved, so the DTO holds exactly the two stored columns.
		return TbVdsDtctLinkRltnDto.builder()
				.dtctNmbr(dtctNmbr)
				.linkId(linkId)
				.build();
	}

	public void updateInfo(TbVdsDtctLinkRltnDto.TbVdsDtctLinkRltnUpdReq req) {
	}
}
