/*
 * Maps one cell of a VMS symbol library image, keyed by library number and cell ID through
 * TbVmsSymbIfscKey, with the cell's image coordinates and the information section ID linked to it.
 * The section row itself is loaded through a read-only one-to-one join on the same VMS_IFSC_ID
 * column, so only the scalar vmsIfscId is ever written. toDto copies the scalar fields and, when a
 * section was loaded, its display start and end node names. updateInfo overwrites the editable
 * fields from an update request.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsSymbIfscDto;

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

@ApiModel(value = "VMS 심벌 라이브러리 셀 구간정보")
@Entity
@Table(name = "TB_VMS_SYMB_IFSC")
@IdClass(TbVmsSymbIfscKey.class)
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TbVmsSymbIfsc implements Serializable {
  private static final long serialVersionUID = 1L;

  @Id
  @ApiModelProperty(value = "심벌라이브러리 번호")
  @Column(nullable = false, columnDefinition = "NUMBER", length = 4, name = "SYMBLIB_NMBR")
  private Integer symbLibNmbr;

  @Id
  @ApiModelProperty(value = "셀 ID")
  @Column(nullable = false, columnDefinition = "NUMBER", length = 4, name = "CELL_ID")
  private Integer cellId;

  @ApiModelProperty(value = "이미지내 셀좌표 X")
  @Column(name = "POSX", columnDefinition = "NUMBER", length = 4)
  private Integer posx;

  @ApiModelProperty(value = "이미지내 셀좌표 Y")
  @Column(name = "POSY", columnDefinition = "NUMBER", length = 4)
  private Integer posy;

  /**
   * The ifsc association maps the same column read-only, so this field alone decides which section
   * ID is stored.
   */
  @ApiModelProperty(value = "VMS 정보제공구간 ID")
  @Column(name = "VMS_IFSC_ID", columnDefinition = "NUMBER", length = 10)
  private Long vmsIfscId;

  /**
   * insertable and updatable are false because vmsIfscId already owns the column. With
   * NotFoundAction.IGNORE, an ID with no matching section loads as null instead of raising an
   * error.
   */
  @OneToOne
  @JoinColumn(name = "VMS_IFSC_ID", referencedColumnName = "VMS_IFSC_ID", insertable = false, updatable = false)
  @NotFound(action = NotFoundAction.IGNORE)
  private TbVmsIfsc ifsc = new TbVmsIfsc();

  public TbVmsSymbIfscDto toDto() {
    TbVmsSymbIfscDto dto =
        TbVmsSymbIfscDto
            .builder()
            .symbLibNmbr(this.symbLibNmbr)
            .cellId(this.cellId)
            .posx(this.posx)
            .posy(this.posy)
            .vmsIfscId(this.vmsIfscId)
            .build();

    // ifsc can be null, for example when NotFound IGNORE found no section row, so the node names
    // are then left unset in the DTO.
    if (this.ifsc != null) {
      dto.setDsplStrtNodeNm(this.ifsc.getDsplStrtNodeNm());
      dto.setDsplEndNodeNm(this.ifsc.getDsplEndNodeNm());
    }

    return dto;
  }

  /**
   * Sets only the composite key, for example to look up or create the entity for one library and
   * cell pair; the other columns stay null.
   */
  public TbVmsSymbIfsc(Integer symbLibNmbr, Integer cellId) {
    this.symbLibNmbr = symbLibNmbr;
    this.cellId = cellId;
  }

  /**
   * Overwrites all three non-key columns, including with nulls from the request. ifsc is not
   * touched, so it keeps the section that was loaded before.
   */
  public void updateInfo(TbVmsSymbIfscDto.TbVmsSymbIfscUpdReq req) {
    this.posx = req.getPosx();
    this.posy = req.getPosy();
    this.vmsIfscId = req.getVmsIfscId();
  }
}
