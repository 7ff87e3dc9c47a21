/*
 * Symbol-library service bound to type code VMP1, where one library owns a list of cells kept
 * through the cell service. Reads join the library row with its cells, and a save replaces the
 * whole cell set. Deletes check usage first, then remove the cells before the library row, all in
 * one transaction.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFormObjectRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsSymbLibRepository;
import com.torvaren.op.dto.its.common.NewIdIntegerDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbIfscDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibIfscVMP1Dto;
import com.torvaren.op.entity.its.vms.TbVmsSymbLib;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import javax.transaction.Transactional;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class TbVmsSymbLibVmp1Service extends TbVmsSymbLibService {
    private final TbVmsSymbIfscService ifscService;

    public TbVmsSymbLibVmp1Service(TbVmsSymbLibRepository repo, TbVmsFormObjectRepository formObjectRepository, TbVmsSymbIfscService ifscService) {
        super("VMP1", repo, formObjectRepository);
        this.ifscService = ifscService;
    }

    /**
     * New symbol ids for this type are requested within 7000 to 7999.
     */
    public NewIdIntegerDto getNewSymbolId() {
        return getNewSymbolId(7000, 7999);
    }

    /**
     * A missing library throws, while a library with no cells returns an empty cell list.
     */
    public TbVmsSymbLibIfscVMP1Dto findAllById(Integer id) {
        TbVmsSymbLib lib = this.requireOne(id);
        List<TbVmsSymbIfscDto> list = ifscService.findDataById(id);
        return TbVmsSymbLibIfscVMP1Dto.toDto(lib.toDto(), list);
    }

    /**
     * Refuses to delete while form objects use the symbol. Otherwise every cell under the id is
     * removed before the library row.
     */
    @Transactional
    public TbVmsSymbLibDto deleteDataById(Integer id) throws ConcurrentModificationException {
        // 이 심볼을 사용하는 객체가 있는지 확인
        UsageCountDto usageCount = findUsageCountBySymbolId(id);
        if (usageCount.getCount() > 0) {
            throw new ConcurrentModificationException("사용중인 소통정보 배경이미지 입니다. 삭제할 수 없습니다: " + id);
        }

        ifscService.deleteDataById(id);
        return deleteById(id);
    }

    /**
     * Replaces the library and its full cell set in one transaction.
     */
    @Transactional
    public TbVmsSymbLibIfscVMP1Dto mergeSymbIfscInfo(TbVmsSymbLibIfscVMP1Dto.TbVmsSymbLibIfscVMP1UpdReq req) {
        // Existing cells are cleared first so that any cell left out of the request does not
        // remain after the save.
        ifscService.deleteDataById(req.getSymbLibNmbr());

        TbVmsSymbLibDto libDto = this.mergeInfo(req.toLibReq());
        List<TbVmsSymbIfscDto> cells = new ArrayList<>();
        for (TbVmsSymbIfscDto ifscDto : req.getCells()) {
            // The library number comes from the request, not from each cell DTO, so every saved
            // cell is attached to this library. The cell id comes from the incoming cell.
            TbVmsSymbIfscDto.TbVmsSymbIfscUpdReq ifscReq = new TbVmsSymbIfscDto.TbVmsSymbIfscUpdReq(req.getSymbLibNmbr(), ifscDto.getCellId(), ifscDto.getPosx(), ifscDto.getPosy(), ifscDto.getVmsIfscId());
            cells.add(ifscService.mergeInfo(ifscReq));
        }

        return TbVmsSymbLibIfscVMP1Dto.toDto(libDto, cells);
    }
}
