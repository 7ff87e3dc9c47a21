/*
 * Symbol-library service bound to type code VMP2, where each library has exactly one cell, stored
 * under cell id 1. Reads and deletes build the key (library number, 1) and go through the cell
 * service. Saves write the library row, then that single cell, in one transaction.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFormObjectRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsSymbLibRepository;
import com.torvaren.op.dto.its.common.NewIdIntegerDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbIfscDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibIfscVMP2Dto;
import com.torvaren.op.entity.its.vms.TbVmsSymbIfsc;
import com.torvaren.op.entity.its.vms.TbVmsSymbIfscKey;
import com.torvaren.op.entity.its.vms.TbVmsSymbLib;

import java.util.ConcurrentModificationException;

import javax.transaction.Transactional;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class TbVmsSymbLibVmp2Service extends TbVmsSymbLibService {
    private final TbVmsSymbIfscService ifscService;

    public TbVmsSymbLibVmp2Service(TbVmsSymbLibRepository repo, TbVmsFormObjectRepository formObjectRepository, TbVmsSymbIfscService ifscService) {
        super("VMP2", repo, formObjectRepository);
        this.ifscService = ifscService;
    }

    /**
     * New symbol ids for this type are requested within 8000 to 8999.
     */
    public NewIdIntegerDto getNewSymbolId() {
        return getNewSymbolId(8000, 8999);
    }

    /**
     * Both lookups throw NoSuchElementException. A library without its cell-1 row therefore fails
     * here even though the library exists.
     */
    public TbVmsSymbLibIfscVMP2Dto findAllById(Integer id) {
        TbVmsSymbLib lib = this.requireOne(id);
        TbVmsSymbIfscKey key = new TbVmsSymbIfscKey(id, 1);
        TbVmsSymbIfsc ifsc = ifscService.requireOne(key);
        return TbVmsSymbLibIfscVMP2Dto.toDto(lib.toDto(), ifsc.toDto());
    }

    /**
     * Unlike VMP1, old cells are not cleared first. The cell is saved under cell id 1,
     * as used by findAllById and deleteDataById.
     */
    @Transactional
    public TbVmsSymbLibIfscVMP2Dto mergeSymbIfscInfo(TbVmsSymbLibIfscVMP2Dto.TbVmsSymbLibIfscVMP2UpdReq req) {
        // The library row is saved before the cell. Position and link id come from the request's
        // single cell.
        TbVmsSymbLibDto libDto = this.mergeInfo(req.toLibReq());
        TbVmsSymbIfscDto.TbVmsSymbIfscUpdReq ifscReq = new TbVmsSymbIfscDto.TbVmsSymbIfscUpdReq(req.getSymbLibNmbr(), 1, req.getCell().getPosx(), req.getCell().getPosy(), req.getCell().getVmsIfscId());
        TbVmsSymbIfscDto ifscDto = ifscService.mergeInfo(ifscReq);
        return TbVmsSymbLibIfscVMP2Dto.toDto(libDto, ifscDto);
    }

    /**
     * Refuses to delete while form objects use the symbol. The cell delete throws if cell 1 is
     * missing, so the library row is only removed when its cell exists.
     */
    @Transactional
    public TbVmsSymbLibDto deleteDataById(Integer id) throws ConcurrentModificationException {
        // 이 심볼을 사용하는 객체가 있는지 확인
        UsageCountDto usageCount = findUsageCountBySymbolId(id);
        if (usageCount.getCount() > 0) {
            throw new ConcurrentModificationException("사용중인 소통정보 이미지 입니다. 삭제할 수 없습니다: " + id);
        }

        TbVmsSymbIfscKey key = new TbVmsSymbIfscKey(id, 1);
        ifscService.deleteById(key);
        return deleteById(id);
    }
}
