/*
 * Serves traffic statistics over HTTP GET under /api/statistics/traffic in three endpoint
 * families: term, hour and spec. Each family covers links, information sections (IFSC) and roads
 * at 15-minute and hourly granularity, and term also covers days, months and years. Each handler
 * widens its coarse date or hour parameters into full-width bounds by appending fixed digit
 * suffixes, then passes them with the entity ID to the service for its family. Term handlers call
 * serviceTerm, hour handlers call serviceHour and spec handlers call serviceSpec. The controller
 * holds no state besides these three services and returns their lists unchanged as JSON.
 */
package com.torvaren.op.controller.its.statistics;

import com.torvaren.op.dto.its.statistics.TrafficStatDto;
import com.torvaren.op.service.its.statistics.TrafficHourStatisticsService;
import com.torvaren.op.service.its.statistics.TrafficSpecStatisticsService;
import com.torvaren.op.service.its.statistics.TrafficTermStatisticsService;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every handler here has the same shape: pad the bounds, delegate, return. Every parameter except
 * the unannotated day lists is marked required, and Spring rejects a request that omits one before
 * the handler body runs.
 */
@Slf4j
@RestController
@RequestMapping("/api/statistics/traffic")
@Api(tags = "03.통계-1.소통정보통계")
@RequiredArgsConstructor
public class TrafficStatisticsController {
	/**
	 * Handles every /term request; its methods take the widened from and to bounds first and the
	 * entity ID last.
	 */
	private final TrafficTermStatisticsService serviceTerm;
	/**
	 * Handles every /hour request; its methods take a widened day range, then a separate widened
	 * hour band, then the ID.
	 */
	private final TrafficHourStatisticsService serviceHour;
	/**
	 * Handles every /spec request; its methods take only an hour band and the raw list of days,
	 * with no day range.
	 */
	private final TrafficSpecStatisticsService serviceSpec;

	/**
	 * Range query on 15-minute link statistics between two hours. FROM_DT and TO_DT must be ten
	 * digits (YYYYMMDDHH24) for the padded bounds to come out as 14-digit date-time values.
	 */
	@ApiOperation(value = "기간검색-링크 15분(TB_LINK_15M_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/link-15m", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllLink15MTerm(
			@ApiParam(name = "LINK_ID", value = "링크 ID", example = "2280168600", required = true) @RequestParam String LINK_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24)", example = "2021120100", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24)", example = "2021120102", required = true) @RequestParam String TO_DT) {
		// Start of the first hour: "2021120100" + "0000" gives "20211201000000", midnight on the
		// first requested day.
		String fromDt = FROM_DT + "0000";
		// The last minute and second of TO_DT's hour are appended so the whole final hour falls
		// inside the range: "2021120102" + "5959" gives "20211201025959".
		String toDt = TO_DT + "5959";

		// The bounds come before the ID, the reverse of the request parameter order; every term
		// method uses this order.
		return serviceTerm.findAllLink15M(fromDt, toDt, LINK_ID);
	}

	/**
	 * Hourly link range with the same widening as the 15-minute case; with the example inputs the
	 * bounds are "20211201000000" and "20211201025959".
	 */
	@ApiOperation(value = "기간검색-링크 시간(TB_LINK_HH_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/link-hh", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllLinkHHTerm(
			@ApiParam(name = "LINK_ID", value = "링크 ID", example = "2280168600", required = true) @RequestParam String LINK_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24)", example = "2021120100", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24)", example = "2021120102", required = true) @RequestParam String TO_DT) {
		// Same suffixes as the 15-minute handler, so both granularities produce bounds of the same
		// 14-digit form.
		String fromDt = FROM_DT + "0000";
		String toDt = TO_DT + "5959";

		return serviceTerm.findAllLinkHH(fromDt, toDt, LINK_ID);
	}

	/**
	 * Range query over whole days; FROM_DT and TO_DT are eight digits (YYYYMMDD).
	 */
	@ApiOperation(value = "기간검색-링크 일(TB_LINK_DD_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/link-dd", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllLinkDDTerm(
			@ApiParam(name = "LINK_ID", value = "링크 ID", example = "2280168600", required = true) @RequestParam String LINK_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String TO_DT) {
		// "20211201" + "000000" gives "20211201000000", the first second of the start day.
		String fromDt = FROM_DT + "000000";
		// Appending the day's last second makes a single-day request span the whole day: FROM_DT =
		// TO_DT = "20211201" gives "20211201000000" to "20211201235959" rather than a single
		// instant.
		String toDt = TO_DT + "235959";

		return serviceTerm.findAllLinkDD(fromDt, toDt, LINK_ID);
	}

	/**
	 * Range query over whole months; FROM_DT and TO_DT are six digits (YYYYMM).
	 */
	@ApiOperation(value = "기간검색-링크 월(TB_LINK_MN_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/link-mn", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllLinkMNTerm(
			@ApiParam(name = "LINK_ID", value = "링크 ID", example = "2280168600", required = true) @RequestParam String LINK_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작월(YYYYMM)", example = "202112", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료월(YYYYMM)", example = "202112", required = true) @RequestParam String TO_DT) {
		// Day "01" plus midnight completes the start: "202112" + "01000000" gives
		// "20211201000000".
		String fromDt = FROM_DT + "01000000";
		// A fixed suffix cannot end the range because a month's last day is 28, 29, 30 or 31.
		// ItsUtils.getLastDayOfMonth receives TO_DT, and the last second of the day is appended to
		// its result.
		String toDt = ItsUtils.getLastDayOfMonth(TO_DT) + "235959";

		return serviceTerm.findAllLinkMN(fromDt, toDt, LINK_ID);
	}

	/**
	 * Range query over whole years; FROM_DT and TO_DT are four digits (YYYY).
	 */
	@ApiOperation(value = "기간검색-링크 년(TB_LINK_YY_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/link-yy", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllLinkYYTerm(
			@ApiParam(name = "LINK_ID", value = "링크 ID", example = "2280168600", required = true) @RequestParam String LINK_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작연도(YYYY)", example = "2021", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료연도(YYYY)", example = "2021", required = true) @RequestParam String TO_DT) {
		// January 1st at midnight: "2021" + "0101000000" gives "20210101000000".
		String fromDt = FROM_DT + "0101000000";
		// December always has 31 days, so a fixed suffix is enough here, unlike the month case:
		// "2021" + "1231235959" gives "20211231235959".
		String toDt = TO_DT + "1231235959";

		return serviceTerm.findAllLinkYY(fromDt, toDt, LINK_ID);
	}

	/**
	 * IFSC 15-minute range. Padding and argument order match the link version; only the ID
	 * parameter and the service method differ.
	 */
	@ApiOperation(value = "기간검색-정보제공구간 15분(TB_IFSC_15M_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/ifsc-15m", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllIfsc15MTerm(
			@ApiParam(name = "IFSC_ID", value = "정보제공구간 ID", example = "2200000259", required = true) @RequestParam String IFSC_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24)", example = "2021120100", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24)", example = "2021120102", required = true) @RequestParam String TO_DT) {
		// An hour-width FROM_DT and TO_DT become the first and last second of their hours, as in
		// the link case.
		String fromDt = FROM_DT + "0000";
		String toDt = TO_DT + "5959";

		return serviceTerm.findAllIfsc15M(fromDt, toDt, IFSC_ID);
	}

	/**
	 * Hourly IFSC range; with the example inputs the bounds are "20211201000000" and
	 * "20211201025959".
	 */
	@ApiOperation(value = "기간검색-정보제공구간 시간(TB_IFSC_HH_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/ifsc-hh", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllIfscHHTerm(
			@ApiParam(name = "IFSC_ID", value = "정보제공구간 ID", example = "2200000259", required = true) @RequestParam String IFSC_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24)", example = "2021120100", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24)", example = "2021120102", required = true) @RequestParam String TO_DT) {
		String fromDt = FROM_DT + "0000";
		String toDt = TO_DT + "5959";

		return serviceTerm.findAllIfscHH(fromDt, toDt, IFSC_ID);
	}

	/**
	 * Daily IFSC range. Putting one date in both fields gives a full-day window, as in the link
	 * case.
	 */
	@ApiOperation(value = "기간검색-정보제공구간 일(TB_IFSC_DD_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/ifsc-dd", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllIfscDDTerm(
			@ApiParam(name = "IFSC_ID", value = "정보제공구간 ID", example = "2200000259", required = true) @RequestParam String IFSC_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String TO_DT) {
		// Each day bound is widened to its first and last second: "20211201" gives
		// "20211201000000" and "20211201235959".
		String fromDt = FROM_DT + "000000";
		String toDt = TO_DT + "235959";

		return serviceTerm.findAllIfscDD(fromDt, toDt, IFSC_ID);
	}

	/**
	 * Monthly IFSC range; the start is the first of FROM_DT's month and the end comes from the
	 * last-day helper.
	 */
	@ApiOperation(value = "기간검색-정보제공구간 월(TB_IFSC_MN_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/ifsc-mn", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllIfscMNTerm(
			@ApiParam(name = "IFSC_ID", value = "정보제공구간 ID", example = "2200000259", required = true) @RequestParam String IFSC_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작월(YYYYMM)", example = "202112", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료월(YYYYMM)", example = "202112", required = true) @RequestParam String TO_DT) {
		String fromDt = FROM_DT + "01000000";
		// The end depends on the month length through ItsUtils.getLastDayOfMonth, as in the link
		// month handler.
		String toDt = ItsUtils.getLastDayOfMonth(TO_DT) + "235959";

		return serviceTerm.findAllIfscMN(fromDt, toDt, IFSC_ID);
	}

	/**
	 * Yearly IFSC range, spanning January 1st of FROM_DT through December 31st of TO_DT.
	 */
	@ApiOperation(value = "기간검색-정보제공구간 년(TB_IFSC_YY_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/ifsc-yy", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllIfscYYTerm(
			@ApiParam(name = "IFSC_ID", value = "정보제공구간 ID", example = "2200000259", required = true) @RequestParam String IFSC_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작연도(YYYY)", example = "2021", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료연도(YYYY)", example = "2021", required = true) @RequestParam String TO_DT) {
		String fromDt = FROM_DT + "0101000000";
		String toDt = TO_DT + "1231235959";

		return serviceTerm.findAllIfscYY(fromDt, toDt, IFSC_ID);
	}

	/**
	 * Road 15-minute range. Padding and argument order match the link and IFSC versions, with
	 * ROAD_ID as the key.
	 */
	@ApiOperation(value = "기간검색-도로 15분(TB_ROAD_15M_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/road-15m", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllRoad15MTerm(
			@ApiParam(name = "ROAD_ID", value = "도로 ID", example = "3200000023", required = true) @RequestParam String ROAD_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24)", example = "2021120100", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24)", example = "2021120102", required = true) @RequestParam String TO_DT) {
		String fromDt = FROM_DT + "0000";
		String toDt = TO_DT + "5959";

		return serviceTerm.findAllRoad15M(fromDt, toDt, ROAD_ID);
	}

	/**
	 * Hourly road range; "2021120100" to "2021120102" becomes "20211201000000" to
	 * "20211201025959".
	 */
	@ApiOperation(value = "기간검색-도로 시간(TB_ROAD_HH_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/road-hh", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllRoadHHTerm(
			@ApiParam(name = "ROAD_ID", value = "도로 ID", example = "3200000023", required = true) @RequestParam String ROAD_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24)", example = "2021120100", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24)", example = "2021120102", required = true) @RequestParam String TO_DT) {
		String fromDt = FROM_DT + "0000";
		String toDt = TO_DT + "5959";

		return serviceTerm.findAllRoadHH(fromDt, toDt, ROAD_ID);
	}

	/**
	 * Daily road range; each date is widened to cover the whole day.
	 */
	@ApiOperation(value = "기간검색-도로 일(TB_ROAD_DD_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/road-dd", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllRoadDDTerm(
			@ApiParam(name = "ROAD_ID", value = "도로 ID", example = "3200000023", required = true) @RequestParam String ROAD_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String TO_DT) {
		String fromDt = FROM_DT + "000000";
		String toDt = TO_DT + "235959";

		return serviceTerm.findAllRoadDD(fromDt, toDt, ROAD_ID);
	}

	/**
	 * Monthly road range with a six-digit YYYYMM input.
	 */
	@ApiOperation(value = "기간검색-도로 월(TB_ROAD_MN_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/road-mn", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllRoadMNTerm(
			@ApiParam(name = "ROAD_ID", value = "도로 ID", example = "3200000023", required = true) @RequestParam String ROAD_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작월(YYYYMM)", example = "202112", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료월(YYYYMM)", example = "202112", required = true) @RequestParam String TO_DT) {
		String fromDt = FROM_DT + "01000000";
		// The end relies on ItsUtils.getLastDayOfMonth, as in the other month handlers, because
		// month lengths vary.
		String toDt = ItsUtils.getLastDayOfMonth(TO_DT) + "235959";

		return serviceTerm.findAllRoadMN(fromDt, toDt, ROAD_ID);
	}

	/**
	 * Yearly road range; "2021" to "2021" becomes "20210101000000" to "20211231235959".
	 */
	@ApiOperation(value = "기간검색-도로 년(TB_ROAD_YY_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/term/road-yy", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllRoadYYTerm(
			@ApiParam(name = "ROAD_ID", value = "도로 ID", example = "3200000023", required = true) @RequestParam String ROAD_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작연도(YYYY)", example = "2021", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료연도(YYYY)", example = "2021", required = true) @RequestParam String TO_DT) {
		String fromDt = FROM_DT + "0101000000";
		String toDt = TO_DT + "1231235959";

		return serviceTerm.findAllRoadYY(fromDt, toDt, ROAD_ID);
	}

	/**
	 * Time-of-day query: a day range plus an hour band. FROM_DT and TO_DT are YYYYMMDD, and
	 * FROM_HH and TO_HH are two-digit hours (HH24).
	 */
	@ApiOperation(value = "시간대검색-링크 15분(TB_LINK_15M_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/hour/link-15m", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllLink15MHour(
			@ApiParam(name = "LINK_ID", value = "링크 ID", example = "2280168600", required = true) @RequestParam String LINK_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String TO_DT,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH) {
		// The day range is widened exactly as in the daily term query, so both end days are
		// included in full.
		String fromDt = FROM_DT + "000000";
		String toDt = TO_DT + "235959";
		// The band start becomes six digits in HHMISS form: "00" + "0000" gives "000000".
		String fromHh = FROM_HH + "0000";
		// The band end gets the hour's last minute and second: "23" + "5959" gives "235959", so
		// the example band is the whole day. Inputs of "07" and "09" would give "070000" to
		// "095959", three whole hours.
		String toHh = TO_HH + "5959";

		// The day bounds come before the band bounds, then the ID. All four are Strings, so
		// swapping the pairs would compile but pass the wrong values.
		return serviceHour.findAllLink15M(fromDt, toDt, fromHh, toHh, LINK_ID);
	}

	/**
	 * Hourly link data filtered by day range and hour band, widened the same way as the 15-minute
	 * version.
	 */
	@ApiOperation(value = "시간대검색-링크 시간(TB_LINK_HH_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/hour/link-hh", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllLinkHHHour(
			@ApiParam(name = "LINK_ID", value = "링크 ID", example = "2280168600", required = true) @RequestParam String LINK_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String TO_DT,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH) {
		String fromDt = FROM_DT + "000000";
		String toDt = TO_DT + "235959";
		String fromHh = FROM_HH + "0000";
		String toHh = TO_HH + "5959";

		return serviceHour.findAllLinkHH(fromDt, toDt, fromHh, toHh, LINK_ID);
	}

	/**
	 * IFSC 15-minute data by day range and hour band; the padding matches the link handler.
	 */
	@ApiOperation(value = "시간대검색-정보제공구간 15분(TB_IFSC_15M_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/hour/ifsc-15m", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllIfsc15MHour(
			@ApiParam(name = "IFSC_ID", value = "정보제공구간 ID", example = "2200000259", required = true) @RequestParam String IFSC_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String TO_DT,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH) {
		// The same four widenings as the link hour handler; only the service method and the ID
		// differ.
		String fromDt = FROM_DT + "000000";
		String toDt = TO_DT + "235959";
		String fromHh = FROM_HH + "0000";
		String toHh = TO_HH + "5959";

		return serviceHour.findAllIfsc15M(fromDt, toDt, fromHh, toHh, IFSC_ID);
	}

	/**
	 * Hourly IFSC data by day range and hour band.
	 */
	@ApiOperation(value = "시간대검색-정보제공구간 시간(TB_IFSC_HH_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/hour/ifsc-hh", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllIfscHHHour(
			@ApiParam(name = "IFSC_ID", value = "정보제공구간 ID", example = "2200000259", required = true) @RequestParam String IFSC_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String TO_DT,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH) {
		String fromDt = FROM_DT + "000000";
		String toDt = TO_DT + "235959";
		String fromHh = FROM_HH + "0000";
		String toHh = TO_HH + "5959";

		return serviceHour.findAllIfscHH(fromDt, toDt, fromHh, toHh, IFSC_ID);
	}

	/**
	 * Road 15-minute data by day range and hour band.
	 */
	@ApiOperation(value = "시간대검색-도로 15분(TB_ROAD_15M_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/hour/road-15m", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllRoad15MHour(
			@ApiParam(name = "ROAD_ID", value = "도로 ID", example = "3200000023", required = true) @RequestParam String ROAD_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String TO_DT,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH) {
		String fromDt = FROM_DT + "000000";
		String toDt = TO_DT + "235959";
		String fromHh = FROM_HH + "0000";
		String toHh = TO_HH + "5959";

		return serviceHour.findAllRoad15M(fromDt, toDt, fromHh, toHh, ROAD_ID);
	}

	/**
	 * Hourly road data by day range and hour band; the inputs are padded as in the other hour
	 * handlers.
	 */
	@ApiOperation(value = "시간대검색-도로 시간(TB_ROAD_HH_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/hour/road-hh", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllRoadHHHour(
			@ApiParam(name = "ROAD_ID", value = "도로 ID", example = "3200000023", required = true) @RequestParam String ROAD_ID,
			@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String FROM_DT,
			@ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String TO_DT,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH) {
		String fromDt = FROM_DT + "000000";
		String toDt = TO_DT + "235959";
		String fromHh = FROM_HH + "0000";
		String toHh = TO_HH + "5959";

		return serviceHour.findAllRoadHH(fromDt, toDt, fromHh, toHh, ROAD_ID);
	}

	/**
	 * Specific-day query: only the hour band is padded, and the days arrive as a list of strings.
	 * Spring fills day from repeated day parameters or from a single comma-separated value.
	 */
	@ApiOperation(value = "지정시각검색-링크 15분(TB_LINK_15M_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/spec/link-15m", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllLink15MSpec(
			@ApiParam(name = "LINK_ID", value = "링크 ID", example = "2280168600", required = true) @RequestParam String LINK_ID,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH,
			@ApiParam(name = "day", value = "지정일 목록", example = "[20210107,20210107]", required = true) @RequestParam List<String> day) {
		// The band is padded as in the hour endpoints: "00" becomes "000000" and "23" becomes
		// "235959".
		String fromHh = FROM_HH + "0000";
		String toHh = TO_HH + "5959";

		// day is passed on as received, with no padding or reordering here, so its entries must
		// already be in the form the service expects.
		return serviceSpec.findAllLink15M(fromHh, toHh, day, LINK_ID);
	}

	/**
	 * Hourly link data for the listed days within the hour band; day is bound the same way as in
	 * the 15-minute handler.
	 */
	@ApiOperation(value = "지정시각검색-링크 시간(TB_LINK_HH_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/spec/link-hh", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllLinkHHSpec(
			@ApiParam(name = "LINK_ID", value = "링크 ID", example = "2280168600", required = true) @RequestParam String LINK_ID,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH,
			@RequestParam List<String> day) {
		String fromHh = FROM_HH + "0000";
		String toHh = TO_HH + "5959";

		// Band first, then the day list, then the ID: the same argument order as every spec
		// method.
		return serviceSpec.findAllLinkHH(fromHh, toHh, day, LINK_ID);
	}

	/**
	 * IFSC 15-minute data for specific days within an hour band.
	 */
	@ApiOperation(value = "지정시각검색-정보제공구간 15분(TB_IFSC_15M_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/spec/ifsc-15m", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllIfsc15MSpec(
			@ApiParam(name = "IFSC_ID", value = "정보제공구간 ID", example = "2200000259", required = true) @RequestParam String IFSC_ID,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH,
			@RequestParam List<String> day) {
		String fromHh = FROM_HH + "0000";
		String toHh = TO_HH + "5959";

		return serviceSpec.findAllIfsc15M(fromHh, toHh, day, IFSC_ID);
	}

	/**
	 * Hourly IFSC data for specific days within an hour band.
	 */
	@ApiOperation(value = "지정시각검색-정보제공구간 시간(TB_IFSC_HH_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/spec/ifsc-hh", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllIfscHHSpec(
			@ApiParam(name = "IFSC_ID", value = "정보제공구간 ID", example = "2200000259", required = true) @RequestParam String IFSC_ID,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH,
			@RequestParam List<String> day) {
		String fromHh = FROM_HH + "0000";
		String toHh = TO_HH + "5959";

		return serviceSpec.findAllIfscHH(fromHh, toHh, day, IFSC_ID);
	}

	/**
	 * Road 15-minute data for specific days within an hour band.
	 */
	@ApiOperation(value = "지정시각검색-도로 15분(TB_ROAD_15M_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/spec/road-15m", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllRoad15MSpec(
			@ApiParam(name = "ROAD_ID", value = "도로 ID", example = "3200000023", required = true) @RequestParam String ROAD_ID,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH,
			@RequestParam List<String> day) {
		String fromHh = FROM_HH + "0000";
		String toHh = TO_HH + "5959";

		return serviceSpec.findAllRoad15M(fromHh, toHh, day, ROAD_ID);
	}

	/**
	 * Hourly road data for specific days within an hour band; the band is widened the same way as
	 * in every spec handler.
	 */
	@ApiOperation(value = "지정시각검색-도로 시간(TB_ROAD_HH_STAT)", response = TrafficStatDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/spec/road-hh", produces = "application/json; charset=utf8")
	public List<TrafficStatDto> findAllRoadHHSpec(
			@ApiParam(name = "ROAD_ID", value = "도로 ID", example = "3200000023", required = true) @RequestParam String ROAD_ID,
			@ApiParam(name = "FROM_HH", value = "시작시간대(HH24)", example = "00", required = true) @RequestParam String FROM_HH,
			@ApiParam(name = "TO_HH", value = "종료시간대(HH24)", example = "23", required = true) @RequestParam String TO_HH,
			@RequestParam List<String> day) {
		String fromHh = FROM_HH + "0000";
		String toHh = TO_HH + "5959";

		return serviceSpec.findAllRoadHH(fromHh, toHh, day, ROAD_ID);
	}

}
