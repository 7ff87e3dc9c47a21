/*
 * Builds traffic detail views for three section levels, link (1), ifsc (2) and road (3), and
 * passes the congestion list straight through from the mapper. Each detail method first loads the
 * section's master record from its own service. It then copies the length, end nodes, name and
 * grade code into a builder. Last, it asks the mapper for the current traffic row and the history
 * list, both keyed by a map that holds the id under "ID". A missing current row is replaced by an
 * empty info object, so callers always receive a non-null traf.
 */
package com.torvaren.op.service.its.common;

import com.torvaren.op.dao.mapper.its.common.CommonMapper;
import com.torvaren.op.dto.its.common.CongestTrafficDto;
import com.torvaren.op.dto.its.common.DetlTrafIfscDto;
import com.torvaren.op.dto.its.common.DetlTrafIfscDto.DetlTrafIfscInfo;
import com.torvaren.op.dto.its.common.DetlTrafLinkDto;
import com.torvaren.op.dto.its.common.DetlTrafLinkDto.DetlTrafLinkInfo;
import com.torvaren.op.dto.its.common.DetlTrafRoadDto;
import com.torvaren.op.dto.its.ifsc.TbIfscDto;
import com.torvaren.op.dto.its.link.TbLinkDto;
import com.torvaren.op.dto.its.road.TbRoadDto;
import com.torvaren.op.service.its.ifsc.TbIfscService;
import com.torvaren.op.service.its.link.TbLinkService;
import com.torvaren.op.service.its.road.TbRoadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CommonService {
    private static final Logger log = LoggerFactory.getLogger(CommonService.class);

    /**
     * Mapper that supplies all traffic rows; the three services below only provide section master
     * data.
     */
    private final CommonMapper repo;
    private final TbLinkService linkService;
    private final TbIfscService ifscService;
    private final TbRoadService roadService;

    public List<CongestTrafficDto> findAllCongestTraffic() {
        return repo.findAllCongestTraffic();
    }

    /**
     * Only this method logs a missing link before rethrowing; the ifsc and road variants let
     * whatever their findById throws pass through unlogged.
     */
    public DetlTrafLinkDto findAllDetailTrafficLink(Long linkId) throws NoSuchElementException {
        TbLinkDto dto = null;
        try {
            dto = this.linkService.findById(linkId);
        } catch (NoSuchElementException e) {
            log.error("findAllDetailTrafficLink: Not Fond, {}", linkId);
            throw e;
        }

        // levl is fixed at 1 for links, against 2 and 3 in the ifsc and road variants. trafHs
        // starts as an empty list and is replaced once the history query runs.
        DetlTrafLinkDto result = DetlTrafLinkDto.builder()
                .linkId(linkId)
                .levl(1)
                .sectLngt(dto.getLinkLeng())
                .fNodeId(dto.getFNodeId())
                .fNodeNm(dto.getFromNodeInfo())
                .tNodeId(dto.getTNodeId())
                .tNodeNm(dto.getToNodeInfo())
                .roadName(dto.getRoadName())
                .sectGradCd(dto.getSectGradCd())
                .trafHs(new ArrayList<>())
                .build();

        // The mapper reads the id from the key "ID", and the same map is reused for both the
        // current and the history query.
        Map<String, Long> param = new HashMap<>();
        param.put("ID", linkId);
        DetlTrafLinkInfo traf = this.repo.findAllDetlTrafLink(param);
        // Null means the id has no current traffic row; building an empty info keeps getTraf()
        // non-null, so a link without measurements yields a traf whose fields are all unset.
        if (traf != null) {
            result.setTraf(traf);
        } else {
            result.setTraf(DetlTrafLinkInfo.builder().build());
        }

        // Whatever list the mapper returns replaces the empty list set in the builder.
        List<DetlTrafLinkInfo> trafHs = this.repo.findAllDetlTrafLinkHs(param);
        result.setTrafHs(trafHs);

        return result;
    }

    public DetlTrafIfscDto findAllDetailTrafficIfsc(Long ifscId) {
        TbIfscDto dto = this.ifscService.findById(ifscId);

        DetlTrafIfscDto result = DetlTrafIfscDto.builder()
                .ifscId(ifscId)
                .levl(2)
                .sectLngt(dto.getSectLngt())
                .fNodeId(dto.getFNodeId())
                .fNodeNm(dto.getFromNodeInfo())
                .tNodeId(dto.getTNodeId())
                .tNodeNm(dto.getToNodeInfo())
                .roadName(dto.getIfscNm())
                .sectGradCd(dto.getSectGradCd())
                .trafHs(new ArrayList<>())
                .build();

        Map<String, Long> param = new HashMap<>();
        param.put("ID", ifscId);
        DetlTrafIfscInfo traf = this.repo.findAllDetlTrafIfsc(param);

        if (traf != null) {
            result.setTraf(traf);
        } else {
            result.setTraf(DetlTrafIfscInfo.builder().build());
        }

        List<DetlTrafIfscInfo> trafHs = this.repo.findAllDetlTrafIfscHs(param);
        result.setTrafHs(trafHs);

        return result;
    }

    public DetlTrafRoadDto findAllDetailTrafficRoad(Long roadId) {
        TbRoadDto dto = this.roadService.findById(roadId);

        DetlTrafRoadDto result = DetlTrafRoadDto.builder()
                .roadId(roadId)
                .levl(3)
                .sectLngt(dto.getSectLngt())
                .fNodeId(dto.getFNodeId())
                .fNodeNm(dto.getFromNodeInfo())
                .tNodeId(dto.getTNodeId())
                .tNodeNm(dto.getToNodeInfo())
                .roadName(dto.getRoadName())
                .sectGradCd(dto.getSectGradCd())
                .trafHs(new ArrayList<>())
                .build();

        // Same "ID" key convention as the link and ifsc variants, so the road mapper queries must
        // read that key.
        Map<String, Long> param = new HashMap<>();
        param.put("ID", roadId);
        DetlTrafRoadDto.DetlTrafRoadInfo traf = this.repo.findAllDetlTrafRoad(param);

        if (traf != null) {
            result.setTraf(traf);
        } else {
            result.setTraf(DetlTrafRoadDto.DetlTrafRoadInfo.builder().build());
        }

        List<DetlTrafRoadDto.DetlTrafRoadInfo> trafHs = this.repo.findAllDetlTrafRoadHs(param);
        result.setTrafHs(trafHs);

        return result;
    }

    /**
     * Constructor injection; all four dependencies are fixed at construction.
     */
    public CommonService(CommonMapper repo, TbLinkService linkService, TbIfscService ifscService,
            TbRoadService roadService) {
        this.repo = repo;
        this.linkService = linkService;
        this.ifscService = ifscService;
        this.roadService = roadService;
    }
}
