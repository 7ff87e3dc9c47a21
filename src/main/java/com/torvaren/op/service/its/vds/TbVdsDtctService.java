/*
 * Manages TB_VDS_DTCT rows and keeps TB_VDS_DTCT_LINK_RLTN in step: every save or delete on the
 * master also writes or removes the matching link row in the same transaction. Single-row reads,
 * updates and the single delete require the row via requireOne. The single delete marks the master
 * through setDelete and saves it, while the list delete removes master rows outright. The service
 * also lists the type codes in use from the common code table.
 */
package com.torvaren.op.service.its.vds;

import com.torvaren.op.dao.repository.its.code.TbCmmnCdRepository;
import com.torvaren.op.dao.repository.its.vds.TbVdsDtctLinkRltnRepository;
import com.torvaren.op.dao.repository.its.vds.TbVdsDtctRepository;
import com.torvaren.op.dto.its.code.VdsDtctTypeDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctDto.TbVdsDtctMstrUpdReq;
import com.torvaren.op.entity.its.code.TbCmmnCd;
import com.torvaren.op.entity.its.vds.TbVdsDtct;
import com.torvaren.op.entity.its.vds.TbVdsDtctLinkRltn;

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
public class TbVdsDtctService {

    private static final Logger log = LoggerFactory.getLogger(TbVdsDtctService.class);

    private final TbVdsDtctRepository repo;
    private final TbVdsDtctLinkRltnRepository linkRltnRepo;
    private final TbCmmnCdRepository codeRepo;

    /**
     * Throws NoSuchElementException with the id when no master row exists, which stops the caller
     * before any write.
     */
    private TbVdsDtct requireOne(String id) throws NoSuchElementException {
        Optional<TbVdsDtct> info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        } else {
            throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
        }
    }

    /**
     * TB_VDS_DTCT 테이블을 모두 조회한다.
     *
     * @return List - TbVdsDtctDto
     */
    @Transactional(readOnly = true)
    public List<TbVdsDtctDto> findAll() {
        List<TbVdsDtctDto> result = new ArrayList<>();
        List<TbVdsDtct> data = repo.findAll();
        for (TbVdsDtct entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    /**
     * TB_VDS_DTCT 테이블을 모두 리스트로 조회한다.
     *
     * @return List - TbVdsDtctDto
     */
    @Transactional(readOnly = true)
    public List<TbVdsDtctDto> findAllList() {
        List<TbVdsDtctDto> result = new ArrayList<>();
        // Uses the repository's findAllList query rather than plain findAll, so its filtering and
        // order come from that query. Each row is then mapped to a DTO.
        List<TbVdsDtct> data = repo.findAllList();
        data.forEach(obj -> result.add(obj.toDto()));
        return result;
    }

    /**
     * TB_VDS_DTCT 테이블을 아이디로 조회한다.
     *
     * @param id
     * @return TbVdsDtctDto
     */
    @Transactional(readOnly = true)
    public TbVdsDtctDto findById(String id) {
        TbVdsDtct entity = requireOne(id);
        return entity.toDto();
    }

    /**
     * TB_VDS_DTCT 테이블에 정보를 업데이트한다.
     *
     * @param id
     * @param req
     * @return TbVdsDtctDto
     */
    @Transactional
    public TbVdsDtctDto updateById(String id, TbVdsDtctMstrUpdReq req) {
        TbVdsDtct entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);

        // 링크 정보도 업데이트되어야 함
        TbVdsDtctLinkRltn linkRltn = new TbVdsDtctLinkRltn(req.getDtctNmbr(), req.getLinkId());
        linkRltnRepo.save(linkRltn);

        return entity.toDto();
    }

    /**
     * TB_VDS_DTCT 테이블에 목록 정보를 추가/수정한다.
     *
     * @param reqList
     * @return List - TbVdsDtctDto
     */
    @Transactional
    public List<TbVdsDtctDto> mergeInfoList(List<TbVdsDtctMstrUpdReq> reqList) {
        List<TbVdsDtctDto> result = new ArrayList<>();
        for (TbVdsDtctMstrUpdReq req : reqList) {
            TbVdsDtct obj = req.toEntity();
            repo.save(obj);

            // 링크 정보도 업데이트되어야 함
            TbVdsDtctLinkRltn linkRltn = new TbVdsDtctLinkRltn(req.getDtctNmbr(), req.getLinkId());
            linkRltnRepo.save(linkRltn);

            result.add(obj.toDto());
        }
        return result;
    }

    /**
     * TB_VDS_DTCT 테이블에 단일 정보를 추가/수정한다.
     *
     * @param req
     * @return TbVdsDtctDto
     */
    @Transactional
    public TbVdsDtctDto mergeInfo(TbVdsDtctMstrUpdReq req) {
        TbVdsDtct obj = req.toEntity();
        repo.save(obj);
        // 링크 정보도 업데이트되어야 함
        TbVdsDtctLinkRltn linkRltn = new TbVdsDtctLinkRltn(req.getDtctNmbr(), req.getLinkId());
        linkRltnRepo.save(linkRltn);

        return obj.toDto();
    }

    /**
     * TB_VDS_DTCT 테이블에서 정보를 삭제한다.
     *
     * @param id
     * @return TbVdsDtctDto
     */
    @Transactional
    public TbVdsDtctDto deleteById(String id) {
        // requireOne runs first, so an unknown id fails before the link row is touched. The master
        // is then kept with its delete mark rather than removed, and the returned DTO is built
        // after setDelete.
        TbVdsDtct entity = requireOne(id);
        // 링크 정보도 삭제되어야 함
        linkRltnRepo.deleteById(id);

        entity.setDelete();
        repo.save(entity);
        return entity.toDto();
    }

    /**
     * TB_VDS_DTCT 테이블에서 목록 정보를 삭제한다.
     *
     * @param ids
     * @return List - TbVdsDtctDto
     */
    @Transactional
    public List<TbVdsDtctDto> deleteByIds(List<String> ids) {
        List<TbVdsDtctDto> result = new ArrayList<>();
        for (String id : ids) {
            // 링크 정보도 삭제되어야 함
            linkRltnRepo.deleteById(id);

            Optional<TbVdsDtct> obj = repo.findById(id);
            if (obj.isPresent()) {
                // Here the master row is removed physically, unlike deleteById, which only marks
                // it. Ids with no master row are left out of the result.
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

    /**
     * 사용 중인 VDS 탐지 유형 코드 조회
     *
     * @return List - VdsDtctTypeDto
     */
    @Transactional(readOnly = true)
    public List<VdsDtctTypeDto> findAllDtctType() {
        List<VdsDtctTypeDto> result = new ArrayList<>();
        // Reads the codes of class ACD and keeps only those whose use flag is exactly Y. Comparing
        // from the literal means a null flag is skipped instead of throwing.
        List<TbCmmnCd> data = codeRepo.findAllByCmmnClsfCd("ACD");
        data.forEach(obj -> {
            if ("Y".equals(obj.getUseYn())) {
                result.add(VdsDtctTypeDto.makeDto(obj));
            }
        });
        return result;
    }

}
