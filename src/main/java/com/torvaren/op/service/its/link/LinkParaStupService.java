/*
 * Reads and upserts the per-link setup parameter entity, keyed by link id. mergeById handles a
 * single link. mergeAll walks the whole link table, skips links flagged deleted, and for each
 * remaining link loads or creates its setup row, applies the request and saves it.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.repository.its.link.TbLinkParaStupRepository;
import com.torvaren.op.dao.repository.its.link.TbLinkRepository;
import com.torvaren.op.dto.its.link.LinkParaStupDto;
import com.torvaren.op.entity.its.link.TbLink;
import com.torvaren.op.entity.its.link.TbLinkParaStup;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * TbLinkParaStup 테이블 서비스
 *
 */

@Service
public class LinkParaStupService {

    private static final Logger log = LoggerFactory.getLogger(LinkParaStupService.class);

    private final TbLinkParaStupRepository repo;
    private final TbLinkRepository linkRepo;

    public List<TbLinkParaStup> findAll() { return repo.findAll(); }

    /**
     * An absent row gives null to the caller rather than an exception.
     */
    public TbLinkParaStup findById(Long id) {
        Optional<TbLinkParaStup> data = repo.findById(id);
        if(data.isPresent()) {
            return data.get();
        } else {
            return null;
        }
    }

    @Transactional
    public TbLinkParaStup mergeById(Long id, LinkParaStupDto.LinkParaStupUpdateReq req) {
        Optional<TbLinkParaStup> data = repo.findById(id);
        // When no setup row exists, a new one is built with the id, making this an
        // insert-or-update; the id is not checked against the link table.
        TbLinkParaStup obj = data.orElseGet(() -> new TbLinkParaStup(id));
        obj.updateInfo(req);
        repo.save(obj);
        return obj;
    }

    @Transactional
    public LinkParaStupDto.LinkParaStupUpdateReq mergeAll(LinkParaStupDto.LinkParaStupUpdateReq req) {
        List<TbLink> links = linkRepo.findAll();
        for (TbLink link :links) {
            // Only a delYn of exactly "Y" excludes a link, and such links keep their previous
            // setup values.
            if ("Y".equals(link.getDelYn())) continue;

            // Each active link costs one read and one save, all within the single transaction.
            Optional<TbLinkParaStup> data = repo.findById(link.getLinkId());
            TbLinkParaStup obj = data.orElseGet(() -> new TbLinkParaStup(link.getLinkId()));
            obj.updateInfo(req);
            repo.save(obj);
        }
        return req;
    }

    public LinkParaStupService(TbLinkParaStupRepository repo, TbLinkRepository linkRepo) {
        this.repo = repo;
        this.linkRepo = linkRepo;
    }
}
