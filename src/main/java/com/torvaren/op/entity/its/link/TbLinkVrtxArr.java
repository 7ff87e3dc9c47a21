/*
 * Maps one row of TB_LINK_VRTX_ARR to a read-only object that holds coordinate arrays as strings,
 * plus their X and Y bounds. Each row is keyed by the pair linkId and levl through the
 * TbLinkVrtxArrKey id class. Rows are created with the Lombok builder and loaded by JPA through
 * the no-argument constructor and direct field access. toDto hands them out as TbLinkVrtxArrDto,
 * copying every column unchanged.
 */
package com.torvaren.op.entity.its.link;

import com.torvaren.op.dto.its.link.TbLinkVrtxArrDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@ApiModel(value = "링크 버텍스 배열")
@Getter
@NoArgsConstructor
@Entity
@Table(name = "TB_LINK_VRTX_ARR")
@IdClass(TbLinkVrtxArrKey.class)
public class TbLinkVrtxArr implements Serializable{
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "링크 ID")
	@Id
	@Column(name = "LINK_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
	private Long 			linkId;

	@ApiModelProperty(value = "레벨")
	@Id
	@Column(name = "LEVL", nullable = false, columnDefinition = "NUMBER", length = 5)
	private Integer 		levl;

	@ApiModelProperty(value = "좌표갯수")
	@Column(name = "CRDN_CNT", columnDefinition = "NUMBER", length = 4)
	private Integer 		crdnCnt;

	/**
	 * Both arrays are plain text capped at 4000 characters, and nothing here parses them or checks
	 * them against crdnCnt or the min and max columns.
	 */
	@ApiModelProperty(value = "X 좌표배열")
	@Column(name = "X_CRDN_ARR", length = 4000)
	private String			xCrdnArr;

	@ApiModelProperty(value = "Y 좌표배열")
	@Column(name = "Y_CRDN_ARR", length = 4000)
	private String			yCrdnArr;

	@ApiModelProperty(value = "X 좌표최소")
	@Column(name = "X_CRDN_MIN", columnDefinition = "NUMBER", length = 11, precision = 8)
	private Double		    xCrdnMin;

	@ApiModelProperty(value = "X 좌표최대")
	@Column(name = "X_CRDN_MAX", columnDefinition = "NUMBER", length = 11, precision = 8)
	private Double		    xCrdnMax;

	@ApiModelProperty(value = "Y 좌표최소")
	@Column(name = "Y_CRDN_MIN", columnDefinition = "NUMBER", length = 10, precision = 8)
	private Double		    yCrdnMin;

	@ApiModelProperty(value = "Y 좌표최대")
	@Column(name = "Y_CRDN_MAX", columnDefinition = "NUMBER", length = 10, precision = 8)
	private Double		    yCrdnMax;
	
	/**
	 * Copies each of the nine fields one to one, so nulls from nullable columns reach the DTO as
	 * nulls.
	 */
	public TbLinkVrtxArrDto toDto() {
		return TbLinkVrtxArrDto.builder()
			.linkId(linkId)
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
	
	/**
	 * Any field left unset on the builder stays null, including the two key parts that the mapping
	 * marks non-nullable.
	 */
	@Builder(builderMethodName = "builder", buildMethodName = "build")
	public TbLinkVrtxArr(
			Long		linkId,
			Integer		levl,
			Integer		crdnCnt,
			String		xCrdnArr,
			String		yCrdnArr,
			Double		xCrdnMin,
			Double		xCrdnMax,
			Double		yCrdnMin,
			Double		yCrdnMax
			) {
		this.linkId		= linkId;
		this.levl		= levl;
		this.crdnCnt	= crdnCnt;
		this.xCrdnArr	= xCrdnArr;
		this.yCrdnArr	= yCrdnArr;
		this.xCrdnMin	= xCrdnMin;
		this.xCrdnMax	= xCrdnMax;
		this.yCrdnMin	= yCrdnMin;
		this.yCrdnMax	= yCrdnMax;
	}
	

}
