/*
 * Maps one row of table TB_CLCT_SYST_STUP, keyed by the seven-character clctSystCd column, to a
 * JPA entity, and copies it out as a TbClctSystStupDto. Instances come from the builder, from the
 * key-only or all-fields constructor, or from JPA through the no-argument constructor. toDto
 * copies every field out, and updateInfo overwrites every column except the key in place. The
 * entity and its builder hold the same six fields, and build passes them to the all-fields
 * constructor in declaration order.
 */
package com.torvaren.op.entity.its.code;

import com.torvaren.op.dto.its.code.TbClctSystStupDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 수집 시스템 설정 
 */
@ApiModel("수집 시스템 설정")
@Entity
@Table(name = "TB_CLCT_SYST_STUP")
public class TbClctSystStup implements Serializable {
	private static final long serialVersionUID = 1L;
	
    /**
     * Primary key. No method changes it after construction, so updateInfo can never move an object
     * to another row's key.
     */
    @ApiModelProperty(value = "수집 시스템 코드")
	@Id
    @Column(name = "CLCT_SYST_CD", nullable = false, length = 7)
    private String clctSystCd;
	
	/**
	 * Mapped to a NUMBER column but held as a boxed Short, so a null from the database or the
	 * builder stays null rather than becoming zero.
	 */
	@ApiModelProperty(value = "수집 시스템 번호")
	@Column(name = "CLCT_SYST_NMBR", columnDefinition="NUMBER", length = 2)
	private Short clctSystNmbr;
	
	@ApiModelProperty(value = "수집 시스템 명")
	@Column(name = "CLCT_SYST_NM", nullable = false, length = 30)
	private String clctSystNm;
	
	@ApiModelProperty(value = "수집 시스템 설명")
	@Column(name = "CLCT_SYST_EXPL", length = 100)
	private String clctSystExpl;
	
	@ApiModelProperty(value = "수집 최대 개수")
	@Column(name = "CLCT_MAX_NUM", columnDefinition="NUMBER", length = 7)
	private Short clctMaxNum;
	
	/**
	 * Single-character column. No code here checks which values it holds.
	 */
	@ApiModelProperty(value = "사용 여부")
	@Column(name = "USE_YN", columnDefinition="CHAR", length = 1)
	private String useYn;
	
	/**
	 * Copies all six fields into the DTO builder under the same names. Fields that are null here
	 * stay null in the DTO.
	 */
	public TbClctSystStupDto toDto() {
		return TbClctSystStupDto.builder()
				.clctSystCd(clctSystCd)
				.clctSystNmbr(clctSystNmbr)
				.clctSystNm(clctSystNm)
				.clctSystExpl(clctSystExpl)
				.clctMaxNum(clctMaxNum)
				.useYn(useYn)
				.build();
	}
	
	/**
	 * Sets only the key. The other five fields stay null until updateInfo or the JPA provider
	 * fills them.
	 */
	public TbClctSystStup(String clctSystCd) {
		this.clctSystCd = clctSystCd;
	}
	
	/**
	 * Replaces all five non-key fields with the request's values, nulls included, so a request
	 * that leaves a field empty clears it rather than keeping the old value. If the entity is
	 * managed by JPA, these assignments are what dirty checking writes on flush.
	 */
	public void updateInfo(TbClctSystStupDto.TbClctSystStupUpdReq req) {
		clctSystNmbr = req.getClctSystNmbr();
		clctSystNm = req.getClctSystNm();
		clctSystExpl = req.getClctSystExpl();
		clctMaxNum = req.getClctMaxNum();
		useYn = req.getUseYn();
	}
	
	public TbClctSystStup(String clctSystCd, Short clctSystNmbr, String clctSystNm, String clctSystExpl, Short clctMaxNum, String useYn) {
		this.clctSystCd = clctSystCd;
		this.clctSystNmbr = clctSystNmbr;
		this.clctSystNm = clctSystNm;
		this.clctSystExpl = clctSystExpl;
		this.clctMaxNum = clctMaxNum;
		this.useYn = useYn;
	}
	
	public static TbClctSystStupBuilder builder() {
		return new TbClctSystStupBuilder();
	}
	
	/**
	 * Fields start null and each setter returns the same builder so calls chain. A setter called
	 * twice keeps its last value.
	 */
	public static class TbClctSystStupBuilder {
		private String clctSystCd;
		private Short clctSystNmbr;
		private String clctSystNm;
		private String clctSystExpl;
		private Short clctMaxNum;
		private String useYn;
		
		/**
		 * Package-private, so code outside this package can get a builder only through builder().
		 */
		TbClctSystStupBuilder() {	}
		
		public TbClctSystStupBuilder clctSystCd(String clctSystCd) {
			this.clctSystCd = clctSystCd;
			return this;
		}
		
		public TbClctSystStupBuilder clctSystNmbr(Short clctSystNmbr) {
			this.clctSystNmbr = clctSystNmbr;
			return this;
		}
		
		public TbClctSystStupBuilder clctSystNm(String clctSystNm) {
			this.clctSystNm = clctSystNm;
			return this;
		}
		
		public TbClctSystStupBuilder clctSystExpl(String clctSystExpl) {
			this.clctSystExpl = clctSystExpl;
			return this;
		}
		
		public TbClctSystStupBuilder clctMaxNum(Short clctMaxNum) {
			this.clctMaxNum = clctMaxNum;
			return this;
		}
		
		public TbClctSystStupBuilder useYn(String useYn) {
			this.useYn = useYn;
			return this;
		}
		
		/**
		 * Passes the six values in the all-fields constructor's parameter order. Any field never
		 * set arrives as null.
		 */
		public TbClctSystStup build() {
			return new TbClctSystStup(this.clctSystCd, this.clctSystNmbr, this.clctSystNm, this.clctSystExpl, this.clctMaxNum, this.useYn);
		}
		
        @Override
		public String toString() {
			return "TbClctSystStup.TbClctSystStupBuilder(clctSystCd=" + this.clctSystCd + ", clctSystNmbr=" + this.clctSystNmbr + ", clctSystNm=" + this.clctSystNm + ", clctSystExpl=" + this.clctSystExpl + ", clctMaxNum=" + this.clctMaxNum + ", useYn=" + this.useYn + ")";
		}
	}
	
	public String getClctSystCd() {
		return this.clctSystCd;
	}
	
	public Short getClctSystNmbr() {
		return this.clctSystNmbr;
	}
	
	public String getClctSystNm() {
		return this.clctSystNm;
	}
	
	public String getClctSystExpl() {
		return this.clctSystExpl;
	}
	
	public Short getClctMaxNum() {
		return this.clctMaxNum;
	}
	
	public String getUseYn() {
		return this.useYn;
	}
	
	/**
	 * JPA needs a no-argument constructor to create the instance before it fills the fields from a
	 * row.
	 */
	public TbClctSystStup() {
	}
}
