/*
 * Manages VMS message display schedules, each keyed by controller number, traffic-situation type
 * code and phase. Reads go through a repository query filtered by lists of type codes, and batch
 * methods replace, create, edit or delete schedules. createVmsTrafScheForm renders traffic-form
 * previews: it takes form objects from the form service, resolves up to four IFSC section ids
 * through VmsIfscManager, and paints text and images onto a PNG sized by the controller's type.
 * The edit-list query merges stored schedules with the controllers of a size type. When isEdit is
 * false it also adds default rows for controllers that have no schedule.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsCtlrRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsMsgDsplSchRepository;
import com.torvaren.op.dto.its.vms.TbVmsFormObjectDetlDto;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchDto;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchDto.TbVmsTrfcInfrDsplSchDelReq;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchDto.TbVmsTrfcInfrDsplSchEditUpdReq;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchDto.TbVmsTrfcInfrDsplSchUpdReq;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchVmsListDto;
import com.torvaren.op.dto.its.vms.VmsFormDrawTrafDto;
import com.torvaren.op.dto.its.vms.VmsFormDrawTrafDto.VmsFormDrawTrafReq;
import com.torvaren.op.dto.its.vms.VmsFormIfscDto;
import com.torvaren.op.entity.its.vms.TbVmsCtlr;
import com.torvaren.op.entity.its.vms.TbVmsIfsc;
import com.torvaren.op.entity.its.vms.TbVmsMsgDsplSch;
import com.torvaren.op.entity.its.vms.TbVmsMsgDsplSchKey;
import com.torvaren.op.global.VmsIfscManager;
import com.torvaren.op.global.VmsManager;
import com.torvaren.utils.ItsUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.imageio.ImageIO;

import lombok.extern.slf4j.Slf4j;
import org.apache.sanselan.Sanselan;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
public class TbVmsMsgDsplSchService {
    private final TbVmsMsgDsplSchRepository repo;
    private final TbVmsCtlrRepository vmsRepo;
    private final TbVmsFormService formService;

    /**
     * Loads one schedule by its composite key and throws NoSuchElementException with the key in
     * the message when no row exists. batchMergeInfoList relies on this throw to skip keys that
     * are missing.
     */
    private TbVmsMsgDsplSch requireOne(TbVmsMsgDsplSchKey id) throws NoSuchElementException {
        Optional<TbVmsMsgDsplSch> info = repo.findById(id);
        if(info.isPresent()){
            return info.get();
        }
        throw new NoSuchElementException("데이터가 존재하지 않습니다: "+ id);
    }

    @Transactional(readOnly = true)
    public List<TbVmsMsgDsplSchDto> findAll(){
        List<TbVmsMsgDsplSchDto> result = new ArrayList<>();
        List<TbVmsMsgDsplSch> data = repo.findAll();
        data.forEach(obj->{
            // Codes 5 and 6 are left out here; findAllFixed and findAllDefault fetch them
            // separately.
            if (!"5".equals(obj.getTrfcSituTypeCd()) && !"6".equals(obj.getTrfcSituTypeCd())){//타입코드 5,6 제외
                result.add(obj.toDto());
            }
        });
        return result;
    }

    @Transactional
    public TbVmsMsgDsplSchDto mergeInfo(TbVmsTrfcInfrDsplSchUpdReq req)  {
        TbVmsMsgDsplSch obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * Every findAllX method below ends here, passing the type codes it wants. Each row is
     * converted to a DTO in repository order.
     */
    public List<TbVmsMsgDsplSchDto> findAllVmsDsplSchedule(Long id, List<String> trfcSituTypeCd){
        List<TbVmsMsgDsplSchDto> result = new ArrayList<>();
        List<TbVmsMsgDsplSch> data = repo.findAllByVmsCtrlTrfcSituTypeCd(id, trfcSituTypeCd);
        data.forEach(obj->{
            result.add(obj.toDto());
        });
        return result;
    }
    /**
     * Maps colour codes 0 to 3 to black, red, green and yellow; any other code, for example 7,
     * falls back to black.
     */
    private Color getColor(int code){
        if (code == 0) return Color.BLACK;
        else if (code == 1) return Color.RED;
        else if (code == 2) return Color.GREEN;
        else if (code == 3) return Color.YELLOW;
        return Color.BLACK;
    }
    /**
     * When both dto and req are given, the IFSC ids come from dto. If the controller or its type
     * is missing, or there are no form objects, it returns the schedule's stored image, or null
     * without a dto. With neither dto nor req it returns null.
     */
    private byte[] createVmsTrafScheForm(TbVmsCtlr vms, TbVmsMsgDsplSchDto dto, List<TbVmsFormObjectDetlDto> formObjs, VmsFormDrawTrafReq req) throws IOException {
        Integer phase = 0;
        String imagFmt = "png";
        if (vms == null || vms.getType() == null) {
            log.error("Not Found VMS Controller: {}", vms);
            return dto != null ? dto.getVmsFormImag() : null;
        }
        if (formObjs.size() == 0) {
            log.error("VMS Objects zero: {}", vms);
            return dto != null ? dto.getVmsFormImag() : null;
        }
        // Slots 0 to 3 hold the first to fourth IFSC ids; a slot the source leaves unset stays
        // null.
        Long[] ifscIds = new Long[4];
        if (dto != null){
            phase = dto.getPhase();
            ifscIds[0] = dto.getFrstVmsIfscId();
            ifscIds[1] = dto.getSecdVmsIfscId();
            ifscIds[2] = dto.getThirVmsIfscId();
            ifscIds[3] = dto.getFourVmsIfscId();
        } else if (req != null) {
            ifscIds[0] = req.getFrstVmsIfscId();
            ifscIds[1] = req.getSecdVmsIfscId();
            ifscIds[2] = req.getThirVmsIfscId();
            ifscIds[3] = req.getFourVmsIfscId();
        } else {
            log.error("VMS Form draw request object error");
            return null;
        }
        // Only the first form object sets the background colour. Objects are then drawn in list
        // order, so later ones paint over earlier ones.
        int formColorCd = formObjs.get(0).getVmsFormBckgHueCd().intValue();
        int width = vms.getType().getVmsWdth();
        int height = vms.getType().getVmsHght();
        BufferedImage formImage = new BufferedImage(width, height,
                "png".equals(imagFmt)?BufferedImage.TYPE_INT_ARGB:BufferedImage.TYPE_INT_RGB);
        Graphics2D g2d = formImage.createGraphics();
        g2d.setColor(getColor(formColorCd));
        g2d.fillRect(0,0,width,height);

        formObjs.forEach(obj->{
            String dsplText = obj.getVmsDsplTxt();
            int objType = obj.getVmsFormObjectTypeCd();
            int objKind;
            // Type 1 gives kind 1, and types 2, 3, 17, 27, 37 and 47 give kind 2; both go to the
            // image branch below. Every other type is drawn as text.
            if (objType == 1 || objType == 2 || objType == 3 ||
                    objType == 17 || objType == 27 || objType == 37 || objType == 47) {
                if (objType == 1) objKind = 1;
                else objKind = 2;// 이미지
            } else {
                objKind = 0;// Text Field
            }
            // 추가전광판 IFSC 유형번호가 오면 IFSC 구간에 Map
            Long ifscId = null;
            // Each tens band selects one IFSC slot: 11 to 16 use slot 0, 21 to 26 slot 1, 31 to 36
            // slot 2 and 41 to 46 slot 3. For example, type 23 uses ifscIds[1].
            if (objType >= 11 && objType < 17) {
                ifscId = ifscIds[0];
            } else if (objType >= 21 && objType < 27) {
                ifscId = ifscIds[1];
            } else if (objType >= 31 && objType < 37) {
                ifscId = ifscIds[2];
            } else if (objType >= 41 && objType < 47) {
                ifscId = ifscIds[3];
            }
            // A null or zero id, or an id the manager does not know, keeps the object's own text.
            if (ifscId != null && ifscId != 0) {
                TbVmsIfsc vmsIfsc = VmsIfscManager.get(ifscId);
                if (vmsIfsc != null) {
                    // The last digit picks the field: x1 gives the section name, x2 the start node
                    // and x3 the end node. Other types in a band, such as 14 to 16, keep their own
                    // text.
                    switch (objType) {
                        case 11: // IFSC 기본
                        case 21:
                        case 31:
                        case 41:
                            dsplText = vmsIfsc.getVmsIfscNm();
                            break;
                        case 12: // IFSC 시작지점
                        case 22:
                        case 32:
                        case 42:
                            dsplText = vmsIfsc.getDsplStrtNodeNm();
                            break;
                        case 13: // IFSC 끝지점
                        case 23:
                        case 33:
                        case 43:
                            dsplText = vmsIfsc.getDsplEndNodeNm();
                            break;
                    }
                }
            }

            int left = obj.getVmsDsplXcrdn();
            int top = obj.getVmsDsplYcrdn();
            // Text or BLOB..
            if (objKind == 0) {
                int fontSize = obj.getVmsFontSize();
                int fontStyle = (obj.getVmsFontStylCd() == 1) ? Font.BOLD : Font.PLAIN;
                int dsplWidth = obj.getVmsDsplWidth();
                Font txtFont = new Font(obj.getVmsFontShpeNm(), fontStyle, fontSize);
                // The font is enlarged by 1.35; for example, size 20 becomes 27 point.
                txtFont = txtFont.deriveFont(fontSize * 1.35f);//xx.x pt
                g2d.setFont(txtFont);
                FontMetrics fm = g2d.getFontMetrics(txtFont);
                int txtWidth = fm.stringWidth(dsplText);
                // nWidth is the free space in the display box and goes negative when the text is
                // wider. For example, box 200 and text 120 give 80: right alignment adds 80 and
                // centre adds 40. The clamp below keeps the start from going left of 0.
                int nWidth = dsplWidth - txtWidth;
                //1:Right, 2:Center, 그 외:Left
                if (obj.getVmsFontAlign() == 1) {
                    left += nWidth;//Right
                } else if (obj.getVmsFontAlign() == 2) {
                    left += nWidth / 2;//Center
                }
                if (left < 0) left = 0;
                //글자 색상 지정.
                g2d.setColor(getColor(obj.getVmsFontHueCd()));
                // drawString positions the baseline, so adding the ascent puts the top of the
                // glyphs at the object's top coordinate.
                g2d.drawString(dsplText, left, top + fm.getAscent());
            } else {
                try {
                    BufferedImage symbol = null;
                    // Figure bytes take precedence over image data. A decode or draw failure for
                    // one object is printed, and the remaining objects are still drawn.
                    if (obj.getVmsDsplFigr() != null) {
                        symbol = Sanselan.getBufferedImage(obj.getVmsDsplFigr());
                    } else {
                        symbol = Sanselan.getBufferedImage(obj.getImagData());
                    }
                    g2d.drawImage(symbol, left, top, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // END: 폼 객체 매핑 루프
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole image is encoded as PNG into memory, and the graphics context is disposed
        // after encoding.
        ImageIO.write(formImage, imagFmt, out);
        g2d.dispose();
        return out.toByteArray();
    }//private byte[] createVmsTrafScheForm()
    /**
     * Always returns a DTO carrying the form id and the png format. The image stays null when
     * VmsManager has no such controller or encoding fails.
     */
    public VmsFormDrawTrafDto drawTrafficForm(Long id, Integer formId, VmsFormDrawTrafReq req) {
        VmsFormDrawTrafDto result = VmsFormDrawTrafDto.builder()
                .vmsFormId(formId)
                .vmsFormImag(null)
                .imagFmt("png")
                .build();
        TbVmsCtlr obj = VmsManager.get(id);
        if (obj == null) return result;

        List<TbVmsFormObjectDetlDto> formObjs = formService.findByVmsFormObject(formId);
        try {
            // No schedule DTO is passed, so the IFSC ids are taken from the draw request.
            result.setVmsFormImag(createVmsTrafScheForm(obj, null, formObjs, req));
        } catch (IOException e) {
            log.error("{}", e.getMessage());
        }
        return result;
    }

    public List<TbVmsMsgDsplSchDto> findAllVmsDsplSchedule(Long id){
        // Every type code except 5 and 6, which hold the fixed and default schedules.
        List<String> trfcSituTypeCd = Arrays.asList("0","1","2","3","4","7","8");
        return findAllVmsDsplSchedule(id, trfcSituTypeCd);
    }
    /**
     * Fetches type-0 schedules and renders each one with its own form and IFSC ids. If the
     * controller is not cached, the list is returned without images.
     */
    public List<TbVmsMsgDsplSchDto> findAllTraffic(Long id) {
        List<String> formTypeCd = Collections.singletonList("0");
        List<TbVmsMsgDsplSchDto> dtoList = findAllVmsDsplSchedule(id, formTypeCd);
        TbVmsCtlr obj = VmsManager.get(id);
        if (obj == null) return dtoList;
        dtoList.forEach( dto -> {
            List<TbVmsFormObjectDetlDto> formObjs = formService.findByVmsFormObject(dto.getVmsFormId());
            try {
                dto.setVmsFormImag(createVmsTrafScheForm(obj, dto, formObjs, null));
            } catch (IOException e) {
                log.error("{}", e.getMessage());
            }
        });
        return dtoList;
    }
    public List<TbVmsMsgDsplSchDto> findAllCongest(Long id){
        List<String> formTypeCd = Collections.singletonList("7");
        return findAllVmsDsplSchedule(id, formTypeCd);
    }
    public List<TbVmsMsgDsplSchDto> findAllIncident(Long id){
        List<String> formTypeCd = Collections.singletonList("1");
        return findAllVmsDsplSchedule(id, formTypeCd);
    }
    public List<TbVmsMsgDsplSchDto> findAllEvent(Long id){
        List<String> formTypeCd = Collections.singletonList("2");
        return findAllVmsDsplSchedule(id, formTypeCd);
    }
    public List<TbVmsMsgDsplSchDto> findAllHongbo(Long id){
        List<String> formTypeCd = Collections.singletonList("3");
        return findAllVmsDsplSchedule(id, formTypeCd);
    }
    public List<TbVmsMsgDsplSchDto> findAllDetour(Long id){
        List<String> formTypeCd = Collections.singletonList("4");
        return findAllVmsDsplSchedule(id, formTypeCd);
    }
    public List<TbVmsMsgDsplSchDto> findAllSafety(Long id){
        List<String> formTypeCd = Collections.singletonList("8");
        return findAllVmsDsplSchedule(id, formTypeCd);
    }
    public List<TbVmsMsgDsplSchDto> findAllDefault(Long id){
        List<String> trfcSituTypeCd = Collections.singletonList("6");
        return findAllVmsDsplSchedule(id, trfcSituTypeCd);
    }
    public List<TbVmsMsgDsplSchDto> findAllFixed(Long id){
        List<String> trfcSituTypeCd = Collections.singletonList("5");
        return findAllVmsDsplSchedule(id, trfcSituTypeCd);
    }

    /**
     * Replaces schedules for one controller. Every request is forced onto controller id. All
     * stored rows for that controller whose type codes appear in the request are deleted, and then
     * each request is saved. For example, requests with codes 1, 1 and 2 first delete codes {1,
     * 2}.
     */
    @Transactional
    public List<TbVmsMsgDsplSchDto> mergeInfoList(Long id, List<TbVmsTrfcInfrDsplSchUpdReq> reqList){
        List<TbVmsMsgDsplSchDto> result = new ArrayList<>();
        HashSet<String> trfcSituTypeCdSet = new HashSet<>();
        //제어기 일정 데이터의 교통상황 코드 정리
        reqList.forEach(obj->{
            if (!Objects.equals(id, obj.getVmsCtlrNmbr())) obj.setVmsCtlrNmbr(id);
            trfcSituTypeCdSet.add(obj.getTrfcSituTypeCd());
        });
        List<String> trfcSituTypeCd = new ArrayList<>(trfcSituTypeCdSet);
        repo.deleteDataByVmsCtrlTrfcSituTypeCd(id, trfcSituTypeCd);
        for (TbVmsTrfcInfrDsplSchUpdReq req : reqList){
            TbVmsMsgDsplSch obj = req.toEntity();
            // Type 8 always uses phase 1, so several type-8 requests share one key.
            if ("8".equals(req.getTrfcSituTypeCd())) {
                obj.setPhase(1);
            }
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }
    @Transactional
    public List<TbVmsMsgDsplSchDto> batchCreateInfoList(List<TbVmsTrfcInfrDsplSchEditUpdReq> reqList){
        List<TbVmsMsgDsplSchDto> result = new ArrayList<>();
        for (TbVmsTrfcInfrDsplSchEditUpdReq req : reqList){
            TbVmsMsgDsplSch obj = req.toEntity();
            if ("8".equals(req.getTrfcSituTypeCd())) {
                obj.setPhase(1);
            } else {
                int maxPhase = repo.findMaxPhaseByVmsCtrlTrfcSituTypeCd(req.getVmsCtlrNmbr(), req.getTrfcSituTypeCd());
                obj.setPhase(maxPhase);
            }
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }
    @Transactional
    public List<TbVmsMsgDsplSchDto> batchMergeInfoList(List<TbVmsTrfcInfrDsplSchEditUpdReq> reqList){
        List<TbVmsMsgDsplSchDto> result = new ArrayList<>();
        for (TbVmsTrfcInfrDsplSchEditUpdReq req : reqList){
            TbVmsMsgDsplSchKey key = new TbVmsMsgDsplSchKey(req.getVmsCtlrNmbr(), req.getTrfcSituTypeCd(), req.getPhase());
            try {
                TbVmsMsgDsplSch obj = requireOne(key);
                obj.setEditInfo(req);
                if ("8".equals(req.getTrfcSituTypeCd())) {
                    obj.setPhase(1);
                }
                repo.save(obj);
                result.add(obj.toDto());
            } catch(Exception e){
                log.error("batchMergeInfoList: Not Found, {}", key.toString());
            }
        }
        return result;
    }

    /**
     * Each delete runs on its own with no shared transaction. The result lists only the requests
     * whose delete did not throw.
     */
    public List<TbVmsTrfcInfrDsplSchDelReq> batchDeleteByIds(List<TbVmsTrfcInfrDsplSchDelReq> ids) {
        List<TbVmsTrfcInfrDsplSchDelReq> result = new ArrayList<>();
        ids.forEach( obj -> {
            TbVmsMsgDsplSchKey key = new TbVmsMsgDsplSchKey(obj.getVmsCtlrNmbr(), obj.getTrfcSituTypeCd(), obj.getPhase());
            try {
                repo.deleteById(key);
                result.add(obj);
            } catch(Exception e) {
                log.error("Not Found: {}", key);
            }
        });
        return result;
    }

    /**
     * Lists the controllers of the size type, then attaches controller info to each stored
     * schedule matching the type and form. A schedule whose controller is outside that size type
     * gets null passed to setVmsInfo. An empty controller list returns an empty result before any
     * schedule query.
     */
    public List<TbVmsMsgDsplSchVmsListDto> findAllByAllEditVmsList(String vmsSizeType, String trfcSituTypeCd, Integer vmsFormId, boolean isEdit) {
        List<TbVmsMsgDsplSchVmsListDto> result = new ArrayList<>();

        Map<Long, TbVmsCtlr> vmsMap = new HashMap<>();
        List<TbVmsCtlr> vmsList = vmsRepo.findAllListByTypeCd(vmsSizeType);//일단 VMS조건 필터...
        if (vmsList.size() == 0) {
            log.error("Not found VMS Size Type Data: {}", vmsSizeType);
            return result;
        } else {
            vmsList.forEach(obj -> vmsMap.put(obj.getVmsCtlrNmbr(), obj));
        }
        //1. 먼저 스케줄 데이터를 가져온다.
        //2. 스케줄 데이터에서 VMS_CTRL_NMBR 만 추출...
        Set<Long> schSet = new HashSet<>();
        List<TbVmsMsgDsplSch> data = repo.findAllByAllEditVmsList(trfcSituTypeCd, vmsFormId);
        data.forEach(obj -> {
            TbVmsMsgDsplSchVmsListDto dto = obj.toVmsListDto();
            schSet.add(dto.getVmsCtlrNmbr());

            dto.setVmsInfo(vmsMap.get(dto.getVmsCtlrNmbr()), isEdit);
            result.add(dto);
        });
        //3. Update 에서만 선 조회 저장된 스케줄 중에 VMS를 제외하기 위한 파라미터 처리
        if (!isEdit) {
            //4. 스케줄 데이터가 없는 VMS 초기값 적용하여 추가함.
            vmsList.forEach(obj -> {
                // add returns true only for a controller not yet present. Each controller without
                // a stored schedule therefore gets one default row: phase 1, display hours 4,
                // starting now, use Y, and preselected.
                if (schSet.add(obj.getVmsCtlrNmbr())) {
                    log.error("ADD: {}", obj.getVmsCtlrNmbr());
                    TbVmsMsgDsplSchVmsListDto dto = TbVmsMsgDsplSchVmsListDto.builder()
                            .vmsCtlrNmbr(obj.getVmsCtlrNmbr())
                            .trfcSituTypeCd(trfcSituTypeCd)
                            .phase(1)
                            .vmsFormId(vmsFormId)
                            .dsplHh(4)
                            .dsplStrtHh(ItsUtils.getSysTime())
                            .dsplEndHh("20991231235959")
                            .useYn("Y")
                            .vmsCtlrId(obj.getVmsCtlrId())
                            .vmsNm(obj.getVmsNm())
                            .selectYn("Y")//리스트에서 기본적으로 check 상태
                            .build();
                    result.add(dto);
                }
            });
        }
        return result;
    }

    // 특정 제어기의 교통상황스케줄에 대한 폼 IFSC맵핑 데이터(읽기전용)
    public VmsFormIfscDto findAllVmsFormIfsc(Long id, String type, Integer phase) {
        // The key fields are echoed back. When no schedule matches, only these three fields are
        // set.
        VmsFormIfscDto result = VmsFormIfscDto.builder()
                .vmsCtlrNmbr(id)
                .trfcSituTypeCd(type)
                .phase(phase)
                .build();

        TbVmsMsgDsplSch data = repo.findScheduleForm(id, type, phase);

        if (data != null) {
            result.setVmsFormId(data.getVmsFormId());
            if (data.getForm() != null) result.setVmsFormTypeCd(data.getForm().getVmsFormTypeCd());

            // Each of the eight IFSC slots wraps the cache lookup for its id. An unknown id passes
            // null into FormIfscInfo.
            result.setFrstVmsIfsc(new VmsFormIfscDto.FormIfscInfo(VmsIfscManager.get(data.getFrstVmsIfscId())));
            result.setSecdVmsIfsc(new VmsFormIfscDto.FormIfscInfo(VmsIfscManager.get(data.getSecdVmsIfscId())));
            result.setThirVmsIfsc(new VmsFormIfscDto.FormIfscInfo(VmsIfscManager.get(data.getThirVmsIfscId())));
            result.setFourVmsIfsc(new VmsFormIfscDto.FormIfscInfo(VmsIfscManager.get(data.getFourVmsIfscId())));
            result.setFrstImgIfsc(new VmsFormIfscDto.FormIfscInfo(VmsIfscManager.get(data.getFrstImgIfscId())));
            result.setSecdImgIfsc(new VmsFormIfscDto.FormIfscInfo(VmsIfscManager.get(data.getSecdImgIfscId())));
            result.setThirImgIfsc(new VmsFormIfscDto.FormIfscInfo(VmsIfscManager.get(data.getThirImgIfscId())));
            result.setFourImgIfsc(new VmsFormIfscDto.FormIfscInfo(VmsIfscManager.get(data.getFourImgIfscId())));
        }
        return result;
    }

    /**
     * Dependencies are injected through the constructor.
     */
    public TbVmsMsgDsplSchService(TbVmsMsgDsplSchRepository repo, TbVmsCtlrRepository vmsRepo, TbVmsFormService formService) {
        this.repo = repo;
        this.vmsRepo = vmsRepo;
        this.formService = formService;
    }
}
