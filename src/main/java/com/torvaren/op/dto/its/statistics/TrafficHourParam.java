package com.torvaren.op.dto.its.statistics;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(description = "시간대검색 파라미터")
@Getter
@Setter
@ToString
public class TrafficHourParam extends QueryCondParam {
	//Table 명 규격에 영향을 주는 정보.
	private String ID;
	
	//체크된 일자의 시작
	private String FROM_DT;
	//체크된 일자의 마지막
	private String TO_DT;
	
	//시간대의 시작
	private String FROM_HM;
	//시간대의 끝
	private String TO_HM;
	
	/**
	 * FROM_HM and TO_HM must be non-null, or the length check throws NullPointerException.
	 */
	public TrafficHourParam(
			String ID
			, String FROM_DT
			, String TO_DT
			, String FROM_HM
			, String TO_HM
	) {
		this.ID = ID;
		this.FROM_DT = FROM_DT;
		this.TO_DT = TO_DT;
		this.FROM_HM = FROM_HM;
		this.TO_HM = TO_HM;

		//HH(2자리)로 들어오면 HHMMSS로 변경.
		if(this.FROM_HM.length() == 2) this.FROM_HM = this.FROM_HM + "0000";
		// A two-digit hour covers the whole hour, e.g. "08" to "09" becomes 080000 to 095959;
		// other lengths stay unchanged.
		if(this.TO_HM.length() == 2) this.TO_HM = this.TO_HM + "5959";
	}
}
