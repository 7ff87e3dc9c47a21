/*
 * Caches VMS controller rows in a static map keyed by controller number, filled when the bean
 * starts so the static get works from anywhere. Calling load again refreshes by overwriting or
 * adding entries, while rows deleted from the table stay cached.
 */
package com.torvaren.op.global;

import com.torvaren.op.dao.repository.its.vms.TbVmsCtlrRepository;
import com.torvaren.op.entity.its.vms.TbVmsCtlr;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class VmsManager {
	private static final Logger log = LoggerFactory.getLogger(VmsManager.class);
	
	private final TbVmsCtlrRepository repo;
	private static final ConcurrentHashMap<Long, TbVmsCtlr> objMap = new ConcurrentHashMap<>();	// TB_VMS_CTLR

	@PostConstruct
	void init() {
		load();
	}

	public void load() {
		List<TbVmsCtlr> objList = repo.findAll();
		objList.forEach(obj -> objMap.put(obj.getVmsCtlrNmbr(), obj));
	}

	// TB_VMS_CTLR
	public static TbVmsCtlr get(Long id) {
		// Null is screened out because ConcurrentHashMap.get throws on null; a missing id simply
		// returns null.
		if (id == null) return null;
		return objMap.get(id);
	}

	/**
	 * Constructor
	 * @param repo
	 */
	public VmsManager(TbVmsCtlrRepository repo) {
		this.repo = repo;
	}

	public TbVmsCtlrRepository getRepo() {
		return repo;
	}
}
