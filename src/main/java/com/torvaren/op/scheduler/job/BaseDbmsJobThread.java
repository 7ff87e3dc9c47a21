/*
 * Reloads the in-memory data of several manager components in one timed pass and logs how long it
 * took. The loads run one after another on the same thread in a fixed order: the code manager
 * first, then the CCTV, VDS, VMS and VMS ifsc managers.
 */
package com.torvaren.op.scheduler.job;

import com.torvaren.op.global.CctvManager;
import com.torvaren.op.global.CodeManager;
import com.torvaren.op.global.VdsManager;
import com.torvaren.op.global.VmsIfscManager;
import com.torvaren.op.global.VmsManager;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.util.StopWatch;

@Service
public class BaseDbmsJobThread {
    private static final Logger log = LoggerFactory.getLogger(BaseDbmsJobThread.class);

    private final CodeManager codeManager;
    private final CctvManager cctvManager;
    private final VdsManager vdsManager;
    private final VmsManager vmsManager;
    private final VmsIfscManager vmsIfscManager;

    @PostConstruct
    private void init() {
        log.info("{}", this);
    }

    /**
     * The executor name schJobExecutor is also used by the DBMS status and facility status jobs.
     */
    @Async("schJobExecutor")
    public void run() {
        log.info("START: BaseDbmsJobThread.run: {}", Thread.currentThread().getName());

        StopWatch stopWatch = new StopWatch();
        stopWatch.start();

        // An exception from any load propagates out of run. The later loads and the end log line
        // are then skipped for that pass.
        codeManager.load();

        cctvManager.load();
        vdsManager.load();
        vmsManager.load();
        vmsIfscManager.load();

        stopWatch.stop();
        log.info("--END: BaseDbmsJobThread.run: {}, {} ms.", Thread.currentThread().getName(), stopWatch.getTotalTimeMillis());
    }

    public BaseDbmsJobThread(CodeManager codeManager, CctvManager cctvManager, VdsManager vdsManager, VmsManager vmsManager, VmsIfscManager vmsIfscManager) {
        this.codeManager = codeManager;
        this.cctvManager = cctvManager;
        this.vdsManager = vdsManager;
        this.vmsManager = vmsManager;
        this.vmsIfscManager = vmsIfscManager;
    }
}
