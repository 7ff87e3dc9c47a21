/*
 * Carries camera records between the web layer and the TbRespCmra entity, with every JSON key in
 * snake_case. The outer class is a Lombok data holder for responses and has no validation rules.
 * The nested TbRespCmraUpdReq is the update payload. Jackson fills it through the annotated
 * setters, Bean Validation checks it, and toEntity() then copies it field for field into a
 * TbRespCmra. Only the outer class carries delDesc, so that value never reaches the entity through
 * this request.
 */
package com.torvaren.op.dto.its.cctv;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.cctv.TbRespCmra;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @description : 감응 카메라 정보 DTO
 */
@Builder
@Data
@ApiModel(value = "TbRespCmraDto(감응 카메라 정보)")
public class TbRespCmraDto implements Serializable{
    
    /**
     * This is a fixed stream version for Java serialization. Changing it makes earlier serialized
     * forms of this class unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "카메라 관리 번호")
    @JsonProperty("resp_cmra_nmbr")
    private Long respCmraNmbr;

    @ApiModelProperty(value = "카메라 ID")
    @JsonProperty("resp_cmra_id")
    private String respCmraId;

    @ApiModelProperty(value = "감응 유형(L:좌회전감응카메라)")
    @JsonProperty("resp_type")
    private String respType;

    @ApiModelProperty(value = "설치 위치 명")
    @JsonProperty("istl_lctn_nm")
    private String istlLctnNm;

    @ApiModelProperty(value = "설치 위치 방향")
    @JsonProperty("istl_lctn_dir")
    private String istlLctnDir;

    @ApiModelProperty(value = "설치 위치 주소")
    @JsonProperty("istl_lctn_addr")
    private String istlLctnAddr;

    @ApiModelProperty(value = "X 좌표")
    @JsonProperty("x_crdn")
    private Double xCrdn;

    @ApiModelProperty(value = "Y 좌표")
    @JsonProperty("y_crdn")
    private Double yCrdn;    

    @ApiModelProperty(value = "카메라 아이피")
    @JsonProperty("cmra_ip")
    private String cmraIp;

    @ApiModelProperty(value = "카메라 포트")
    @JsonProperty("cmra_port")
    private String cmraPort;

    @ApiModelProperty(value = "스트리밍 세션 명")
    @JsonProperty("strm_sesn_nm")
    private String strmSesnNm;

    @ApiModelProperty(value = "스트리밍 RTSP 주소")
    @JsonProperty("strm_rtsp_addr")
    private String strmRtspAddr;

    @ApiModelProperty(value = "스트리밍 RTMP 주소")
    @JsonProperty("strm_rtmp_addr")
    private String strmRtmpAddr;

    @ApiModelProperty(value = "스트리밍 HTTP 주소")
    @JsonProperty("strm_http_addr")
    private String strmHttpAddr;

    /**
     * These are plain strings with no constraint in the response DTO. The Y/N rule is enforced
     * only on the update request below.
     */
    @ApiModelProperty(value = "삭제 여부")
    @JsonProperty("del_yn")
    private String delYn;

    @ApiModelProperty(value = "삭제 여부 설명")
    @JsonProperty("del_desc")
    private String delDesc;
    
    /** 
     * { TbRespCmraUpdReq }
     * 
     * @description : 감응 카메라 정보 정보변경 
     * 
     */
    @Getter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbRespCmraUpdReq(감응 카메라 정보 정보변경)")    
    public static class TbRespCmraUpdReq {

        @Positive
        @ApiModelProperty(value = "카메라 관리 번호, Nullable = N, NUMBER(10)")
        @JsonProperty("resp_cmra_nmbr")
        private Long respCmraNmbr;

        @Size(min = 1, max = 30)
        @ApiModelProperty(value = "카메라 ID, Nullable = Y, VARCHAR(30)")
        @JsonProperty("resp_cmra_id")
        private String respCmraId;

        @Size(min = 1, max = 10)
        @ApiModelProperty(value = "감응 유형(L:좌회전감응카메라), Nullable = Y, VARCHAR(10)")
        @JsonProperty("resp_type")
        private String respType;
        
        @Size(min = 1, max = 40)
        @ApiModelProperty(value = "설치 위치 명, Nullable = Y, VARCHAR(40)")
        @JsonProperty("istl_lctn_nm")
        private String istlLctnNm;

        @Size(min = 1, max = 200)
        @ApiModelProperty(value = "설치 위치 방향, Nullable = Y, VARCHAR(200)")
        @JsonProperty("istl_lctn_dir")
        private String istlLctnDir;

        @Size(min = 1, max = 200)
        @ApiModelProperty(value = "설치 위치 주소, Nullable = Y, VARCHAR(200)")
        @JsonProperty("istl_lctn_addr")
        private String istlLctnAddr;

        /**
         * Neither coordinate has a constraint. Any Double, including null, passes, and the
         * NUMBER(11,8) precision in the description is not checked here.
         */
        @ApiModelProperty(value = "X 좌표, , NUMBER(11,8)")
        @JsonProperty("x_crdn")
        private Double xCrdn;

        @ApiModelProperty(value = "Y 좌표, , NUMBER(10,8)")
        @JsonProperty("y_crdn")
        private Double yCrdn;

        @Size(min = 1, max = 20)
        @ApiModelProperty(value = "카메라 아이피, Nullable = Y, VARCHAR(20)")
        @JsonProperty("cmra_ip")
        private String cmraIp;

        /**
         * The port is held as a string of at most five characters. "8554" passes, "" fails on the
         * minimum, and "655350" fails on the maximum.
         */
        @Size(min = 1, max = 5)
        @ApiModelProperty(value = "카메라 포트, Nullable = Y, VARCHAR(5)")
        @JsonProperty("cmra_port")
        private String cmraPort;

        @Size(min = 1, max = 200)
        @ApiModelProperty(value = "스트리밍 세션 명, Nullable = Y, VARCHAR(200)")
        @JsonProperty("strm_sesn_nm")
        private String strmSesnNm;

        @Size(min = 1, max = 200)
        @ApiModelProperty(value = "스트리밍 RTSP 주소, Nullable = Y, VARCHAR(200)")
        @JsonProperty("strm_rtsp_addr")
        private String strmRtspAddr;

        @Size(min = 1, max = 200)
        @ApiModelProperty(value = "스트리밍 RTMP 주소, Nullable = Y, VARCHAR(200)")
        @JsonProperty("strm_rtmp_addr")
        private String strmRtmpAddr;

        @Size(min = 1, max = 200)
        @ApiModelProperty(value = "스트리밍 HTTP 주소, Nullable = Y, VARCHAR(200)")
        @JsonProperty("strm_http_addr")
        private String strmHttpAddr;

        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        @ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("del_yn")
        private String delYn;

        /**
         * Lombok takes the builder method names from these parameter names. Callers therefore
         * write TbRespCmraUpdReq.builder().resp_cmra_nmbr(1L), not respCmraNmbr(1L).
         */
        @Builder
        public TbRespCmraUpdReq(Long resp_cmra_nmbr, String resp_cmra_id, String resp_type, String istl_lctn_nm,
                String istl_lctn_dir, String istl_lctn_addr, Double x_crdn, Double y_crdn, String cmra_ip,
                String cmra_port, String strm_sesn_nm, String strm_rtsp_addr, String strm_rtmp_addr,
                String strm_http_addr, String del_yn) {
            // Each argument is stored as given, with no trimming or null checks. Validation runs
            // later on the assembled object, not in this constructor.
            this.respCmraNmbr = resp_cmra_nmbr;
            this.respCmraId = resp_cmra_id;
            this.respType = resp_type;
            this.istlLctnNm = istl_lctn_nm;
            this.istlLctnDir = istl_lctn_dir;
            this.istlLctnAddr = istl_lctn_addr;
            this.xCrdn = x_crdn;
            this.yCrdn = y_crdn;
            this.cmraIp = cmra_ip;
            this.cmraPort = cmra_port;
            this.strmSesnNm = strm_sesn_nm;
            this.strmRtspAddr = strm_rtsp_addr;
            this.strmRtmpAddr = strm_rtmp_addr;
            this.strmHttpAddr = strm_http_addr;
            this.delYn = del_yn;
        }

        // Setter
        @JsonProperty("resp_cmra_nmbr")
        public void setRespCmraNmbr(Long resp_cmra_nmbr) {
            // There is no Lombok setter on this class, so these hand-written setters are the only
            // way to change a field after construction. Jackson binds each snake_case key to the
            // setter that carries the same @JsonProperty name.
            this.respCmraNmbr = resp_cmra_nmbr;
        }

        /**
         * Like the other setters, this one stores the value unchecked. Values set here are
         * validated only when the whole object is validated.
         */
        @JsonProperty("resp_cmra_id")
        public void setRespCmraId(String resp_cmra_id) {
            this.respCmraId = resp_cmra_id;
        }

        @JsonProperty("resp_type")
        public void setRespType(String resp_type) {
            this.respType = resp_type;
        }
        
        @JsonProperty("istl_lctn_nm")
        public void setIstlLctnNm(String istl_lctn_nm) {
            this.istlLctnNm = istl_lctn_nm;
        }        
        
        @JsonProperty("istl_lctn_dir")
        public void setIstlLctnDir(String istl_lctn_dir) {
            this.istlLctnDir = istl_lctn_dir;
        }

        @JsonProperty("istl_lctn_addr")
        public void setIstlLctnAddr(String istl_lctn_addr) {
            this.istlLctnAddr = istl_lctn_addr;
        }
        
        @JsonProperty("x_crdn")
        public void setXCrdn(Double x_crdn) {
            this.xCrdn = x_crdn;
        }
        
        @JsonProperty("y_crdn")
        public void setYCrdn(Double y_crdn) {
            this.yCrdn = y_crdn;
        }                

        @JsonProperty("cmra_ip")
        public void setCmraIp(String cmra_ip) {
            this.cmraIp = cmra_ip;
        }
        
        @JsonProperty("cmra_port")
        public void setCmraPort(String cmra_port) {
            this.cmraPort = cmra_port;
        }
        
        @JsonProperty("strm_sesn_nm")
        public void setStrmSesnNm(String strm_sesn_nm) {
            this.strmSesnNm = strm_sesn_nm;
        }
        
        @JsonProperty("strm_rtsp_addr")
        public void setStrmRtspAddr(String strm_rtsp_addr) {
            this.strmRtspAddr = strm_rtsp_addr;
        }
        
        @JsonProperty("strm_rtmp_addr")
        public void setStrmRtmpAddr(String strm_rtmp_addr) {
            this.strmRtmpAddr = strm_rtmp_addr;
        }
        
        @JsonProperty("strm_http_addr")
        public void setStrmHttpAddr(String strm_http_addr) {
            this.strmHttpAddr = strm_http_addr;
        }

        /**
         * Any string is accepted here. The Y/N restriction applies only when the object is
         * validated, so a value set after validation is never checked.
         */
        @JsonProperty("del_yn")
        public void setDelYn(String del_yn) {
            this.delYn = del_yn;
        }        

        // Method, Entity 변환 메소드
        public TbRespCmra toEntity() {
            // Every field is copied to the entity builder with the same name, and null values are
            // passed through as null. Adding a field to this request means adding it to this
            // chain, or the new value never reaches TbRespCmra.
            return TbRespCmra.builder().respCmraNmbr(respCmraNmbr).respCmraId(respCmraId).respType(respType).
                    istlLctnNm(istlLctnNm).istlLctnDir(istlLctnDir).istlLctnAddr(istlLctnAddr).xCrdn(xCrdn).
                    yCrdn(yCrdn).cmraIp(cmraIp).cmraPort(cmraPort).strmSesnNm(strmSesnNm).strmRtspAddr(strmRtspAddr).
                    strmRtmpAddr(strmRtmpAddr).strmHttpAddr(strmHttpAddr).delYn(delYn).build();
        }     

    } 

}
