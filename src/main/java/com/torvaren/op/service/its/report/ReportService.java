/*
 * Assembles the date-bounded sections of an operations report: facility status counts per type,
 * facility error rows, incidents and congested links. Each public method is an independent
 * read-only query that passes fromDt and toDt unchanged to one or more repositories and maps the
 * rows into report DTOs. The facility sections share one numbering, 1 for CCTV, 2 for VMS and 3
 * for VDS, so summary and error rows can be matched by fcltSeq. Rows are appended in that order,
 * then in repository order.
 */
package com.torvaren.op.service.its.report;

import com.torvaren.op.dao.repository.its.cctv.TbCctvSttsHsRepository;
import com.torvaren.op.dao.repository.its.incident.TbIncdOcrrRepository;
import com.torvaren.op.dao.repository.its.link.TbLinkTrafHsRepository;
import com.torvaren.op.dao.repository.its.vds.TbVdsCtlrSttsHsRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsSttsHsRepository;
import com.torvaren.op.dto.its.report.ReportFacilityErrorDto;
import com.torvaren.op.dto.its.report.ReportFacilitySummaryDto;
import com.torvaren.op.dto.its.report.ReportFcltSummaryInf;
import com.torvaren.op.dto.its.report.ReportTrafficCongestDto;
import com.torvaren.op.dto.its.report.ReportTrafficIncidentDto;
import com.torvaren.op.entity.its.cctv.TbCctvSttsHs;
import com.torvaren.op.entity.its.incident.TbIncdOcrr;
import com.torvaren.op.entity.its.link.TbLinkTrafHs;
import com.torvaren.op.entity.its.vds.TbVdsCtlrSttsHs;
import com.torvaren.op.entity.its.vms.TbVmsSttsHs;
import com.torvaren.op.global.CodeManager;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class ReportService {
	private static final Logger log = LoggerFactory.getLogger(ReportService.class);
	
	private final TbCctvSttsHsRepository cctvSttsHsRepo;
	private final TbVmsSttsHsRepository vmsSttsHsRepo;
	private final TbVdsCtlrSttsHsRepository vdsSttsHsRepo;
	private final TbIncdOcrrRepository incdOcrrRepo;
	private final TbLinkTrafHsRepository linkTrafHsRepo;
	
	/**
	 * Returns exactly three entries in CCTV, VMS, VDS order. Each repository summary and both of
	 * its counts must be non-null, because intValue is called on them.
	 */
	@Transactional(readOnly = true)
	public List<ReportFacilitySummaryDto>  findAllFacilitySummary(String fromDt, String toDt) {
		List<ReportFacilitySummaryDto> result = new ArrayList<ReportFacilitySummaryDto>();
		
		ReportFcltSummaryInf cctvSummary = cctvSttsHsRepo.findAllReportSummary(fromDt, toDt);
		result.add(ReportFacilitySummaryDto.builder()
			.fcltSeq(1)
			.fcltType("CCTV")
			.cms0Cnt(cctvSummary.getCms0Cnt().intValue())
			.cms1Cnt(cctvSummary.getCms1Cnt().intValue())
				.build());
		
		ReportFcltSummaryInf vmsSummary = vmsSttsHsRepo.findAllReportSummary(fromDt, toDt);
		result.add(ReportFacilitySummaryDto.builder()
			.fcltSeq(2)
			.fcltType("VMS")
			.cms0Cnt(vmsSummary.getCms0Cnt().intValue())
			.cms1Cnt(vmsSummary.getCms1Cnt().intValue())
				.build());
		
		ReportFcltSummaryInf vdsSummary = vdsSttsHsRepo.findAllReportSummary(fromDt, toDt);
		result.add(ReportFacilitySummaryDto.builder()
			.fcltSeq(3)
			.fcltType("VDS")
			.cms0Cnt(vdsSummary.getCms0Cnt().intValue())
			.cms1Cnt(vdsSummary.getCms1Cnt().intValue())
				.build());
		
		return result;
	}
	
	/**
	 * When a history row has no linked facility, its management or controller number is used for
	 * both id and name, so the row still appears. The timestamp comes from a different field per
	 * type: creation time for CCTV, registration time for VMS and occurrence time for VDS.
	 */
	@Transactional(readOnly = true)
	public List<ReportFacilityErrorDto> findAllFacilityError(String fromDt, String toDt) {
		List<ReportFacilityErrorDto> result = new ArrayList<ReportFacilityErrorDto>();
		
		List<TbCctvSttsHs> cctvError = cctvSttsHsRepo.findAllReportError(fromDt, toDt);
		cctvError.forEach(obj -> result.add(ReportFacilityErrorDto.builder()
			.fcltSeq(1)	//CCTV
			.fcltType("CCTV")
			.fcltId(obj.getCctv() != null ? obj.getCctv().getCctvCtlrId() : String.valueOf(obj.getCctvMngmNmbr()))
			.fcltNm(obj.getCctv() != null ? obj.getCctv().getIstlLctnNm() : String.valueOf(obj.getCctvMngmNmbr()))
			.rgstDt(obj.getCrtnDt())
				.build()));
		
		List<TbVmsSttsHs> vmsError = vmsSttsHsRepo.findAllReportError(fromDt, toDt);
		vmsError.forEach(obj -> result.add(ReportFacilityErrorDto.builder()
			.fcltSeq(2)	//VMS
			.fcltType("VMS")
			.fcltId(obj.getVms() != null ? obj.getVms().getVmsCtlrId() : String.valueOf(obj.getVmsCtlrNmbr()))
			.fcltNm(obj.getVms() != null ? obj.getVms().getVmsNm() : String.valueOf(obj.getVmsCtlrNmbr()))
			.rgstDt(obj.getRgstDt())
				.build()));

		// VDS rows differ from the other two: the controller management number is used directly,
		// without String.valueOf.
		List<TbVdsCtlrSttsHs> vdsError = vdsSttsHsRepo.findAllReportError(fromDt, toDt);
		vdsError.forEach(obj -> result.add(ReportFacilityErrorDto.builder()
			.fcltSeq(3)	//VDS
			.fcltType("VDS")
			.fcltId(obj.getVds() != null ? obj.getVds().getVdsCtlrId() : obj.getCtlrMngmNmbr())
			.fcltNm(obj.getVds() != null ? obj.getVds().getLctn() : obj.getCtlrMngmNmbr())
			.rgstDt(obj.getOcrrDt())
				.build()));
		
		return result;
	}
	
	/**
	 * Each incident's type class code is turned into the short description from the IDTU group,
	 * and the link id is converted to text with String.valueOf.
	 */
	@Transactional(readOnly = true)
	public List<ReportTrafficIncidentDto> findAllTrafficIncident(String fromDt, String toDt) {
		List<ReportTrafficIncidentDto> result = new ArrayList<ReportTrafficIncidentDto>();
		
		// The IDTU code group is loaded before mapping because each row's incident type class is
		// resolved against that group.
		CodeManager.loadCode("IDTU");
		
		List<TbIncdOcrr> data = incdOcrrRepo.findAllProgressIncidentByDateRange(fromDt, toDt); 
		data.forEach(obj -> result.add(ReportTrafficIncidentDto.builder()
			.incdStrtDt(obj.getIncdStrtDt())
			.cmmnCdKorNm(CodeManager.getCodeDescShort("IDTU", obj.getIncdTypeClsfCd()))
			.linkId(String.valueOf(obj.getLinkId()))
			.incdTitl(obj.getIncdTitl())
				.build()));
		
		return result;
	}
	
	/**
	 * Rows come straight from the repository's congestion query for the range. Speed is narrowed
	 * with intValue, which drops any fractional part.
	 */
	@Transactional(readOnly = true)
	public List<ReportTrafficCongestDto> findAllTrafficCongest(String fromDt, String toDt) {
		List<ReportTrafficCongestDto> result = new ArrayList<ReportTrafficCongestDto>();
		
		List<TbLinkTrafHs> data = linkTrafHsRepo.findAllCongestByDateRange(fromDt, toDt); 
		data.forEach(obj -> result.add(ReportTrafficCongestDto.builder()
			.linkId(String.valueOf(obj.getLinkId()))
			.prcnDt(obj.getPrcnDt())
			.cmtrGradCd(obj.getCmtrGradCd())
			.sped(obj.getSped().intValue())
				.build()));
		
		return result;
	}
}
