/*
 * Periodic status push. At startup it decides from the active profiles whether the bis side is
 * included. On each run it reads unit-system status from the ITS service and, when enabled, from
 * the bis service. Each list is wrapped in an ItsWebSocketMessage and its JSON is broadcast
 * through the session-manager singleton.
 */
package com.torvaren.op.scheduler.job;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvaren.op.config.AppUtils;
import com.torvaren.op.dto.its.unit.TbUnitSystSttsDto;
import com.torvaren.op.service.bis.BisProcessService;
import com.torvaren.op.service.its.unit.TbUnitSystService;
import com.torvaren.op.websocket.ItsWebSocketMessage;
import com.torvaren.op.websocket.ItsWebSocketSessionManager;
import java.util.Arrays;
import java.util.List;
import javax.annotation.PostConstruct;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.util.StopWatch;
import org.springframework.web.socket.TextMessage;

@Service
public class UnitSttsJobThread {
    private static final Logger log = LoggerFactory.getLogger(UnitSttsJobThread.class);

    private final Environment environment;
    private final TbUnitSystService itsService;

    /**
     * Created in init, not injected, and reused for every broadcast.
     */
    private ObjectMapper mapper;
    /**
     * Stays false without the bis profile, so run never touches bisService.
     */
    private boolean isRunBis = false;
    private BisProcessService bisService = null;

    @PostConstruct
    private void init() {
        mapper = new ObjectMapper();

        isRunBis = Arrays.asList(environment.getActiveProfiles()).contains("bis");
        if (isRunBis) {
            // 연계시스템 활성화
            log.info("SUPPORT BIS INTERFACE.....");
            // AppUtils gives null when no BisProcessService bean exists, which the null check in
            // run relies on.
            bisService = AppUtils.getBean(BisProcessService.class);
        }

        log.info("{}", this);
    }


    /**
     * Reads the process status and broadcasts it as JSON to web socket sessions under the command
     * itsUnitStts. Under the bis profile it also broadcasts bisUnitStts.
     */
    @Async("schJobExecutor")
    public void run() {
        log.info("START: UnitSttsJobThread.run: {}", Thread.currentThread().getName());

        StopWatch stopWatch = new StopWatch();
        stopWatch.start();

        // ITS status goes first; a serialisation failure there is logged inside broadcast and does
        // not stop the bis push.
        broadcast("itsUnitStts", itsService.findAllStts());

        if (isRunBis && bisService != null) {
            broadcast("bisUnitStts", bisService.findAllStts());
        }

        stopWatch.stop();
        log.info("--END: UnitSttsJobThread.run: {}, {} ms.", Thread.currentThread().getName(), stopWatch.getTotalTimeMillis());
    }

    private void broadcast(String command, List<TbUnitSystSttsDto> sttsList) {
        ItsWebSocketMessage message = new ItsWebSocketMessage(command, sttsList);
        try {
            String jsonData = mapper.writeValueAsString(message);
            ItsWebSocketSessionManager.getInstance().sendBroadcastMessage(message.getCommand(), new TextMessage(jsonData));
        } catch (JsonProcessingException e) {
            // Only the command and list are logged, not the exception, and the message for this
            // command is skipped.
            log.error("UnitSttsJobThread {} Json parsing Exception: {}", command, sttsList);
        }
    }

    /**
     * Constructor injection; init runs after it, so environment is already set when the profiles
     * are read.
     */
    public UnitSttsJobThread(Environment environment, TbUnitSystService itsService) {
        this.environment = environment;
        this.itsService = itsService;
    }
}
