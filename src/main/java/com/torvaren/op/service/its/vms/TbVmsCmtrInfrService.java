package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsCmtrInfrRepository;
import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.op.dto.its.vms.TbVmsCmtrInfrDto;
import com.torvaren.op.entity.its.vms.TbVmsCmtrInfr;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Slf4j
public class TbVmsCmtrInfrService {

    private final TbVmsCmtrInfrRepository repo;

    /**
     * Every single-row read and delete goes through here, so a missing id throws
     * NoSuchElementException with the id in its message before anything is changed.
     */
    private TbVmsCmtrInfr requireOne(Long id) throws NoSuchElementException {
        Optional<TbVmsCmtrInfr> info = repo.findById(id);
        if( info.isPresent() ) return info.get();
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
    }

    /**
     * 전체 데이터 조회 요청.
     *
     * @return 전체 데이터 리스트
     */
    @Transactional(readOnly = true)
    public List<TbVmsCmtrInfrDto> findAll() {
        List<TbVmsCmtrInfrDto> result = new ArrayList<>();
        List<TbVmsCmtrInfr> data = repo.findAll();
        for( TbVmsCmtrInfr entity : data ) result.add(entity.toDto());

        return result;
    }

    /**
     * 단건 데이터 조회 요청.
     *
     * @param id 조회할 Id
     * @return 조회된 데이터
     */
    @Transactional(readOnly = true)
    public TbVmsCmtrInfrDto findById(Long id) {
        TbVmsCmtrInfr entity = requireOne(id);
        return entity.toDto();
    }

    /**
     * 단건 데이터 삭제 요청.
     *
     * @param id 삭제할 Id
     * @return 삭제된 데이터
     */
    public TbVmsCmtrInfrDto deleteById(Long id) {
        // Loaded before deleting so that a missing id throws instead of deleting nothing, and so
        // the removed row can still be returned as a DTO.
        TbVmsCmtrInfr entity = requireOne(id);
        repo.deleteById(id);
        return entity.toDto();
    }

    /**
     * 위험원 표시 정보 전체정보 조회
     *
     * @return 데이터
     */
    @Transactional(readOnly = true)
    public List<TrafDto> findAllTraf(){

        List<TrafDto> result = new ArrayList<TrafDto>();

        List<TbVmsCmtrInfr> data = repo.findAll();
        data.forEach( obj ->
        {
            // Uses toTrafDto, so this list has a different shape from findAll's.
            result.add(obj.toTrafDto());
        });
        return result;
    }

    /**
     * 가변정보판ID를 이용한 위험원 등록 제원 정보 전체정보 조회
     *
     * @param id 가변정보판ID
     * @return  데이터
     */
    @Transactional(readOnly = true)
    public List<TbVmsCmtrInfrDto> findAllTrafByVms( Long id ){

        List<TbVmsCmtrInfrDto> result = new ArrayList<TbVmsCmtrInfrDto>();

        // Rows registered for one sign id; no match gives an empty list.
        List<TbVmsCmtrInfr> data = repo.findAllByVms( id );
        data.forEach( obj ->
        {
            result.add(obj.toDto());
        });
        return result;
    }

    /**
     * 가변정보판ID를 이용한 위험원 등록정보 삭제
     *
     * @param id 가변정보판ID
     */
    public void deleteDataById(Long id) {
        // No existence check is made here, unlike deleteById, so an id with no rows raises no
        // error from this method.
        repo.deleteDataById(id);
    }

    /**
     * Constructor Injection
     *
     * @param repo
     */
    public TbVmsCmtrInfrService(TbVmsCmtrInfrRepository repo) {
        this.repo = repo;
    }
}
