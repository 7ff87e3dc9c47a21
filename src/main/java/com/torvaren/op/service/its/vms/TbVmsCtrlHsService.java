/*
 * Serves control history records as DTOs, either all rows or those within a date range for given
 * ids, reading through one injected repository.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsCtrlHsRepository;
import com.torvaren.op.dto.its.vms.TbVmsCtrlHsDto;
import com.torvaren.op.entity.its.vms.TbVmsCtrlHs;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Slf4j
public class TbVmsCtrlHsService {

    private final TbVmsCtrlHsRepository repo;

    /**
     * 전체 데이터 조회 요청.
     *
     * @return 전체 데이터 리스트
     */
    @Transactional(readOnly = true)
    public List<TbVmsCtrlHsDto> findAll() {
        List<TbVmsCtrlHsDto> result = new ArrayList<>();
        List<TbVmsCtrlHs> data = repo.findAll();
        // Each entity becomes one DTO, in the repository's order.
        for( TbVmsCtrlHs entity : data ) result.add(entity.toDto());

        return result;
    }

	public List<TbVmsCtrlHsDto> findAllByDateRange(String fromDt, String toDt, List<Long> ids) {

		List<TbVmsCtrlHsDto> result = new ArrayList<>();
		List<TbVmsCtrlHs> data = repo.findAllByDateRange(fromDt, toDt, ids);
		// A null repository result yields an empty list; fromDt, toDt and ids go to the query
		// unchanged.
		if(data != null) {
			data.forEach(obj -> result.add(obj.toDto()));
		}
		return result;
	}

    /**
     * Constructor Injection
     *
     * @param repo
     */
    public TbVmsCtrlHsService(TbVmsCtrlHsRepository repo) {
        // Set once by Spring when the service is created.
        this.repo = repo;
    }
}
