/*
 * Manages incident records keyed by a string id, with the same find, update, save and delete
 * pattern as the other incident services. It adds in-memory filters over all incidents by
 * progress-step and origin codes, a builder for a new incident id, and a lookup of the VMS
 * controllers tied to a link. That lookup walks four relation repositories in turn and stops at
 * the first empty step. Single-row operations use requireOne and throw on an absent id, and writes
 * run in one transaction per call.
 */
package com.torvaren.op.service.its.incident;

import com.torvaren.op.config.ProcessConfig;
import com.torvaren.op.dao.repository.its.code.TbCmmnCdRepository;
import com.torvaren.op.dao.repository.its.ifsc.TbIfscLinkRltnRepository;
import com.torvaren.op.dao.repository.its.incident.TbIncdOcrrRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsCtlrRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsIfscRltnRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsLinkIfscRepository;
import com.torvaren.op.dto.its.code.IncdCodeDto;
import com.torvaren.op.dto.its.incident.IncdNewIdDto;
import com.torvaren.op.dto.its.incident.TbIncdOcrrDto;
import com.torvaren.op.dto.its.vms.TbVmsCtlrDto;
import com.torvaren.op.entity.its.code.TbCmmnCd;
import com.torvaren.op.entity.its.incident.TbIncdOcrr;
import com.torvaren.op.entity.its.vms.TbVmsCtlr;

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
public class TbIncdOcrrService {

    /**
     * The next four repositories are used only by findAllVmsList; processConfig supplies the
     * center id for getNewIncdId, and codeRepo serves findAllByCmmnClsfCd.
     */
    private final TbIncdOcrrRepository repo;
    private final TbIfscLinkRltnRepository linkRltnRepo;
    private final TbVmsLinkIfscRepository vmsLinkIfscRepo;
    private final TbVmsIfscRltnRepository vmsIfscRltnRepo;
    private final TbVmsCtlrRepository vmsRepo;
    private final ProcessConfig processConfig;
    private final TbCmmnCdRepository codeRepo;

    /**
     * This is the guard for every single-incident operation: misInfo, updateById, findById and
     * deleteById all fail here with NoSuchElementException before touching the row.
     */
    private TbIncdOcrr requireOne(String id) throws NoSuchElementException {
        Optional<TbIncdOcrr> info = repo.findById(id);
        if(info.isPresent()) {
            return info.get();
        } else {
            throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
        }
    }

    @Transactional(readOnly = true)
    public List<TbIncdOcrrDto> findAll() {
        List<TbIncdOcrrDto> result = new ArrayList<>();
        List<TbIncdOcrr> data = repo.findAll();
        for (TbIncdOcrr entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    @Transactional(readOnly = true)
    public TbIncdOcrrDto findById(String id) {
        TbIncdOcrr entity = requireOne(id);
        return entity.toDto();
    }

    @Transactional
    public TbIncdOcrrDto updateById(String id, TbIncdOcrrDto.TbIncdOcrrUpdReq req) {
        TbIncdOcrr entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    @Transactional
    public List<TbIncdOcrrDto> mergeInfoList(List<TbIncdOcrrDto.TbIncdOcrrUpdReq> reqList) {
        List<TbIncdOcrrDto> result = new ArrayList<>();
        for (TbIncdOcrrDto.TbIncdOcrrUpdReq req : reqList) {
            // Requests become entities and are saved without a lookup, so new and existing ids are
            // handled alike. The DTO comes from the built object.
            TbIncdOcrr obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    @Transactional
    public TbIncdOcrrDto mergeInfo(TbIncdOcrrDto.TbIncdOcrrUpdReq req) {
        TbIncdOcrr obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    @Transactional
    public TbIncdOcrrDto deleteById(String id) {
        TbIncdOcrr entity = requireOne(id);
        // The entity is read first so the response can return the deleted incident's values.
        repo.deleteById(id);
        return entity.toDto();
    }

    @Transactional
    public List<TbIncdOcrrDto> deleteByIds(List<String> ids) {
        List<TbIncdOcrrDto> result = new ArrayList<>();
        for (String id : ids) {
            // Ids with no row are skipped, so the result holds only deleted incidents.
            Optional<TbIncdOcrr> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

    @Transactional(readOnly = true)
    public IncdNewIdDto getNewIncdId() {
        String centerId = processConfig.getCenterId();
        // The repository gives only a suffix, and the center id is prefixed to form the full
        // incident id. For example, center "C1" with suffix "0007" gives "C10007".
        String newId = repo.getNewIncdId(centerId);
        return IncdNewIdDto.builder()
                .incdOcrrId(centerId + newId)
                .build();
    }

    @Transactional(readOnly = true)
    public List<TbIncdOcrrDto> findAllRegistered() {
        List<TbIncdOcrrDto> result = new ArrayList<>();
        // All incidents are loaded and filtered in memory. Only step code ISS1 with origin IST5 or
        // IST3 is kept. The constants come first in equals, so rows with null codes are dropped
        // rather than throwing.
        List<TbIncdOcrr> data = repo.findAll();
        data.forEach(obj -> {
            if ("ISS1".equals(obj.getIncdPrgrStepCd())
                    && ("IST5".equals(obj.getIncdOrgnCd()) || "IST3".equals(obj.getIncdOrgnCd()))) { // 등록됨
                result.add(obj.toDto());
            }
        });
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbIncdOcrrDto> findAllProgress() {
        List<TbIncdOcrrDto> result = new ArrayList<>();
        // This uses the same full load and in-memory filter as findAllRegistered, but keeps step
        // ISS2 alone.
        List<TbIncdOcrr> data = repo.findAll();
        data.forEach(obj -> {
            if ("ISS2".equals(obj.getIncdPrgrStepCd())) { // 진행중
                result.add(obj.toDto());
            }
        });
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbIncdOcrrDto> findAllProgressHistory(String fromDt, String toDt) {
        List<TbIncdOcrrDto> result = new ArrayList<>();
        // The date range is applied by the repository query, and then only ISS2 and ISS3 rows are
        // kept, so other steps inside the range are left out.
        List<TbIncdOcrr> data = repo.findAllProgressHistory(fromDt, toDt);
        data.forEach(obj -> {
            if ("ISS2".equals(obj.getIncdPrgrStepCd()) || "ISS3".equals(obj.getIncdPrgrStepCd())) { // 진행중, 완료
                result.add(obj.toDto());
            }
        });
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbVmsCtlrDto> findAllVmsList(Long linkId) {
        List<TbVmsCtlrDto> result = new ArrayList<>();
        // The lookup resolves link to ifsc ids, then to VMS ifsc ids, then to VMS ids, then to
        // controllers. Each step that comes back empty returns the empty result at once. For
        // example, a link with ifsc ids [10, 11] but no VMS ifsc ids logs those ids and returns
        // [].
        List<Long> ifscIds = linkRltnRepo.findIfscIdByLinkId(linkId);
        if (ifscIds.size() == 0) {
            return result;
        }
        List<Long> vmsIfscIds = vmsLinkIfscRepo.findVmsIfscIdByIfscId(ifscIds);
        // This and later empty exits log the ids found so far. The first exit, with no ifsc ids,
        // logs nothing.
        if (vmsIfscIds.size() == 0) {
            log.info("{}, IfscIds: {}", linkId, ifscIds);
            return result;
        }
        List<Long> vmsIds = vmsIfscRltnRepo.findVmsByVmsIfscId(vmsIfscIds);
        if (vmsIds.size() == 0) {
            log.info("{}, IfscIds: {}, VmsIfscIds: {}", linkId, ifscIds, vmsIfscIds);
            return result;
        }
        log.info("{}, IfscIds: {}, VmsIfscIds: {}, vms: {}", linkId, ifscIds, vmsIfscIds, vmsIds);
        // Controllers are loaded in one batch from the collected VMS ids.
        List<TbVmsCtlr> vmsObjs = vmsRepo.findAllListByIds(vmsIds);
        vmsObjs.forEach(obj -> {
            result.add(obj.toDto());
        });
        return result;
    }

    @Transactional
    public TbIncdOcrrDto misInfo(String id) {
        TbIncdOcrr entity = requireOne(id);
        // An absent id throws before setMisInfo runs. The changed entity is saved and returned as
        // a DTO.
        entity.setMisInfo();
        repo.save(entity);
        return entity.toDto();
    }

    @Transactional
    public List<IncdCodeDto> findAllByCmmnClsfCd(String cmmnClsfCd) {
        List<IncdCodeDto> result = new ArrayList<>();
        List<TbCmmnCd> data = codeRepo.findAllByCmmnClsfCd(cmmnClsfCd);
        data.forEach(obj -> {
            // Only codes whose use flag is exactly "Y" are returned. Codes with null or any other
            // value are left out.
            if ("Y".equals(obj.getUseYn())) {
                result.add(IncdCodeDto.makeDto(obj));
            }
        });
        return result;
    }

}
