/*
 * Manages user records and works out which menus a user may use. Lookups, updates and deletes by
 * id go through requireOne, which raises NoSuchElementException for a missing user. Deletion calls
 * setDelete on the entity and saves it instead of removing the row. findUserMenuAuth filters the
 * group-menu service's full grid down to the user's group, while findByIdMenuAthr lists menus from
 * a repository query and flags every one "N".
 */
package com.torvaren.op.service.its.oper;

import com.torvaren.op.dao.repository.its.oper.TbUserInfrRepository;
import com.torvaren.op.dto.its.oper.TbGropMenuAthrDto;
import com.torvaren.op.dto.its.oper.TbUserInfrDto;
import com.torvaren.op.dto.its.oper.UserGropMenuInf;
import com.torvaren.op.dto.its.oper.UserMenuDto;
import com.torvaren.op.entity.its.oper.TbUserInfr;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbUserInfrService {
	private static final Logger log = LoggerFactory.getLogger(TbUserInfrService.class);
	private final TbUserInfrRepository repo;
	private final TbGropMenuAthrService menuService;

	private TbUserInfr requireOne(String id) throws NoSuchElementException {
		Optional<TbUserInfr> info = repo.findById(id);
		if (info.isPresent()) {
			return info.get();
		}
		
		throw new NoSuchElementException("데이터가 존재하지 않습니다: "+id);
	}
	
	@Transactional(readOnly = true)
	public List<TbUserInfrDto> findAll() {
		List<TbUserInfrDto> result = new ArrayList<>();
		List<TbUserInfr> data = repo.findAll();
		for (TbUserInfr entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	@Transactional(readOnly = true)
	public TbUserInfrDto findById(String id) {
		TbUserInfr entity = requireOne(id);
		return entity.toDto();
	}
	
	@Transactional
	public TbUserInfrDto updateById(String id, TbUserInfrDto.TbUserInfrUpdReq req) {
		TbUserInfr entity = requireOne(id);
		
		entity.updateInfo(req);
		repo.save(entity);
		return entity.toDto();
	}
	
	@Transactional
	public List<TbUserInfrDto> mergeInfoList(List<TbUserInfrDto.TbUserInfrUpdReq> reqList) {
		List<TbUserInfrDto> result = new ArrayList<>();
		for (TbUserInfrDto.TbUserInfrUpdReq req : reqList) {
			TbUserInfr obj = req.toEntity();
			repo.save(obj);
			result.add(obj.toDto());
		}
		
		return result;
	}
	
	@Transactional
	public TbUserInfrDto mergeInfo(String id, TbUserInfrDto.TbUserInfrUpdReq req) {
		TbUserInfr obj = req.toEntity();
		repo.save(obj);
		
		return obj.toDto();
	}
	
	@Transactional
	public TbUserInfrDto deleteById(String id) {
		TbUserInfr entity = requireOne(id);
		
		entity.setDelete();
		repo.save(entity);
		return entity.toDto();
	}
	
	@Transactional
	public List<TbUserInfrDto> deleteByIds(List<String> ids){
		List<TbUserInfrDto> result = new ArrayList<>();
		for (String id : ids) {
			// Unlike the batch deletes in the other services, a missing id throws here and stops
			// the loop. Because NoSuchElementException is unchecked, the surrounding transaction
			// rolls back by default.
			result.add(deleteById(id));
		}
		return result;
	}
	
	@Transactional
	public TbUserInfrDto updatePswdById(String id, TbUserInfrDto.TbUserPswdUpdReq req) throws NoSuchElementException {
		TbUserInfr entity = requireOne(id);
		// The old password must equal the stored value exactly, or the call fails with the same
		// not-found exception as a missing user.
		if (!entity.getPwd().equals(req.getOldPwd())) {
			throw new NoSuchElementException("데이터가 존재하지 않습니다: "+id);
		}
		// A new password equal to the stored one is refused. With stored "a1", old "a1" and new
		// "a1", the first check passes and this one throws.
		if (entity.getPwd().equals(req.getPwd())) {
			throw new NoSuchElementException("현재 비빌번호와 같습니다: "+id);
		}
		
		entity.updatePswd(req);
		repo.save(entity);
		return entity.toDto();
	}

	@Transactional(readOnly = true)
	public List<UserMenuDto> findByIdMenuAthr(String id) {
		List<UserMenuDto> result = new ArrayList<>();
		List<UserGropMenuInf> data = repo.findByIdMenuAthr(id);
		// Only menuId is copied, and every entry gets athrYn "N" whatever the query returned.
		data.forEach(obj -> result.add(UserMenuDto.builder()
				.menuId(obj.getMenuId())
				.athrYn("N")
				.build()));
		
        return result;
	}
	
	@Transactional(readOnly = true)
	public List<UserMenuDto> findUserMenuAuth(String userId){
		List<UserMenuDto> result = new ArrayList<>();
		
		TbUserInfrDto user = this.findById(userId);
		// The whole grid is built for all groups and menus and then filtered, so the cost grows
		// with groups times menus, not with the size of one group.
		List<TbGropMenuAthrDto> menuAthr = menuService.findAll();
		
		menuAthr.forEach(auth -> {
			// Group ids match ignoring case, and equalsIgnoreCase counts two nulls as equal, so a
			// user with no group matches grid entries whose group id is null.
			if (StringUtils.equalsIgnoreCase(user.getGropId(), auth.getGropId())) {
				result.add(UserMenuDto.builder()
						.menuId(auth.getOperSystMenuId())
						.athrYn(auth.getAthrYn())
						.build());
			}
		});
		
		
		return result;
	}

	public TbUserInfrService(TbUserInfrRepository repo, TbGropMenuAthrService menuService) {
		this.repo = repo;
		this.menuService = menuService;
	}
}
