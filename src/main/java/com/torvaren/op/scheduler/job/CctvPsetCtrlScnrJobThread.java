/*
 * Calls CCTV camera presets on a schedule. Each run reads every scenario row and picks the enabled
 * ones whose time of day is within a short window of the current minute. It sends a preset call
 * for each picked row and stores the result on the row. The stored control time and result let
 * later runs skip a row that already succeeded for today's slot, while a failed row is tried
 * again.
 */
package com.torvaren.op.scheduler.job;

import com.torvaren.op.dao.repository.its.cctv.TbCctvPsetCtrlScnrRepository;
import com.torvaren.op.dto.its.cctv.CctvControlDto;
import com.torvaren.op.dto.its.cctv.TbCctvPsetCtrlScnrDto;
import com.torvaren.op.entity.its.cctv.TbCctvPsetCtrlScnr;
import com.torvaren.op.service.its.cctv.CctvControlService;
import com.torvaren.utils.ItsUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.util.StopWatch;

@Service
public class CctvPsetCtrlScnrJobThread {
    private static final Logger log = LoggerFactory.getLogger(CctvPsetCtrlScnrJobThread.class);

    private final TbCctvPsetCtrlScnrRepository cctvCtrlScnrRepo;
    private final CctvControlService cctvControlService;

    @Async("cctvPsetScnrExecutor")
    public void run() {
        log.info("START: CctvPsetScnrThread.run: {}", Thread.currentThread().getName());
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();

        List<TbCctvPsetCtrlScnrDto> cctvScnrList = new ArrayList<>();
        List<TbCctvPsetCtrlScnr> cctvScnr = cctvCtrlScnrRepo.findAllList();
        cctvScnr.forEach(obj -> cctvScnrList.add(obj.toDto()));

        String currDay = ItsUtils.getSysTime("yyyyMMdd");
        String currCtrlDt = currDay + ItsUtils.getSysTime("HHmm");

        cctvScnrList.forEach(obj -> {
            // A null useYn is not equal to N, so such rows are treated as enabled.
            if (StringUtils.equalsIgnoreCase("N", obj.getUseYn())) return;

            // Only the first four characters of schdHm, the HHmm part, are used. For example,
            // schdHm 0830 gives controlDt as today's date followed by 0830.
            String controlDt = currDay + obj.getSchdHm().substring(0, 4);

            int scheduleMin = ItsUtils.getDiffMinutes(controlDt + "00" , currCtrlDt + "00");
            // Only a minute difference of 0, 1 or 2 goes on. With the per-minute trigger, a row
            // stays eligible on up to three consecutive runs.
            if (scheduleMin < 0 || scheduleMin > 2) return;

            // A row is skipped when it already ran for today's scheduled minute with result Y.
            // ctrlDt is compared on its first 12 characters, yyyyMMddHHmm.
            if (obj.getCtrlDt() != null && controlDt.equals(obj.getCtrlDt().substring(0, 12))) {
                // A stored result other than Y, or a ctrlDt from another slot, lets the row be
                // sent again on a later run inside the window.
                if ("Y".equals(obj.getCtrlResYn())) return;
            }

            log.info("Control: {}, {}, {}, {}",  obj.getCctvMngmNmbr(), obj.getSchdHm(), obj.getPsetNmbr(), currCtrlDt);

            // Integer.valueOf throws on a non-numeric preset number. That ends the forEach and
            // leaves the remaining rows unprocessed for this run.
            CctvControlDto.CctvControlPresetReq req = CctvControlDto.CctvControlPresetReq
                    .builder()
                    .command("preset")
                    .action("call")
                    .speed(40)
                    .no(Integer.valueOf(obj.getPsetNmbr()))
                    .userId("SYSTEM")
                    .build();

            CctvControlDto.CctvControlRes res = cctvControlService.controlPreset(obj.getCctvMngmNmbr(), req);
            // An error code of 0 counts as success, and any other value is stored as N.
            String ctrlResYn = (res.getError() == 0) ? "Y" : "N";

            // The control time is saved as controlDt plus 00, whose first 12 characters equal
            // controlDt, which is what the skip check compares.
            cctvCtrlScnrRepo.updateCtrlResult(obj.getCctvMngmNmbr(), obj.getPsetNmbr(), obj.getSchdHm(), controlDt + "00", ctrlResYn);
        });

        stopWatch.stop();
        log.info("--END: CctvPsetScnrThread.run: {}, {} ms.", Thread.currentThread().getName(), stopWatch.getTotalTimeMillis());
    }

    public CctvPsetCtrlScnrJobThread(TbCctvPsetCtrlScnrRepository cctvCtrlScnrRepo, CctvControlService cctvControlService) {
        this.cctvCtrlScnrRepo = cctvCtrlScnrRepo;
        this.cctvControlService = cctvControlService;
    }
}
