/*
 * Bundles a link's processing parameters in two shapes: LinkPrcsParaInfo builds a read view from
 * three entities (basic setup, detail and the collection-system list), wrapping each in its own
 * Info type, while LinkPrcsParaUpdateReq carries the matching update-request objects for the same
 * three parts.
 */
package com.torvaren.op.dto.its.link;

import com.torvaren.op.dto.its.link.LinkParaClctSystDto.LinkParaClctSystInfo;
import com.torvaren.op.dto.its.link.LinkParaClctSystDto.LinkParaClctSystUpdateReq;
import com.torvaren.op.dto.its.link.LinkParaDetlDto.LinkParaDetlInfo;
import com.torvaren.op.dto.its.link.LinkParaDetlDto.LinkParaDetlUpdateReq;
import com.torvaren.op.dto.its.link.LinkParaStupDto.LinkParaStupInfo;
import com.torvaren.op.dto.its.link.LinkParaStupDto.LinkParaStupUpdateReq;
import com.torvaren.op.entity.its.link.TbLinkParaClctSyst;
import com.torvaren.op.entity.its.link.TbLinkParaDetl;
import com.torvaren.op.entity.its.link.TbLinkParaStup;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LinkPrcsParaDto implements Serializable {

  @Getter
  public static class LinkPrcsParaInfo{

    /*** 링크 기본 설정 정보 */
    private LinkParaStupInfo stup = null;
    /*** 링크 상세 설정 정보 */
    private LinkParaDetlInfo detl = null;
    /*** 링크 수집 시스템 정보 */
    private List<LinkParaClctSystInfo> systList = new ArrayList<>();


    /**
     * A null setup or detail entity leaves that field null, but systList must not be null because
     * it is iterated directly; an empty list leaves systList empty.
     */
    public LinkPrcsParaInfo(TbLinkParaStup stup, TbLinkParaDetl detl, List<TbLinkParaClctSyst> systList) {

      if(stup != null)
        this.stup = new LinkParaStupInfo(stup);

      if(detl != null)
        this.detl = new LinkParaDetlInfo(detl);

      // Each collection-system entity is converted in input order, so three entities yield three
      // Info entries in the same order.
      for (TbLinkParaClctSyst syst : systList) {
        this.systList.add(new LinkParaClctSystInfo(syst));
      }
    }
  }
  @Getter
  @Setter
  @ToString
  @NoArgsConstructor
  @Builder
  @AllArgsConstructor
  public static class LinkPrcsParaUpdateReq{

    /*** 링크 기본 설정 정보 */
    private LinkParaStupUpdateReq stup;
    /*** 링크 상세 설정 정보 */
    private LinkParaDetlUpdateReq detl;
    /*** 링크 수집 시스템 정보 */
    private List<LinkParaClctSystUpdateReq> systList;

  }
}
