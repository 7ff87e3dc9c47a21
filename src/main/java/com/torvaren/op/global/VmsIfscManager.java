/*
 * Caches VMS entries from the repository in a static map keyed by their numeric id, filled at bean
 * start-up. The static get lets any class look one up without injection. Calling load again
 * overwrites or adds entries but never deletes stale ones.
 */
package com.torvaren.op.global;

import com.torvaren.op.dao.repository.its.vms.TbVmsIfscRepository;
import com.torvaren.op.entity.its.vms.TbVmsIfsc;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class VmsIfscManager {
	private static final Logger log = LoggerFactory.getLogger(VmsIfscManager.class);

	private final TbVmsIfscRepository repo;
	private static final ConcurrentHashMap<Long, TbVmsIfsc> ifsc = new ConcurrentHashMap<>();	// TB_VMS_IFSC
	
	@PostConstruct
	void init() {
		load();
	}

	public void load() {
		List<TbVmsIfsc> objList = repo.findAll();
		objList.forEach(obj -> ifsc.put(obj.getVmsIfscId(), obj));
	}

	// TB_VMS_IFSC
	public static TbVmsIfsc get(Long id) {
		// A null id returns null instead of reaching ConcurrentHashMap.get, which throws on null
		// keys.
		if (id == null) return null;
		return ifsc.get(id);
	}

	/**
	 * Constructor
	 * @param repo
	 */
	public VmsIfscManager(TbVmsIfscRepository repo) {
		this.repo = repo;
	}

	public TbVmsIfscRepository getRepo() {
		return repo;
	}
}
