/*
 * Caches symbol library rows and their cell rows in static maps, so other code can look them up by
 * library number through static getters without a database query. The container calls init once
 * after construction, which fills both maps through load, and load can be called again to re-read
 * both tables.
 */
package com.torvaren.op.global;

import com.torvaren.op.dao.repository.its.vms.TbVmsSymbIfscRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsSymbLibRepository;
import com.torvaren.op.entity.its.vms.TbVmsSymbIfsc;
import com.torvaren.op.entity.its.vms.TbVmsSymbLib;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class VmsSymbLibManager {
    private static final Logger log = LoggerFactory.getLogger(VmsSymbLibManager.class);

    private final TbVmsSymbLibRepository repo;
    private final TbVmsSymbIfscRepository ifscRepo;

    private static final ConcurrentHashMap<Integer, TbVmsSymbLib> lib = new ConcurrentHashMap<>();
    /**
     * The outer key is the library number and the inner key is the cell id. Two cell rows with the
     * same library and cell id leave only the one read last.
     */
    private static final ConcurrentHashMap<Integer, Map<Integer, TbVmsSymbIfsc>> ifsc = new ConcurrentHashMap<>();

    @PostConstruct
    void init() {
        load();
    }

    public void load() {
        List<TbVmsSymbLib> objList = repo.findAll();
        objList.forEach(obj -> lib.put(obj.getSymbLibNmbr(), obj));

        List<TbVmsSymbIfsc> ifscList = ifscRepo.findAll();
        ifscList.forEach(obj -> {
            // The inner map is created the first time a library number appears and is reused for
            // that library's later rows.
            Map<Integer, TbVmsSymbIfsc> ifscMap = ifsc.get(obj.getSymbLibNmbr());
            if (ifscMap == null) {
                ifscMap = new HashMap<>();
                ifsc.put(obj.getSymbLibNmbr(), ifscMap);
            }
            ifscMap.put(obj.getCellId(), obj);
        });
    }

    public static TbVmsSymbLib get(Integer id) {
        if (id == null) return null;
        return lib.get(id);
    }

    /**
     * Returns only the cell with id 1. For a library with cells 1, 2 and 3 it gives cell 1, and
     * for a library without cell 1 it gives null.
     */
    public static TbVmsSymbIfsc getIfsc(Integer id) {
        if (id == null) return null;
        Map<Integer, TbVmsSymbIfsc> ifscMap = ifsc.get(id);
        if (ifscMap != null) {
            return ifscMap.get(1);
        }
        return null;
    }

    /**
     * Hands back the cached inner map object itself, so a caller that changes it changes the
     * cache.
     */
    public static Map<Integer, TbVmsSymbIfsc> getIfscMap(Integer id) {
        if (id == null) return null;
        return ifsc.get(id);
    }

    public VmsSymbLibManager(TbVmsSymbLibRepository repo, TbVmsSymbIfscRepository ifscRepo) {
        this.repo = repo;
        this.ifscRepo = ifscRepo;
    }

    public TbVmsSymbLibRepository getRepo() {
        return repo;
    }

    public TbVmsSymbIfscRepository getIfscRepo() {
        return ifscRepo;
    }
}
