/*
 * Symbol-library service bound to type code VMP0. It adds an id range for new symbols and a delete
 * that refuses symbols still in use by form objects.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFormObjectRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsSymbLibRepository;
import com.torvaren.op.dto.its.common.NewIdIntegerDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibDto;

import java.util.ConcurrentModificationException;

import javax.transaction.Transactional;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class TbVmsSymbLibVmp0Service extends TbVmsSymbLibService {
    public TbVmsSymbLibVmp0Service(TbVmsSymbLibRepository repo, TbVmsFormObjectRepository formObjectRepository) {
        super("VMP0", repo, formObjectRepository);
    }

    /**
     * New symbol ids for this type are requested within 6000 to 6999.
     */
    public NewIdIntegerDto getNewSymbolId() {
        return getNewSymbolId(6000, 6999);
    }

    /**
     * Deletion is refused with ConcurrentModificationException while any form object uses the
     * symbol. Otherwise deleteById runs, and it still throws NoSuchElementException for an unknown
     * id.
     */
    @Transactional
    public TbVmsSymbLibDto deleteDataById(Integer id) throws ConcurrentModificationException {
        UsageCountDto usageCount = findUsageCountBySymbolId(id);
        if (usageCount.getCount() > 0) {
            throw new ConcurrentModificationException("사용중인 심볼 라이브러리 입니다. 삭제할 수 없습니다: " + id);
        }
        return deleteById(id);
    }
}
