package com.torvaren.op.dto.its.link;

import com.torvaren.op.entity.its.link.TbLinkParaStup;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

public class LinkParaStupDto implements Serializable {

  @Getter
  public static class LinkParaStupInfo{

    /*** 링크 ID */
    private final Long LINK_ID;
    /*** 필터링 방법 코드 */
    private final String FLTR_MTHD_CD;
    /*** 융합 방법 코드 */
    private final String FUSN_MTHD_CD;
    /*** 보정 방법 코드 */
    private final String ADJS_MTHD_CD;
    /*** 평활화 방법 코드 */
    private final String SMTH_MTHD_CD;


    /**
     * Copies the five codes once, and the final fields keep this view fixed afterwards. A null
     * entity fails here with a NullPointerException.
     */
    public LinkParaStupInfo(TbLinkParaStup entity) {
      this.LINK_ID = entity.getLINK_ID();
      this.FLTR_MTHD_CD = entity.getFLTR_MTHD_CD();
      this.FUSN_MTHD_CD = entity.getFUSN_MTHD_CD();
      this.ADJS_MTHD_CD = entity.getADJS_MTHD_CD();
      this.SMTH_MTHD_CD = entity.getSMTH_MTHD_CD();
    }
  }

  /**
   * This update body holds no LINK_ID, so it does not say which link it changes.
   */
  @Getter
  @Setter
  @ToString
  @NoArgsConstructor
  @Builder
  @AllArgsConstructor
  public static class LinkParaStupUpdateReq{

    /*** 필터링 방법 코드 */
    private String FLTR_MTHD_CD;
    /*** 융합 방법 코드 */
    private String FUSN_MTHD_CD;
    /*** 보정 방법 코드 */
    private String ADJS_MTHD_CD;
    /*** 평활화 방법 코드 */
    private String SMTH_MTHD_CD;

  }
}
