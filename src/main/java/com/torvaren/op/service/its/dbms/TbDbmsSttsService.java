/*
 * Exposes DBMS status rows by returning the mapper's findAll result unchanged, with no conversion,
 * filtering or transaction handling in the service.
 */
package com.torvaren.op.service.its.dbms;

import com.torvaren.op.dao.mapper.its.dbms.DbmsSttsMapper;
import com.torvaren.op.dto.its.dbms.TbDbmsSttsDto;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@RequiredArgsConstructor
@Service
public class TbDbmsSttsService {

    private final DbmsSttsMapper mapper;

    public List<TbDbmsSttsDto> findAll() {
        return mapper.findAll();
    }
}
