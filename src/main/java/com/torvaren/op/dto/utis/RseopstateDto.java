/*
 * Carries one RSE's operating-state snapshot as a Lombok value object whose fields map to the JSON
 * keys in each @JsonProperty and are described for Swagger; instances come from the generated
 * builder, and @Data supplies accessors, equals, hashCode and toString.
 */
package com.torvaren.op.dto.utis;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@Data
@Builder
@ApiModel(value="RseopstateDto(RSE운영상태정보)")
public class RseopstateDto implements Serializable
{

    /**
     * Pinned so the serialized stream identifier stays fixed instead of being recomputed from the
     * class shape after edits.
     */
    private static final long serialVersionUID = 1L;

    @JsonProperty("rseid")
    @ApiModelProperty(value="RSEID")
    private String rseid;

    @JsonProperty("firmver")
    @ApiModelProperty(value="펌웨어버젼")
    private String firmver;

    @JsonProperty("mapver")
    @ApiModelProperty(value="맵버젼")
    private String mapver;

    /**
     * Counters use the Long wrapper, so a key absent from the JSON leaves the field null rather
     * than zero, and callers must check before unboxing.
     */
    @JsonProperty("passtm")
    @ApiModelProperty(value="RSE부팅이후경과시간")
    private Long passtm;

    @JsonProperty("stpasstm")
    @ApiModelProperty(value="최근상태정보전송이후경과시간")
    private Long stpasstm;

    @JsonProperty("usemem")
    @ApiModelProperty(value="가용메모리용량")
    private Long usemem;

    @JsonProperty("obeconcnt")
    @ApiModelProperty(value="OBE접속대수")
    private Long obeconcnt;

    @JsonProperty("obeconfailcnt1")
    @ApiModelProperty(value="OBE접속실패대수1")
    private Long obeconfailcnt1;

    @JsonProperty("obeconfailcnt2")
    @ApiModelProperty(value="OBE접속실패대수2")
    private Long obeconfailcnt2;

    @JsonProperty("multiqty")
    @ApiModelProperty(value="전체다중전송량")
    private Long multiqty;

    @JsonProperty("trafficqty")
    @ApiModelProperty(value="교통정보량")
    private Long trafficqty;

    @JsonProperty("upqty")
    @ApiModelProperty(value="수집정보 업로드량")
    private Long upqty;


    @JsonProperty("nonobeconcnt")
    @ApiModelProperty(value="비OBE접속시도회수")
    private Long nonobeconcnt;

    /**
     * Only this annotation links the underscored JSON key coll_dt to the camel-case field collDt.
     */
    @JsonProperty("coll_dt")
    @ApiModelProperty(value="수집시간")
    private String collDt;

}
