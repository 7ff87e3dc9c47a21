/*
 * Lists font color entries, keeping only rows whose use flag equals "Y". Each kept entity is
 * converted through toDto inside a read-only transaction.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFontColrRepository;
import com.torvaren.op.dto.its.vms.TbVmsFontColrDto;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbVmsFontColrService {
  private final TbVmsFontColrRepository repo;

  @Transactional(readOnly = true)
  public List<TbVmsFontColrDto> findAll() {
    var result = new ArrayList<TbVmsFontColrDto>();
    var data = repo.findAll();
    // Any value other than "Y", including null, excludes the row.
    data.forEach(obj -> {
      if("Y".equals(obj.getUseYn())) result.add(obj.toDto());
    });
    return result;
  }
}
