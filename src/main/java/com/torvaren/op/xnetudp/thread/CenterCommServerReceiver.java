/*
 * Handles messages received from the relay server on the centerCommExecutor pool, branching on the
 * sender id. A traffic-server change notice becomes a "traffic" WebSocket broadcast. A VMS-server
 * message body is parsed as an op code and a sequence byte followed by an op-specific payload.
 * Form-save and form-download replies are then broadcast as JSON NotifyDto messages to the
 * WebSocket sessions, while status replies are read through and only logged.
 */
package com.torvaren.op.xnetudp.thread;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvaren.op.dto.its.common.NotifyDto;
import com.torvaren.op.websocket.ItsWebSocketMessage;
import com.torvaren.op.websocket.ItsWebSocketSessionManager;
import com.torvaren.op.xnetudp.protocol.CENTER_COMM_DEFINE;
import com.torvaren.op.xnetudp.protocol.CENTER_COMM_MESSAGE;
import com.torvaren.utils.ItsUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.annotation.PostConstruct;

import lombok.extern.slf4j.Slf4j;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.web.socket.TextMessage;

/**
 * FILE NAME	: CenterCommServerReceiver.java
 * DESC		: 중계서버로부터 수신한 메시지를 처리하는 클래스 (RECV)
 */
@Slf4j
@Service
public class CenterCommServerReceiver {
    /**
     * Created once in init and shared by all asynchronous calls; Jackson's ObjectMapper can
     * serialize from several threads once configured.
     */
    private ObjectMapper mapper;

    @PostConstruct
    private void init() {
        mapper = new ObjectMapper();
    }

    @Async("centerCommExecutor")
    public void run(CENTER_COMM_MESSAGE data) {
        if (data == null) {
            log.error("CenterCommServerReceiver: RECV Data Packet NULL");
            return;
        }
        /* center_comm */
        if (CENTER_COMM_DEFINE.INT_ID_TRAFFIC_SERVER == data.getSendId()) {
            // Only the change op code produces a broadcast; the traffic branch returns below for
            // every op code.
            if(CENTER_COMM_DEFINE.INT_OP_TRAFFIC_CHANGE == data.getOpCode()) {
                log.info("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ RECV Traffic server job completed.");

                // The notice time is the current five-minute string from ItsUtils, and the count
                // is always 0.
                NotifyDto notifyDto = NotifyDto.builder()
                        .notify("traffic")
                        .notifyTm(ItsUtils.getCurrFiveMinString())
                        .notifyCount(0)
                        .notifyMsg("traffic")
                        .build();

                ItsWebSocketMessage socketMessage = new ItsWebSocketMessage("traffic", notifyDto);
                try {
                    String jsonData = mapper.writeValueAsString(socketMessage);
                    //WebSocket Broadcast 전송
                    ItsWebSocketSessionManager.getInstance().sendBroadcastMessage(socketMessage.getCommand(), new TextMessage(jsonData));

                } catch (JsonProcessingException e) {
                    log.error("CenterCommServerReceiver: NotifyDto Json parsing Exception: {}", notifyDto);
                }
            }
            // Returning here keeps traffic-server messages away from the trailing lines after the
            // VMS branch.
            return;
        }
        else if (CENTER_COMM_DEFINE.INT_ID_VMS_SERVER == data.getSendId()) {
            /* VMS 응답 */
            log.info("RECV VMS Server Message[0xFF]: Length: {} Bytes.", data.getLength());
            // The do-while(false) runs once and lets break skip all parsing when the length is
            // zero or negative.
            do {
                if (!(data.getLength() > 0)) break;
                // Reading starts at the body's first byte. The explicit byte order matches
                // ByteBuffer's default, so every short is read high byte first; for example, bytes
                // 0x01 0x02 give 258.
                ByteBuffer byteBuffer = ByteBuffer.wrap(data.getBody());
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                /* OP_CODE ******************************************************************************************************************** */
                byte opCode = byteBuffer.get();
                /* MsgSeq ***************************************************************************************************************** */
                byte msgSeq = byteBuffer.get();
                // Both values are signed bytes, so an op code of 0xFF is logged as -1.
                log.info("OP CODE: {}, MsgSeq: {}", opCode, msgSeq);

                /* Body Data  ************************************************** */
                switch (opCode) {
                    // After the op code and sequence byte, the header is four shorts and one count
                    // byte, 9 bytes in all.
                    case CENTER_COMM_DEFINE.INT_OP_VMS_STATE_RES:
                        /* INT_OP_VMS_STATE_RES */
                        short totalVmsCnt = byteBuffer.getShort();
                        short errVmsCnt = byteBuffer.getShort();
                        short validVmsCnt = byteBuffer.getShort();
                        short moduleErrCnt = byteBuffer.getShort();
                        // This is a signed byte, so a count above 127 reads as negative and the
                        // loop below does not run.
                        byte vmsCofigCount = byteBuffer.get();
                        log.info("INT_OP_VMS_STATE_RES: total({}), error({}), normal({}), module({}), count: {} EA.", totalVmsCnt, errVmsCnt, validVmsCnt, moduleErrCnt, vmsCofigCount);

                        /* 제어기별 상태 정보는 읽고 넘김 */
                        for (int ii = 0; ii < vmsCofigCount; ii++) {
                            // Each record takes 36 fixed bytes (16 single bytes and ten shorts)
                            // plus the INT_VMS_MAX_ID, INT_VMS_MAX_DATETIME,
                            // INT_VMS_MAX_MODULE_BIT, INT_VMS_MAX_POWER_BIT and
                            // INT_VMS_STATUE_DUMMY arrays. The reads must stay in this order to
                            // land on the start of the next record. A body shorter than the count
                            // implies throws BufferUnderflowException, which is not caught here.
                            byte[] vmsId = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_ID];
                            byteBuffer.get(vmsId);
                            byteBuffer.get();       // Reged
                            byteBuffer.get();       // Monitored
                            byteBuffer.get();       // Using
                            byteBuffer.get();       // PowerOn
                            byteBuffer.get();       // Dimmed
                            byteBuffer.getShort();  // OnDispTime
                            byteBuffer.get();       // Direct
                            byteBuffer.get();       // ImgChg
                            byteBuffer.get();       // ImgChged
                            byteBuffer.get();       // Interv
                            byteBuffer.get();       // ChgInterv
                            byteBuffer.get();       // Display
                            byte[] ControllerCurrentTime = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_DATETIME];
                            byteBuffer.get(ControllerCurrentTime);
                            byteBuffer.get();       // ControllerCurrentTimeOK
                            byteBuffer.get();       // ControllerStatus
                            byteBuffer.get();       // ControllerVersion
                            byteBuffer.get();       // Level
                            byte[] ModuleStatus = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_MODULE_BIT];
                            byteBuffer.get(ModuleStatus);
                            byteBuffer.get();       // DimConfig
                            byte[] PowerStatus = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_POWER_BIT];
                            byteBuffer.get(PowerStatus);
                            byte[] Dummy = new byte[CENTER_COMM_DEFINE.INT_VMS_STATUE_DUMMY];
                            byteBuffer.get(Dummy);
                            byteBuffer.getShort();  // LoopPeriod
                            byteBuffer.getShort();  // FrameDelay
                            byteBuffer.getShort();  // ImgInterv
                            byteBuffer.getShort();  // SndCycle
                            byteBuffer.getShort();  // MonCycle
                            byteBuffer.getShort();  // PingCycle
                            byteBuffer.getShort();  // DummyShort
                            byteBuffer.getShort();  // FlickerCnt
                            byteBuffer.getShort();  // DummyShort2

                            /* 숫자가 아닌 문자는 공백으로 치환 */
                            for (int jj = 0; jj < vmsId.length; jj++) {
                                // Bytes outside ASCII '0' to '9' (0x30 to 0x39) become a space, so
                                // a NUL pad byte 0x00 turns into 0x20 while '7' stays as it is.
                                if (vmsId[jj] < 0x30 || vmsId[jj] > 0x39) {
                                    vmsId[jj] = 0x20;
                                }
                            }
                        }
                        break;
                    case CENTER_COMM_DEFINE.INT_OP_VMS_FORM_SAVE:
                        /* INT_OP_VMS_FORM_SAVE */
                        byte[] saveDt = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_DATETIME];
                        // The timestamp bytes are decoded with the platform default charset and
                        // used both in the log and as the notice time.
                        byteBuffer.get(saveDt);
                        log.info("INT_OP_VMS_FORM_SAVE: SaveTime: {}", new String(saveDt));

                        /* 응답내용을 중앙처리장치에 전송(WebSocket Broadcast) */
                        NotifyDto notifyDto1 = NotifyDto.builder()
                                .notify("form-save")
                                .notifyTm(new String(saveDt))
                                .notifyCount(0)
                                .notifyMsg("form-save")
                                .build();

                        // The command name given here is what gets passed to the session manager
                        // alongside the JSON text.
                        ItsWebSocketMessage socketMessage1 = new ItsWebSocketMessage("form-save", notifyDto1);
                        try {
                            String jsonData = mapper.writeValueAsString(socketMessage1);
                            //WebSocket Broadcast 전송
                            ItsWebSocketSessionManager.getInstance().sendBroadcastMessage(socketMessage1.getCommand(), new TextMessage(jsonData));

                        } catch (JsonProcessingException e) {
                            // A serialization failure is only logged, and no broadcast is sent for
                            // this reply.
                            log.error("CenterCommServerReceiver: NotifyDto Json parsing Exception: {}", notifyDto1);
                        }
                        break;
                    case CENTER_COMM_DEFINE.INT_OP_VMS_FORM_DOWNLOAD:
                        /* INT_OP_VMS_FORM_DOWNLOAD */
                        byte count = byteBuffer.get();
                        log.info("INT_OP_VMS_FORM_DOWNLOAD: Count: {} EA", count);

                        /* 응답내용을 중앙처리장치에 전송(WebSocket Broadcast) */
                        NotifyDto notifyDto2 = NotifyDto.builder()
                                .notify("form-download")
                                .notifyTm(ItsUtils.getSysTime())
                                .notifyCount(0)
                                .notifyMsg("form-download")
                                .build();

                        ItsWebSocketMessage socketMessage2 = new ItsWebSocketMessage("form-download", notifyDto2);
                        try {
                            String jsonData = mapper.writeValueAsString(socketMessage2);
                            //WebSocket Broadcast 전송
                            ItsWebSocketSessionManager.getInstance().sendBroadcastMessage(socketMessage2.getCommand(), new TextMessage(jsonData));

                        } catch (JsonProcessingException e) {
                            log.error("CenterCommServerReceiver: NotifyDto Json parsing Exception: {}", notifyDto2);
                        }

                        break;
                    default:
                        // Unknown op codes are logged, and their payload is left unread.
                        log.info("Other opCode: {}", opCode);
                        break;
                }
            } while(Boolean.FALSE);
        }

        // VMS-server messages and messages from any other sender id reach this point;
        // traffic-server messages do not.
        String senderIp = data.getSenderIp();
        int reqPort = 4603;
    }
}
