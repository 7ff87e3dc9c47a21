/*
 * Abstract base for MyBatis write helpers: a subclass supplies the SqlSessionFactory and sets
 * serviceName and mapperName, and each call appends the given statement id to mapperName to build
 * the full statement name. execute runs one parameterless update in a SIMPLE session. insertBatch
 * and updateBatch run one statement per parameter map in a BATCH session, flushing at every
 * MAX_BATCH_SIZE rows and at the last row, then commit once. Every method opens its session with
 * auto-commit off and closes it in finally, so an exception leaves that call's work uncommitted.
 * The fields mapper and count are overwritten by each call.
 */
package com.torvaren.op.dao.mapper;

import com.torvaren.utils.Elapsed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batch DAO Service
 *
 */
@Data
public abstract class BatchDaoService {

    private static final Logger log = LoggerFactory.getLogger(BatchDaoService.class);

    /**
     * Flush threshold: with 2500 maps, flushes happen after rows 1000, 2000 and 2500.
     */
    protected final int MAX_BATCH_SIZE = 1000;
    protected final SqlSessionFactory sqlSessionFactory;
    protected String serviceName;
    /**
     * Joined directly to the statement id with no separator, so prefix "ns." and id "insertX" give
     * "ns.insertX".
     */
    protected String mapperName;
    protected String mapper;
    /**
     * Set only by the batch methods, to the size of the list they processed.
     */
    protected int count;

    public BatchDaoService(SqlSessionFactory sqlSessionFactory) {
        this.sqlSessionFactory = sqlSessionFactory;
    }

    /**
     * 단일 쿼리 수행
     * @param mapper String 수행쿼리
     * @return int 수행건수
     */
    public int execute(String mapper) {
        log.info("{}.insertBatch: {}: START.", this.serviceName, mapper);

        this.mapper = mapper;
        // Local variable shadowing the field; only this combined name reaches MyBatis.
        String mapperName = this.mapperName + this.mapper;

        SqlSession sqlSession = null;
        Elapsed elapsed = new Elapsed();
        int total = 0;
        try {
            // Uses the SIMPLE executor with auto-commit off. The single update is committed once it
            // succeeds; on a failure the session closes uncommitted.
            sqlSession = sqlSessionFactory.openSession(ExecutorType.SIMPLE, false);

            // In SIMPLE mode this is the row count the update statement reports.
            total = sqlSession.update(mapperName);
            sqlSession.commit();

        } finally {
            if (sqlSession != null) {
                sqlSession.close();
            }
        }
        // The elapsed time covers the period from before the session was opened until after it
        // closed.
        log.info("{}.insertBatch: {}: ..END. {} EA. {} ms.", this.serviceName, mapper, total, elapsed.milliSeconds());

        return total;
    }

    /**
     * 단일쿼리 배치수행 - INSERT
     * @param mapper String 수행쿼리
     * @param lists List<HashMap<String,Object>> 파라미터 목록
     * @return int 수행건수
     */
    public int insertBatch(String mapper, List<HashMap<String,Object>> lists) {
        log.info("{}.insertBatch: {}: START.", this.serviceName, mapper);

        this.mapper = mapper;
        String mapperName = this.mapperName + this.mapper;

        SqlSession sqlSession = null;
        Elapsed elapsed = new Elapsed();
        // Counts submitted maps, not database-affected rows. An empty list skips the loop and
        // returns 0, and a null list throws before any session opens.
        int total = lists.size();
        int jobCnt = 0;
        try {
            sqlSession = sqlSessionFactory.openSession(ExecutorType.BATCH, false);

            for(Map<String, Object> param : lists){
                sqlSession.insert(mapperName, param);

                //최대 건수 처리(MAX_BATCH_SIZE), 마지막 건인 경우에도 플러시 처리
                if (++jobCnt % MAX_BATCH_SIZE == 0 || jobCnt == total) {
                    // Sends queued statements to the driver, then clears the session's local cache
                    // so it stays small across long lists.
                    sqlSession.flushStatements();
                    sqlSession.clearCache();
                }

            }
            // Single commit for the whole list, so a failure at any row leaves none of the rows
            // committed.
            sqlSession.commit();

        } finally {
            if (sqlSession != null) {
                sqlSession.close();
            }
        }
        // Reached only when commit succeeds; if an exception is thrown, count keeps its previous
        // value.
        count = total;
        log.info("{}.insertBatch: {}: ..END. {} EA. {} ms.", this.serviceName, mapper, total, elapsed.milliSeconds());

        return count;
    }

    /**
     * 단일쿼리 배치수행 - UPDATE
     * @param mapper String 수행쿼리
     * @param lists List<HashMap<String,Object>> 파라미터 목록
     * @return int 수행건수
     */
    public int updateBatch(String mapper, List<HashMap<String,Object>> lists) {
        log.info("{}.updateBatch: {}: START.", this.serviceName, mapper);

        this.mapper = mapper;
        String mapperName = this.mapperName + this.mapper;

        SqlSession sqlSession = null;
        Elapsed elapsed = new Elapsed();
        // As in insertBatch, the result is the number of maps, not the number of rows the updates
        // matched.
        int total = lists.size();
        int jobCnt = 0;
        try {
            sqlSession = sqlSessionFactory.openSession(ExecutorType.BATCH, false);

            for(Map<String, Object> param : lists){
                // Same flush-and-commit scheme as insertBatch, but each map is run through update
                // instead of insert.
                sqlSession.update(mapperName, param);

                //최대 건수 처리(MAX_BATCH_SIZE), 마지막 건인 경우에도 플러시 처리
                if (++jobCnt % MAX_BATCH_SIZE == 0 || jobCnt == total) {
                    sqlSession.flushStatements();
                    sqlSession.clearCache();
                }

            }
            sqlSession.commit();

        } finally {
            if (sqlSession != null) {
                sqlSession.close();
            }
        }
        count = total;
        log.info("{}.updateBatch: {}: ..END. {} EA. {} ms.", this.serviceName, mapper, total, elapsed.milliSeconds());

        // Returns the field just set, which equals total.
        return count;
    }
}
