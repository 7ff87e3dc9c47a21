/*
 * Reads, writes, deletes and unlocks web member records by string id. Single-record calls go
 * through requireOne, so a missing id raises NoSuchElementException and nothing is saved, while
 * deleteByIds skips missing ids instead. mergeInfo looks a member up by email and either updates
 * it or builds a new one, and mergeInfoList runs it for each request inside one transaction.
 */
package com.torvaren.op.service.its.oper;

import com.torvaren.op.dao.repository.its.oper.TbMsWebMemberRepository;
import com.torvaren.op.dto.its.oper.TbMsWebMemberDto;
import com.torvaren.op.entity.its.oper.TbMsWebMember;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbMsWebMemberService {
	private static final Logger log = LoggerFactory.getLogger(TbMsWebMemberService.class);
	private final TbMsWebMemberRepository repo;

	/**
	 * Returns the stored member, or throws NoSuchElementException whose Korean message says the
	 * data does not exist, followed by the id.
	 */
	private TbMsWebMember requireOne(String id) throws NoSuchElementException {
		Optional<TbMsWebMember> info = repo.findById(id);
		if (info.isPresent()) {
			return info.get();
		}
		
		throw new NoSuchElementException("데이터가 존재하지 않습니다: "+id);
	}
	
	@Transactional(readOnly = true)
	public List<TbMsWebMemberDto> findAll() {
		List<TbMsWebMemberDto> result = new ArrayList<>();
		List<TbMsWebMember> data = repo.findAll();
		for (TbMsWebMember entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	@Transactional(readOnly = true)
	public TbMsWebMemberDto findById(String id) {
		TbMsWebMember entity = requireOne(id);
		return entity.toDto();
	}
	
    @Transactional
    public TbMsWebMemberDto updateById(String id, TbMsWebMemberDto.TbMsWebMemberUpdReq req) {
    	TbMsWebMember entity = requireOne(id);
    	
    	entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }
	  
    @Transactional
    public List<TbMsWebMemberDto> mergeInfoList(List<TbMsWebMemberDto.TbMsWebMemberUpdReq> reqList) {
        List<TbMsWebMemberDto> result = new ArrayList<>();
        for (TbMsWebMemberDto.TbMsWebMemberUpdReq req : reqList) {
        	// Calling mergeInfo directly runs it inside this method's transaction, so all requests
        	// commit or roll back together.
        	result.add(mergeInfo(req));
        }
        
        return result;
    }
    
    @Transactional
    public TbMsWebMemberDto mergeInfo(TbMsWebMemberDto.TbMsWebMemberUpdReq req) {
    	// The request's password is encoded unless it equals the stored one; a new member starts
    	// from an empty password, so its password is always encoded.
    	TbMsWebMember obj;
    	try {
    		// The email serves as the lookup key, so a request whose email equals a stored id
    		// updates that member.
    		obj = requireOne(req.getEmail());
    	} catch (NoSuchElementException e_notfound) {
    		obj = TbMsWebMember.builder().password("").build();
    	}
    	obj.updateInfo(req);
    	
        repo.save(obj);
        return obj.toDto();
    }
    
    @Transactional
    public TbMsWebMemberDto deleteById(String id) {
		TbMsWebMember entity = requireOne(id);
		
		// Loading first makes a missing id fail before anything is deleted, and supplies the DTO
		// that is returned.
		repo.deleteById(id);
		return entity.toDto();
    }
    
    @Transactional
    public List<TbMsWebMemberDto> deleteByIds(List<String> ids){
    	List<TbMsWebMemberDto> result = new ArrayList<>();
    	for (String id : ids) {
    		Optional<TbMsWebMember> obj = repo.findById(id);
    		if(obj.isPresent()) {
    			repo.deleteById(id);
    			result.add(obj.get().toDto());
    		}
    	}
    	return result;
    }
    
    @Transactional
    public TbMsWebMemberDto accountLockFree(String id) {
    	// Only an existing member can be unlocked, and the change made by setAccountLockFree is
    	// saved and returned.
    	TbMsWebMember obj = requireOne(id);
    	
    	obj.setAccountLockFree();
    	repo.save(obj);
    	return obj.toDto();
    }

	public TbMsWebMemberService(TbMsWebMemberRepository repo) {
		this.repo = repo;
	}
}
