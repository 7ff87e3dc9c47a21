/*
 * Manages named CCTV monitoring layouts, each a set of rows sharing a monitoring type and name,
 * with one row per sequence slot holding a controller number and view mode. Names are trimmed
 * before queries and saves, so names differing only by surrounding spaces map to the same layout.
 * Updates replace a layout wholesale by deleting its rows and inserting new ones. Listing layouts
 * seeds a Default layout from TbCctvCtlrService when none exist for the type.
 */
package com.torvaren.op.service.its.cctv;

import com.torvaren.op.dao.repository.its.cctv.TbCctvMonitoringRepository;
import com.torvaren.op.dto.its.cctv.TbCctvCtlrDto;
import com.torvaren.op.dto.its.cctv.TbCctvMonitoringDto;
import com.torvaren.op.dto.its.common.MonitoringInfoDto;
import com.torvaren.op.dto.its.common.MonitoringListDto;
import com.torvaren.op.dto.its.common.MonitoringListInf;
import com.torvaren.op.entity.its.cctv.TbCctvMonitoring;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbCctvMonitoringService {
	private final TbCctvMonitoringRepository repo;
	private final TbCctvCtlrService ctlrService;

	@PersistenceContext
	private EntityManager entityManager;

	@Transactional(readOnly = true)
	public List<TbCctvMonitoringDto> findAll(Integer monitoringType) {
		List<TbCctvMonitoringDto> result = new ArrayList<>();
		List<TbCctvMonitoring> data = repo.findAll();
		for(TbCctvMonitoring entity: data) {
			result.add(entity.toDto());
		}
		return result;
	}

	@Transactional(readOnly = true)
	public List<TbCctvMonitoringDto> findAllMonitoring(Integer monitoringType) {
		List<TbCctvMonitoringDto> result = new ArrayList<>();
		List<TbCctvMonitoring> data = repo.findAllMonitoring(monitoringType);
		if(data != null) {
			data.forEach(obj -> {
				result.add(obj.toDto());
			});
		}
		return result;
	}

	@Transactional(readOnly = true)
	public List<TbCctvMonitoringDto> findByName(Integer monitoringType, String name) {
		List<TbCctvMonitoringDto> result = new ArrayList<>();
		List<TbCctvMonitoring> data = repo.findByName(monitoringType, name.trim());
		if(data != null) {
			data.forEach(obj -> {
				result.add(obj.toDto());
			});
		}
		return result;
	}

	@Transactional
	public List<TbCctvMonitoringDto> mergeInfo(Integer monitoringType, String name, TbCctvMonitoringDto.TbCctvMonitoringUpdReq req) {
		// Rows under the original name are removed first, so a rename and a content change both
		// work as delete-then-insert; the new rows take name, not the request's original name.
		repo.deleteByName(monitoringType, req.getOrgMonitoringNm().trim());

		for(MonitoringInfoDto reqObj :  req.getInfos()) {
			TbCctvMonitoring obj = TbCctvMonitoring.builder()
					.monitoringType(monitoringType)
					.monitoringNm(name.trim())
					.monitoringSeq(reqObj.getMonitoringSeq())
					.cctvCtlrNmbr(reqObj.getCtlrNmbr())
					.viewMode(reqObj.getViewMode())
					.build();
			obj.setType(monitoringType);
			repo.save(obj);
		}

		// Flushing writes the pending deletes and inserts, and clearing drops cached entities, so
		// findByName reads the rows just stored instead of stale managed copies.
		entityManager.flush();
		entityManager.clear();
		return findByName(monitoringType, name);
	}

	@Transactional
	public List<TbCctvMonitoringDto> deleteByName(Integer monitoringType, String name) {
		List<TbCctvMonitoringDto> result = findByName(monitoringType, name.trim());
		if(result != null) {
			repo.deleteByName(monitoringType, name.trim());
		}
		return result;
	}

	public List<MonitoringListDto> findAllMonitoringList(Integer monitoringType) {
		List<MonitoringListDto> result = new ArrayList<>();
		List<MonitoringListInf> data = repo.findAllMonitoringList(monitoringType);
		data.forEach(obj -> {
			MonitoringListDto dto = MonitoringListDto.builder().monitoringType(monitoringType).monitoringNm(obj.getName().trim()).count(obj.getCount().intValue()).build();
			result.add(dto);
		});

		// 하나도 등록되어 있지 않은 경우 Default 데이터를 생성한다. (최초에 한번만 진행)
		if(result.size() == 0) {

			List<TbCctvCtlrDto> ctlrList = ctlrService.findAllList();
			int seq = 1;
			// 최대 16개까지만 등록
			for(int ii=0;ii<ctlrList.size();ii++) {
				TbCctvCtlrDto obj = ctlrList.get(ii);
				TbCctvMonitoring entity =  TbCctvMonitoring.builder().monitoringType(monitoringType).monitoringNm("Default").monitoringSeq(seq++).cctvCtlrNmbr(obj.getCctvMngmNmbr()).viewMode(1).build();
				repo.save(entity);
				// seq is incremented after each save, so reaching 17 means slots 1 to 16 are
				// filled. With 20 controllers the loop stops after 16 saves and count is 16; with
				// 5 it saves 5 and count is 5; with none it saves nothing yet still reports
				// Default with count 0.
				if(seq == 17) break;
			}

			result.add(MonitoringListDto.builder().monitoringType(monitoringType).monitoringNm("Default").count(seq-1).build());

			return result;
		}

		return result;
	}

}
