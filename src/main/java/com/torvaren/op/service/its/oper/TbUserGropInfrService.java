/*
 * Manages user group records: it lists all groups or only those not marked deleted, saves groups
 * from requests and removes them by id. Saves build a new entity per request and call repo.save,
 * one transaction per call, and removals look up each id first. The permission grid in the
 * group-menu service reads these same groups and skips those marked "Y".
 */
package com.torvaren.op.service.its.oper;

import com.torvaren.op.dao.repository.its.oper.TbUserGropInfrRepository;
import com.torvaren.op.dto.its.oper.TbUserGropInfrDto;
import com.torvaren.op.entity.its.oper.TbUserGropInfr;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbUserGropInfrService {
	private static final Logger log = LoggerFactory.getLogger(TbUserGropInfrService.class);
	private final TbUserGropInfrRepository repo;
	
	@Transactional(readOnly = true)
	public List<TbUserGropInfrDto> findAll(){
		List<TbUserGropInfrDto> result = new ArrayList<>();
		List<TbUserGropInfr> data = repo.findAll();
		for (TbUserGropInfr entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
    @Transactional
    public List<TbUserGropInfrDto> mergeInfoList(List<TbUserGropInfrDto.TbUserGropInfrUpdReq> reqList) {
        List<TbUserGropInfrDto> result = new ArrayList<>();
        for (TbUserGropInfrDto.TbUserGropInfrUpdReq req : reqList) {
        	TbUserGropInfr obj = req.toEntity();
            // The returned list follows the order of reqList, with one DTO per request.
            repo.save(obj);
            result.add(obj.toDto());
        }
        
        return result;
    }
    
    @Transactional
    public TbUserGropInfrDto mergeInfo(TbUserGropInfrDto.TbUserGropInfrUpdReq req) {
    	TbUserGropInfr obj = req.toEntity();
        repo.save(obj);
        
        return obj.toDto();
    }
    
    @Transactional
    public List<TbUserGropInfrDto> deleteByIds(List<String> ids){
    	List<TbUserGropInfrDto> result = new ArrayList<>();
    	for (String id : ids) {
    		Optional<TbUserGropInfr> obj = repo.findById(id);
    		if(obj.isPresent()) {
    			// The row is removed outright, and ids without a row are skipped and left out of
    			// the result.
    			repo.deleteById(id);
    			result.add(obj.get().toDto());
    		}
    	}
    	return result;
    }

	@Transactional(readOnly = true)
	public List<TbUserGropInfrDto> findAllUserGropInfr() {
		List<TbUserGropInfrDto> result = new ArrayList<>();
        List<TbUserGropInfr> data = repo.findAll();
        if( data != null ) {
        	data.forEach(obj -> {
				// Only delYn exactly "N" passes, whereas findAll above applies no filter.
				if("N".equals(obj.getDelYn())){
					result.add(obj.toDto());
				}
			});
        }
        
        return result;
	}

	public TbUserGropInfrService(TbUserGropInfrRepository repo) {
		this.repo = repo;
	}
}
