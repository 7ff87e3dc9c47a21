/*
 * Carries unit-system records between the API and persistence layers, with every field exposed in
 * JSON under a snake_case name via @JsonProperty. The outer class is the read-side shape, built
 * through its Lombok builder. The nested update request carries validation constraints and turns
 * itself into a TbUnitSyst entity through toEntity(). The request covers every outer field except
 * systDesc.
 */
package com.torvaren.op.dto.its.unit;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.unit.TbUnitSyst;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@Data
@Builder
@ApiModel(value="TbUnitSystDto(단위 시스템)")
public class TbUnitSystDto implements Serializable {
    /**
     * Fixed version for Java serialization; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value="시스템 ID")
    @JsonProperty("syst_id")
    private String  systId ;

    @ApiModelProperty(value="시스템 유형")
    @JsonProperty("syst_type")
    private String  systType ;

    @ApiModelProperty(value="시스템 번호")
    @JsonProperty("syst_nmbr")
    private Integer systNmbr ;

    @ApiModelProperty(value="시스템 명")
    @JsonProperty("syst_nm")
    private String  systNm ;

    @ApiModelProperty(value="시스템 IP_1")
    @JsonProperty("syst_ip_1")
    private String  systIp1 ;

    @ApiModelProperty(value="시스템 IP_2")
    @JsonProperty("syst_ip_2")
    private String  systIp2 ;

    @ApiModelProperty(value="프로그램 포트")
    @JsonProperty("prgm_port")
    private String  prgmPort ;

    @ApiModelProperty(value="호스트 명")
    @JsonProperty("host_nm")
    private String  hostNm ;

    @ApiModelProperty(value="운영체제 명")
    @JsonProperty("os_nm")
    private String  osNm ;

    @ApiModelProperty(value="삭제 여부")
    @JsonProperty("del_yn")
    private String  delYn ;

    @ApiModelProperty(value="상태 표출 여부")
    @JsonProperty("stts_dspl_yn")
    private String sttsDsplYn ;

    @ApiModelProperty(value="시스템 설명")
    @JsonProperty("syst_desc")
    private String systDesc ;

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbUnitSystUpdReq(단위 시스템 정보변경)")
    public static class TbUnitSystUpdReq {

        @ApiModelProperty(value = "시스템 ID, Nullable = N, VARCHAR(30)")
        @JsonProperty("syst_id")
        @Size(min = 1, max = 30)
        private String systId;

        @ApiModelProperty(value = "시스템 유형, Nullable = Y, VARCHAR(7)")
        @JsonProperty("syst_type")
        @Size(max = 7)
        private String systType;

        /**
         * The NUMBER(3) limit in the description is not enforced here, since no range constraint
         * is declared, so for example 1234 passes validation.
         */
        @ApiModelProperty(value = "시스템 번호, Nullable = Y, NUMBER(3)")
        @JsonProperty("syst_nmbr")
        private Integer systNmbr;

        @ApiModelProperty(value = "시스템 명, Nullable = Y, VARCHAR(100)")
        @JsonProperty("syst_nm")
        @Size(min = 1, max = 100)
        private String systNm;

        @ApiModelProperty(value = "시스템 IP_1, Nullable = Y, VARCHAR(20)")
        @JsonProperty("syst_ip_1")
        @Size(min = 1, max = 20)
        private String systIp1;

        @ApiModelProperty(value = "시스템 IP_2, Nullable = Y, VARCHAR(20)")
        @JsonProperty("syst_ip_2")
        @Size(max = 20)
        private String systIp2;

        @ApiModelProperty(value = "프로그램 포트, Nullable = Y, VARCHAR(5)")
        @JsonProperty("prgm_port")
        @Size(min = 1, max = 5)
        private String prgmPort;

        @ApiModelProperty(value = "호스트 명, Nullable = Y, VARCHAR(100)")
        @JsonProperty("host_nm")
        @Size(min = 1, max = 100)
        private String hostNm;

        @ApiModelProperty(value = "운영체제 명, Nullable = Y, VARCHAR(100)")
        @JsonProperty("os_nm")
        @Size(min = 1, max = 100)
        private String osNm;

        @ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("del_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String delYn;

        @ApiModelProperty(value = "상태 표출 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("stts_dspl_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String sttsDsplYn;

        /**
         * Lombok names the builder methods after these parameters, so callers write
         * builder().syst_id(...) rather than systId(...), matching the JSON keys.
         */
        @Builder
        public TbUnitSystUpdReq(String syst_id, String syst_type, Integer syst_nmbr, String syst_nm, String syst_ip_1,
                                String syst_ip_2, String prgm_port, String host_nm, String os_nm, String del_yn,
                                String stts_dspl_yn) {
            this.systId = syst_id;
            this.systType = syst_type;
            this.systNmbr = syst_nmbr;
            this.systNm = syst_nm;
            this.systIp1 = syst_ip_1;
            this.systIp2 = syst_ip_2;
            this.prgmPort = prgm_port;
            this.hostNm = host_nm;
            this.osNm = os_nm;
            this.delYn = del_yn;
            this.sttsDsplYn = stts_dspl_yn;
        }

        /**
         * Copies each of the eleven request fields one to one into a new entity, nulls included,
         * and sets no system description. The method only maps values: the entity is not saved
         * here, and no check is made that the request has been validated first.
         */
        public TbUnitSyst toEntity() {
            return TbUnitSyst.builder()
                    .systId(this.systId)
                    .systType(this.systType)
                    .systNmbr(this.systNmbr)
                    .systNm(this.systNm)
                    .systIp1(this.systIp1)
                    .systIp2(this.systIp2)
                    .prgmPort(this.prgmPort)
                    .hostNm(this.hostNm)
                    .osNm(this.osNm)
                    .delYn(this.delYn)
                    .sttsDsplYn(this.sttsDsplYn)
                    .build();

        }

    }

}
