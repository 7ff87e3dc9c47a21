/*
 * Lists every TbVmsMsgDsplMthd row as a DTO inside a read-only transaction, leaving out rows whose
 * edition code is EDI2. This class only reads; it has no save or delete methods.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsMsgDsplMthdRepository;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplMthdDto;
import com.torvaren.op.entity.its.vms.TbVmsMsgDsplMthd;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbVmsMsgDsplMthdService {
    private static final Logger log = LoggerFactory.getLogger(TbVmsMsgDsplMthdService.class);
    private final TbVmsMsgDsplMthdRepository repo;

    // 전체 데이터 검색
    @Transactional(readOnly = true)
    public List<TbVmsMsgDsplMthdDto> findAll() {
        List<TbVmsMsgDsplMthdDto> result = new ArrayList<TbVmsMsgDsplMthdDto>();
        List<TbVmsMsgDsplMthd> data = repo.findAll();
        data.forEach(obj -> {
            // equals is called on the literal, so a row with a null edition code is kept rather
            // than causing an exception.
            if(!"EDI2".equals(obj.getEdtnCd())) result.add(obj.toDto());
        });
        return result;
    }

    public TbVmsMsgDsplMthdService(TbVmsMsgDsplMthdRepository repo) {
        this.repo = repo;
    }
}
