package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFormTypeRepository;
import com.torvaren.op.dto.its.vms.TbVmsFormTypeDto;
import com.torvaren.op.entity.its.vms.TbVmsFormType;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TbVmsFormTypeService 클래스
 * <p>
 * This class is main Service class.
 * It Connect DAO and the other Cass.
 * It Make Dto for controller Class.
 */
@Service
@Slf4j
@AllArgsConstructor
public class TbVmsFormTypeService {
    private final TbVmsFormTypeRepository repo;

    /**
     * VMS 양식 타입 전체 목록.
     *
     * @return {@link TbVmsFormTypeDto} 객체 리스트
     */
    @Transactional(readOnly = true)
    public List<TbVmsFormTypeDto> findAll() {
        List<TbVmsFormTypeDto> result = new ArrayList<>();
        List<TbVmsFormType> data = repo.findAll();
        // All rows are loaded and filtered in memory, keeping repository order. A null edition
        // code is kept, because equals is called on the literal.
        data.forEach(obj -> {
                // EDITION_CD 가 EDI2 인 항목은 제외함
                if (!"EDI2".equals(obj.getEdtnCd())) {
                    result.add(obj.toDto());
                }
            }
        );


        return result;
    }
}
