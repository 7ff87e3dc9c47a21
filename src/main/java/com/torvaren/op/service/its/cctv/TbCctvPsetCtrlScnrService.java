/*
 * Maintains CCTV preset control schedule rows, keyed by controller number, preset number and
 * schedule time, and returns them as DTOs. Each batch method runs in one transaction, so a runtime
 * failure partway through rolls back the whole list.
 */
package com.torvaren.op.service.its.cctv;

import com.torvaren.op.dao.repository.its.cctv.TbCctvPsetCtrlScnrRepository;
import com.torvaren.op.dto.its.cctv.TbCctvPsetCtrlScnrDto;
import com.torvaren.op.entity.its.cctv.TbCctvPsetCtrlScnr;
import com.torvaren.op.entity.its.cctv.TbCctvPsetCtrlScnrKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbCctvPsetCtrlScnrService {
	private final TbCctvPsetCtrlScnrRepository repo;

	@Transactional
	public List<TbCctvPsetCtrlScnrDto> mergeInfoList(List<TbCctvPsetCtrlScnrDto.TbCctvPsetCtrlScnrUpdReq> reqList) {
		List<TbCctvPsetCtrlScnrDto> result = new ArrayList<>();
		for(TbCctvPsetCtrlScnrDto.TbCctvPsetCtrlScnrUpdReq req: reqList) {
			// The key is built from the old preset number and time, so a request that changes
			// either part of the key removes the old row before the new one is saved; if no old
			// row exists, the request is a plain insert.
			TbCctvPsetCtrlScnrKey key = new TbCctvPsetCtrlScnrKey(req.getCctvMngmNmbr(), req.getOldPsetNmbr(), req.getOldSchdHm());
			Optional<TbCctvPsetCtrlScnr> oldObj = repo.findById(key);
			if(oldObj.isPresent()) {
				repo.deleteById(key);
			}
			TbCctvPsetCtrlScnr obj = req.toEntity();
			repo.save(obj);
			result.add(obj.toDto());
		}
		return result;
	}

	@Transactional
	public List<TbCctvPsetCtrlScnrDto> deleteByIds(List<TbCctvPsetCtrlScnrDto.TbCctvPsetCtrlScnrDelReq> ids) {
		List<TbCctvPsetCtrlScnrDto> result = new ArrayList<>();
		for(TbCctvPsetCtrlScnrDto.TbCctvPsetCtrlScnrDelReq id: ids) {
			TbCctvPsetCtrlScnrKey key = id.toEntityKey();
			Optional<TbCctvPsetCtrlScnr> obj = repo.findById(key);
			// Keys with no row are skipped silently, so the result lists only the rows actually
			// deleted, in request order.
			if(obj.isPresent()) {
				repo.deleteById(key);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}

	@Transactional(readOnly = true)
	public List<TbCctvPsetCtrlScnrDto> findAllList() {
		List<TbCctvPsetCtrlScnrDto> result = new ArrayList<>();
		List<TbCctvPsetCtrlScnr> data = repo.findAllList();
		for(TbCctvPsetCtrlScnr entity: data) {
			result.add(entity.toDto());
		}
		return result;
	}

	@Transactional(readOnly = true)
	public List<TbCctvPsetCtrlScnrDto> findByIdList(Long id) {
		List<TbCctvPsetCtrlScnrDto> result = new ArrayList<>();
		List<TbCctvPsetCtrlScnr> data = repo.findByIdList(id);
		for(TbCctvPsetCtrlScnr entity: data) {
			result.add(entity.toDto());
		}
		return result;
	}
}
