/*
 * Carries one VMS link's information-provision section between the API and persistence. Most
 * fields get fixed snake_case JSON names through @JsonProperty. The outer DTO holds the ids and
 * order, and setIfscInfo then fills in the section's name, start, end and length from a TbIfsc
 * entity. The nested request class takes only id and order changes and turns them into a
 * TbVmsLinkIfsc entity through toEntity.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.ifsc.TbIfsc;
import com.torvaren.op.entity.its.vms.TbVmsLinkIfsc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.validation.constraints.PositiveOrZero;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "TbVmsLinkIfscDto(VMS LINK 정보제공구간)")
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class TbVmsLinkIfscDto implements Serializable {
    /**
     * An explicit serialVersionUID keeps Java serialization from computing one from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

    // VMS 정보제공구간 ID
    @ApiModelProperty(value = "VMS 정보제공구간 ID")
    @JsonProperty(value = "vms_ifsc_id")
    private Long vmsIfscId;
    // 정보제공구간 ID
    @ApiModelProperty(value = "정보제공구간 ID")
    @JsonProperty(value = "ifsc_id")
    private Long ifscId;
    //  순서
    @ApiModelProperty(value = "순서")
    @JsonProperty(value = "ord")
    private Integer ord;
    //  정보제공구간 명
    @ApiModelProperty(value = "정보제공구간 명")
    @JsonProperty(value = "ifsc_nm")
    private String ifscNm;
    //  정보제공구간 시점 명
    @ApiModelProperty(value = "정보제공구간 시점 명")
    @JsonProperty(value = "strt_nm")
    private String strtNm;
    //  정보제공구간 종점 명
    @ApiModelProperty(value = "정보제공구간 종점 명")
    @JsonProperty(value = "end_nm")
    private String endNm;
    // 구간 길이
    @ApiModelProperty(value = "구간 길이")
    @Column(name = "sect_lngt", columnDefinition = "NUMBER", length = 5)
    private Integer sectLngt;

    public void setIfscInfo(TbIfsc entity) {
        // A null entity leaves empty text and zero instead of nulls: ifscNm, strtNm and endNm
        // become "" and sectLngt becomes 0.
        if (entity == null) {
            this.ifscNm = "";
            this.strtNm = "";
            this.endNm = "";
            this.sectLngt = 0;
        } else {
            // A found entity's values are copied as they are, so any null inside it passes
            // through.
            this.ifscNm = entity.getIfscNm();
            this.strtNm = entity.getStrtNm();
            this.endNm = entity.getEndNm();
            this.sectLngt = entity.getSectLngt();
        }
    }

    /**
     * The no-arg constructor plus setters let Jackson build the request from the snake_case keys.
     */
    @NoArgsConstructor
    @ToString
    @Getter
    @Setter
    @ApiModel(value = "TbVmsLinkIfscUpdReq(VMS LINK 정보제공구간 정보변경)")
    public static class TbVmsLinkIfscUpdReq{
        // VMS 정보제공구간 ID
        @ApiModelProperty(value = "VMS 정보제공구간 ID, Nullable = N, NUMBER(10)")
        @JsonProperty(value = "vms_ifsc_id") @PositiveOrZero
        private Long vmsIfscId;
        // 정보제공구간 ID
        @ApiModelProperty(value = "정보제공구간 ID, Nullable = N, NUMBER(10)")
        @JsonProperty(value = "ifsc_id") @PositiveOrZero
        private Long ifscId;
        //  순서
        @ApiModelProperty(value = "순서, Nullable = Y, NUMBER(3)")
        @JsonProperty(value = "ord") @PositiveOrZero
        private Integer ord;

        /**
         * Lombok names builder methods after these parameters, so callers write vms_ifsc_id(..),
         * ifsc_id(..) and ord(..), not camelCase names.
         */
        @Builder
        public TbVmsLinkIfscUpdReq(Long vms_ifsc_id, Long ifsc_id, Integer ord) {
            this.vmsIfscId = vms_ifsc_id;
            this.ifscId = ifsc_id;
            this.ord = ord;
        }

        public TbVmsLinkIfsc toEntity() {
            return TbVmsLinkIfsc.builder()
                    .vmsIfscId(vmsIfscId)
                    .ifscId(ifscId)
                    .ord(ord)
                    .build();
        }
    }
}
