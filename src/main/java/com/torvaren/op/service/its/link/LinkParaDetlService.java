/*
 * Reads and upserts the per-link detail parameter entity, keyed by link id. mergeById touches one
 * link. mergeAll applies the same request to every link not flagged deleted: for each one it loads
 * the existing row or creates a new one, then updates and saves it.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.repository.its.link.TbLinkParaDetlRepository;
import com.torvaren.op.dao.repository.its.link.TbLinkRepository;
import com.torvaren.op.dto.its.link.LinkParaDetlDto;
import com.torvaren.op.entity.its.link.TbLink;
import com.torvaren.op.entity.its.link.TbLinkParaDetl;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * TbLinkParaDetl 테이블 서비스
 *
 */

@Service
public class LinkParaDetlService {

    private static final Logger log = LoggerFactory.getLogger(LinkParaDetlService.class);

    private final TbLinkParaDetlRepository repo;
    private final TbLinkRepository linkRepo;

    public List<TbLinkParaDetl> findAll() { return repo.findAll(); }


    /**
     * Returns null rather than throwing when no row exists for the id.
     */
    public TbLinkParaDetl findById(Long id) {
        Optional<TbLinkParaDetl> data = repo.findById(id);
        if(data.isPresent()) {
            return data.get();
        } else {
            return null;
        }
    }

    @Transactional
    public TbLinkParaDetl mergeById(Long id, LinkParaDetlDto.LinkParaDetlUpdateReq req) {
        Optional<TbLinkParaDetl> data = repo.findById(id);
        // A missing row is created with the given id, so the call either inserts or updates; this
        // method does not check that the id is among the links.
        TbLinkParaDetl obj = data.orElseGet(() -> new TbLinkParaDetl(id));        
        obj.updateInfo(req);
        repo.save(obj);
        return obj;
    }

    @Transactional
    public LinkParaDetlDto.LinkParaDetlUpdateReq mergeAll(LinkParaDetlDto.LinkParaDetlUpdateReq req) {
        List<TbLink> links = linkRepo.findAll();
        for (TbLink link :links) {
            // Links whose delYn is "Y" keep whatever detail values they already had.
            if ("Y".equals(link.getDelYn())) continue;

            // There is one lookup and one save per active link, so the work grows with the size of
            // the link table.
            Optional<TbLinkParaDetl> data = repo.findById(link.getLinkId());
            TbLinkParaDetl obj = data.orElseGet(() -> new TbLinkParaDetl(link.getLinkId()));
            obj.updateInfo(req);
            repo.save(obj);
        }
        return req;
    }

    public LinkParaDetlService(TbLinkParaDetlRepository repo, TbLinkRepository linkRepo) {
        this.repo = repo;
        this.linkRepo = linkRepo;
    }
}
