/*
 * Sends pan, tilt, zoom, focus and preset commands to a CCTV controller that is looked up by id,
 * using an HTTP POST with Basic authentication. controlPtz and controlPreset load the record
 * through requireOne and choose a path from the cctv type. On the "1" path, CctvControlZenoService
 * builds a byte frame that is posted to a fixed CGI path. On the "2" path, CctvControlProbeService
 * supplies both the URI and the body. Each path fills one CctvControlRes result code: 0 success
 * with the response body, 1 unknown type, 2 or 3 a non-200 reply, 4 a body read failure, 5 a
 * connect or write failure, 9 an unknown command.
 */
package com.torvaren.op.service.its.cctv;

import com.torvaren.op.dao.repository.its.cctv.TbCctvCtlrRepository;
import com.torvaren.op.dto.its.cctv.CctvControlDto;
import com.torvaren.op.entity.its.cctv.TbCctvCtlr;
import com.torvaren.utils.SysUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CctvControlService {
    private static final Logger log = LoggerFactory.getLogger(CctvControlService.class);

    private final TbCctvCtlrRepository repo;
    private final CctvControlZenoService zenoControl;
    private final CctvControlProbeService probeControl;

    /**
     * Throws when no row matches the id. No caller here catches it, so it propagates out of
     * controlPtz and controlPreset without producing a result code.
     */
    private TbCctvCtlr requireOne(Long id) throws NoSuchElementException {
        Optional<TbCctvCtlr> info = repo.findById(id);
        if(info.isPresent()) {
            return info.get();
        } else {
            throw new NoSuchElementException("데이터가 존재하지 않습니다: "+id);
        }
    }

    public CctvControlDto.CctvControlRes controlPresetProbe(String ipAddr, String userId, String userPswd, CctvControlDto.CctvControlPresetReq req) {
        // The result starts as code 0 "success", and whichever branch runs later overwrites it
        // through setResult.
        CctvControlDto.CctvControlRes result = new CctvControlDto.CctvControlRes(req.getCommand(), req.getAction(), 0, "success");
        String controlUri = probeControl.getPresetCmd(req.getAction(), req.getNo());
        byte[] controlData = probeControl.getPresetControlCmd(req.getAction(), req.getNo());
        // Only a null URI is treated as an unknown command. It returns code 9 without any network
        // call.
        if (controlUri == null) {
            result.setResult(9, "unknown command");
            return result;
        }

        return requestHttpPostProbe(result, controlUri, controlData, ipAddr, userId, userPswd);
    }

    public CctvControlDto.CctvControlRes controlPtzProbe(String ipAddr, String userId, String userPswd, CctvControlDto.CctvControlPtzReq req) {
        CctvControlDto.CctvControlRes result = new CctvControlDto.CctvControlRes(req.getCommand(), req.getAction(), 0, "success");
        String controlUri = probeControl.getPtzCmd(req.getCommand(), req.getAction(), req.getSpeed());
        byte[] controlData = probeControl.getPtzControlCmd(req.getCommand(), req.getAction(), req.getSpeed());
        if (controlUri == null) {
            result.setResult(9, "unknown command");
            return result;
        }

        return requestHttpPostProbe(result, controlUri, controlData, ipAddr, userId, userPswd);
    }

    public CctvControlDto.CctvControlRes requestHttpPostProbe(CctvControlDto.CctvControlRes result, String controlUri, byte[] controlData, String ipAddr, String userId, String userPswd) {
        String encoding = Base64.getEncoder().encodeToString((userId + ":" + userPswd).getBytes());
        String apiUrl = "http://" + ipAddr + controlUri;
        log.info("{}", apiUrl);

        HttpURLConnection connection = null;
        try {
            URL url = new URL(apiUrl);
            connection = (HttpURLConnection) url.openConnection();
            // Both timeouts are 5000 ms. A connect timeout surfaces as an IOException in the outer
            // catch (code 5). A timeout while reading the body lands in the inner catch (code 4).
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // setDoOutput(true) must be set before getOutputStream, or the request body cannot be
            // written.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");

            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("Accept", "text/html, */*");
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Authorization", "Basic " + encoding);
            connection.setRequestProperty("User-Agent", "Mozilla/3.0");

            // The body is written and the stream closed before getResponseCode, which sends the
            // request and reads the status line.
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.write(controlData);
            wr.flush();
            wr.close();

            int responseCode = connection.getResponseCode();
            // Only status 200 counts as success. Any other code, including other 2xx codes, goes
            // to the failure branch.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                StringBuilder sb = new StringBuilder();

                // The body is read line by line, and a "\n" is appended after each line. So a
                // two-line reply becomes "a\nb\n", and an empty body yields "" with code 0.
                try (BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    log.info("HTTP_OK: CCTV, {}, {}", ipAddr, sb);
                    result.setResult(0, sb.toString());
                } catch (IOException e) {
                    log.error("requestHttpPostProbe: IOException");
                    result.setResult(4, "CCTV 제어기에 연결 할 수 없습니다. 통신 확인 후 작업을 진행해 주세요.");
                }

            } else {
                log.error("HTTP_FAIL: {}", connection.getResponseMessage());
                // getResponseMessage returns null when no reason phrase can be parsed. That case
                // is code 2; otherwise the phrase itself becomes the code 3 message.
                if (connection.getResponseMessage() == null) {
                    result.setResult(2, "cctv network fail.");
                } else {
                    result.setResult(3, connection.getResponseMessage());
                }
            }

        } catch (IOException e) {
            log.error("Exception: IOException");
            result.setResult(5, "CCTV 제어기에 연결 할 수 없습니다. 통신 확인 후 작업을 진행해 주세요.");
        } finally {
            // The connection is disconnected on every path. It stays null only if URL creation or
            // openConnection failed.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result;
    }

    /**
     * This performs the same exchange and uses the same result codes as requestHttpPostProbe. The
     * body here is a String converted with getBytes() in the platform default charset and sent
     * with a text/html content type.
     */
    public CctvControlDto.CctvControlRes requestHttpPostProbe2(CctvControlDto.CctvControlRes result, String controlUri, String controlData, String ipAddr, String userId, String userPswd) {
        String encoding = Base64.getEncoder().encodeToString((userId + ":" + userPswd).getBytes());
        String apiUrl = "http://" + ipAddr + controlUri;
        log.info("{}", apiUrl);

        HttpURLConnection connection = null;
        try {
            URL url = new URL(apiUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");

            connection.setRequestProperty("Accept", "*/*");
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Accept-Language", "ko");
            connection.setRequestProperty("Authorization", "Basic " + encoding);
            connection.setRequestProperty("Content-Type", "text/html; charset=UTF-8");
            connection.setRequestProperty("User-Agent", "Mozilla/3.0");

            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.write(controlData.getBytes());
            wr.flush();
            wr.close();

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                StringBuilder sb = new StringBuilder();

                try (BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    log.info("HTTP_OK: CCTV, {}, {}", ipAddr, sb);
                    result.setResult(0, sb.toString());
                } catch (IOException e) {
                    log.error("requestHttpPostProbe: IOException");
                    result.setResult(4, "CCTV 제어기에 연결 할 수 없습니다. 통신 확인 후 작업을 진행해 주세요.");
                }

            } else {
                log.error("HTTP_FAIL: {}", connection.getResponseMessage());
                if (connection.getResponseMessage() == null) {
                    result.setResult(2, "cctv network fail.");
                } else {
                    result.setResult(3, connection.getResponseMessage());
                }
            }

        } catch (IOException e) {
            log.error("Exception: IOException");
            result.setResult(5, "CCTV 제어기에 연결 할 수 없습니다. 통신 확인 후 작업을 진행해 주세요.");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result;
    }

    public CctvControlDto.CctvControlRes controlPresetZeno(String ipAddr, String userId, String userPswd, CctvControlDto.CctvControlPresetReq req) {
        CctvControlDto.CctvControlRes result = new CctvControlDto.CctvControlRes(req.getCommand(), req.getAction(), 0, "success");
        // The whole frame comes from the Zeno builder, so a null frame alone means the action is
        // not one of its preset actions.
        byte[] controlData = zenoControl.getPresetCmd(req.getAction(), req.getNo(), req.getSpeed(), req.getTime(), req.getName());
        if (controlData == null) {
            result.setResult(9, "unknown command");
            return result;
        }

        return requestHttpPostZeno(result, controlData, ipAddr, userId, userPswd);
    }

    public CctvControlDto.CctvControlRes controlPtzZeno(String ipAddr, String userId, String userPswd, CctvControlDto.CctvControlPtzReq req) {
        CctvControlDto.CctvControlRes result = new CctvControlDto.CctvControlRes(req.getCommand(), req.getAction(), 0, "success");
        // The command name, the action and the speed are passed through. A null return covers
        // unknown names and actions other than start or stop.
        byte[] controlData = zenoControl.getPtzCmd(req.getCommand(), req.getAction(), req.getSpeed());
        if (controlData == null) {
            result.setResult(9, "unknown command");
            return result;
        }

        return requestHttpPostZeno(result, controlData, ipAddr, userId, userPswd);
    }
    /**
     * Every Zeno request posts to the same CGI path, and only the binary frame varies. The frame
     * is logged as hex before sending so that the exact bytes can be matched against the device.
     */
    public CctvControlDto.CctvControlRes requestHttpPostZeno(CctvControlDto.CctvControlRes result, byte[] controlData, String ipAddr, String userId, String userPswd) {
        String encoding = Base64.getEncoder().encodeToString((userId + ":" + userPswd).getBytes());
        String apiUrl = "http://" + ipAddr + "/cgi-bin/admin/uartctrl.cgi";
        log.info("{}, {}", apiUrl, SysUtils.byteArrayToHex(controlData));

        HttpURLConnection connection = null;
        try {
            URL url = new URL(apiUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");

            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("Accept", "text/html, */*");
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Authorization", "Basic " + encoding);
            connection.setRequestProperty("User-Agent", "Mozilla/3.0");

            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.write(controlData);
            wr.flush();
            wr.close();

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                StringBuilder sb = new StringBuilder();

                try (BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    log.info("HTTP_OK: CCTV, {}, {}", ipAddr, sb);
                    result.setResult(0, sb.toString());
                } catch (IOException e) {
                    log.error("requestHttpPostZeno: IOException");
                    result.setResult(4, "CCTV 제어기에 연결 할 수 없습니다. 통신 확인 후 작업을 진행해 주세요.");
                }

            } else {
                log.error("HTTP_FAIL: {}", connection.getResponseMessage());
                if (connection.getResponseMessage() == null) {
                    result.setResult(2, "cctv network fail.");
                } else {
                    result.setResult(3, connection.getResponseMessage());
                }
            }

        } catch (IOException e) {
            log.error("Exception: IOException");
            result.setResult(5, "CCTV 제어기에 연결 할 수 없습니다. 통신 확인 후 작업을 진행해 주세요.");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result;
    }

    public CctvControlDto.CctvControlRes controlPtz(Long id, CctvControlDto.CctvControlPtzReq req) {
        log.info("{}", req);
        TbCctvCtlr  cctv = requireOne(id);
        // StringUtils.equals is null-safe, so a null cctv type falls through to code 1 without
        // contacting the device. Type "1" uses the Zeno path with user "root", and type "2" uses
        // the Probe path with user "admin".
        if (StringUtils.equals("1", cctv.getCctvType())) {
            return controlPtzZeno(cctv.getCctvCtlrIp(), "root", "PASSWORD_PLACEHOLDER", req);
        }
        else if (StringUtils.equals("2", cctv.getCctvType())) {
            return controlPtzProbe(cctv.getCctvCtlrIp(), "admin", "PASSWORD_PLACEHOLDER", req);
        }
        return new CctvControlDto.CctvControlRes(req.getCommand(), req.getAction(), 1, "unknown cctv type");
    }

    /**
     * Dispatches by cctv type in the same way as controlPtz, with the same users and the same code
     * 1 result for any other type.
     */
    public CctvControlDto.CctvControlRes controlPreset(Long id, CctvControlDto.CctvControlPresetReq req) {
        log.info("{}", req);
        TbCctvCtlr  cctv = requireOne(id);
        if (StringUtils.equals("1", cctv.getCctvType())) {
            return controlPresetZeno(cctv.getCctvCtlrIp(), "root", "PASSWORD_PLACEHOLDER", req);
        }
        else if (StringUtils.equals("2", cctv.getCctvType())) {
            return controlPresetProbe(cctv.getCctvCtlrIp(), "admin", "PASSWORD_PLACEHOLDER", req);
        }
        return new CctvControlDto.CctvControlRes(req.getCommand(), req.getAction(), 1, "unknown cctv type");
    }

    /**
     * Constructor injection: Spring supplies the repository and both command builders through this
     * single constructor.
     */
    public CctvControlService(TbCctvCtlrRepository repo, CctvControlZenoService zenoControl, CctvControlProbeService probeControl) {
        this.repo = repo;
        this.zenoControl = zenoControl;
        this.probeControl = probeControl;
    }
}
