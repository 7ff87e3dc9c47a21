/*
 * Holds road link data as JSON payloads keyed by snake_case names, plus the request bodies used to
 * change a link. The outer class carries the stored columns together with read-only extras: code
 * descriptions, start and end node labels, and start and end coordinates. The nested request
 * classes carry only editable columns, each bounded by validation annotations. The full-update
 * request turns itself into a TbLink entity through toEntity. The name and section-grade requests
 * each hold a single field, so they can express a partial change.
 */
package com.torvaren.op.dto.its.link;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.link.TbLink;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 링크정보(TbLink)에 대한 Dto 클래스<br>
 * TbLinkDto(링크정보)
 * <ul>
 * <li>
 *   TbLinkUpdReq(링크정보 정보변경)
 * </li>
 * </ul>
 *
 */
@Data
@Builder
@ApiModel(value = "TbLinkDto(링크정보)")
public class TbLinkDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized by one build readable by another, as
     * long as the fields stay compatible. Changing this value makes previously serialized data
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 링크ID */
    @ApiModelProperty(value = "링크ID")
    @JsonProperty(value = "link_id")
    private Long linkId;

    /** 시작노드ID */
    @ApiModelProperty(value = "시작노드ID")
    @JsonProperty(value = "f_node_id")
    private Long fNodeId;

    /** 종료노드ID */
    @ApiModelProperty(value = "종료노드ID")
    @JsonProperty(value = "t_node_id")
    private Long tNodeId;

    /** 도로사용여부 */
    @ApiModelProperty(value = "도로사용여부")
    @JsonProperty(value = "road_use")
    private String roadUse;

    /** 차로수 */
    @ApiModelProperty(value = "차로수")
    @JsonProperty(value = "lanes")
    private Integer lanes;

    /** 도로등급 */
    @ApiModelProperty(value = "도로등급")
    @JsonProperty(value = "road_rank")
    private String roadRank;

    /** 도로유형 */
    @ApiModelProperty(value = "도로유형")
    @JsonProperty(value = "road_type")
    private String roadType;

    /** 도로번호 */
    @ApiModelProperty(value = "도로번호")
    @JsonProperty(value = "road_no")
    private String roadNo;

    /** 도로명 */
    @ApiModelProperty(value = "도로명")
    @JsonProperty(value = "road_name")
    private String roadName;

    /** 중용구간여부 */
    @ApiModelProperty(value = "중용구간여부")
    @JsonProperty(value = "multi_link")
    private String multiLink;

    /** 연결로코드 */
    @ApiModelProperty(value = "연결로코드")
    @JsonProperty(value = "link_connect")
    private String linkConnect;

    /** 최고제한속도 */
    @ApiModelProperty(value = "최고제한속도")
    @JsonProperty(value = "max_spd")
    private Integer maxSpd;

    /** 통행제한차량 */
    @ApiModelProperty(value = "통행제한차량")
    @JsonProperty(value = "rest_veh")
    private String restVeh;

    /** 통과제한하중 */
    @ApiModelProperty(value = "통과제한하중")
    @JsonProperty(value = "rest_w")
    private Integer restW;

    /** 통과제한높이 */
    @ApiModelProperty(value = "통과제한높이")
    @JsonProperty(value = "rest_h")
    private Integer restH;

    /** 연장 */
    @ApiModelProperty(value = "연장")
    @JsonProperty(value = "link_leng")
    private Integer linkLeng;

    /** 비고 */
    @ApiModelProperty(value = "비고")
    @JsonProperty(value = "rmrk")
    private String rmrk;

    /** 삭제 여부 */
    @ApiModelProperty(value = "삭제 여부")
    @JsonProperty(value = "del_yn")
    private String delYn;

    /** 디폴트 속도 */
    @ApiModelProperty(value = "디폴트 속도")
    @JsonProperty(value = "dflt_sped")
    private Integer dfltSped;

    /** 디폴트 속도 사용 여부 */
    @ApiModelProperty(value = "디폴트 속도 사용 여부")
    @JsonProperty(value = "dflt_sped_use_yn")
    private String dfltSpedUseYn;

    /** 구간 등급 코드 */
    @ApiModelProperty(value = "구간 등급 코드")
    @JsonProperty(value = "sect_grad_cd")
    private String sectGradCd;

    /** 지역 코드 */
    @ApiModelProperty(value = "지역 코드")
    @JsonProperty(value = "area_cd")
    private String areaCd;

    /** 파라미터ID */
    @ApiModelProperty(value = "파라미터ID")
    @JsonProperty(value = "para_id")
    private Long paraId;

    /** 시작노드 */
    @ApiModelProperty(value = "시작노드")
    @JsonProperty(value = "from_node")
    private String fromNodeInfo;

    /** 종료노드 */
    @ApiModelProperty(value = "종료노드")
    @JsonProperty(value = "to_node")
    private String toNodeInfo;

    /** 도로사용여부 설명 */
    @ApiModelProperty(value = "도로사용여부 설명")
    @JsonProperty(value = "road_use_desc")
    private String roadUseDesc;

    /** 도로등급 설명 */
    @ApiModelProperty(value = "도로등급 설명")
    @JsonProperty(value = "road_rank_desc")
    private String roadRankDesc;

    /** 도로유형 설명 */
    @ApiModelProperty(value = "도로유형 설명")
    @JsonProperty(value = "road_type_desc")
    private String roadTypeDesc;

    /** 중용구간여부 설명 */
    @ApiModelProperty(value = "중용구간여부 설명")
    @JsonProperty(value = "multi_link_desc")
    private String multiLinkDesc;

    /** 연결로코드 설명 */
    @ApiModelProperty(value = "연결로코드 설명")
    @JsonProperty(value = "link_connect_desc")
    private String linkConnectDesc;

    /** 통행제한차량 설명 */
    @ApiModelProperty(value = "통행제한차량 설명")
    @JsonProperty(value = "rest_veh_desc")
    private String restVehDesc;

    /** 구간 등급 코드 설명 */
    @ApiModelProperty(value = "구간 등급 코드 설명")
    @JsonProperty(value = "sect_grad_desc")
    private String sectGradDesc;

    /** 시점 X 좌표*/
    @ApiModelProperty(value = "시점 X 좌표")
    @JsonProperty(value = "from_x_crdn")
    private Double fromXCrdn;

    /** 시점 Y 좌표*/
    @ApiModelProperty(value = "시점 Y 좌표")
    @JsonProperty(value = "from_y_crdn")
    private Double fromYCrdn;

    /** 종점 X 좌표*/
    @ApiModelProperty(value = "종점 X 좌표")
    @JsonProperty(value = "to_x_crdn")
    private Double toXCrdn;

    /** 종점 Y 좌표*/
    @ApiModelProperty(value = "종점 Y 좌표")
    @JsonProperty(value = "to_y_crdn")
    private Double toYCrdn;


    @Getter
    @Setter
    @ToString
    @AllArgsConstructor
    @Builder
    @NoArgsConstructor
    @ApiModel(value = "TbLinkNameUpdReq(링크 이름변경)")
    public static class TbLinkNameUpdReq {

        /** 	도로명 */
        @ApiModelProperty(value = "도로명, Nullable = Y, VARCHAR(50)")
        @JsonProperty(value = "road_name")
        @Size(min=1, max=50)
        private String roadName;
    }

    @Getter
    @Setter
    @ToString
    @AllArgsConstructor
    @Builder
    @NoArgsConstructor
    @ApiModel(value = "TbLinkSectGradUpdReq(링크 구간등급 변경)")
    public static class TbLinkSectGradUpdReq {

        /** 구간 등급 코드 */
        @ApiModelProperty(value = "구간쇽오등급, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "sect_grad_cd")
        @Size(min=1, max=7)
        private String sectGradCd;
    }

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbLinkUpdReq(링크정보 정보변경)")
    public static class TbLinkUpdReq {

        /** 	링크 ID */
        @ApiModelProperty(value = "링크ID, Nullable = N, NUMBER(10)")
        @JsonProperty(value = "link_id")
        @PositiveOrZero
        private Long linkId;

        /** 	시작노드ID */
        @ApiModelProperty(value = "시작노드ID, Nullable = Y, NUMBER(10)")
        @JsonProperty(value = "f_node_id")
        @PositiveOrZero
        private Long fNodeId;

        /** 	종료노드ID */
        @ApiModelProperty(value = "종료노드ID, Nullable = Y, NUMBER(10)")
        @JsonProperty(value = "t_node_id")
        @PositiveOrZero
        private Long tNodeId;

        /** 	도로사용여부 */
        @ApiModelProperty(value = "도로사용여부, Nullable = N, VARCHAR(1)")
        @JsonProperty(value = "road_use")
        @Size(min=1, max=1)
        private String roadUse;

        /** 	차로수 */
        @ApiModelProperty(value = "차로수, Nullable = Y, NUMBER(4)")
        @JsonProperty(value = "lanes")
        @PositiveOrZero
        private Integer lanes;

        /** 	도로등급 */
        @ApiModelProperty(value = "도로등급, Nullable = Y, VARCHAR(3)")
        @JsonProperty(value = "road_rank")
        @Size(min=1, max=3)
        private String roadRank;

        /** 	도로유형 */
        @ApiModelProperty(value = "도로유형, Nullable = Y, VARCHAR(3)")
        @JsonProperty(value = "road_type")
        @Size(min=1, max=3)
        private String roadType;

        /** 	도로번호 */
        @ApiModelProperty(value = "도로번호, Nullable = Y, VARCHAR(5)")
        @JsonProperty(value = "road_no")
        @Size(min=1, max=5)
        private String roadNo;

        /** 	도로명 */
        @ApiModelProperty(value = "도로명, Nullable = Y, VARCHAR(50)")
        @JsonProperty(value = "road_name")
        @Size(min=1, max=50)
        private String roadName;

        /** 	중용구간여부 */
        @ApiModelProperty(value = "중용구간여부, Nullable = N, VARCHAR(1)")
        @JsonProperty(value = "multi_link")
        @Size(min=1, max=1)
        private String multiLink;

        /** 	연결로코드 */
        @ApiModelProperty(value = "연결로코드, Nullable = Y, VARCHAR(3)")
        @JsonProperty(value = "link_connect")
        @Size(min=1, max=3)
        private String linkConnect;

        /** 	최고제한속도 */
        @ApiModelProperty(value = "최고제한속도, Nullable = Y, NUMBER(4)")
        @JsonProperty(value = "max_spd")
        @PositiveOrZero
        private Integer maxSpd;

        /** 	통행제한차량 */
        @ApiModelProperty(value = "통행제한차량, Nullable = Y, VARCHAR(3)")
        @JsonProperty(value = "rest_veh")
        @Size(min=1, max=3)
        private String restVeh;

        /** 	통과제한하중 */
        @ApiModelProperty(value = "통과제한하중, Nullable = Y, NUMBER(5)")
        @JsonProperty(value = "rest_w")
        @PositiveOrZero
        private Integer restW;

        /** 	통과제한높이 */
        @ApiModelProperty(value = "통과제한높이, Nullable = Y, NUMBER(5)")
        @JsonProperty(value = "rest_h")
        @PositiveOrZero
        private Integer restH;

        /** 	연장 */
        @ApiModelProperty(value = "연장, Nullable = Y, NUMBER(5)")
        @JsonProperty(value = "link_leng")
        @PositiveOrZero
        private Integer linkLeng;

        /** 	비고 */
        @ApiModelProperty(value = "비고, Nullable = Y, VARCHAR(50)")
        @JsonProperty(value = "rmrk")
        @Size(min=1, max=50)
        private String rmrk;

        /** 삭제 여부 */
        @ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
        @JsonProperty(value = "del_yn")
        @Size(min=1, max=1)
        @Pattern(regexp = "[YN]")
        private String delYn;

        /** 디폴트 속도 */
        @ApiModelProperty(value = "디폴트 속도, Nullable = Y, NUMBER(3)")
        @JsonProperty(value = "dflt_sped")
        @PositiveOrZero
        private Integer dfltSped;

        /** 디폴트 속도 사용 여부 */
        @ApiModelProperty(value = "디폴트 속도 사용 여부, Nullable = Y, CHAR(1)")
        @JsonProperty(value = "dflt_sped_use_yn")
        @Size(min=1, max=1)
        @Pattern(regexp = "[YN]")
        private String dfltSpedUseYn;

        /** 구간 등급 코드 */
        @ApiModelProperty(value = "구간 등급 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "sect_grad_cd")
        @Size(min=1, max=7)
        private String sectGradCd;

        /** 지역 코드 */
        @ApiModelProperty(value = "지역 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "area_cd")
        @Size(min=1, max=7)
        private String areaCd;

        /** 파라미터ID */
        @ApiModelProperty(value = "파라미터ID, Nullable = Y, NUMBER(10)")
        @JsonProperty(value = "para_id")
        @PositiveOrZero
        private Long paraId;

        @Builder
        public TbLinkUpdReq(Long link_id, Long f_node_id, Long t_node_id, String road_use, Integer lanes, String road_rank, String road_type, String road_no, String road_name, String multi_link, String link_connect, Integer max_spd, String rest_veh, Integer rest_w, Integer rest_h, Integer link_leng, String rmrk, String del_yn, Integer dflt_sped, String dflt_sped_use_yn, String sect_grad_cd, String area_cd, Long para_id) {
            // Each snake_case parameter goes into the camelCase field of the same column in
            // declared order. Only lanes and rmrk have the same name as their fields, so
            // this.-qualification is what keeps those two assignments from assigning the parameter
            // to itself.
            this.linkId = link_id;
            this.fNodeId = f_node_id;
            this.tNodeId = t_node_id;
            this.roadUse = road_use;
            this.lanes = lanes;
            this.roadRank = road_rank;
            this.roadType = road_type;
            this.roadNo = road_no;
            this.roadName = road_name;
            this.multiLink = multi_link;
            this.linkConnect = link_connect;
            this.maxSpd = max_spd;
            this.restVeh = rest_veh;
            this.restW = rest_w;
            this.restH = rest_h;
            this.linkLeng = link_leng;
            this.rmrk = rmrk;
            // delYn and dfltSpedUseYn are stored exactly as given. The Y/N pattern is enforced
            // only during validation, so the builder can create an instance holding "y".
            this.delYn = del_yn;
            this.dfltSped = dflt_sped;
            this.dfltSpedUseYn = dflt_sped_use_yn;
            this.sectGradCd = sect_grad_cd;
            this.areaCd = area_cd;
            this.paraId = para_id;
        }

        /**
         * Builds a new TbLink by passing each of the 23 request fields to the entity builder
         * method of the same name. Null fields are passed on as null, so the entity gets null for
         * every field the client omitted. Whether those nulls overwrite stored values depends on
         * how the caller persists the entity. Fields added to this class are not copied unless
         * they are also added to this chain.
         */
        public TbLink toEntity() {
            // The order of the setter calls does not affect the result. Each call sets one
            // independent builder property, and build() runs last to create the instance.
            return TbLink.builder()
                    .linkId(linkId)
                    .fNodeId(fNodeId)
                    .tNodeId(tNodeId)
                    .roadUse(roadUse)
                    .lanes(lanes)
                    .roadRank(roadRank)
                    .roadType(roadType)
                    .roadNo(roadNo)
                    .roadName(roadName)
                    .multiLink(multiLink)
                    .linkConnect(linkConnect)
                    .maxSpd(maxSpd)
                    .restVeh(restVeh)
                    .restW(restW)
                    .restH(restH)
                    .linkLeng(linkLeng)
                    .rmrk(rmrk)
                    .delYn(delYn)
                    .dfltSped(dfltSped)
                    .dfltSpedUseYn(dfltSpedUseYn)
                    .sectGradCd(sectGradCd)
                    .areaCd(areaCd)
                    .paraId(paraId)
                    .build();
        }
    }

}
