/*
 * Lists font shape entries, leaving out every row whose edition code equals "EDI2". Rows with any
 * other edition code, including null, are converted with toDto and returned.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFontShpeRepository;
import com.torvaren.op.dto.its.vms.TbVmsFontShpeDto;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbVmsFontShpeService {
  private final TbVmsFontShpeRepository repo;

  @Transactional(readOnly = true)
  public List<TbVmsFontShpeDto> findAll() {
    var result = new ArrayList<TbVmsFontShpeDto>();
    var data = repo.findAll();
    data.forEach(obj -> {
      if(!"EDI2".equals(obj.getEdtnCd())) result.add(obj.toDto());
    });
    return result;
  }
}
