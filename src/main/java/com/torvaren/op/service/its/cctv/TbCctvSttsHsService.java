/*
 * Serves camera status-history rows as DTOs, either all of them or those a repository query picks
 * by date range and camera numbers. The two date-range methods share one filter: a row is returned
 * only when its linked camera is present and its delete flag is exactly "N".
 */
package com.torvaren.op.service.its.cctv;

import com.torvaren.op.dao.repository.its.cctv.TbCctvSttsHsRepository;
import com.torvaren.op.dto.its.cctv.TbCctvSttsHsDto;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class TbCctvSttsHsService {
    private static final Logger log = LoggerFactory.getLogger(TbCctvSttsHsService.class);

    private final TbCctvSttsHsRepository repo;

    @Transactional(readOnly = true)
    public List<TbCctvSttsHsDto> findAll() {

        var result = new ArrayList<TbCctvSttsHsDto>();
        var data = this.repo.findAll();
        for (var entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbCctvSttsHsDto> findAllByDateRange(final String fromDt, final String toDt, final List<Long> nmbrList) {
        // The result is filled inside the lambda below, so it is declared final and only ever
        // appended to.
        final List<TbCctvSttsHsDto> result = new ArrayList<>();
        var data = this.repo.findAllByDateRange(fromDt, toDt, nmbrList);
        // A null result from the repository gives an empty list, not an exception.
        if (data != null) {
            data.forEach(obj -> {
                // Rows with no camera, or a flag of "Y", null or anything but "N", are dropped;
                // calling equals on the literal keeps a null flag from throwing.
                if (obj.getCctv() != null && "N".equals(obj.getCctv().getDelYn())) {
                    result.add(obj.toDto());
                }
            });
        }

        return result;
    }

    @Transactional(readOnly = true)
    public List<TbCctvSttsHsDto> findAllFailByDateRange(final String fromDt, final String toDt, final List<Long> nmbrList) {
        var result = new ArrayList<TbCctvSttsHsDto>();
        // The fail query differs only in which rows the repository returns; the camera and
        // delete-flag filter after it is the same.
        var data = this.repo.findAllFailByDateRange(fromDt, toDt, nmbrList);
        if (data != null) {
            data.forEach(obj -> {
                if (obj.getCctv() != null && "N".equals(obj.getCctv().getDelYn())) {
                    result.add(obj.toDto());
                }
            });
        }

        return result;
    }

}
