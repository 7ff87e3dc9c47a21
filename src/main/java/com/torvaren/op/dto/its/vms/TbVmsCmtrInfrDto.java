/*
 * Carries VMS traffic-condition data as JSON with snake_case keys. The outer class is a read model
 * with section, speed, grade, travel time, display names and a missing-data flag. The nested
 * request class takes update input, limits its fields when validated, and turns it into a
 * TbVmsCmtrInfr entity through toEntity.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsCmtrInfr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * VMS_소통정보 Dto
 */
@Data
@Builder
@ApiModel(value = "TbVmsCmtrInfrDto(VMS_소통정보)")
public class TbVmsCmtrInfrDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS 정보제공구간 ID")
    @JsonProperty(value = "vms_ifsc_id")
    private Long vmsIfscId;

    @ApiModelProperty(value = "등록 일시")
    @JsonProperty(value = "rgst_dt")
    private String rgstDt;

    @ApiModelProperty(value = "속도")
    @JsonProperty(value = "sped")
    private Integer sped;

    @ApiModelProperty(value = "소통 등급 코드")
    @JsonProperty(value = "cmtr_grad_cd")
    private String cmtrGradCd;

    @ApiModelProperty(value = "통행 시간")
    @JsonProperty(value = "trvl_hh")
    private Integer trvlHh;

    /**
     * vmsIfscNm through missYn are descriptive read-side fields; the update request below carries
     * none of them.
     */
    @ApiModelProperty(value = "VMS 정보제공구간 명")
    @JsonProperty(value = "vms_ifsc_nm")
    private String vmsIfscNm;

    @ApiModelProperty(value = "표출 시작 노드 명")
    @JsonProperty(value = "dspl_strt_node_nm")
    private String dsplStrtNodeNm;

    @ApiModelProperty(value = "표출 종료 노드 명")
    @JsonProperty(value = "dspl_end_node_nm")
    private String dsplEndNodeNm;

    @ApiModelProperty(value = "소통 등급 코드 설명")
    @JsonProperty(value = "cmtr_grad_desc")
    private String cmtrGradDesc;

    @ApiModelProperty(value = "결측여부")
    @JsonProperty(value = "miss_yn")
    private String missYn;

    /** VMS_소통정보 정보변경 */
    @ApiModel(value = "TbVmsCmtrInfrUpdReq(VMS_소통정보 정보변경)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbVmsCmtrInfrUpdReq {

        /**
         * Bean Validation accepts zero and positive values here and lets null pass; the check
         * applies only when the request is actually validated.
         */
        @ApiModelProperty(value = "VMS 정보제공구간 ID, Nullable = N, NUMBER(10)")
        @JsonProperty(value = "vms_ifsc_id")
        @PositiveOrZero
        private Long vmsIfscId;

        /**
         * Null passes; a present value may hold at most 14 characters, matching the VARCHAR(14)
         * column.
         */
        @ApiModelProperty(value = "등록 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty(value = "rgst_dt")
        @Size(max = 14)
        private String rgstDt;

        @ApiModelProperty(value = "속도, Nullable = Y, NUMBER(3)")
        @JsonProperty(value = "sped")
        @PositiveOrZero
        private Integer sped;

        /**
         * Null passes, but a present code must be 1 to 7 characters long, so an empty string is
         * rejected.
         */
        @ApiModelProperty(value = "소통 등급 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "cmtr_grad_cd")
        @Size(min = 1, max = 7)
        private String cmtrGradCd;

        @ApiModelProperty(value = "통행 시간, Nullable = Y, NUMBER(6)")
        @JsonProperty(value = "trvl_hh")
        @PositiveOrZero
        private Integer trvlHh;

        /**
         * The builder generated from this constructor names its methods after the snake_case
         * parameters, e.g. builder().vms_ifsc_id(5L).sped(60).build(), not after the camelCase
         * fields.
         */
        @Builder
        public TbVmsCmtrInfrUpdReq(Long vms_ifsc_id, String rgst_dt, Integer sped, String cmtr_grad_cd, Integer trvl_hh) {
            this.vmsIfscId = vms_ifsc_id;
            this.rgstDt = rgst_dt;
            this.sped = sped;
            this.cmtrGradCd = cmtr_grad_cd;
            this.trvlHh = trvl_hh;
        }

        /**
         * Copies exactly these five fields into a new entity, leaving every other entity field at
         * its builder default; nothing is validated here, so limits hold only if validation ran
         * first.
         */
        public TbVmsCmtrInfr toEntity() {
            return TbVmsCmtrInfr.builder()
                                .vmsIfscId(vmsIfscId)
                                .rgstDt(rgstDt)
                                .sped(sped)
                                .cmtrGradCd(cmtrGradCd)
                                .trvlHh(trvlHh)
                                .build();
        }

    }
}
