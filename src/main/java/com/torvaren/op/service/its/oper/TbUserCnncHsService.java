/*
 * Returns user connection history rows within a date range as DTOs.
 */
package com.torvaren.op.service.its.oper;

import com.torvaren.op.dao.repository.its.oper.TbUserCnncHsRepository;
import com.torvaren.op.dto.its.oper.TbUserCnncHsDto;
import com.torvaren.op.entity.its.oper.TbUserCnncHs;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TbUserCnncHsService {
	private static final Logger log = LoggerFactory.getLogger(TbUserCnncHsService.class);
	private final TbUserCnncHsRepository repo;
	
	/**
	 * No transaction is declared here. Both bounds go to findAllByDateRange as unchanged strings,
	 * and a null result from it yields an empty list.
	 */
	public List<TbUserCnncHsDto> findAllByDateRange(String from_dt, String to_dt) {
		List<TbUserCnncHsDto> result = new ArrayList<>();
        List<TbUserCnncHs> data = repo.findAllByDateRange(from_dt, to_dt);
        if( data != null ) {
        	data.forEach(obj -> result.add(obj.toDto()));
        }
        
        return result;
    }

	public TbUserCnncHsService(TbUserCnncHsRepository repo) {
		this.repo = repo;
	}
}
