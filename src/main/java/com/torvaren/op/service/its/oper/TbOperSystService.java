/*
 * Serves operating-system records: listing them, saving from requests, deleting by id and giving a
 * filtered list. findAll returns every row, while findAllOperSyst keeps only rows whose delYn is
 * exactly "N". Saves build a new entity from each request and hand it to repo.save, and deletes
 * look each id up first and skip ids with no row.
 */
package com.torvaren.op.service.its.oper;

import com.torvaren.op.dao.repository.its.oper.TbOperSystRepository;
import com.torvaren.op.dto.its.oper.TbOperSystDto;
import com.torvaren.op.entity.its.oper.TbOperSyst;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbOperSystService {
	private static final Logger log = LoggerFactory.getLogger(TbOperSystService.class);
	private final TbOperSystRepository repo;
	
	@Transactional(readOnly = true)
	public List<TbOperSystDto> findAll(){
		List<TbOperSystDto> result = new ArrayList<>();
		List<TbOperSyst> data = repo.findAll();
		for (TbOperSyst entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
    @Transactional
    public List<TbOperSystDto> mergeInfoList(List<TbOperSystDto.TbOperSystUpdReq> reqList) {
        List<TbOperSystDto> result = new ArrayList<>();
        for (TbOperSystDto.TbOperSystUpdReq req : reqList) {
        	TbOperSyst obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        
        return result;
    }
    
    @Transactional
    public TbOperSystDto mergeInfo(TbOperSystDto.TbOperSystUpdReq req) {
    	TbOperSyst obj = req.toEntity();
        
        // The returned DTO is built from the entity passed to save, not from a fresh read of the
        // database.
        repo.save(obj);
        return obj.toDto();
    }
    
    @Transactional
    public List<TbOperSystDto> deleteByIds(List<String> ids){
    	List<TbOperSystDto> result = new ArrayList<>();
    	for (String id : ids) {
    		Optional<TbOperSyst> obj = repo.findById(id);
    		if(obj.isPresent()) {
    			repo.deleteById(id);
    			result.add(obj.get().toDto());
    		}
    	}
    	return result;
    }
	
    @Transactional(readOnly = true)
    public List<TbOperSystDto> findAllOperSyst() {
    	List<TbOperSystDto> result = new ArrayList<>();
        List<TbOperSyst> data = repo.findAll();
        // A null list gives an empty result rather than an exception.
        if( data != null ) {
        	data.forEach(obj -> {
				// A null delYn, or any value other than "N", drops the row, so an empty result can
				// mean that every row is marked otherwise.
				if("N".equals(obj.getDelYn())){
					result.add(obj.toDto());
				}
			});
        }
        
        return result;
    }
	
	public TbOperSystService(TbOperSystRepository repo) {
		this.repo = repo;
	}
}
