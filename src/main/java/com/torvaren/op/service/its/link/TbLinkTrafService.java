/*
 * Exposes link traffic data through two repositories. The full entity repository serves listing,
 * lookup by id and the missing-traffic query, while a simpler repository backs the shared TrafDto
 * list. Each method converts entities with their own toDto. Lookup by id goes through requireOne,
 * so an absent id surfaces as NoSuchElementException.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.repository.its.link.TbLinkTrafRepository;
import com.torvaren.op.dao.repository.its.link.TbLinkTrafSimpleRepository;
import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.op.dto.its.link.TbLinkTrafDto;
import com.torvaren.op.entity.its.link.TbLinkTraf;
import com.torvaren.op.entity.its.link.TbLinkTrafSimple;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbLinkTrafService {
    private final TbLinkTrafRepository repo;
    private final TbLinkTrafSimpleRepository trafRepo;
    // 공통

    private TbLinkTraf requireOne(Long id) throws NoSuchElementException {
        Optional<TbLinkTraf> info = repo.findById(id);

        if (info.isPresent()) {
            return info.get();
        }
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
    }

    @Transactional(readOnly = true)
    public List<TbLinkTrafDto> findAll() {
        List<TbLinkTrafDto> result = new ArrayList<>();
        List<TbLinkTraf> data = repo.findAll();
        for (TbLinkTraf entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    @Transactional(readOnly = true)
    public TbLinkTrafDto findById(Long id) {
        TbLinkTraf entity = requireOne(id);
        return entity.toDto();
    }

    /**
     * Reads from trafRepo rather than repo, so the rows are TbLinkTrafSimple and map to the shared
     * TrafDto type instead of TbLinkTrafDto.
     */
    public List<TrafDto> findAllTraf() {
        List<TrafDto> result = new ArrayList<>();
        List<TbLinkTrafSimple> data = trafRepo.findAll();
        data.forEach(obj -> {
            result.add(obj.toDto());
        });
        return result;
    }

    /**
     * Which rows count as missing is decided by the repository query; this method only converts
     * them in order.
     */
    public List<TbLinkTrafDto> findAllMissTraf() {
        List<TbLinkTrafDto> result = new ArrayList<>();
        List<TbLinkTraf> data = repo.findAllMissTraf();
        data.forEach(obj -> {
            result.add(obj.toDto());
        });
        return result;
    }
}
