/*
 * Stores the per-link collection-system parameter rows, either for one link or copied onto every
 * link not flagged deleted. mergeById replaces one link's rows through the JPA repository.
 * mergeAll goes through the mapper DAO instead, running a named statement and then a batch insert
 * of key/value maps. Both methods return the request list they were given, not the saved entities.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.mapper.its.link.LinkPrcsParaDao;
import com.torvaren.op.dao.repository.its.link.TbLinkParaClctSystRepository;
import com.torvaren.op.dao.repository.its.link.TbLinkRepository;
import com.torvaren.op.dto.its.link.LinkParaClctSystDto;
import com.torvaren.op.entity.its.link.TbLink;
import com.torvaren.op.entity.its.link.TbLinkParaClctSyst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * TbLinkParaClctSyst 테이블 서비스
 *
 */

@Service
public class LinkParaClctSystService {

    private static final Logger log = LoggerFactory.getLogger(LinkParaClctSystService.class);

    private final TbLinkParaClctSystRepository repo;
    private final TbLinkRepository linkRepo;
    private final LinkPrcsParaDao dao;

    public List<TbLinkParaClctSyst> findAll() { return repo.findAll(); }

    public List<TbLinkParaClctSyst> findListById(Long id) { return repo.findListById(id); }

    @Transactional
    public List<LinkParaClctSystDto.LinkParaClctSystUpdateReq> mergeById(Long id, List<LinkParaClctSystDto.LinkParaClctSystUpdateReq> req) {
        // Existing rows for the id are removed first, so afterwards the link holds exactly the
        // request items; an empty list leaves the link with no rows.
        repo.deleteListById(id);
        for (LinkParaClctSystDto.LinkParaClctSystUpdateReq obj : req) {
            TbLinkParaClctSyst newObj = new TbLinkParaClctSyst(id);
            newObj.updateInfo(obj);
            repo.save(newObj);
        }
        return req;
    }

    @Transactional
    public List<LinkParaClctSystDto.LinkParaClctSystUpdateReq> mergeAll(List<LinkParaClctSystDto.LinkParaClctSystUpdateReq> req) {
        // The named statement runs before any row is built, so it executes even when the request
        // list or the link table is empty.
        dao.execute("deleteLinkParaClctSyst");
        List<HashMap<String, Object>> lists = new ArrayList<HashMap<String,Object>>();
        List<TbLink> links = linkRepo.findAll();
        for(TbLink link : links){
            // Only a delYn of exactly "Y" skips a link; any other value, including null, counts as
            // active.
            if("Y".equals(link.getDelYn())) continue;
            // Each active link gets one map per request item, so 3 active links and 2 items give 6
            // rows.
            for (LinkParaClctSystDto.LinkParaClctSystUpdateReq obj : req) {
                HashMap<String, Object> param = new HashMap<String, Object>();
                param.put("LINK_ID", link.getLinkId());
                param.put("CLCT_SYST_CD", obj.getCLCT_SYST_CD());
                param.put("FUSN_PRRT", obj.getFUSN_PRRT());
                param.put("FUSN_WGHT", obj.getFUSN_WGHT());
                lists.add(param);
            }
        }
        // All rows go to the DAO in one call after both loops, inside the same transaction as the
        // statement above.
        dao.insertBatch("insertLinkParaClctSyst", lists);
        return req;
    }

    public LinkParaClctSystService(TbLinkParaClctSystRepository repo, TbLinkRepository linkRepo,LinkPrcsParaDao dao) {
        this.repo = repo;
        this.linkRepo = linkRepo;
        this.dao = dao;
    }
}
