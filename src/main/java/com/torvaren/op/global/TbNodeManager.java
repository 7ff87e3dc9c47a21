/*
 * Caches all node rows in a static map keyed by node id, filled when the bean starts, so static
 * lookups can turn node ids into entities or display names. Calling load again overwrites or adds
 * entries but does not drop removed nodes. The name helpers never return null: they give "x" for a
 * null id and "?" for an unknown one.
 */
package com.torvaren.op.global;

import com.torvaren.op.dao.repository.its.node.TbNodeRepository;
import com.torvaren.op.entity.its.node.TbNode;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class TbNodeManager {
    private static final Logger log = LoggerFactory.getLogger(TbNodeManager.class);

    private final TbNodeRepository repo;
    private static final ConcurrentHashMap<Long, TbNode> nodeMap = new ConcurrentHashMap<>(); // TB_NODE

    @PostConstruct
    void init() {
        load();
    }

    public void load() {
        List<TbNode> lists = repo.findAll();
        for (TbNode obj : lists) nodeMap.put(obj.getNodeId(), obj);
    }

    // TB_NODE
    public static TbNode get(Long id) {
        // Null is checked first because ConcurrentHashMap.get throws on a null key.
        if (id == null) return null;
        return nodeMap.get(id);
    }

    public static String getNodeName(Long NODE_ID) {
        // "x" marks a missing id, so a null is told apart from an id that is not in the cache.
        if (NODE_ID == null) return "x";
        TbNode obj = nodeMap.get(NODE_ID);
        // Example: id 1001 with name "Main St" gives "[1001] Main St", and an uncached 1001 gives
        // "[1001] ?".
        if (obj != null) return "[" + NODE_ID + "] " + obj.getNodeName();
        return "[" + NODE_ID + "] ?";
    }

    public static String getNodeNameInteger(Long NODE_ID) {
        if (NODE_ID == null) return "x";
        TbNode obj = nodeMap.get(NODE_ID);
        // Returns the bare node name without the id prefix, or "?" when the id is not cached.
        if (obj != null) return obj.getNodeName();
        return "?";
    }

    /**
     * Constructor
     * @param repo
     */
    public TbNodeManager(TbNodeRepository repo) {
        this.repo = repo;
    }

    public TbNodeRepository getRepo() {
        return repo;
    }
}
