/*
 * Keeps every CCTV controller row from the repository in a static map keyed by management number,
 * so any code can call the static get without injecting this bean. The map is filled when the bean
 * starts, and load can be called again to refresh it. A reload overwrites and adds entries but
 * never removes rows that have left the table.
 */
package com.torvaren.op.global;

import com.torvaren.op.dao.repository.its.cctv.TbCctvCtlrRepository;
import com.torvaren.op.entity.its.cctv.TbCctvCtlr;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CctvManager {
    private static final Logger log = LoggerFactory.getLogger(CctvManager.class);

    private final TbCctvCtlrRepository repo;
    /**
     * Static, so all instances and static callers share one map; it stays empty until init has
     * run.
     */
    private static final ConcurrentHashMap<Long, TbCctvCtlr> objMap = new ConcurrentHashMap<>(); // TB_CCTV_CTLR

    @PostConstruct
    void init() {
        load();
    }

    public void load() {
        List<TbCctvCtlr> objList = repo.findAll();
        objList.forEach(obj -> objMap.put(obj.getCctvMngmNmbr(), obj));
    }

    // TB_CCTV_CTLR
    public static TbCctvCtlr get(Long id) {
        // Unlike the other managers, there is no null guard here, and ConcurrentHashMap.get throws
        // NullPointerException for a null key.
        return objMap.get(id);
    }

    /**
     * Constructor
     * @param repo
     */
    public CctvManager(TbCctvCtlrRepository repo) {
        this.repo = repo;
    }

    public TbCctvCtlrRepository getRepo() {
        return repo;
    }
}
