/*
 * Builds per-time statistics of processed traffic for one of four target kinds chosen by
 * OFFR_TYPE. For the chosen kind it first takes the total count of that kind from its own
 * repository and then fetches the date-range rows. It copies three counts and that same total into
 * each DTO, then calls makeOffrCnt on it. Any other OFFR_TYPE returns an empty list without
 * touching a repository.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.repository.its.ifsc.TbIfscRepository;
import com.torvaren.op.dao.repository.its.link.TbLinkRepository;
import com.torvaren.op.dao.repository.its.link.TbTrfcPrcnStatRepository;
import com.torvaren.op.dao.repository.its.road.TbRoadRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsIfscRepository;
import com.torvaren.op.dto.its.analysis.TbTrfcPrcnStatDto;
import com.torvaren.op.dto.its.analysis.TbTrfcPrcnStatInf;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbTrfcPrcnStatService {
    private final TbTrfcPrcnStatRepository repo;
    private final TbLinkRepository linkRepo;
    private final TbIfscRepository ifscRepo;
    private final TbRoadRepository roadRepo;
    private final TbVmsIfscRepository vmsIfscRepo;

    /**
     * Matching is case-insensitive, so "link" and "LINK" choose the same branch. A null OFFR_TYPE
     * matches nothing and falls through to the empty return.
     */
    public List<TbTrfcPrcnStatDto> findAllByDateRange(String OFFR_TYPE, String fromDt, String toDt) {
        List<TbTrfcPrcnStatDto> result = new ArrayList<>();
        int totCnt = 0;
        List<TbTrfcPrcnStatInf> data = null;
        if ("LINK".equalsIgnoreCase(OFFR_TYPE)) {
            totCnt = linkRepo.findAllCount();
            data = repo.findAllByDateRangeLINK(fromDt, toDt);
        } else if ("IFSC".equalsIgnoreCase(OFFR_TYPE)) {
            totCnt = ifscRepo.findAllCount();
            data = repo.findAllByDateRangeIFSC(fromDt, toDt);
        } else if ("ROAD".equalsIgnoreCase(OFFR_TYPE)) {
            totCnt = roadRepo.findAllCount();
            data = repo.findAllByDateRangeROAD(fromDt, toDt);
        } else if ("VMS".equalsIgnoreCase(OFFR_TYPE)) {
            totCnt = vmsIfscRepo.findAllCount();
            data = repo.findAllByDateRangeVMS(fromDt, toDt);
        } else {
            return result;
        }
        if (data != null) {
            // The lambda needs an effectively final copy because totCnt is reassigned in the
            // branches above.
            int finalTotCnt = totCnt;
            data.forEach(obj -> {
                // Every row gets the same total; with 120 links, for example, each LINK row
                // carries totCnt 120. The ligt, dely and cngs numbers fill ltc1Cnt, ltc2Cnt and
                // ltc3Cnt in that order, and a null number throws NullPointerException.
                TbTrfcPrcnStatDto dto = TbTrfcPrcnStatDto.builder()
                        .prcnDt(obj.getPrcnDt())
                        .totCnt(finalTotCnt)
                        .ltc1Cnt(obj.getLigtNum().intValue())
                        .ltc2Cnt(obj.getDelyNum().intValue())
                        .ltc3Cnt(obj.getCngsNum().intValue())
                        .build();
                // Runs only after the builder has set every count.
                dto.makeOffrCnt();
                result.add(dto);
            });
        }
        return result;
    }
}
