/*
 * Reads, upserts and deletes TB_VDS_DTCT_LINK_RLTN rows through one repository and returns DTOs
 * built from the entities it handled. Each write method runs in one transaction, so a runtime
 * exception on any element of a list rolls back the rows already saved in that call.
 */
package com.torvaren.op.service.its.vds;

import com.torvaren.op.dao.repository.its.vds.TbVdsDtctLinkRltnRepository;
import com.torvaren.op.dto.its.vds.TbVdsDtctLinkRltnDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctLinkRltnDto.TbVdsDtctLinkRltnUpdReq;
import com.torvaren.op.entity.its.vds.TbVdsDtctLinkRltn;
import com.torvaren.op.entity.its.vds.TbVdsDtctLinkRltnKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class TbVdsDtctLinkRltnService {

    private static final Logger log = LoggerFactory.getLogger(TbVdsDtctLinkRltnService.class);

    private final TbVdsDtctLinkRltnRepository repo;

    /**
     * TB_VDS_DTCT_LINK_RLTN 테이블을 모두 조회한다.
     *
     * @return List - TbVdsDtctLinkRltnDto
     */
    @Transactional(readOnly = true)
    public List<TbVdsDtctLinkRltnDto> findAll() {
        List<TbVdsDtctLinkRltnDto> result = new ArrayList<>();
        List<TbVdsDtctLinkRltn> data = repo.findAll();
        for (TbVdsDtctLinkRltn entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }
    
    /**
     * TB_VDS_DTCT_LINK_RLTN 테이블에 목록 정보를 추가/수정한다.
     * 
     * @param reqList
     * @return List - TbVdsDtctLinkRltnDto
     */
    @Transactional
    public List<TbVdsDtctLinkRltnDto> mergeInfoList(List<TbVdsDtctLinkRltnUpdReq> reqList) {
        List<TbVdsDtctLinkRltnDto> result = new ArrayList<>();
        for (TbVdsDtctLinkRltnUpdReq req : reqList) {
            // The request builds a new entity, so save serves as both insert and update depending
            // on whether its key already has a row. The DTO comes from this object, not from what
            // save returns, so it echoes the values sent. An empty list yields an empty result,
            // and a null list throws at the loop.
            TbVdsDtctLinkRltn obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    /**
     * TB_VDS_DTCT_LINK_RLTN 테이블에 단일 정보를 추가/수정한다.
     * 
     * @param req
     * @return TbVdsDtctLinkRltnDto
     */
    @Transactional
    public TbVdsDtctLinkRltnDto mergeInfo(TbVdsDtctLinkRltnUpdReq req) {
        TbVdsDtctLinkRltn obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * TB_VDS_DTCT_LINK_RLTN 테이블에서 정보를 삭제한다.
     * 
     * @param ids
     * @return List - TbVdsDtctLinkRltnDto
     */
    @Transactional
    public List<TbVdsDtctLinkRltnDto> deleteByIds(List<TbVdsDtctLinkRltnKey> ids) {
        List<TbVdsDtctLinkRltnDto> result = new ArrayList<>();
        for (TbVdsDtctLinkRltnKey id : ids) {
            // Lookup and delete both use the dtctNmbr taken from the key. Keys with no row are
            // skipped rather than failing, so for keys A and B where only A exists, the result
            // holds one DTO.
            Optional<TbVdsDtctLinkRltn> obj = repo.findById(id.getDtctNmbr());
            if (obj.isPresent()) {
                repo.deleteById(id.getDtctNmbr());
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

}
