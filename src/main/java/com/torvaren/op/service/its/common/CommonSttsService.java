/*
 * Gathers facility status from the CCTV, VMS and VDS controller services, plus RSE and BIT
 * services when the matching Spring profiles are active. It returns the data as per-type
 * summaries, per-type counts or one flat object list. The two optional services are not
 * constructor-injected: init runs after construction, checks the active profiles for "utis" and
 * "bis" and fetches each bean through AppUtils.getBean. The query methods therefore rely on init
 * having run first. Every query keeps only the first summary in each service's fcltList, and all
 * of them run in read-only transactions.
 */
package com.torvaren.op.service.its.common;

import com.torvaren.op.config.AppUtils;
import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.dto.its.common.FcltSttsSummaryDto;
import com.torvaren.op.dto.its.facility.FcltSttsCntDto;
import com.torvaren.op.dto.its.facility.FcltSttsDto;
import com.torvaren.op.service.bis.BitService;
import com.torvaren.op.service.its.cctv.TbCctvCtlrService;
import com.torvaren.op.service.its.vds.TbVdsCtlrService;
import com.torvaren.op.service.its.vms.TbVmsCtlrService;
import com.torvaren.op.service.utis.RsemstService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CommonSttsService {
    private static final Logger log = LoggerFactory.getLogger(CommonSttsService.class);

    /**
     * These three controller services are queried by every method, always in the order CCTV, VMS,
     * VDS.
     */
    private final TbCctvCtlrService cctvService;
    private final TbVmsCtlrService vmsService;
    private final TbVdsCtlrService vdsService;
    private final Environment environment;

    /**
     * Set once in init from the "utis" profile; the query methods check it, together with
     * rseService being non-null, before touching RSE.
     */
    private boolean isRunUtis = false;
    private RsemstService rseService = null;

    /**
     * Set once in init from the "bis" profile; only findAllFcltSttsSummary reads it, so no other
     * query includes BIT status.
     */
    private boolean isRunBis = false;
    private BitService bitService = null;

    @PostConstruct
    void init() {
        // getActiveProfiles lists only explicitly activated profiles, so a profile that is merely
        // a default does not enable RSE or BIT here.
        this.isRunUtis = Arrays.asList(environment.getActiveProfiles()).contains("utis");
        if (this.isRunUtis) {
            log.info("SUPPORT UTIS INTERFACE.....");
            // The bean is looked up here instead of being injected, so the lookup happens only
            // when the utis profile is active.
            this.rseService = AppUtils.getBean(RsemstService.class);
        }

        this.isRunBis = Arrays.asList(environment.getActiveProfiles()).contains("bis");
        if (this.isRunBis) {
            log.info("SUPPORT BIS INTERFACE.....");
            this.bitService = AppUtils.getBean(BitService.class);
        }
    }

    /**
     * Passes true to each service and keeps the first summary of each, giving three entries, or
     * four with RSE; BIT is left out even when the bis profile is active.
     */
    @Transactional(readOnly = true)
    public FcltSttsListDto findAllFcltSttsTotal() {
        FcltSttsListDto result = new FcltSttsListDto();

        FcltSttsListDto cctv = this.cctvService.findAllSttsListTotal(true);
        // get(0) throws IndexOutOfBoundsException if a service returns an empty fcltList, which
        // aborts the whole call.
        result.getFcltList().add(cctv.getFcltList().get(0));

        FcltSttsListDto vms = this.vmsService.findAllSttsListTotal(true);
        result.getFcltList().add(vms.getFcltList().get(0));

        FcltSttsListDto vds = this.vdsService.findAllSttsListTotal(true);
        result.getFcltList().add(vds.getFcltList().get(0));

        // The null check also covers the case where init did not fetch the bean.
        if (this.isRunUtis && this.rseService != null) {
            FcltSttsListDto rse = this.rseService.findAllListSttsTotal(true);
            result.getFcltList().add(rse.getFcltList().get(0));
        }

        return result;
    }

    /**
     * Works like the total view but passes false and also appends BIT, so with both profiles
     * active the list holds five entries in the order CCTV, VMS, VDS, RSE, BIT.
     */
    @Transactional(readOnly = true)
    public FcltSttsListDto findAllFcltSttsSummary() {
        FcltSttsListDto result = new FcltSttsListDto();

        FcltSttsListDto cctv = this.cctvService.findAllSttsListTotal(false);
        result.getFcltList().add(cctv.getFcltList().get(0));

        FcltSttsListDto vms = this.vmsService.findAllSttsListTotal(false);
        result.getFcltList().add(vms.getFcltList().get(0));

        FcltSttsListDto vds = this.vdsService.findAllSttsListTotal(false);
        result.getFcltList().add(vds.getFcltList().get(0));

        if (this.isRunUtis && this.rseService != null) {
            FcltSttsListDto rse = this.rseService.findAllListSttsTotal(false);
            result.getFcltList().add(rse.getFcltList().get(0));
        }

        // BIT is appended last and only here; the other three queries never call bitService.
        if (this.isRunBis && this.bitService != null) {
            FcltSttsListDto bit = this.bitService.findAllListSttsTotal(false);
            result.getFcltList().add(bit.getFcltList().get(0));
        }

        return result;
    }

    /**
     * Flattens every facility object of every type into one list: CCTV objects first, then VMS,
     * VDS and RSE.
     */
    @Transactional(readOnly = true)
    public List<FcltSttsDto> findFcltSttsAll() {
        // Each facility object is copied field by field into a new FcltSttsDto, so the result
        // holds new DTOs rather than the services' own objects.
        List<FcltSttsDto> result = new ArrayList<>();

        FcltSttsListDto cctv = this.cctvService.findAllSttsListTotal(true);
        FcltSttsSummaryDto cctvSummary = cctv.getFcltList().get(0);
        // Only the fcltObjs of the first summary are read; objects held in any further summaries
        // are ignored.
        cctvSummary.getFcltObjs().forEach(obj -> {
            result.add(FcltSttsDto.builder()
                    .fcltType(obj.getFcltType())
                    .fcltId(obj.getFcltId())
                    .fcltNm(obj.getFcltNm())
                    .fcltNmbr(obj.getFcltNmbr())
                    .fcltKind(obj.getFcltKind())
                    .xCrdn(obj.getXCrdn())
                    .yCrdn(obj.getYCrdn())
                    .sttsCd(obj.getSttsCd())
                    .sttsDesc(obj.getSttsDesc())
                    .strmUrl(obj.getStrmUrl())
                    .fcltInfo1(obj.getFcltInfo1())
                    .fcltInfo2(obj.getFcltInfo2())
                    .build());
        });

        FcltSttsListDto vms = this.vmsService.findAllSttsListTotal(true);
        FcltSttsSummaryDto vmsSummary = vms.getFcltList().get(0);
        vmsSummary.getFcltObjs().forEach(obj -> {
            result.add(FcltSttsDto.builder()
                    .fcltType(obj.getFcltType())
                    .fcltId(obj.getFcltId())
                    .fcltNm(obj.getFcltNm())
                    .fcltNmbr(obj.getFcltNmbr())
                    .fcltKind(obj.getFcltKind())
                    .xCrdn(obj.getXCrdn())
                    .yCrdn(obj.getYCrdn())
                    .sttsCd(obj.getSttsCd())
                    .sttsDesc(obj.getSttsDesc())
                    .strmUrl(obj.getStrmUrl())
                    .fcltInfo1(obj.getFcltInfo1())
                    .fcltInfo2(obj.getFcltInfo2())
                    .build());
        });

        FcltSttsListDto vds = this.vdsService.findAllSttsListTotal(true);
        FcltSttsSummaryDto vdsSummary = vds.getFcltList().get(0);
        vdsSummary.getFcltObjs().forEach(obj -> {
            result.add(FcltSttsDto.builder()
                    .fcltType(obj.getFcltType())
                    .fcltId(obj.getFcltId())
                    .fcltNm(obj.getFcltNm())
                    .fcltNmbr(obj.getFcltNmbr())
                    .fcltKind(obj.getFcltKind())
                    .xCrdn(obj.getXCrdn())
                    .yCrdn(obj.getYCrdn())
                    .sttsCd(obj.getSttsCd())
                    .sttsDesc(obj.getSttsDesc())
                    .strmUrl(obj.getStrmUrl())
                    .fcltInfo1(obj.getFcltInfo1())
                    .fcltInfo2(obj.getFcltInfo2())
                    .build());
        });

        // RSE objects are appended only when the utis profile is active; BIT objects are never
        // included in this list.
        if (this.isRunUtis && this.rseService != null) {
            FcltSttsListDto rse = this.rseService.findAllListSttsTotal(true);
            FcltSttsSummaryDto rseSummary = rse.getFcltList().get(0);
            rseSummary.getFcltObjs().forEach(obj -> {
                result.add(FcltSttsDto.builder()
                        .fcltType(obj.getFcltType())
                        .fcltId(obj.getFcltId())
                        .fcltNm(obj.getFcltNm())
                        .fcltNmbr(obj.getFcltNmbr())
                        .fcltKind(obj.getFcltKind())
                        .xCrdn(obj.getXCrdn())
                        .yCrdn(obj.getYCrdn())
                        .sttsCd(obj.getSttsCd())
                        .sttsDesc(obj.getSttsDesc())
                        .strmUrl(obj.getStrmUrl())
                        .fcltInfo1(obj.getFcltInfo1())
                        .fcltInfo2(obj.getFcltInfo2())
                        .build());
            });
        }

        return result;
    }

    /**
     * Builds one count row per facility type from the summaries fetched with false, giving three
     * rows, or four with RSE.
     */
    @Transactional(readOnly = true)
    public List<FcltSttsCntDto> findFcltSttsCntAll() {
        List<FcltSttsCntDto> result = new ArrayList<>();

        FcltSttsListDto cctv = this.cctvService.findAllSttsListTotal(false);
        FcltSttsSummaryDto cctvSummary = cctv.getFcltList().get(0);
        // Counts are copied exactly as each service reports them; nothing here recomputes them or
        // checks that they agree.
        result.add(FcltSttsCntDto.builder()
                .fcltType(cctvSummary.getFcltType())
                .fcltNm(cctvSummary.getFcltNm())
                .totalCnt(cctvSummary.getTotalCnt())
                .normalCnt(cctvSummary.getNormalCnt())
                .errorCnt(cctvSummary.getErrorCnt())
                .build());

        FcltSttsListDto vms = this.vmsService.findAllSttsListTotal(false);
        FcltSttsSummaryDto vmsSummary = vms.getFcltList().get(0);
        result.add(FcltSttsCntDto.builder()
                .fcltType(vmsSummary.getFcltType())
                .fcltNm(vmsSummary.getFcltNm())
                .totalCnt(vmsSummary.getTotalCnt())
                .normalCnt(vmsSummary.getNormalCnt())
                .errorCnt(vmsSummary.getErrorCnt())
                .build());

        FcltSttsListDto vds = this.vdsService.findAllSttsListTotal(false);
        FcltSttsSummaryDto vdsSummary = vds.getFcltList().get(0);
        result.add(FcltSttsCntDto.builder()
                .fcltType(vdsSummary.getFcltType())
                .fcltNm(vdsSummary.getFcltNm())
                .totalCnt(vdsSummary.getTotalCnt())
                .normalCnt(vdsSummary.getNormalCnt())
                .errorCnt(vdsSummary.getErrorCnt())
                .build());

        if (this.isRunUtis && this.rseService != null) {
            FcltSttsListDto rse = this.rseService.findAllListSttsTotal(false);
            FcltSttsSummaryDto rseSummary = rse.getFcltList().get(0);
            result.add(FcltSttsCntDto.builder()
                    .fcltType(rseSummary.getFcltType())
                    .fcltNm(rseSummary.getFcltNm())
                    .totalCnt(rseSummary.getTotalCnt())
                    .normalCnt(rseSummary.getNormalCnt())
                    .errorCnt(rseSummary.getErrorCnt())
                    .build());
        }

        return result;
    }

    /**
     * Takes only the services that are always present plus the Environment; RSE and BIT are
     * resolved later in init.
     */
    public CommonSttsService(TbCctvCtlrService cctvService, TbVmsCtlrService vmsService, TbVdsCtlrService vdsService,
            Environment environment) {
        this.cctvService = cctvService;
        this.vmsService = vmsService;
        this.vdsService = vdsService;
        this.environment = environment;
    }
}
