/*
 * Maps rows of table TB_CMMN_CD to a JPA entity whose identity is the pair cmmnCd and cmmnClsfCd,
 * with TbCmmnCdKey declared as the id class. Objects are built with the builder (which feeds the
 * thirteen-argument constructor), with the two-key constructor, or by JPA through the no-argument
 * constructor. toDto copies all thirteen fields into a TbCmmnCdDto. updateInfo rewrites the eleven
 * non-key columns, including the four registration and modification columns, from a request
 * object, so the key pair fixed at construction stays as it is. Field order is the same in the
 * entity, the builder and the long constructor, and build relies on that order.
 */
package com.torvaren.op.entity.its.code;

import com.torvaren.op.dto.its.code.TbCmmnCdDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * 공통 코드 
 */
@ApiModel("공통 코드")
@Entity
@Table(name = "TB_CMMN_CD")
@IdClass(TbCmmnCdKey.class)
public class TbCmmnCd implements Serializable {
	private static final long serialVersionUID = 1L;
	
    @ApiModelProperty(value = "공통 코드")
	@Id
    @Column(name = "CMMN_CD", nullable = false, length = 7)
    private String cmmnCd;
	
	/**
	 * Second half of the composite key. Two rows may share a cmmnCd as long as this value differs.
	 */
	@ApiModelProperty(value = "공통 분류 코드")
	@Id
	@Column(name = "CMMN_CLSF_CD", nullable = false, length = 5)
	private String cmmnClsfCd;
	
	@ApiModelProperty(value = "공통 코드 한글 명")
	@Column(name = "CMMN_CD_KOR_NM", length = 100)
	private String cmmnCdKorNm;
	
	@ApiModelProperty(value = "공통 코드 영문 명")
	@Column(name = "CMMN_CD_ENGL_NM", length = 100)
	private String cmmnCdEnglNm;
	
	@ApiModelProperty(value = "공통 코드 약어")
	@Column(name = "CMMN_CD_ABBR", length = 40)
	private String cmmnCdAbbr;
	
	@ApiModelProperty(value = "비고")
	@Column(name = "RMRK", length = 600)
	private String rmrk;
	
	@ApiModelProperty(value = "속성1")
	@Column(name = "ATRB1", length = 60)
	private String atrb1;
	
	@ApiModelProperty(value = "속성2")
	@Column(name = "ATRB2", length = 60)
	private String atrb2;
	
	@ApiModelProperty(value = "사용 여부")
	@Column(name = "USE_YN", columnDefinition="CHAR", length = 1)
	private String useYn;
	
	/**
	 * The four fields below are set only through the builder, the long constructor or updateInfo,
	 * and are stored exactly as given. Both timestamp columns are limited to fourteen characters.
	 */
	@ApiModelProperty(value = "최초 등록자 번호")
	@Column(name = "FRST_REGR_NMBR", length = 20)
	private String frstRegrNmbr;
	
	@ApiModelProperty(value = "최초 등록 일시")
	@Column(name = "FRST_RGST_DT", length = 14)
	private String frstRgstDt;
	
	@ApiModelProperty(value = "최종 수정자 번호")
	@Column(name = "LAST_CRPR_NMBR", length = 20)
	private String lastCrprNmbr;
	
	@ApiModelProperty(value = "최종 수정 일시")
	@Column(name = "LAST_CRCT_DT", length = 14)
	private String lastCrctDt;
	
	/**
	 * Copies each of the thirteen fields into the DTO builder under the same name. Null fields
	 * stay null.
	 */
	public TbCmmnCdDto toDto() {
		return TbCmmnCdDto.builder()
				.cmmnCd(cmmnCd)
				.cmmnClsfCd(cmmnClsfCd)
				.cmmnCdKorNm(cmmnCdKorNm)
				.cmmnCdEnglNm(cmmnCdEnglNm)
				.cmmnCdAbbr(cmmnCdAbbr)
				.rmrk(rmrk)
				.atrb1(atrb1)
				.atrb2(atrb2)
				.useYn(useYn)
				.frstRegrNmbr(frstRegrNmbr)
				.frstRgstDt(frstRgstDt)
				.lastCrprNmbr(lastCrprNmbr)
				.lastCrctDt(lastCrctDt)
				.build();
	}
	
	/**
	 * Fills only the key pair, and all eleven other fields start null. The order is cmmnCd then
	 * cmmnClsfCd, as in TbCmmnCdKey's two-argument constructor. Swapping the two Strings would
	 * still compile but would address a different row.
	 */
	public TbCmmnCd(String cmmnCd, String cmmnClsfCd) {
		this.cmmnCd = cmmnCd;
		this.cmmnClsfCd = cmmnClsfCd;
	}
	
	/**
	 * Overwrites every non-key field with the request's values, nulls included, so a request that
	 * leaves a field empty erases it. The first-registration fields are overwritten as well, so
	 * the request must carry their existing values for them to survive.
	 */
	public void updateInfo(TbCmmnCdDto.TbCmmnCdUpdReq req) {
		cmmnCdKorNm = req.getCmmnCdKorNm();
		cmmnCdEnglNm = req.getCmmnCdEnglNm();
		cmmnCdAbbr = req.getCmmnCdAbbr();
		rmrk = req.getRmrk();
		atrb1 = req.getAtrb1();
		atrb2 = req.getAtrb2();
		useYn = req.getUseYn();
		frstRegrNmbr = req.getFrstRegrNmbr();
		frstRgstDt = req.getFrstRgstDt();
		lastCrprNmbr = req.getLastCrprNmbr();
		lastCrctDt = req.getLastCrctDt();
	}
	
	public static TbCmmnCdBuilder builder() {
		return new TbCmmnCdBuilder();
	}
	
	/**
	 * Mutable holder for all thirteen fields. Every setter returns this so calls chain, and a
	 * setter called twice keeps its last value.
	 */
	public static class TbCmmnCdBuilder {
		private String cmmnCd;
		private String cmmnClsfCd;
		private String cmmnCdKorNm;
		private String cmmnCdEnglNm;
		private String cmmnCdAbbr;
		private String rmrk;
		private String atrb1;
		private String atrb2;
		private String useYn;
		private String frstRegrNmbr;
		private String frstRgstDt;
		private String lastCrprNmbr;
		private String lastCrctDt;
		
		/**
		 * Package-private, so outside this package a builder is reached only through builder().
		 */
		TbCmmnCdBuilder() { }
		
		public TbCmmnCdBuilder cmmnCd(String cmmnCd) {
            this.cmmnCd = cmmnCd;
            return this;
        }

        public TbCmmnCdBuilder cmmnClsfCd(String cmmnClsfCd) {
            this.cmmnClsfCd = cmmnClsfCd;
            return this;
        }

        public TbCmmnCdBuilder cmmnCdKorNm(String cmmnCdKorNm) {
            this.cmmnCdKorNm = cmmnCdKorNm;
            return this;
        }

        public TbCmmnCdBuilder cmmnCdEnglNm(String cmmnCdEnglNm) {
            this.cmmnCdEnglNm = cmmnCdEnglNm;
            return this;
        }

        public TbCmmnCdBuilder cmmnCdAbbr(String cmmnCdAbbr) {
            this.cmmnCdAbbr = cmmnCdAbbr;
            return this;
        }

        public TbCmmnCdBuilder rmrk(String rmrk) {
            this.rmrk = rmrk;
            return this;
        }

        public TbCmmnCdBuilder atrb1(String atrb1) {
            this.atrb1 = atrb1;
            return this;
        }

        public TbCmmnCdBuilder atrb2(String atrb2) {
            this.atrb2 = atrb2;
            return this;
        }

        public TbCmmnCdBuilder useYn(String useYn) {
            this.useYn = useYn;
            return this;
        }

        public TbCmmnCdBuilder frstRegrNmbr(String frstRegrNmbr) {
            this.frstRegrNmbr = frstRegrNmbr;
            return this;
        }

        public TbCmmnCdBuilder frstRgstDt(String frstRgstDt) {
            this.frstRgstDt = frstRgstDt;
            return this;
        }

        public TbCmmnCdBuilder lastCrprNmbr(String lastCrprNmbr) {
            this.lastCrprNmbr = lastCrprNmbr;
            return this;
        }

        public TbCmmnCdBuilder lastCrctDt(String lastCrctDt) {
            this.lastCrctDt = lastCrctDt;
            return this;
        }
        
        /**
         * Passes the fields to the thirteen-argument constructor by position. Because every
         * parameter is a String, a change to that constructor's parameter order would still
         * compile but would put values in the wrong columns.
         */
        public TbCmmnCd build() {
        	return new TbCmmnCd(this.cmmnCd, this.cmmnClsfCd, this.cmmnCdKorNm, this.cmmnCdEnglNm, this.cmmnCdAbbr, this.rmrk, this.atrb1, this.atrb2, this.useYn, this.frstRegrNmbr, this.frstRgstDt, this.lastCrprNmbr, this.lastCrctDt);
        }

        /**
         * Prints every field, including both key parts, so a log line shows what the builder held
         * before build.
         */
        @Override
		public String toString() {
			return "TbCmmnCd.TbCmmnCdBuilder(cmmnCd=" + this.cmmnCd + ", cmmnClsfCd=" + this.cmmnClsfCd + ", cmmnCdKorNm=" + this.cmmnCdKorNm + ", cmmnCdEnglNm=" + this.cmmnCdEnglNm + ", cmmnCdAbbr=" + this.cmmnCdAbbr + ", rmrk=" + this.rmrk + ", atrb1=" + this.atrb1 + ", atrb2=" + this.atrb2 + ", useYn=" + this.useYn + ", frstRegrNmbr=" + this.frstRegrNmbr + ", frstRgstDt=" + this.frstRgstDt + ", lastCrprNmbr=" + this.lastCrprNmbr + ", lastCrctDt=" + this.lastCrctDt + ")";
		}
    }
	
	public String getCmmnCd() {
        return this.cmmnCd;
    }

    public String getCmmnClsfCd() {
        return this.cmmnClsfCd;
    }

    public String getCmmnCdKorNm() {
        return this.cmmnCdKorNm;
    }

    public String getCmmnCdEnglNm() {
        return this.cmmnCdEnglNm;
    }

    public String getCmmnCdAbbr() {
        return this.cmmnCdAbbr;
    }

    public String getRmrk() {
        return this.rmrk;
    }

    public String getAtrb1() {
        return this.atrb1;
    }

    public String getAtrb2() {
        return this.atrb2;
    }

    public String getUseYn() {
    	return this.useYn;
    }

    public String getFrstRegrNmbr() {
        return this.frstRegrNmbr;
    }

    public String getFrstRgstDt() {
        return this.frstRgstDt;
    }

    public String getLastCrprNmbr() {
        return this.lastCrprNmbr;
    }

    public String getLastCrctDt() {
        return this.lastCrctDt;
    }
    
    /**
     * JPA creates the instance with this constructor and then fills the fields from the row.
     */
    public TbCmmnCd() {
    }
    
    /**
     * Assigns each argument to the field of the same name, in the same order the builder's build
     * call uses.
     */
    public TbCmmnCd(String cmmnCd, String cmmnClsfCd, String cmmnCdKorNm, String cmmnCdEnglNm, String cmmnCdAbbr, String rmrk, String atrb1, String atrb2,
			String useYn, String frstRegrNmbr, String frstRgstDt, String lastCrprNmbr, String lastCrctDt) {
    	this.cmmnCd = cmmnCd;
        this.cmmnClsfCd = cmmnClsfCd;
        this.cmmnCdKorNm = cmmnCdKorNm;
        this.cmmnCdEnglNm = cmmnCdEnglNm;
        this.cmmnCdAbbr = cmmnCdAbbr;
        this.rmrk = rmrk;
        this.atrb1 = atrb1;
        this.atrb2 = atrb2;
		this.useYn = useYn;
        this.frstRegrNmbr = frstRegrNmbr;
        this.frstRgstDt = frstRgstDt;
        this.lastCrprNmbr = lastCrprNmbr;
        this.lastCrctDt = lastCrctDt;
        
	}
}
