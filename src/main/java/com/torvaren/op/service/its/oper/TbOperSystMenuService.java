/*
 * Lists, saves and deletes operating-system menu rows through one repository. Each save builds a
 * fresh entity from its request and passes it to repo.save. The list form does this for all
 * requests in one transaction and returns DTOs of the saved entities. findAll applies no filter,
 * so rows marked deleted are included.
 */
package com.torvaren.op.service.its.oper;

import com.torvaren.op.dao.repository.its.oper.TbOperSystMenuRepository;
import com.torvaren.op.dto.its.oper.TbOperSystMenuDto;
import com.torvaren.op.entity.its.oper.TbOperSystMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbOperSystMenuService {
	private static final Logger log = LoggerFactory.getLogger(TbOperSystMenuService.class);
	private final TbOperSystMenuRepository repo;
	
	@Transactional(readOnly = true)
	public List<TbOperSystMenuDto> findAll(){
		List<TbOperSystMenuDto> result = new ArrayList<>();
		List<TbOperSystMenu> data = repo.findAll();
		for (TbOperSystMenu entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
    @Transactional
    public List<TbOperSystMenuDto> mergeInfoList(List<TbOperSystMenuDto.TbOperSystMenuUpdReq> reqList) {
        List<TbOperSystMenuDto> result = new ArrayList<>();
        for (TbOperSystMenuDto.TbOperSystMenuUpdReq req : reqList) {
        	// No lookup happens before saving, so the request's fields alone decide what is
        	// stored.
        	TbOperSystMenu obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        
        return result;
    }
    
    @Transactional
    public TbOperSystMenuDto mergeInfo(TbOperSystMenuDto.TbOperSystMenuUpdReq req) {
    	TbOperSystMenu obj = req.toEntity();
        repo.save(obj);
        
        return obj.toDto();
    }
    
    @Transactional
    public List<TbOperSystMenuDto> deleteByIds(List<String> ids){
    	List<TbOperSystMenuDto> result = new ArrayList<>();
    	for (String id : ids) {
    		// Ids with no row are skipped rather than raising an error, so the result can be
    		// shorter than ids.
    		Optional<TbOperSystMenu> obj = repo.findById(id);
    		if(obj.isPresent()) {
    			repo.deleteById(id);
    			result.add(obj.get().toDto());
    		}
    	}
    	return result;
    }
	

	public TbOperSystMenuService(TbOperSystMenuRepository repo) {
		this.repo = repo;
	}
}
