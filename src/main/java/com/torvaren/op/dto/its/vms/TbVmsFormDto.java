/*
 * Carries VMS form data across the API boundary. The outer class is a response shape holding a
 * form's stored columns, plus text descriptions of its codes and an image format. Two nested
 * request classes accept copy and update input. JSON names are snake_case through Jackson
 * annotations, and the Bean Validation annotations on request fields take effect only where a
 * caller validates them. The update request turns itself into the TbVmsForm entity through
 * toEntity, and its list of form objects stays out of that entity.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsForm;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

@Data
@ApiModel("TbVmsFormDto(VMS FORM)")
public class TbVmsFormDto implements Serializable {
    /**
     * Only the outer class implements Serializable; the nested request classes do not.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS FORM ID")
    @JsonProperty(value = "vms_form_id")
    private Integer vmsFormId;

    @ApiModelProperty(value = "VMS 유형 코드")
    @JsonProperty(value = "vms_type_cd")
    private String vmsTypeCd;

    @ApiModelProperty(value = "VMS FORM 유형 코드")
    @JsonProperty(value = "vms_form_type_cd")
    private Integer vmsFormTypeCd;

    @ApiModelProperty(value = "VMS FORM 배경 색상 코드")
    @JsonProperty(value = "vms_form_bckg_hue_cd")
    private Long vmsFormBckgHueCd;

    @ApiModelProperty(value = "VMS FORM 명")
    @JsonProperty(value = "vms_form_nm")
    private String vmsFormNm;

    @ApiModelProperty(value = "VMS FORM 설명")
    @JsonProperty(value = "vms_form_expl")
    private String vmsFormExpl;

    @ApiModelProperty(value = "VMS 메시지 표출 방향 코드")
    @JsonProperty(value = "vms_msg_dspl_drct_cd")
    private Integer vmsMsgDsplDrctCd;

    @ApiModelProperty(value = "심벌라이브러리 번호")
    @JsonProperty(value = "symb_lib_nmbr")
    private Integer symbLibNmbr;

    /**
     * Jackson writes a byte array as a Base64 string in JSON, so the image travels as text; for
     * example, three bytes become four characters.
     */
    @ApiModelProperty(value = "VMS FORM 이미지")
    @JsonProperty(value = "vms_form_imag")
    private byte[] vmsFormImag;

    @ApiModelProperty(value = "VMS 메시지 표출 방법 코드")
    @JsonProperty(value = "vms_msg_dspl_mthd_cd")
    private Integer vmsMsgDsplMthdCd;

    @ApiModelProperty(value = "CCTV 관리 번호")
    @JsonProperty(value = "cctv_mngm_nmbr")
    private Long cctvMngmNmbr;

    //desc
    @ApiModelProperty(value = "VMS 유형 코드 설명")
    @JsonProperty(value = "vms_type_desc")
    private String vmsTypeDesc;

    @ApiModelProperty(value = "VMS FORM 유형 코드 설명")
    @JsonProperty(value = "vms_form_type_desc")
    private String vmsFormTypeDesc;

    @ApiModelProperty(value = "VMS FORM 배경 색상 코드 설명")
    @JsonProperty(value = "vms_form_bckg_hue_desc")
    private String vmsFormBckgHueDesc;

    @ApiModelProperty(value = "VMS 메시지 표출 방향 코드 설명")
    @JsonProperty(value = "vms_msg_dspl_drct_desc")
    private String vmsMsgDsplDrctDesc;

    @ApiModelProperty(value = "VMS 메시지 표출 방법 코드 설명")
    @JsonProperty(value = "vms_msg_dspl_mthd_desc")
    private String vmsMsgDsplMthdDesc;

    /**
     * The format is a free string; the field itself places no limit on which values it may hold.
     */
    @ApiModelProperty(value = "이미지 형식(bmp, png)")
    @JsonProperty(value = "imag_fmt")
    private String imagFmt;

    /**
     * The builder takes all seventeen fields in declaration order and assigns each one unchanged,
     * and any field left unset on the builder arrives as null. The constructor is package-private,
     * so code outside this package reaches it only through the generated builder.
     */
    @Builder
    TbVmsFormDto(Integer vmsFormId, String vmsTypeCd, Integer vmsFormTypeCd, Long vmsFormBckgHueCd, String vmsFormNm, String vmsFormExpl, Integer vmsMsgDsplDrctCd, Integer symbLibNmbr, byte[] vmsFormImag, Integer vmsMsgDsplMthdCd, Long cctvMngmNmbr, String vmsTypeDesc, String vmsFormTypeDesc, String vmsFormBckgHueDesc, String vmsMsgDsplDrctDesc, String vmsMsgDsplMthdDesc, String imagFmt) {
        this.vmsFormId = vmsFormId;
        this.vmsTypeCd = vmsTypeCd;
        this.vmsFormTypeCd = vmsFormTypeCd;
        this.vmsFormBckgHueCd = vmsFormBckgHueCd;
        this.vmsFormNm = vmsFormNm;
        this.vmsFormExpl = vmsFormExpl;
        this.vmsMsgDsplDrctCd = vmsMsgDsplDrctCd;
        this.symbLibNmbr = symbLibNmbr;
        this.vmsFormImag = vmsFormImag;
        this.vmsMsgDsplMthdCd = vmsMsgDsplMthdCd;
        this.cctvMngmNmbr = cctvMngmNmbr;
        this.vmsTypeDesc = vmsTypeDesc;
        this.vmsFormTypeDesc = vmsFormTypeDesc;
        this.vmsFormBckgHueDesc = vmsFormBckgHueDesc;
        this.vmsMsgDsplDrctDesc = vmsMsgDsplDrctDesc;
        this.vmsMsgDsplMthdDesc = vmsMsgDsplMthdDesc;
        this.imagFmt = imagFmt;
    }

    /**
     * Copy request that names a source form by id and an optional new name. Jackson fills it
     * through the no-arg constructor and setters.
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbVmsFormCopyReq(VMS FORM 복사 추가)")
    public static class TbVmsFormCopyReq{
        @ApiModelProperty(value = "VMS FORM ID, Nullable = N, NUMBER(5)")
        @JsonProperty(value = "vms_form_id")
        @PositiveOrZero
        private Integer vmsFormId;

        @ApiModelProperty(value = "VMS FORM 명, Nullable = Y, VARCHAR(60)")
        @JsonProperty(value = "vms_form_nm")
        @Size(min = 1, max = 60)
        private String vmsFormNm;

        /**
         * Lombok names builder methods after constructor parameters, so this builder exposes
         * vms_form_id and vms_form_nm rather than the camel-case field names.
         */
        @Builder
        public TbVmsFormCopyReq(Integer vms_form_id , String vms_form_nm) {
            this.vmsFormId = vms_form_id;
            this.vmsFormNm = vms_form_nm;
        }
    }

    /**
     * Update request for a form and its objects. Its fields mirror the stored columns of the outer
     * class, and the API descriptions note the matching database sizes beside each validation
     * bound.
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbVmsFormUpdReq(VMS FORM 정보변경)")
    public static class TbVmsFormUpdReq {
        @ApiModelProperty(value = "VMS FORM ID, Nullable = N, NUMBER(5)")
        @JsonProperty(value = "vms_form_id")
        @PositiveOrZero
        private Integer vmsFormId;

        /**
         * The type code is a string held to 1 to 7 characters when present, while the numeric
         * codes only need to be zero or more.
         */
        @ApiModelProperty(value = "VMS 유형 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "vms_type_cd")
        @Size(min = 1, max = 7)
        private String vmsTypeCd;

        @ApiModelProperty(value = "VMS FORM 유형 코드, Nullable = N, NUMBER(3)")
        @JsonProperty(value = "vms_form_type_cd")
        @PositiveOrZero
        private Integer vmsFormTypeCd;

        @ApiModelProperty(value = "VMS FORM 배경 색상 코드, Nullable = N, NUMBER(10)")
        @JsonProperty(value = "vms_form_bckg_hue_cd")
        @PositiveOrZero
        private Long vmsFormBckgHueCd;

        @ApiModelProperty(value = "VMS FORM 명, Nullable = Y, VARCHAR(60)")
        @JsonProperty(value = "vms_form_nm")
        @Size(min = 1, max = 60)
        private String vmsFormNm;

        @ApiModelProperty(value = "VMS FORM 설명, Nullable = Y, VARCHAR(200)")
        @JsonProperty(value = "vms_form_expl")
        @Size(max = 200)
        private String vmsFormExpl;

        @ApiModelProperty(value = "VMS 메시지 표출 방향 코드, Nullable = Y, NUMBER(3)")
        @JsonProperty(value = "vms_msg_dspl_drct_cd")
        @PositiveOrZero
        private Integer vmsMsgDsplDrctCd;

        /**
         * symbLibNmbr and cctvMngmNmbr carry no constraint, so negative values pass validation.
         */
        @ApiModelProperty(value = "심벌라이브러리 번호, Nullable = Y, NUMBER(4)")
        @JsonProperty(value = "symb_lib_nmbr")
        private Integer symbLibNmbr;

        @ApiModelProperty(value = "VMS FORM 이미지, Nullable = Y, Image Data")
        @JsonProperty(value = "vms_form_imag")
        private byte[] vmsFormImag;

        @ApiModelProperty(value = "VMS 메시지 표출 방법 코드, Nullable = Y, NUMBER(3)")
        @JsonProperty(value = "vms_msg_dspl_mthd_cd")
        @PositiveOrZero
        private Integer vmsMsgDsplMthdCd;

        @ApiModelProperty(value = "CCTV 관리 번호, Nullable = Y, NUMBER(10)")
        @JsonProperty(value = "cctv_mngm_nmbr")
        private Long cctvMngmNmbr;

        /**
         * Starts as an empty list when Jackson builds the object through the no-arg constructor;
         * an explicit JSON null still replaces it with null.
         */
        @ApiModelProperty(value = "FORM 객체 목록")
        @JsonProperty(value = "objects")
        List<TbVmsFormObjectDto.TbVmsFormObjectUpdReq> objects = new ArrayList<>();

        /**
         * The builder assigns objects directly, so leaving it off the builder gives null rather
         * than the empty list the field initializer sets.
         */
        @Builder
        public TbVmsFormUpdReq(Integer vmsFormId, String vmsTypeCd, Integer vmsFormTypeCd, Long vmsFormBckgHueCd, String vmsFormNm, String vmsFormExpl,
                        Integer vmsMsgDsplDrctCd, Integer symbLibNmbr, byte[] vmsFormImag, Integer vmsMsgDsplMthdCd, Long cctvMngmNmbr,
                        List<TbVmsFormObjectDto.TbVmsFormObjectUpdReq> objects){
            this.vmsFormId = vmsFormId;
            this.vmsTypeCd = vmsTypeCd;
            this.vmsFormTypeCd = vmsFormTypeCd;
            this.vmsFormBckgHueCd = vmsFormBckgHueCd;
            this.vmsFormNm = vmsFormNm;
            this.vmsFormExpl = vmsFormExpl;
            this.vmsMsgDsplDrctCd = vmsMsgDsplDrctCd;
            this.symbLibNmbr = symbLibNmbr;
            this.vmsFormImag = vmsFormImag;
            this.vmsMsgDsplMthdCd = vmsMsgDsplMthdCd;
            this.cctvMngmNmbr = cctvMngmNmbr;
            this.objects = objects;
        }

        /**
         * Copies the eleven column fields into a new entity through its builder. The objects list
         * is not carried over, so form objects are handled apart from this entity.
         */
        public TbVmsForm toEntity() {
            return TbVmsForm.builder()
                    .vmsFormId(vmsFormId)
                    .vmsTypeCd(vmsTypeCd)
                    .vmsFormTypeCd(vmsFormTypeCd)
                    .vmsFormBckgHueCd(vmsFormBckgHueCd)
                    .vmsFormNm(vmsFormNm)
                    .vmsFormExpl(vmsFormExpl)
                    .vmsMsgDsplDrctCd(vmsMsgDsplDrctCd)
                    .symbLibNmbr(symbLibNmbr)
                    .vmsFormImag(vmsFormImag)
                    .vmsMsgDsplMthdCd(vmsMsgDsplMthdCd)
                    .cctvMngmNmbr(cctvMngmNmbr)
                    .build();
        }
    }
}
