/*
 * Provides lookup, update, save and delete operations for rows keyed by the composite
 * TbIncdEstmSectKey, and returns every result as TbIncdEstmSectDto. Single-row operations go
 * through requireOne and fail on an absent key, while the batch delete skips keys it cannot find.
 * Write methods each run in one transaction, so an unchecked failure part-way through a batch
 * rolls back the earlier writes.
 */
package com.torvaren.op.service.its.incident;

import com.torvaren.op.dao.repository.its.incident.TbIncdEstmSectRepository;
import com.torvaren.op.dto.its.incident.TbIncdEstmSectDto;
import com.torvaren.op.entity.its.incident.TbIncdEstmSect;
import com.torvaren.op.entity.its.incident.TbIncdEstmSectKey;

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
public class TbIncdEstmSectService {

    private final TbIncdEstmSectRepository repo;

    /**
     * Callers either get the entity or an unchecked NoSuchElementException naming the key, so
     * nothing after the call runs for an absent row.
     */
    private TbIncdEstmSect requireOne(TbIncdEstmSectKey id) throws NoSuchElementException {
        Optional<TbIncdEstmSect> info = repo.findById(id);
        if(info.isPresent()) {
            return info.get();
        } else {
            throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
        }
    }

    @Transactional(readOnly = true)
    public List<TbIncdEstmSectDto> findAll() {
        List<TbIncdEstmSectDto> result = new ArrayList<>();
        List<TbIncdEstmSect> data = repo.findAll();
        for (TbIncdEstmSect entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    @Transactional(readOnly = true)
    public TbIncdEstmSectDto findById(TbIncdEstmSectKey id) {
        TbIncdEstmSect entity = requireOne(id);
        return entity.toDto();
    }

    @Transactional
    public TbIncdEstmSectDto updateById(TbIncdEstmSectKey id, TbIncdEstmSectDto.TbIncdEstmSectUpdReq req) {
        // An absent key fails here before any change is made; the DTO is built from the same
        // entity after updateInfo and save.
        TbIncdEstmSect entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    @Transactional
    public List<TbIncdEstmSectDto> mergeInfoList(List<TbIncdEstmSectDto.TbIncdEstmSectUpdReq> reqList) {
        List<TbIncdEstmSectDto> result = new ArrayList<>();
        for (TbIncdEstmSectDto.TbIncdEstmSectUpdReq req : reqList) {
            // No existence check is made: each request is turned straight into an entity and
            // saved, so one call serves both new and existing keys. The DTO reflects the built
            // object, not a reloaded row.
            TbIncdEstmSect obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    @Transactional
    public TbIncdEstmSectDto mergeInfo(TbIncdEstmSectDto.TbIncdEstmSectUpdReq req) {
        TbIncdEstmSect obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    @Transactional
    public TbIncdEstmSectDto deleteById(TbIncdEstmSectKey id) {
        TbIncdEstmSect entity = requireOne(id);
        // The entity was loaded before the delete, so the returned DTO still carries the removed
        // row's values.
        repo.deleteById(id);
        return entity.toDto();
    }

    @Transactional
    public List<TbIncdEstmSectDto> deleteByIds(List<TbIncdEstmSectKey> ids) {
        List<TbIncdEstmSectDto> result = new ArrayList<>();
        for (TbIncdEstmSectKey id : ids) {
            // Absent keys are skipped rather than failing the batch, so the result lists only the
            // rows actually deleted, in input order. An empty key list gives an empty result.
            Optional<TbIncdEstmSect> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }
}
