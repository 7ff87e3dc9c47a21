/*
 * JPA entity for TB_LINK_TRAF holding one row per link id, with traffic volume, several speed
 * variants, occupancy, travel time, a grade code and source codes. A read-only association to
 * TbLink supplies the from and to node details. toDto builds the detailed TbLinkTrafDto, adding
 * node names and code descriptions from CodeManager. toTrafDto builds the compact TrafDto. Both
 * recompute the missing flag through ItsUtils.getMissYn and then normalise the values of missing
 * rows.
 */
package com.torvaren.op.entity.its.link;

import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.op.dto.its.link.TbLinkTrafDto;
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

@Builder
@Entity
@Table(name="TB_LINK_TRAF")
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "링크 소통상황")
public class TbLinkTraf implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value="링크ID")
	@Id
	@Column(name="LINK_ID", nullable=false, columnDefinition="NUMBER", length=10)
	private Long linkId;

	@ApiModelProperty(value="가공 일시")
	@Column(name="PRCN_DT", length=14)
	private String prcnDt;

	@ApiModelProperty(value="교통량")
	@Column(name="TFVL", columnDefinition="NUMBER", length=6)
	private Integer tfvl;

	@ApiModelProperty(value="속도")
	@Column(name="SPED", columnDefinition="NUMBER", length=3)
	private Integer sped;

	@ApiModelProperty(value="점유 율")
	@Column(name="OCPY_RATE", columnDefinition="NUMBER", length=5, precision=2)
	private Double ocpyRate;

	@ApiModelProperty(value="통행 시간")
	@Column(name="TRVL_HH", columnDefinition="NUMBER", length=6)
	private Integer trvlHh;

	@ApiModelProperty(value="소통 등급 코드")
	@Column(name="CMTR_GRAD_CD", length=7)
	private String cmtrGradCd;

	@ApiModelProperty(value="결측 여부")
	@Column(name="MISS_YN", columnDefinition="CHAR", length=1)
	private String missYn;

	@ApiModelProperty(value="가공 속도")
	@Column(name="PRCN_SPED", columnDefinition="NUMBER", length=3)
	private Integer prcnSped;

	@ApiModelProperty(value="평활화 속도")
	@Column(name="SMTH_SPED", columnDefinition="NUMBER", length=3)
	private Integer smthSped;

	@ApiModelProperty(value="보정 속도")
	@Column(name="ADJS_SPED", columnDefinition="NUMBER", length=3)
	private Integer adjsSped;

	@ApiModelProperty(value="패턴 속도")
	@Column(name="PTRN_SPED", columnDefinition="NUMBER", length=3)
	private Integer ptrnSped;

	@ApiModelProperty(value="가공 소스")
	@Column(name="PRCN_SORC", length=7)
	private String prcnSorc;

	@ApiModelProperty(value="보정 소스")
	@Column(name="ADJS_SORC", length=7)
	private String adjsSorc;

	@ApiModelProperty(value="데이터 개수")
	@Column(name="DATA_NUM", columnDefinition="NUMBER",  length=3)
	private Integer dataNum;

	/**
	 * Reuses the LINK_ID column with insertable and updatable false, so the key is written only
	 * through linkId. NotFound IGNORE yields null instead of an error when no TbLink row matches.
	 * Lombok's builder does not apply the field initializer, so builder-built instances also start
	 * with null here.
	 */
	@OneToOne
	@JoinColumn(insertable=false, updatable=false, name="LINK_ID", referencedColumnName="LINK_ID")
	@NotFound(action=NotFoundAction.IGNORE)
	private TbLink link = new TbLink();

	/**
	 * Copies every column into the DTO first; the later steps only override the grade, missing
	 * flag, node fields and descriptions.
	 */
	public TbLinkTrafDto toDto() {
		TbLinkTrafDto dto = TbLinkTrafDto.builder()
				.linkId(linkId).prcnDt(prcnDt).tfvl(tfvl).sped(sped)
				.ocpyRate(ocpyRate).trvlHh(trvlHh).cmtrGradCd(cmtrGradCd).missYn(missYn)
				.prcnSped(prcnSped).smthSped(smthSped).adjsSped(adjsSped).ptrnSped(ptrnSped).prcnSorc(prcnSorc)
				.adjsSorc(adjsSorc).dataNum(dataNum)
				.build();

		// Only the DTO gets the LTC0 default; the field itself stays null, and that null is what
		// getMissYn receives below.
		if(cmtrGradCd == null) {
			dto.setCmtrGradCd("LTC0");
		}

		// Only a stored "N" is re-evaluated from the processing time and the raw grade; any other
		// value, including null, becomes "Y".
		dto.setMissYn("N".equals(missYn) ? ItsUtils.getMissYn(prcnDt, cmtrGradCd):"Y");

		// Node ids and names are filled only when the association loaded; each node name is also
		// guarded because the node itself may be absent.
		if(link != null) {
			dto.setFNodeId(getLink().getFNodeId());
			if(getLink().getFromNode() != null) {
				dto.setFNodeNm(getLink().getFromNode().getNodeName());
			}
			dto.setTNodeId(getLink().getTNodeId());
			if(getLink().getToNode() != null) {
				dto.setTNodeNm(getLink().getToNode().getNodeName());
			}
		}

		// A row judged missing always reports LTC0, even if a real grade was stored.
		if(dto.getMissYn().equals("Y")) {
			dto.setCmtrGradCd("LTC0");
		}

		// The grade is looked up in group LTC using the DTO's grade, which is already normalised.
		// The processing source is looked up in CST first, then in MCS when that description
		// contains "UNKNOWN". The adjustment source is looked up only in MCS.
		dto.setCmtrGradDesc(CodeManager.getCodeDesc("LTC", dto.getCmtrGradCd()));
		dto.setPrcnSorcDesc(CodeManager.getCodeDesc("CST", prcnSorc));
		if(dto.getPrcnSorcDesc().contains("UNKNOWN")) dto.setPrcnSorcDesc(CodeManager.getCodeDesc("MCS", prcnSorc));
		dto.setAdjsSorcDesc(CodeManager.getCodeDesc("MCS", adjsSorc));

		return dto;
	}

	/**
	 * Carries only id, speed, travel time, grade and missing flag. Unlike toDto, a null grade
	 * stays null unless the row is judged missing.
	 */
	public TrafDto toTrafDto() {
		TrafDto dto = TrafDto.builder()
				.id(linkId).sped(sped).trvlHh(trvlHh).cmtrGradCd(cmtrGradCd).missYn(missYn)
				.build();
		dto.setMissYn("N".equals(missYn) ? ItsUtils.getMissYn(prcnDt, cmtrGradCd):"Y");
		// Missing rows report zero speed, zero travel time and grade LTC0, so callers never see
		// stale measures.
		if(dto.getMissYn().equals("Y")) {
			dto.setSped(0);
			dto.setTrvlHh(0);
			dto.setCmtrGradCd("LTC0");
		}

		return dto;
	}

}
