/*
 * Manages TB_VMS_IFSC section rows and two kinds of dependent data: three speed grades kept by the
 * grade service, and an ordered list of linked sections kept by the link service. findById builds
 * a DTO from the section row, its linked sections and its three grades. mergeInfo writes all three
 * in one transaction. deleteById first asks findUsageCountByVmsIfscId whether other tables still
 * refer to the section. It then clears the grades, links and cmtrInfrService rows before it
 * removes the section row.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsIfscRepository;
import com.torvaren.op.dto.its.common.NewIdLongDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.vms.TbVmsIfscCmtrGradDto;
import com.torvaren.op.dto.its.vms.TbVmsIfscDto;
import com.torvaren.op.dto.its.vms.TbVmsLinkIfscDto;
import com.torvaren.op.entity.its.vms.TbVmsIfsc;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbVmsIfscService {
    private static final Logger log = LoggerFactory.getLogger(TbVmsIfscService.class);
    private final TbVmsIfscRepository repo;
    private final TbVmsIfscRltnService ifscRltnService;
    private final TbVmsFormObjectService formObjectService;
    private final TbVmsLinkIfscService linkIfscService;
    private final TbVmsIfscCmtrGradService cmtrGradService;
    private final TbVmsCmtrInfrService cmtrInfrService;

    // Helper function
    private TbVmsIfsc requireOne(Long id) throws NoSuchElementException {
        // Shared lookup for findById, updateById and deleteById. A missing id becomes a
        // NoSuchElementException that carries the id, not an empty Optional.
        Optional<TbVmsIfsc> info = repo.findById(id);
        if(info.isPresent()) return info.get();
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
    }

    // 전체 데이터 검색
    public List<TbVmsIfscDto> findAll() {
        List<TbVmsIfscDto> result = new ArrayList<TbVmsIfscDto>();
        List<TbVmsIfsc> data = repo.findAll();

        for(TbVmsIfsc entity : data) {
            result.add(entity.toDto());
        }

        return result;
    }

    // 아이디로 데이터 검색
    public TbVmsIfscDto findById(Long id) {
    	// 1. VMS 정보제공구간 검색
        TbVmsIfsc entity = requireOne(id);
        // 2. VMS 연계정보제공구간 검색
        List<TbVmsLinkIfscDto> list = linkIfscService.findDataById(id);
        // 3. DTO 변환
        TbVmsIfscDto dto = entity.toDto();
        // Only linked sections whose joined section exists and has delete flag "N" come back from
        // linkIfscService.findDataById.
        dto.setIfscs(list);
        // 4. 구간속도 조회 (1,2,3)
		TbVmsIfscCmtrGradDto.CmtrGrad grad1 = new TbVmsIfscCmtrGradDto.CmtrGrad(0, 0);
		TbVmsIfscCmtrGradDto.CmtrGrad grad2 = new TbVmsIfscCmtrGradDto.CmtrGrad(0, 0);
		TbVmsIfscCmtrGradDto.CmtrGrad grad3 = new TbVmsIfscCmtrGradDto.CmtrGrad(0, 0);

		List<TbVmsIfscCmtrGradDto> gradList = cmtrGradService.findDataById(id);

		if (gradList != null) {
			for (TbVmsIfscCmtrGradDto grad : gradList) {
				// Rows are sorted into slots by grade code "1", "2" or "3". Other codes are
				// ignored, and a repeated code overwrites the earlier speeds. Example: rows {1:
				// low 40, high 80} and {3: low 0, high 20} fill grad1 and grad3, and grad2 keeps
				// its initial values.
				if ("1".equals(grad.getCmtrGradCd())) {
					grad1.setHghssped(grad.getHghssped());
					grad1.setLwstsped(grad.getLwstsped());
				} else if ("2".equals(grad.getCmtrGradCd())) {
					grad2.setHghssped(grad.getHghssped());
					grad2.setLwstsped(grad.getLwstsped());
				} else if ("3".equals(grad.getCmtrGradCd())) {
					grad3.setHghssped(grad.getHghssped());
					grad3.setLwstsped(grad.getLwstsped());
				}
			}
		}

        dto.setGrad1(grad1);
        dto.setGrad2(grad2);
        dto.setGrad3(grad3);

        return dto;
    }

    // 데이터 수정
    public TbVmsIfscDto updateById(Long id, TbVmsIfscDto.TbVmsIfscUpdReq req) {
        TbVmsIfsc entity = requireOne(id);
        // updateInfo copies the request onto the loaded entity. The explicit save then persists
        // it, because this method carries no @Transactional.
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    // 다건 데이터 저장 or 수정
   	public List<TbVmsIfscDto> mergeInfoList(List<TbVmsIfscDto.TbVmsIfscUpdReq> reqList) {
   		List<TbVmsIfscDto> result = new ArrayList<TbVmsIfscDto>();
   		for(TbVmsIfscDto.TbVmsIfscUpdReq req : reqList) {
   			// Each request is turned into an entity and saved as is, without the DETR_ID nulling
   			// or edition stamping that mergeInfo applies.
   			TbVmsIfsc obj = req.toEntity();
   			repo.save(obj);
   			result.add(obj.toDto());
   		}
   		return result;
   	}

    // 데이터 저장 or 수정
   	@Transactional
   	public TbVmsIfscDto.TbVmsIfscUpdReq mergeInfo(TbVmsIfscDto.TbVmsIfscUpdReq req) {
   		// 1. VMS 정보제공구간 저장/수정 (DETR_ID 0은 null로 저장)
   		if(req.getDetrId() == 0) {
			req.setDetrId(null);
		}
		// Every section written through this path is stamped with edition code EDI1, whatever the
		// request carried.
		req.setEdtnCd("EDI1");
   		TbVmsIfsc obj = req.toEntity();
   		// The section row is saved first; the grade and link rows below are keyed by
   		// req.getVmsIfscId().
   		repo.save(obj);

		// 2.2 VMS 정보제공구간 구간속도 저장/수정
		TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq grad1 = new TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq(req.getVmsIfscId(), "1", req.getGrad1().getLwstsped(), req.getGrad1().getHghssped());
		TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq grad2 = new TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq(req.getVmsIfscId(), "2", req.getGrad2().getLwstsped(), req.getGrad2().getHghssped());
		TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq grad3 = new TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradUpdReq(req.getVmsIfscId(), "3", req.getGrad3().getLwstsped(), req.getGrad3().getHghssped());
		cmtrGradService.mergeInfo(grad1);
		cmtrGradService.mergeInfo(grad2);
		cmtrGradService.mergeInfo(grad3);

		// 2.3 VMS 정보제공구간 연계정보제공구간 삭제 & 추가
        linkIfscService.deleteDataById(req.getVmsIfscId());

		// 2.4 VMS 정보제공구간 연계정보제공구간 저장/수정
		for(TbVmsIfscDto.VmsIfscLinkOrd ifsc : req.getIfscs()) {
			// Links are replaced, not merged. All links for the section were deleted just above,
			// so the list in req becomes the complete new set with its given order. Moving that
			// delete after this loop would erase the new links.
			TbVmsLinkIfscDto.TbVmsLinkIfscUpdReq ifscReq = new TbVmsLinkIfscDto.TbVmsLinkIfscUpdReq(req.getVmsIfscId(), ifsc.getIfscId(), ifsc.getOrd());
			linkIfscService.mergeInfo(ifscReq);
		}
   		// Returns the request object itself, with DETR_ID possibly nulled and edtnCd set, not a
   		// DTO read back from storage.
   		return req;
   	}

    // 데이터 삭제
    @Transactional
    public TbVmsIfscDto deleteById(Long id) throws ConcurrentModificationException {
        // The usage check runs before anything is read or deleted. A section still referenced
        // elsewhere is refused with ConcurrentModificationException and nothing changes.
        UsageCountDto usageCount = findUsageCountByVmsIfscId(id);
        if(usageCount.getCount() > 0) {
			throw new ConcurrentModificationException("사용중인 정보제공구간 입니다. 삭제할 수 없습니다: " + id);
		}
        // The entity is loaded before deletion so its DTO can be returned after the row is gone. A
        // missing id throws NoSuchElementException here, after the usage check has passed.
        TbVmsIfsc entity = requireOne(id);
        // 구간속도 삭제
        cmtrGradService.deleteDataById(id);
        // 연계정보제공구간 삭제
        linkIfscService.deleteDataById(id);
        // 연계 교통정보 삭제
        cmtrInfrService.deleteDataById(id);
        // VMS 정보제공구간 삭제
        repo.deleteById(id);
        return entity.toDto();
	}

    // 다건 데이터 삭제
    @Transactional
    public List<TbVmsIfscDto> deleteByIds(List<Long> ids) {
		List<TbVmsIfscDto> result = new ArrayList<TbVmsIfscDto>();
        for(Long id : ids) {
			// Calls deleteById directly on this object, so every deletion runs in this method's
			// transaction. The first in-use or missing id throws, which stops the loop and rolls
			// back the earlier deletions.
			result.add(this.deleteById(id));
		}
		return result;
	}

    // VmsIfscId로 사용여부 조회
	@Transactional(readOnly = true)
	public UsageCountDto findUsageCountByVmsIfscId(Long vmsIfscId) {
		// count is a code, not a total. 0 means unused; 1, 2 or 3 names the first table found
		// referring to the section, checked in that order.
		UsageCountDto result = UsageCountDto.builder().count(0).build();
		Integer useCount = 0;

        // TB_VMS_IFSC
		useCount = repo.findUsageCountByVmsIfscId(vmsIfscId);
		log.info("Usage TB_VMS_IFSC.DETR_ID: {}", useCount);
	    if(useCount > 0) {
			result.setCount(1);
			return result;
		}

        // TB_VMS_IFSC_RLTN
		useCount += ifscRltnService.findUsageCountByVmsIfscId(vmsIfscId);
		log.info("Usage TB_VMS_IFSC_RLTN.VMS_IFSC_ID: {}", useCount);
	    if(useCount > 0) {
			result.setCount(2);
			return result;
		}

        // TB_VMS_FORM_OBJECT
		useCount += formObjectService.findUsageCountByVmsIfscId(vmsIfscId);
		log.info("Usage TB_VMS_FORM_OBJECT.VMS_IFSC_ID: {}", useCount);
	    if(useCount > 0) {
			result.setCount(3);
			return result;
		}

	    return result;
	}
    
    // 새로운 VmsIfscId 생성
    @Transactional(readOnly = true)
    public NewIdLongDto getNewVmsIfscId() {
        // Wraps the id returned by the repository query in a NewIdLongDto.
        Long newId = repo.getNewVmsIfscId();
        return NewIdLongDto.builder().newId(newId).build();
    }

    public TbVmsIfscService(TbVmsIfscRepository repo, TbVmsIfscRltnService ifscRltnService, TbVmsFormObjectService formObjectService, TbVmsLinkIfscService linkIfscService, TbVmsIfscCmtrGradService cmtrGradService,
							TbVmsCmtrInfrService cmtrInfrService) {
		this.repo = repo;
		this.ifscRltnService = ifscRltnService;
		this.formObjectService = formObjectService;
        this.linkIfscService = linkIfscService;
		this.cmtrGradService = cmtrGradService;
		this.cmtrInfrService = cmtrInfrService;
    }
}
