/*
 * Builds per-system status history and statistics from TbUnitSystSttsHsRepository.
 * findAllHistByDateRange lays out a fixed grid of five-minute slots for one day and fills the
 * slots that have a stored status. findAllStatByDateRange starts from every system returned by
 * TbUnitSystService.findAllList and adds status counts from the repository. It then derives a run
 * rate from the SPS1 count against the number of slots in the range.
 */
package com.torvaren.op.service.its.unit;

import com.torvaren.op.dao.repository.its.unit.TbUnitSystSttsHsRepository;
import com.torvaren.op.dto.its.unit.TbUnitSystDto;
import com.torvaren.op.dto.its.unit.TbUnitSystSttsHsHistDto;
import com.torvaren.op.dto.its.unit.TbUnitSystSttsHsStatDto;
import com.torvaren.op.dto.its.unit.TbUnitSystSttsHsStatInf;
import com.torvaren.op.entity.its.unit.TbUnitSystSttsHs;
import com.torvaren.op.global.CodeManager;
import com.torvaren.utils.SysUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TbUnitSystSttsHsService {
    private static final Logger log = LoggerFactory.getLogger(TbUnitSystSttsHsService.class);
    
    private final TbUnitSystSttsHsRepository repo;
    private final TbUnitSystService unitService;
    
    /**
     * crtnDt is a day prefix, and appending 000000 and 235959 bounds the query to that whole day.
     * Each row's crtnDt is then read with the hour at characters 8-9 and the minute at 10-11.
     */
    public List<TbUnitSystSttsHsHistDto> findAllHistByDateRange(String systId, String crtnDt) {
        String fromDt = crtnDt + "000000";
        String toDt = crtnDt + "235959";
        List<TbUnitSystSttsHsHistDto> result = new ArrayList<>();
        // Sequence numbers run 1 to 288 while list indexes run 0 to 287, and labels go 00:00,
        // 00:05 up to 23:55.
        int idx = 1;
        // one slot per 5 minutes of the day
        for (int ii=0; ii<24; ii++) {
            for (int jj=0; jj<12; jj++) {
                String HHMM = String.format("%02d:%02d", ii, (jj*5));
                TbUnitSystSttsHsHistDto info = new TbUnitSystSttsHsHistDto(idx++, HHMM, systId);
                result.add(info);
            }
        }
        
        List<TbUnitSystSttsHs> data = repo.findAllHistByDateRange(systId, fromDt, toDt);
        for (TbUnitSystSttsHs obj : data) {
            String HH = obj.getCrtnDt().substring(8, 10);
            String MI = obj.getCrtnDt().substring(10, 12);
            // Integer division maps a time to its slot: 13:27 gives (13*60+27)/5 = 807/5 = 161,
            // the slot labelled 13:25. When several rows fall in one slot, the later row in the
            // query result overwrites the earlier.
            int crtnIdx = (Integer.parseInt(HH)*60 + Integer.parseInt(MI))/5;
            result.get(crtnIdx).setCrtnDt(obj.getCrtnDt());
            result.get(crtnIdx).setSystSttsCd(obj.getSystSttsCd());
            result.get(crtnIdx).setSystSttsDesc(CodeManager.getCodeDesc("SPS", obj.getSystSttsCd()));
        }
        return result;
    }
    
    public List<TbUnitSystSttsHsStatDto> findAllStatByDateRange(String fromDt, String toDt) {
        // stsTot is the number of five-minute slots in the range, by integer division: a gapMin of
        // 1439 gives (1439+1)/5 = 288.
        int gapMin = SysUtils.gapTime(fromDt, toDt, 12);
        int stsTot = (gapMin+1) / 5;
        // Keyed by system id. Every listed system gets an entry with zero counts, so systems with
        // no history still appear with a run rate of 0.
        Map<String,TbUnitSystSttsHsStatDto> unitMap = new HashMap<>();
        List<TbUnitSystDto> unit = unitService.findAllList();
        if (unit != null) {
            unit.forEach((obj) -> {
                unitMap.put(obj.getSystId(), TbUnitSystSttsHsStatDto.builder()
                        .systId(obj.getSystId())
                        .systNm(obj.getSystNm())
                        .stsTot(stsTot)
                        .cntSps0(0)
                        .cntSps1(0)
                        .cntSps2(0)
                        .cntSps3(0)
                        .cntSps4(0)
                        .runRate(0.0d)
                        .build());
            });
        }
        
        List<TbUnitSystSttsHsStatInf> statList = repo.findAllStatByDateRange(fromDt, toDt);
        
        if (statList != null) {
            statList.forEach((stat) -> {
                TbUnitSystSttsHsStatDto unitDto = unitMap.get(stat.getSystId());
                log.error("{}, {}, {}", stat.getSystId(), stat.getSystSttsCd(), stat.getSttsCnt());
                // Rows for systems not in the unit list are dropped, and codes other than SPS0 to
                // SPS4 are ignored. A repeated code for one system replaces the earlier count.
                if (unitDto == null) return;
                if ("SPS0".equals(stat.getSystSttsCd())) {
                    unitDto.setCntSps0(stat.getSttsCnt());
                } else if ("SPS1".equals(stat.getSystSttsCd())) {
                    unitDto.setCntSps1(stat.getSttsCnt());
                } else if ("SPS2".equals(stat.getSystSttsCd())) {
                    unitDto.setCntSps2(stat.getSttsCnt());
                } else if ("SPS3".equals(stat.getSystSttsCd())) {
                    unitDto.setCntSps3(stat.getSttsCnt());
                } else if ("SPS4".equals(stat.getSystSttsCd())) {
                    unitDto.setCntSps4(stat.getSttsCnt());
                }
            });
        }
        
        // The order of the result follows HashMap iteration and is unspecified.
        List<TbUnitSystSttsHsStatDto> result = new ArrayList<>(unitMap.values());
        result.forEach((obj) -> {
            // The run rate is the SPS1 count as a percentage of slots, so 144 of 288 gives 50.0. A
            // slot total of zero gives 0 instead of dividing by zero. A rate above 100 is clamped
            // to 100, and the SPS1 count is lowered to the slot total.
            obj.setRunRate(obj.getStsTot() > 0 ? (double)obj.getCntSps1() / (double)obj.getStsTot() * 100d : 0.0d);
            if (obj.getRunRate() > 100) {
                obj.setRunRate(100.0d);
                obj.setCntSps1(obj.getStsTot());
            }
        });
        return result;
    }

    public TbUnitSystSttsHsService(TbUnitSystSttsHsRepository repo, TbUnitSystService unitService) {
        this.repo = repo;
        this.unitService = unitService;
    }
}
