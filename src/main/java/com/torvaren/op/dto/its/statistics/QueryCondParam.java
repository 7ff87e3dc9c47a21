/*
 * Base for query parameters, holding a table name and a date display format. @JsonIgnore and
 * hidden=true keep both out of JSON and Swagger, so code must set them through the setters.
 */
package com.torvaren.op.dto.its.statistics;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class QueryCondParam {
    //테이블명
    @ApiModelProperty(value="Table Name", notes = "Table Name", hidden = true)
    @JsonIgnore
    private String TABLE_NAME;

    //날짜 표시 포맷
    @ApiModelProperty(value="Select Date Column Display Format", notes = "Date Column Format", hidden = true)
    @JsonIgnore
    private String DATE_COL_FMT;

}
