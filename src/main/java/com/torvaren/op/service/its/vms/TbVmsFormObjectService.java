/*
 * Reads, saves and deletes VMS form objects keyed by a composite key, and counts the form objects
 * that reference a given id. Save requests become entities through toEntity and go to repository
 * save. Results are built from the entity passed in. None of these methods declare a transaction,
 * so each repository call runs under whatever transaction the caller or the repository supplies.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFormObjectRepository;
import com.torvaren.op.dto.its.vms.TbVmsFormObjectDto;
import com.torvaren.op.entity.its.vms.TbVmsFormObjectKey;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbVmsFormObjectService {
  private final TbVmsFormObjectRepository repo;

  public List<TbVmsFormObjectDto> findAll() {
    var result = new ArrayList<TbVmsFormObjectDto>();
    var data = repo.findAll();
    for (var entity : data) {
      result.add(entity.toDto());
    }
    return result;
  }

  /**
   * Without a transaction on this method, saves done before a failing request are not rolled back
   * by that failure.
   */
  public List<TbVmsFormObjectDto> mergeInfoList(List<TbVmsFormObjectDto.TbVmsFormObjectUpdReq> reqList) {
    List<TbVmsFormObjectDto> result = new ArrayList<>();
    for(var req : reqList) {
      var obj = req.toEntity();
      repo.save(obj);
      result.add(obj.toDto());
    }
    return result;
  }

  public TbVmsFormObjectDto mergeInfo(TbVmsFormObjectDto.TbVmsFormObjectUpdReq req) {
    var obj = req.toEntity();
    repo.save(obj);
    return obj.toDto();
  }

  /**
   * Keys with no stored row are skipped. Each returned DTO comes from the row loaded just before
   * its deletion.
   */
  public List<TbVmsFormObjectDto> deleteByIds(List<TbVmsFormObjectKey> ids) {
    var result = new ArrayList<TbVmsFormObjectDto>();
    for(var id : ids) {
      var obj = repo.findById(id);
      if(obj.isPresent()) {
        repo.deleteById(id);
        result.add(obj.get().toDto());
      }
    }
    return result;
  }

  /**
   * Returns the repository's count of form objects tied to the given id unchanged.
   */
  public int findUsageCountByVmsIfscId(Long vmsIfscId) {
    return repo.findUsageCountByVmsIfscId(vmsIfscId);
  }
}
