/*
 * Holds one VMS symbol library record for the API layer. The outer DTO is a Lombok data holder.
 * Its red, green, type, image-type and file-name fields are hidden from JSON, while the number,
 * registration time, description and image bytes map to snake_case keys. The nested update request
 * validates incoming values, copies the byte arrays it is built with, and turns itself into a
 * TbVmsSymbLib entity through toEntity.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsSymbLib;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

/**
 * Lombok generates the accessors, equals/hashCode, toString, both constructors and a builder; the
 * generated constructor and setters store byte arrays as given, without copying.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel(value = "TbVmsSymbLibDto(VMS 심벌 라이브러리)")
public class TbVmsSymbLibDto implements Serializable {
    private static final long serialVersionUID = 1L;

    //심벌라이브러리 번호
    @ApiModelProperty(value = "심벌라이브러리 번호")
    @JsonProperty(value = "symb_lib_nmbr")
    private Integer symbLibNmbr;

    //등록 일시
    @ApiModelProperty(value = "등록 일시")
    @JsonProperty(value = "rgst_dt")
    private String rgstDt;

    //적색_DATA
    @JsonIgnore
    private byte[] redData;

    //녹색_DATA
    @JsonIgnore
    private byte[] greenData;

    //심벌_설명
    @ApiModelProperty(value = "심벌 설명")
    @JsonProperty(value = "symb_expl")
    private String symbExpl;

    //이미지_DATA
    @ApiModelProperty(value = "이미지 데이터")
    @JsonProperty(value = "imag_data")
    private byte[] imagData;

    //VMS 유형 코드
    @JsonIgnore
    private String vmsTypeCd;

    //심벌_이미지_유형
    @JsonIgnore
    private String symbImagType;

    //심벌_파일_명
    @JsonIgnore
    private String symbFileNm;

    /**
     * Bean validation treats null as valid, so PositiveOrZero and Size check only values that are
     * present. For example, an empty rgst_dt or symb_expl fails min = 1, and a number of -1 fails
     * the sign check. The JsonIgnore fields are never set from request JSON, so they can reach
     * this object only through the builder.
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbVmsSymbLibUpdReq(VMS 심벌 라이브러리 정보변경)")
    public static class TbVmsSymbLibUpdReq {
        //심벌라이브러리 번호
        @ApiModelProperty(value = "심벌라이브러리 번호, Nullable = N, NUMBER(4)")
        @JsonProperty(value = "symb_lib_nmbr")
        @PositiveOrZero
        private Integer symbLibNmbr;

        //등록 일시
        @ApiModelProperty(value = "등록 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty(value = "rgst_dt")
        @Size(min = 1, max = 14)
        private String rgstDt;

        //적색_DATA
        @JsonIgnore
        private byte[] redData;

        //녹색_DATA
        @JsonIgnore
        private byte[] greenData;

        //심벌_설명
        @ApiModelProperty(value = "심벌 설명, Nullable = Y, VARCHAR(200)")
        @JsonProperty(value = "symb_expl")
        @Size(min = 1, max = 200)
        private String symbExpl;

        //이미지_DATA
        @ApiModelProperty(value = "이미지 데이터, Nullable = Y, Image Data")
        @JsonProperty(value = "imag_data")
        private byte[] imagData;

        //VMS 유형 코드
        @JsonIgnore
        private String vmsTypeCd;

        //심벌_이미지_유형
        @JsonIgnore
        private String symbImagType;

        //심벌_파일_명
        @JsonIgnore
        private String symbFileNm;

        /**
         * Lombok names builder methods after constructor parameters, so this builder exposes
         * snake_case methods such as symb_lib_nmbr(...) rather than the field names.
         */
        @Builder
        public TbVmsSymbLibUpdReq(Integer symb_lib_nmbr, String rgst_dt, byte[] red_data, byte[] green_data, String symb_expl, byte[] imag_data, String vms_type_cd, String symb_imag_type, String symb_file_nm) {
            this.symbLibNmbr = symb_lib_nmbr;
            this.rgstDt = rgst_dt;

            // Each array starts as null and gets a fresh copy only when its input is non-empty, so
            // later changes to the caller's array do not reach this object. A zero-length input
            // such as new byte[0] is stored as null rather than as an empty array.
            this.redData = null;
            if(red_data != null && red_data.length > 0) {
                this.redData = new byte[red_data.length];
                System.arraycopy(red_data, 0, this.redData, 0, red_data.length);
            }

            this.greenData = null;
            if(green_data != null && green_data.length > 0) {
                this.greenData = new byte[green_data.length];
                System.arraycopy(green_data, 0, this.greenData, 0, green_data.length);
            }

            this.symbExpl = symb_expl;

            this.imagData = null;
            if(imag_data != null && imag_data.length > 0) {
                this.imagData = new byte[imag_data.length];
                System.arraycopy(imag_data, 0, this.imagData, 0, imag_data.length);
            }
            this.vmsTypeCd = vms_type_cd;
            this.symbImagType = symb_imag_type;
            this.symbFileNm = symb_file_nm;
        }

        /**
         * Hands every field to the entity builder in one step, including the hidden ones and this
         * request's own array copies.
         */
        public TbVmsSymbLib toEntity() {
            return TbVmsSymbLib.builder()
                    .symbLibNmbr(symbLibNmbr)
                    .rgstDt(rgstDt)
                    .redData(redData)
                    .greenData(greenData)
                    .symbExpl(symbExpl)
                    .imagData(imagData)
                    .vmsTypeCd(vmsTypeCd)
                    .symbImagType(symbImagType)
                    .symbFileNm(symbFileNm)
                    .build();
        }
    }
}
