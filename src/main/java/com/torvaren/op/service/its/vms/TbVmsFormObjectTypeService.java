/*
 * Lists form object types, either all of them or those of one form type. Both methods drop every
 * row whose edition code equals "EDI2" and convert the rest with toDto.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFormObjectTypeRepository;
import com.torvaren.op.dto.its.vms.TbVmsFormObjectTypeDto;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbVmsFormObjectTypeService {
  private final TbVmsFormObjectTypeRepository repo;

  @Transactional(readOnly = true)
  public List<TbVmsFormObjectTypeDto> findAll() {
    var result = new ArrayList<TbVmsFormObjectTypeDto>();
    var data = repo.findAll();
    data.forEach(obj -> {
      if(!"EDI2".equals(obj.getEdtnCd())) result.add(obj.toDto());
    });
    return result;
  }

  /**
   * The type value goes to the repository query unchanged. The EDI2 filter is applied afterwards
   * in memory.
   */
  public List<TbVmsFormObjectTypeDto> findAllByFormType(Integer type) {
    var result = new ArrayList<TbVmsFormObjectTypeDto>();
    var data = repo.findAllByFormType(type);
    data.forEach(obj -> {
      if(!"EDI2".equals(obj.getEdtnCd())) result.add(obj.toDto());
    });
    return result;
  }
}
