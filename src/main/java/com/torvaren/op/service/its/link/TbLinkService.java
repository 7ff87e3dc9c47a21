/*
 * Serves link records as DTOs and applies edits to a link's name and section grade. Lookups by id
 * go through requireOne, which turns an absent row into NoSuchElementException. The list methods
 * either convert repository results as they are, or filter them in memory by area code, delete
 * flag or a search string. Each update loads the entity, changes it through its own update method
 * and saves it in one transaction.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.config.ProcessConfig;
import com.torvaren.op.dao.repository.its.link.TbLinkRepository;
import com.torvaren.op.dto.its.link.TbLinkDto;
import com.torvaren.op.entity.its.link.TbLink;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 링크 서비스
 *
 */

@Service
public class TbLinkService {

    private static final Logger log = LoggerFactory.getLogger(TbLinkService.class);

    private final ProcessConfig processConfig;
    private final TbLinkRepository repo;

    /**
     * Throws with a message that ends in the id, so callers can see which key was missing.
     */
    private TbLink requireOne(Long id) throws NoSuchElementException {
        Optional<TbLink> info = repo.findById(id);
		if (info.isPresent()) { return info.get(); }
        else { throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id); }
    }

    @Transactional(readOnly = true)
	public List<TbLinkDto> findAll() {
		List<TbLinkDto> result = new ArrayList<>();
		List<TbLink> data = repo.findAll();
		for (TbLink entity : data) { result.add(entity.toDto()); }
		return result;
	}

    @Transactional(readOnly = true)
	public List<TbLinkDto> findAllList() {
		List<TbLinkDto> result = new ArrayList<>();
		List<TbLink> data = repo.findAllList();
		for (TbLink entity : data) { result.add(entity.toDto()); }
		return result;
	}

    @Transactional(readOnly = true)
	public List<TbLinkDto> findLocalAll() {
		List<TbLinkDto> result = new ArrayList<>();
		List<TbLink> data = repo.findAll();
		for (TbLink entity : data) {
            // Only links with area code "LAT001" are kept; because the constant is on the left, a
            // null area code is excluded instead of throwing.
            if("LAT001".equals(entity.getAreaCd())) {
                result.add(entity.toDto());
            }
         }
		return result;
	}

    @Transactional(readOnly = true)
	public List<TbLinkDto> findLocalRoadLinkAll() {
		List<TbLinkDto> result = new ArrayList<>();
		List<TbLink> data = repo.findLocalRoadLinkAll();
		for (TbLink entity : data) { result.add(entity.toDto()); }
		return result;
	}

    @Transactional(readOnly = true)
	public TbLinkDto findById(Long id) throws NoSuchElementException {
        try{
            // The catch only rethrows, so callers receive requireOne's exception unchanged.
            TbLink entity = requireOne(id);
            return entity.toDto();
        } catch (NoSuchElementException e) {
            throw e;
		}
	}

    public List<TbLinkDto> findByFilter(String filter) {
        List<TbLinkDto> result = new ArrayList<>();

        List<TbLink> data = repo.findAll();
        data.forEach(obj -> {
            // This return leaves only the current lambda call, acting like continue; links with
            // delYn "Y" never appear, even when no filter is given.
            if("Y".equals(obj.getDelYn())) return;

            // A null or empty filter returns every link not flagged deleted.
            if(filter == null || filter.isEmpty()) {
                result.add(obj.toDto());
            } else {
                // A link matches if the filter is a substring of its road name or of its id in
                // decimal, so the filter "12" finds id 1203; the match is case-sensitive and a
                // null road name falls back to the id test.
                if((obj.getRoadName() != null && obj.getRoadName().contains(filter)) || String.valueOf(obj.getLinkId()).contains(filter)) {
                    result.add(obj.toDto());
                }
            }
        });

        return result;
    }

    @Transactional
    public TbLinkDto updateNameById(Long id, TbLinkDto.TbLinkNameUpdReq req) throws NoSuchElementException {
        try{
            TbLink entity = requireOne(id);
            // The name change is applied before save, so the returned DTO reflects the updated
            // entity.
            entity.updateName(req);
            repo.save(entity);
            return entity.toDto();
        } catch (NoSuchElementException e) {
            throw e;
		}
    }

    @Transactional
    public TbLinkDto updateSectGradById(Long id, TbLinkDto.TbLinkSectGradUpdReq req) throws NoSuchElementException {
        try{
            TbLink entity = requireOne(id);
            // A missing id throws before any change is made, so nothing is saved for it.
            entity.updateSectGrad(req);
            repo.save(entity);
            return entity.toDto();
        } catch (NoSuchElementException e) {
            throw e;
		}
    }

    public TbLinkService(ProcessConfig processConfig, TbLinkRepository repo) {
        this.processConfig = processConfig;
        this.repo = repo;
    }
}
