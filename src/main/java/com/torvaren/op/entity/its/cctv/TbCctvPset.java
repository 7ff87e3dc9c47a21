/*
 * JPA entity for one stored camera preset in TB_CCTV_PSET, keyed by camera management number plus
 * preset number through TbCctvPsetKey. It holds the pan, tilt, zoom and focus values with a name
 * and a default flag. The two-argument constructor creates just the key, updateInfo copies edited
 * values from a request, and toDto copies every column into TbCctvPsetDto. The class has no
 * association, so camera details must be read separately.
 */
package com.torvaren.op.entity.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvPsetDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * <pre>
 * CCTV 프리셋
 * ===============================
 * Member fields :
 * -------------------------------
 * cctvMngmNmbr(Long) : CCTV 관리 번호(PK, FK)
 * psetNmbr(String) : 프리셋 번호(PK)
 * panVal(Integer) : 팬 값
 * tiltVal(Integer) : 틸트 값
 * zoomVal(Integer) : 줌 값
 * focsVal(Integer) : 초점 값
 * </pre>
 *
 */
@ApiModel(value = "CCTV 프리셋")
@Entity
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Table(name = "TB_CCTV_PSET")
@IdClass(TbCctvPsetKey.class)
public class TbCctvPset implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("CCTV 관리 번호")
    @Id
    @Column(name = "CCTV_MNGM_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long cctvMngmNmbr;

    /**
     * The preset number is a string of at most 3 characters, not a number, so its ordering and
     * matching follow text rules.
     */
    @ApiModelProperty("프리셋 번호")
    @Id
    @Column(name = "PSET_NMBR", nullable = false, length = 3)
    private String psetNmbr;

    @ApiModelProperty("팬 값")
    @Column(name = "PAN_VAL", columnDefinition = "NUMBER", length = 4)
    private Integer panVal;

    @ApiModelProperty("틸트 값")
    @Column(name = "TILT_VAL", columnDefinition = "NUMBER", length = 4)
    private Integer tiltVal;

    @ApiModelProperty("줌 값")
    @Column(name = "ZOOM_VAL", columnDefinition = "NUMBER", length = 4)
    private Integer zoomVal;

    @ApiModelProperty("초점 값")
    @Column(name = "FOCS_VAL", columnDefinition = "NUMBER", length = 4)
    private Integer focsVal;

    @ApiModelProperty("프리셋 명")
    @Column(name = "PSET_NM", length = 100)
    private String psetNm;

    /**
     * Single CHAR flag; the class itself does not check its value or keep only one default per
     * camera.
     */
    @ApiModelProperty("디폴트 여부")
    @Column(name = "DFLT_YN", columnDefinition = "CHAR", length = 1)
    private String dfltYn;

    
    /**
     * <pre>
     * CCTV 프리셋 정보
     * </pre>
     *
     * @return TbCctvPsetDto
     */
    public TbCctvPsetDto toDto() {
        // Copies all eight columns one-to-one, including nulls, and adds nothing from other
        // tables.
        return TbCctvPsetDto.builder()
            .cctvMngmNmbr(this.cctvMngmNmbr)
            .psetNmbr(this.psetNmbr)
            .panVal(this.panVal)
            .tiltVal(this.tiltVal)
            .zoomVal(this.zoomVal)
            .focsVal(this.focsVal)
            .psetNm(this.psetNm)
            .dfltYn(this.dfltYn)
            .build();
    }
    
    /**
     * <pre>
     * CCTV 프리셋 등록
     * </pre>
     *
     * @param cctvMngmNmbr
     * @param psetNmbr
     */
    public TbCctvPset(Long cctvMngmNmbr, String psetNmbr) {
        // Only the two key columns are set; pan, tilt, zoom, focus, name and default flag stay
        // null until updateInfo runs.
        this.cctvMngmNmbr = cctvMngmNmbr;
        this.psetNmbr = psetNmbr;
    }
    
    /**
     * <pre>
     * CCTV 프리셋 수정
     * </pre>
     *
     * @param req TbCctvPsetDto.TbCctvPsetUpdReq
     */
    
    public void updateInfo(TbCctvPsetDto.TbCctvPsetUpdReq req) {
        // Overwrites all six non-key fields from the request, so a null in the request clears that
        // column. The camera and preset numbers are never changed here.
        this.panVal = req.getPanVal();
        this.tiltVal = req.getTiltVal();
        this.zoomVal = req.getZoomVal();
        this.focsVal = req.getFocsVal();
        this.psetNm = req.getPsetNm();
        this.dfltYn = req.getDfltYn();
    }
    
    
}
