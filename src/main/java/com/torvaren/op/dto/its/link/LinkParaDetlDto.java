package com.torvaren.op.dto.its.link;

import com.torvaren.op.entity.its.link.TbLinkParaDetl;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Groups the link parameter detail DTOs. The nested classes do not implement Serializable
 * themselves.
 */
public class LinkParaDetlDto implements Serializable {
    @Getter
    public static class LinkParaDetlInfo {
        /**
         * Wrapper types let each value stay null instead of defaulting to zero.
         */
        private final Long LINK_ID;                         // 링크아이디
        private final Integer FLTR_MIN_TFVL;                // 최소교통량(필터링)
        private final Integer FLTR_MAX_TFVL;                // 최대교통량(필터링)
        private final Integer FLTR_LWST_SPED;               // 최저속도(필터링)
        private final Integer FLTR_HGHS_SPED;               // 최고속도(필터링)
        private final Double ADJS_WGHT_AVRG_PRE_1CYCL;      // 보정 전 1주기 가중평균
        private final Double ADJS_WGHT_AVRG_PRE_2CYCL;      // 보정 전 2주기 가중평균
        private final Double ADJS_WGHT_AVRG_PRE_3CYCL;      // 보정 전 3주기 가중평균
        private final String ADJS_15M_PTRN_APLY_YN;         // 15분 주기 패턴 적용여부
        private final Integer ADJS_SHTR_MISS_DECS_CYCL;     // 단축결함 판단 주기
        private final Double SMTH_LWST_SPED_FCTR;            // 최저속도 소멸계수(스무딩)
        private final Double SMTH_HGHS_SPED_FCTR;            // 최고속도 소멸계수(스무딩)
        private final Double SMTH_WGHT_AVRG_PRST;            // 스무딩 후 현시 가중평균
        private final Double SMTH_WGHT_AVRG_PRE_1CYCL;      // 스무딩 후 1주기 가중평균
        private final Double SMTH_WGHT_AVRG_PRE_2CYCL;      // 스무딩 후 2주기 가중평균

        /**
         * Copies every value from the entity when the view is built. A null entity throws
         * NullPointerException. All fields are final, so any new field must also be assigned here
         * or the class will not compile.
         */
        public LinkParaDetlInfo(TbLinkParaDetl entity) {
            this.LINK_ID                        = entity.getLINK_ID();
            this.FLTR_MIN_TFVL                  = entity.getFLTR_MIN_TFVL();
            this.FLTR_MAX_TFVL                  = entity.getFLTR_MAX_TFVL();
            this.FLTR_LWST_SPED                 = entity.getFLTR_LWST_SPED();
            this.FLTR_HGHS_SPED                 = entity.getFLTR_HGHS_SPED();
            this.ADJS_WGHT_AVRG_PRE_1CYCL       = entity.getADJS_WGHT_AVRG_PRE_1CYCL();
            this.ADJS_WGHT_AVRG_PRE_2CYCL       = entity.getADJS_WGHT_AVRG_PRE_2CYCL();
            this.ADJS_WGHT_AVRG_PRE_3CYCL       = entity.getADJS_WGHT_AVRG_PRE_3CYCL();
            this.ADJS_15M_PTRN_APLY_YN          = entity.getADJS_15M_PTRN_APLY_YN();
            this.ADJS_SHTR_MISS_DECS_CYCL       = entity.getADJS_SHTR_MISS_DECS_CYCL();
            this.SMTH_LWST_SPED_FCTR            = entity.getSMTH_LWST_SPED_FCTR();
            this.SMTH_HGHS_SPED_FCTR            = entity.getSMTH_HGHS_SPED_FCTR();
            this.SMTH_WGHT_AVRG_PRST            = entity.getSMTH_WGHT_AVRG_PRST();
            this.SMTH_WGHT_AVRG_PRE_1CYCL       = entity.getSMTH_WGHT_AVRG_PRE_1CYCL();
            this.SMTH_WGHT_AVRG_PRE_2CYCL       = entity.getSMTH_WGHT_AVRG_PRE_2CYCL();
        }
    }
    
    /**
     * 링크파라미터상세 등록/수정 Req.
     */
    @Getter
    @Setter
    @Builder
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    public static class LinkParaDetlUpdateReq {
        /**
         * Holds the same editable values as LinkParaDetlInfo but no LINK_ID. Field order sets the
         * parameter order of the Lombok all-args constructor. Reordering fields of the same type
         * would silently swap arguments at existing call sites. Builder and setters leave any
         * unset value null.
         */
        private Integer FLTR_MIN_TFVL;						// 최소교통량(필터링)
        private Integer FLTR_MAX_TFVL;						// 최대교통량(필터링)
        private Integer FLTR_LWST_SPED;						// 최저속도(필터링)
        private Integer FLTR_HGHS_SPED;						// 최고속도(필터링)
        private Double ADJS_WGHT_AVRG_PRE_1CYCL;			// 보정 전 1주기 가중평균
        private Double ADJS_WGHT_AVRG_PRE_2CYCL;    		// 보정 전 2주기 가중평균
        private Double ADJS_WGHT_AVRG_PRE_3CYCL;    		// 보정 전 3주기 가중평균
        private String ADJS_15M_PTRN_APLY_YN;       		// 15분 주기 패턴 적용여부
        private Integer ADJS_SHTR_MISS_DECS_CYCL;   		// 단축결함 판단 주기
        private Double SMTH_LWST_SPED_FCTR;         		// 최저속도 소멸계수(스무딩)
        private Double SMTH_HGHS_SPED_FCTR;         		// 최고속도 소멸계수(스무딩)
        private Double SMTH_WGHT_AVRG_PRST;         		// 스무딩 후 현시 가중평균
        private Double SMTH_WGHT_AVRG_PRE_1CYCL;    		// 스무딩 후 1주기 가중평균
        private Double SMTH_WGHT_AVRG_PRE_2CYCL;    		// 스무딩 후 2주기 가중평균
    }
}
