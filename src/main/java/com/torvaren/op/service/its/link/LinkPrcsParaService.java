/*
 * Gathers and writes three kinds of per-link processing parameters together: setup, detail and
 * collection-system rows. findListById reads all three for one link into a single info object.
 * mergeById writes all three for each listed id. mergeAll passes the whole request plus every link
 * to the mapper DAO. The setup, detail and collection-system repositories are all addressed by the
 * same link id.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.mapper.its.link.LinkPrcsParaDao;
import com.torvaren.op.dao.repository.its.link.TbLinkParaClctSystRepository;
import com.torvaren.op.dao.repository.its.link.TbLinkParaDetlRepository;
import com.torvaren.op.dao.repository.its.link.TbLinkParaStupRepository;
import com.torvaren.op.dao.repository.its.link.TbLinkRepository;
import com.torvaren.op.dto.its.link.LinkParaClctSystDto;
import com.torvaren.op.dto.its.link.LinkPrcsParaDto;
import com.torvaren.op.entity.its.link.TbLink;
import com.torvaren.op.entity.its.link.TbLinkParaClctSyst;
import com.torvaren.op.entity.its.link.TbLinkParaDetl;
import com.torvaren.op.entity.its.link.TbLinkParaStup;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * LinkPrcsPara 서비스
 *
 */

@Service
public class LinkPrcsParaService {

    private static final Logger log = LoggerFactory.getLogger(LinkPrcsParaService.class);

    private final TbLinkParaStupRepository stupRepo;
    private final TbLinkParaDetlRepository detlRepo;
    private final TbLinkParaClctSystRepository systRepo;
    private final TbLinkRepository linkRepo;
    private final LinkPrcsParaDao dao;

    /**
     * A missing setup or detail row reaches the info object as null, while the collection-system
     * part is whatever list the repository returns.
     */
    public LinkPrcsParaDto.LinkPrcsParaInfo findListById(Long id) {
        LinkPrcsParaDto.LinkPrcsParaInfo result = null;
        TbLinkParaStup stup = null;
        TbLinkParaDetl detl = null;
        Optional<TbLinkParaStup> stupOpt = stupRepo.findById(id);
        Optional<TbLinkParaDetl> detlOpt = detlRepo.findById(id);
        List<TbLinkParaClctSyst> systOpt = systRepo.findListById(id);
        if(stupOpt.isPresent()) stup = stupOpt.get();
        if(detlOpt.isPresent()) detl = detlOpt.get();
        result = new LinkPrcsParaDto.LinkPrcsParaInfo(stup, detl, systOpt);
        return result;
    }

    @Transactional
    public LinkPrcsParaDto.LinkPrcsParaUpdateReq mergeById(List<Long> ids, LinkPrcsParaDto.LinkPrcsParaUpdateReq req) {
        // The ids list and the request's setup, detail and system list are reused for every id, so
        // every listed link ends up with the same values.
        for (Long id :ids) {
            // STUP
            TbLinkParaStup stup = new TbLinkParaStup(id);
            stup.updateInfo(req.getStup());
            stupRepo.save(stup);

            // DETL
            TbLinkParaDetl detl = new TbLinkParaDetl(id);
            detl.updateInfo(req.getDetl());
            detlRepo.save(detl);

            // SYST
            systRepo.deleteListById(id);
            for (LinkParaClctSystDto.LinkParaClctSystUpdateReq obj : req.getSystList()) {
                // Null entries in the system list are skipped instead of producing empty rows.
                if(obj == null) continue;
                TbLinkParaClctSyst syst = new TbLinkParaClctSyst(id);
                syst.updateInfo(obj);
                systRepo.save(syst);
            }
        }
        return req;
    }

    @Transactional
    public LinkPrcsParaDto.LinkPrcsParaUpdateReq mergeAll(LinkPrcsParaDto.LinkPrcsParaUpdateReq req) {
        List<TbLink> links = linkRepo.findAll();
        // Every link is passed, including those with delYn "Y"; no delete-flag filter is applied
        // in this method.
        dao.mergeAll(req, links);
        return req;
    }

    public LinkPrcsParaService(TbLinkParaStupRepository stupRepo, TbLinkParaDetlRepository detlRepo, TbLinkParaClctSystRepository systRepo, TbLinkRepository linkRepo, LinkPrcsParaDao dao) {
        this.stupRepo = stupRepo;
        this.detlRepo = detlRepo;
        this.systRepo = systRepo;
        this.linkRepo = linkRepo;
        this.dao = dao;
    }
}
