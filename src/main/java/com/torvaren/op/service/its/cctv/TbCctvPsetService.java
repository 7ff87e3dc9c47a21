/*
 * Serves CCTV presets so each controller shows six slots, numbered "1" to "6", even where none are
 * stored. getInitPsetInfo builds blank slots and the read methods overlay the rows found in repo.
 * findAll takes the controller list from TbCctvCtlrService to decide which controllers get slots.
 * Writes save request entities directly, and deleteById resets a slot to blank values instead of
 * removing the row.
 */
package com.torvaren.op.service.its.cctv;

import com.torvaren.op.dao.repository.its.cctv.TbCctvPsetRepository;
import com.torvaren.op.dto.its.cctv.TbCctvCtlrDto;
import com.torvaren.op.dto.its.cctv.TbCctvPsetDto;
import com.torvaren.op.entity.its.cctv.TbCctvPset;
import com.torvaren.op.entity.its.cctv.TbCctvPsetKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbCctvPsetService {
	private final TbCctvCtlrService cctvService;
	private final TbCctvPsetRepository repo;
	/**
	 * Number of preset slots per controller; slot keys run from "1" to this value.
	 */
	private final int MAX_PRESET = 6;

	private TbCctvPset requireOne(TbCctvPsetKey id) throws NoSuchElementException{
		Optional<TbCctvPset> info = repo.findById(id);
		if(info.isPresent()) {
			return info.get();
		}
		throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
	}

	public Map<String,TbCctvPsetDto> getInitPsetInfo(Long cctvMngmNmbr) {
		Map<String,TbCctvPsetDto> psetMap = new HashMap<>();
		for(int ii=1;ii<=MAX_PRESET;ii++) {
			psetMap.put(String.valueOf(ii), TbCctvPsetDto.builder()
					.cctvMngmNmbr(cctvMngmNmbr)
					.psetNm("")
					.psetNmbr(String.valueOf(ii))
					.panVal(0)
					.tiltVal(0)
					.zoomVal(0)
					.focsVal(0)
					.dfltYn("N")
					.build());
		}

		return psetMap;
	}

	@Transactional(readOnly = true)
	public List<TbCctvPsetDto> findAll() {
		List<TbCctvPsetDto> result = new ArrayList<>();
		Map<Long, Map<String,TbCctvPsetDto>> cctvMap = new HashMap<>();

		// CCTV에 해당하는 최초 데이터 설정하기
		List<TbCctvCtlrDto> cctv = cctvService.findAllList();
		cctv.forEach(obj -> {
			cctvMap.put(obj.getCctvMngmNmbr(), getInitPsetInfo(obj.getCctvMngmNmbr()));
		});

		// 실제 설정되어 있는 정보로 대채해서 리스트로 리턴한다.
		List<TbCctvPset> data = repo.findAll();
		data.forEach(obj -> {
			TbCctvPsetDto dto = obj.toDto();
			// Presets for controllers missing from the controller list are dropped, and a stored
			// preset number outside 1 to 6 adds an extra entry rather than replacing a blank one.
			Map<String,TbCctvPsetDto> psetMap = cctvMap.get(obj.getCctvMngmNmbr());
			if(psetMap != null) {
				psetMap.put(obj.getPsetNmbr(), dto);
			}
		});

		// Output order follows HashMap iteration over controllers and slot keys, so it is not
		// sorted by number.
		cctvMap.forEach((key, value) -> {
			value.forEach((psetNmbr, dto) -> {
				result.add(dto);
			});
		});

		return result;
	}

	@Transactional(readOnly = true)
	public List<TbCctvPsetDto> findListById(Long id) {
		List<TbCctvPsetDto> result = new ArrayList<>();

		// Unlike findAll, this does not check that the controller exists, so an unknown id still
		// returns six blank slots.
		Map<String,TbCctvPsetDto> defPset = getInitPsetInfo(id);

		// 실제 설정되어 있는 정보로 대채해서 리스트로 리턴한다.
		List<TbCctvPset> data = repo.findListById(id);
		data.forEach(obj -> {
			TbCctvPsetDto dto = obj.toDto();
			defPset.put(obj.getPsetNmbr(), dto);
		});

		defPset.forEach((key, dto) -> {
			result.add(dto);
		});

		return result;
	}

	@Transactional
	public TbCctvPsetDto updateById(Long id, TbCctvPsetDto.TbCctvPsetUpdReq req) {
		TbCctvPsetKey key = new TbCctvPsetKey(id, req.getPsetNmbr());
		// Only an existing preset can be updated here; a missing one raises
		// NoSuchElementException, whereas mergeInfo would insert it.
		TbCctvPset entity = requireOne(key);
		entity.updateInfo(req);
		repo.save(entity);
		return entity.toDto();
	}

	@Transactional
	public List<TbCctvPsetDto> mergeInfoList(List<TbCctvPsetDto.TbCctvPsetUpdReq> reqList) {
		List<TbCctvPsetDto> result = new ArrayList<>();
		for(TbCctvPsetDto.TbCctvPsetUpdReq req: reqList) {
			TbCctvPset obj = req.toEntity();
			repo.save(obj);
			result.add(obj.toDto());
		}
		return result;
	}

	@Transactional
	public TbCctvPsetDto mergeInfo(TbCctvPsetDto.TbCctvPsetUpdReq req) {
		TbCctvPset obj = req.toEntity();
		repo.save(obj);
		return obj.toDto();
	}

	@Transactional
	public TbCctvPsetDto deleteById(Long id, String psetNmbr) {
		// 삭제 대신 초기값으로 덮어쓴다
		TbCctvPset entity = TbCctvPset.builder()
			.cctvMngmNmbr(id)
			.psetNmbr(psetNmbr)
			.psetNm("")
			.tiltVal(0)
			.panVal(0)
			.focsVal(0)
			.zoomVal(0)
			.dfltYn("N")
			.build();

		// The row stays in the table with the same blank values getInitPsetInfo produces, so reads
		// show it as an unset slot.
		repo.save(entity);
		return entity.toDto();
	}

	@Transactional
	public List<TbCctvPsetDto> deleteByIds(List<TbCctvPsetKey> ids) {
		List<TbCctvPsetDto> result = new ArrayList<>();
		for(TbCctvPsetKey id: ids) {
			Optional<TbCctvPset> obj = repo.findById(id);
			if(obj.isPresent()) {
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}
}
