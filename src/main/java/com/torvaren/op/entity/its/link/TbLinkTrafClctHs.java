/*
 * JPA entity for TB_LINK_TRAF_CLCT_HS storing one speed per link, collecting system code and
 * processing time. Those three columns together form the key, declared through @IdClass with
 * TbLinkTrafClctHsKey, so the key class must keep the same field names and types. The link
 * association is read-only.
 */
package com.torvaren.op.entity.its.link;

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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Entity
@Table(name="TB_LINK_TRAF_CLCT_HS")
@IdClass(TbLinkTrafClctHsKey.class)
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "링크 소통상황 수집 이력")
public class TbLinkTrafClctHs implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value="링크ID")
	@Id
	@Column(name="LINK_ID", nullable=false, columnDefinition="NUMBER", length=10)
	private Long linkId;

	@ApiModelProperty(value="수집 시스템 코드")
	@Id
	@Column(name="CLCT_SYST_CD", nullable=false, length=7)
	private String clctSystCd;

	@ApiModelProperty(value="가공 일시")
	@Id
	@Column(name="PRCN_DT", nullable=false, length=14)
	private String prcnDt;

	@ApiModelProperty(value="속도")
	@Column(name="SPED", columnDefinition="NUMBER", length=3)
	private Integer sped;

	/**
	 * Shares LINK_ID with linkId but never writes it. The field is package-private; outside code
	 * reaches it through the Lombok getter.
	 */
	@OneToOne
	@JoinColumn(insertable=false, updatable=false, name="LINK_ID", referencedColumnName="LINK_ID")
	TbLink link = new TbLink();

}
