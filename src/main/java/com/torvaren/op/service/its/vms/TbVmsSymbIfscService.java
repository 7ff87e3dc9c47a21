/*
 * Reads, saves and deletes symbol cell rows, which are stored under a composite key, and returns
 * each row as a DTO. requireOne is the shared lookup: findById, updateById and deleteById go
 * through it, so a missing key fails with NoSuchElementException. deleteByIds instead skips
 * missing keys without error. Reads and deletes over a whole library take an integer library
 * number and pass it to repository queries. The merge methods build a new entity from each request
 * and save it without checking first whether the key exists.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsSymbIfscRepository;
import com.torvaren.op.dto.its.vms.TbVmsSymbIfscDto;
import com.torvaren.op.entity.its.vms.TbVmsSymbIfsc;
import com.torvaren.op.entity.its.vms.TbVmsSymbIfscKey;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
@Slf4j
public class TbVmsSymbIfscService {
    private final TbVmsSymbIfscRepository repo;

    /**
     * Single-row lookup shared by the key-based methods. It throws rather than returning null, so
     * a caller never gets a missing entity back.
     */
    public TbVmsSymbIfsc requireOne(TbVmsSymbIfscKey id) throws NoSuchElementException {
        Optional<TbVmsSymbIfsc> info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        } else {
            throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
        }
    }

    public List<TbVmsSymbIfscDto> findAll() { // 전체 조회
        List<TbVmsSymbIfscDto> result = new ArrayList<>();
        List<TbVmsSymbIfsc> data = repo.findAll();
        for (TbVmsSymbIfsc entity : data) {
            result.add(entity.toDto());
        }

        return result;
    }
    public TbVmsSymbIfscDto findById(TbVmsSymbIfscKey id) {
        TbVmsSymbIfsc entity = requireOne(id);
        return entity.toDto();
    }

    /**
     * Returns every cell stored under one library number, or an empty list when the repository
     * finds none. The VMP1 service calls it to put a library together with its cells.
     */
    public List<TbVmsSymbIfscDto> findDataById(Integer id) { // 심볼 라이브러리 번호로 조회
        List<TbVmsSymbIfscDto> result = new ArrayList<>();
        List<TbVmsSymbIfsc> list = repo.findDataById(id);

        for (TbVmsSymbIfsc obj : list) {
            result.add(obj.toDto());
        }
        return result;
    }

    /**
     * The row is loaded first, so a missing key fails before anything changes. updateInfo changes
     * the loaded entity and save writes it back.
     */
    public TbVmsSymbIfscDto updateById(TbVmsSymbIfscKey id, TbVmsSymbIfscDto.TbVmsSymbIfscUpdReq req) { // 정보 수정
        TbVmsSymbIfsc entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    /**
     * Each request becomes a fresh entity that is saved on its own. With no existence check, a key
     * that is already stored gets overwritten, and the result keeps the input order.
     */
    public List<TbVmsSymbIfscDto> mergeInfoList(List<TbVmsSymbIfscDto.TbVmsSymbIfscUpdReq> reqList) {
        List<TbVmsSymbIfscDto> result = new ArrayList<>();

        for(TbVmsSymbIfscDto.TbVmsSymbIfscUpdReq req : reqList ) {
            TbVmsSymbIfsc obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    public TbVmsSymbIfscDto mergeInfo(TbVmsSymbIfscDto.TbVmsSymbIfscUpdReq req) {
        TbVmsSymbIfsc obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * The entity is read before it is deleted so its DTO can be returned. A missing key throws
     * instead of silently deleting nothing.
     */
    public TbVmsSymbIfscDto deleteById(TbVmsSymbIfscKey id) { // key로 삭제
        TbVmsSymbIfsc entity = requireOne(id);
        repo.deleteById(id);
        return entity.toDto();
    }

    /**
     * Removes every cell under one library number in a single repository call. It returns nothing
     * and does not require any row to exist.
     */
    public void deleteDataById(Integer id) { // 심볼 라이브러리 번호로 삭제
        repo.deleteDataById(id);
    }

    /**
     * Unlike deleteById, missing keys are skipped, so the result lists only rows that were
     * actually deleted. For example, ids [A, B] with only A stored returns one DTO.
     */
    public List<TbVmsSymbIfscDto> deleteByIds(List<TbVmsSymbIfscKey> ids) { // 목록 삭제
        List<TbVmsSymbIfscDto> result = new ArrayList<>();
        for(TbVmsSymbIfscKey id : ids ) {
            Optional<TbVmsSymbIfsc> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }
}
