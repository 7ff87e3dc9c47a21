package com.torvaren.op.global;

import com.torvaren.op.config.AppUtils;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.service.its.code.TbCmmnCdService;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Caches TB_CMMN_CD as classification code -> (code -> Code). Lookups are static so callers need
 * no injected instance.
 */
@Component
public class CodeManager {
	private static final Logger log = LoggerFactory.getLogger(CodeManager.class);

	private final TbCmmnCdService cmmnCdService;		// TB_CMMN_CD

	// 교통정보 등급
	public static final String MISS_SPED_GRAD = "LTC0";		// 정체

	// 돌발사항 발생근거
	public static final String INCD_ORGN_IST1 = "IST1";				// 기정보수집기
	public static final String INCD_ORGN_IST2 = "IST2";				// 이동정보수집기(FCD, MobileMaute)
	public static final String INCD_ORGN_IST3 = "IST3";				// 인터넷, PC주행 등
	public static final String INCD_ORGN_IST4 = "IST4";				// VDS
	public static final String INCD_ORGN_IST5 = "IST5";				// 긴급통제
	public static final String INCD_ORGN_IST6 = "IST6";				// 영상감지기
	public static final String INCD_ORGN_IST7 = "IST7";				// ITS 신호장비 CCTV

	// 돌발사항 업데이트 프로세스
	public static final String INCD_PRGR_STEP_ISS1 = "ISS1";	// 돌발사항 발생
	public static final String INCD_PRGR_STEP_ISS2 = "ISS2";	// (외부)기관 연락
	public static final String INCD_PRGR_STEP_ISS3 = "ISS3";	// 현장 조치중
	public static final String INCD_PRGR_STEP_ISS4 = "ISS4";	// 조치완료

	// 돌발사항 COMMON_CODE
	public static final String INCD_CODE_IST = "IST";				// 돌발근거 CODE
	public static final String INCD_CODE_LTCU = "LTCU";				// 혼잡빈도
	public static final String INCD_CODE_ICM = "ICM";				// 돌발사항 CCTV 상태
	public static final String INCD_CODE_IDTU = "IDTU";				// 돌발사항 영향길이
	public static final String INCD_CODE_ACTU = "ACTU";				// 사고영향단위
	public static final String INCD_CODE_CRTU = "CRTU";				// 영향차로수
	public static final String INCD_CODE_EVTU = "EVTU";				// 이벤트 영향길이
	public static final String INCD_CODE_WETU = "WETU";				// 날씨 영향길이
	public static final String INCD_CODE_SRLU = "SRLU";				// 사고영향 길이
	public static final String INCD_CODE_PRTU = "PRTU";				// 주차 영향길이
	public static final String INCD_CODE_RSL = "RSL";				// 긴급출동 통제상세 요청내역
	public static final String INCD_CODE_ISS = "ISS";					// 돌발상태
	public static final String INCD_CODE_DFW = "DFW";				// 날씨코드
	public static final String INCD_CODE_VIT = "VIT";				// 돌발유형
	public static final String INCD_CODE_IDT = "IDT";					// 돌발상세유형
	public static final String INCD_CODE_EDT = "EDT";				// 행사상세 유형
	public static final String INCD_CODE_VRT = "VRT";				// 사고 차량 상세유형

	private static final String defUnknownCode = "X";
	public static final String defUnknownDesc = "UNKNOWN";

	// TB_CMMN_CD (기본적으로 TB_CMMN_CLSF_CD 도 포함하고 있다.)
	// TB_CMMN_CLSF_D 를 입력하면 해당 리스트를 코드값/설명 래코드셋으로 처리함
	public static final String EDTN_CD					= "EDI";		// 판본구분코드
	public static final String DAY_TYPE_CD			= "DTW";		// 요일
	public static final String SYST_STTS_CD			= "SPS";		// SYST_PROC 상태코드
	public static final String CMTR_GRAD_CD			= "LTC";		// 교통정보등급
	public static final String PRCN_SORC			= "CST";		// 처리출처
	public static final String ADJS_SORC			= "MCS";		// 수정출처
	public static final String NODE_TYPE			= "NDT";		// 노드유형
	public static final String ROAD_USE				= "RDU";		// 도로용도
	public static final String ROAD_RANK			= "RDR";		// 도로등급
	public static final String ROAD_TYPE			= "RDT";		// 도로종별
	public static final String MULTI_LINK			= "MLT";		// 다중링크
	public static final String LINK_CONNECT			= "CTR";		// 링크단절
	public static final String REST_VEH				= "PLV";		// 제한차량
	public static final String SECT_GRAD_CD			= "SRT";		// 구간등급
	public static final String DRCT_CD				= "IFD";		// 영향받는 방향
	public static final String HLDY_DAY_CD			= "LHT";		// 특일구분
	public static final String CNCT_INTN_TYPE_CD	= "COT";		// 연계우회유형

	// 수집유형
	public static final String STTS_UNKNOWN			= "-";			// 상태 미확인
	public static final String CMNC_STTS_NORMAL		= "CMS0";		// 정상
	public static final String CMNC_STTS_ERROR		= "CMS1";		// 에러
	/**
	 * Uses the 14-digit yyyyMMddHHmmss form, with the epoch start marking "never collected".
	 */
	public static final String CMNC_STTS_ERROR_DT	= "19700101000000"; // 미수집시간(1970.01.01 00:00:00)

	// 수집 상태코드의 타입
	public static final String CMNC_STTS_CD			= "CMS";		// 통신상태
	public static final String MODL_STTS_CD			= "MOS";		// 모듈작동상태
	public static final String PWER_STTS_CD			= "PWS";		// 전원공급상태
	public static final String DOOR_STTS_CD			= "CDS";		// 제어함 상태
	public static final String FAN_STTS_CD			= "PAS";		// 송풍기작동상태
	public static final String HETR_STTS_CD			= "HTS";		// 히터작동상태

	public static final String DTCT_TYPE_CD			= "ACD";		// 사건감지유형
	public static final String VMS_USAG_TYPE_CD		= "VUT";		// vms사용유형
	public static final String VMS_TYPE_CD			= "VMP";		// vms타입
	public static final String REPT_CNGS_CD			= "RCS";		// 반송상태

	// 시설물 유형코드
	public static final String FCLT_TYPE_CD			= "FTC";		// 시설물의 유형
	public static final String FCLT_FAIL_TYPE_CD	= "FFA";		// 시설물의 고장이력의 고장유형

	// 탐지 상수별 조인을 통하여 설명이 있는 캐쉬 선언
	private static final ConcurrentHashMap<String, HashMap<String, Code>> codes = new ConcurrentHashMap<>();

	@PostConstruct
	void init() {
		load();
	}

	public void load() {
		loadAllCode();
	}

	// 분류코드 하나를 다시 로드한다. 로드시 덮어씌움...
	public static void loadCode(String CMMN_CLSF_CD) {
		// Static, so the service comes from the application context rather than the instance
		// field. The context must already be up.
		TbCmmnCdService cmmnCdService = AppUtils.getBean(TbCmmnCdService.class);

		HashMap<String, Code> codeMap = new HashMap<>();
		List<TbCmmnCdDto> codeList = cmmnCdService.findAllByCmmnClsfCd(CMMN_CLSF_CD);

		// A null list stores an empty map, so every code in this class then resolves to UNKNOWN.
		if (codeList != null) {
			for (TbCmmnCdDto cd : codeList) {
				codeMap.put(cd.getCmmnCd(), new Code(cd.getCmmnCd(), cd.getCmmnCdKorNm(), cd.getCmmnDescEnglNm()));
			}
		}
		// Replaces the whole class, so codes removed from the table disappear, unlike in
		// loadAllCode.
		codes.put(CMMN_CLSF_CD, codeMap);
	}

	// TB_CMMN_CD 전체 Loading
	public void loadAllCode() {
		// Merges into the cache. Classes and codes no longer in the table are never removed, and a
		// repeated class and code pair keeps the last row.
		List<TbCmmnCdDto> codeList = cmmnCdService.findAll();

		for (TbCmmnCdDto cd : codeList) {
			HashMap<String, Code> codeMap = codes.get(cd.getCmmnClsfCd());
			if (codeMap == null) {
				codeMap = new HashMap<>();
				codeMap.put(cd.getCmmnCd(), new Code(cd.getCmmnCd(), cd.getCmmnCdKorNm(), cd.getCmmnDescEnglNm()));
				codes.put(cd.getCmmnClsfCd(), codeMap);
			} else {
				codeMap.put(cd.getCmmnCd(), new Code(cd.getCmmnCd(), cd.getCmmnCdKorNm(), cd.getCmmnDescEnglNm()));
			}
		}
	}

	// TB_CMMN_CD
	public static String getCodeDesc(String CMMN_CLSF_CD, String CMMN_CD) {
		// Example: a known code gives "[CMS0] " plus its description, an unknown code or class
		// gives "[CMS0] UNKNOWN". A null class throws from ConcurrentHashMap.
		HashMap<String, Code> codeMap = codes.get(CMMN_CLSF_CD);
		if (codeMap != null) {
			Code code = codeMap.get(CMMN_CD);
			if (code != null) return "[" + CMMN_CD + "] " + code.getDesc();
		}
		return "[" + CMMN_CD + "] " + defUnknownDesc;
	}

	/**
	 * Same lookup as getCodeDesc without the "[code] " prefix; an unknown code or class gives
	 * "UNKNOWN".
	 */
	public static String getCodeDescShort(String CMMN_CLSF_CD, String CMMN_CD) {
		HashMap<String, Code> codeMap = codes.get(CMMN_CLSF_CD);
		if (codeMap != null) {
			Code code = codeMap.get(CMMN_CD);
			if (code != null) return code.getDesc();
		}
		return defUnknownDesc;
	}

	// 한글 날씨명을 날씨코드로 변환해주는 메소드
	public static String getWeatherCode(String CMMN_CD_KOR_NM) {
		// Linear scan of the weather class for an exact description match; StringUtils.equals
		// treats two nulls as equal. If two codes share a description, HashMap order decides which
		// is returned.
		HashMap<String, Code> codeMap = codes.get(INCD_CODE_DFW);
		if (codeMap != null) {
			for (String key : codeMap.keySet()) {
				Code code = codeMap.get(key);
				if (StringUtils.equals(code.getDesc(), CMMN_CD_KOR_NM)) return code.getCode();
			}
		}
		// Also returned when the weather class is not loaded.
		return "NB0"; // 정보없음
	}

	public CodeManager(final TbCmmnCdService cmmnCdService) {
		this.cmmnCdService = cmmnCdService;
	}

	public TbCmmnCdService getCmmnCdService() {
		return cmmnCdService;
	}
}
