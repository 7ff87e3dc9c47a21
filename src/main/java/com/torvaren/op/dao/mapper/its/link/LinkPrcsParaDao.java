/*
 * Replaces link processing parameters in three tables within one MyBatis batch session. mergeAll
 * works through each table in turn: it runs a delete statement, then inserts rows that a builder
 * method makes from the request and the link list. Each builder copies the request's values onto
 * every link whose delete flag is not Y. insertBatch takes its statement name from the inherited
 * mapper field, so mergeAll sets that field before each call. One commit at the end applies all
 * three replacements together.
 */
package com.torvaren.op.dao.mapper.its.link;

import com.torvaren.op.dao.mapper.BatchDaoService;
import com.torvaren.op.dto.its.link.LinkParaClctSystDto;
import com.torvaren.op.dto.its.link.LinkParaDetlDto;
import com.torvaren.op.dto.its.link.LinkParaStupDto;
import com.torvaren.op.dto.its.link.LinkPrcsParaDto;
import com.torvaren.op.entity.its.link.TbLink;
import com.torvaren.utils.Elapsed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class LinkPrcsParaDao extends BatchDaoService {

	private static final Logger log = LoggerFactory.getLogger(LinkPrcsParaDao.class);
	
	/**
	 * mergeAll appends each statement name to mapperName to form a full statement ID, and
	 * serviceName prefixes every log line.
	 */
	public LinkPrcsParaDao(SqlSessionFactory sqlSessionFactory) {
		super(sqlSessionFactory);
		serviceName = "LinkPrcsParaDao";
		mapperName  = "mapper.LinkPrcsParaMapper.";
	}

	/**
	 * Synchronized because each step rewrites the shared mapper field that insertBatch then reads,
	 * and concurrent calls on this instance would mix up statement names. The request comes back
	 * unchanged.
	 */
	public synchronized LinkPrcsParaDto.LinkPrcsParaUpdateReq mergeAll(
			LinkPrcsParaDto.LinkPrcsParaUpdateReq changeReq, List<TbLink> linkList) {

		log.info("{}.mergeAll: START.", serviceName);
		Elapsed elapsed = new Elapsed();
		int   total = 0;

		SqlSession sqlSession = null;
		try {

			// The BATCH executor queues statements until a flush or commit. With autocommit off,
			// the deletes and inserts stay in one transaction.
			sqlSession = sqlSessionFactory.openSession(ExecutorType.BATCH, false);

			mapper = mapperName + "deleteLinkParaStup";
			// The delete runs even when the builder below returns no rows, for example when the
			// request's setup part is null.
			sqlSession.update(mapper);

			mapper = mapperName + "insertLinkParaStup";
			total += insertBatch (sqlSession, makeStup(changeReq, linkList));

			mapper = mapperName + "deleteLinkParaDetl";
			sqlSession.update(mapper);

			mapper = mapperName + "insertLinkParaDetl";
			total += insertBatch (sqlSession, makeDetl(changeReq, linkList));

			mapper = mapperName + "deleteLinkParaClctSyst";
			sqlSession.update(mapper);

			mapper = mapperName + "insertLinkParaClctSyst";
			total += insertBatch (sqlSession, makeClctSyst(changeReq, linkList));

			// Committing also sends any statements still queued, such as a delete whose insert
			// list was empty. If an earlier step throws, execution skips this line and close runs
			// without a commit, so MyBatis rolls back the pending work.
			sqlSession.commit();

		} finally {
			if (sqlSession != null)
				sqlSession.close();
		}

		log.info("{}.mergeAll: ..END. {} EA. {} ms.", serviceName, total, elapsed.milliSeconds());
		return changeReq;
	}

	/**
	 * The caller must set mapper first. The method returns the list size, not a count of affected
	 * rows, and an empty list issues nothing and returns 0.
	 */
	public int insertBatch(SqlSession sqlSession, List<HashMap<String, Object>> lists) {

		log.info("{}.insertBatch: {}: START.", serviceName, mapper);
		Elapsed elapsed = new Elapsed();
		int total  = lists.size();
		int jobCnt = 0;

		for (Map<String, Object> param : lists) {

			sqlSession.insert(mapper, param);

			jobCnt ++;
			// flush every MAX_BATCH_SIZE rows and after the last one
			if (jobCnt % MAX_BATCH_SIZE == 0 || jobCnt == total) {
				// Sends the queued inserts. With 2,500 rows and a batch size of 1,000, this
				// happens after rows 1,000, 2,000 and 2,500. The session's local cache is then
				// emptied.
				sqlSession.flushStatements();
				sqlSession.clearCache();
			}
		}
		log.info("{}.insertBatch: {}: ..END. {} EA. {} ms.", serviceName, mapper, total, elapsed.milliSeconds());
		return total;
	}

	/**
	 * Makes one map per live link, holding the link ID and the four method codes from the setup
	 * part. A null setup part gives an empty list.
	 */
	private List<HashMap<String, Object>> makeStup(LinkPrcsParaDto.LinkPrcsParaUpdateReq changeReq, List<TbLink> linkList) {
		List<HashMap<String, Object>> lists = new ArrayList<>();

		LinkParaStupDto.LinkParaStupUpdateReq param = changeReq.getStup();
		if (param == null) return lists;

		for (TbLink link : linkList) {
			//삭제 링크 패스
			if (link.getDelYn().equals("Y")) continue;

			HashMap<String, Object> map = new HashMap<>();
			map.put("LINK_ID",       link.getLinkId());
			map.put("FLTR_MTHD_CD",  param.getFLTR_MTHD_CD());
			map.put("FUSN_MTHD_CD",  param.getFUSN_MTHD_CD());
			map.put("ADJS_MTHD_CD",  param.getADJS_MTHD_CD());
			map.put("SMTH_MTHD_CD",  param.getSMTH_MTHD_CD());
			lists.add(map);
		}

		return lists;
	}

	/**
	 * Works like makeStup for the detail part: each live link gets the same filter, adjustment and
	 * smoothing values.
	 */
	private List<HashMap<String, Object>> makeDetl(LinkPrcsParaDto.LinkPrcsParaUpdateReq changeReq, List<TbLink> linkList) {
		List<HashMap<String, Object>> lists = new ArrayList<>();

		LinkParaDetlDto.LinkParaDetlUpdateReq param = changeReq.getDetl();
		if (param == null) return lists;

		for (TbLink link : linkList) {
			//삭제 링크 패스
			if (link.getDelYn().equals("Y")) continue;

			HashMap<String, Object> map = new HashMap<>();
			map.put("LINK_ID",                   link.getLinkId());
			map.put("FLTR_MIN_TFVL",             param.getFLTR_MIN_TFVL());
			map.put("FLTR_MAX_TFVL",             param.getFLTR_MAX_TFVL());
			map.put("FLTR_LWST_SPED",            param.getFLTR_LWST_SPED());
			map.put("FLTR_HGHS_SPED",            param.getFLTR_HGHS_SPED());
			map.put("ADJS_WGHT_AVRG_PRE_1CYCL",  param.getADJS_WGHT_AVRG_PRE_1CYCL());
			map.put("ADJS_WGHT_AVRG_PRE_2CYCL",  param.getADJS_WGHT_AVRG_PRE_2CYCL());
			map.put("ADJS_WGHT_AVRG_PRE_3CYCL",  param.getADJS_WGHT_AVRG_PRE_3CYCL());
			map.put("ADJS_15M_PTRN_APLY_YN",     param.getADJS_15M_PTRN_APLY_YN());
			map.put("ADJS_SHTR_MISS_DECS_CYCL",  param.getADJS_SHTR_MISS_DECS_CYCL());
			map.put("SMTH_LWST_SPED_FCTR",       param.getSMTH_LWST_SPED_FCTR());
			map.put("SMTH_HGHS_SPED_FCTR",       param.getSMTH_HGHS_SPED_FCTR());
			map.put("SMTH_WGHT_AVRG_PRST",       param.getSMTH_WGHT_AVRG_PRST());
			map.put("SMTH_WGHT_AVRG_PRE_1CYCL",  param.getSMTH_WGHT_AVRG_PRE_1CYCL());
			map.put("SMTH_WGHT_AVRG_PRE_2CYCL",  param.getSMTH_WGHT_AVRG_PRE_2CYCL());
			lists.add(map);
		}

		return lists;
	}

	/**
	 * Makes the cross product of live links and system entries, so 3 live links and 2 entries give
	 * 6 maps. A null or empty system list gives none.
	 */
	private List<HashMap<String, Object>> makeClctSyst(LinkPrcsParaDto.LinkPrcsParaUpdateReq changeReq, List<TbLink> linkList) {
		List<HashMap<String, Object>> lists = new ArrayList<>();

		List<LinkParaClctSystDto.LinkParaClctSystUpdateReq> params = changeReq.getSystList();
		if (params == null) return lists;

		for (TbLink link : linkList) {
			//삭제 링크 패스
			if (link.getDelYn().equals("Y")) continue;

			for (LinkParaClctSystDto.LinkParaClctSystUpdateReq param : params) {
				HashMap<String, Object> map = new HashMap<>();
				map.put("LINK_ID",        link.getLinkId());
				map.put("CLCT_SYST_CD",   param.getCLCT_SYST_CD());
				map.put("FUSN_PRRT",      param.getFUSN_PRRT());
				map.put("FUSN_WGHT",      param.getFUSN_WGHT());
				lists.add(map);
			}
		}

		return lists;
	}

}
