/*
 * Loads every row of the RSE operating-state table through the repository and converts each entity
 * to its DTO, keeping repository order, inside a read-only transaction. An empty table yields an
 * empty list. Like the other utis services, it is created only under the "utis" Spring profile,
 * and the repository arrives through constructor injection.
 */
package com.torvaren.op.service.utis;

import com.torvaren.op.dao.repository.utis.RseopstateRepository;
import com.torvaren.op.dto.utis.RseopstateDto;
import com.torvaren.op.entity.utis.Rseopstate;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Profile("utis")
@Service
public class RseopstateService {
	private static final Logger log = LoggerFactory.getLogger(RseopstateService.class);
	
    private final RseopstateRepository repo;
    
	@Transactional(readOnly = true)
	public List<RseopstateDto> findAll() {
		List<RseopstateDto> result = new ArrayList<>();
		
		List<Rseopstate> data = this.repo.findAll();
		for (Rseopstate entity : data) {
			result.add(entity.toDto());
		}
			
		return result;
	}

	public RseopstateService(RseopstateRepository repo) {
		this.repo = repo;
	}
}
