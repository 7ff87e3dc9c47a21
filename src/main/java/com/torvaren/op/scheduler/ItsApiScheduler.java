/*
 * Triggers the periodic jobs at fixed Spring cron times. Four of them fire once a minute at
 * different seconds, and the DBMS status job fires every ten minutes. Every trigger first checks
 * the process-wide start flag and returns at once when scheduling is off. The first four then also
 * check their own job switch before calling the job's run method. The job objects are injected
 * once through the constructor and shared by all triggers.
 */
package com.torvaren.op.scheduler;

import com.torvaren.op.config.JobConfig;
import com.torvaren.op.config.ProcessConfig;
import com.torvaren.op.scheduler.job.BaseDbmsJobThread;
import com.torvaren.op.scheduler.job.CctvPsetCtrlScnrJobThread;
import com.torvaren.op.scheduler.job.DbmsSttsJobThread;
import com.torvaren.op.scheduler.job.FcltSttsJobThread;
import com.torvaren.op.scheduler.job.UnitSttsJobThread;

import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@EnableScheduling
@Component
public class ItsApiScheduler {
    private static final Logger log = LoggerFactory.getLogger(ItsApiScheduler.class);

    private final ProcessConfig processConfig;
    private final JobConfig jobConfig;

    private final CctvPsetCtrlScnrJobThread cctvPsetScnrThread;
    private final FcltSttsJobThread fcltSttsJobThread;
    private final UnitSttsJobThread unitSttsJobThread;
    private final BaseDbmsJobThread baseDbmsJobThread;
    private final DbmsSttsJobThread dbmsSttsJobThread;

    @PreDestroy
    public void onShutDown() {
    }

    /**
     * CCTV 카메라 주기 호출 스케줄 (매분 0초마다 실행)
     */
    @Async
    @Scheduled(cron = "0 * * * * *")
    public void jobCctvPsetScnr() {
        // When the start flag is off nothing runs, whatever the individual job switches say.
        if (!processConfig.isStartSchedule()) {
            return;
        }

        if (jobConfig.isCctvPreset()) {
            cctvPsetScnrThread.run();
        }
    }


    /**
     * Fires at second 5 of every minute. The other per-minute triggers use seconds 0, 20 and 25.
     */
    @Async
    @Scheduled(cron = "5 * * * * *")
    public void pollingBaseDbms() {
        if (!processConfig.isStartSchedule()) {
            return;
        }

        if (jobConfig.isBaseDbms()) {
            baseDbmsJobThread.run();
        }
    }

    @Async
    @Scheduled(cron = "20 * * * * *")
    public void pollingUnitStts() {
        if (!processConfig.isStartSchedule()) {
            return;
        }

        if (jobConfig.isUnitStts()) {
            unitSttsJobThread.run();
        }
    }


    @Async
    @Scheduled(cron = "25 * * * * *")
    public void pollingFcltStts() {
        if (!processConfig.isStartSchedule()) {
            return;
        }

        if (jobConfig.isFcltStts()) {
            fcltSttsJobThread.run();
        }
    }

    /**
     * Fires at second 40 of minutes 0, 10, 20, 30, 40 and 50, six times an hour. Unlike the other
     * triggers it has no switch in jobConfig, so only the start flag can stop it.
     */
    @Async
    @Scheduled(cron = "40 0/10 * * * *")
    public void jobDbSvrStts() {
        if(!processConfig.isStartSchedule())
            return;
        dbmsSttsJobThread.run();
    }

    public ItsApiScheduler(ProcessConfig processConfig, JobConfig jobConfig,
            CctvPsetCtrlScnrJobThread cctvPsetScnrThread, FcltSttsJobThread fcltSttsJobThread,
            UnitSttsJobThread unitSttsJobThread, BaseDbmsJobThread baseDbmsJobThread,
            DbmsSttsJobThread dbmsSttsJobThread) {
        this.processConfig = processConfig;
        this.jobConfig = jobConfig;
        this.cctvPsetScnrThread = cctvPsetScnrThread;
        this.fcltSttsJobThread = fcltSttsJobThread;
        this.unitSttsJobThread = unitSttsJobThread;
        this.baseDbmsJobThread = baseDbmsJobThread;
        this.dbmsSttsJobThread = dbmsSttsJobThread;
    }
}
