/*
 * Looks up traffic pattern rows for a date range and lists the day-of-week types. For a pattern
 * query, the pattern type and interval choose one of six tables. The table name is written into
 * the condition object, which is then passed to the mapper query for that type. The day-type list
 * comes from the common codes of class "DTW", keeping only the enabled entries. The two methods
 * share nothing but the injected mapper and code service.
 */
package com.torvaren.op.service.its.analysis;

import com.torvaren.op.dao.mapper.its.analysis.PtrnDataMapper;
import com.torvaren.op.dto.its.analysis.PtrnDataDto;
import com.torvaren.op.dto.its.analysis.PtrnDataDto.PtrnDataDayType;
import com.torvaren.op.dto.its.analysis.PtrnDataParam;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.service.its.code.TbCmmnCdService;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
@Slf4j
public class PtrnDataService {
	private final PtrnDataMapper mapper;
	private final TbCmmnCdService cmmnCdService;

    /**
     * =============================================================================================================
     * Description : PTRN_TYPE(LINK/IFSC/ROAD)과 PTRN_DATA(5M/15M)에 따라 패턴 테이블을 정해서 값을 가져온다.
     * =============================================================================================================
     */
    public List<PtrnDataDto> findAllByDateRange(PtrnDataParam cond) throws NoSuchElementException {
        // Type and interval are compared case-insensitively, so "link"/"5m" match. The caller's
        // condition object is changed in place and keeps TABLE_NAME after the call.
        if ("LINK".equalsIgnoreCase(cond.getPTRN_TYPE())) {
            if ("5M".equalsIgnoreCase(cond.getPTRN_DATA())) {
                // Only "5M" picks the 5-minute table. Any other interval, including null or "30M",
                // falls to the 15-minute table; for example, type "road" with a null interval
                // gives TB_ROAD_15M_PTRN.
                cond.setTABLE_NAME("TB_LINK_5M_PTRN");
            } else {
                cond.setTABLE_NAME("TB_LINK_15M_PTRN");
            }
            return mapper.findAllByDateRangeLINK(cond);
        } else if ("IFSC".equalsIgnoreCase(cond.getPTRN_TYPE())) {
            if ("5M".equalsIgnoreCase(cond.getPTRN_DATA())) {
                cond.setTABLE_NAME("TB_IFSC_5M_PTRN");
            } else {
                cond.setTABLE_NAME("TB_IFSC_15M_PTRN");
            }
            return mapper.findAllByDateRangeIFSC(cond);
        } else if ("ROAD".equalsIgnoreCase(cond.getPTRN_TYPE())) {
            if ("5M".equalsIgnoreCase(cond.getPTRN_DATA())) {
                cond.setTABLE_NAME("TB_ROAD_5M_PTRN");
            } else {
                cond.setTABLE_NAME("TB_ROAD_15M_PTRN");
            }
            return mapper.findAllByDateRangeROAD(cond);
        } else {
            // A null or unrecognised type, such as "NODE", ends here with no query run, and the
            // message carries the whole condition.
            throw new NoSuchElementException("요청 파라미터가 잘못 됐습니다: " + cond.toString());
        }
    }
    
    /**
     * =============================================================================================================
     * Description : 요일을 구분할 수 있는 값들을 공통코드에서 가져온다.
     * =============================================================================================================
     */
    @Transactional(readOnly = true)
    public List<PtrnDataDayType> findAllDayType() {
    	List<PtrnDataDayType> result = new ArrayList<>();
    	
    	List<TbCmmnCdDto> data = cmmnCdService.findAllByCmmnClsfCd("DTW");
    	
    	// A null code list gives an empty result instead of an exception.
    	if(data != null) {
    		data.forEach(v -> {
    			// Writing "Y".equals(...) skips entries whose use flag is null or "N" without
    			// throwing.
    			if("Y".equals(v.getUseYn())) {
    				result.add(new PtrnDataDayType(v));
    			}
    		});
    	}
    	
    	return result;
    }
}
