package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsIfscCmtrGradRepository;
import com.torvaren.op.dto.its.vms.TbVmsIfscCmtrGradDto;
import com.torvaren.op.entity.its.vms.TbVmsIfscCmtrGrad;
import com.torvaren.op.entity.its.vms.TbVmsIfscCmtrGradKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * TbVmsIfscCmtrGradService 클래스
 * <p>
 * This class is main Service class.
 * It Connect DAO and the other Cass.
 * It Make Dto for controller Class.
 */
@Service
@Slf4j
@AllArgsConstructor
public class TbVmsIfscCmtrGradService {
    private final TbVmsIfscCmtrGradRepository repo;

    /**
     * 전광판 연관 노드 등급 전체 목록.
     *
     * @return {@link TbVmsIfscCmtrGradDto} 객체 리스트
     */
    public List<TbVmsIfscCmtrGradDto> findAll() {
        List<TbVmsIfscCmtrGradDto> result = new ArrayList<>();
        List<TbVmsIfscCmtrGrad> data = repo.findAll();
        for (TbVmsIfscCmtrGrad entity : data) {
            result.add(entity.toDto());
        }

        return result;
    }

    /**
     * 특정 전광판 연관 노드 등급 목록.
     *
     * @param id 조회할 ID
     * @return {@link TbVmsIfscCmtrGradDto} 객체 리스트
     */
    public List<TbVmsIfscCmtrGradDto> findDataById(Long id) {
        List<TbVmsIfscCmtrGradDto> result = new ArrayList<>();
        List<TbVmsIfscCmtrGrad> data = repo.findDataById(id);
        // A null from the repository yields an empty list rather than an exception.
        if (data != null){
            for (TbVmsIfscCmtrGrad grad: data) {
                result.add(grad.toDto());
            }
        }

        return result;
    }

    /**
     * 전광판 연관 노드 등급 다중 저장 or 수정.
     *
     * @param reqList {@link TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq} 객체 리스트
     * @return {@link TbVmsIfscCmtrGradDto} 객체 리스트
     */
    @Transactional
    public List<TbVmsIfscCmtrGradDto> mergeInfoList(List<TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq> reqList) {
        List<TbVmsIfscCmtrGradDto> result = new ArrayList<>();
        for (TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq req: reqList) {
            TbVmsIfscCmtrGrad obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }

        return result;
    }

    /**
     * 전광판 연관 노드 등급 저장 or 수정.
     *
     * @param req {@link TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq} 객체
     * @return {@link TbVmsIfscCmtrGradDto} 객체
     */
    @Transactional
    public TbVmsIfscCmtrGradDto mergeInfo(TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq req) {
        TbVmsIfscCmtrGrad obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * Removes every grade row for the given id in one repository call.
     */
    @Transactional
    public void deleteDataById(Long vmsIfscId) {
        repo.deleteDataById(vmsIfscId);
    }

    /**
     * 전광판 연관 노드 등급 다중 삭제.
     *
     * @param ids 삭제할 전광판 연관 노드 ID 목록
     * @return {@link TbVmsIfscCmtrGradDto} 객체 리스트
     */
    @Transactional
    public List<TbVmsIfscCmtrGradDto> deleteByIds(List<TbVmsIfscCmtrGradKey> ids) {
        // This works like the other multi-delete. Keys are composite, and only keys found are
        // deleted and returned.
        List<TbVmsIfscCmtrGradDto> result = new ArrayList<>();
        for (TbVmsIfscCmtrGradKey id: ids) {
            Optional<TbVmsIfscCmtrGrad> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }

        return result;
    }

    /**
     * The whole table is replaced by exactly three grade rows, keyed "1", "2" and "3". The delete
     * runs first, so the table never holds old and new rows together.
     */
    @Transactional
    public TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradAllUpdReq saveAllIfscCmtrGradInfo(TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradAllUpdReq req) {
        // 기존 데이터는 삭제처리
        repo.deleteDataAll();
        // 신규 데이터 생성
        repo.insertDataAll("1", req.getGrad1().getLwstsped(), req.getGrad1().getHghssped());
        // A null grade in the request throws here, after the delete. Because this runs in one
        // transaction, the delete is rolled back as well.
        repo.insertDataAll("2", req.getGrad2().getLwstsped(), req.getGrad2().getHghssped());
        repo.insertDataAll("3", req.getGrad3().getLwstsped(), req.getGrad3().getHghssped());
        // The request itself is returned, not the stored rows.
        return req;
    }
}
