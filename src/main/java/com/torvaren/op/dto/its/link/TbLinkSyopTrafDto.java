/*
 * Carries a link's operator-entered traffic status between the API and the persistence layer, with
 * JSON keys in snake_case set by @JsonProperty. The outer class is a read model that holds the
 * traffic figures plus road and node names, created through its Lombok builder. The nested update
 * request holds only the editable traffic columns, carries Bean Validation constraints, and turns
 * itself into a TbLinkSyopTraf entity through toEntity. Callers should validate the request before
 * converting it, because toEntity applies no checks.
 */
package com.torvaren.op.dto.its.link;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.link.TbLinkSyopTraf;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@EqualsAndHashCode
@ApiModel(value = "TbLinkSyopTrafDto(링크 운영자 소통상황)")
public class TbLinkSyopTrafDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "링크ID")
    @JsonProperty(value = "link_id")
    private Long linkId;

    @ApiModelProperty(value = "생성 일시")
    @JsonProperty(value = "crtn_dt")
    private String crtnDt;

    @ApiModelProperty(value = "적용 시작 일시")
    @JsonProperty(value = "aply_strt_dt")
    private String aplyStrtDt;

    @ApiModelProperty(value = "적용 종료 일시")
    @JsonProperty(value = "aply_end_dt")
    private String aplyEndDt;

    @ApiModelProperty(value = "교통량")
    @JsonProperty(value = "tfvl")
    private Integer tfvl;

    @ApiModelProperty(value = "속도")
    @JsonProperty(value = "sped")
    private Integer sped;

    @ApiModelProperty(value = "점유 율")
    @JsonProperty(value = "ocpy_rate")
    private Double ocpyRate;

    @ApiModelProperty(value = "통행 시간")
    @JsonProperty(value = "trvl_hh")
    private Integer trvlHh;

    @ApiModelProperty(value = "도로명")
    @JsonProperty(value = "road_name")
    private String roadName;

    /**
     * The JSON key is "from_node", not the field name, and likewise "to_node" below; these display
     * names exist only in this outer class and are never written back through the update request.
     */
    @ApiModelProperty(value = "시작노드")
    @JsonProperty(value = "from_node")
    private String fromNodeInfo;

    @ApiModelProperty(value = "종료노드")
    @JsonProperty(value = "to_node")
    private String toNodeInfo;

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbLinkSyopTrafUpdReq(링크 운영자 소통상황 정보변경)")
    public static class TbLinkSyopTrafUpdReq {

        @ApiModelProperty(value = "링크ID, Nullable = N, NUMBER(10)")
        @JsonProperty(value = "link_id")
        @PositiveOrZero
        private Long linkId;

        @ApiModelProperty(value = "생성 일시, Nullable = N, VARCHAR(14)")
        @JsonProperty(value = "crtn_dt")
        @Size(min = 1, max = 14)
        private String crtnDt;

        @ApiModelProperty(value = "적용 시작 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty(value = "aply_strt_dt")
        @Size(min = 1, max = 14)
        private String aplyStrtDt;

        @ApiModelProperty(value = "적용 종료 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty(value = "aply_end_dt")
        @Size(min = 1, max = 14)
        private String aplyEndDt;

        @ApiModelProperty(value = "교통량, Nullable = Y, NUMBER(6)")
        @JsonProperty(value = "tfvl")
        @PositiveOrZero
        private Integer tfvl;

        @ApiModelProperty(value = "속도, Nullable = Y, NUMBER(3)")
        @JsonProperty(value = "sped")
        @PositiveOrZero
        private Integer sped;

        /**
         * With no constraint here, any Double passes, including negative values.
         */
        @ApiModelProperty(value = "점유 율, , NUMBER(5,2)")
        @JsonProperty(value = "ocpy_rate")
        private Double ocpyRate;

        @ApiModelProperty(value = "통행 시간, Nullable = Y, NUMBER(6)")
        @JsonProperty(value = "trvl_hh")
        @PositiveOrZero
        private Integer trvlHh;

        /**
         * Lombok names builder methods after these parameters, so callers write
         * builder().link_id(..).crtn_dt(..). Jackson instead fills the request through the no-arg
         * constructor and setters.
         */
        @Builder
        public TbLinkSyopTrafUpdReq(Long link_id, String crtn_dt, String aply_strt_dt, String aply_end_dt, Integer tfvl,
                Integer sped, Double ocpy_rate, Integer trvl_hh) {
            this.linkId = link_id;
            this.crtnDt = crtn_dt;
            this.aplyStrtDt = aply_strt_dt;
            this.aplyEndDt = aply_end_dt;
            this.tfvl = tfvl;
            this.sped = sped;
            this.ocpyRate = ocpy_rate;
            this.trvlHh = trvl_hh;
        }

        /**
         * Copies the eight editable fields one-to-one into a new entity. Road and node names are
         * absent from the request, so they are never set here.
         */
        public TbLinkSyopTraf toEntity() {
            return TbLinkSyopTraf.builder()
                    .linkId(linkId)
                    .crtnDt(crtnDt)
                    .aplyStrtDt(aplyStrtDt)
                    .aplyEndDt(aplyEndDt)
                    .tfvl(tfvl)
                    .sped(sped)
                    .ocpyRate(ocpyRate)
                    .trvlHh(trvlHh)
                    .build();
        }
    }
}
