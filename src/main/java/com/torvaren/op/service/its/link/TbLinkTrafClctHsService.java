/*
 * Reads link traffic-collection history for a date range and copies each projected row into a
 * builder-made DTO. One method serves a single link. The other serves a chosen set of links, or
 * every link, and adds road and node text to each row. Both run in read-only transactions and
 * return an empty list rather than null when the repository yields nothing.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.repository.its.link.TbLinkTrafClctHsRepository;
import com.torvaren.op.dto.its.link.TbLinkTrafClctHsAnalDto;
import com.torvaren.op.dto.its.link.TbLinkTrafClctHsAnalInf;
import com.torvaren.op.dto.its.link.TbLinkTrafClctHsHistDto;
import com.torvaren.op.dto.its.link.TbLinkTrafClctHsHistInf;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbLinkTrafClctHsService {
    private final TbLinkTrafClctHsRepository repo;

    /**
     * Maps each history row for linkId between fromDt and toDt. The date strings reach the
     * repository unchanged, so their format is whatever its query expects.
     */
    @Transactional(readOnly = true)
    public List<TbLinkTrafClctHsHistDto> findAllByDateRange(Long linkId, String fromDt, String toDt) {
        List<TbLinkTrafClctHsHistDto> result = new ArrayList<>();
        List<TbLinkTrafClctHsHistInf> data = repo.findAllHistByDateRange(linkId, fromDt, toDt);
        if (data != null) {
            data.forEach(obj -> {
                // Numeric columns arrive as wrapper objects and are narrowed with longValue or
                // intValue. A null column value throws NullPointerException and aborts the whole
                // call.
                result.add(TbLinkTrafClctHsHistDto.builder()
                        .linkId(obj.getLinkId().longValue())
                        .prcnDt(obj.getPrcnDt())
                        .oper01(obj.getOper01().intValue())
                        .moct01(obj.getMoct01().intValue())
                        .utis01(obj.getUtis01().intValue())
                        .utis02(obj.getUtis02().intValue())
                        .vds01(obj.getVds01().intValue())
                        .build()
                );
            });
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbLinkTrafClctHsAnalDto> findAllAnalByDateRange(String fromDt, String toDt, List<Long> ids) {
        List<TbLinkTrafClctHsAnalDto> result = new ArrayList<>();
        List<TbLinkTrafClctHsAnalInf> data;
        // A null ids list and an empty one both pick the unfiltered query, so passing no ids
        // returns every link in the range rather than none.
        if (ids != null && ids.size() > 0) {
            data = repo.findAllAnalByDateRangeByIds(fromDt, toDt, ids);
        } else {
            data = repo.findAllAnalByDateRange(fromDt, toDt);
        }
        if (data != null) {
            data.forEach(obj -> {
                // Carries the same counters as the single-link history, plus road name and from/to
                // node text, which are copied as they are.
                result.add(TbLinkTrafClctHsAnalDto.builder()
                        .roadName(obj.getRoadName())
                        .fromNodeInfo(obj.getFromNodeInfo())
                        .toNodeInfo(obj.getToNodeInfo())
                        .linkId(obj.getLinkId().longValue())
                        .prcnDt(obj.getPrcnDt())
                        .oper01(obj.getOper01().intValue())
                        .moct01(obj.getMoct01().intValue())
                        .utis01(obj.getUtis01().intValue())
                        .utis02(obj.getUtis02().intValue())
                        .vds01(obj.getVds01().intValue())
                        .build()
                );
            });
        }
        return result;
    }
}
