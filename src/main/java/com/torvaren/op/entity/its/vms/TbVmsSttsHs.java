/*
 * Stores the status history of VMS controllers as a JPA entity on TB_VMS_STTS_HS, keyed by
 * controller number plus registration time, so one controller can have many rows, one per distinct
 * time string. Each row also loads its controller through a read-only one-to-one link on the same
 * number. toDto turns a row into a TbVmsSttsHsDto for display: it copies selected fields under the
 * DTO's names, resolves status codes to short descriptions through CodeManager, and fills in the
 * controller id and name from the linked row. As in TbVmsStts, there are no setters; values come
 * from Hibernate's field access or from the builder through the all-arguments constructor.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsSttsHsDto;
import com.torvaren.op.global.CodeManager;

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

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@ApiModel(value = "VMS 상태 이력")
@Entity
@Table(name = "TB_VMS_STTS_HS")
@IdClass(TbVmsSttsHsKey.class)
public class TbVmsSttsHs implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * First half of the composite key and the only writer of VMS_CTLR_NMBR, which the vms link
     * below also reads.
     */
    @ApiModelProperty(value = "VMS 제어기 번호")
    @Id
    @Column(name = "VMS_CTLR_NMBR", nullable = false, columnDefinition = "NUMBER", length=10)
    private Long vmsCtlrNmbr;

    /**
     * Second half of the key; two rows for the same controller with the same time string share one
     * primary key.
     */
    @ApiModelProperty(value = "등록 일시")
    @Id
    @Column(name = "RGST_DT", nullable = false, length=14)
    private String rgstDt;

    @ApiModelProperty(value = "연결 상태 코드")
    @Column(name = "CONN_STTS_CD", length=7)
    private String connSttsCd;

    @ApiModelProperty(value = "전원 상태 코드")
    @Column(name = "PWER_STTS_CD", length=7)
    private String pwerSttsCd;

    @ApiModelProperty(value = "팬 상태 코드")
    @Column(name = "FAN_STTS_CD", length=7)
    private String fanSttsCd;

    @ApiModelProperty(value = "히터 상태 코드")
    @Column(name = "HETR_STTS_CD", length=7)
    private String hetrSttsCd;

    @ApiModelProperty(value = "함체문 열림 상태 코드")
    @Column(name = "CBOXDOOR_OPEN_STTS_CD", length=7)
    private String cboxdoorOpenSttsCd;

    @ApiModelProperty(value = "함체팬 상태 코드")
    @Column(name = "CBOXFAN_STTS_CD", length=7)
    private String cboxfanSttsCd;

    @ApiModelProperty(value = "함체히터 상태 코드")
    @Column(name = "CBOXHETR_STTS_CD", length=7)
    private String cboxhetrSttsCd;

    @ApiModelProperty(value = "함체 온도")
    @Column(name = "CBOX_TMPR", columnDefinition = "NUMBER", length=3)
    private Integer cboxTmpr;

    @ApiModelProperty(value = "함체 습도")
    @Column(name = "CBOX_HMDT", columnDefinition = "NUMBER", length=3)
    private Integer cboxHmdt;

    @ApiModelProperty(value = "VMS 온도")
    @Column(name = "VMS_TMPR", columnDefinition = "NUMBER", length=3)
    private Integer vmsTmpr;

    @ApiModelProperty(value = "모듈개별상태(가로->세로순서0:정상,1:오류)")
    @Column(name = "MODL_STTS", length = 200)
    private String modlStts;

    @ApiModelProperty(value = "모듈전원개별상태(0:켜짐,1:꺼짐)")
    @Column(name = "PWER_STTS", length = 10)
    private String pwerStts;

    /**
     * Shares the VMS_CTLR_NMBR column with the key field. Because insertable and updatable are
     * false, pointing this at another controller does not change the stored number. With
     * NotFoundAction.IGNORE, the field becomes null when no controller row matches, instead of the
     * load failing. The new TbVmsCtlr() placeholder is replaced when a row loads, and by the
     * all-arguments constructor, which passes null if the builder never set vms.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "VMS_CTLR_NMBR", referencedColumnName = "VMS_CTLR_NMBR")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbVmsCtlr vms = new TbVmsCtlr();

    /**
     * Builds the display DTO in three steps: copy fields, resolve code descriptions, then attach
     * the controller identity. The DTO uses its own names: rgstDt becomes crtnDt, connSttsCd
     * becomes cmncSttsCd, cboxdoorOpenSttsCd becomes cboxDoorSttsCd, cboxfanSttsCd becomes
     * modlSttsCd and cboxHmdt becomes brghVal. cboxhetrSttsCd and vmsTmpr are not copied.
     */
    public TbVmsSttsHsDto toDto() {
        TbVmsSttsHsDto dto = TbVmsSttsHsDto.builder()
                .vmsCtlrNmbr(this.vmsCtlrNmbr)
                .crtnDt(this.rgstDt)
                .cmncSttsCd(this.connSttsCd)
                .pwerSttsCd(this.pwerSttsCd)
                .fanSttsCd(this.fanSttsCd)
                .hetrSttsCd(this.hetrSttsCd)
                .cboxDoorSttsCd(this.cboxdoorOpenSttsCd)
                .modlSttsCd(this.cboxfanSttsCd)
                .cboxTmpr(this.cboxTmpr)
                .modlStts(this.modlStts)
                .pwerStts(this.pwerStts)
                .brghVal(this.cboxHmdt)
                .build();
        // The communication description is looked up in the CMS group whatever the code is. It
        // reads the code back from the DTO, so it must run after the builder call. The test below
        // also uses a literal equals, so a null connSttsCd takes the else branch.
        dto.setCmncSttsDesc(CodeManager.getCodeDescShort("CMS", dto.getCmncSttsCd()));
        //통신 상태가 정상(CMS0)이 아니면 상세 상태는 "-"로 표시
        if ("CMS0".equals(dto.getCmncSttsCd())) {
            // Only with communication code CMS0 are the other five codes resolved, each in its own
            // group: MOS for modlSttsCd, PWS for power, CDS for the door, PAS for the fan and HTS
            // for the heater.
            dto.setModlSttsDesc(CodeManager.getCodeDescShort("MOS", dto.getModlSttsCd()));
            dto.setPwerSttsDesc(CodeManager.getCodeDescShort("PWS", dto.getPwerSttsCd()));
            dto.setCboxDoorSttsDesc(CodeManager.getCodeDescShort("CDS", dto.getCboxDoorSttsCd()));
            dto.setFanSttsDesc(CodeManager.getCodeDescShort("PAS", dto.getFanSttsCd()));
            dto.setHetrSttsDesc(CodeManager.getCodeDescShort("HTS", dto.getHetrSttsCd()));
        } else {
            // Otherwise every detailed description is "-" and cboxTmpr is overwritten with 255,
            // whatever was stored. For example, connSttsCd null and cboxTmpr 31 give cboxTmpr 255
            // and five "-" descriptions, while cmncSttsDesc still holds the CMS lookup.
            dto.setModlSttsDesc("-");
            dto.setPwerSttsDesc("-");
            dto.setCboxDoorSttsDesc("-");
            dto.setFanSttsDesc("-");
            dto.setHetrSttsDesc("-");
            dto.setCboxTmpr(255);
        }
        // vms is null when no controller row matched or when the entity was built without one; the
        // DTO then shows "-" for the id and "?" for the name instead of failing.
        if (vms != null) {
            dto.setVmsCtlrId(vms.getVmsCtlrId());
            dto.setVmsNm(vms.getVmsNm());
        } else {
            dto.setVmsCtlrId("-");
            dto.setVmsNm("?");
        }
        return dto;
    }

    /**
     * Returns a fresh builder on each call.
     */
    public static TbVmsSttsHsBuilder builder() {
        return new TbVmsSttsHsBuilder();
    }

    public Long getVmsCtlrNmbr() {
        return vmsCtlrNmbr;
    }

    public String getRgstDt() {
        return this.rgstDt;
    }

    public String getConnSttsCd() {
        return this.connSttsCd;
    }

    public String getPwerSttsCd() {
        return this.pwerSttsCd;
    }

    public String getFanSttsCd() {
        return this.fanSttsCd;
    }

    public String getHetrSttsCd() {
        return this.hetrSttsCd;
    }

    public String getCboxdoorOpenSttsCd() {
        return this.cboxdoorOpenSttsCd;
    }

    public String getCboxfanSttsCd() {
        return this.cboxfanSttsCd;
    }

    public String getCboxhetrSttsCd() {
        return this.cboxhetrSttsCd;
    }

    public Integer getCboxTmpr() {
        return this.cboxTmpr;
    }

    public Integer getCboxHmdt() {
        return this.cboxHmdt;
    }

    public Integer getVmsTmpr() {
        return this.vmsTmpr;
    }

    public String getModlStts() {
        return this.modlStts;
    }

    public String getPwerStts() {
        return pwerStts;
    }

    /**
     * May return null, as set out at the field.
     */
    public TbVmsCtlr getVms() {
        return this.vms;
    }

    /**
     * No-argument constructor JPA needs; it keeps the placeholder TbVmsCtlr from the field
     * initializer until a load replaces it.
     */
    public TbVmsSttsHs() {

    }

    /**
     * Stores every argument as given, including a null vms. The argument order must match build()
     * in TbVmsSttsHsBuilder, and swapped String parameters would still compile.
     */
    public TbVmsSttsHs(Long vmsCtlrNmbr
            , String rgstDt
            , String connSttsCd
            , String pwerSttsCd
            , String fanSttsCd
            , String hetrSttsCd
            , String cboxdoorOpenSttsCd
            , String cboxfanSttsCd
            , String cboxhetrSttsCd
            , Integer cboxTmpr
            , Integer cboxHmdt
            , Integer vmsTmpr
            , String modlStts
            , String pwerStts
            , TbVmsCtlr vms) {
        this.vmsCtlrNmbr = vmsCtlrNmbr;
        this.rgstDt = rgstDt;
        this.connSttsCd = connSttsCd;
        this.pwerSttsCd = pwerSttsCd;
        this.fanSttsCd = fanSttsCd;
        this.hetrSttsCd = hetrSttsCd;
        this.cboxdoorOpenSttsCd = cboxdoorOpenSttsCd;
        this.cboxfanSttsCd = cboxfanSttsCd;
        this.cboxhetrSttsCd = cboxhetrSttsCd;
        this.cboxTmpr = cboxTmpr;
        this.cboxHmdt = cboxHmdt;
        this.vmsTmpr = vmsTmpr;
        this.modlStts = modlStts;
        this.pwerStts = pwerStts;
        this.vms = vms;
    }

    /**
     * Same chaining builder as in TbVmsStts plus a vms setter; unset fields, vms included, reach
     * the constructor as null.
     */
    public static class TbVmsSttsHsBuilder {
        private Long vmsCtlrNmbr;
        private String rgstDt;

        private String connSttsCd;

        private String pwerSttsCd;

        private String fanSttsCd;

        private String hetrSttsCd;

        private String cboxdoorOpenSttsCd;

        private String cboxfanSttsCd;

        private String cboxhetrSttsCd;

        private Integer cboxTmpr;


        private Integer cboxHmdt;

        private Integer vmsTmpr;

        private String modlStts;

        private String pwerStts;

        private TbVmsCtlr vms;

        /**
         * Package-private, so code outside this package reaches it only through
         * TbVmsSttsHs.builder().
         */
        TbVmsSttsHsBuilder () {

        }

        public TbVmsSttsHsBuilder vmsCtlrNmbr(Long vmsCtlrNmbr) {
            this.vmsCtlrNmbr = vmsCtlrNmbr;
            return this;
        }

        public TbVmsSttsHsBuilder rgstDt(String rgstDt) {
            this.rgstDt = rgstDt;
            return this;
        }


        public TbVmsSttsHsBuilder connSttsCd(String connSttsCd) {
            this.connSttsCd = connSttsCd;
            return this;
        }


        public TbVmsSttsHsBuilder pwerSttsCd(String pwerSttsCd) {
            this.pwerSttsCd = pwerSttsCd;
            return this;
        }


        public TbVmsSttsHsBuilder fanSttsCd(String fanSttsCd) {
            this.fanSttsCd = fanSttsCd;
            return this;
        }


        public TbVmsSttsHsBuilder hetrSttsCd(String hetrSttsCd) {
            this.hetrSttsCd = hetrSttsCd;
            return this;
        }


        public TbVmsSttsHsBuilder cboxdoorOpenSttsCd(String cboxdoorOpenSttsCd) {
            this.cboxdoorOpenSttsCd = cboxdoorOpenSttsCd;
            return this;
        }


        public TbVmsSttsHsBuilder cboxfanSttsCd(String cboxfanSttsCd) {
            this.cboxfanSttsCd = cboxfanSttsCd;
            return this;
        }


        public TbVmsSttsHsBuilder cboxhetrSttsCd(String cboxhetrSttsCd) {
            this.cboxhetrSttsCd = cboxhetrSttsCd;
            return this;
        }


        public TbVmsSttsHsBuilder cboxTmpr(Integer cboxTmpr) {
            this.cboxTmpr = cboxTmpr;
            return this;
        }


        public TbVmsSttsHsBuilder cboxHmdt(Integer cboxHmdt) {
            this.cboxHmdt = cboxHmdt;
            return this;
        }


        public TbVmsSttsHsBuilder vmsTmpr(Integer vmsTmpr) {
            this.vmsTmpr = vmsTmpr;
            return this;
        }


        public TbVmsSttsHsBuilder modlStts(String modlStts) {
            this.modlStts = modlStts;
            return this;
        }


        public TbVmsSttsHsBuilder pwerStts(String pwerStts) {
            this.pwerStts = pwerStts;
            return this;
        }


        /**
         * Sets the controller that toDto reads for id and name; it is never written to the table
         * because the join column is read-only.
         */
        public TbVmsSttsHsBuilder vms(TbVmsCtlr vms) {
            this.vms = vms;
            return this;
        }



        /**
         * Creates a new entity on each call; vms is passed by reference, so the builder and every
         * entity it builds share the same TbVmsCtlr object.
         */
        public TbVmsSttsHs build() {
            return new TbVmsSttsHs(vmsCtlrNmbr, rgstDt, connSttsCd, pwerSttsCd, fanSttsCd, hetrSttsCd,
                    cboxdoorOpenSttsCd, cboxfanSttsCd, cboxhetrSttsCd
                    , cboxTmpr, cboxHmdt, vmsTmpr, modlStts, pwerStts
                    , vms);
        }

        /**
         * vms is appended through string concatenation, printing null when unset or else whatever
         * TbVmsCtlr's toString returns.
         */
        @Override
        public String toString() {
            return "TbVmsSttsHs.TbVmsSttsHsBuilder(vmsCtlrNmbr=" + this.vmsCtlrNmbr
                    +", rgstDt=" + this.rgstDt
                    +", connSttsCd=" + this.connSttsCd
                    +", pwerSttsCd=" + this.pwerSttsCd
                    +", fanSttsCd=" + this.fanSttsCd
                    +", hetrSttsCd=" + this.hetrSttsCd
                    +", cboxdoorOpenSttsCd=" + this.cboxdoorOpenSttsCd
                    +", cboxfanSttsCd=" + this.cboxfanSttsCd
                    +", cboxhetrSttsCd=" + this.cboxhetrSttsCd
                    +", cboxTmpr=" + this.cboxTmpr
                    +", cboxHmdt=" + this.cboxHmdt
                    +", vmsTmpr=" + this.vmsTmpr
                    +", modlStts=" + this.modlStts
                    +", pwerStts=" + this.pwerStts
            +", vms=" + this.vms
                    +")";
        }
    }
}
