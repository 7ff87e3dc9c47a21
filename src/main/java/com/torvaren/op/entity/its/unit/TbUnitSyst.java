/*
 * Maps a unit system row to transfer objects and applies edits from an update request. toDto
 * copies the columns and adds a bracketed description. toSttsDto reads the joined status row and
 * turns its code and update time into simplified status, run, communication and DB flags. The
 * status row shares the SYST_ID key and is read-only through this join.
 */
package com.torvaren.op.entity.its.unit;

import com.torvaren.op.dto.its.unit.TbUnitSystDto;
import com.torvaren.op.dto.its.unit.TbUnitSystSttsDto;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * TB_UNIT_SYST
 * 단위 시스템
 */
@ApiModel(value = "단위 시스템")
@lombok.Getter
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
@lombok.Builder
@Entity
@Table(name = "TB_UNIT_SYST")
public class TbUnitSyst implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "시스템 ID")
	@Id
	@Column(name = "SYST_ID", nullable = false, length = 30)
	private String systId;
	
	@ApiModelProperty(value = "시스템 유형")
	@Column(name = "SYST_TYPE", length = 7)
	private String systType;
	
	@ApiModelProperty(value = "시스템 번호")
	@Column(name = "SYST_NMBR", columnDefinition = "NUMBER", length = 3)
	private Integer systNmbr;
	
	@ApiModelProperty(value = "시스템 명")
	@Column(name = "SYST_NM", length = 100)
	private String systNm;
	
	@ApiModelProperty(value = "시스템 IP_1")
	@Column(name = "SYST_IP_1", length = 20)
	private String systIp1;
	
	@ApiModelProperty(value = "시스템 IP_2")
	@Column(name = "SYST_IP_2", length = 20)
	private String systIp2;
	
	@ApiModelProperty(value = "프로그램 포트")
	@Column(name = "PRGM_PORT", length = 5)
	private String prgmPort;
	
	@ApiModelProperty(value = "호스트 명")
	@Column(name = "HOST_NM", length = 100)
	private String hostNm;
	
	@ApiModelProperty(value = "운영체제 명")
	@Column(name = "OS_NM", length = 100)
	private String osNm;
	
	@ApiModelProperty(value = "삭제 여부")
	@Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
	private String delYn;
	
	@ApiModelProperty(value = "상태 표출 여부")
	@Column(name = "STTS_DSPL_YN", columnDefinition = "CHAR", length = 1)
	private String sttsDsplYn;
	
	/**
	 * Joined read-only on the shared key. With IGNORE, a missing status row loads as null, and
	 * toSttsDto handles that case by keeping its defaults.
	 */
	@OneToOne
	@JoinColumn(updatable = false, insertable = false, name = "SYST_ID", referencedColumnName = "SYST_ID")
	@NotFound(action = NotFoundAction.IGNORE) // null return
	private TbUnitSystStts state = new TbUnitSystStts();

	/**
	 * Dto 변환
	 * @return
	 */
	public TbUnitSystDto toDto() {
		
		TbUnitSystDto dto = TbUnitSystDto.builder()
				.systId(systId)
				.systType(systType)
				.systNmbr(systNmbr)
				.systNm(systNm)
				.systIp1(systIp1)
				.systIp2(systIp2)
				.prgmPort(prgmPort)
				.hostNm(hostNm)
				.osNm(osNm)
				.delYn(delYn)
				.sttsDsplYn(sttsDsplYn)
				.build();
		
		// 시스템 설명: [시스템 ID] 시스템 명
		dto.setSystDesc("[" + systId + "] " + systNm);
		
		return dto;
	}
	
	/**
	 * 상태 Dto 변환
	 * @return
	 */
	public TbUnitSystSttsDto toSttsDto() {
		
		// These defaults describe a system with no usable status, so they are what the caller gets
		// when state is null or judged missing.
		TbUnitSystSttsDto dto = TbUnitSystSttsDto.builder()
				.systId(systId)
				.systNm(systNm)
				.systSttsCd("1") // 초기값 이상
				.updtDt("19700101000000") // 초기값 과거일시
				.build();
		
		if (state != null) {
			dto.setUpdtDt(state.getUpdtDt());
			// The update time is copied first because the missing check reads it back from the
			// dto. When the helper returns Y, the code-based mapping below is skipped and the
			// abnormal default stays.
			String missYn = ItsUtils.getMissSttsYn(dto.getUpdtDt());
			if (!"Y".equals(missYn)) {
				String sttsCd = state.getSystSttsCd();
				// 알수없음
				if ("SPS0".equals(sttsCd)) {
					dto.setSystSttsCd("2");
				// 정상
				} else if ("SPS1".equals(sttsCd) || "SPS2".equals(sttsCd) || "SPS4".equals(sttsCd)) {
					dto.setSystSttsCd("0");
					dto.setRunSts("0");
				// 이상
				} else {
					dto.setSystSttsCd("1");
				}
				
				// 통신, DB 연결
				if ("SPS1".equals(sttsCd) || "SPS2".equals(sttsCd)) {
					dto.setComSts("0");
					dto.setDbSts("0");
				} else {
					dto.setComSts("1");
					dto.setDbSts("1");
				}
			}
		}
		
		// 이상 확정
		if ("1".equals(dto.getSystSttsCd())) {
			dto.setSystSttsCd("1");
			dto.setRunSts("1");
			dto.setComSts("1");
			dto.setDbSts("1");
		}
		
		// 상태 설명 부여
		if ("0".equals(dto.getSystSttsCd()))
			dto.setSystSttsDesc("정상");
		else if ("1".equals(dto.getSystSttsCd()))
			dto.setSystSttsDesc("이상");
		else
			dto.setSystSttsDesc("알수없음");
		
		return dto;
	}
	
	/**
	 * 생성자(PK)
	 * @param systId
	 */
	public TbUnitSyst(String systId) {
		this.systId = systId;
	}
	
	/**
	 * 정보 업데이트
	 * @param req
	 */
	public void updateInfo(TbUnitSystDto.TbUnitSystUpdReq req) {
		// Every editable column is overwritten, including with nulls from the request. systId and
		// the joined state are not touched.
		this.systType = req.getSystType();
		this.systNmbr = req.getSystNmbr();
		this.systNm = req.getSystNm();
		this.systIp1 = req.getSystIp1();
		this.systIp2 = req.getSystIp2();
		this.prgmPort = req.getPrgmPort();
		this.hostNm = req.getHostNm();
		this.osNm = req.getOsNm();
		this.delYn = req.getDelYn();
		this.sttsDsplYn = req.getSttsDsplYn();
	}
	
}
