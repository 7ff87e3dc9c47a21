/*
 * Read-only queries over VMS status history that convert entities to DTOs. Both date-range queries
 * keep only rows whose controller is present and has delete flag "N".
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsSttsHsRepository;
import com.torvaren.op.dto.its.vms.TbVmsSttsHsDto;
import com.torvaren.op.entity.its.vms.TbVmsSttsHs;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
public class TbVmsSttsHsService {
    private final TbVmsSttsHsRepository repo;

    @Transactional(readOnly = true)
    public List<TbVmsSttsHsDto> findAll(){
        List<TbVmsSttsHsDto> result = new ArrayList<>();

        List<TbVmsSttsHs> data = repo.findAll();
        for(TbVmsSttsHs entity : data){
            result.add(entity.toDto());
        }
        return result;
    }
    @Transactional(readOnly = true)
    public List<TbVmsSttsHsDto> findAllByDateRange(String fromDt, String toDt, List<Long> ids) {
        List<TbVmsSttsHsDto> result = new ArrayList<>();

        List<TbVmsSttsHs> data = repo.findAllByDateRange(fromDt,toDt,ids);
        if (data != null) {
            data.forEach(obj -> {
                // 제어기 삭제여부
                if (obj.getVms() != null && "N".equals(obj.getVms().getDelYn())) result.add(obj.toDto());
            });
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbVmsSttsHsDto> findAllFailByDateRange(String fromDt, String toDt, List<Long> ids) {
        List<TbVmsSttsHsDto> result = new ArrayList<>();

        List<TbVmsSttsHs> data = repo.findAllFailByDateRange(fromDt,toDt,ids);
        if (data != null) {
            data.forEach(obj -> {
                if (obj.getVms() != null && "N".equals(obj.getVms().getDelYn())) result.add(obj.toDto());
            });
        }
        return result;
    }
    public TbVmsSttsHsService(TbVmsSttsHsRepository repo) {
        this.repo = repo;
    }
}
