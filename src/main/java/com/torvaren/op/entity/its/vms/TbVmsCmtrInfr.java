/*
 * Maps one traffic-flow row of TB_VMS_CMTRINFR, keyed by the information-section ID, and joins the
 * matching TbVmsIfsc on that same column. The join is read-only, and a missing row is ignored
 * rather than raising an error. toDto and toTrafDto each turn the stored speed, grade code, travel
 * time and registration time into a response object. Both also derive a missing-data flag through
 * ItsUtils.getMissYn.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.op.dto.its.vms.TbVmsCmtrInfrDto;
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

/**
 * VMS소통정보
 */
@Getter
@ApiModel(value = "VMS_소통정보")
@Entity
@Table(name = "TB_VMS_CMTRINFR")
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TbVmsCmtrInfr implements Serializable {
    private static final long serialVersionUID = 1L;

    //VMS정보제공구간 ID
    @ApiModelProperty(value = "VMS 정보제공구간 ID")
    @Id
    @Column(name = "VMS_IFSC_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long vmsIfscId;
    
    //등록일시
    @ApiModelProperty(value = "등록 일시")
    @Column(name = "RGST_DT", length = 14)
    private String rgstDt;
    
    //속도
    @ApiModelProperty(value = "속도")
    @Column(name = "SPED", columnDefinition = "NUMBER", length = 3)
    private Integer sped;
    
    //소통등급코드
    @ApiModelProperty(value = "소통 등급 코드")
    @Column(name = "CMTR_GRAD_CD", length = 7)
    private String cmtrGradCd;
    
    //통행시간
    @ApiModelProperty(value = "통행 시간")
    @Column(name = "TRVL_HH", columnDefinition = "NUMBER", length = 6)
    private Integer trvlHh;

    //VMS정보제공구간
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "VMS_IFSC_ID", referencedColumnName = "VMS_IFSC_ID")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbVmsIfsc vmsIfsc = new TbVmsIfsc();

    /**
     * Copies the columns into the DTO, adds the section's names when it is attached, and maps the
     * grade code to a Korean description.
     */
    public TbVmsCmtrInfrDto toDto() {
        TbVmsCmtrInfrDto dtoEntity = TbVmsCmtrInfrDto.builder()
                .vmsIfscId(this.vmsIfscId)
                .rgstDt(this.rgstDt)
                .sped(this.sped)
                .cmtrGradCd(this.cmtrGradCd)
                .trvlHh(this.trvlHh)
                .build();

        // Null when the entity comes from the builder, since Lombok's builder ignores field
        // initializers without @Builder.Default, or when Hibernate finds no matching section under
        // NotFound IGNORE.
        if(vmsIfsc != null) {
            dtoEntity.setVmsIfscNm(vmsIfsc.getVmsIfscNm());
            dtoEntity.setDsplStrtNodeNm(vmsIfsc.getDsplStrtNodeNm());
            dtoEntity.setDsplEndNodeNm(vmsIfsc.getDsplEndNodeNm());
        }
        
        // A null grade becomes "0" only on the DTO, so the chain below yields 정보없음; the
        // missing-data check still receives the entity's original null grade.
        if(cmtrGradCd == null) {
        	dtoEntity.setCmtrGradCd("0");
        }
        
        dtoEntity.setMissYn(ItsUtils.getMissYn(rgstDt, cmtrGradCd));
        
        // Reads the DTO's grade, not the field: "2" gives 지체, while "0" or any code outside 1 to 3
        // gives 정보없음.
        if("1".equals(dtoEntity.getCmtrGradCd())) {
        	dtoEntity.setCmtrGradDesc("원활");
        }else if("2".equals(dtoEntity.getCmtrGradCd())) {
        	dtoEntity.setCmtrGradDesc("지체");
        }else if("3".equals(dtoEntity.getCmtrGradCd())) {
        	dtoEntity.setCmtrGradDesc("정체");
        }else {
        	dtoEntity.setCmtrGradDesc("정보없음");
        }

        return dtoEntity;
    }
    
    /**
     * Builds the shared traffic DTO with the grade prefixed by "LTC", so a grade of "3" becomes
     * "LTC3".
     */
    public TrafDto toTrafDto() {
        TrafDto dto = TrafDto.builder()
                .id(this.vmsIfscId)
                .sped(this.sped)
                .cmtrGradCd("LTC" + this.cmtrGradCd)
                .trvlHh(this.trvlHh)
                .prcnDt(this.rgstDt)
                .build();

        // Runs before the null reset below, so a null grade reaches getMissYn as "LTCnull",
        // because Java string concatenation turns null into "null".
        dto.setMissYn(ItsUtils.getMissYn(rgstDt, dto.getCmtrGradCd()));
        
        // With no grade, speed and travel time are forced to 0 and the code to "LTC0", overriding
        // whatever values were stored.
        if(this.cmtrGradCd == null) {
        	dto.setSped(0);
        	dto.setTrvlHh(0);
        	dto.setCmtrGradCd("LTC0");
        }

        return dto;
    }
}
