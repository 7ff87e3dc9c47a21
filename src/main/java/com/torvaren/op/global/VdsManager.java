/*
 * Caches VDS controller rows in a static map keyed by the controller management number string,
 * filled once when the bean starts. The static get serves callers that have no injected bean.
 * Calling load again overwrites or adds entries but keeps ones no longer in the table.
 */
package com.torvaren.op.global;

import com.torvaren.op.dao.repository.its.vds.TbVdsCtlrRepository;
import com.torvaren.op.entity.its.vds.TbVdsCtlr;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class VdsManager {
	private static final Logger log = LoggerFactory.getLogger(VdsManager.class);

	private final TbVdsCtlrRepository repo;
	private static final ConcurrentHashMap<String, TbVdsCtlr> objMap = new ConcurrentHashMap<>();	// TB_VDS_CTLR

	@PostConstruct
	void init() {
		load();
	}

	public void load() {
		List<TbVdsCtlr> objList = repo.findAll();
		objList.forEach(obj -> objMap.put(obj.getCtlrMngmNmbr(), obj));
	}

	// TB_VDS_CTLR
	public static TbVdsCtlr get(String id) {
		// The null guard is needed because ConcurrentHashMap rejects null keys; an unknown id also
		// yields null.
		if (id == null) return null;
		return objMap.get(id);
	}

	/**
	 * Constructor
	 * @param repo
	 */
	public VdsManager(TbVdsCtlrRepository repo) {
		this.repo = repo;
	}

	public TbVdsCtlrRepository getRepo() {
		return repo;
	}
}
