/*
 * Manages named monitoring groups. For each monitoring type, a group name holds a numbered
 * sequence of VMS controller numbers stored as TbVmsMonitoring rows. Groups are read and deleted
 * by type and trimmed name. mergeInfo replaces a group by deleting the rows under its original
 * name and inserting the requested rows under the new name. Listing the groups of a type seeds a
 * "Default" group from TbVmsCtlrService when that type has none.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsMonitoringRepository;
import com.torvaren.op.dto.its.common.MonitoringInfoDto;
import com.torvaren.op.dto.its.common.MonitoringListDto;
import com.torvaren.op.dto.its.common.MonitoringListInf;
import com.torvaren.op.dto.its.vms.TbVmsCtlrDto;
import com.torvaren.op.dto.its.vms.TbVmsMonitoringDto;
import com.torvaren.op.entity.its.vms.TbVmsMonitoring;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbVmsMonitoringService {
    private static final Logger log = LoggerFactory.getLogger(TbVmsMonitoringService.class);
    private final TbVmsMonitoringRepository repo;
    private final TbVmsCtlrService ctlrService;

    /**
     * Used only by mergeInfo, to push pending writes and drop cached entities before the
     * read-back.
     */
    @PersistenceContext
    private EntityManager entityManager;

    // 전체 데이터 검색
    @Transactional(readOnly = true)
    public List<TbVmsMonitoringDto> findAll() {
        List<TbVmsMonitoringDto> result = new ArrayList<TbVmsMonitoringDto>();
        List<TbVmsMonitoring> data = repo.findAll();
        data.forEach(obj -> result.add(obj.toDto()));
        return result;
    }

    // 검색
    @Transactional(readOnly = true)
    public List<TbVmsMonitoringDto> findAllMonitoring(Integer monitoringType) {
        List<TbVmsMonitoringDto> result = new ArrayList<TbVmsMonitoringDto>();
        List<TbVmsMonitoring> data = repo.findAllMonitoring(monitoringType);
        if(data != null) {
            data.forEach(obj -> result.add(obj.toDto()));
        }
        return result;
    }

    // 데이터 검색
    @Transactional(readOnly = true)
    public List<TbVmsMonitoringDto> findByName(Integer monitoringType, String name) {
        List<TbVmsMonitoringDto> result = new ArrayList<TbVmsMonitoringDto>();
        // The name is trimmed before the query, matching the trimmed names that mergeInfo stores.
        List<TbVmsMonitoring> data = repo.findByName(monitoringType, name.trim());
        if(data != null) {
            data.forEach(obj -> result.add(obj.toDto()));
        }
        return result;
    }

    // 데이터 삭제
    @Transactional
    public List<TbVmsMonitoringDto> deleteByName(Integer monitoringType, String name) {
        // The matching rows are read before the delete so the method can return what it removed.
        // An unmatched name gives an empty list.
        List<TbVmsMonitoringDto> result = findByName(monitoringType, name.trim());
        if(result != null) {
            repo.deleteByName(monitoringType, name.trim());
        }
        return result;
    }

    // 데이터 변경
    @Transactional
    public List<TbVmsMonitoringDto> mergeInfo(Integer monitoringType, String name, TbVmsMonitoringDto.TbVmsMonitoringUpdReq req) {
        // Deleting by getOrgMonitoringNm rather than name lets one call rename a group. Example:
        // org name "A", name "B" and two infos removes group A and writes two rows under B.
        repo.deleteByName(monitoringType, req.getOrgMonitoringNm().trim());
        for(MonitoringInfoDto reqObj : req.getInfos()) {
            TbVmsMonitoring obj = TbVmsMonitoring.builder()
                                        .monitoringType(monitoringType)
                                        .monitoringNm(name.trim())
                                        .monitoringSeq(reqObj.getMonitoringSeq())
                                        .vmsCtlrNmbr(reqObj.getCtlrNmbr())
                                        .build();
            obj.setType(monitoringType);
            repo.save(obj);
        }
        // flush writes the deletes and inserts, and clear empties the persistence context. The
        // following findByName therefore reads the new rows from the database rather than from
        // entities still held in memory.
        entityManager.flush();
        entityManager.clear();
        return findByName(monitoringType, name);
    }

    // 이름 리스트 조회
    public List<MonitoringListDto> findAllMonitoringList(Integer monitoringType) {
        List<MonitoringListDto> result = new ArrayList<MonitoringListDto>();
        List<MonitoringListInf> data = repo.findAllMonitoringList(monitoringType);
        // Group names are trimmed and the repository's count is narrowed with intValue for the
        // DTO.
        data.forEach(obj -> result.add(MonitoringListDto.builder()
                                            .monitoringType(monitoringType)
                                            .monitoringNm(obj.getName().trim())
                                            .count(obj.getCount().intValue())
                                            .build()));

        // 모니터링 DEFAULT 데이터 저장
        if(result.size() == 0) {
            // Runs only when the type has no groups at all. Rows are saved under the name
            // "Default" for controllers in the order findAllList returns them, numbered from 1.
            List<TbVmsCtlrDto> ctlrList = ctlrService.findAllList();
            int seq = 1;
            for(int ii=0; ii<ctlrList.size(); ii++) {
                TbVmsCtlrDto obj = ctlrList.get(ii);
                TbVmsMonitoring entity = TbVmsMonitoring.builder()
                                .monitoringType(monitoringType)
                                .monitoringNm("Default")
                                .monitoringSeq(seq++)
                                .vmsCtlrNmbr(obj.getVmsCtlrNmbr())
                                .build();
                repo.save(entity);

                // seq is incremented with each save, so it equals 17 right after the sixteenth row
                // and the break caps the group at 16 controllers. Example: 20 controllers give 16
                // rows and seq 17; 5 controllers end the loop with seq 6.
                if(seq == 17) {
                    // Max 16개 제한
                    break;
                }
            }

            // seq-1 is the number of rows saved (16 and 5 in the examples above). With no
            // controllers, seq stays 1 and a "Default" entry with count 0 is still returned.
            result.add(MonitoringListDto.builder()
                    .monitoringType(monitoringType)
                    .monitoringNm("Default")
                    .count(seq-1)
                    .build());
        }

        return result;
    }

    public TbVmsMonitoringService(TbVmsMonitoringRepository repo, TbVmsCtlrService ctlrService) {
        this.repo = repo;
        this.ctlrService = ctlrService;
    }
}
