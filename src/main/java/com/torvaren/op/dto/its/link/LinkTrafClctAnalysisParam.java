/*
 * Holds the FROM_DT to TO_DT range and the link IDs for a traffic collection analysis; the
 * constructor stores the given list reference as it is.
 */
package com.torvaren.op.dto.its.link;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString
public class LinkTrafClctAnalysisParam {
  @Getter
  @Setter
  private String FROM_DT;
  @Getter
  @Setter
  private String TO_DT;
  @Getter
  @Setter
  private List<Long> links;

  public LinkTrafClctAnalysisParam(String FROM_DT, String TO_DT, List<Long> links) {
    this.FROM_DT = FROM_DT;
    this.TO_DT = TO_DT;
    this.links = links;
  }
}
