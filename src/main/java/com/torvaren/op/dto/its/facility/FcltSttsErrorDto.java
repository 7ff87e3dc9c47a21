/*
 * Holds one facility's status row and, through makeSttsDesc, fills the three description fields
 * from the raw codes. makeSttsDesc first maps commSttsCd to a text. For CCTV it then overwrites
 * the door code and temperature with fixed values. For other types, door and temperature texts are
 * derived only when communication is CMS0; otherwise both are 정보없음 and the temperature is reset to
 * 255. Callers must set the codes before calling it.
 */
package com.torvaren.op.dto.its.facility;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.StringUtils;

/**
 * Lombok supplies the getters and setters that makeSttsDesc reads and writes, plus the builder and
 * constructors.
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ApiModel("FcltSttsDto(시설물 상태정보)")
public class FcltSttsErrorDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("시설물 유형")
    @JsonProperty("fclt_type")
    private String fcltType;            // 시설물 유형

    @ApiModelProperty("시설물 관리번호")
    @JsonProperty("fclt_nmbr")
    private String fcltNmbr;            // 시설물 관리번호

    @ApiModelProperty("시설물 ID")
    @JsonProperty("fclt_id")
    private String fcltId;              // 시설물 ID

    @ApiModelProperty("시설물 명칭")
    @JsonProperty("fclt_nm")
    private String fcltNm;              // 시설물 명칭

    @ApiModelProperty("통신상태코드")
    @JsonProperty("comm_stts_cd")
    private String commSttsCd;          // 통신상태코드

    @ApiModelProperty("도어상태코드")
    @JsonProperty("door_stts_cd")
    private String doorSttsCd;          // 도어상태코드

    /**
     * Kept as Integer so a missing reading can be null; 255 also marks no information, and
     * makeSttsDesc writes 255 itself when no reading applies.
     */
    @ApiModelProperty("함체온도")
    @JsonProperty("cbox_tmpr")
    private Integer cboxTmpr;               // 함체온도

    @ApiModelProperty("발생시각")
    @JsonProperty("crtn_dt")
    private String crtnDt;            // 발생시각

    @ApiModelProperty("통신상태코드설명")
    @JsonProperty("comm_stts_desc")
    private String commSttsDesc;      // 통신상태코드설명

    @ApiModelProperty("도어상태코드설명")
    @JsonProperty("door_stts_desc")
    private String doorSttsDesc;      // 도어상태코드설명

    @ApiModelProperty("함체온도이상여부설명")
    @JsonProperty("cbox_tmpr_desc")
    private String cboxTmprDesc;          // 함체온도이상여부설명

    /**
     * 상태코드별 설명 설정
     */
    public void makeSttsDesc(String fcltType) {
        // 통신상태코드설명
        // - CMS0:정상, CMS1:통신두절
        if (StringUtils.equals("CMS0", getCommSttsCd())) {
            setCommSttsDesc("정상");
        } else if (StringUtils.equals("CMS1", getCommSttsCd())){
            setCommSttsDesc("통신두절");
        } else if (StringUtils.equals("-", getCommSttsCd())){
            setCommSttsDesc("-");
        } else {
            // Any other code, including null, ends here.
            setCommSttsDesc("정보없음");
        }

        // CCTV는 도어상태정보 미제공 + 함체온도 미제공('-' 처리)
        if (fcltType.equals("CCTV")) {
            // fcltType must not be null, since equals is called on it. These fixed values replace
            // whatever was loaded, so every CCTV row ends with CDS2 and 255 whatever its source
            // data held.
            setDoorSttsCd("CDS2");
            setCboxTmpr(255);
            setCboxTmprDesc("-");
            setDoorSttsDesc("-");
            setCboxTmprDesc("-");
        } else {
            // 도어상태코드설명
            if (StringUtils.equals("CMS0", getCommSttsCd())) {
                // The door code is interpreted only on this CMS0 branch.
                if (StringUtils.equals("CDS0", getDoorSttsCd())) {
                    setDoorSttsDesc("닫힘");
                } else if (StringUtils.equals("CDS1", getDoorSttsCd())) {
                    setDoorSttsDesc("열림");
                }  else if (StringUtils.equals("-", getDoorSttsCd())){
                    setDoorSttsDesc("-");
                } else {
                    setDoorSttsDesc("정보없음");
                }

                // 함체온도이상여부설명
                // 255 일때는 정보가 없는 상태
                if (getCboxTmpr() == null || getCboxTmpr() == 255) {
                    // Null is tested first because comparing the Integer with 255 unboxes it.
                    setCboxTmprDesc("정보없음");
                } else if (getCboxTmpr() > 40) {
                    // A null or 255 temperature is 정보없음 above. Only values
                    // above 40 count as 이상, so 40 is 정상.
                    setCboxTmprDesc("이상");
                } else {
                    setCboxTmprDesc("정상");
                }
            } else {
                // Reached for every code other than CMS0, including "-": a CMS1 row loaded with 30
                // leaves with cboxTmpr 255 and 정보없음.
                setCboxTmpr(255);
                setDoorSttsDesc("정보없음");
                setCboxTmprDesc("정보없음");
            }
        }

    }

}
