/*
 * Pairs a detector number with a link id in two shapes. The outer DTO is built through its builder
 * for output. The nested update request is bound from JSON, carries Bean Validation constraints
 * and turns itself into a TbVdsDtctLinkRltn entity through toEntity. Both shapes use the same
 * snake_case JSON keys.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vds.TbVdsDtctLinkRltn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

/**
 * <pre>
 * Comment: TbVdsDtctLinkRltnDto(VDS 검지기 링크 관계) DTO
 * </pre>
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@ApiModel("TbVdsDtctLinkRltnDto(VDS 검지기 링크 관계)")
public class TbVdsDtctLinkRltnDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("검지기 번호")
    @JsonProperty("dtct_nmbr")
    private String dtctNmbr;

    @ApiModelProperty("링크ID")
    @JsonProperty("link_id")
    private Long linkId;

    /**
     * Setters plus the no-args constructor let a binder such as Jackson create and fill it; the
     * constraints take effect only when a validator runs on the object.
     */
    @ApiModel("TbVdsDtctLinkRltnUpdReq(VDS 검지기 링크 관계 정보변경)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbVdsDtctLinkRltnUpdReq {

        @ApiModelProperty("검지기 번호, Nullable = N, VARCHAR(8)")
        @JsonProperty("dtct_nmbr")
        @Size(min = 1, max = 8)
        private String dtctNmbr;

        @ApiModelProperty("링크ID, Nullable = N, NUMBER(10)")
        @JsonProperty("link_id")
        @PositiveOrZero
        private Long linkId;


        /**
         * The builder takes its method names from these parameters, so it exposes dtct_nmbr(...)
         * and link_id(...), not the camelCase names of the outer builder.
         */
        @Builder
        public TbVdsDtctLinkRltnUpdReq(String dtct_nmbr, Long link_id) {
            this.dtctNmbr = dtct_nmbr;
            this.linkId = link_id;
        }

        /**
         * Copies both fields unchanged into a new entity and checks nothing, so run validation
         * first if the constraints must hold.
         */
        public TbVdsDtctLinkRltn toEntity() {
            return TbVdsDtctLinkRltn.builder()
                    .dtctNmbr(this.dtctNmbr)
                    .linkId(this.linkId)
                    .build();
        }
    }


}
