/*
 * Lists link vertex arrays, either all of them or only those at one level, converting each entity
 * with its toDto and keeping repository order.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.repository.its.link.TbLinkVrtxArrRepository;
import com.torvaren.op.dto.its.link.TbLinkVrtxArrDto;
import com.torvaren.op.entity.its.link.TbLinkVrtxArr;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbLinkVrtxArrService {
    private final TbLinkVrtxArrRepository repo;

    @Transactional(readOnly = true)
    public List<TbLinkVrtxArrDto> findAll() {
        List<TbLinkVrtxArrDto> result = new ArrayList<>();
        List<TbLinkVrtxArr> data = repo.findAll();
        for (TbLinkVrtxArr entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    /**
     * levl is passed to the repository unchanged, and unlike findAll this method carries no
     * read-only transaction annotation.
     */
    public List<TbLinkVrtxArrDto> findAllByLevl(Integer levl) {
        List<TbLinkVrtxArrDto> result = new ArrayList<>();
        List<TbLinkVrtxArr> data = repo.findAllByLevl(levl);
        data.forEach(obj -> {
            result.add(obj.toDto());
        });
        return result;
    }
}
