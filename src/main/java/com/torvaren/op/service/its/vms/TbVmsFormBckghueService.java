/*
 * Reads, saves and deletes VMS form background color entries. Save requests are turned into
 * entities with toEntity and passed to repository save. Each result is built from the entity that
 * was passed in. Every write method runs in a transaction, so a runtime exception rolls back all
 * of that call's changes.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFormBckghueRepository;
import com.torvaren.op.dto.its.vms.TbVmsFormBckghueDto;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbVmsFormBckghueService {
  private final TbVmsFormBckghueRepository repo;

  @Transactional(readOnly = true)
  public List<TbVmsFormBckghueDto> findAll() {
    var result = new ArrayList<TbVmsFormBckghueDto>();
    var data = repo.findAll();
    for (var entity : data) {
      result.add(entity.toDto());
    }
    return result;
  }

  @Transactional
  public List<TbVmsFormBckghueDto> mergeInfoList(List<TbVmsFormBckghueDto.TbVmsFormBckghueUpdReq> reqList) {
    List<TbVmsFormBckghueDto> result = new ArrayList<>();
    for(var req : reqList) {
      var obj = req.toEntity();
      repo.save(obj);
      result.add(obj.toDto());
    }
    return result;
  }

  @Transactional
  public TbVmsFormBckghueDto mergeInfo(TbVmsFormBckghueDto.TbVmsFormBckghueUpdReq req) {
    var obj = req.toEntity();
    repo.save(obj);
    return obj.toDto();
  }

  /**
   * Ids with no row are skipped silently. Each DTO is taken from the entity loaded before
   * deletion, so the result lists only rows actually removed.
   */
  @Transactional
  public List<TbVmsFormBckghueDto> deleteByIds(List<Long> ids) {
    var result = new ArrayList<TbVmsFormBckghueDto>();
    for(var id : ids) {
      var obj = repo.findById(id);
      if(obj.isPresent()) {
        repo.deleteById(id);
        result.add(obj.get().toDto());
      }
    }
    return result;
  }
}
