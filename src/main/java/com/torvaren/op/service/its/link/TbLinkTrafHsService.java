/*
 * Returns one link's traffic history between two date strings by querying the repository and
 * converting each entity with its own toDto, keeping repository order.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.repository.its.link.TbLinkTrafHsRepository;
import com.torvaren.op.dto.its.link.TbLinkTrafHsDto;
import com.torvaren.op.entity.its.link.TbLinkTrafHs;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbLinkTrafHsService {
    private final TbLinkTrafHsRepository repo;

    /**
     * LINK_ID, fromDt and toDt pass straight to the repository query.
     */
    public List<TbLinkTrafHsDto> findAllByDateRange(Long LINK_ID, String fromDt, String toDt) {
        List<TbLinkTrafHsDto> result = new ArrayList<>();
        List<TbLinkTrafHs> data = repo.findAllByDateRange(LINK_ID, fromDt, toDt);
        for (TbLinkTrafHs obj : data) {
            result.add(obj.toDto());
        }
        return result;
    }
}
