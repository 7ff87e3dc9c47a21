/*
 * Reads VDS controller status history through TbVdsCtlrSttsHsRepository and returns DTOs built by
 * toDto. The two date-range queries pass fromDt, toDt and the id list to the repository. They then
 * keep only rows whose linked VDS exists and has delYn N, while findAll applies no such filter.
 */
package com.torvaren.op.service.its.vds;

import com.torvaren.op.dao.repository.its.vds.TbVdsCtlrSttsHsRepository;
import com.torvaren.op.dto.its.vds.TbVdsCtlrSttsHsDto;
import com.torvaren.op.entity.its.vds.TbVdsCtlrSttsHs;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbVdsCtlrSttsHsService {
    private static final Logger log = LoggerFactory.getLogger(TbVdsCtlrSttsHsService.class);
    
    private final TbVdsCtlrSttsHsRepository repo;

    @Transactional(readOnly = true)
    public List<TbVdsCtlrSttsHsDto> findAll() {
        List<TbVdsCtlrSttsHsDto> result = new ArrayList<>();
        List<TbVdsCtlrSttsHs> data = repo.findAll();
        for (TbVdsCtlrSttsHs entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbVdsCtlrSttsHsDto> findAllByDateRange(String fromDt, String toDt, List<String> ids) {
        List<TbVdsCtlrSttsHsDto> result = new ArrayList<>();
        List<TbVdsCtlrSttsHs> data = repo.findAllByDateRange(fromDt, toDt, ids);
        // A null result from the repository gives an empty list. A row with no linked VDS, or one
        // whose delYn is anything but N, is dropped.
        if (data != null) {
            data.forEach((obj) -> {
                if (obj.getVds() != null && "N".equals(obj.getVds().getDelYn())) {
                    result.add(obj.toDto());
                }
            });
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbVdsCtlrSttsHsDto> findAllFailByDateRange(String fromDt, String toDt, List<String> ids) {
        List<TbVdsCtlrSttsHsDto> result = new ArrayList<>();
        // Same filtering as findAllByDateRange, applied to the repository's failure query.
        List<TbVdsCtlrSttsHs> data = repo.findAllFailByDateRange(fromDt, toDt, ids);
        if (data != null) {
            data.forEach((obj) -> {
                if (obj.getVds() != null && "N".equals(obj.getVds().getDelYn())) {
                    result.add(obj.toDto());
                }
            });
        }
        return result;
    }
    
    public TbVdsCtlrSttsHsService(TbVdsCtlrSttsHsRepository repo) {
        this.repo = repo;
    }
}
