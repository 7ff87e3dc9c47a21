/*
 * Spring service for registered facility records, plus a cross-check against the VMS, VDS and CCTV
 * controller services. Single-row reads, updates and deletes go through requireOne and fail with
 * NoSuchElementException on a missing id, while list saves and bulk deletes work row by row.
 * findAllUnRegisteredList indexes the registered list by facility id and reports every controller
 * whose id is absent. mergeRegInfoList saves requests of the unregistered-facility request type
 * the same way mergeInfoList saves its own requests.
 */
package com.torvaren.op.service.its.facility;

import com.torvaren.op.dao.repository.its.facility.TbFcltInfrRepository;
import com.torvaren.op.dto.its.facility.TbFcltInfrDto;
import com.torvaren.op.dto.its.facility.UnRegisteredFcltInfrDto;
import com.torvaren.op.entity.its.facility.TbFcltInfr;
import com.torvaren.op.service.its.cctv.TbCctvCtlrService;
import com.torvaren.op.service.its.vds.TbVdsCtlrService;
import com.torvaren.op.service.its.vms.TbVmsCtlrService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ITS 두뇌설비 엔터티 서비스
 * @see TbFcltInfrRepository
 */
@Service
@Slf4j
public class TbFcltInfrService {

    private final TbFcltInfrRepository repo;
    /**
     * The three controller services are used only by findAllUnRegisteredList, as sources of
     * controller ids to compare with registered facilities.
     */
    private final TbVmsCtlrService vmsCtlrService;
    private final TbVdsCtlrService vdsCtlrService;
    private final TbCctvCtlrService cctvCtlrService;

    private TbFcltInfr requireOne(String id) throws NoSuchElementException {
        var info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        }
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
    }

    public TbFcltInfrService(TbFcltInfrRepository repo
            , TbVmsCtlrService vmsCtlrService
            , TbVdsCtlrService vdsCtlrService
            , TbCctvCtlrService cctvCtlrService
    ) {
        this.repo = repo;
        this.vmsCtlrService = vmsCtlrService;
        this.vdsCtlrService = vdsCtlrService;
        this.cctvCtlrService = cctvCtlrService;
    }

    /**
     * 전체 조회 메서드
     * @return 전체 결과 리스트
     */
    @Transactional(readOnly = true)
    public List<TbFcltInfrDto> findAll() {
        var result = new ArrayList<TbFcltInfrDto>();
        var data = repo.findAll();
        for (var entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    /**
     * 조회 메서드
     * @return 조회한 리스트
     */
    @Transactional(readOnly = true)
    public List<TbFcltInfrDto> findAllList() {
        var result = new ArrayList<TbFcltInfrDto>();
        // Uses the repository's findAllList query rather than findAll; findAllUnRegisteredList
        // builds its registered-id set from this result, so a row excluded by that query counts as
        // unregistered.
        var data = repo.findAllList();
        data.forEach((obj)-> result.add(obj.toDto()));
        return result;
    }

    /**
     * 아이디 조회 메서드
     * @param id 조회할 아이디
     * @return 조회된 반환 정보
     * @throws NoSuchElementException 조회된 데이터 없음
     */
    @Transactional(readOnly = true)
    public TbFcltInfrDto findById(String id) {
        var entity = requireOne(id);
        return entity.toDto();
    }

    /**
     * 아이디 수정 메서드
     * @param id 수정할 아이디
     * @return 수정된 정보
     * @throws NoSuchElementException 조회된 데이터 없음
     */
    @Transactional
    public TbFcltInfrDto updateById(String id, TbFcltInfrDto.TbFcltInfrUpdReq req) {
        // A missing id throws before updateInfo, so in that case nothing is changed or saved.
        var entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    /**
     * 리스트 저장 메서드
     * @return 저장된 리스트
     */
    @Transactional
    public List<TbFcltInfrDto> mergeInfoList(List<TbFcltInfrDto.TbFcltInfrUpdReq> reqList) {
        var result = new ArrayList<TbFcltInfrDto>();
        for (var req : reqList) {
            var obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    /**
     * 정보 저장 메서드
     * @return 저장된 정보
     */
    @Transactional
    public TbFcltInfrDto mergeInfo(TbFcltInfrDto.TbFcltInfrUpdReq req) {
        var obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * 아이디 삭제 메서드
     * @return 삭제 결과
     * @throws NoSuchElementException 데이터 없음
     */
    @Transactional
    public TbFcltInfrDto deleteById(String id) {
        // Read first so the deleted row can be returned; a missing id throws rather than deleting
        // nothing.
        var entity = requireOne(id);
        repo.deleteById(id);
        return entity.toDto();
    }

    /**
     * 리스트 삭제 메서드
     * @return 삭제된 리스트
     */
    @Transactional
    public List<TbFcltInfrDto> deleteByIds(List<String> ids) {
        var result = new ArrayList<TbFcltInfrDto>();
        for (var id : ids) {
            var obj = repo.findById(id);
            // Missing ids are skipped, so the result lists only rows that existed.
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

    /**
     * 미등록 장치 등록 리스트 저장 메서드
     * @return 저장된 리스트
     */
    @Transactional
    public List<TbFcltInfrDto> mergeRegInfoList(List<UnRegisteredFcltInfrDto.TbRegFcltInfrUpdReq> listReq) {
        var result = new ArrayList<TbFcltInfrDto>();
        // Each request becomes an entity via toEntity and is saved; the whole list shares one
        // transaction, so a runtime exception rolls all of it back.
        listReq.forEach(obj-> {
            var entity = obj.toEntity();
            repo.save(entity);
            result.add(entity.toDto());
        });
        return result;
    }

    /**
     * 미등록 두뇌설비 장치 조회 메서드
     * @return 미등록 장치 정보 리스트
     */
    @Transactional(readOnly = true)
    public List<UnRegisteredFcltInfrDto> findAllUnRegisteredList() {
        var result = new ArrayList<UnRegisteredFcltInfrDto>();
        // 장치 조회
        var regMap = new HashMap<String, TbFcltInfrDto>();
        var regList = findAllList();
        // Map keyed by facility id where only presence matters, so a duplicate id just replaces
        // the earlier value.
        regList.forEach((obj)-> regMap.put(obj.getFcltId(), obj));

        // VMS
        var vmsList = vmsCtlrService.findAllList();
        vmsList.forEach((obj)-> {
            // A controller counts as unregistered when its id has no entry in the map; for
            // example, registered ids {V1} and VMS controllers V1 and V2 yield one VMS entry, for
            // V2.
            var regObj = regMap.get(obj.getVmsCtlrId());
            if (regObj == null) {
                result.add(UnRegisteredFcltInfrDto.builder()
                        .fcltType("VMS")
                        .fcltId(obj.getVmsCtlrId())
                        .fcltLctn(obj.getVmsNm())
                        .build()
                );
            }
        });

        // VDS
        var vdsList = vdsCtlrService.findAllList();
        // VDS entries take their location from lctn, whereas VMS entries use the sign name and
        // CCTV entries the install location name.
        vdsList.forEach((obj)-> {
            var regObj = regMap.get(obj.getVdsCtlrId());
            if (regObj == null) {
                result.add(UnRegisteredFcltInfrDto.builder()
                        .fcltType("VDS")
                        .fcltId(obj.getVdsCtlrId())
                        .fcltLctn(obj.getLctn())
                        .build()
                );
            }
        });

        // CCTV
        var cctvList = cctvCtlrService.findAllList();
        cctvList.forEach((obj)-> {
            var regObj = regMap.get(obj.getCctvCtlrId());
            if (regObj == null) {
                result.add(UnRegisteredFcltInfrDto.builder()
                        .fcltType("CCTV")
                        .fcltId(obj.getCctvCtlrId())
                        .fcltLctn(obj.getIstlLctnNm())
                        .build()
                );
            }
        });

        // Results are ordered VMS, then VDS, then CCTV, each in the order its service returned
        // them.
        return result;
    }
}
