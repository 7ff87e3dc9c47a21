/*
 * Builds current-display DTOs for VMS controllers by joining display rows with controller status.
 * Display rows are grouped by controller number so each controller yields one DTO carrying all its
 * messages. Controller entities are then matched by number to set status. Single lookups go
 * through a composite key of controller number and phase, and missing data raises
 * NoSuchElementException.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsCtlrRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsDsplPrstRepository;
import com.torvaren.op.dto.its.vms.TbVmsDsplPrstDto;
import com.torvaren.op.entity.its.vms.TbVmsCtlr;
import com.torvaren.op.entity.its.vms.TbVmsDsplPrst;
import com.torvaren.op.entity.its.vms.TbVmsDsplPrstKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbVmsDsplPrstService {
  private final TbVmsDsplPrstRepository repo;
  private final TbVmsCtlrRepository ctlrRepo;

  /**
   * Unwraps the Optional and throws NoSuchElementException with the key when no row exists.
   */
  private TbVmsDsplPrst requireOne(TbVmsDsplPrstKey id) throws NoSuchElementException {
    Optional<TbVmsDsplPrst> info = repo.findById(id);
    if (info.isPresent()) {
      return info.get();
    }
    throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
  }

  @Transactional(readOnly = true)
  public List<TbVmsDsplPrstDto> findAll() {
    var result = new ArrayList<TbVmsDsplPrstDto>();
    var data = repo.findAll();
    var stts = ctlrRepo.findAllList();

    return makeDsplPrstList(data, stts);
  }

  @Transactional(readOnly = true)
  public List<TbVmsDsplPrstDto> findAllByIds(List<Long> ids) {
    var result = new ArrayList<TbVmsDsplPrstDto>();
    var data = repo.findAllByIds(ids);
    var stts = ctlrRepo.findAllListByIds(ids);

    return makeDsplPrstList(data, stts);
  }

  /**
   * Keeps one DTO per controller number, built from the first row seen, and passes every row,
   * including the first, to addMsg. Controllers with no display rows are ignored. The result
   * follows HashMap order, so it is unordered.
   */
  public List<TbVmsDsplPrstDto> makeDsplPrstList(List<TbVmsDsplPrst> data, List<TbVmsCtlr> vmsList) {
    Map<Long, TbVmsDsplPrstDto> result = new HashMap<>();
    data.forEach(obj -> {
      var dto = result.get(obj.getVmsCtlrNmbr());
      if(dto == null) {
        dto = obj.toDto();
        result.put(obj.getVmsCtlrNmbr(), dto);
      }
      dto.addMsg(obj);
    });

    vmsList.forEach(obj -> {
      var dto = result.get(obj.getVmsCtlrNmbr());
      if(dto != null)
        dto.setStts(obj);
    });

    return new ArrayList<>(result.values());
  }

  /**
   * vms may be null, and findById passes null when the controller row is missing.
   */
  public TbVmsDsplPrstDto makeDsplPrst(TbVmsDsplPrst data, TbVmsCtlr vms) {
    var result = data.toDto();
    result.addMsg(data);
    result.setStts(vms);

    return result;
  }

  @Transactional(readOnly = true)
  public TbVmsDsplPrstDto findById(TbVmsDsplPrstKey id) {
    TbVmsDsplPrst data = requireOne(id);
    var stts = ctlrRepo.findById(id.getVmsCtlrNmbr());
    if(stts.isPresent()) {
      return makeDsplPrst(data, stts.get());
    } else {
      return makeDsplPrst(data, null);
    }
  }

  /**
   * Builds the composite key from controller number and phase, then reuses findById, so a missing
   * row throws NoSuchElementException.
   */
  public TbVmsDsplPrstDto findAllByIdAndPhase(Long vmsCtlrNmbr, Integer phase) {
    var key = new TbVmsDsplPrstKey(vmsCtlrNmbr, phase);
    return findById(key);
  }
}
