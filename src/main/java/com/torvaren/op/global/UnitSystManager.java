/*
 * Caches unit-system rows in a static map keyed by system id, filled at bean start-up from the
 * repository's findAllUnitSystList query rather than findAll. Static get serves lookups without
 * injection. Calling load again overwrites or adds entries but never removes them.
 */
package com.torvaren.op.global;

import com.torvaren.op.dao.repository.its.unit.TbUnitSystRepository;
import com.torvaren.op.entity.its.unit.TbUnitSyst;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class UnitSystManager {
	private static final Logger log = LoggerFactory.getLogger(UnitSystManager.class);

	private final TbUnitSystRepository repo;
	private static final ConcurrentHashMap<String, TbUnitSyst> objMap = new ConcurrentHashMap<>(); // TB_UNIT_SYST

	@PostConstruct
	void init() {
		load();
	}
	
	public void load() {
		List<TbUnitSyst> objList = repo.findAllUnitSystList();
		objList.forEach(obj -> objMap.put(obj.getSystId(), obj));
	}

	// TB_UNIT_SYST
	public static TbUnitSyst get(String id) {
		// Null returns null here, because ConcurrentHashMap.get would throw on a null key.
		if (id == null) return null;
		return objMap.get(id);
	}

	/**
	 * Constructor
	 * @param repo
	 */
	public UnitSystManager(final TbUnitSystRepository repo) {
		this.repo = repo;
	}

	public TbUnitSystRepository getRepo() {
		return repo;
	}
}
