/*
 * Carries VMS luminance schedule data between the API and persistence. The outer class is the read
 * model: it holds the schedule fields plus display fields such as VMS name and IDs, all under
 * snake_case JSON keys. The nested update request holds only the four editable columns, is checked
 * by bean validation, and becomes an entity through toEntity.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsLumSetSch;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@Builder
@ApiModel("TbVmsLumSetSchDto(VMS 휘도설정 스케쥴)")
@ToString
public class TbVmsLumSetSchDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("VMS 제어기 번호")
    @JsonProperty("vms_ctlr_nmbr")
    private Long vmsCtlrNmbr;  //VMS제어기번호

    @ApiModelProperty("설정시각(HH24MI)")
    @JsonProperty("sch_time")
    private String schTime; //설정시각

    /**
     * 0 selects automatic brightness; other values are documented as 1 to 100.
     */
    @ApiModelProperty("휘도값(0:자동,1~100)")
    @JsonProperty("luminance")
    private Integer luminance;  //휘도값

    @ApiModelProperty("사용여부(Y:시용,N:사용안함)")
    @JsonProperty("use_yn")
    private String useYn;  //사용여부

    @ApiModelProperty("사용여부(Y:시용,N:사용안함) 설명")
    @JsonProperty("use_desc")
    private String useDesc;


    @ApiModelProperty("VMS ID")
    @JsonProperty("vms_id")
    private String vmsId;

    /**
     * The JSON key is vms_ctrl_id even though the field is vmsCtlrId, so clients must use that
     * exact key.
     */
    @ApiModelProperty("VMS 제어기 ID")
    @JsonProperty("vms_ctrl_id")
    private String vmsCtlrId;

    @ApiModelProperty("VMS 명")
    @JsonProperty("vms_nm")
    private String vmsNm;

    @ApiModel("TbVmsLumSetSchUpdReq(VMS 휘도설정 스케쥴 정보변경)")
    @Getter
    @Setter
    @ToString
    public static class TbVmsLumSetSchUpdReq {
        @ApiModelProperty("VMS 제어기 번호, Nullable = N, NUMBER(10)")
        @JsonProperty("vms_ctlr_nmbr")
        @PositiveOrZero
        private Long vmsCtlrNmbr;

        @ApiModelProperty("설정시각(HH24MI), Nullable = N, VARCHAR(4)")
        @JsonProperty("sch_time")
        @Size(min = 1, max = 4)
        private String schTime;

        @ApiModelProperty("휘도값(0:자동,1~100), Nullable = N, NUMBER(3)")
        @JsonProperty("luminance")
        @PositiveOrZero
        private Integer luminance;

        @ApiModelProperty("사용여부(Y:시용,N:사용안함), Nullable = N, CHAR(1)")
        @JsonProperty("use_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String useYn;

        /**
         * Lombok names the builder methods after these parameters, for example
         * builder().vms_ctlr_nmbr(5L).
         */
        @Builder
        public TbVmsLumSetSchUpdReq(Long vms_ctlr_nmbr, String sch_time, Integer luminance, String use_yn) {
            this.vmsCtlrNmbr = vms_ctlr_nmbr;
            this.schTime = sch_time;
            this.luminance = luminance;
            this.useYn = use_yn;
        }

        /**
         * Only the four editable columns are copied into a new entity.
         */
        public TbVmsLumSetSch toEntity() {
            return TbVmsLumSetSch.builder()
                    .vmsCtlrNmbr(vmsCtlrNmbr)
                    .schTime(schTime)
                    .luminance(luminance)
                    .useYn(useYn)
                    .build();
        }

		/**
		 * Lets JSON binding create an empty instance and fill it through setters.
		 */
		public TbVmsLumSetSchUpdReq() {
			
		}
    }

}
