/*
 * Reads, updates, saves and deletes TbCnctIntn rows through the repository, returning entity
 * results as DTOs built by toDto. findById, updateById and deleteById go through requireOne, so a
 * missing id fails with NoSuchElementException. deleteByIds skips missing ids instead. Connection
 * types come from the common-code service rather than the repository.
 */
package com.torvaren.op.service.its.database;

import com.torvaren.op.dao.repository.its.database.TbCnctIntnRepository;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.dto.its.database.TbCnctIntnDto;
import com.torvaren.op.entity.its.database.TbCnctIntn;
import com.torvaren.op.service.its.code.TbCmmnCdService;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@RequiredArgsConstructor
@Service
public class TbCnctIntnService {

    private final TbCnctIntnRepository repo;
    private final TbCmmnCdService cmmnCdService;

    /**
     * Shared by the single-id operations; the exception message carries the id that was not found.
     */
    private TbCnctIntn requireOne(Long id) throws NoSuchElementException {
        Optional<TbCnctIntn> info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        }
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
    }

    @Transactional(readOnly = true)
    public List<TbCnctIntnDto> findAll() {
        List<TbCnctIntnDto> result = new ArrayList<>();
        List<TbCnctIntn> data = repo.findAll();
        for (TbCnctIntn entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    @Transactional(readOnly = true)
    public TbCnctIntnDto findById(Long id) {
        TbCnctIntn entity = requireOne(id);
        return entity.toDto();
    }

    @Transactional
    public TbCnctIntnDto updateById(Long id, TbCnctIntnDto.TbCnctIntnUpdReq req) {
        // The row must already exist before updateInfo applies the request to it, unlike
        // mergeInfo, which builds a new entity from the request without a lookup.
        TbCnctIntn entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    @Transactional
    public List<TbCnctIntnDto> mergeInfoList(List<TbCnctIntnDto.TbCnctIntnUpdReq> reqList) {
        List<TbCnctIntnDto> result = new ArrayList<>();
        // All saves share one transaction, so a runtime exception on any request rolls back the
        // ones already saved.
        for (TbCnctIntnDto.TbCnctIntnUpdReq req : reqList) {
            TbCnctIntn obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    @Transactional
    public TbCnctIntnDto mergeInfo(TbCnctIntnDto.TbCnctIntnUpdReq req) {
        TbCnctIntn obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    @Transactional
    public TbCnctIntnDto deleteById(Long id) {
        // Loaded first so that a missing id throws instead of deleting nothing, and so that the
        // removed row can be returned.
        TbCnctIntn entity = requireOne(id);
        repo.deleteById(id);
        return entity.toDto();
    }

    @Transactional
    public List<TbCnctIntnDto> deleteByIds(List<Long> ids) {
        List<TbCnctIntnDto> result = new ArrayList<>();
        for (Long id : ids) {
            // Ids with no row are skipped silently, so the result lists only rows actually deleted
            // and may be shorter than ids.
            Optional<TbCnctIntn> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbCnctIntnDto.TbCnctType> findAllByCnctIntnType() {
        List<TbCnctIntnDto.TbCnctType> result = new ArrayList<>();
        // Keeps only codes of class COT whose use flag is Y; a null code list yields an empty
        // result.
        List<TbCmmnCdDto> data = cmmnCdService.findAllByCmmnClsfCd("COT");
        if (data != null) {
            data.forEach(obj -> {
                if ("Y".equals(obj.getUseYn())) {
                    result.add(new TbCnctIntnDto.TbCnctType(obj));
                }
            });
        }
        return result;
    }
}
