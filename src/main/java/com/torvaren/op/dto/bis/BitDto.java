/*
 * Carries one BIT record's attributes between layers and over JSON. Lombok generates getters,
 * setters, equals, hashCode and toString. Code outside this package builds instances through the
 * builder, because the all-arguments constructor is package-private. Each JsonProperty name equals
 * its field name, so JSON keys match the Java names exactly, and the ApiModel annotations describe
 * the same fields to Swagger.
 */
package com.torvaren.op.dto.bis;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * The builder sets fields by name, so adding a field here also adds a builder method and gives the
 * package-private constructor one more parameter in declaration order.
 */
@ApiModel(value = "BitDto(BIT정보)")
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
public class BitDto implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay compatible; change it only when a field change
     * should make old serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

        @ApiModelProperty("bitid")
        @JsonProperty("bitid")
        private String bitid;                       //BIT ID

        @ApiModelProperty("bitname")
        @JsonProperty("bitname")
        private String bitname;                     //BIT 이름

        @ApiModelProperty("bittype")
        @JsonProperty("bittype")
        private String bittype;                     //BIT 타입

        @ApiModelProperty("address")
        @JsonProperty("address")
        private String address;                     //BIT 주소

        @ApiModelProperty("regdate")
        @JsonProperty("regdate")
        private LocalDateTime regdate;              //BIT 설치일자

        @ApiModelProperty("useflag")
        @JsonProperty("useflag")
        private String useflag;                     //BIT 사용 유무

        @ApiModelProperty("connpriority")
        @JsonProperty("connpriority")
        private String connpriority;                //BIT 연결 우선순위

        @ApiModelProperty("bitscenarioid")
        @JsonProperty("bitscenarioid")
        private String bitscenarioid;               //BIT SCENARIO ID

        @ApiModelProperty("bitmake")
        @JsonProperty("bitmake")
        private String bitmake;                     //BIT 제작사

        @ApiModelProperty("resolution")
        @JsonProperty("resolution")
        private String resolution;                  //BIT 해상도

        @ApiModelProperty("admintype")
        @JsonProperty("admintype")
        private String admintype;                   //행정구역코드(11010)

        /**
         * Numeric fields use boxed types, so a value missing from input stays null rather than
         * zero; callers must check for null before unboxing.
         */
        @ApiModelProperty("dmbchannel")
        @JsonProperty("dmbchannel")
        private Integer dmbchannel;                 //BIT 송신 DMB 데이터 채널

        @ApiModelProperty("dmbvolume")
        @JsonProperty("dmbvolume")
        private Integer dmbvolume;                  //BIT 송신 DMB 데이터 볼륨

        @ApiModelProperty("localno")
        @JsonProperty("localno")
        private Integer localno;                    //BUS CAN ID LOCAL NO

        /**
         * The WGS84 pair keeps fractional degrees as Double, while the TM pair below holds
         * whole-number Integer values only.
         */
        @ApiModelProperty("coordx")
        @JsonProperty("coordx")
        private Double coordx;                      //WGS84 경도

        @ApiModelProperty("coordy")
        @JsonProperty("coordy")
        private Double coordy;                      //WGS84 위도

        @ApiModelProperty("tmcoordx")
        @JsonProperty("tmcoordx")
        private Integer tmcoordx;                   //TM 경도

        @ApiModelProperty("tmcoordy")
        @JsonProperty("tmcoordy")
        private Integer tmcoordy;                   //TM 위도

        @ApiModelProperty("wcommtype")
        @JsonProperty("wcommtype")
        private String wcommtype;                   //무선통신방식

        @ApiModelProperty("wipaddress")
        @JsonProperty("wipaddress")
        private String wipaddress;                  //무선통신 중계기 IP ADDRESS

        @ApiModelProperty("wlipaddress")
        @JsonProperty("wlipaddress")
        private String wlipaddress;                 //무선통신 LOCAL IP ADDRESS

        /**
         * Ports are Integer with no range check here, so any value outside 0 to 65535 passes
         * through unchanged.
         */
        @ApiModelProperty("wport")
        @JsonProperty("wport")
        private Integer wport;                      //무선통신 중계기 IP PORT

        @ApiModelProperty("wlport")
        @JsonProperty("wlport")
        private Integer wlport;                     //무선통신 LOCAL IP PORT

        /**
         * Flags are plain Strings, so this class enforces no set of allowed values.
         */
        @ApiModelProperty("dmbflag")
        @JsonProperty("dmbflag")
        private String dmbflag;                     //BIT DMB 사용여부

        @ApiModelProperty("bitserviceflag")
        @JsonProperty("bitserviceflag")
        private String bitserviceflag;              //BIT SERVICE 사용여부
}
