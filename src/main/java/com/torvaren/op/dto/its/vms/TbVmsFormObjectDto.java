/*
 * Carries one VMS form object between JSON and the persistence entity TbVmsFormObject, with every
 * property bound to a snake_case JSON name by @JsonProperty. The outer class is built through
 * Lombok @Builder and holds 22 stored values plus five description strings that sit beside the
 * codes. The nested TbVmsFormObjectUpdReq is the update shape: bean validation annotations bound
 * its inputs, its builder constructor copies the figure bytes, and toEntity maps its 22 values
 * onto the entity builder one to one. The description strings are never passed to the entity by
 * this code.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsFormObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.Arrays;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

@Data
@Builder
@ApiModel(value="TbVmsFormObjectDto(VMS FORM OBJECT)")
public class TbVmsFormObjectDto implements Serializable {
    /**
     * Pinned so Java serialization checks this number rather than one computed from the class's
     * members, which would shift whenever a field is added.
     */
    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty(value = "FORM OBJECT ID")                 // formObjectId					NUMBER(5)
    @JsonProperty(value = "form_object_id")
    private Integer formObjectId;
    
    @ApiModelProperty(value = "VMS FORM ID")                    // vmsFormId                    NUMBER(5)
    @JsonProperty(value = "vms_form_id")
    private Integer vmsFormId;
    
    @ApiModelProperty(value = "VMS FORM 표출 행")                // vmsFormDsplRow               NUMBER(2)
    @JsonProperty(value = "vms_form_dspl_row")
    private Integer vmsFormDsplRow;
    
    @ApiModelProperty(value = "VMS FORM 표출 칼럼")              // vmsFormDsplClmn              NUMBER(2)
    @JsonProperty(value = "vms_form_dspl_clmn")
    private Integer vmsFormDsplClmn;
    
    @ApiModelProperty(value = "VMS FORM OBJECT 유형 코드")       // vmsFormObjectTypeCd          NUMBER(3)
    @JsonProperty(value = "vms_form_object_type_cd")
    private Integer vmsFormObjectTypeCd;
    
    @ApiModelProperty(value = "VMS 글꼴 유형 코드")              // vmsFontTypeCd                NUMBER(3)
    @JsonProperty(value = "vms_font_type_cd")
    private Integer vmsFontTypeCd;
    
    /**
     * Stored as Integer, and a NUMBER(9) value fits: the largest, 999999999, is below
     * Integer.MAX_VALUE of 2147483647.
     */
    @ApiModelProperty(value = "VMS 글꼴 색상 코드")              // vmsFontHueCd                 NUMBER(9)
    @JsonProperty(value = "vms_font_hue_cd")
    private Integer vmsFontHueCd;
    
    @ApiModelProperty(value = "VMS 글꼴 방식 코드")              // vmsFontStylCd                NUMBER(3)
    @JsonProperty(value = "vms_font_styl_cd")
    private Integer vmsFontStylCd;
    
    @ApiModelProperty(value = "VMS 글꼴 크기")                   // vmsFontSize                  NUMBER(3)
    @JsonProperty(value = "vms_font_size")
    private Integer vmsFontSize;
    
    /**
     * The text lists 0, 1 and 2 as alignment codes, but the outer class stores whatever integer it
     * is handed.
     */
    @ApiModelProperty(value = "VMS 표출 문자열정열방식(0:LEFT,1:RIGHT,2:CENTER)")        // vmsFontAlign  NUMBER(1)
    @JsonProperty(value = "vms_font_align")
    private Integer vmsFontAlign;
    
    @ApiModelProperty(value = "VMS 표출 텍스트")                 // vmsDsplTxt                   VARCHAR(200)
    @JsonProperty(value = "vms_dspl_txt")
    private String  vmsDsplTxt;
    
    @ApiModelProperty(value = "VMS 표출 도형")                   // vmsDsplFigr                  Image Data
    @JsonProperty(value = "vms_dspl_figr")
    private byte[]  vmsDsplFigr;
    
    @ApiModelProperty(value = "VMS 표출 X좌표")                  // vmsDsplXcrdn                 NUMBER(5)
    @JsonProperty(value = "vms_dspl_xcrdn")
    private Integer vmsDsplXcrdn;
    
    @ApiModelProperty(value = "VMS 표출 Y좌표")                  // vmsDsplYcrdn                 NUMBER(5)
    @JsonProperty(value = "vms_dspl_ycrdn")
    private Integer vmsDsplYcrdn;
    
    @ApiModelProperty(value = "VMS 표출 넓이")                   // vmsDsplWidth                 NUMBER(5)
    @JsonProperty(value = "vms_dspl_width")
    private Integer vmsDsplWidth;
    
    @ApiModelProperty(value = "VMS 표출 높이")                   // vmsDsplHeight                NUMBER(5)
    @JsonProperty(value = "vms_dspl_height")
    private Integer vmsDsplHeight;
    
    @ApiModelProperty(value = "VMS 표출 점멸 여부(0:지속, 1:점멸)")            // vmsDsplBlinking  NUMBER(1)
    @JsonProperty(value = "vms_dspl_blinking")
    private Integer vmsDsplBlinking;
    
    @ApiModelProperty(value = "VMS 표출 배경색상코드")           // vmsDsplBkcolor               NUMBER(1)
    @JsonProperty(value = "vms_dspl_bkcolor")
    private Integer vmsDsplBkcolor;
    
    @ApiModelProperty(value = "VMS 표출 크기(문자:문자길이,이미지:이미지전체크기)")  // vmsDsplSize      NUMBER(7)
    @JsonProperty(value = "vms_dspl_size")
    private Integer vmsDsplSize;
    
    @ApiModelProperty(value = "FILL-IN 메시지 여부")             // trfcFillCd                   CHAR(1)
    @JsonProperty(value = "trfc_fill_cd")
    private String  trfcFillCd;
    
    @ApiModelProperty(value = "심벌라이브러리 번호")             // symbLibNmbr                  NUMBER(4)
    @JsonProperty(value = "symb_lib_nmbr")
    private Integer symbLibNmbr;
    
    /**
     * The only Long among the identifiers, so a NUMBER(10) value such as 9999999999 fits even
     * though it exceeds Integer.MAX_VALUE.
     */
    @ApiModelProperty(value = "VMS 정보제공구간 ID")             // vmsIfscId                    NUMBER(10)
    @JsonProperty(value = "vms_ifsc_id")
    private Long    vmsIfscId;
    
    /**
     * This and the four fields after it are text that accompanies the code fields. The update
     * request has no counterparts to them, so they are set only through this class's builder,
     * constructor or setters.
     */
    @ApiModelProperty(value = "VMS FORM OBJECT 유형 코드 설명")
    @JsonProperty(value = "vms_form_object_type_desc")
    private String  vmsFormObjectTypeDesc;
    
    @ApiModelProperty(value = "VMS 글꼴 유형 코드 설명")
    @JsonProperty(value = "vms_font_type_desc")
    private String  vmsFontTypeDesc;
    
    @ApiModelProperty(value = "VMS 글꼴 색상 코드 설명")
    @JsonProperty(value = "vms_font_hue_desc")
    private String  vmsFontHueDesc;
    
    @ApiModelProperty(value = "VMS 글꼴 방식 코드 설명")
    @JsonProperty(value = "vms_font_styl_desc")
    private String  vmsFontStylDesc;
    
    @ApiModelProperty(value = "FILL-IN 메시지 여부 설명")
    @JsonProperty(value = "trfc_fill_desc")
    private String  trfcFillDesc;
    
    /**
     * Package-private, so the Lombok builder is the public route to it. The builder passes values
     * in field declaration order, so the parameter order here must match the fields above, or
     * values land in the wrong slots, silently wherever the types agree.
     */
    TbVmsFormObjectDto(Integer formObjectId, Integer vmsFormId, Integer vmsFormDsplRow, Integer vmsFormDsplClmn, Integer vmsFormObjectTypeCd,
            Integer vmsFontTypeCd, Integer vmsFontHueCd, Integer vmsFontStylCd, Integer vmsFontSize, Integer vmsFontAlign,
            String vmsDsplTxt, byte[] vmsDsplFigr, Integer vmsDsplXcrdn, Integer vmsDsplYcrdn, Integer vmsDsplWidth,
            Integer vmsDsplHeight, Integer vmsDsplBlinking, Integer vmsDsplBkcolor, Integer vmsDsplSize, String trfcFillCd,
            Integer symbLibNmbr, Long vmsIfscId, String vmsFormObjectTypeDesc, String vmsFontTypeDesc, String vmsFontHueDesc,
            String vmsFontStylDesc, String trfcFillDesc) {
        this.formObjectId = formObjectId;
        this.vmsFormId = vmsFormId;
        this.vmsFormDsplRow = vmsFormDsplRow;
        this.vmsFormDsplClmn = vmsFormDsplClmn;
        this.vmsFormObjectTypeCd = vmsFormObjectTypeCd;
        this.vmsFontTypeCd = vmsFontTypeCd;
        this.vmsFontHueCd = vmsFontHueCd;
        this.vmsFontStylCd = vmsFontStylCd;
        this.vmsFontSize = vmsFontSize;
        this.vmsFontAlign = vmsFontAlign;
        this.vmsDsplTxt = vmsDsplTxt;
        this.vmsDsplFigr = vmsDsplFigr;
        this.vmsDsplXcrdn = vmsDsplXcrdn;
        this.vmsDsplYcrdn = vmsDsplYcrdn;
        this.vmsDsplWidth = vmsDsplWidth;
        this.vmsDsplHeight = vmsDsplHeight;
        this.vmsDsplBlinking = vmsDsplBlinking;
        this.vmsDsplBkcolor = vmsDsplBkcolor;
        this.vmsDsplSize = vmsDsplSize;
        this.trfcFillCd = trfcFillCd;
        this.symbLibNmbr = symbLibNmbr;
        this.vmsIfscId = vmsIfscId;
        this.vmsFormObjectTypeDesc = vmsFormObjectTypeDesc;
        this.vmsFontTypeDesc = vmsFontTypeDesc;
        this.vmsFontHueDesc = vmsFontHueDesc;
        this.vmsFontStylDesc = vmsFontStylDesc;
        this.trfcFillDesc = trfcFillDesc;
    }
    
    /***********************************************************************************************
     * UPDATE REQUEST DTO
     ***********************************************************************************************/
    @Getter
    @Setter
    @NoArgsConstructor
    @ApiModel(value = "TbVmsFormObjectUpdReq(VMS FORM OBJECT 정보변경)")
    public static class TbVmsFormObjectUpdReq
    {
        @ApiModelProperty(value = "FORM OBJECT ID, Nullable = N, NUMBER(5)")
        @JsonProperty(value = "form_object_id")
        @PositiveOrZero
        private Integer formObjectId;
        
        @ApiModelProperty(value = "VMS FORM ID, Nullable = N, NUMBER(5)")
        @JsonProperty(value = "vms_form_id")
        @PositiveOrZero
        private Integer vmsFormId;

        @ApiModelProperty(value = "VMS FORM 표출 행, Nullable = Y, NUMBER(2)")
        @JsonProperty(value = "vms_form_dspl_row")
        @PositiveOrZero
        private Integer vmsFormDsplRow;
        
        @ApiModelProperty(value = "VMS FORM 표출 칼럼, Nullable = Y, NUMBER(2)")
        @JsonProperty(value = "vms_form_dspl_clmn")
        @PositiveOrZero
        private Integer vmsFormDsplClmn;

        @ApiModelProperty(value = "VMS FORM OBJECT 유형 코드, Nullable = N, NUMBER(3)")
        @JsonProperty(value = "vms_form_object_type_cd")
        @PositiveOrZero
        private Integer vmsFormObjectTypeCd;

        @ApiModelProperty(value = "VMS 글꼴 유형 코드, Nullable = N, NUMBER(3)")
        @JsonProperty(value = "vms_font_type_cd")
        @PositiveOrZero
        private Integer vmsFontTypeCd;

        @ApiModelProperty(value = "VMS 글꼴 색상 코드, Nullable = N, NUMBER(9)")
        @JsonProperty(value = "vms_font_hue_cd")
        @PositiveOrZero
        private Integer vmsFontHueCd;

        @ApiModelProperty(value = "VMS 글꼴 방식 코드, Nullable = Y, NUMBER(3)")
        @JsonProperty(value = "vms_font_styl_cd")
        @PositiveOrZero
        private Integer vmsFontStylCd;

        @ApiModelProperty(value = "VMS 글꼴 크기, Nullable = Y, NUMBER(3)")
        @JsonProperty(value = "vms_font_size")
        @PositiveOrZero
        private Integer vmsFontSize;

        /**
         * Bounded only from below: 0, 1 and 2 are the listed codes, but 7 also passes these
         * annotations.
         */
        @ApiModelProperty(value = "VMS 표출 문자열정열방식(0:LEFT,1:RIGHT,2:CENTER), Nullable = Y, NUMBER(1)")
        @JsonProperty(value = "vms_font_align")
        @PositiveOrZero
        private Integer vmsFontAlign;

        @ApiModelProperty(value = "VMS 표출 텍스트, Nullable = Y, VARCHAR(200)")
        @JsonProperty(value = "vms_dspl_txt")
        @Size(min = 1, max = 200)
        private String  vmsDsplTxt;

        /**
         * No constraint applies, but the constructor turns a zero-length array into null.
         */
        @ApiModelProperty(value = "VMS 표출 도형, Nullable = Y, Image Data")
        @JsonProperty(value = "vms_dspl_figr")
        private byte[]  vmsDsplFigr;

        @ApiModelProperty(value = "VMS 표출 X좌표, Nullable = Y, NUMBER(5)")
        @JsonProperty(value = "vms_dspl_xcrdn")
        @PositiveOrZero
        private Integer vmsDsplXcrdn;
        
        @ApiModelProperty(value = "VMS 표출 Y좌표, Nullable = Y, NUMBER(5)")
        @JsonProperty(value = "vms_dspl_ycrdn")
        @PositiveOrZero
        private Integer vmsDsplYcrdn;

        @ApiModelProperty(value = "VMS 표출 넓이, Nullable = Y, NUMBER(5)")
        @JsonProperty(value = "vms_dspl_width")
        @PositiveOrZero
        private Integer vmsDsplWidth;

        @ApiModelProperty(value = "VMS 표출 높이, Nullable = Y, NUMBER(5)")
        @JsonProperty(value = "vms_dspl_height")
        @PositiveOrZero
        private Integer vmsDsplHeight;

        @ApiModelProperty(value = "VMS 표출 점멸 여부(0:지속, 1:점멸), Nullable = Y, NUMBER(1)")
        @JsonProperty(value = "vms_dspl_blinking")
        @PositiveOrZero
        private Integer vmsDsplBlinking;

        @ApiModelProperty(value = "VMS 표출 배경색상코드, Nullable = Y, NUMBER(1)")
        @JsonProperty(value = "vms_dspl_bkcolor")
        @PositiveOrZero
        private Integer vmsDsplBkcolor;

        @ApiModelProperty(value = "VMS 표출 크기(문자:문자길이,이미지:이미지전체크기), Nullable = Y, NUMBER(7)")
        @JsonProperty(value = "vms_dspl_size")
        @PositiveOrZero
        private Integer vmsDsplSize;

        @ApiModelProperty(value = "FILL-IN 메시지 여부, Nullable = Y, CHAR(1)")
        @JsonProperty(value = "trfc_fill_cd")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String  trfcFillCd;
        
        @ApiModelProperty(value = "심벌라이브러리 번호, Nullable = Y, NUMBER(4)")
        @JsonProperty(value = "symb_lib_nmbr")
        @PositiveOrZero
        private Integer symbLibNmbr;
        
        /**
         * Has no constraint, so null and negative values both pass validation.
         */
        @ApiModelProperty(value = "VMS 정보제공구간 ID, Nullable = Y, NUMBER(10)")
        @JsonProperty(value = "vms_ifsc_id")
        private Long vmsIfscId;
        
        // CTOR
        @Builder
        public TbVmsFormObjectUpdReq(Integer form_object_id, Integer vms_form_id, Integer vms_form_dspl_row, Integer vms_form_dspl_clmn,
                Integer vms_form_object_type_cd, Integer vms_font_type_cd, Integer vms_font_hue_cd, Integer vms_font_styl_cd,
                Integer vms_font_size, Integer vms_font_align, String vms_dspl_txt, byte[] vms_dspl_figr,
                Integer vms_dspl_xcrdn, Integer vms_dspl_ycrdn, Integer vms_dspl_width, Integer vms_dspl_height,
                Integer vms_dspl_blinking, Integer vms_dspl_bkcolor, Integer vms_dspl_size, String trfc_fill_cd,
                Integer symb_lib_nmbr, Long vms_ifsc_id) {
            // Lombok @Builder on this constructor names the builder methods after these
            // parameters, so callers write builder().form_object_id(5) rather than
            // formObjectId(5). Every argument except the figure bytes goes straight into its
            // matching field.
            this.formObjectId = form_object_id;
            this.vmsFormId = vms_form_id;
            this.vmsFormDsplRow = vms_form_dspl_row;
            this.vmsFormDsplClmn = vms_form_dspl_clmn;
            this.vmsFormObjectTypeCd = vms_form_object_type_cd;
            this.vmsFontTypeCd = vms_font_type_cd;
            this.vmsFontHueCd = vms_font_hue_cd;
            this.vmsFontStylCd = vms_font_styl_cd;
            this.vmsFontSize = vms_font_size;
            this.vmsFontAlign = vms_font_align;
            this.vmsDsplTxt = vms_dspl_txt;
            // Starts from null so that a null input and a zero-length input both end as null. For
            // example, new byte[0] yields null here, not an empty array.
            this.vmsDsplFigr = null;
            if(vms_dspl_figr!= null && vms_dspl_figr.length > 0 ){
                // Copies into a fresh array of equal length, so a later write to the caller's
                // array, such as setting byte 0 of a 3-byte input, does not change this request.
                // Only this constructor copies; the Lombok setter keeps the reference it is given.
                this.vmsDsplFigr = new byte[vms_dspl_figr.length];
                System.arraycopy(vms_dspl_figr, 0, this.vmsDsplFigr, 0, vms_dspl_figr.length);
            }
            this.vmsDsplXcrdn = vms_dspl_xcrdn;
            this.vmsDsplYcrdn = vms_dspl_ycrdn;
            this.vmsDsplWidth = vms_dspl_width;
            this.vmsDsplHeight = vms_dspl_height;
            this.vmsDsplBlinking = vms_dspl_blinking;
            this.vmsDsplBkcolor = vms_dspl_bkcolor;
            this.vmsDsplSize = vms_dspl_size;
            this.trfcFillCd = trfc_fill_cd;
            this.symbLibNmbr = symb_lib_nmbr;
            this.vmsIfscId = vms_ifsc_id;
        }
        
        // TO ENTITY
        public TbVmsFormObject toEntity(){
            // Maps the 22 request fields onto the entity builder by name and leaves the entity's
            // other properties to that builder. No validation runs here, so the constraints take
            // effect only if the request was validated before this call. The figure array is
            // handed over as held, not copied again.
            return TbVmsFormObject.builder()
                    .formObjectId(this.formObjectId)
                    .vmsFormId(this.vmsFormId)
                    .vmsFormDsplRow(this.vmsFormDsplRow)
                    .vmsFormDsplClmn(this.vmsFormDsplClmn)
                    .vmsFormObjectTypeCd(this.vmsFormObjectTypeCd)
                    .vmsFontTypeCd(this.vmsFontTypeCd)
                    .vmsFontHueCd(this.vmsFontHueCd)
                    .vmsFontStylCd(this.vmsFontStylCd)
                    .vmsFontSize(this.vmsFontSize)
                    .vmsFontAlign(this.vmsFontAlign)
                    .vmsDsplTxt(this.vmsDsplTxt)
                    .vmsDsplFigr(this.vmsDsplFigr)
                    .vmsDsplXcrdn(this.vmsDsplXcrdn)
                    .vmsDsplYcrdn(this.vmsDsplYcrdn)
                    .vmsDsplWidth(this.vmsDsplWidth)
                    .vmsDsplHeight(this.vmsDsplHeight)
                    .vmsDsplBlinking(this.vmsDsplBlinking)
                    .vmsDsplBkcolor(this.vmsDsplBkcolor)
                    .vmsDsplSize(this.vmsDsplSize)
                    .trfcFillCd(this.trfcFillCd)
                    .symbLibNmbr(this.symbLibNmbr)
                    .vmsIfscId(this.vmsIfscId)
                    .build();
        }
        
        @Override
        public String toString()
        {
            // Reads through the getters in field order with matching labels, so a new field must
            // be added here as well to appear in logs.
            return "TbVmsFormObjectDto.TbVmsFormObjectUpdReq(formObjectId=" + this.getFormObjectId() + ", vmsFormId="
                    + this.getVmsFormId() + ", vmsFormDsplRow=" + this.getVmsFormDsplRow() + ", vmsFormDsplClmn="
                    + this.getVmsFormDsplClmn() + ", vmsFormObjectTypeCd=" + this.getVmsFormObjectTypeCd() + ", vmsFontTypeCd="
                    + this.getVmsFontTypeCd() + ", vmsFontHueCd=" + this.getVmsFontHueCd() + ", vmsFontStylCd="
                    + this.getVmsFontStylCd() + ", vmsFontSize=" + this.getVmsFontSize() + ", vmsFontAlign="
                    + this.getVmsFontAlign() + ", vmsDsplTxt=" + this.getVmsDsplTxt() + ", vmsDsplFigr="
                    + Arrays.toString(this.getVmsDsplFigr()) + ", vmsDsplXcrdn=" + this.getVmsDsplXcrdn() + ", vmsDsplYcrdn="
                    + this.getVmsDsplYcrdn() + ", vmsDsplWidth=" + this.getVmsDsplWidth() + ", vmsDsplHeight=" + this.getVmsDsplHeight()
                    + ", vmsDsplBlinking=" + this.getVmsDsplBlinking() + ", vmsDsplBkcolor=" + this.getVmsDsplBkcolor()
                    + ", vmsDsplSize=" + this.getVmsDsplSize() + ", trfcFillCd=" + this.getTrfcFillCd() + ", symbLibNmbr="
                    + this.getSymbLibNmbr() + ", vmsIfscId=" + this.getVmsIfscId() + ")";
        }
    }
}
