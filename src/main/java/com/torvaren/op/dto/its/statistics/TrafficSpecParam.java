/*
 * Holds an ID, an hour range and a list of statistic days for querying at set times, plus the
 * inherited table name and date format; the constructor widens two-digit hours to HHMMSS.
 */
package com.torvaren.op.dto.its.statistics;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ApiModel(description = "지정시각검색 파라미터")
@Getter
@Setter
@ToString
public class TrafficSpecParam extends QueryCondParam {
    //Table 명 규격에 영향을 주는 정보.
    private String ID;

    //시간대의 시작
    private String FROM_HM;
    //시간대의 끝
    private String TO_HM;

    private List<String> statDays;

    public TrafficSpecParam(
            final String ID
            , final String FROM_HM
            , final String TO_HM
            , final List<String> statDays
    ) {
        this.ID = ID;
        this.FROM_HM = FROM_HM;
        this.TO_HM = TO_HM;
        this.statDays = statDays;

        //HH(2자리)로 들어오면 HHMMSS로 변경.
        if (this.FROM_HM.length() == 2) this.FROM_HM = this.FROM_HM + "0000";
        // For example, "07" to "09" becomes "070000" to "095959", and a null hour throws
        // NullPointerException.
        if (this.TO_HM.length() == 2) this.TO_HM = this.TO_HM + "5959";
    }
}
