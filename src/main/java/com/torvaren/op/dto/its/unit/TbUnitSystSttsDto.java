/*
 * Carries the current state of one system to JSON clients, with every field written under a
 * snake_case name and held as a string. Code outside this package creates it through the Lombok
 * builder, since the all-args constructor is package-private.
 */
package com.torvaren.op.dto.its.unit;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
@Builder
@ApiModel(value = "TbUnitSystSttsDto(단위 시스템 상태)")
public class TbUnitSystSttsDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "시스템(프로세스) ID")
    @JsonProperty("syst_id")
    private String systId;

    /**
     * By its description, 1 means normal and 0 means error here, which is the reverse of the run,
     * communication and DB status fields below.
     */
    @ApiModelProperty(value = "시스템 상태 코드(0:오류, 1:정상, 2:알수없음)")
    @JsonProperty("syst_stts_cd")
    private String systSttsCd;

    @ApiModelProperty(value = "갱신 일시")
    @JsonProperty("updt_dt")
    private String updtDt;

    @ApiModelProperty(value = "시스템 명")
    @JsonProperty("syst_nm")
    private String systNm;

    @ApiModelProperty(value = "시스템 상태 코드 설명")
    @JsonProperty("syst_stts_desc")
    private String systSttsDesc;

    @ApiModelProperty(value = "실행상태(0:정상, 1:오류(이상), 2:알수없음)")
    @JsonProperty("run_sts")
    private String runSts;

    @ApiModelProperty(value = "통신상태(0:정상, 1:오류(이상), 2:알수없음)")
    @JsonProperty("com_sts")
    private String comSts;

    @ApiModelProperty(value = "DB 상태(0:정상, 1:오류(이상), 2:알수없음)")
    @JsonProperty("db_sts")
    private String dbSts;

    /**
     * Builder 클래스
     */
    public static class TbUnitSystSttsDtoBuilder {
        /**
         * The builder fields take their JSON names from the DTO fields, which Lombok copies onto
         * the builder setters.
         */
        private String systId;

        /**
         * Lombok keeps these declared fields and generates the setter-style methods and build()
         * around them, so each name must match a DTO field for build() to pass it on.
         */
        private String systSttsCd;

        private String updtDt;

        private String systNm;

        private String systSttsDesc;

        private String runSts;

        private String comSts;

        private String dbSts;
    }
}
