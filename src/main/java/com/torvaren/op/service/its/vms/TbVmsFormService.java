package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsFormObjectRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsFormRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsMsgDsplSchRepository;
import com.torvaren.op.dto.its.common.NewIdIntegerDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.vms.TbVmsFormDetlDto;
import com.torvaren.op.dto.its.vms.TbVmsFormDto;
import com.torvaren.op.dto.its.vms.TbVmsFormObjectDetlDto;
import com.torvaren.op.dto.its.vms.TbVmsFormObjectDto;
import com.torvaren.op.entity.its.vms.TbVmsForm;
import com.torvaren.op.entity.its.vms.TbVmsFormObject;
import com.torvaren.op.entity.its.vms.TbVmsFormObjectDetlInf;
import com.torvaren.op.entity.its.vms.TbVmsFormSimple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TbVmsFormService 클래스
 * <p>
 * This class is main Service class.
 * It Connect DAO and the other Cass.
 * It Make Dto for controller Class.
 */
@Service
@Slf4j
@AllArgsConstructor
public class TbVmsFormService {
    private final TbVmsFormRepository repo;
    private final TbVmsFormObjectRepository objectRepo;
    private final TbVmsMsgDsplSchRepository scheduleRepo;

    /**
     * Shared lookup for read, update, delete and copy. An unknown id throws NoSuchElementException
     * with the id in the message.
     */
    private TbVmsForm requireOne(Integer id) throws NoSuchElementException {
        Optional<TbVmsForm> info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        }

        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
    }

    /**
     * VMS 양식 전체 목록.
     *
     * @return {@link TbVmsFormDto} 객체 리스트
     */
    @Transactional(readOnly = true)
    public List<TbVmsFormDto> findAll() {
        List<TbVmsFormDto> result = new ArrayList<>();
        List<TbVmsForm> data = repo.findAll();
        for (TbVmsForm entity : data) {
            result.add(entity.toDto());
        }

        return result;
    }

    /**
     * VMS 양식 타입별 목록.
     *
     * @return {@link TbVmsFormDto} 객체 리스트
     */
    @Transactional(readOnly = true)
    public List<TbVmsFormDto> findAllByVmsType(String vmsTypeCd) {
        List<TbVmsFormDto> result = new ArrayList<>();
        List<TbVmsForm> data = repo.findAllByVmsType(vmsTypeCd);
        for (TbVmsForm entity : data) {
            TbVmsFormDto dto = entity.toDto();
            result.add(dto);
        }

        return result;
    }

    /**
     * VMS 양식 타입별/양식코드별 목록.
     *
     * @return {@link TbVmsFormDto} 객체 리스트
     */
    @Transactional(readOnly = true)
    public List<TbVmsFormDto> findAllByVmsTypeAndFormType(String vmsTypeCd, List<Integer> formTypeCd) {
        List<TbVmsFormDto> result = new ArrayList<>();
        List<TbVmsForm> data = repo.findAllByVmsTypeAndFormType(vmsTypeCd, formTypeCd);
        for (TbVmsForm entity : data) {
            TbVmsFormDto dto = entity.toDto();
            result.add(dto);
        }

        return result;
    }

    /**
     * VMS 양식 타입별 소통 목록.
     *
     * @return {@link TbVmsFormDto} 객체 리스트
     */
    public List<TbVmsFormDto> findAllTraffic(String vmsTypeCd) {
        // The traffic list is the only one that spans several form type codes. The other helpers
        // pass a single code to the same query.
        List<Integer> formTypeCd = Arrays.asList(11,12,13,14,15);
        return findAllByVmsTypeAndFormType(vmsTypeCd, formTypeCd);
    }

    /**
     * VMS 양식 타입별 혼잡 목록.
     *
     * @return {@link TbVmsFormDto} 객체 리스트
     */
    public List<TbVmsFormDto> findAllCongest(String vmsTypeCd) {
        List<Integer> formTypeCd = Arrays.asList(16);
        return findAllByVmsTypeAndFormType(vmsTypeCd, formTypeCd);
    }

    /**
     * VMS 양식 타입별 사고 목록.
     *
     * @return {@link TbVmsFormDto} 객체 리스트
     */
    public List<TbVmsFormDto> findAllIncident(String vmsTypeCd) {
        List<Integer> formTypeCd = Arrays.asList(20);
        return findAllByVmsTypeAndFormType(vmsTypeCd, formTypeCd);
    }

    /**
     * VMS 양식 타입별 공사/행사 목록.
     *
     * @return {@link TbVmsFormDto} 객체 리스트
     */
    public List<TbVmsFormDto> findAllEvent(String vmsTypeCd) {
        List<Integer> formTypeCd = Arrays.asList(30);
        return findAllByVmsTypeAndFormType(vmsTypeCd, formTypeCd);
    }

    /**
     * VMS 양식 타입별 홍보 목록.
     *
     * @return {@link TbVmsFormDto} 객체 리스트
     */
    public List<TbVmsFormDto> findAllHongbo(String vmsTypeCd) {
        List<Integer> formTypeCd = Arrays.asList(40);
        return findAllByVmsTypeAndFormType(vmsTypeCd, formTypeCd);
    }

    /**
     * VMS 양식 타입별 우회 목록.
     *
     * @return {@link TbVmsFormDto} 객체 리스트
     */
    public List<TbVmsFormDto> findAllDetour(String vmsTypeCd) {
        List<Integer> formTypeCd = Arrays.asList(50);
        return findAllByVmsTypeAndFormType(vmsTypeCd, formTypeCd);
    }

    /**
     * VMS 양식 타입별 안전 목록.
     *
     * @return {@link TbVmsFormDto} 객체 리스트
     */
    public List<TbVmsFormDto> findAllSafety(String vmsTypeCd) {
        List<Integer> formTypeCd = Arrays.asList(60);
        return findAllByVmsTypeAndFormType(vmsTypeCd, formTypeCd);
    }

    /**
     * VMS 양식 단일.
     *
     * @param id VMS 양식 ID
     * @return {@link TbVmsFormDto} 객체
     */
    @Transactional(readOnly = true)
    public TbVmsFormDto findById(Integer id) {
        TbVmsForm entity = requireOne(id);
        return entity.toDto();
    }

    /**
     * VMS 양식 단일 수정.
     *
     * @param id  수정할 VMS 양식 ID
     * @param req {@link TbVmsFormDto.TbVmsFormUpdReq} 객체
     * @return {@link TbVmsFormDto} 객체
     */
    @Transactional
    public TbVmsFormDto updateById(Integer id, TbVmsFormDto.TbVmsFormUpdReq req) {
        // Loading first makes an unknown id throw instead of inserting a new row. Only the fields
        // that updateInfo applies change.
        TbVmsForm entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    /**
     * VMS 양식 저장 or 수정.
     *
     * @param req {@link TbVmsFormDto.TbVmsFormUpdReq} 객체
     * @return {@link TbVmsFormDto} 객체
     */
    @Transactional
    public TbVmsFormDto mergeInfo(TbVmsFormDto.TbVmsFormUpdReq req) {
        // The form row is saved first. Then every object of this form id is removed and the
        // request's objects are inserted, so the objects are replaced as a whole.
        TbVmsForm obj = req.toEntity();
        repo.save(obj);

        // Without this delete, saving the same form again would add objects next to the old ones.
        // A null or empty object list leaves the form with no objects.
        objectRepo.deleteDataById(req.getVmsFormId());
        List<TbVmsFormObjectDto.TbVmsFormObjectUpdReq> objects = req.getObjects();
        if (objects != null) {
            objects.forEach(formObjectDto -> {
                TbVmsFormObject object = formObjectDto.toEntity();
                objectRepo.save(object);
            });
        }

        return obj.toDto();
    }

    
    /**
     * VMS 양식 단일 삭제.
     *
     * @param vmsFormId VMS 양식 ID
     * @return {@link TbVmsFormDto} 객체
     */
    @Transactional
    public TbVmsFormDto deleteById(Integer vmsFormId) {
    	
    	// The lookup runs before any delete, so an unknown id throws with nothing removed. The
    	// entity is kept so its DTO can be returned after the row is gone.
    	TbVmsForm entity = requireOne(vmsFormId);
    	
    	// The form's objects are removed before the form row, both in this one transaction.
    	objectRepo.deleteDataById(vmsFormId);
    	repo.deleteById(vmsFormId);
    	
    	return entity.toDto();
    }

    /**
     * VMS 양식 Object 정보.
     *
     * @return {@link TbVmsFormObjectDetlDto} 객체 리스트
     */
    @Transactional(readOnly = true)
    public List<TbVmsFormObjectDetlDto> findByVmsFormObject(Integer vmsFormId) {
        List<TbVmsFormObjectDetlDto> result = new ArrayList<>();
        // The projection is copied field by field. A field added to TbVmsFormObjectDetlInf is
        // dropped unless it is also set on the builder here.
        List<TbVmsFormObjectDetlInf> data = repo.findByVmsFormObject(vmsFormId);
        data.forEach(
                obj -> {
                    TbVmsFormObjectDetlDto dto = TbVmsFormObjectDetlDto.builder()
                            .formObjectId(obj.getFormObjectId())
                            .vmsFormId(obj.getVmsFormId())
                            .vmsFormDsplRow(obj.getVmsFormDsplRow())
                            .vmsFormDsplClmn(obj.getVmsFormDsplClmn())
                            .vmsFormObjectTypeCd(obj.getVmsFormObjectTypeCd())
                            .vmsFontTypeCd(obj.getVmsFontTypeCd())
                            .vmsFontHueCd(obj.getVmsFontHueCd())
                            .vmsFontStylCd(obj.getVmsFontStylCd())
                            .vmsFontSize(obj.getVmsFontSize())
                            .vmsFontAlign(obj.getVmsFontAlign())
                            .vmsDsplTxt(obj.getVmsDsplTxt())
                            .vmsDsplFigr(obj.getVmsDsplFigr())
                            .vmsDsplXcrdn(obj.getVmsDsplXcrdn())
                            .vmsDsplYcrdn(obj.getVmsDsplYcrdn())
                            .vmsDsplWidth(obj.getVmsDsplWidth())
                            .vmsDsplHeight(obj.getVmsDsplHeight())
                            .vmsDsplBlinking(obj.getVmsDsplBlinking())
                            .vmsDsplBkcolor(obj.getVmsDsplBkcolor())
                            .vmsDsplSize(obj.getVmsDsplSize())
                            .trfcFillCd(obj.getTrfcFillCd())
                            .symbLibNmbr(obj.getSymbLibNmbr())
                            .vmsIfscId(obj.getVmsIfscId())
                            .vmsFontShpeNm(obj.getVmsFontShpeNm())
                            .imagData(obj.getImagData())
                            .symbExpl(obj.getSymbExpl())
                            .vmsTypeCd(obj.getVmsTypeCd())
                            .vmsFormTypeCd(obj.getVmsFormTypeCd())
                            .vmsFormBckgHueCd(obj.getVmsFormBckgHueCd())
                            .vmsFormNm(obj.getVmsFormNm())
                            .build();
                    result.add(dto);
                }
        );

        return result;
    }

    /**
     * 신규 VMS Form ID.
     *
     * @return {@link NewIdIntegerDto} 객체
     */
    @Transactional(readOnly = true)
    public NewIdIntegerDto getNewVmsFormId() {
        // The id comes straight from the repository query. Nothing here stores it, so the caller
        // must use it when inserting.
        Integer newId = repo.getNewVmsFormId();
        return NewIdIntegerDto.builder().newId(newId).build();
    }

    /**
     * VMS 양식 타입별 목록(간소화).
     *
     * @return {@link TbVmsFormDto} 객체 리스트
     */
    @Transactional(readOnly = true)
    public List<TbVmsFormDto> findAllByTypeSimple(String type) {
        List<TbVmsFormDto> result = new ArrayList<>();
        List<TbVmsFormSimple> data = repo.findAllByVmsTypeSimple(type);
        for (TbVmsFormSimple entity : data) {
            result.add(entity.toDto());
        }

        return result;
    }

    /**
     * VMS 양식 및 오브젝트 정보.
     *
     * @return {@link TbVmsFormDetlDto} 객체
     */
    public TbVmsFormDetlDto findByVmsFormObjectDetail(Integer vmsFormId) {
        // findById throws for an unknown form before the objects are queried. The form and its
        // objects come from two separate reads.
        return TbVmsFormDetlDto.builder()
                .form(findById(vmsFormId))
                .objects(findByVmsFormObject(vmsFormId))
                .build();
    }

    /**
     * The source form is loaded first, so an unknown source id throws before any copy is made. The
     * form row and its objects are then copied by repository queries under the new id.
     */
    public TbVmsFormDto formCopyAdd(TbVmsFormDto.TbVmsFormCopyReq req) {
        // 먼저, 원본 양식을 조회함
        TbVmsForm orgForm = requireOne(req.getVmsFormId());

        // 새로운 양식 ID를 조회함
        NewIdIntegerDto newFormId = getNewVmsFormId();

        // 새로운 폼 추가
        repo.copyForm(newFormId.getNewId(), req.getVmsFormId(), req.getVmsFormNm());

        // 새로운 오브젝트 복사 추가
        objectRepo.copyFormObjects(newFormId.getNewId(), req.getVmsFormId());

        // 원본 객체에 새로운 양식 ID와 이름을 반영함
        orgForm.copyForm(newFormId.getNewId(), req.getVmsFormNm());

        // The result is the loaded source entity after copyForm applies the new id and name, not a
        // re-read of the inserted row.
        return orgForm.toDto();
    }

    /**
     * VMS 양식 ID 사용 횟수.
     *
     * @return {@link UsageCountDto} 객체
     */
    public UsageCountDto findUsageId(Integer id) {
        // The count starts at 0 and is then replaced by the repository value.
        UsageCountDto result = UsageCountDto.builder().count(0).build();
        Integer data = scheduleRepo.findUsageCountByFormId(id);
        result.setCount(data);
        return result;
    }
}
