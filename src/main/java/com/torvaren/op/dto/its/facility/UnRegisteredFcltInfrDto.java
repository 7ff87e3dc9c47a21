/*
 * Carries a facility's ID, type and location as JSON fields named fclt_id, fclt_type and
 * fclt_lctn, documented for Swagger. The outer class holds them as a serializable value built with
 * a builder. The nested request checks their lengths and turns them into a TbFcltInfr entity with
 * fixed defaults.
 */
package com.torvaren.op.dto.its.facility;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.facility.TbFcltInfr;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Size;

@Data
@Builder
@ApiModel(value = "UnRegisteredFcltInfrDto(미등록 시설물 정보)")
public class UnRegisteredFcltInfrDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "시설물 ID")
    @JsonProperty("fclt_id")
    private String fcltId;

    @ApiModelProperty(value = "시설물 유형")
    @JsonProperty("fclt_type")
    private String fcltType;

    @ApiModelProperty(value = "시설물 위치")
    @JsonProperty("fclt_lctn")
    private String fcltLctn;


    /**
     * 시설물 관리(TB_FCLT_INFR) 등록 DTO.
     **/
    @ApiModel(value = "TbRegFcltInfrUpdReq(시설물 정보 정보변경)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbRegFcltInfrUpdReq {

        @ApiModelProperty(value = "시설물 ID, Nullable = N, VARCHAR(50)")
        @JsonProperty("fclt_id")
        @Size(min = 1, max = 50)
        private String fcltId;

        @ApiModelProperty(value = "시설물 유형, Nullable = Y, VARCHAR(7)")
        @JsonProperty("fclt_type")
        @Size(min = 1, max = 7)
        private String fcltType;

        @ApiModelProperty(value = "시설물 위치, Nullable = Y, VARCHAR(100)")
        @JsonProperty("fclt_lctn")
        @Size(min = 1, max = 100)
        private String fcltLctn;

        /**
         * Because Lombok builds from this constructor, the builder methods take the parameter
         * names, as in builder().fclt_id("F1").
         */
        @Builder
        public TbRegFcltInfrUpdReq(String fclt_id, String fclt_type, String fclt_lctn){
            this.fcltId   = fclt_id;
            this.fcltType = fclt_type;
            this.fcltLctn = fclt_lctn;
        }

        /**
         * Sets delYn to "N", amt to 0 and adtnDt to ItsUtils.getSysTime() at call time, so each
         * call gives a new entity with a fresh timestamp.
         */
        public TbFcltInfr toEntity(){
            return TbFcltInfr.builder()
                        .fcltId(this.fcltId)
                        .fcltType(this.fcltType)
                        .fcltLctn(this.fcltLctn)
                        .delYn("N")
                        .amt(0L)
                        .adtnDt(ItsUtils.getSysTime())
                        .build()
                    ;
        }
    }
}
