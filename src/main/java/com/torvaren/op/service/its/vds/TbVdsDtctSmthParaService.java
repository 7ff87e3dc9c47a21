/*
 * Provides read, update, upsert and delete for TB_VDS_DTCT_SMTH_PARA, addressed by a composite key
 * object. Lookups that need one row go through requireOne and fail with NoSuchElementException
 * when it is absent, whereas the list delete ignores absent keys. All write methods are
 * transactional, so a runtime exception undoes every save or delete made in that call.
 */
package com.torvaren.op.service.its.vds;

import com.torvaren.op.dao.repository.its.vds.TbVdsDtctSmthParaRepository;
import com.torvaren.op.dto.its.vds.TbVdsDtctSmthParaDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctSmthParaDto.TbVdsDtctSmthParaUpdReq;
import com.torvaren.op.entity.its.vds.TbVdsDtctSmthPara;
import com.torvaren.op.entity.its.vds.TbVdsDtctSmthParaKey;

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
public class TbVdsDtctSmthParaService {

    private static final Logger log = LoggerFactory.getLogger(TbVdsDtctSmthParaService.class);

    private final TbVdsDtctSmthParaRepository repo;

    /**
     * Returns the row for the key or throws NoSuchElementException naming the key, so findById,
     * updateById and deleteById fail on an unknown key instead of returning null.
     */
    private TbVdsDtctSmthPara requireOne(TbVdsDtctSmthParaKey id) throws NoSuchElementException {
        Optional<TbVdsDtctSmthPara> info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        } else {
            throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
        }
    }

    /**
     * TB_VDS_DTCT_SMTH_PARA 테이블을 모두 조회한다.
     *
     * @return List - TbVdsDtctSmthParaDto
     */
    @Transactional(readOnly = true)
    public List<TbVdsDtctSmthParaDto> findAll() {
        List<TbVdsDtctSmthParaDto> result = new ArrayList<>();
        List<TbVdsDtctSmthPara> data = repo.findAll();
        for (TbVdsDtctSmthPara entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    /**
     * TB_VDS_DTCT_SMTH_PARA 테이블을 번호로 조회한다.
     *
     * @param id
     * @return TbVdsDtctSmthParaDto
     */
    @Transactional(readOnly = true)
    public TbVdsDtctSmthParaDto findById(TbVdsDtctSmthParaKey id) {
        TbVdsDtctSmthPara entity = requireOne(id);
        return entity.toDto();
    }

    /**
     * TB_VDS_DTCT_SMTH_PARA 테이블에 수정 정보를 업데이트한다.
     *
     * @param id
     * @param req
     * @return TbVdsDtctSmthParaDto
     */
    @Transactional
    public TbVdsDtctSmthParaDto updateById(TbVdsDtctSmthParaKey id, TbVdsDtctSmthParaUpdReq req) {
        TbVdsDtctSmthPara entity = requireOne(id);
        // updateInfo applies the request to the loaded entity and save persists it. Since the
        // entity is loaded first, this path never creates a row.
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    /**
     * TB_VDS_DTCT_SMTH_PARA 테이블에 목록 정보를 추가/수정한다.
     *
     * @param reqList
     * @return List - TbVdsDtctSmthParaDto
     */
    @Transactional
    public List<TbVdsDtctSmthParaDto> mergeInfoList(List<TbVdsDtctSmthParaUpdReq> reqList) {
        List<TbVdsDtctSmthParaDto> result = new ArrayList<>();
        for (TbVdsDtctSmthParaUpdReq req : reqList) {
            // No lookup happens here: each request becomes a new entity that save inserts or
            // updates by key. The DTO is read from that object, so it shows the values as sent. If
            // one save fails with a runtime exception, the earlier saves in the list are rolled
            // back too.
            TbVdsDtctSmthPara obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    /**
     * TB_VDS_DTCT_SMTH_PARA 테이블에 단일 정보를 추가/수정한다.
     *
     * @param req
     * @return TbVdsDtctSmthParaDto
     */
    @Transactional
    public TbVdsDtctSmthParaDto mergeInfo(TbVdsDtctSmthParaUpdReq req) {
        // Same upsert as one element of mergeInfoList, so a missing row is created rather than
        // rejected as in updateById.
        TbVdsDtctSmthPara obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * TB_VDS_DTCT_SMTH_PARA 테이블에서 정보를 삭제한다.
     *
     * @param id
     * @return TbVdsDtctSmthParaDto
     */
    @Transactional
    public TbVdsDtctSmthParaDto deleteById(TbVdsDtctSmthParaKey id) {
        // The entity is loaded before deletion, so a missing key throws and its data can still be
        // returned once the row is gone.
        TbVdsDtctSmthPara entity = requireOne(id);
        repo.deleteById(id);
        return entity.toDto();
    }

    /**
     * TB_VDS_DTCT_SMTH_PARA 테이블에서 목록 정보를 삭제한다.
     *
     * @param ids
     * @return List - TbVdsDtctSmthParaDto
     */
    @Transactional
    public List<TbVdsDtctSmthParaDto> deleteByIds(List<TbVdsDtctSmthParaKey> ids) {
        List<TbVdsDtctSmthParaDto> result = new ArrayList<>();
        for (TbVdsDtctSmthParaKey id : ids) {
            // Absent keys are skipped without error. For keys K1 and K2 where only K2 exists, only
            // K2 is deleted and the result has one DTO.
            Optional<TbVdsDtctSmthPara> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

}
