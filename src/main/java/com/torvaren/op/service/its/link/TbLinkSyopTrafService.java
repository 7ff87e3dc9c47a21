/*
 * Lists the current link traffic entries and saves or removes them in batches, keyed by link id
 * and creation time. Each batch method runs in one transaction and returns DTOs for the rows it
 * touched.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.repository.its.link.TbLinkSyopTrafRepository;
import com.torvaren.op.dto.its.link.TbLinkSyopTrafDto;
import com.torvaren.op.dto.its.link.TbLinkSyopTrafKeyDto;
import com.torvaren.op.entity.its.link.TbLinkSyopTraf;
import com.torvaren.op.entity.its.link.TbLinkSyopTrafKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TbLinkSyopTraf 테이블 서비스
 *
 */

@Service
public class TbLinkSyopTrafService {

    private static final Logger log = LoggerFactory.getLogger(TbLinkSyopTrafService.class);

    private final TbLinkSyopTrafRepository repo;

    public List<TbLinkSyopTrafDto> findAllCurrent() {
        List<TbLinkSyopTrafDto> result = new ArrayList<>();
        List<TbLinkSyopTraf> data = repo.findAllCurrent();
		for (TbLinkSyopTraf entity : data) { result.add(entity.toDto()); }        
        return result;
    }

    @Transactional
    public List<TbLinkSyopTrafDto> mergeInfoList(List<TbLinkSyopTrafDto.TbLinkSyopTrafUpdReq> reqList) {
        List<TbLinkSyopTrafDto> result = new ArrayList<>();
        for(TbLinkSyopTrafDto.TbLinkSyopTrafUpdReq req : reqList) {
            // Each request is converted with toEntity and saved as it is, so an entry with an
            // existing key is overwritten rather than rejected.
            TbLinkSyopTraf obj = req.toEntity();
            repo.save(obj);            
            result.add(obj.toDto());            
        }
        return result;
    }

    @Transactional
    public List<TbLinkSyopTrafDto> deleteByIds(List<TbLinkSyopTrafKeyDto> ids) {
        List<TbLinkSyopTrafDto> result = new ArrayList<>();
        for(TbLinkSyopTrafKeyDto id : ids) {
            // The composite key is built from the DTO's link id and creation date, the same pair
            // that identifies a saved entry.
            TbLinkSyopTrafKey key = new TbLinkSyopTrafKey(id.getLinkId(), id.getCrtnDt());
            Optional<TbLinkSyopTraf> obj = repo.findById(key);
            // Keys with no matching row are skipped silently, so the result lists only the entries
            // actually removed, captured just before deletion.
            if(obj.isPresent()) {
                repo.deleteById(key);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

    public TbLinkSyopTrafService(TbLinkSyopTrafRepository repo) {
        this.repo = repo;
    }
}
