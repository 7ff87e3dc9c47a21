/*
 * Pushes facility status summaries through the websocket session manager on each run. It reads the
 * overall status, wraps it in a message with the command itsFcltStts, serializes it to JSON and
 * broadcasts it. When the bis profile was active at startup, it then does the same with BIS status
 * under the command bisFcltStts. The profile check, the JSON mapper and the BIS service are set up
 * once in init and only read by run.
 */
package com.torvaren.op.scheduler.job;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvaren.op.config.AppUtils;
import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.service.bis.BitService;
import com.torvaren.op.service.its.common.CommonSttsService;
import com.torvaren.op.websocket.ItsWebSocketMessage;
import com.torvaren.op.websocket.ItsWebSocketSessionManager;

import java.util.Arrays;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.util.StopWatch;
import org.springframework.web.socket.TextMessage;

@Service
public class FcltSttsJobThread {
    private static final Logger log = LoggerFactory.getLogger(FcltSttsJobThread.class);

    private final Environment environment;
    private final CommonSttsService itsService;

    private ObjectMapper mapper;
    /**
     * isRunBis is read only in init, so run keeps the value found at startup.
     */
    private boolean isRunBis = false;
    private BitService bitService = null;

    @PostConstruct
    private void init() {
        mapper = new ObjectMapper();

        isRunBis = Arrays.asList(environment.getActiveProfiles()).contains("bis");
        if (isRunBis) {
            // 연계시스템 활성화
            log.info("SUPPORT BIS INTERFACE.....");
            // BitService is fetched from the context only with the bis profile and stays null
            // otherwise. Run checks it together with the flag.
            bitService = AppUtils.getBean(BitService.class);
        }

        log.info("{}", this);
    }


    @Async("schJobExecutor")
    public void run() {
        log.info("START: FcltSttsJobThread.run: {}", Thread.currentThread().getName());

        StopWatch stopWatch = new StopWatch();
        stopWatch.start();

        // Only JsonProcessingException is caught below. An exception from this query leaves run
        // and skips the BIS part.
        FcltSttsListDto itsSttsDto = itsService.findAllFcltSttsTotal();
        ItsWebSocketMessage itsMessage = new ItsWebSocketMessage("itsFcltStts", itsSttsDto);
        try {
            String itsSttsJsonData = mapper.writeValueAsString(itsMessage);
            ItsWebSocketSessionManager.getInstance().sendBroadcastMessage(itsMessage.getCommand(), new TextMessage(itsSttsJsonData));
        } catch (JsonProcessingException e) {
            // A serialization failure only logs the DTO. Nothing is sent for ITS, and the BIS part
            // still runs.
            log.error("FcltSttsJobThread ItsFcltSttsDto Json parsing Exception: {}", itsSttsDto);
        }


        if (isRunBis && bitService != null) {
            FcltSttsListDto bitSttsDto = bitService.findAllListSttsTotal(true);
            ItsWebSocketMessage bisMessage = new ItsWebSocketMessage("bisFcltStts", bitSttsDto);
            try {
                String bitSttsJsonData = mapper.writeValueAsString(bisMessage);
                ItsWebSocketSessionManager.getInstance().sendBroadcastMessage(bisMessage.getCommand(), new TextMessage(bitSttsJsonData));
            } catch (JsonProcessingException e) {
                log.error("FcltSttsJobThread BisFcltSttsDto Json parsing Exception: {}", bitSttsDto);
            }
        }

        stopWatch.stop();
        log.info("--END: FcltSttsJobThread.run: {}, {} ms.", Thread.currentThread().getName(), stopWatch.getTotalTimeMillis());
    }

    public FcltSttsJobThread(Environment environment, CommonSttsService itsService) {
        this.environment = environment;
        this.itsService = itsService;
    }
}
