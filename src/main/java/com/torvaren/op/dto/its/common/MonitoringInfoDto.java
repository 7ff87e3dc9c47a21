/*
 * Carries one monitoring screen entry (a sequence, a controller number and a display mode) between
 * snake_case JSON and Java. Jackson creates it with the no-arg constructor and the annotated
 * setters, so a missing view_mode stays 0. The nested builder passes every value through the
 * three-argument constructor, so a view_mode never set on it arrives as null. The constraints are
 * checked only when something runs Bean Validation on the object, and null values pass @Positive
 * and @PositiveOrZero.
 */
package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Positive;
import javax.validation.constraints.PositiveOrZero;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@NoArgsConstructor
@EqualsAndHashCode
@ApiModel("MonitoringInfoDto(모니터링 화면 정보)")
public class MonitoringInfoDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "모니터링순서, Nullable = N, NUMBER(3)")
    @JsonProperty("monitoring_seq")
    @Positive
    private Integer monitoringSeq;

    @ApiModelProperty(value = "제어기번호, Nullable = N, NUMBER(10)")
    @JsonProperty("ctlr_nmbr")
    @Positive
    private Long ctlrNmbr;

    /**
     * The default of 0 holds only for objects made by the no-arg constructor; the three-argument
     * constructor overwrites it with whatever it gets, null included.
     */
    @ApiModelProperty(value = "화면에 보여지는 방식(0:기본,1:화면맞춤)), Nullable = Y, NUMBER(1)")
    @JsonProperty("view_mode")
    @PositiveOrZero
    private Integer viewMode = 0;

    /**
     * Copies the values as given with no null or range checks; build() relies on this, so
     * validation is left to the caller.
     */
    public MonitoringInfoDto(Integer monitoring_seq, Long ctlr_nmbr, Integer view_mode) {
        this.monitoringSeq = monitoring_seq;
        this.ctlrNmbr = ctlr_nmbr;
        this.viewMode = view_mode;
    }

    public static MonitoringInfoDto.MonitoringInfoDtoBuilder builder() {
        return new MonitoringInfoDto.MonitoringInfoDtoBuilder();
    }

    public Integer getMonitoringSeq() {
        return monitoringSeq;
    }

    public Long getCtlrNmbr() {
        return ctlrNmbr;
    }

    public Integer getViewMode() {
        return viewMode;
    }

    /**
     * Binding the JSON key on each setter lets Jackson fill the field from snake_case input.
     */
    @JsonProperty("monitoring_seq")
    public void setMonitoringSeq(Integer monitoringSeq) {
        this.monitoringSeq = monitoringSeq;
    }

    @JsonProperty("ctlr_nmbr")
    public void setCtlrNmbr(Long ctlrNmbr) {
        this.ctlrNmbr = ctlrNmbr;
    }

    @JsonProperty("view_mode")
    public void setViewMode(Integer viewMode) {
        this.viewMode = viewMode;
    }

    /**
     * Holds values set in any order and passes them unchanged to the constructor in build(). Each
     * setter-style method returns this same builder for chaining, and one builder can be built
     * more than once.
     */
    public static class MonitoringInfoDtoBuilder {
        private Integer monitoring_seq;
        private Long ctlr_nmbr;
        private Integer view_mode;

        MonitoringInfoDtoBuilder() {
        }

        public MonitoringInfoDto.MonitoringInfoDtoBuilder monitoring_seq(Integer monitoring_seq) {
            this.monitoring_seq = monitoring_seq;
            return this;
        }

        public MonitoringInfoDto.MonitoringInfoDtoBuilder ctlr_nmbr(Long ctlr_nmbr) {
            this.ctlr_nmbr = ctlr_nmbr;
            return this;
        }

        public MonitoringInfoDto.MonitoringInfoDtoBuilder view_mode(Integer view_mode) {
            this.view_mode = view_mode;
            return this;
        }

        /**
         * For example, builder().monitoring_seq(1).ctlr_nmbr(5L).build() gives viewMode null, not
         * 0, because the unset builder field is null.
         */
        public MonitoringInfoDto build() {
            return new MonitoringInfoDto(this.monitoring_seq, this.ctlr_nmbr, this.view_mode);
        }

        public String toString() {
            return "MonitoringInfoDto.MonitoringInfoDtoBuilder(monitoring_seq=" + this.monitoring_seq + ", ctlr_nmbr=" + this.ctlr_nmbr + ", view_mode=" + this.view_mode + ")";
        }
    }
}
