/*
 * Maps one traffic-status row per IFSC ID and converts it into two transfer objects. toDto copies
 * every column, adds names and direction from the joined TbIfsc row when one was found, and
 * reports grade LTC0 when the stored grade is null or ItsUtils.getMissYn flags the row as missing.
 * toTrafDto copies only ID, speed, grade and travel time, and zeroes speed and travel time for
 * missing rows. Both methods call equals on the flag from getMissYn, so that call must not return
 * null.
 */
package com.torvaren.op.entity.its.ifsc;

import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.op.dto.its.ifsc.TbIfscTrafDto;
import com.torvaren.op.global.CodeManager;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@ApiModel(value = "정보제공구간 소통상황")
@Entity
@Table(name = "TB_IFSC_TRAF")
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TbIfscTraf implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "정보제공구간 ID")
    @Id
    @Column(name = "IFSC_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long ifscId;

    @ApiModelProperty(value = "가공 일시")
    @Column(name = "PRCN_DT", length = 14)
    private String prcnDt;

    @ApiModelProperty(value = "교통량")
    @Column(name = "TFVL", columnDefinition = "NUMBER", length = 6)
    private Integer tfvl;

    @ApiModelProperty(value = "속도")
    @Column(name = "SPED", columnDefinition = "NUMBER", length = 3)
    private Integer sped;

    @ApiModelProperty(value = "패턴 속도")
    @Column(name = "PTRN_SPED", columnDefinition = "NUMBER", length = 3)
    private Integer ptrnSped;

    @ApiModelProperty(value = "점유 율")
    @Column(name = "OCPY_RATE", columnDefinition = "NUMBER", length = 5, precision = 2)
    private Double ocpyRate;

    @ApiModelProperty(value = "통행 시간")
    @Column(name = "TRVL_HH", columnDefinition = "NUMBER", length = 6)
    private Integer trvlHh;

    @ApiModelProperty(value = "소통 등급 코드")
    @Column(name = "CMTR_GRAD_CD", length = 7)
    private String cmtrGradCd;

    @ApiModelProperty(value = "데이터 개수")
    @Column(name = "DATA_NUM", columnDefinition = "NUMBER", length = 3)
    private Integer dataNum;

    /**
     * A read-only join on the same IFSC_ID column as the key. NotFound IGNORE leaves the field
     * null when no TbIfsc row matches, which is why toDto checks it before copying the names.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "IFSC_ID", referencedColumnName = "IFSC_ID")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbIfsc ifsc = new TbIfsc();

    public TbIfscTrafDto toDto() {
        TbIfscTrafDto result = TbIfscTrafDto.builder()
                .ifscId(ifscId)
                .prcnDt(prcnDt)
                .tfvl(tfvl)
                .sped(sped)
                .ptrnSped(ptrnSped)
                .ocpyRate(ocpyRate)
                .trvlHh(trvlHh)
                .cmtrGradCd(cmtrGradCd)
                .dataNum(dataNum)
                .build();

        // Only the DTO's grade is replaced here. The entity field stays null, so getMissYn below
        // still receives null rather than LTC0.
        if (cmtrGradCd == null) result.setCmtrGradCd("LTC0");

        result.setMissYn(ItsUtils.getMissYn(prcnDt, cmtrGradCd));
        if (ifsc != null) {
            result.setIfscNm(ifsc.getIfscNm());
            result.setStrtNm(ifsc.getStrtNm());
            result.setEndNm(ifsc.getEndNm());
            result.setDrctCd(ifsc.getDrctCd());
            result.setMissYn(ItsUtils.getMissYn(prcnDt, cmtrGradCd));
        }
        // The flag is compared with equals, so getMissYn must return a non-null value. A missing
        // row reports LTC0 even when a real grade was stored.
        if (result.getMissYn().equals("Y")) {
            // 결측 -> LTC0
            result.setCmtrGradCd("LTC0");
        }

        // The direction code was set only in the ifsc branch above. When no TbIfsc row matched,
        // the IFD lookup gets the value the builder left unset.
        result.setDrctDesc(CodeManager.getCodeDesc("IFD", result.getDrctCd()));
        if(cmtrGradCd == null) result.setCmtrGradCd("LTC0");
        // The description is looked up from the shown code, including the LTC0 substitute set
        // above.
        result.setCmtrGradDesc(CodeManager.getCodeDesc("LTC", result.getCmtrGradCd()));
        return result;
    }

    /**
     * Builds a compact status record without joining TbIfsc. Unlike toDto, it substitutes nothing
     * for a null grade unless the row is flagged missing.
     */
    public TrafDto toTrafDto() {
        TrafDto result = TrafDto.builder()
                .id(ifscId)
                .sped(sped)
                .cmtrGradCd(cmtrGradCd)
                .trvlHh(trvlHh)
                .build();
        // The grade is read back from the DTO, which still holds the entity's own value because
        // nothing has changed it yet.
        result.setMissYn(ItsUtils.getMissYn(prcnDt, result.getCmtrGradCd()));
        // For a missing row, speed and travel time become 0 and the grade becomes LTC0, so those
        // three fields never carry the stored values.
        if (result.getMissYn().equals("Y")) {
            result.setSped(0);
            result.setTrvlHh(0);
            result.setCmtrGradCd("LTC0");
        }
        return result;
    }
}
