/*
 * Builds a status entry per process for the unit status view. Each process first gets the fault
 * code "1" in every field, then status history rows switch matching processes to "0". Both reads
 * share one read-only transaction. The map must be filled before the history pass, because history
 * rows for unknown process ids are dropped.
 */
package com.torvaren.op.service.bis;

import com.torvaren.op.dao.repository.bis.BisProcessRepository;
import com.torvaren.op.dao.repository.bis.BisProcessStatusHistoryRepository;
import com.torvaren.op.dto.bis.BisProcessDto;
import com.torvaren.op.dto.its.unit.TbUnitSystSttsDto;
import com.torvaren.op.entity.bis.BisProcess;
import com.torvaren.op.entity.bis.BisProcessStatusHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Profile("bis")
@Service
@RequiredArgsConstructor
public class BisProcessService {
	private static final Logger log = LoggerFactory.getLogger(BisProcessService.class);

	private final BisProcessRepository repo;
	private final BisProcessStatusHistoryRepository sttsRepo;

	@Transactional(readOnly = true)
	public List<BisProcessDto> findAll() {
		final List<BisProcessDto> result = new ArrayList<>();
		final List<BisProcess> data = this.repo.findAll();
		for (final BisProcess entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}

	@Transactional(readOnly = true)
	public List<TbUnitSystSttsDto> findAllStts() {
		final Map<Integer, TbUnitSystSttsDto> result = new HashMap<>();
		final Map<Integer, BisProcessDto> resultMap = new HashMap<>();

		final List<BisProcess> unit = this.repo.findAllList();

		// Keyed by process id, so a duplicate id keeps the last process; the placeholder update
		// time is never replaced here.
		unit.forEach(obj -> {
			final Integer systId = obj.getProcessid();
			final TbUnitSystSttsDto stts = TbUnitSystSttsDto.builder().systId(String.valueOf(systId))
					.systNm(obj.getProcessname()).systSttsCd("1").systSttsDesc("이상").updtDt("19700101000000")
					.runSts("1").comSts("1").dbSts("1").build();
			result.put(systId, stts);
		});

		final List<BisProcessStatusHistory> sttsList = this.sttsRepo.findAllStts();

		sttsList.forEach(obj -> {
			final TbUnitSystSttsDto stts = result.get(obj.getProcessid());
			if (stts == null) {
				return;
			}
			// Only state kind "4" with status "1" flips a process; kind "4" with status "2" leaves
			// every field at "1".
			if ("4".equals(obj.getProcessstatekind()) && "1".equals(obj.getProcessstatus())) {
				stts.setRunSts("0");
				stts.setSystSttsCd("0");
				stts.setSystSttsDesc("정상");
				stts.setComSts("0");
				stts.setDbSts("0");
			}
		});

		// Order follows HashMap iteration, not process id or repository order.
		return new ArrayList<>(result.values());
	}

}
