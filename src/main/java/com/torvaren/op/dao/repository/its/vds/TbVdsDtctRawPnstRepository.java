/*
 * Spring Data JPA repository for TbVdsDtctRawPnst keyed by String, offering a fully fetched
 * findAll and a per-controller count of recent rows.
 */
package com.torvaren.op.dao.repository.its.vds;

import com.torvaren.op.dto.its.common.SttsHsErrCntInf;
import com.torvaren.op.entity.its.vds.TbVdsDtctRawPnst;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVdsDtctRawPnstRepository extends JpaRepository<TbVdsDtctRawPnst, String>, JpaSpecificationExecutor<TbVdsDtctRawPnst> {

	/**
	 * Loads each row's detector and that detector's vds in one query. The inner joins drop rows
	 * missing either.
	 */
	@Override
	@Query("select p from TbVdsDtctRawPnst p inner join fetch p.dtct m inner join fetch m.vds")
	List<TbVdsDtctRawPnst> findAll();

	/**
	 * SYSDATE-10/1440 is ten minutes before now, since 1440 minutes make a day, and it is
	 * formatted as YYYYMMDDHH24MISS so it compares as a string with ocrrDt. At 12:00:00 the cutoff
	 * is the 11:50:00 string. Rows are joined to their detector to group the counts by controller.
	 */
	@Query("select m.ctlrMngmNmbr as nmbr, count(p.dtctNmbr) as errCnt "
			+ "  from TbVdsDtct m, TbVdsDtctRawPnst p "
			+ " where m.dtctNmbr = p.dtctNmbr "
			+ "    and p.ocrrDt >= TO_CHAR(SYSDATE-10/1440, 'YYYYMMDDHH24MISS') "
			+ " group by m.ctlrMngmNmbr")
	List<SttsHsErrCntInf> findAllCommError();

}
