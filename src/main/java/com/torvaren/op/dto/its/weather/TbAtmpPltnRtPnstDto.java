/*
 * Holds one real-time air pollution status record for a measuring station: a numeric station
 * number, measurement and update times, pollutant readings, grade codes and grade descriptions.
 * Jackson maps every field to a snake_case JSON name, Swagger annotations document the model, and
 * Lombok generates the builder, accessors, toString and equals/hashCode. The nine description
 * fields are not taken from the grades automatically. Calling setGradDesc derives each one from
 * its matching grade code through getGradDesc, so it must run after the grades are set and before
 * the descriptions are read or serialized.
 */
package com.torvaren.op.dto.its.weather;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang.StringUtils;

@ApiModel("TbAtmpPltnRtPnstDto(대기 오염 실시간 현황)")
@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class TbAtmpPltnRtPnstDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The station number is the only numeric field; all readings and grades are kept as the
     * strings received, so nothing here parses or range-checks them.
     */
    @ApiModelProperty("측정소 번호")
    @JsonProperty("atmp_sttn_nmbr")
    private Long atmpSttnNmbr;

    /**
     * Measurement and update times are plain strings with no format enforced.
     */
    @ApiModelProperty("측정 일시")
    @JsonProperty("msrm_dt")
    private String msrmDt;

    @ApiModelProperty("측정 시스템 명")
    @JsonProperty("msrm_syst_nm")
    private String msrmSystNm;

    @ApiModelProperty("CO 값")
    @JsonProperty("co_val")
    private String coVal;

    @ApiModelProperty("SO2 값")
    @JsonProperty("so2_val")
    private String so2Val;

    @ApiModelProperty("NO2 값")
    @JsonProperty("no2_val")
    private String no2Val;

    @ApiModelProperty("O3 값")
    @JsonProperty("o3_val")
    private String o3Val;

    @ApiModelProperty("PM10 값")
    @JsonProperty("pm10_val")
    private String pm10Val;

    /**
     * The 24-hour readings sit next to the hourly ones and have their own grade fields further
     * down.
     */
    @ApiModelProperty("PM10 24시간 값")
    @JsonProperty("pm10_24hh_val")
    private String pm1024hhVal;

    @ApiModelProperty("PM25 값")
    @JsonProperty("pm25_val")
    private String pm25Val;

    @ApiModelProperty("PM25 24시간 값")
    @JsonProperty("pm25_24hh_val")
    private String pm2524hhVal;

    @ApiModelProperty("통합 대기 값")
    @JsonProperty("intg_atmp_val")
    private String intgAtmpVal;

    @ApiModelProperty("통합 대기 등급")
    @JsonProperty("intg_atmp_grad")
    private String intgAtmpGrad;

    @ApiModelProperty("SO2 등급")
    @JsonProperty("so2_grad")
    private String so2Grad;

    @ApiModelProperty("CO 등급")
    @JsonProperty("co_grad")
    private String coGrad;

    @ApiModelProperty("O3 등급")
    @JsonProperty("o3_grad")
    private String o3Grad;

    @ApiModelProperty("NO2 등급")
    @JsonProperty("no2_grad")
    private String no2Grad;

    @ApiModelProperty("PM10 24시간 등급")
    @JsonProperty("pm10_24hh_grad")
    private String pm1024hhGrad;

    @ApiModelProperty("PM25 24시간 등급")
    @JsonProperty("pm25_24hh_grad")
    private String pm2524hhGrad;

    @ApiModelProperty("PM10 1시간 등급")
    @JsonProperty("pm10_1hh_grad")
    private String pm101hhGrad;

    @ApiModelProperty("PM25 1시간 등급")
    @JsonProperty("pm25_1hh_grad")
    private String pm251hhGrad;

    @ApiModelProperty("갱신 일시")
    @JsonProperty("updt_dt")
    private String updtDt;

    @ApiModelProperty("측정소 명")
    @JsonProperty("atmp_sttn_nm")
    private String atmpSttnNm;

    /**
     * The description fields below are meant to be filled by setGradDesc rather than supplied
     * directly, and they are serialized like any other field.
     */
    @ApiModelProperty("통합 대기 등급 설명")
    @JsonProperty("intg_atmp_grad_desc")
    private String intgAtmpGradDesc;

    @ApiModelProperty("SO2 등급 설명")
    @JsonProperty("so2_grad_desc")
    private String so2GradDesc;

    @ApiModelProperty("CO 등급 설명")
    @JsonProperty("co_grad_desc")
    private String coGradDesc;

    @ApiModelProperty("O3 등급 설명")
    @JsonProperty("o3_grad_desc")
    private String o3GradDesc;

    @ApiModelProperty("NO2 등급 설명")
    @JsonProperty("no2_grad_desc")
    private String no2GradDesc;

    @ApiModelProperty("PM10 24시간 등급 설명")
    @JsonProperty("pm10_24hh_grad_desc")
    private String pm1024hhGradDesc;

    @ApiModelProperty("PM25 24시간 등급 설명")
    @JsonProperty("pm25_24hh_grad_desc")
    private String pm2524hhGradDesc;

    @ApiModelProperty("PM10 1시간 등급 설명")
    @JsonProperty("pm10_1hh_grad_desc")
    private String pm101hhGradDesc;

    @ApiModelProperty("PM25 1시간 등급 설명")
    @JsonProperty("pm25_1hh_grad_desc")
    private String pm251hhGradDesc;

    /**
     * Compares the code with the literals "1" to "4" using the null-safe StringUtils.equals. For
     * example, "3" returns "나쁨". A null code, "0", "5" or a padded " 1" all fall through to the
     * default "진행중".
     */
    public String getGradDesc(String grad) {
        if (StringUtils.equals("1", grad)) {
            return "좋음";
        } else if (StringUtils.equals("2", grad)) {
            return "보통";
        } else if (StringUtils.equals("3", grad)) {
            return "나쁨";
        } else if (StringUtils.equals("4", grad)) {
            return "매우나쁨";
        }
        return "진행중";
    }

    /**
     * Overwrites all nine descriptions from the current grade codes, so calling it again after a
     * grade changes refreshes them. Grades that were never set, such as those left null by the
     * builder, each yield "진행중".
     */
    public void setGradDesc() {
        this.intgAtmpGradDesc = this.getGradDesc(this.intgAtmpGrad);
        this.so2GradDesc = this.getGradDesc(this.so2Grad);
        this.coGradDesc = this.getGradDesc(this.coGrad);
        this.o3GradDesc = this.getGradDesc(this.o3Grad);
        this.no2GradDesc = this.getGradDesc(this.no2Grad);
        this.pm1024hhGradDesc = this.getGradDesc(this.pm1024hhGrad);
        this.pm2524hhGradDesc = this.getGradDesc(this.pm2524hhGrad);
        this.pm101hhGradDesc = this.getGradDesc(this.pm101hhGrad);
        this.pm251hhGradDesc = this.getGradDesc(this.pm251hhGrad);
    }
}
