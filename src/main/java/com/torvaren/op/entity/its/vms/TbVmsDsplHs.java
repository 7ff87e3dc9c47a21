/*
 * JPA entity for one row of TB_VMS_DSPL_HS, identified by controller number, display time text and
 * phase number together. The controller row is joined read-only through the same VMS_CTLR_NMBR
 * column, so the key field alone decides which controller is linked. toDto copies every column and
 * adds derived labels for the download result and the traffic situation type, while toImageDto
 * copies only the fields needed to show a displayed message. Both converters use placeholder
 * controller id and name when no controller row is linked.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsDsplHsDto;
import com.torvaren.op.dto.its.vms.TbVmsDsplHsImageDto;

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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@ApiModel(value="VMS 표출 이력")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Entity
@Table(name = "TB_VMS_DSPL_HS")
@IdClass(TbVmsDsplHsKey.class)  // 복합키
public class TbVmsDsplHs implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS 제어기 번호")
    @Id
    @Column(name = "VMS_CTLR_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long vmsCtlrNmbr;

    @ApiModelProperty(value = "표출 일시")
    @Id
    @Column(name = "DSPL_DT", nullable = false, length = 14)
    private String dsplDt;

    @ApiModelProperty(value = "표출 PHASE 개수")
    @Id
    @Column(name = "DSPL_PHASE_NUM", nullable = false, columnDefinition = "NUMBER", length = 2)
    private Integer dsplPhaseNum;

    @ApiModelProperty(value = "VMS 표출 메시지 데이터")
    @Column(name = "VMS_DSPL_MSG_DATA", length = 1200)
    private String vmsDsplMsgData;

    @ApiModelProperty(value = "VMS 표출 메시지 텍스트")
    @Column(name = "VMS_DSPL_MSG_TXT", length = 400)
    private String vmsDsplMsgTxt;

    @ApiModelProperty(value = "VMS 메시지 표출 방향 코드")
    @Column(name = "VMS_MSG_DSPL_DRCT_CD", columnDefinition = "NUMBER", length = 3)
    private Integer vmsMsgDsplDrctCd;

    @ApiModelProperty(value = "VMS 메시지 표출 방법 코드")
    @Column(name = "VMS_MSG_DSPL_MTHD_CD", columnDefinition = "NUMBER", length = 3)
    private Integer vmsMsgDsplMthdCd;

    @ApiModelProperty(value = "표출 시간")
    @Column(name = "DSPL_HH", columnDefinition = "NUMBER", length = 3)
    private Integer dsplHh;

    @ApiModelProperty(value = "심벌라이브러리 번호")
    @Column(name = "SYMBLIB_NMBR", columnDefinition = "NUMBER", length = 4)
    private Integer symblibNmbr;

    @ApiModelProperty(value = "VMS FORM 유형 코드")
    @Column(name = "VMS_FORM_TYPE_CD", columnDefinition = "NUMBER", length = 3)
    private Integer vmsFormTypeCd;

    @ApiModelProperty(value = "교통 상황 유형 코드")
    @Column(name = "TRFC_SITU_TYPE_CD", length = 7)
    private String trfcSituTypeCd;

    @ApiModelProperty(value = "VMS FORM ID")
    @Column(name = "VMS_FORM_ID", columnDefinition = "NUMBER", length = 5)
    private Integer vmsFormId;

    @ApiModelProperty(value = "VMS 정보제공구간 ID")
    @Column(name = "VMS_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    private Long vmsIfscId;

    @ApiModelProperty(value = "돌발상황 발생 ID")
    @Column(name = "INCD_OCRR_ID", length = 12)
    private String incdOcrrId;

    @ApiModelProperty(value = "우회도로 ID")
    @Column(name = "DETR_ID", columnDefinition = "NUMBER", length = 10)
    private Long detrId;

    @ApiModelProperty(value = "제어기다운로드 여부(Y:성공,N:실패)")
    @Column(name = "DNLD_YN", columnDefinition = "CHAR", length = 1)
    private String dnldYn;

    @OneToOne
    @JoinColumn(name = "VMS_CTLR_NMBR",insertable=false, updatable=false, referencedColumnName = "VMS_CTLR_NMBR")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbVmsCtlr vms = new TbVmsCtlr();

    /**
     * Builds the full DTO, then fills in the derived fields. The download label counts only the
     * exact string "Y" as 성공, so null, "N" or "y" all give 실패.
     */
    public TbVmsDsplHsDto toDto() {
        TbVmsDsplHsDto dto = TbVmsDsplHsDto.builder()
                .vmsCtlrNmbr(vmsCtlrNmbr)
                .dsplDt(dsplDt)
                .dsplPhaseNum(dsplPhaseNum)
                .vmsDsplMsgData(vmsDsplMsgData)
                .vmsDsplMsgTxt(vmsDsplMsgTxt)
                .vmsMsgDsplDrctCd(vmsMsgDsplDrctCd)
                .vmsMsgDsplMthdCd(vmsMsgDsplMthdCd)
                .dsplHh(dsplHh)
                .symblibNmbr(symblibNmbr)
                .vmsFormTypeCd(vmsFormTypeCd)
                .trfcSituTypeCd(trfcSituTypeCd)
                .vmsFormId(vmsFormId)
                .vmsIfscId(vmsIfscId)
                .incdOcrrId(incdOcrrId)
                .detrId(detrId)
                .dnldYn(dnldYn)
                .build();

        // Null when the controller row is absent or the entity was built without one; the
        // placeholders mark that missing controller.
        if( vms != null ) {
            dto.setVmsCtlrId(vms.getVmsCtlrId());
            dto.setVmsNm(vms.getVmsNm());
        }else{
            dto.setVmsCtlrId("-");
            dto.setVmsNm("?");
        }

        // 제어기 처리 결과
        dto.setDnldDesc("Y".equals(dto.getDnldYn()) ? "성공" : "실패");

        // 비어 있거나 숫자가 아닌 코드는 default 로 처리
        int situTypeCd;
        // Integer.parseInt throws NumberFormatException for null, empty, space-padded or
        // non-numeric text, so all of these become -1 and fall to the default label; "020" parses
        // to 20, but " 20" does not.
        try {
            situTypeCd = Integer.parseInt(dto.getTrfcSituTypeCd());
        } catch (NumberFormatException e) {
            situTypeCd = -1;
        }

        String sFormType;
        switch (situTypeCd) {
            case 11: sFormType = "소통상황(1단)"; break;
            case 12: sFormType = "소통상황(2단)"; break;
            case 13: sFormType = "소통상황(3단)"; break;
            case 14: sFormType = "소통상황(4단)"; break;
            case 15: sFormType = "도형식배경소통정보"; break;
            case 20: sFormType = "돌발문안"; break;
            case 30: sFormType = "공사/행사문안"; break;
            case 40: sFormType = "홍보문안"; break;
            case 50: sFormType = "우회도로"; break;
            case 60: sFormType = "재난안전"; break;
            // The raw code is kept in brackets so unknown values stay visible: "2A" gives "[2A]
            // -?-" and a null code gives "[null] -?-".
            default: sFormType = "["+dto.getTrfcSituTypeCd()+"] -?-"; break;
        }
        dto.setTrfcSituTypeDesc(sFormType);

        return dto;
    }
    
    // VMS 표출 이미지용 DTO 변환
    public TbVmsDsplHsImageDto toImageDto() {
        // Copies only the key, message data, display time and download flag, with no derived
        // labels; the controller fallback matches toDto.
        TbVmsDsplHsImageDto dto = TbVmsDsplHsImageDto.builder()
                .vmsCtlrNmbr(vmsCtlrNmbr)
                .dsplDt(dsplDt)
                .dsplPhaseNum(dsplPhaseNum)
                .vmsDsplMsgData(vmsDsplMsgData)
                .dsplHh(dsplHh)
                .dnldYn(dnldYn)
                .build();

        if( vms != null ) {
            dto.setVmsCtlrId(vms.getVmsCtlrId());
            dto.setVmsNm(vms.getVmsNm());
        }else{
            dto.setVmsCtlrId("-");
            dto.setVmsNm("?");
        }
        return dto;
    }
}
