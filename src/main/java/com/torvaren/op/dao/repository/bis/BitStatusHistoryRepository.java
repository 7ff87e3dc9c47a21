/*
 * Repository for BitStatusHistory rows, tagged with the bis profile. Its two native Oracle queries
 * read only rows whose recorddate is on or after midnight today, via trunc(sysdate). Spring Data
 * maps their column aliases onto the getters of the BitStatusHistoryInf and SttsHsErrCntInf
 * projections.
 */
package com.torvaren.op.dao.repository.bis;

import com.torvaren.op.dto.bis.BitStatusHistoryInf;
import com.torvaren.op.dto.its.common.SttsHsErrCntInf;
import com.torvaren.op.entity.bis.BitStatusHistory;
import com.torvaren.op.entity.bis.BitStatusHistoryKey;

import java.util.List;

import org.springframework.context.annotation.Profile;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * The status query takes the max of recorddate and the max of recordtimestamp separately per
 * bitid. A row is returned only if one row holds both maxima: if row A has the later recorddate
 * but row B the later recordtimestamp, that BIT yields nothing. The error count skips rows whose
 * wcommstatus is null, and it omits BITs with no errors today rather than returning zero for them.
 */
@Profile("bis")
@Repository
public interface BitStatusHistoryRepository extends JpaRepository<BitStatusHistory, BitStatusHistoryKey>,
		JpaSpecificationExecutor<BitStatusHistory> { 

	// latest status record of each BIT recorded today
	@Query(value = "select to_char(p.recorddate, 'YYYYMMDDHH24MISS') as recorddate, "
			+ "p.bitid, p.temperature, "
			+ " p.wcommstatus, p.doorstatus, p.fanstatus, p.heateropstatus, p.monitorstatus "
			+ "  from BITSTATUS_HISTORY p "
			+ " where (p.bitid, p.recorddate, p.recordtimestamp) "
			+ "    in (select h.bitid, max(h.recorddate), max(h.recordtimestamp) "
			+ "          from BITSTATUS_HISTORY h " + "         where h.recorddate >= trunc(sysdate) "
			+ "         group by h.bitid) " + "   and p.recorddate >= trunc(sysdate)", nativeQuery = true)
	public List<BitStatusHistoryInf> findAllSttsNative();

	// today's count of communication errors per BIT
	@Query(value = "select p.bitid as nmbr, count(p.bitid) as errCnt " + 
			"  from BITSTATUS_HISTORY p " + 
			" where p.recorddate >= trunc(sysdate) " + 
			"   and p.wcommstatus <> '1' " + 
			" group by p.bitid", nativeQuery = true)
	public List<SttsHsErrCntInf>findAllCommErrorCountNative();

}
