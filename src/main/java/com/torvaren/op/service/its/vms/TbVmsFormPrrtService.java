package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFormPrrtRepository;
import com.torvaren.op.dto.its.vms.TbVmsFormPrrtDto;
import com.torvaren.op.entity.its.vms.TbVmsFormPrrt;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TbVmsFormPrrtService 클래스
 * <p>
 * This class is main Service class.
 * It Connect DAO and the other Cass.
 * It Make Dto for controller Class.
 */

@Service
@Slf4j
@AllArgsConstructor
public class TbVmsFormPrrtService {
    private final TbVmsFormPrrtRepository repo;

    /**
     * 전체 목록.
     *
     * @return {@link TbVmsFormPrrtDto} 객체 리스트
     */
    @Transactional(readOnly = true)
    public List<TbVmsFormPrrtDto> findAll() {
        List<TbVmsFormPrrtDto> result = new ArrayList<>();
        List<TbVmsFormPrrt> data = repo.findAll();
        for (TbVmsFormPrrt entity : data) {
            result.add(entity.toDto());
        }

        return result;
    }

    /**
     * 다중 저장 or 수정.
     *
     * @param reqList {@link TbVmsFormPrrtDto.TbVmsFormPrrtUpdReq} 객체 리스트
     * @return {@link TbVmsFormPrrtDto} 객체 리스트
     */
    @Transactional
    public List<TbVmsFormPrrtDto> mergeInfoList(List<TbVmsFormPrrtDto.TbVmsFormPrrtUpdReq> reqList) {
        List<TbVmsFormPrrtDto> result = new ArrayList<>();
        // Each request is saved in list order in one transaction, so a failure rolls back the rows
        // already saved in this call. An empty list returns an empty result.
        for (TbVmsFormPrrtDto.TbVmsFormPrrtUpdReq req : reqList) {
            TbVmsFormPrrt obj = req.toEntity();
            repo.save(obj);
            // The DTO is built from the object passed to save, not from what save returns, so it
            // reflects the request values.
            result.add(obj.toDto());
        }
        return result;
    }

    /**
     * 저장 or 수정.
     *
     * @param req {@link TbVmsFormPrrtDto.TbVmsFormPrrtUpdReq} 객체
     * @return {@link TbVmsFormPrrtDto} 객체
     */
    @Transactional
    public TbVmsFormPrrtDto mergeInfo(TbVmsFormPrrtDto.TbVmsFormPrrtUpdReq req) {
        TbVmsFormPrrt obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * 다중 삭제.
     *
     * @param ids 삭제할 ID 목록
     * @return {@link TbVmsFormPrrtDto} 객체 리스트
     */
    @Transactional
    public List<TbVmsFormPrrtDto> deleteByIds(List<String> ids) {
        List<TbVmsFormPrrtDto> result = new ArrayList<>();
        for (String id : ids) {
            // Looking the id up first means only ids that exist are deleted and reported. Unknown
            // ids are skipped without error.
            Optional<TbVmsFormPrrt> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                // The DTO comes from the entity loaded before the delete, so it still holds the
                // removed row's values.
                result.add(obj.get().toDto());
            }
        }

        return result;
    }
}
