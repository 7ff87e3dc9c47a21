/*
 * Holds symbol-library operations shared by the VMP0, VMP1 and VMP2 subclasses, each of which
 * passes its own type code to the constructor. The type code scopes the list queries:
 * findAllSymbolImage passes it to the repository, and findAll filters rows in memory. Every save
 * path writes the code and the current system time into the request before building the entity.
 * Key-based lookup and delete use requireOne and are not limited by type code. Usage counts come
 * from the form-object repository, and new ids come from a range that each subclass fixes.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFormObjectRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsSymbLibRepository;
import com.torvaren.op.dto.its.common.NewIdIntegerDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibDto;
import com.torvaren.op.entity.its.vms.TbVmsSymbLib;
import com.torvaren.utils.ItsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class TbVmsSymbLibService {
    /**
     * Type code set once by the constructor. Every save stamps this value onto the request, and
     * findAll keeps only rows that carry it.
     */
    private final String VMP_TYPE_CD;
    private final TbVmsSymbLibRepository repo;
    private final TbVmsFormObjectRepository formObjectRepository;

    public TbVmsSymbLibService(String vmp_type_cd, TbVmsSymbLibRepository repo, TbVmsFormObjectRepository formObjectRepository) {
        this.VMP_TYPE_CD = vmp_type_cd;
        this.repo = repo;
        this.formObjectRepository = formObjectRepository;
    }

    /**
     * Throws NoSuchElementException for a missing id. findById, updateById and deleteById depend
     * on this, and the subclasses also call it to load a library before its cells.
     */
    public TbVmsSymbLib requireOne(Integer id) throws NoSuchElementException {
        Optional<TbVmsSymbLib> info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        } else {
            throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
        }
    }

    /**
     * The repository query is filtered by this service's type code. A null result from the
     * repository gives an empty list instead of failing.
     */
    public List<TbVmsSymbLibDto> findAllSymbolImage() {
        ItsUtils.createUserDir("/image/vms/");

        List<TbVmsSymbLibDto> result = new ArrayList<>();
        List<TbVmsSymbLib> data = repo.findAllSymbolImage(VMP_TYPE_CD);
        if (data != null) {
            data.forEach(obj -> result.add(obj.toDto()));
        }
        return result;
    }

    /**
     * Loads every row and keeps only those whose type code matches this service's. Rows with no
     * type code are dropped.
     */
    public List<TbVmsSymbLibDto> findAll() { // TbVmsSymbLibDto 전체 조회
        List<TbVmsSymbLibDto> result = new ArrayList<>();
        List<TbVmsSymbLib> data = repo.findAll();
        for (TbVmsSymbLib entity : data) {
            if (entity.getVmsTypeCd() != null && VMP_TYPE_CD.equals(entity.getVmsTypeCd())) {
                result.add(entity.toDto());
            }
        }
        return result;
    }

    /**
     * Looks up by id alone, so a row with another type code is returned as well.
     */
    public TbVmsSymbLibDto findById(Integer id) { // 조회(key)
        TbVmsSymbLib entity = requireOne(id);
        return entity.toDto();
    }

    /**
     * The request's type code and registration time are overwritten before updateInfo runs. Any
     * values the caller sent for those two fields are therefore ignored.
     */
    public TbVmsSymbLibDto updateById(Integer id, TbVmsSymbLibDto.TbVmsSymbLibUpdReq req) { // 정보 수정
        TbVmsSymbLib entity = requireOne(id);
        req.setVmsTypeCd(VMP_TYPE_CD);
        req.setRgstDt(ItsUtils.getSysTime());
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    /**
     * Each item is stamped with the type code and its own getSysTime call before it becomes an
     * entity, so the registration times in one batch can differ.
     */
    public List<TbVmsSymbLibDto> mergeInfoList(List<TbVmsSymbLibDto.TbVmsSymbLibUpdReq> reqList) {
        List<TbVmsSymbLibDto> result = new ArrayList<>();

        for(TbVmsSymbLibDto.TbVmsSymbLibUpdReq req : reqList ) {
            req.setVmsTypeCd(VMP_TYPE_CD);
            req.setRgstDt(ItsUtils.getSysTime());
            TbVmsSymbLib obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    /**
     * Used by the VMP1 and VMP2 subclasses to save the library row of a combined library-and-cell
     * request.
     */
    public TbVmsSymbLibDto mergeInfo(TbVmsSymbLibDto.TbVmsSymbLibUpdReq req) {
        req.setVmsTypeCd(VMP_TYPE_CD);
        req.setRgstDt(ItsUtils.getSysTime());

        TbVmsSymbLib obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    public TbVmsSymbLibDto deleteById(Integer id) { // 삭제
        TbVmsSymbLib entity = requireOne(id);
        repo.deleteById(id);
        return entity.toDto();
    }

    /**
     * Missing ids are skipped, and the result holds only the rows actually removed.
     */
    public List<TbVmsSymbLibDto> deleteByIds(List<Integer> ids) { // 목록 삭제
        List<TbVmsSymbLibDto> result = new ArrayList<>();
        for(Integer id : ids) {
            Optional<TbVmsSymbLib> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

    /**
     * The builder's default of 0 is replaced by whatever the form-object query returns for this
     * symbol id.
     */
    public UsageCountDto findUsageCountBySymbolId(Integer id) {
        UsageCountDto result = UsageCountDto.builder().count(0).build();

        Integer data = formObjectRepository.findUsageCountBySymbolId(id);
        result.setCount(data);

        return result;
    }

    /**
     * Passes the id range to the repository and wraps whatever it returns. Each subclass supplies
     * its own fixed range.
     */
    public NewIdIntegerDto getNewSymbolId(Integer min_val, Integer max_val) {
        NewIdIntegerDto result = NewIdIntegerDto.builder().newId(0).build();

        Integer data = repo.getNewSymbolId(min_val, max_val);
        result.setNewId(data);

        return result;
    }
}
