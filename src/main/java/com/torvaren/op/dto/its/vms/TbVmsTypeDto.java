/*
 * Carries VMS type records between the snake_case JSON API and the TbVmsType entity. The outer DTO
 * only renames fields through JsonProperty and has no validation. The nested update request adds
 * Bean Validation constraints and turns itself into an entity through toEntity. Jackson can fill
 * the request through its no-argument constructor and setters, while code can build one with the
 * constructor builder.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@Builder
@ApiModel("TbVmsTypeDto(VMS 유형)")
public class TbVmsTypeDto implements Serializable {
    /**
     * Fixed serialization id, so instances serialized before and after a rebuild stay compatible
     * as long as the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("VMS 유형 코드")
    @JsonProperty("vms_type_cd")
    private String vmsTypeCd;

    @ApiModelProperty("VMS 유형 명")
    @JsonProperty("vms_type_nm")
    private String vmsTypeNm;

    @ApiModelProperty("VMS 너비")
    @JsonProperty("vms_wdth")
    private Integer vmsWdth;

    @ApiModelProperty("VMS 높이")
    @JsonProperty("vms_hght")
    private Integer vmsHght;

    @ApiModelProperty("행 개수")
    @JsonProperty("row_num")
    private Integer rowNum;

    @ApiModelProperty("열 개수")
    @JsonProperty("col_num")
    private Integer colNum;

    @ApiModelProperty("모듈 행 개수")
    @JsonProperty("modl_row_num")
    private Integer modlRowNum;

    @ApiModelProperty("모듈 열 개수")
    @JsonProperty("modl_col_num")
    private Integer modlColNum;

    @ApiModelProperty("전원모듈 행 개수")
    @JsonProperty("powr_row_num")
    private Integer powrRowNum;

    @ApiModelProperty("전원모듈 열 개수")
    @JsonProperty("powr_col_num")
    private Integer powrColNum;

    @ApiModelProperty("사용 여부")
    @JsonProperty("use_yn")
    private String useYn;

    /**
     * Only the outer DTO has a description, so an update request, and the entity its toEntity
     * builds, never set one.
     */
    @ApiModelProperty("VMS 유형 코드 설명")
    @JsonProperty("vms_type_desc")
    private String vmsTypeDesc;

    @ApiModel("TbVmsTypeUpdReq(VMS 유형 정보변경)")
    @Getter @Setter @NoArgsConstructor
    @ToString
    public static class TbVmsTypeUpdReq {
        /**
         * Because Lombok's builder is placed on this constructor, its methods take the snake_case
         * parameter names, for example builder().vms_type_cd("A1").use_yn("Y").build(). Each
         * parameter is assigned to its camelCase field.
         */
        @Builder
        public TbVmsTypeUpdReq(String vms_type_cd, String vms_type_nm, Integer vms_wdth, Integer vms_hght, Integer row_num, Integer col_num, Integer modl_row_num, Integer modl_col_num, Integer powr_row_num, Integer powr_col_num, String use_yn) {
            this.vmsTypeCd = vms_type_cd;
            this.vmsTypeNm = vms_type_nm;
            this.vmsWdth = vms_wdth;
            this.vmsHght = vms_hght;
            this.rowNum = row_num;
            this.colNum = col_num;
            this.modlRowNum = modl_row_num;
            this.modlColNum = modl_col_num;
            this.powrRowNum = powr_row_num;
            this.powrColNum = powr_col_num;
            this.useYn = use_yn;
        }

        /**
         * Copies all eleven fields unchanged into a new entity, and null fields stay null. The
         * method runs no validation, so the constraints below take effect only when a validator
         * has checked this object first.
         */
        public TbVmsType toEntity() {
            return TbVmsType.builder()
                    .vmsTypeCd(vmsTypeCd)
                    .vmsTypeNm(vmsTypeNm)
                    .vmsWdth(vmsWdth)
                    .vmsHght(vmsHght)
                    .rowNum(rowNum)
                    .colNum(colNum)
                    .modlRowNum(modlRowNum)
                    .modlColNum(modlColNum)
                    .powrRowNum(powrRowNum)
                    .powrColNum(powrColNum)
                    .useYn(useYn)
                    .build();
        }

        @ApiModelProperty(value = "VMS 유형 코드, Nullable = N, VARCHAR(5)")
        @JsonProperty("vms_type_cd")
        @Size(min=1, max=5)
        private String vmsTypeCd;

        @ApiModelProperty(value = "VMS 유형 명, Nullable = Y, VARCHAR(40)")
        @JsonProperty("vms_type_nm")
        @Size(min=1, max=40)
        private String vmsTypeNm;

        @ApiModelProperty("VMS 너비, Nullable = Y, NUMBER(4)")
        @JsonProperty("vms_wdth")
        @PositiveOrZero
        private Integer vmsWdth;

        @ApiModelProperty("VMS 높이, Nullable = Y, NUMBER(4)")
        @JsonProperty("vms_hght")
        @PositiveOrZero
        private Integer vmsHght;

        @ApiModelProperty("행 개수, Nullable = Y, NUMBER(3)")
        @JsonProperty("row_num")
        @PositiveOrZero
        private Integer rowNum;

        @ApiModelProperty("열 개수, Nullable = Y, NUMBER(3)")
        @JsonProperty("col_num")
        @PositiveOrZero
        private Integer colNum;

        @ApiModelProperty("모듈 행 개수, Nullable = Y, NUMBER(3)")
        @JsonProperty("modl_row_num")
        @PositiveOrZero
        private Integer modlRowNum;

        @ApiModelProperty("모듈 열 개수, Nullable = Y, NUMBER(3)")
        @JsonProperty("modl_col_num")
        @PositiveOrZero
        private Integer modlColNum;

        @ApiModelProperty("전원모듈 행 개수, Nullable = Y, NUMBER(3)")
        @JsonProperty("powr_row_num")
        @PositiveOrZero
        private Integer powrRowNum;

        @ApiModelProperty("전원모듈 열 개수, Nullable = Y, NUMBER(3)")
        @JsonProperty("powr_col_num")
        @PositiveOrZero
        private Integer powrColNum;

        @ApiModelProperty("사용 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("use_yn")
        @Size(min=1, max=1)
        @Pattern(regexp="[YN]")
        private String useYn;
    }
}
