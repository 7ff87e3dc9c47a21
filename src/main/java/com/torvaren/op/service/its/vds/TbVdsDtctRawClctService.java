/*
 * Fetches TB_VDS_DTCT_RAW_CLCT rows for a date range and a list of ids, then converts each entity
 * to a DTO inside a read-only transaction.
 */
package com.torvaren.op.service.its.vds;

import com.torvaren.op.dao.repository.its.vds.TbVdsDtctRawClctRepository;
import com.torvaren.op.dto.its.vds.TbVdsDtctRawClctDto;
import com.torvaren.op.entity.its.vds.TbVdsDtctRawClct;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class TbVdsDtctRawClctService {

    private static final Logger log = LoggerFactory.getLogger(TbVdsDtctRawClctService.class);

    private final TbVdsDtctRawClctRepository repo;

    /**
     * TB_VDS_DTCT_RAW_CLCT 테이블을 날짜로 조회한다.
     *
     * @param from
     * @param to
     * @param idList VDS 탐지 번호 리스트
     * @return List - TbVdsDtctRawClctDto
     */
    @Transactional(readOnly = true)
    public List<TbVdsDtctRawClctDto> findAllByDateRange(String from, String to, List<String> idList) {
        List<TbVdsDtctRawClctDto> result = new ArrayList<>();
        // The from and to strings and the id list pass through unchanged, so their format is
        // whatever the repository query expects.
        List<TbVdsDtctRawClct> data = repo.findAllByDateRange(from, to, idList);
        // A null answer from the repository is treated as no data, so callers get an empty list
        // rather than null.
        if (data != null) {
            data.forEach(obj -> result.add(obj.toDto()));
        }
        return result;
    }

}
