/*
 * Builds the group-by-menu permission grid and stores or removes single permission rows. findAll
 * reads all groups, menus and permission rows, then pairs each group not marked deleted with each
 * lower-level menu not marked deleted. Each pair is filled from its stored row where one exists
 * and labeled with the name of its top-level menu. The merge and delete methods touch permission
 * rows only and return DTOs of what they changed.
 */
package com.torvaren.op.service.its.oper;

import com.torvaren.op.dao.repository.its.oper.TbGropMenuAthrRepository;
import com.torvaren.op.dao.repository.its.oper.TbOperSystMenuRepository;
import com.torvaren.op.dao.repository.its.oper.TbUserGropInfrRepository;
import com.torvaren.op.dto.its.oper.TbGropMenuAthrDto;
import com.torvaren.op.entity.its.oper.TbGropMenuAthr;
import com.torvaren.op.entity.its.oper.TbGropMenuAthrKey;
import com.torvaren.op.entity.its.oper.TbOperSystMenu;
import com.torvaren.op.entity.its.oper.TbUserGropInfr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbGropMenuAthrService {
	private static final Logger log = LoggerFactory.getLogger(TbGropMenuAthrService.class);
	private final TbGropMenuAthrRepository repo;
	private final TbUserGropInfrRepository userGropRepo;
	private final TbOperSystMenuRepository systMenuRepo;
	
	@Transactional(readOnly = true)
	public List<TbGropMenuAthrDto> findAll(){
		List<TbGropMenuAthrDto> result = new ArrayList<>();
		List<TbUserGropInfr> userGrops = userGropRepo.findAll();
		List<TbOperSystMenu> systMenus = systMenuRepo.findAll();
		List<TbGropMenuAthr> menuAuths = repo.findAll();
		
		// names of the active top-level menus, used as system names
		HashMap<String, String> systMenuMap = new HashMap<>();
		for(TbOperSystMenu systMenu: systMenus) {
			// Only level-1 menus whose delYn is exactly "N" supply names, so a top-level menu
			// marked deleted leaves its children with a null system name.
			if(("N".equals(systMenu.getDelYn()))&(systMenu.getMenuLevl()==1)) {
				systMenuMap.put(systMenu.getOperSystMenuId(), systMenu.getMenuName());
			}
		}
		
		// keyed by "groupId*menuId"
		HashMap<String, TbGropMenuAthr> authMap = new HashMap<>();
		for(TbGropMenuAthr menuAthr: menuAuths) {
			authMap.put(menuAthr.getGropId()+"*"+menuAthr.getOperSystMenuId(), menuAthr);
		}
		
		for(TbUserGropInfr userGrop: userGrops) {
			// Groups marked "Y" produce no rows, while any other delYn value, null included, keeps
			// the group in the grid.
			if("Y".equals(userGrop.getDelYn())) {
				continue;
			}
			for(TbOperSystMenu systMenu : systMenus) {
				if("Y".equals(systMenu.getDelYn())||systMenu.getMenuLevl()==1) {
					continue;
				}
				// The name comes from the level-1 menu whose id equals this menu's operSystId, and
				// is null when there is none. It is written into the loaded menu entity, which
				// each group's pass reuses.
				systMenu.setOperSystNm(systMenuMap.get(systMenu.getOperSystId()));
				TbGropMenuAthrDto menuAthr = TbGropMenuAthr.toDtoByMenu(userGrop, systMenu);
				TbGropMenuAthr auth = authMap.get(userGrop.getGropId()+"*"+systMenu.getOperSystMenuId());
				// Without a stored row the DTO keeps what toDtoByMenu gave it. For example, 2 live
				// groups and 3 live lower-level menus yield 6 DTOs, and only those with a matching
				// row carry stored values.
				if(auth != null) {
					menuAthr.updateMenuAuth(auth);
				}
				
				result.add(menuAthr);
			}
		}
		
		return result;
	}
	
    @Transactional
    public List<TbGropMenuAthrDto> mergeInfoList(List<TbGropMenuAthrDto.TbGropMenuAthrUpdReq> reqList) {
        List<TbGropMenuAthrDto> result = new ArrayList<>();
        for (TbGropMenuAthrDto.TbGropMenuAthrUpdReq req : reqList) {
        	TbGropMenuAthr obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        
        return result;
    }
    
    @Transactional
    public TbGropMenuAthrDto mergeInfo(TbGropMenuAthrDto.TbGropMenuAthrUpdReq req) {
    	TbGropMenuAthr obj = req.toEntity();
        repo.save(obj);
        
        return obj.toDto();
    }
    
    @Transactional
    public List<TbGropMenuAthrDto> deleteByIds(List<TbGropMenuAthrKey> ids){
    	List<TbGropMenuAthrDto> result = new ArrayList<>();
    	for (TbGropMenuAthrKey id : ids) {
    		// Looking up first lets ids with no row be skipped without error, and the returned DTO
    		// comes from the entity loaded before deletion.
    		Optional<TbGropMenuAthr> obj = repo.findById(id);
    		if(obj.isPresent()) {
    			repo.deleteById(id);
    			result.add(obj.get().toDto());
    		}
    	}
    	return result;
    }

	public TbGropMenuAthrService(TbGropMenuAthrRepository repo, TbUserGropInfrRepository userGropRepo, TbOperSystMenuRepository systMenuRepo) {
		this.repo = repo;
		this.userGropRepo = userGropRepo;
		this.systMenuRepo = systMenuRepo;
	}
}
