/*
 * Carries the status of one ITS facility between the service and its JSON clients, with each field
 * read and written under the snake_case key in its JsonProperty. Lombok supplies getters, setters,
 * field-wise equality and toString. Instances are filled through the builder, which routes every
 * value through the package-private constructor, or field by field with setters.
 */
package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * ITS 시설물 관련 정보 dto
 */
@ApiModel("FcltSttsDto(시설물 상태정보)")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FcltSttsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("시설물유형")
    @JsonProperty(value="fclt_type")
    private String fcltType;

    @ApiModelProperty("시설물아이디")
    @JsonProperty(value="fclt_id")
    private String fcltId;

    @ApiModelProperty("시설물명")
    @JsonProperty(value="fclt_nm")
    private String fcltNm;

    @ApiModelProperty("시설물관리번호")
    @JsonProperty(value="fclt_nmbr")
    private String fcltNmbr;

    @ApiModelProperty("시설물종류")
    @JsonProperty(value="fclt_kind")
    private String fcltKind;

    /**
     * Boxed Double so an absent coordinate stays null instead of becoming 0.0.
     */
    @ApiModelProperty("위치X좌표")
    @JsonProperty(value="x_crdn")
    private Double xCrdn;

    @ApiModelProperty("위치Y좌표")
    @JsonProperty(value="y_crdn")
    private Double yCrdn;

    /**
     * Kept as a String code rather than a number or enum, so whatever value the source sends
     * passes through unchecked.
     */
    @ApiModelProperty("시설물통신상태(0:정상, 1:통신이상, 2:알수없음)")
    @JsonProperty(value="stts_cd")
    private String sttsCd;

    @ApiModelProperty("시설물통신상태설명")
    @JsonProperty(value="stts_desc")
    private String sttsDesc;

    @ApiModelProperty("스트리밍주소")
    @JsonProperty(value="strm_url")
    private String strmUrl;

    @ApiModelProperty("부가정보1")
    @JsonProperty(value="fclt_info1")
    private String fcltInfo1;

    @ApiModelProperty("부가정보2")
    @JsonProperty(value="fclt_info2")
    private String fcltInfo2;

    /**
     * Held as plain text, so no date parsing or time zone conversion happens here; the format is
     * whatever the caller supplies.
     */
    @ApiModelProperty("갱신 일시")
    @JsonProperty(value="updt_dt")
    private String updtDt;

    /**
     * Lombok generates FcltSttsDtoBuilder from this constructor; each builder method maps to the
     * parameter of the same name, and any left unset arrives here as null.
     */
    @Builder
    FcltSttsDto(String fcltType
            , String fcltId
            , String fcltNm
            , String fcltNmbr
            , String fcltKind
            , Double xCrdn
            , Double yCrdn
            , String sttsCd
            , String sttsDesc
            , String strmUrl
            , String fcltInfo1
            , String fcltInfo2
            , String updtDt) {
        this.fcltType = fcltType;
        this.fcltId = fcltId;
        this.fcltNm = fcltNm;
        this.fcltNmbr = fcltNmbr;
        this.fcltKind = fcltKind;
        this.xCrdn = xCrdn;
        this.yCrdn = yCrdn;
        this.sttsCd = sttsCd;
        this.sttsDesc = sttsDesc;
        this.strmUrl = strmUrl;
        this.fcltInfo1 = fcltInfo1;
        this.fcltInfo2 = fcltInfo2;
        this.updtDt = updtDt;
    }

    /**
     * Declared by hand, so Lombok skips generating its own builder() and this method is the public
     * way into the builder.
     */
    public static FcltSttsDtoBuilder builder() {
        return new FcltSttsDtoBuilder();
    }
}
