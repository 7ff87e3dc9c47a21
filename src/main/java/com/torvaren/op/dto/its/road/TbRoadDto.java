/*
 * Carries road records between JSON and the TbRoad entity, with a snake_case JSON key on every
 * field. The outer class is the wider shape: it adds node info strings and description texts next
 * to the codes. Three nested request classes take partial updates: names only, section grade only,
 * or all eleven road columns. Jackson fills each request through its annotated setters. Only
 * TbRoadUpdReq turns back into an entity, through toEntity, and its constraint annotations take
 * effect only when a caller runs Bean Validation on it.
 */
package com.torvaren.op.dto.its.road;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.road.TbRoad;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@Builder
@ApiModel(value = "TbRoadDto(도로)")
@EqualsAndHashCode
public class TbRoadDto implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible while the field set changes in ways that
     * keep serialization compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "도로 ID")
    @JsonProperty(value = "road_id")
    private Long roadId;

    @ApiModelProperty(value = "도로명")
    @JsonProperty(value = "road_name")
    private String roadName;

    @ApiModelProperty(value = "방향 코드")
    @JsonProperty(value = "drct_cd")
    private String drctCd;

    @ApiModelProperty(value = "시점 명")
    @JsonProperty(value = "strt_nm")
    private String strtNm;

    @ApiModelProperty(value = "종점 명")
    @JsonProperty(value = "end_nm")
    private String endNm;

    @ApiModelProperty(value = "삭제 여부")
    @JsonProperty(value = "del_yn")
    private String delYn;

    @ApiModelProperty(value = "구간 길이")
    @JsonProperty(value = "sect_lngt")
    private Integer sectLngt;

    @ApiModelProperty(value = "시작 노드 ID")
    @JsonProperty(value = "f_node_id")
    private Long fNodeId;

    @ApiModelProperty(value = "종료 노드 ID")
    @JsonProperty(value = "t_node_id")
    private Long tNodeId;

    @ApiModelProperty(value = "구간 등급 코드")
    @JsonProperty(value = "sect_grad_cd")
    private String sectGradCd;

    @ApiModelProperty(value = "지역 코드")
    @JsonProperty(value = "area_cd")
    private String areaCd;

    /**
     * The JSON key is "from_node", not "from_node_info", so clients must use that shorter key.
     */
    @ApiModelProperty(value="시작노드")
    @JsonProperty(value = "from_node")
    private String fromNodeInfo;

    @ApiModelProperty(value="종료노드")
    @JsonProperty(value = "to_node")
    private String toNodeInfo;

    /**
     * No request class or toEntity carries this field or sectGradDesc, so they only travel outward
     * from this DTO.
     */
    @ApiModelProperty(value = "방향 코드 설명")
    @JsonProperty(value = "drct_desc")
    private String drctDesc;

    @ApiModelProperty(value = "구간 등급 코드 설명")
    @JsonProperty(value = "sect_grad_desc")
    private String sectGradDesc;



    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @ToString
    @Getter
    @ApiModel(value = "TbRoadNameUpdReq(도로 이름변경)")
    public static class TbRoadNameUpdReq {
        @ApiModelProperty(value = "도로명, Nullable = Y, VARCHAR(50)")
        @JsonProperty(value = "road_name")
        @Size(min = 1, max = 50)
        private String roadName;

        @ApiModelProperty(value = "시점 명, Nullable = Y, VARCHAR(100)")
        @JsonProperty(value = "strt_nm")
        @Size(min = 1, max = 100)
        private String strtNm;

        @ApiModelProperty(value = "종점 명, Nullable = Y, VARCHAR(100)")
        @JsonProperty(value = "end_nm")
        @Size(min = 1, max = 100)
        private String endNm;

        @JsonProperty(value = "road_name")
        public void setRoadName(String roadName) {
            this.roadName = roadName;
        }

        @JsonProperty(value = "strt_nm")
        public void setStrtNm(String strtNm) {
            this.strtNm = strtNm;
        }

        @JsonProperty(value = "end_nm")
        public void setEndNm(String endNm) {
            this.endNm = endNm;
        }
    }

    /**
     * Changes only the section grade code; it has the same Lombok set and setter approach as
     * TbRoadNameUpdReq.
     */
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @ToString
    @Getter
    @ApiModel(value = "TbRoadSectGradUpdReq(도로 구간등급 변경)")
    public static class TbRoadSectGradUpdReq {
        @ApiModelProperty(value = "구간솥오등급, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "sect_grad_cd")
        @Size(min = 1, max = 7)
        private String sectGradCd;


        @JsonProperty(value = "sect_grad_cd")
        public void setSectGradCd(String sectGradCd) {
            this.sectGradCd = sectGradCd;
        }
    }

    @NoArgsConstructor
    @ToString
    @Getter
    @ApiModel(value = "TbRoadUpdReq(도로 정보변경)")
    public static class TbRoadUpdReq {

        @ApiModelProperty(value = "도로 ID, Nullable = N, NUMBER(10)")
        @JsonProperty(value = "road_id")
        @PositiveOrZero
        private Long roadId;

        @ApiModelProperty(value = "도로명, Nullable = Y, VARCHAR(50)")
        @JsonProperty(value = "road_name")
        @Size(min = 1, max = 50)
        private String roadName;

        @ApiModelProperty(value = "방향 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "drct_cd")
        @Size(min = 1, max = 7)
        private String drctCd;

        @ApiModelProperty(value = "시점 명, Nullable = Y, VARCHAR(100)")
        @JsonProperty(value = "strt_nm")
        @Size(min = 1, max = 100)
        private String strtNm;

        @ApiModelProperty(value = "종점 명, Nullable = Y, VARCHAR(100)")
        @JsonProperty(value = "end_nm")
        @Size(min = 1, max = 100)
        private String endNm;

        /**
         * Together these allow only null, "Y" or "N". For example, "y" fails the pattern and "YN"
         * fails both the size and the pattern.
         */
        @ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
        @JsonProperty(value = "del_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String delYn;

        /**
         * Only the sign is checked here: -1 is rejected, while 0 and 12345 pass.
         */
        @ApiModelProperty(value = "구간 길이, Nullable = Y, NUMBER(5)")
        @JsonProperty(value = "sect_lngt")
        @PositiveOrZero
        private Integer sectLngt;

        @ApiModelProperty(value = "시작 노드 ID, Nullable = Y, NUMBER(10)")
        @JsonProperty(value = "f_node_id")
        @PositiveOrZero
        private Long fNodeId;

        @ApiModelProperty(value = "종료 노드 ID, Nullable = Y, NUMBER(10)")
        @JsonProperty(value = "t_node_id")
        @PositiveOrZero
        private Long tNodeId;

        @ApiModelProperty(value = "구간 등급 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "sect_grad_cd")
        @Size(min = 1, max = 7)
        private String sectGradCd;

        @ApiModelProperty(value = "지역 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty(value = "area_cd")
        @Size(min = 1, max = 7)
        private String areaCd;

        @Builder
        public TbRoadUpdReq(Long road_id, String road_name, String drct_cd, String strt_nm, String end_nm,
                            String del_yn, Integer sect_lngt, Long f_node_id, Long t_node_id, String sect_grad_cd,
                            String area_cd) {
            roadId = road_id;
            roadName = road_name;
            drctCd = drct_cd;
            strtNm = strt_nm;
            endNm = end_nm;
            delYn = del_yn;
            sectLngt = sect_lngt;
            fNodeId = f_node_id;
            tNodeId = t_node_id;
            sectGradCd = sect_grad_cd;
            areaCd = area_cd;
        }

        /**
         * Copies all eleven fields one to one into a new TbRoad, including nulls for keys the
         * client left out. Callers merging a partial update must therefore treat null as "not
         * sent" themselves.
         */
        public TbRoad toEntity() {
            return TbRoad.builder()
                    .roadId(roadId)
                    .roadName(roadName)
                    .drctCd(drctCd)
                    .strtNm(strtNm)
                    .endNm(endNm)
                    .delYn(delYn)
                    .sectLngt(sectLngt)
                    .fNodeId(fNodeId)
                    .tNodeId(tNodeId)
                    .sectGradCd(sectGradCd)
                    .areaCd(areaCd)
                    .build();
        }

        /**
         * These setters are the only write path for Jackson, and each one is tied to the same key
         * as its field.
         */
        @JsonProperty(value = "road_id")
        public void setRoadId(Long roadId) {
            this.roadId = roadId;
        }

        @JsonProperty(value = "road_name")
        public void setRoadName(String roadName) {
            this.roadName = roadName;
        }

        @JsonProperty(value = "drct_cd")
        public void setDrctCd(String drctCd) {
            this.drctCd = drctCd;
        }

        @JsonProperty(value = "strt_nm")
        public void setStrtNm(String strtNm) {
            this.strtNm = strtNm;
        }

        @JsonProperty(value = "end_nm")
        public void setEndNm(String endNm) {
            this.endNm = endNm;
        }

        @JsonProperty(value = "del_yn")
        public void setDelYn(String delYn) {
            this.delYn = delYn;
        }

        @JsonProperty(value = "sect_lngt")
        public void setSectLngt(Integer sectLngt) {
            this.sectLngt = sectLngt;
        }

        /**
         * Without the annotation, Jackson would derive the property name from the method name
         * setFNodeId rather than use "f_node_id", so the key would not match.
         */
        @JsonProperty(value = "f_node_id")
        public void setFNodeId(Long fNodeId) {
            this.fNodeId = fNodeId;
        }

        @JsonProperty(value = "t_node_id")
        public void setTNodeId(Long tNodeId) {
            this.tNodeId = tNodeId;
        }

        @JsonProperty(value = "sect_grad_cd")
        public void setSectGradCd(String sectGradCd) {
            this.sectGradCd = sectGradCd;
        }

        @JsonProperty(value = "area_cd")
        public void setAreaCd(String areaCd) {
            this.areaCd = areaCd;
        }

    }
}
