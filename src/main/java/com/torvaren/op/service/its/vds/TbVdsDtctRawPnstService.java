/*
 * Loads every TB_VDS_DTCT_RAW_PNST row and maps each one to a DTO in a new list, all within a
 * read-only transaction.
 */
package com.torvaren.op.service.its.vds;

import com.torvaren.op.dao.repository.its.vds.TbVdsDtctRawPnstRepository;
import com.torvaren.op.dto.its.vds.TbVdsDtctRawPnstDto;
import com.torvaren.op.entity.its.vds.TbVdsDtctRawPnst;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class TbVdsDtctRawPnstService {

    private static final Logger log = LoggerFactory.getLogger(TbVdsDtctRawPnstService.class);

    private final TbVdsDtctRawPnstRepository repo;

    /**
     * TB_VDS_DTCT_RAW_PNST 테이블을 모두 조회한다.
     *
     * @return List - TbVdsDtctRawPnstDto
     */
    @Transactional(readOnly = true)
    public List<TbVdsDtctRawPnstDto> findAll() {
        List<TbVdsDtctRawPnstDto> result = new ArrayList<>();
        List<TbVdsDtctRawPnst> data = repo.findAll();
        // The conversion runs inside the transaction, so toDto can still read whatever the entity
        // loads on demand. An empty table gives an empty list.
        for (TbVdsDtctRawPnst entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

}
