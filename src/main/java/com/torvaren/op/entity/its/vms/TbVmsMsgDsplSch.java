/*
 * JPA entity for one row of TB_VMS_TRFC_INFR_DSPL_SCH, identified by controller number, situation
 * type code and phase through the TbVmsMsgDsplSchKey composite key. Rows are created by the
 * builder or the key-only constructor. updateInfo replaces every non-key column from an update
 * request, while setEditInfo rewrites only the display times, display duration and usage flag.
 * toDto copies all columns and, when the joined form is present, adds that form's type code and
 * its image converted to PNG. toVmsListDto returns a smaller projection without the section IDs or
 * form data.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchDto;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchVmsListDto;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@ApiModel(value = "VMS 교통 정보 표출 일정")
@Entity
@Table(name = "TB_VMS_TRFC_INFR_DSPL_SCH")
@IdClass(TbVmsMsgDsplSchKey.class)
@Getter
@NoArgsConstructor
public class TbVmsMsgDsplSch implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS 제어기 번호")
    @Id
    @Column(name = "VMS_CTLR_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long vmsCtlrNmbr;

    @ApiModelProperty(value = "스케줄 유형 코드(0:교통정보,1:돌발,2:공사/행사문안,3:홍보문안,4:우회도로,5:고정스케줄, 6:기본스케줄)")
    @Id
    @Column(name = "TRFC_SITU_TYPE_CD", nullable = false, length = 7)
    private String trfcSituTypeCd;

    @ApiModelProperty(value = "PHASE")
    @Id
    @Column(name = "PHASE", nullable = false, columnDefinition = "NUMBER", length = 2)
    private Integer phase;

    @ApiModelProperty(value = "VMS FORM ID")
    @Column(name = "VMS_FORM_ID", columnDefinition = "NUMBER", length = 5)
    private Integer vmsFormId;

    @ApiModelProperty(value = "1단 VMS 정보제공구간 ID")
    @Column(name = "FRST_VMS_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    private Long frstVmsIfscId;

    @ApiModelProperty(value = "2단 VMS 정보제공구간 ID")
    @Column(name = "SECD_VMS_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    private Long secdVmsIfscId;

    @ApiModelProperty(value = "VMS FORM 우선순위 코드")
    @Column(name = "VMS_FORM_PRRT_CD", length = 3)
    private String vmsFormPrrtCd;

    @ApiModelProperty(value = "표출 시간")
    @Column(name = "DSPL_HH", columnDefinition = "NUMBER", length = 3)
    private Integer dsplHh;

    /**
     * Held as text of at most 14 characters; this class never parses it or checks it against
     * dsplEndHh.
     */
    @ApiModelProperty(value = "표출 시작 시간")
    @Column(name = "DSPL_STRT_HH", length = 14)
    private String dsplStrtHh;

    @ApiModelProperty(value = "표출 종료 시간")
    @Column(name = "DSPL_END_HH", length = 14)
    private String dsplEndHh;

    @ApiModelProperty(value = "3단 VMS 정보제공구간 ID")
    @Column(name = "THIR_VMS_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    private Long thirVmsIfscId;

    @ApiModelProperty(value = "4단 VMS 정보제공구간 ID")
    @Column(name = "FOUR_VMS_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    private Long fourVmsIfscId;

    @ApiModelProperty(value = "사용여부(Y:시용,N:사용안함)")
    @Column(name = "USE_YN", columnDefinition = "CHAR", length = 1)
    private String useYn;

    @ApiModelProperty(value = "1단 이미지 정보제공구간 ID")
    @Column(name = "FRST_IMG_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    private Long frstImgIfscId;

    @ApiModelProperty(value = "2단 이미지 정보제공구간 ID")
    @Column(name = "SECD_IMG_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    private Long secdImgIfscId;

    @ApiModelProperty(value = "3단 이미지 정보제공구간 ID")
    @Column(name = "THIR_IMG_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    private Long thirImgIfscId;

    @ApiModelProperty(value = "4단 이미지 정보제공구간 ID")
    @Column(name = "FOUR_IMG_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    private Long fourImgIfscId;

    /**
     * Read-only view of the form row sharing the VMS_FORM_ID column: insertable and updatable are
     * false, so only vmsFormId writes that column. IGNORE leaves this null instead of failing when
     * no form row matches. The empty default applies only to objects built by the no-arg or
     * key-only constructor.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "VMS_FORM_ID", referencedColumnName = "VMS_FORM_ID")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbVmsForm form = new TbVmsForm();

    /**
     * Copies the four values as given, so a null in the request clears the column; key fields,
     * form and section IDs are left alone.
     */
    public void setEditInfo(TbVmsMsgDsplSchDto.TbVmsTrfcInfrDsplSchEditUpdReq dto) {
        this.dsplStrtHh = dto.getDsplStrtHh();
        this.dsplEndHh = dto.getDsplEndHh();
        this.dsplHh = dto.getDsplHh();
        this.useYn = dto.getUseYn();
    }

    /**
     * Phase is part of the identifier, so this changes which key the object represents; the int
     * parameter means null can never be set here.
     */
    public void setPhase(int phase) {
        this.phase = phase;
    }

    /**
     * Builds the full DTO from every column first, then fills form-derived fields only when a form
     * object is attached.
     */
    public TbVmsMsgDsplSchDto toDto() {
        TbVmsMsgDsplSchDto dto = TbVmsMsgDsplSchDto.builder()
                .vmsCtlrNmbr(this.vmsCtlrNmbr)
                .trfcSituTypeCd(this.trfcSituTypeCd)
                .phase(this.phase)
                .vmsFormId(this.vmsFormId)
                .frstVmsIfscId(this.frstVmsIfscId)
                .secdVmsIfscId(this.secdVmsIfscId)
                .vmsFormPrrtCd(this.vmsFormPrrtCd)
                .dsplHh(this.dsplHh)
                .dsplStrtHh(this.dsplStrtHh)
                .dsplEndHh(this.dsplEndHh)
                .thirVmsIfscId(this.thirVmsIfscId)
                .fourVmsIfscId(this.fourVmsIfscId)
                .useYn(this.useYn)
                .frstImgIfscId(this.frstImgIfscId)
                .secdImgIfscId(this.secdImgIfscId)
                .thirImgIfscId(this.thirImgIfscId)
                .fourImgIfscId(this.fourImgIfscId).build();

        // form is null when the builder was given none or no form row matched, and then the type
        // code, image and format stay unset. An object from the key-only constructor still carries
        // the empty default form and so passes this check.
        if (this.form != null) {
            dto.setVmsFormTypeCd(this.form.getVmsFormTypeCd());
            dto.setVmsFormImag(ItsUtils.convertBmpToPng(this.form.getVmsFormImag()));
            // Marks the format as PNG to match the conversion on the line above.
            dto.setImagFmt("png");
        }
        return dto;
    }

    /**
     * List projection: key fields, form ID, timing and usage flag only, without section IDs or any
     * form lookup.
     */
    public TbVmsMsgDsplSchVmsListDto toVmsListDto() {
        TbVmsMsgDsplSchVmsListDto dto = TbVmsMsgDsplSchVmsListDto.builder()
                .vmsCtlrNmbr(this.vmsCtlrNmbr)
                .trfcSituTypeCd(this.trfcSituTypeCd)
                .phase(this.phase)
                .vmsFormId(this.vmsFormId)
                .dsplHh(this.dsplHh)
                .dsplStrtHh(this.dsplStrtHh)
                .dsplEndHh(this.dsplEndHh)
                .useYn(this.useYn).build();

        return dto;
    }

    /**
     * Assigns every argument exactly as passed, form included, so a builder call that leaves form
     * unset stores null and replaces the empty default.
     */
    @Builder
    public TbVmsMsgDsplSch(Long vmsCtlrNmbr, String trfcSituTypeCd, Integer phase, Integer vmsFormId,
            Long frstVmsIfscId,
            Long secdVmsIfscId, String vmsFormPrrtCd, Integer dsplHh, String dsplStrtHh, String dsplEndHh,
            Long thirVmsIfscId,
            Long fourVmsIfscId, String useYn, Long frstImgIfscId, Long secdImgIfscId, Long thirImgIfscId,
            Long fourImgIfscId, TbVmsForm form) {
        this.vmsCtlrNmbr = vmsCtlrNmbr;
        this.trfcSituTypeCd = trfcSituTypeCd;
        this.phase = phase;
        this.vmsFormId = vmsFormId;
        this.frstVmsIfscId = frstVmsIfscId;
        this.secdVmsIfscId = secdVmsIfscId;
        this.vmsFormPrrtCd = vmsFormPrrtCd;
        this.dsplHh = dsplHh;
        this.dsplStrtHh = dsplStrtHh;
        this.dsplEndHh = dsplEndHh;
        this.thirVmsIfscId = thirVmsIfscId;
        this.fourVmsIfscId = fourVmsIfscId;
        this.useYn = useYn;
        this.frstImgIfscId = frstImgIfscId;
        this.secdImgIfscId = secdImgIfscId;
        this.thirImgIfscId = thirImgIfscId;
        this.fourImgIfscId = fourImgIfscId;
        this.form = form;
    }

    /**
     * Key-only construction: all other columns stay null and form keeps its empty default
     * instance.
     */
    public TbVmsMsgDsplSch(Long vmsCtlrNmbr, String trfcSituTypeCd, Integer phase) {
        this.vmsCtlrNmbr = vmsCtlrNmbr;
        this.trfcSituTypeCd = trfcSituTypeCd;
        this.phase = phase;
    }

    /**
     * Replaces all non-key columns, with nulls clearing values; key fields stay unchanged. The
     * form association is not reloaded here, so after vmsFormId changes, form may still point at
     * the previous form until the entity is read again.
     */
    public void updateInfo(TbVmsMsgDsplSchDto.TbVmsTrfcInfrDsplSchUpdReq dto) {
        this.vmsFormId = dto.getVmsFormId();
        this.frstVmsIfscId = dto.getFrstVmsIfscId();
        this.secdVmsIfscId = dto.getSecdVmsIfscId();
        this.vmsFormPrrtCd = dto.getVmsFormPrrtCd();
        this.dsplHh = dto.getDsplHh();
        this.dsplStrtHh = dto.getDsplStrtHh();
        this.dsplEndHh = dto.getDsplEndHh();
        this.thirVmsIfscId = dto.getThirVmsIfscId();
        this.fourVmsIfscId = dto.getFourVmsIfscId();
        this.useYn = dto.getUseYn();
        this.frstImgIfscId = dto.getFrstImgIfscId();
        this.secdImgIfscId = dto.getSecdImgIfscId();
        this.thirImgIfscId = dto.getThirImgIfscId();
        this.fourImgIfscId = dto.getFourImgIfscId();
    }

}
