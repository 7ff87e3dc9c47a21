/*
 * Carries one VMS symbol-library record together with its list of cell settings, and a nested
 * request type for changing such a record. toDto builds an instance by reading each library field
 * from a TbVmsSymbLibDto and attaching the given cells list. The request type is filled through a
 * builder whose methods use snake_case names, copying the three byte arrays it receives. toLibReq
 * then hands the library fields to the TbVmsSymbLibUpdReq builder. In JSON, the red and green
 * data, VMS type code, image kind and file name are excluded by JsonIgnore.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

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
import java.util.Arrays;
import java.util.List;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

/**
 * 파일명      : TbVmsSymbLibIfscVMP1Dto.java
 * 설명       : VMS 심벌 라이브러리 소통정보 배경 이미지 관계
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "TbVmsSymbLibIfscVMP1Dto(VMS 심벌 라이브러리 소통정보 배경 이미지 관계)")
public class TbVmsSymbLibIfscVMP1Dto implements Serializable {

    /**
     * Fixed serialization id; instances serialized under this id can be read back only while it
     * stays unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 심벌라이브러리 번호
     */
    @ApiModelProperty(value = "심벌라이브러리 번호")
    @JsonProperty(value="symb_lib_nmbr")
    private Integer symbLibNmbr;

    /**
     * 등록 일시
     */
    @ApiModelProperty(value = "등록 일시")
    @JsonProperty(value="rgst_dt")
    private String rgstDt;

    /**
     * Red Data (color)
     */
    @JsonIgnore
    private byte[] redData;

    /**
     * Green Data (color)
     */
    @JsonIgnore
    private byte[] greenData;

    /**
     * 심벌 설명
     */
    @ApiModelProperty(value = "심벌 설명")
    @JsonProperty(value="symb_expl")
    private String symbExpl;

    /**
     * 이미지 데이터
     */
    @ApiModelProperty(value = "이미지 데이터")
    @JsonProperty(value="imag_data")
    private byte[] imagData;

    /**
     * VMS 구분 코드
     */
    @JsonIgnore
    private String vmsTypeCd;

    /**
     * 심벌 이미지 종류
     */
    @JsonIgnore
    private String symbImagType;

    /**
     * 심벌 파일 명
     */
    @JsonIgnore
    private String symbFileNm;

    /**
     * 이미지 셀 설정 목록
     */
    List<TbVmsSymbIfscDto> cells;

    /**
     * Every field except cells comes from lib, so lib must not be null; the first getter call
     * would throw otherwise. The byte arrays and the cells list are handed to the Lombok builder,
     * which stores these references without copying them, so the result shares them with lib and
     * the caller.
     */
    public static TbVmsSymbLibIfscVMP1Dto toDto(TbVmsSymbLibDto lib, List<TbVmsSymbIfscDto> cells) {
        TbVmsSymbLibIfscVMP1Dto dto = TbVmsSymbLibIfscVMP1Dto.builder()
                .symbLibNmbr(lib.getSymbLibNmbr())
                .rgstDt(lib.getRgstDt())
                .redData(lib.getRedData())
                .greenData(lib.getGreenData())
                .symbExpl(lib.getSymbExpl())
                .imagData(lib.getImagData())

                .vmsTypeCd(lib.getVmsTypeCd())
                .symbImagType(lib.getSymbImagType())
                .symbFileNm(lib.getSymbFileNm())

                .cells(cells)
                .build();

        return dto;
    }


/* ******************************************** Request Dto ******************************************** */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbVmsSymbLibIfscVMP1UpdReq(VMS 심벌 라이브러리 소통정보 배경 이미지 정보변경)")
    public static class TbVmsSymbLibIfscVMP1UpdReq {

        /**
         * 심벌라이브러리 번호
         */
        @ApiModelProperty(value = "심벌라이브러리 번호, Nullable = N, NUMBER(4)")
        @JsonProperty(value="symb_lib_nmbr")
        @PositiveOrZero
        private Integer symbLibNmbr;

        /**
         * 등록 일시
         */
        @ApiModelProperty(value = "등록 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty(value="rgst_dt")
        @Size(min = 1, max = 14)
        private String rgstDt;

        /**
         * Red Data (color)
         */
        @JsonIgnore
        private byte[] redData;

        /**
         * Green Data (color)
         */
        @JsonIgnore
        private byte[] greenData;

        /**
         * 심벌 설명
         */
        @ApiModelProperty(value = "심벌 설명, Nullable = Y, VARCHAR(200)")
        @JsonProperty(value="symb_expl")
        @Size(min = 1, max = 200)
        private String symbExpl;

        /**
         * 이미지 데이터
         */
        @ApiModelProperty(value = "이미지 데이터, Nullable = Y, Image Data")
        @JsonProperty(value="imag_data")
        private byte[] imagData;

        /**
         * VMS 구분 코드
         */
        @JsonIgnore
        private String vmsTypeCd;

        /**
         * 심벌 이미지 종류
         */
        @JsonIgnore
        private String symbImagType;

        /**
         * 심벌 파일 명
         */
        @JsonIgnore
        private String symbFileNm;

        /**
         * 이미지 셀 설정 정보 목록
         */
        @ApiModelProperty(value = "이미지 셀 설정 정보 목록")
        List<TbVmsSymbIfscDto> cells;

        /**
         * Because Builder sits on this constructor, the builder methods carry the parameter names,
         * such as symb_lib_nmbr(...) and imag_data(...), which toLibReq-style callers must use.
         * The PositiveOrZero and Size rules on the fields are checked only when bean validation
         * runs on the finished object, not here.
         */
        @Builder
        public TbVmsSymbLibIfscVMP1UpdReq(Integer symb_lib_nmbr, String rgst_dt, byte[] red_data, byte[] green_data, String symb_expl, byte[] imag_data, String vms_type_cd, String symb_imag_type, String symb_file_nm, List<TbVmsSymbIfscDto> cells) {
            this.symbLibNmbr = symb_lib_nmbr;
            this.rgstDt = rgst_dt;

            // A null or empty input leaves the field null. For example, a zero-length red_data
            // gives redData null, while a 3-byte red_data gives a fresh 3-byte copy. Later changes
            // to the caller's array therefore do not reach this request.
            this.redData = null;
            if( red_data != null && red_data.length > 0) {
                this.redData = new byte[red_data.length];
                System.arraycopy(red_data, 0, this.redData, 0, red_data.length);
            }

            this.greenData = null;
            if( green_data != null && green_data.length > 0) {
                this.greenData = new byte[green_data.length];
                System.arraycopy(green_data, 0, this.greenData, 0, green_data.length);
            }

            // Strings are immutable, so they are assigned directly without copying.
            this.symbExpl = symb_expl;

            this.imagData = null;
            if( imag_data != null && imag_data.length > 0) {
                this.imagData = new byte[imag_data.length];
                System.arraycopy(imag_data, 0, this.imagData, 0, imag_data.length);
            }

            this.vmsTypeCd = vms_type_cd;
            this.symbImagType = symb_imag_type;
            this.symbFileNm = symb_file_nm;

            // Unlike the byte arrays, the cells list is stored by reference, so the caller's list
            // and this request stay linked.
            this.cells = cells;
        }

        /**
         * Passes only the library fields to the TbVmsSymbLibUpdReq builder, using its snake_case
         * builder methods; the cells list is not part of the result. The arrays given are this
         * request's own copies made in the constructor, or null where the input was null or empty.
         */
        public TbVmsSymbLibDto.TbVmsSymbLibUpdReq toLibReq() {

            TbVmsSymbLibDto.TbVmsSymbLibUpdReq libReq = TbVmsSymbLibDto.TbVmsSymbLibUpdReq
                            .builder()
                            .symb_lib_nmbr(this.symbLibNmbr).rgst_dt(this.rgstDt)
                            .red_data(this.redData).green_data(this.greenData).symb_expl(this.symbExpl).imag_data(this.imagData)

                            .vms_type_cd(this.vmsTypeCd).symb_imag_type(this.symbImagType).symb_file_nm(this.symbFileNm)

                            .build();

            return libReq;
        }
    }
/* ***************************************************************************************************** */
}
