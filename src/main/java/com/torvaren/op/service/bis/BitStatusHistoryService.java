/*
 * Converts every BIT status history row to a DTO inside a read-only transaction.
 */
package com.torvaren.op.service.bis;

import com.torvaren.op.dao.repository.bis.BitStatusHistoryRepository;
import com.torvaren.op.dto.bis.BitStatusHistoryDto;
import com.torvaren.op.entity.bis.BitStatusHistory;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

@RequiredArgsConstructor
public class BitStatusHistoryService {
	private static final Logger log = LoggerFactory.getLogger(BitStatusHistoryService.class);

	private final BitStatusHistoryRepository repo;

	@Transactional(readOnly = true)
	public List<BitStatusHistoryDto> findAll() {
		// Entities are converted in repository order; an empty table yields an empty list, not
		// null, and each toDto call runs inside the same read-only transaction.
		final List<BitStatusHistoryDto> result = new ArrayList<>();
		final List<BitStatusHistory> data = this.repo.findAll();
		for (final BitStatusHistory entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}

}
