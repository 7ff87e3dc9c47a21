/*
 * Maintains named monitoring layouts, each a group of rows sharing a type and a name and holding a
 * sequence number and a camera number. Names are trimmed before every save and lookup, so stored
 * names and queries match. mergeInfo replaces a layout by deleting its rows and inserting new
 * ones, then re-reads it. findAllMonitoringList lists each layout's name and row count. When a
 * type has no layouts at all, it first builds a "Default" layout from the camera list in
 * TbRespCmraService.
 */
package com.torvaren.op.service.its.cctv;

import com.torvaren.op.dao.repository.its.cctv.TbRespCmraMonitoringRepository;
import com.torvaren.op.dto.its.cctv.TbRespCmraDto;
import com.torvaren.op.dto.its.cctv.TbRespCmraMonitoringDto;
import com.torvaren.op.dto.its.common.MonitoringListDto;
import com.torvaren.op.dto.its.common.MonitoringListInf;
import com.torvaren.op.entity.its.cctv.TbRespCmraMonitoring;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class TbRespCmraMonitoringService {
    private static final Logger log = LoggerFactory.getLogger(TbRespCmraMonitoringService.class);

    private final TbRespCmraMonitoringRepository repo;
    private final TbRespCmraService              ctlrService;

    @PersistenceContext
    private EntityManager entityManager;

    @Transactional(readOnly = true)
    public List<TbRespCmraMonitoringDto> findAll(final Integer monitoringType) {

        var result = new ArrayList<TbRespCmraMonitoringDto>();
        var data = this.repo.findAll();
        for (var entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbRespCmraMonitoringDto> findAllMonitoring(final Integer monitoringType) {
        final List<TbRespCmraMonitoringDto> result = new ArrayList<>();
        final var data = this.repo.findAllMonitoring(monitoringType);
        if (data != null) {
            data.forEach(obj -> result.add(obj.toDto()));
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbRespCmraMonitoringDto> findByName(final Integer monitoringType, final String name) {
        final List<TbRespCmraMonitoringDto> result = new ArrayList<>();

        // The name is trimmed here because rows are always stored under trimmed names. A request
        // for " A " therefore finds rows saved as "A".
        final var data = this.repo.findByName(monitoringType, name.trim());
        if (data != null) {
            data.forEach(obj -> result.add(obj.toDto()));
        }
        return result;
    }

    /**
     * Rows are deleted under the request's original name and inserted under the new name, which
     * lets one call rename and edit a layout. Both steps run in one transaction, so a runtime
     * failure while inserting also undoes the deletion.
     */
    @Transactional
    public List<TbRespCmraMonitoringDto> mergeInfo(final Integer monitoringType, final String name, final TbRespCmraMonitoringDto.TbRespCmraMonitoringUpdReq req) {
        // 선 삭제
        this.repo.deleteByName(monitoringType, req.getOrgMonitoringNm().trim());

        // 후 삽입
        for (var reqObj : req.getInfos()) {
            // Each request entry becomes one row, and its ctlrNmbr is stored as the camera number.
            var obj = TbRespCmraMonitoring.builder()
                    .monitoringType(monitoringType)
                    .monitoringNm(name.trim())
                    .monitoringSeq(reqObj.getMonitoringSeq())
                    .respCmraNmbr(reqObj.getCtlrNmbr())
                    .build();
            obj.setType(monitoringType);
            this.repo.save(obj);
        }

        // Flushing writes the pending deletes and inserts. Clearing then detaches the saved
        // entities, so the following findByName reads the rows back from the database rather than
        // from the persistence context.
        this.entityManager.flush();
        this.entityManager.clear();
        return this.findByName(monitoringType, name);
    }

    @Transactional
    public List<TbRespCmraMonitoringDto> deleteByName(final Integer monitoringType, final String name) {

        // The rows are read before they are deleted, so the caller receives what was removed.
        var result = this.findByName(monitoringType, name.trim());
        if (result != null) {
            this.repo.deleteByName(monitoringType, name.trim());
        }

        return result;
    }

    public List<MonitoringListDto> findAllMonitoringList(final Integer monitoringType) {
        var result = new ArrayList<MonitoringListDto>();

        // Each summary entry carries the layout's trimmed name and its row count as an int.
        final List<MonitoringListInf> data = this.repo.findAllMonitoringList(monitoringType);
        data.forEach(obj -> {
            result.add(MonitoringListDto.builder()
                    .monitoringType(monitoringType).monitoringNm(obj.getName().trim()).count(obj.getCount().intValue()).build());
        });

        // default monitoring data 생성
        if (result.size() == 0) {
            // This runs only when no layout of this type exists. It saves up to 16 cameras, in
            // list order, under the name "Default".
            final List<TbRespCmraDto> ctlrList = this.ctlrService.findAllList();
            // seq starts at 1 and is incremented after each save, so the check below stops the
            // loop after the 16th row. With 20 cameras, seq reaches 17 after the 16th save and the
            // loop breaks. With 5 cameras the loop ends with seq at 6.
            int seq = 1;
            for (int ii = 0; ii < ctlrList.size(); ii++) {
                final var obj = ctlrList.get(ii);
                var entity = TbRespCmraMonitoring.builder()
                        .monitoringType(monitoringType).monitoringNm("Default").monitoringSeq(seq++)
                        .respCmraNmbr(obj.getRespCmraNmbr())
                        .build();
                this.repo.save(entity);
                // 최대 16개까지만
                if(seq == 17) break;
            }

            // seq - 1 equals the number of rows saved: 16 or 5 in the examples above. With no
            // cameras it is 0, and an entry is still returned.
            result.add(MonitoringListDto.builder()
                    .monitoringType(monitoringType).monitoringNm("Default").count(seq - 1).build());
        }
        return result;
    }

}
