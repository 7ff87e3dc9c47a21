/*
 * Sends VMS controller commands through VmsServerRequestSender and records each per-controller
 * command in a control history table. Each per-controller command first tries the send. It then
 * builds a TbVmsCtrlHsDto with the current system time, the controller id, a fixed type code, a
 * text value and a 1/0 result, and saves it through saveCtrlHs, so a failed send is still logged.
 * The parameter, on/off time and operation mode commands first write the new settings to the
 * controller table and only then send. Every public method except saveCtrlHs maps the send result
 * to a VmsControlRes without throwing.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsCtlrRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsCtrlHsRepository;
import com.torvaren.op.dto.its.vms.TbVmsCtrlHsDto;
import com.torvaren.op.dto.its.vms.VmsControlDto;
import com.torvaren.op.xnetudp.protocol.CENTER_COMM_DEFINE;
import com.torvaren.op.xnetudp.service.VmsServerRequestSender;
import com.torvaren.utils.ItsUtils;

import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class VmsControlService {
    private static final Logger log = LoggerFactory.getLogger(VmsControlService.class);
    /**
     * Transport to the VMS server; its boolean result drives both the history result and the
     * response code of each command.
     */
    private final VmsServerRequestSender vmsServerRequestSender;
    /**
     * Controller table repository, written only by controlParam, controlOnOffTime and
     * controlOprMode, each time before their request is sent.
     */
    private final TbVmsCtlrRepository repo;
    /**
     * History repository; only saveCtrlHs writes to it.
     */
    private final TbVmsCtrlHsRepository repoCtrlHs;

    /**
     * Passes the six DTO fields to insertHs by position, so their order here must match the
     * repository method's parameter order. The five per-controller commands call it after sending,
     * whatever the send result.
     */
    @Transactional
    public void saveCtrlHs(TbVmsCtrlHsDto dto) {
        repoCtrlHs.insertHs(dto.getCtlDt()
               , dto.getVmsCtlrNmbr()
               , dto.getCtlType()
               , dto.getCtlVal()
               , dto.getCtlResult()
               , dto.getUserId()
        );

    }

    public VmsControlDto.VmsControlRes controlReset(Long id, VmsControlDto.VmsControlReq req) {
        log.error("controlReset: {}, {}", id, req);

        // Sending comes first so the history row can record whether the request went out: true
        // becomes ctlResult 1, false becomes 0.
        boolean isSendMsg = vmsServerRequestSender.requestReset(id, req);
        saveCtrlHs(TbVmsCtrlHsDto.builder()
                .ctlDt(ItsUtils.getSysTime())
                .vmsCtlrNmbr(id)
                .ctlType("V03")
                .ctlVal("Reset")
                .ctlResult(isSendMsg?1:0)
                .userId(req.getUserId())
                .build());
        // Code 0 with "success" when the sender returned true; otherwise code 9 with a fixed error
        // message, the same pair every command here uses.
        if (isSendMsg) {
            return new VmsControlDto.VmsControlRes(0, "success");
        } else {
            return new VmsControlDto.VmsControlRes(9, "VMS 서버로 제어 명령 전송 중 알수 없는 오류가 발생 하였습니다.");
        }
    }

    public VmsControlDto.VmsControlRes controlPower(Long id, VmsControlDto.VmsControlReq req) {

        boolean isSendMsg =  vmsServerRequestSender.requestPowerControl(id, req);
        // A value of 0 is logged as type V01 with "On"; any other value, for example 1, is logged
        // as V02 with "Off".
        saveCtrlHs(TbVmsCtrlHsDto.builder()
                .ctlDt(ItsUtils.getSysTime())
                .vmsCtlrNmbr(id)
                .ctlType(req.getValue() == 0 ? "V01" : "V02")
                .ctlVal(req.getValue() == 0 ? "On" : "Off")
                .ctlResult(isSendMsg?1:0)
                .userId(req.getUserId())
                .build());
        if (isSendMsg) {
            return new VmsControlDto.VmsControlRes(0, "success");
        } else {
            return new VmsControlDto.VmsControlRes(9, "VMS 서버로 제어 명령 전송 중 알수 없는 오류가 발생 하였습니다.");
        }
    }

    public VmsControlDto.VmsControlRes controlLuminance(Long id, VmsControlDto.VmsControlReq req) {

        boolean isSendMsg = vmsServerRequestSender.controlLuminance(id, req);
        // The luminance number is stored as its decimal text, so 5 is logged as "5" under type
        // V07.
        saveCtrlHs(TbVmsCtrlHsDto.builder()
                .ctlDt(ItsUtils.getSysTime())
                .vmsCtlrNmbr(id)
                .ctlType("V07")
                .ctlVal(String.valueOf(req.getValue()))
                .ctlResult(isSendMsg?1:0)
                .userId(req.getUserId())
                .build());
        if (isSendMsg) {
            return new VmsControlDto.VmsControlRes(0, "success");
        } else {
            return new VmsControlDto.VmsControlRes(9, "VMS 서버로 제어 명령 전송 중 알수 없는 오류가 발생 하였습니다.");
        }

    }

    @Transactional
    public VmsControlDto.VmsControlRes controlParam(Long id, VmsControlDto.VmsControlParamReq req) {
        // The new parameters are saved before sending. A failed send returns code 9 rather than
        // throwing, so the transaction still commits this update.
        repo.updateParam(id, req.getSchMsgTime(), req.getModuleTemp(), req.getFanTemp(), req.getHeaterTemp(), req.getModuleFail());

        boolean isSendMsg = vmsServerRequestSender.controlParam(id, req);
        // The history value lists seven numbers in the order schMsgTime, moduleTemp, fanTemp,
        // heaterTemp, moduleFail, retryCount, timeOut, for example "30,60,40,5,3,2,10". The last
        // two are sent and logged but are not passed to updateParam.
        saveCtrlHs(TbVmsCtrlHsDto.builder()
                .ctlDt(ItsUtils.getSysTime())
                .vmsCtlrNmbr(id)
                .ctlType("V04")
                .ctlVal(String.format("%d,%d,%d,%d,%d,%d,%d"
                        , req.getSchMsgTime()
                        , req.getModuleTemp()
                        , req.getFanTemp()
                        , req.getHeaterTemp()
                        , req.getModuleFail()
                        , req.getRetryCount()
                        , req.getTimeOut()))
                .ctlResult(isSendMsg?1:0)
                .userId(req.getUserId())
                .build());

        if (isSendMsg) {
            return new VmsControlDto.VmsControlRes(0, "success");
        } else {
            return new VmsControlDto.VmsControlRes(9, "VMS 서버로 제어 명령 전송 중 알수 없는 오류가 발생 하였습니다.");
        }
    }

    @Transactional
    public VmsControlDto.VmsControlRes controlOnOffTime(Long id, VmsControlDto.VmsControlOnOffTimeReq req) {
        // On and off times reach the controller table before the server, and a failed send leaves
        // them committed.
        repo.updateOnOffTime(id, req.getOnTime(), req.getOffTime());

        boolean isSendMsg = vmsServerRequestSender.controlOnOffTime(id, req);
        // The history value joins the two times with one space, so on "0600" and off "2200" are
        // logged as "0600 2200".
        saveCtrlHs(TbVmsCtrlHsDto.builder()
                .ctlDt(ItsUtils.getSysTime())
                .vmsCtlrNmbr(id)
                .ctlType("V05")
                .ctlVal(String.format("%s %s", req.getOnTime(), req.getOffTime()))
                .ctlResult(isSendMsg?1:0)
                .userId(req.getUserId())
                .build());

        if (isSendMsg) {
            return new VmsControlDto.VmsControlRes(0, "success");
        } else {
            return new VmsControlDto.VmsControlRes(9, "VMS 서버로 제어 명령 전송 중 알수 없는 오류가 발생 하였습니다.");
        }
    }

    @Transactional
    public VmsControlDto.VmsControlRes controlOprMode(Long id, VmsControlDto.VmsControlOprModeReq req) {
        repo.updateOprMode(id, req.getOprMode());

        boolean isSendMsg = vmsServerRequestSender.controlOprMode(id, req);
        // The mode text itself becomes the history value under type V06.
        saveCtrlHs(TbVmsCtrlHsDto.builder()
                .ctlDt(ItsUtils.getSysTime())
                .vmsCtlrNmbr(id)
                .ctlType("V06")
                .ctlVal(req.getOprMode())
                .ctlResult(isSendMsg?1:0)
                .userId(req.getUserId())
                .build());

        if (isSendMsg) {
            return new VmsControlDto.VmsControlRes(0, "success");
        } else {
            return new VmsControlDto.VmsControlRes(9, "VMS 서버로 제어 명령 전송 중 알수 없는 오류가 발생 하였습니다.");
        }
    }

    /**
     * The notify requests take no controller id and write no history row; they differ only in the
     * code passed (INT_OP_VMS_IMAGE_SYMBOL to INT_OP_VMS_IFSC_UPDATE).
     */
    public VmsControlDto.VmsControlRes controlNotifyImageSymbol() {
        boolean isSendMsg = vmsServerRequestSender.controlNotify(CENTER_COMM_DEFINE.INT_OP_VMS_IMAGE_SYMBOL);

        if (isSendMsg) {
            return new VmsControlDto.VmsControlRes(0, "success");
        } else {
            return new VmsControlDto.VmsControlRes(9, "VMS 서버로 제어 명령 전송 중 알수 없는 오류가 발생 하였습니다.");
        }
    }

    public VmsControlDto.VmsControlRes controlNotifyImageTraffic() {

        boolean isSendMsg = vmsServerRequestSender.controlNotify(CENTER_COMM_DEFINE.INT_OP_VMS_IMAGE_TRAFFIC);

        if (isSendMsg) {
            return new VmsControlDto.VmsControlRes(0, "success");
        } else {
            return new VmsControlDto.VmsControlRes(9, "VMS 서버로 제어 명령 전송 중 알수 없는 오류가 발생 하였습니다.");
        }
    }

    public VmsControlDto.VmsControlRes controlNotifyVmsForm() {

        boolean isSendMsg = vmsServerRequestSender.controlNotify(CENTER_COMM_DEFINE.INT_OP_VMS_FORM_UPDATE);

        if (isSendMsg) {
            return new VmsControlDto.VmsControlRes(0, "success");
        } else {
            return new VmsControlDto.VmsControlRes(9, "VMS 서버로 제어 명령 전송 중 알수 없는 오류가 발생 하였습니다.");
        }
    }

    public VmsControlDto.VmsControlRes controlNotifyVmsIfsc() {
        boolean isSendMsg = vmsServerRequestSender.controlNotify(CENTER_COMM_DEFINE.INT_OP_VMS_IFSC_UPDATE);
        if (isSendMsg) {
            return new VmsControlDto.VmsControlRes(0, "success");
        } else {
            return new VmsControlDto.VmsControlRes(9, "VMS 서버로 제어 명령 전송 중 알수 없는 오류가 발생 하였습니다.");
        }
    }

    /**
     * Spring injects all three collaborators through this sole constructor; the final fields are
     * set only here.
     */
    public VmsControlService(VmsServerRequestSender vmsServerRequestSender, TbVmsCtlrRepository repo, TbVmsCtrlHsRepository repoCtrlHs) {
        this.vmsServerRequestSender = vmsServerRequestSender;
        this.repo = repo;
        this.repoCtrlHs = repoCtrlHs;
    }
}
