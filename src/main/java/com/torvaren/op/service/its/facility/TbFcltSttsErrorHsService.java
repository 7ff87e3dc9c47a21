/*
 * Spring service that lists facility status-error history for a date range, drawing rows from the
 * CCTV, VMS and VDS status-history repositories. findAllFcltSttsErrorList picks the repositories
 * by type and hands their rows to findAllStatisticsCommErrByDateRangeResult. That method copies
 * each row into a FcltSttsErrorDto and lets the DTO build its status description for the given
 * facility type.
 */
package com.torvaren.op.service.its.facility;

import com.torvaren.op.dao.repository.its.cctv.TbCctvSttsHsRepository;
import com.torvaren.op.dao.repository.its.vds.TbVdsCtlrSttsHsRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsSttsHsRepository;
import com.torvaren.op.dto.its.facility.FcltSttsErrorDto;
import com.torvaren.op.dto.its.facility.FcltSttsErrorInf;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ITS 두뇌설비 상태 오류 이력 서비스
 * @see FcltSttsErrorDto
 */
@Service
@Slf4j
public class TbFcltSttsErrorHsService {

    private final TbCctvSttsHsRepository cctvSttsHsRepo;
    private final TbVmsSttsHsRepository vmsSttsHsRepo;
    private final TbVdsCtlrSttsHsRepository vdsSttsHsRepo;

    public TbFcltSttsErrorHsService(TbCctvSttsHsRepository cctvSttsHsRepo
            , TbVmsSttsHsRepository vmsSttsHsRepo
            , TbVdsCtlrSttsHsRepository vdsSttsHsRepo
    ) {
        this.cctvSttsHsRepo = cctvSttsHsRepo;
        this.vmsSttsHsRepo = vmsSttsHsRepo;
        this.vdsSttsHsRepo = vdsSttsHsRepo;
    }

    /**
     * 조회 메서드
     * @return 조회한 리스트
     */
    @Transactional(readOnly = true)
    public List<FcltSttsErrorDto> findAllFcltSttsErrorList(String type, String fromDt, String toDt) throws NoSuchElementException {
        // Type matching ignores case, and the caller's spelling is passed on as fcltType, so
        // "cctv" reaches makeSttsDesc in lower case while ALL passes upper-case names.
        if ("CCTV".equalsIgnoreCase(type)) {
            return findAllStatisticsCommErrByDateRangeResult(
                    cctvSttsHsRepo.findAllSttsErrorByDateRange(fromDt, toDt), type);
        } else if ("VMS".equalsIgnoreCase(type)) {
            return findAllStatisticsCommErrByDateRangeResult(
                    vmsSttsHsRepo.findAllSttsErrorByDateRange(fromDt, toDt), type);
        } else if ("VDS".equalsIgnoreCase(type)) {
            return findAllStatisticsCommErrByDateRangeResult(
                    vdsSttsHsRepo.findAllSttsErrorByDateRange(fromDt, toDt), type);
        } else if ("ALL".equalsIgnoreCase(type)) {
            // CCTV
            var cctvList = findAllStatisticsCommErrByDateRangeResult(
                    cctvSttsHsRepo.findAllSttsErrorByDateRange(fromDt, toDt), "CCTV");

            // VMS
            var vmsList = findAllStatisticsCommErrByDateRangeResult(
                    vmsSttsHsRepo.findAllSttsErrorByDateRange(fromDt, toDt), "VMS");

            // VDS
            var vdsList = findAllStatisticsCommErrByDateRangeResult(
                    vdsSttsHsRepo.findAllSttsErrorByDateRange(fromDt, toDt), "VDS");

            // For ALL, each repository is queried separately with the same fromDt and toDt, and
            // the lists are concatenated as CCTV, VMS, VDS with no re-sorting.
            var result = new ArrayList<FcltSttsErrorDto>();
            result.addAll(cctvList);
            result.addAll(vmsList);
            result.addAll(vdsList);
            return result;
        }
        // Any other type, including null, ends here with NoSuchElementException rather than an
        // empty list.
        throw new NoSuchElementException("요청 파라미터가 잘못 됐습니다: " + type);
    }

    /**
     * Public and without a transaction of its own; it only maps rows already fetched, one DTO per
     * row in input order.
     */
    public List<FcltSttsErrorDto> findAllStatisticsCommErrByDateRangeResult(List<FcltSttsErrorInf> data, String fcltType) {
        var result = new ArrayList<FcltSttsErrorDto>();
        data.forEach((obj)-> {
            // The temperature is narrowed to int with intValue, and the DTO stores the row's own
            // facility type while the fcltType argument only drives makeSttsDesc.
            var dto = FcltSttsErrorDto.builder()
                    .fcltType(obj.getFcltType())
                    .fcltNmbr(obj.getFcltNmbr())
                    .fcltId(obj.getFcltId())
                    .fcltNm(obj.getFcltNm())
                    .commSttsCd(obj.getCommSttsCd())
                    .doorSttsCd(obj.getDoorSttsCd())
                    .cboxTmpr(obj.getCboxTmpr().intValue())
                    .crtnDt(obj.getCrtnDt())
                    .build();
            dto.makeSttsDesc(fcltType);
            result.add(dto);
        });
        return result;
    }
}
