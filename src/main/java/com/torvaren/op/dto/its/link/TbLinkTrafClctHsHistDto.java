/*
 * Holds one row of link speed-collection history: a link ID, a processing time string and five
 * integer speeds, one per data source. Jackson maps each field to the JSON key in its annotation,
 * such as link_id or OPER01. Lombok generates the accessors, the builder and the no-argument and
 * all-argument constructors, while the BigDecimal constructor converts numeric results into the
 * Long and Integer fields.
 */
package com.torvaren.op.dto.its.link;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@Builder
@NoArgsConstructor // 기본생성자
@AllArgsConstructor // 모든 필드값을 파라미터로 받는 생성자
@ApiModel(value = "TbLinkTrafClctHsHistDto(링크 소통상황 수집 이력)")
public class TbLinkTrafClctHsHistDto implements Serializable {

    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "링크ID")
    @JsonProperty("link_id")
    private Long linkId;

    @ApiModelProperty(value = "가공 일시")
    @JsonProperty("prcn_dt")
    private String prcnDt;

    @ApiModelProperty(value = "운영자개입 속도")
    @JsonProperty("OPER01")
    private Integer oper01;

    @ApiModelProperty(value = "중앙센터-UTIS 속도")
    @JsonProperty("UTIS01")
    private Integer utis01;

    @ApiModelProperty(value = "중앙센터-ITS 속도")
    @JsonProperty("UTIS02")
    private Integer utis02;

    @ApiModelProperty(value = "영상VDS 속도")
    @JsonProperty("VDS01")
    private Integer vds01;

    @ApiModelProperty(value = "민간정보 속도")
    @JsonProperty("MOCT01")
    private Integer moct01;

    /**
     * Narrows each number with longValue or intValue, which drop any fraction (12.7 becomes 12); a
     * null argument other than prcnDt throws NullPointerException.
     */
    public TbLinkTrafClctHsHistDto(BigDecimal linkId, String prcnDt, BigDecimal OPER01, BigDecimal UTIS01, BigDecimal UTIS02, BigDecimal VDS01, BigDecimal MOCT01) {
        this.linkId     = linkId.longValue();
        this.prcnDt     = prcnDt;
        this.oper01     = OPER01.intValue();
        this.utis01     = UTIS01.intValue();
        this.utis02     = UTIS02.intValue();
        this.vds01      = VDS01.intValue();
        this.moct01     = MOCT01.intValue();
    }
}
