package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsIfscRltnRepository;
import com.torvaren.op.dto.its.vms.TbVmsIfscRltnDto;
import com.torvaren.op.entity.its.vms.TbVmsIfscRltn;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.Transactional;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * TbVmsIfscRltnService 클래스
 * <p>
 * This class is main Service class.
 * It Connect DAO and the other Cass.
 * It Make Dto for controller Class.
 */
@Service
@Slf4j
@AllArgsConstructor
public class TbVmsIfscRltnService {
    private final TbVmsIfscRltnRepository repo;

    /**
     * 전광판 연관 노드 전체 목록.
     *
     * @return {@link TbVmsIfscRltnDto} 객체 리스트
     */
    public List<TbVmsIfscRltnDto> findAll() {
        List<TbVmsIfscRltnDto> result = new ArrayList<>();
        List<TbVmsIfscRltn> data = repo.findAll();
        for (TbVmsIfscRltn entity : data) {
            result.add(entity.toDto());
        }

        return result;
    }

    /**
     * This loads all relations and filters in memory. Rows with a missing ifsc or vms are skipped,
     * because the filter below reads fields of both.
     */
    public List<TbVmsIfscRltnDto> findAllFigure() {
        List<TbVmsIfscRltnDto> result = new ArrayList<>();
        List<TbVmsIfscRltn> data = repo.findAll();
        for (TbVmsIfscRltn obj : data) {
            if (obj.getIfsc() == null || obj.getVms() == null) {
                continue;
            }

            // VMP1 인 경우만 대상으로 하며, 삭제된 전광판과 EDITION_CD 가 EDI2 인 항목은 제외함.
            if ("VMP1".equals(obj.getVms().getVmsTypeCd()) && !"Y".equals(obj.getVms().getDelYn()) && !"EDI2".equals(obj.getIfsc().getEdtnCd())) {
                result.add(obj.toDto());
            }
        }

        return result;
    }

    /**
     * This replaces all relations of one controller number: the old rows are deleted, then the new
     * ones are inserted, in one transaction. It returns the request, not the saved rows.
     */
    @Transactional
    public TbVmsIfscRltnDto.TbVmsIfscRltnUpdReq mergeInfo(TbVmsIfscRltnDto.TbVmsIfscRltnUpdReq req) {
        // req VMS_CTLR_NMBR 값을 기준으로 이전에 등록된 내용 삭제 처리
        repo.deleteDataById(req.getVmsCtlrNmbr());

        // 삭제된 후에 insert 처리함.
        List<TbVmsIfscRltn> data = req.toEntity();
        // If toEntity yields an empty list, the controller is left with no relations.
        for (TbVmsIfscRltn obj: data) {
            repo.save(obj);
        }

        return req;
    }

    /**
     * 전광판 연관 노드 전체 목록(피규어 현황용).
     *
     * @return {@link TbVmsIfscRltnDto} 객체 리스트
     */
    public List<TbVmsIfscRltnDto> findFigureIfscAll() {
        List<TbVmsIfscRltnDto> result = new ArrayList<>();
        // This uses the same filter as findAllFigure, but its rows come from findDataAll.
        List<TbVmsIfscRltn> list = repo.findDataAll();
        for(TbVmsIfscRltn obj: list) {
            if (obj.getIfsc() == null || obj.getVms() == null) {
                continue;
            }

            // VMP1 인 경우만 대상으로 하며, 삭제된 전광판과 EDITION_CD 가 EDI2 인 항목은 제외함.
            if ("VMP1".equals(obj.getVms().getVmsTypeCd()) && !"Y".equals(obj.getVms().getDelYn()) && !"EDI2".equals(obj.getIfsc().getEdtnCd())) {
                result.add(obj.toDto());
            }
        }

        return result;
    }

    /**
     * 특정 전광판 연관 노드 목록(피규어 현황용).
     *
     * @param vmsCtlrNmbr 전광판 컨트롤러 번호
     * @return {@link TbVmsIfscRltnDto} 객체 리스트
     */
    public List<TbVmsIfscRltnDto> findDataById(Long vmsCtlrNmbr) {
        List<TbVmsIfscRltnDto> result = new ArrayList<>();
        List<TbVmsIfscRltn> list = repo.findDataById(vmsCtlrNmbr);
        for (TbVmsIfscRltn obj: list) {
            if (obj.getIfsc() == null || obj.getVms() == null) {
                continue;
            }

            // 삭제된 전광판과 EDITION_CD 가 EDI2 인 항목은 제외함.
            if (!"Y".equals(obj.getVms().getDelYn()) && !"EDI2".equals(obj.getIfsc().getEdtnCd())) {
                result.add(obj.toDto());
            }
        }

        return result;
    }

    /**
     * VMS IFSC ID 별 사용 횟수.
     *
     * @param vmsIfscId VMS IFSC ID
     * @return 사용 횟수
     */
    public int findUsageCountByVmsIfscId(Long vmsIfscId) {
        return repo.findUsageCountByVmsIfscId(vmsIfscId);
    }
}
