/*
 * Manages TbLeglHldyInfr rows keyed by a String id through the repository, returning entity
 * results as DTOs made by toDto. findById, updateById and deleteById need the row to exist and
 * otherwise throw NoSuchElementException from requireOne. deleteByIds tolerates missing ids.
 * Holiday types are read from the common-code service under class LHT.
 */
package com.torvaren.op.service.its.database;

import com.torvaren.op.dao.repository.its.database.TbLeglHldyInfrRepository;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.dto.its.database.TbLeglHldyInfrDto;
import com.torvaren.op.entity.its.database.TbLeglHldyInfr;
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
public class TbLeglHldyInfrService {

    private final TbLeglHldyInfrRepository repo;
    private final TbCmmnCdService cmmnCdService;

    /**
     * Unwraps the repository lookup or fails with a message that includes the missing id.
     */
    private TbLeglHldyInfr requireOne(String id) throws NoSuchElementException {
        Optional<TbLeglHldyInfr> info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        }
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
    }

    @Transactional(readOnly = true)
    public List<TbLeglHldyInfrDto> findAll() {
        List<TbLeglHldyInfrDto> result = new ArrayList<>();
        List<TbLeglHldyInfr> data = repo.findAll();
        for (TbLeglHldyInfr entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    @Transactional(readOnly = true)
    public TbLeglHldyInfrDto findById(String id) {
        TbLeglHldyInfr entity = requireOne(id);
        return entity.toDto();
    }

    @Transactional
    public TbLeglHldyInfrDto updateById(String id, TbLeglHldyInfrDto.TbLeglHldyInfrUpdReq req) {
        // Existence is checked before updateInfo copies the request onto the entity, which is then
        // saved and returned as a DTO.
        TbLeglHldyInfr entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    @Transactional
    public List<TbLeglHldyInfrDto> mergeInfoList(List<TbLeglHldyInfrDto.TbLeglHldyInfrUpdReq> reqList) {
        List<TbLeglHldyInfrDto> result = new ArrayList<>();
        // Each request becomes a fresh entity with no existence check. The loop runs in one
        // transaction, so a runtime exception undoes earlier saves.
        for (TbLeglHldyInfrDto.TbLeglHldyInfrUpdReq req : reqList) {
            TbLeglHldyInfr obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    @Transactional
    public TbLeglHldyInfrDto mergeInfo(String ymd, TbLeglHldyInfrDto.TbLeglHldyInfrUpdReq req) {
        // Saves whatever req.toEntity() builds, without first loading an existing row.
        TbLeglHldyInfr obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    @Transactional
    public TbLeglHldyInfrDto deleteById(String id) {
        // Reading before deleting makes a missing id throw and supplies the DTO returned to the
        // caller.
        TbLeglHldyInfr entity = requireOne(id);
        repo.deleteById(id);
        return entity.toDto();
    }

    @Transactional
    public List<TbLeglHldyInfrDto> deleteByIds(List<String> ids) {
        List<TbLeglHldyInfrDto> result = new ArrayList<>();
        for (String id : ids) {
            // Missing ids are skipped rather than treated as errors, so only deleted rows appear
            // in the result.
            Optional<TbLeglHldyInfr> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbLeglHldyInfrDto.LeglHldyType> findAllByLeglHldyType() {
        List<TbLeglHldyInfrDto.LeglHldyType> result = new ArrayList<>();
        List<TbCmmnCdDto> data = cmmnCdService.findAllByCmmnClsfCd("LHT");
        if (data != null) {
            data.forEach(obj -> {
                // Comparing against the literal avoids a NullPointerException when the use flag is
                // null. Only Y codes are kept, and a null list gives an empty result.
                if ("Y".equals(obj.getUseYn())) {
                    result.add(new TbLeglHldyInfrDto.LeglHldyType(obj));
                }
            });
        }
        return result;
    }
}
