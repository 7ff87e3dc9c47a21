/*
 * Returns every process status history row as a DTO, converting entities one by one inside a
 * read-only transaction.
 */
package com.torvaren.op.service.bis;

import com.torvaren.op.dao.repository.bis.BisProcessStatusHistoryRepository;
import com.torvaren.op.dto.bis.BisProcessStatusHistoryDto;
import com.torvaren.op.entity.bis.BisProcessStatusHistory;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Profile("bis")
@Service
@RequiredArgsConstructor
public class BisProcessStatusHistoryService {
	private static final Logger log = LoggerFactory.getLogger(BisProcessStatusHistoryService.class);

	private final BisProcessStatusHistoryRepository repo;

	@Transactional(readOnly = true)
	public List<BisProcessStatusHistoryDto> findAll() {
		// The list keeps repository order and is empty, not null, when the table has no rows; both
		// the read and each toDto call happen inside the read-only transaction.
		final List<BisProcessStatusHistoryDto> result = new ArrayList<>();
		final List<BisProcessStatusHistory> data = this.repo.findAll();
		for (final BisProcessStatusHistory entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}

}
