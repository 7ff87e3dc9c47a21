/*
 * Carries one CCTV scenario row, made of a management number, start and end time strings and a
 * preset number plus two control-result fields, between snake_case JSON and the TbCctvScnr entity.
 * Jackson fills the fields through the annotated setters, and toEntity copies the four schedule
 * fields into the entity builder and then calls initEndHms on the built entity. The control-result
 * fields stay on the DTO and are never passed to the entity. The nested TbCctvScnrUpdReq is the
 * update-request shape: it adds bean-validation limits and converts to the entity the same way.
 * Each builder only collects values and hands them to an all-argument constructor.
 */
package com.torvaren.op.dto.its.cctv;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.cctv.TbCctvScnr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

/**
 * Outer DTO with no validation annotations, so any of its six fields may arrive null or of any
 * length; the limits live only on TbCctvScnrUpdReq below.
 */
@ApiModel("TbCctvScnrDto(CCTV 시나리오)")
public class TbCctvScnrDto implements Serializable {
    ///////////////////////////////////////////////////////////////////////////////////////////////
    private static final long serialVersionUID = 1L;

    /**
     * Numeric key of the CCTV the scenario belongs to; it is copied unchanged into the entity by
     * toEntity.
     */
    @ApiModelProperty("CCTV 관리 번호")
    @JsonProperty(value = "cctv_mngm_nmbr")
    private Long cctvMngmNmbr;

    /**
     * Kept as a raw string with no format check here; the update request below caps the same value
     * at 6 characters.
     */
    @ApiModelProperty(value = "시작 시각")
    @JsonProperty(value = "strt_hms")
    private String strtHms;

    @ApiModelProperty(value = "종료 시각")
    @JsonProperty(value = "end_hms")
    private String endHms;

    @ApiModelProperty("프리셋 번호")
    @JsonProperty(value = "pset_nmbr")
    private String psetNmbr;
    
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // control result data

    @ApiModelProperty("시나리오수행시각, Nullable = Y, VARCHAR(14)")
    @JsonProperty(value = "ctrl_dt")
    private String ctrlDt;

    /**
     * Filled only when a scenario run is reported back; toEntity ignores it, along with ctrlDt.
     */
    @ApiModelProperty("시나리오수행결과(Y:성공, N:실패), Nullable = Y, VARCHAR(3)")
    @JsonProperty(value = "ctrl_res_yn")
    private String ctrlResYn;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    public TbCctvScnr toEntity() {
        // Only the four schedule fields go into the entity builder; ctrlDt and ctrlResYn are left
        // out, so whatever the entity holds for them comes from elsewhere.
        TbCctvScnr entity = TbCctvScnr
            .builder()
            .cctvMngmNmbr(this.cctvMngmNmbr)
            .strtHms(this.strtHms)
            .endHms(this.endHms)
            .psetNmbr(this.psetNmbr)
            .build();

        // Runs on the already built entity, so it must stay after build(); every entity produced
        // by this method passes through it before being returned.
        entity.initEndHms();

        return entity;
    }

    /**
     * <b>생성자.</b>
     */
    TbCctvScnrDto( 
        Long cctvMngmNmbr, 
        String strtHms, 
        String endHms, 
        String psetNmbr, 
        String ctrlDt,
        String ctrlResYn
    ) {
        super();

        // Values are stored exactly as given, with no null or format checks, so a builder left
        // partly unset yields a DTO with null fields.
        this.cctvMngmNmbr = cctvMngmNmbr;
        this.strtHms = strtHms;
        this.endHms = endHms;
        this.psetNmbr = psetNmbr;
        this.ctrlDt = ctrlDt;
        this.ctrlResYn = ctrlResYn;
    }

    public Long getCctvMngmNmbr() {
        return this.cctvMngmNmbr;
    }

    public String getStrtHms() {
        return this.strtHms;
    }

    public String getEndHms() {
        return this.endHms;
    }

    public String getPsetNmbr() {
        return this.psetNmbr;
    }

    public String getCtrlDt() {
        return this.ctrlDt;
    }

    public String getCtrlResYn() {
        return this.ctrlResYn;
    }

    @JsonProperty(value = "cctv_mngm_nmbr")
    public void setCctvMngmNmbr(Long cctvMngmNmbr) {
        this.cctvMngmNmbr = cctvMngmNmbr;
    }

    @JsonProperty(value = "strt_hms")
    public void setStrtHms(String strtHms) {
        this.strtHms = strtHms;
    }

    @JsonProperty(value = "end_hms")
    public void setEndHms(String endHms) {
        this.endHms = endHms;
    }

    @JsonProperty(value = "pset_nmbr")
    public void setPsetNmbr(String psetNmbr) {
        this.psetNmbr = psetNmbr;
    }

    @JsonProperty(value = "ctrl_dt")
    public void setCtrlDt(String ctrlDt) {
        this.ctrlDt = ctrlDt;
    }

    @JsonProperty(value = "ctrl_res_yn")
    public void setCtrlResYn(String ctrlResYn) {
        this.ctrlResYn = ctrlResYn;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TbCctvScnrDto)) return false;
        final TbCctvScnrDto other = (TbCctvScnrDto) o;
        // The canEqual check lets a subclass that overrides canEqual refuse equality, which keeps
        // equals symmetric when only one side is a subclass.
        if (!other.canEqual((Object) this)) return false;
        // All six fields take part, the control-result fields included, so two DTOs with the same
        // schedule but different ctrlResYn values are not equal.
        final Object this$cctvMngmNmbr = this.getCctvMngmNmbr();
        final Object other$cctvMngmNmbr = other.getCctvMngmNmbr();
        if (this$cctvMngmNmbr == null ? other$cctvMngmNmbr != null : !this$cctvMngmNmbr.equals(other$cctvMngmNmbr)) return false;
        final Object this$strtHms = this.getStrtHms();
        final Object other$strtHms = other.getStrtHms();
        if (this$strtHms == null ? other$strtHms != null : !this$strtHms.equals(other$strtHms)) return false;
        final Object this$endHms = this.getEndHms();
        final Object other$endHms = other.getEndHms();
        if (this$endHms == null ? other$endHms != null : !this$endHms.equals(other$endHms)) return false;
        final Object this$psetNmbr = this.getPsetNmbr();
        final Object other$psetNmbr = other.getPsetNmbr();
        if (this$psetNmbr == null ? other$psetNmbr != null : !this$psetNmbr.equals(other$psetNmbr)) return false;
        final Object this$ctrlDt = this.getCtrlDt();
        final Object other$ctrlDt = other.getCtrlDt();
        if (this$ctrlDt == null ? other$ctrlDt != null : !this$ctrlDt.equals(other$ctrlDt)) return false;
        final Object this$ctrlResYn = this.getCtrlResYn();
        final Object other$ctrlResYn = other.getCtrlResYn();
        if (this$ctrlResYn == null ? other$ctrlResYn != null : !this$ctrlResYn.equals(other$ctrlResYn)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TbCctvScnrDto;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields as equals, which keeps equal objects on equal hashes; a null
        // field adds 43, so with all fields null the first step gives 1*59+43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $cctvMngmNmbr = this.getCctvMngmNmbr();
        result = result * PRIME + ($cctvMngmNmbr == null ? 43 : $cctvMngmNmbr.hashCode());
        final Object $strtHms = this.getStrtHms();
        result = result * PRIME + ($strtHms == null ? 43 : $strtHms.hashCode());
        final Object $endHms = this.getEndHms();
        result = result * PRIME + ($endHms == null ? 43 : $endHms.hashCode());
        final Object $psetNmbr = this.getPsetNmbr();
        result = result * PRIME + ($psetNmbr == null ? 43 : $psetNmbr.hashCode());
        final Object $ctrlDt = this.getCtrlDt();
        result = result * PRIME + ($ctrlDt == null ? 43 : $ctrlDt.hashCode());
        final Object $ctrlResYn = this.getCtrlResYn();
        result = result * PRIME + ($ctrlResYn == null ? 43 : $ctrlResYn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, the control results included, so logging a DTO shows the run outcome
        // as well.
        return "TbCctvScnrDto(cctvMngmNmbr=" + this.getCctvMngmNmbr() + ", strtHms=" + this.getStrtHms() + ", endHms=" + this.getEndHms() + ", psetNmbr=" + this.getPsetNmbr() + ", ctrlDt=" + this.getCtrlDt() + ", ctrlResYn=" + this.getCtrlResYn() + ")";
    }

    /**
     * Entry point for code that builds a DTO field by field instead of calling the package-private
     * constructor.
     */
    public static TbCctvScnrDtoBuilder builder() {
        return new TbCctvScnrDtoBuilder();
    }

    public static class TbCctvScnrDtoBuilder {
        private Long cctvMngmNmbr;
        private String strtHms;
        private String endHms;
        private String psetNmbr;
        private String ctrlDt;
        private String ctrlResYn;

        TbCctvScnrDtoBuilder() {
        }

        @JsonProperty(value = "cctv_mngm_nmbr")
        public TbCctvScnrDtoBuilder cctvMngmNmbr(Long cctvMngmNmbr) {
            this.cctvMngmNmbr = cctvMngmNmbr;
            return this;
        }

        @JsonProperty(value = "strt_hms")
        public TbCctvScnrDtoBuilder strtHms(String strtHms) {
            this.strtHms = strtHms;
            return this;
        }

        @JsonProperty(value = "end_hms")
        public TbCctvScnrDtoBuilder endHms(String endHms) {
            this.endHms = endHms;
            return this;
        }

        @JsonProperty(value = "pset_nmbr")
        public TbCctvScnrDtoBuilder psetNmbr(String psetNmbr) {
            this.psetNmbr = psetNmbr;
            return this;
        }

        @JsonProperty(value = "ctrl_dt")
        public TbCctvScnrDtoBuilder ctrlDt(String ctrlDt) {
            this.ctrlDt = ctrlDt;
            return this;
        }

        @JsonProperty(value = "ctrl_res_yn")
        public TbCctvScnrDtoBuilder ctrlResYn(String ctrlResYn) {
            this.ctrlResYn = ctrlResYn;
            return this;
        }

        /**
         * Fields never set on the builder reach the constructor as null; build() can be called
         * more than once and yields a new DTO each time.
         */
        public TbCctvScnrDto build() {
            return new TbCctvScnrDto(cctvMngmNmbr, strtHms, endHms, psetNmbr, ctrlDt, ctrlResYn);
        }

        @Override
        public String toString() {
            return "TbCctvScnrDto.TbCctvScnrDtoBuilder(cctvMngmNmbr=" + this.cctvMngmNmbr + ", strtHms=" + this.strtHms + ", endHms=" + this.endHms + ", psetNmbr=" + this.psetNmbr + ", ctrlDt=" + this.ctrlDt + ", ctrlResYn=" + this.ctrlResYn + ")";
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////

    @ApiModel("TbCctvScnrUpdReq(CCTV 시나리오 정보변경)")
    public static class TbCctvScnrUpdReq {
        @ApiModelProperty("CCTV 관리 번호, Nullable = N, NUMBER(10)")
        @JsonProperty(value = "cctv_mngm_nmbr")
        @PositiveOrZero
        private Long cctvMngmNmbr;

        @ApiModelProperty(value = "시작 시각, Nullable = N, VARCHAR(6)")
        @JsonProperty(value = "strt_hms")
        @Size(min = 1, max = 6)
        private String strtHms;

        @ApiModelProperty(value = "종료 시각, Nullable = N, VARCHAR(6)")
        @JsonProperty(value = "end_hms")
        @Size(min = 1, max = 6)
        private String endHms;

        /**
         * Limits a present preset value to 1 to 3 characters, for example "12" passes and "1234"
         * fails; null passes, matching its nullable column note.
         */
        @ApiModelProperty("프리셋 번호, Nullable = Y, VARCHAR(3)")
        @JsonProperty(value = "pset_nmbr")
        @Size(min = 1, max = 3)
        private String psetNmbr;
        
        /**
         * Parameter names follow the snake_case JSON keys, matching the field names of the nested
         * builder that calls this constructor.
         */
        public TbCctvScnrUpdReq( 
            Long cctv_mngm_nmbr, 
            String strt_hms, 
            String end_hms, 
            String pset_nmbr
        ) {
            super();
    
            this.cctvMngmNmbr = cctv_mngm_nmbr;
            this.strtHms = strt_hms;
            this.endHms = end_hms;
            this.psetNmbr = pset_nmbr;
        }

        /**
         * Same conversion as the outer toEntity, and the validation limits are not re-checked
         * here, so calling it on an unvalidated request passes values through as they are.
         */
        public TbCctvScnr toEntity() {
            TbCctvScnr entity = TbCctvScnr
                .builder()
                .cctvMngmNmbr(this.cctvMngmNmbr)
                .strtHms(this.strtHms)
                .endHms(this.endHms)
                .psetNmbr(this.psetNmbr)
                .build();

            // As in the outer DTO, initEndHms has to run after build() because it acts on the
            // built entity.
            entity.initEndHms();

            return entity;
        }

        public Long getCctvMngmNmbr() {
            return this.cctvMngmNmbr;
        }

        public String getStrtHms() {
            return this.strtHms;
        }

        public String getEndHms() {
            return this.endHms;
        }

        public String getPsetNmbr() {
            return this.psetNmbr;
        }

        @JsonProperty(value = "cctv_mngm_nmbr")
        public void setCctvMngmNmbr(Long cctvMngmNmbr) {
            this.cctvMngmNmbr = cctvMngmNmbr;
        }
    
        @JsonProperty(value = "strt_hms")
        public void setStrtHms(String strtHms) {
            this.strtHms = strtHms;
        }
    
        @JsonProperty(value = "end_hms")
        public void setEndHms(String endHms) {
            this.endHms = endHms;
        }
    
        @JsonProperty(value = "pset_nmbr")
        public void setPsetNmbr(String psetNmbr) {
            this.psetNmbr = psetNmbr;
        }

        @Override
        public String toString() {
            return "TbCctvScnrDto.TbCctvScnrUpdReq(cctvMngmNmbr=" + this.getCctvMngmNmbr() + ", strtHms=" + this.getStrtHms() + ", endHms=" + this.getEndHms() + ", psetNmbr=" + this.getPsetNmbr() + ")";
        }

        /**
         * No-argument constructor; with no creator annotation on the four-argument constructor,
         * Jackson builds the object here and then fills it through the annotated setters.
         */
        public TbCctvScnrUpdReq() {
        }

        public static TbCctvScnrUpdReqBuilder builder() {
            return new TbCctvScnrUpdReqBuilder();
        }

        /**
         * Unlike the outer builder, its setter methods use snake_case names, so callers write
         * cctv_mngm_nmbr(...) rather than cctvMngmNmbr(...).
         */
        public static class TbCctvScnrUpdReqBuilder {
            private Long cctv_mngm_nmbr;
            private String strt_hms;
            private String end_hms;
            private String pset_nmbr;

            TbCctvScnrUpdReqBuilder() {
            }

            public TbCctvScnrUpdReqBuilder cctv_mngm_nmbr(Long cctv_mngm_nmbr) {
                this.cctv_mngm_nmbr = cctv_mngm_nmbr;
                return this;
            }

            public TbCctvScnrUpdReqBuilder strt_hms(String strt_hms) {
                this.strt_hms = strt_hms;
                return this;
            }

            public TbCctvScnrUpdReqBuilder end_hms(String end_hms) {
                this.end_hms = end_hms;
                return this;
            }

            public TbCctvScnrUpdReqBuilder pset_nmbr(String pset_nmbr) {
                this.pset_nmbr = pset_nmbr;
                return this;
            }

            /**
             * Unset builder fields arrive as null, and the result is not validated; validation
             * happens only where the framework applies it.
             */
            public TbCctvScnrUpdReq build() {
                return new TbCctvScnrUpdReq(cctv_mngm_nmbr, strt_hms, end_hms, pset_nmbr);
            }

            @Override
            public String toString() {
                return "TbCctvScnrDto.TbCctvScnrUpdReq.TbCctvScnrUpdReqBuilder(cctv_mngm_nmbr=" + this.cctv_mngm_nmbr + ", strt_hms=" + this.strt_hms + ", end_hms=" + this.end_hms + ", pset_nmbr=" + this.pset_nmbr + ")";
            }
        }
    }
}
