/*
 * JPA entity for one row of TB_VILG_FRCS, a village weather forecast entry with temperatures, sky
 * and precipitation state, rainfall and snowfall amounts, wind and humidity. Each row is
 * identified by the zone code, the announcement date-time and an order number together, through
 * TbVilgFrcsKey. A read-only one-to-one link to TbVilgFrcsZone shares the zone-code column and is
 * used only to supply the zone name. toDto turns the row into a TbVilgFrcsDto and adds the zone
 * name and a weather code looked up from the Korean weather name. The builder constructor creates
 * instances in code, and JPA uses the no-argument constructor.
 */
package com.torvaren.op.entity.its.weather;

import com.torvaren.op.dto.its.weather.TbVilgFrcsDto;
import com.torvaren.op.global.CodeManager;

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

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@ApiModel(value = "동네 예보")
@Entity
@Table(name = "TB_VILG_FRCS")
@IdClass(TbVilgFrcsKey.class)
public class TbVilgFrcs implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 동네 예보 구역 코드
	 */
	@ApiModelProperty(value="동네 예보 구역 코드")
	@Id
	@Column(name="VILG_FRCS_ZONE_CD", nullable=false, columnDefinition="NUMBER", length=14)
	private Long vilgFrcsZoneCd;
	
	/**
	 * 발표 일시 
	 */
	@ApiModelProperty(value="발표 일시")
	@Id
	@Column(name="ANNC_DT", nullable=false, length=14)
	private String  anncDt;
	
	/**
	 * 순서
	 */
	@ApiModelProperty(value="순서")
	@Id
	@Column(name="ORD", nullable=false, columnDefinition="NUMBER", length=3)
	private Integer ord;
	
	/**
	 * 시간
	 */
	@ApiModelProperty(value="시간")
	@Column(name="HH" , columnDefinition="NUMBER", length=3)
	private Integer hh;
	
	/**
	 * 일
	 */
	@ApiModelProperty(value="일")
	@Column(name="DD" , columnDefinition="NUMBER", length=3)
	private Integer dd;
	
	/**
	 * 현재 온도
	 */
	@ApiModelProperty(value = "현재 온도")
	@Column(name = "PRST_TMPR", columnDefinition = "NUMBER", length = 6, precision=3)
	private Double  prstTmpr;
	
	/**
	 * 최고 온도
	 */
	@ApiModelProperty(value = "최고 온도")
	@Column(name = "HGHS_TMPR", columnDefinition = "NUMBER", length = 6, precision=3)
	private Double  hghsTmpr;
	
	/**
	 * 최저 온도
	 */
	@ApiModelProperty(value = "최저 온도")
	@Column(name = "LWST_TMPR", columnDefinition = "NUMBER", length = 6, precision=3)
	private Double  lwstTmpr;

	/**
	 * 대기 상태
	 */
	@ApiModelProperty(value = "대기 상태")
	@Column(name = "ATMP_STTS", columnDefinition = "NUMBER", length = 2)
	private Integer atmpStts;
	
	/**
	 * 날씨 한글 명
	 */
	@ApiModelProperty(value = "날씨 한글 명")
	@Column(name = "WTCD_KOR_NM", length = 20)
	private String  wtcdKorNm;

	/**
	 * 강수 상태
	 */
	@ApiModelProperty(value = "강수 상태")
	@Column(name = "PRCP_STTS", columnDefinition = "NUMBER", length = 3)
	private Integer prcpStts;
	
	/**
	 * 날씨 영문 명
	 */
	@ApiModelProperty(value = "날씨 영문 명")
	@Column(name = "WTCD_ENGL_NM", length = 20)
	private String  wtcdEnglNm;
	
	/**
	 * 강수 확률
	 */
	@ApiModelProperty(value = "강수 확률")
	@Column(name = "PRCP_PR", columnDefinition = "NUMBER", length = 5, precision=2)
	private Double  prcpPr;
	
	/**
	 * 예상 강수량 12시간
	 */
	@ApiModelProperty(value = "예상 강수량 12시간")
	@Column(name = "ESTM_PRAM_12HH", columnDefinition = "NUMBER", length = 5, precision=2)
	private Double  estmPram12hh;
		
	/**
	 * 예상 눈 량 12시간
	 */
	@ApiModelProperty(value = "예상 눈 량 12시간")
	@Column(name = "ESTM_SNOW_AMUT_12HH", columnDefinition = "NUMBER", length = 5, precision=2)
	private Double  estmSnowAmut12hh;
	
	/**
	 * 풍속
	 */
	@ApiModelProperty(value = "풍속")
	@Column(name = "WNSP", columnDefinition = "NUMBER", length = 5, precision=2)
	private Double  wnsp;
	
	/**
	 * 풍향
	 */
	@ApiModelProperty(value = "풍향")
	@Column(name = "WNDR", columnDefinition = "NUMBER", length = 2)
	private Integer  wndr;	
	
	/**
	 * 풍향 한글 명
	 */
	@ApiModelProperty(value = "풍향 한글 명")
	@Column(name = "WNDR_KOR_NM", length = 20)
	private String  wndrKorNm;	
	
	/**
	 * 풍향 영문 명
	 */
	@ApiModelProperty(value = "풍향 영문 명")
	@Column(name = "WNDR_ENGL_NM", length = 20)
	private String  wndrEnglNm;	
	
	/**
	 * 습도
	 */
	@ApiModelProperty(value = "습도")
	@Column(name = "HMDT", columnDefinition = "NUMBER", length = 5, precision=2)
	private Double  hmdt;
	
	/**
	 * 예상 강수 량 6시간
	 */
	@ApiModelProperty(value = "예상 강수 량 6시간")
	@Column(name = "ESTM_PRCP_AMUT_6HH", columnDefinition = "NUMBER", length = 5, precision=2)
	private Double  estmPrcpAmut6hh;
		
	/**
	 * 예상 눈 량 6시간
	 */
	@ApiModelProperty(value = "예상 눈 량 6시간")
	@Column(name = "ESTM_SNOW_AMUT_6HH", columnDefinition = "NUMBER", length = 5, precision=2)
	private Double  estmSnowAmut6hh;
	
	
	/**
	 * This link reuses the VILG_FRCS_ZONE_CD column that the vilgFrcsZoneCd key field already
	 * writes, so insertable and updatable are false and only the key field controls the column.
	 * With NotFoundAction.IGNORE, Hibernate leaves this field null instead of failing when no zone
	 * row has this code. The empty zone set here stays only on instances made with the no-argument
	 * constructor.
	 */
	@OneToOne
	@JoinColumn(insertable = false, updatable = false, name = "VILG_FRCS_ZONE_CD", referencedColumnName = "VILG_FRCS_ZONE_CD")
	@NotFound(action = NotFoundAction.IGNORE)
	private TbVilgFrcsZone frcs = new TbVilgFrcsZone();
	
	/**
	 * Copies all twenty-two columns into the DTO builder, then sets two derived values after
	 * build: the zone name from the linked zone and a weather code from the Korean weather name.
	 * Neither derived value is stored in this entity.
	 */
	public TbVilgFrcsDto toDto() {
		TbVilgFrcsDto dto = TbVilgFrcsDto.builder().vilgFrcsZoneCd(vilgFrcsZoneCd).anncDt(anncDt).ord(ord).hh(hh).dd(dd)
				.prstTmpr(prstTmpr).hghsTmpr(hghsTmpr).lwstTmpr(lwstTmpr).atmpStts(atmpStts)
				.wtcdKorNm(wtcdKorNm).prcpStts(prcpStts).wtcdEnglNm(wtcdEnglNm).prcpPr(prcpPr).estmPram12hh(estmPram12hh)
				.estmSnowAmut12hh(estmSnowAmut12hh).wnsp(wnsp).wndr(wndr).wndrKorNm(wndrKorNm).wndrEnglNm(wndrEnglNm)
				.hmdt(hmdt).estmPrcpAmut6hh(estmPrcpAmut6hh).estmSnowAmut6hh(estmSnowAmut6hh).build();
		// frcs can be null when no zone row matched, or when the builder was called without a
		// zone. In that case the DTO's zone name is simply left unset.
		if (frcs != null)
			dto.setVilgFrcsZoneNm(frcs.getVilgFrcsZoneNm());
		
		// The weather code depends only on wtcdKorNm, so two rows with the same Korean weather
		// name get the same code.
		dto.setWtcdKorCd(CodeManager.getWeatherCode(wtcdKorNm));
		
		return dto;
	}

	/**
	 * Lombok builds this constructor's builder, so any argument left unset arrives as null. That
	 * includes frcs: a built entity with no zone given ends up with a null frcs, not the empty
	 * zone set by the field initializer.
	 */
	@lombok.Builder
	public TbVilgFrcs(Long vilgFrcsZoneCd, String anncDt, Integer ord, Integer hh, Integer dd, Double prstTmpr,
			Double hghsTmpr, Double lwstTmpr, Integer atmpStts, String wtcdKorNm, Integer prcpStts, String wtcdEnglNm,
			Double prcpPr, Double estmPram12hh, Double estmSnowAmut12hh, Double wnsp, Integer wndr, String wndrKorNm,
			String wndrEnglNm, Double hmdt, Double estmPrcpAmut6hh, Double estmSnowAmut6hh, TbVilgFrcsZone frcs) {
		super();
		this.vilgFrcsZoneCd = vilgFrcsZoneCd;
		this.anncDt = anncDt;
		this.ord = ord;
		this.hh = hh;
		this.dd = dd;
		this.prstTmpr = prstTmpr;
		this.hghsTmpr = hghsTmpr;
		this.lwstTmpr = lwstTmpr;
		this.atmpStts = atmpStts;
		this.wtcdKorNm = wtcdKorNm;
		this.prcpStts = prcpStts;
		this.wtcdEnglNm = wtcdEnglNm;
		this.prcpPr = prcpPr;
		this.estmPram12hh = estmPram12hh;
		this.estmSnowAmut12hh = estmSnowAmut12hh;
		this.wnsp = wnsp;
		this.wndr = wndr;
		this.wndrKorNm = wndrKorNm;
		this.wndrEnglNm = wndrEnglNm;
		this.hmdt = hmdt;
		this.estmPrcpAmut6hh = estmPrcpAmut6hh;
		this.estmSnowAmut6hh = estmSnowAmut6hh;
		// The assignment runs after the field initializer, so it replaces the default empty zone
		// even when the argument is null.
		this.frcs = frcs;
	}

	public Long getVilgFrcsZoneCd() {
		return vilgFrcsZoneCd;
	}

	public String getAnncDt() {
		return anncDt;
	}

	public Integer getOrd() {
		return ord;
	}

	public Integer getHh() {
		return hh;
	}

	public Integer getDd() {
		return dd;
	}

	public Double getPrstTmpr() {
		return prstTmpr;
	}

	public Double getHghsTmpr() {
		return hghsTmpr;
	}

	public Double getLwstTmpr() {
		return lwstTmpr;
	}

	public Integer getAtmpStts() {
		return atmpStts;
	}

	public String getWtcdKorNm() {
		return wtcdKorNm;
	}

	public Integer getPrcpStts() {
		return prcpStts;
	}

	public String getWtcdEnglNm() {
		return wtcdEnglNm;
	}

	public Double getPrcpPr() {
		return prcpPr;
	}

	public Double getEstmPram12hh() {
		return estmPram12hh;
	}

	public Double getEstmSnowAmut12hh() {
		return estmSnowAmut12hh;
	}

	public Double getWnsp() {
		return wnsp;
	}

	public Integer getWndr() {
		return wndr;
	}

	public String getWndrKorNm() {
		return wndrKorNm;
	}

	public String getWndrEnglNm() {
		return wndrEnglNm;
	}

	public Double getHmdt() {
		return hmdt;
	}

	public Double getEstmPrcpAmut6hh() {
		return estmPrcpAmut6hh;
	}

	public Double getEstmSnowAmut6hh() {
		return estmSnowAmut6hh;
	}

	/**
	 * Returns null when no zone row matched the code on load, or when the builder was called
	 * without a zone.
	 */
	public TbVilgFrcsZone getFrcs() {
		return frcs;
	}

	
	/**
	 * The no-argument constructor JPA needs to create instances before filling in the columns. It
	 * keeps the empty TbVilgFrcsZone from the field initializer until Hibernate sets the link.
	 */
	public TbVilgFrcs() {
		super();
	}	
}
