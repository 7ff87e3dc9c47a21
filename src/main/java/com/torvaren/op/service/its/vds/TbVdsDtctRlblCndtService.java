/*
 * Provides read, update, upsert and delete for TB_VDS_DTCT_RLBL_CNDT, keyed by a composite key
 * object. Single-row reads, updates and deletes go through requireOne, which turns a missing row
 * into NoSuchElementException, while the list delete skips missing keys instead. Write methods are
 * transactional, so a runtime failure rolls back every change made in that call.
 */
package com.torvaren.op.service.its.vds;

import com.torvaren.op.dao.repository.its.vds.TbVdsDtctRlblCndtRepository;
import com.torvaren.op.dto.its.vds.TbVdsDtctRlblCndtDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctRlblCndtDto.TbVdsDtctRlblCndtUpdReq;
import com.torvaren.op.entity.its.vds.TbVdsDtctRlblCndt;
import com.torvaren.op.entity.its.vds.TbVdsDtctRlblCndtKey;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class TbVdsDtctRlblCndtService {

    private static final Logger log = LoggerFactory.getLogger(TbVdsDtctRlblCndtService.class);

    private final TbVdsDtctRlblCndtRepository repo;

    /**
     * Shared lookup for the single-row methods: it returns the entity or throws
     * NoSuchElementException carrying the key's string form, which callers see instead of an empty
     * result.
     */
    private TbVdsDtctRlblCndt requireOne(TbVdsDtctRlblCndtKey id) throws NoSuchElementException {
        Optional<TbVdsDtctRlblCndt> info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        } else {
            throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
        }
    }

    /**
     * TB_VDS_DTCT_RLBL_CNDT 테이블을 모두 조회한다.
     *
     * @return List - TbVdsDtctRlblCndtDto
     */
    @Transactional(readOnly = true)
    public List<TbVdsDtctRlblCndtDto> findAll() {
        List<TbVdsDtctRlblCndtDto> result = new ArrayList<>();
        List<TbVdsDtctRlblCndt> data = repo.findAll();
        for (TbVdsDtctRlblCndt entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    /**
     * TB_VDS_DTCT_RLBL_CNDT 테이블을 아이디로 조회한다.
     *
     * @param id
     * @return TbVdsDtctRlblCndtDto
     */
    @Transactional(readOnly = true)
    public TbVdsDtctRlblCndtDto findById(TbVdsDtctRlblCndtKey id) {
        TbVdsDtctRlblCndt entity = requireOne(id);
        return entity.toDto();
    }

    /**
     * TB_VDS_DTCT_RLBL_CNDT 테이블에 수정 정보를 업데이트한다.
     *
     * @param id
     * @param req
     * @return TbVdsDtctRlblCndtDto
     */
    @Transactional
    public TbVdsDtctRlblCndtDto updateById(TbVdsDtctRlblCndtKey id, TbVdsDtctRlblCndtUpdReq req) {
        // The row must already exist. updateInfo changes the loaded entity in place and save
        // writes it, so an unknown key fails before anything is written.
        TbVdsDtctRlblCndt entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    /**
     * TB_VDS_DTCT_RLBL_CNDT 테이블에 목록 정보를 추가/수정한다.
     *
     * @param reqList
     * @return List - TbVdsDtctRlblCndtDto
     */
    @Transactional
    public List<TbVdsDtctRlblCndtDto> mergeInfoList(List<TbVdsDtctRlblCndtUpdReq> reqList) {
        List<TbVdsDtctRlblCndtDto> result = new ArrayList<>();
        for (TbVdsDtctRlblCndtUpdReq req : reqList) {
            // Unlike updateById, no existence check is made: a new entity is built from each
            // request, and save inserts or updates by its key. The DTO is taken from this object,
            // so it reflects the request values. An empty list returns an empty list.
            TbVdsDtctRlblCndt obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    /**
     * TB_VDS_DTCT_RLBL_CNDT 테이블에 단일 정보를 추가/수정한다.
     *
     * @param req
     * @return TbVdsDtctRlblCndtDto
     */
    @Transactional
    public TbVdsDtctRlblCndtDto mergeInfo(TbVdsDtctRlblCndtUpdReq req) {
        TbVdsDtctRlblCndt obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * TB_VDS_DTCT_RLBL_CNDT 테이블에서 정보를 삭제한다.
     *
     * @param id
     * @return TbVdsDtctRlblCndtDto
     */
    @Transactional
    public TbVdsDtctRlblCndtDto deleteById(TbVdsDtctRlblCndtKey id) {
        // Fetching first both rejects a missing key and keeps the entity to return, since the row
        // is gone after deleteById.
        TbVdsDtctRlblCndt entity = requireOne(id);
        repo.deleteById(id);
        return entity.toDto();
    }

    /**
     * TB_VDS_DTCT_RLBL_CNDT 테이블에서 목록 정보를 삭제한다.
     *
     * @param ids
     * @return List - TbVdsDtctRlblCndtDto
     */
    @Transactional
    public List<TbVdsDtctRlblCndtDto> deleteByIds(List<TbVdsDtctRlblCndtKey> ids) {
        List<TbVdsDtctRlblCndtDto> result = new ArrayList<>();
        for (TbVdsDtctRlblCndtKey id : ids) {
            // Missing keys are skipped silently, so the result lists only rows that were actually
            // removed. With three keys of which one is unknown, two DTOs come back.
            Optional<TbVdsDtctRlblCndt> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

}
