/*
 * Builds facility status statistics from three status-history repositories. findAllFcltSttsType
 * returns a fixed list of type codes, and findAllFcltStts picks a repository by type code and
 * reshapes its projection rows into FcltSttsStatErrorDto through
 * findAllStatisticsCommErrByDateRangeResult. The date bounds reach the repositories untouched as
 * strings.
 */
package com.torvaren.op.service.its.statistics;

import com.torvaren.op.dao.repository.its.cctv.TbCctvSttsHsRepository;
import com.torvaren.op.dao.repository.its.vds.TbVdsCtlrSttsHsRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsSttsHsRepository;
import com.torvaren.op.dto.its.statistics.FcltSttsStatErrorDto;
import com.torvaren.op.dto.its.statistics.FcltSttsStatErrorInf;
import com.torvaren.op.dto.its.statistics.FcltSttsStatTypeDto;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
@Slf4j
public class FcltSttsStatisticsService {

    private final TbCctvSttsHsRepository cctvSttsHsRepo;

    private final TbVmsSttsHsRepository vmsSttsHsRepo;

    private final TbVdsCtlrSttsHsRepository vdsSttsHsRepo;

    /**
     * The list is built fresh on each call. With isAll an entry with seq 0 and code ALL comes
     * first, giving ALL, CCTV, VMS, VDS at seq 0 to 3; without it the list holds CCTV, VMS, VDS at
     * seq 1 to 3.
     */
    public List<FcltSttsStatTypeDto> findAllFcltSttsType(boolean isAll) {
        List<FcltSttsStatTypeDto> result = new ArrayList<>();

        if (isAll) {
            result.add(FcltSttsStatTypeDto.builder().fcltSeq(0).fcltCd("ALL").fcltNm("전 체").build());
        }
        result.add(FcltSttsStatTypeDto.builder().fcltSeq(1).fcltCd("CCTV").fcltNm("CCTV").build());
        result.add(FcltSttsStatTypeDto.builder().fcltSeq(2).fcltCd("VMS").fcltNm("VMS").build());
        result.add(FcltSttsStatTypeDto.builder().fcltSeq(3).fcltCd("VDS").fcltNm("VDS").build());

        return result;
    }

    /**
     * Copies the fields one to one and keeps the input order. The three counts are narrowed with
     * intValue(), so a null count throws NullPointerException and the whole call fails.
     */
    public List<FcltSttsStatErrorDto> findAllStatisticsCommErrByDateRangeResult(List<FcltSttsStatErrorInf> data) {
        List<FcltSttsStatErrorDto> result = new ArrayList<>();
        data.forEach(obj -> result.add(FcltSttsStatErrorDto.builder()
                .fcltNmbr(obj.getFcltNmbr())
                .fcltId(obj.getFcltId())
                .fcltNm(obj.getFcltNm())
                .totCnt(obj.getTotCnt().intValue())
                .cms1Cnt(obj.getCms1Cnt().intValue())
                .cms2Cnt(obj.getCms2Cnt().intValue())
                .build()));
        return result;
    }

    /**
     * Matching ignores case, so "vms" selects the VMS repository. A null or unknown code,
     * including the ALL code from findAllFcltSttsType, falls through to NoSuchElementException.
     */
    @Transactional(readOnly = true)
    public List<FcltSttsStatErrorDto> findAllFcltStts(String fcltTypeCd, String fromDt, String toDt) {
        if ("CCTV".equalsIgnoreCase(fcltTypeCd)) {
            return findAllStatisticsCommErrByDateRangeResult(this.cctvSttsHsRepo.findAllStatisticsCommErrByDateRange(fromDt, toDt));
        } else if ("VMS".equalsIgnoreCase(fcltTypeCd)) {
            return findAllStatisticsCommErrByDateRangeResult(this.vmsSttsHsRepo.findAllStatisticsCommErrByDateRange(fromDt, toDt));
        } else if ("VDS".equalsIgnoreCase(fcltTypeCd)) {
            return findAllStatisticsCommErrByDateRangeResult(this.vdsSttsHsRepo.findAllStatisticsCommErrByDateRange(fromDt, toDt));
        }
        throw new NoSuchElementException("요청 파라미터가 잘못 됐습니다: " + fcltTypeCd);
    }

}
