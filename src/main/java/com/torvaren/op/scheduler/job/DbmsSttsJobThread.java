/*
 * Collects session counts and tablespace free-space figures and writes them into the stored DBMS
 * status rows. The rows are loaded once into a map keyed by server id. Session and tablespace
 * queries then update rows 1 and 2 in place. When the bis profile is active, a second mapper does
 * the same for rows 3 and 4. At the end every loaded row is written back, including rows that no
 * step changed.
 */
package com.torvaren.op.scheduler.job;

import com.torvaren.op.config.AppUtils;
import com.torvaren.op.dao.mapper.bis.BisDbmsSttsMapper;
import com.torvaren.op.dao.mapper.its.dbms.DbmsSttsMapper;
import com.torvaren.op.dto.its.dbms.SessionSttsDto;
import com.torvaren.op.dto.its.dbms.TbDbmsSttsDto;
import com.torvaren.op.dto.its.dbms.TblSpaceSttsDto;
import com.torvaren.utils.ItsUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.util.StopWatch;

@Service
public class DbmsSttsJobThread {
    private static final Logger log = LoggerFactory.getLogger(DbmsSttsJobThread.class);

    private final Environment environment;
    private final DbmsSttsMapper dbmsSttsMapper;

    @PostConstruct
    private void init() {
        log.info("{}", this);
    }

    @Async("schJobExecutor")
    public void run() {
        log.info("START: DbmsSttsJobThread.run: {}", Thread.currentThread().getName());

        StopWatch stopWatch = new StopWatch();
        stopWatch.start();


        AtomicReference<String> itsMaxTblsName = new AtomicReference<>("");
        AtomicReference<String> bisMaxTblsName = new AtomicReference<>("");

        HashMap<String, TbDbmsSttsDto> dbmsMap = new HashMap<>();
        List<TbDbmsSttsDto> dbms = dbmsSttsMapper.findAll();
        dbms.forEach(obj -> {
            dbmsMap.put(obj.getDbSvrId(), obj);
            // The tablespace names already stored on rows 2 and 4 become the starting names for
            // the least-free search. They are kept when no tablespace goes below 100.
            if (obj.getDbSvrId().equals("2")) itsMaxTblsName.set(obj.getTblsNm());
            else if (obj.getDbSvrId().equals("4")) bisMaxTblsName.set(obj.getTblsNm());
        });

        // One timestamp is stamped on every row changed in this pass.
        String UPDT_DT = ItsUtils.getSysTime();

        List<SessionSttsDto> session = dbmsSttsMapper.findSessionUsage();
        session.forEach(obj -> {
            String dbSvrId;
            // Instance 101 maps to server 1 and 102 to server 2. Other instances are ignored, as
            // are server ids with no loaded row.
            if (obj.getINST_ID().intValue() == 101) dbSvrId = "1";
            else if (obj.getINST_ID().intValue() == 102) dbSvrId = "2";
            else return;

            TbDbmsSttsDto data = dbmsMap.get(dbSvrId);
            if (data != null) {
                data.setUseSesn(String.valueOf(obj.getUSE_SESN()));
                data.setUpdtDt(UPDT_DT);
            }
        });

        // One-element arrays hold the running values because the lambda below can only capture
        // effectively final variables.
        String[] minTblsName = new String[]{itsMaxTblsName.get()};
        Double[] minFree = {100.0};
        Double[] total = {0.0};
        Double[] free = {0.0};

        List<TblSpaceSttsDto> tbls = dbmsSttsMapper.findTblsUsage();
        tbls.forEach(obj -> {
            // UNDO tablespaces and names without an underscore are left out of both the totals and
            // the minimum search.
            if (obj.getTBLS_NM().contains("UNDO")) return;
            if (!obj.getTBLS_NM().contains("_")) return;

            total[0] += obj.getTOTAL();
            free[0] += obj.getFREE();

            // The strict comparison keeps the first of several tablespaces tied at the lowest
            // remaining value. The start value of 100 means only entries below 100 are picked.
            if (minFree[0] > obj.getTBLS_REMAIN_STTS()) {
                minTblsName[0] = obj.getTBLS_NM();
                minFree[0] = obj.getTBLS_REMAIN_STTS();
            }
        });

        // The remaining percent is free over total. For example, total 200 and free 50 give 100 -
        // 150*100/200 = 25, formatted as 25.00. When no tablespace was counted, total is 0 and the
        // result is NaN, which is formatted as NaN.
        Double totalRemain = 100.0 - ((total[0] - free[0]) * 100.0) / total[0];
        String tblsRmndCpct = String.format("%.2f", totalRemain);

        // Server 1 gets the overall remaining percent. Server 2 gets the name and remaining value
        // of the least-free tablespace, written with String.valueOf rather than the two-decimal
        // format.
        TbDbmsSttsDto data1 = dbmsMap.get("1");
        if (data1 != null) {
            data1.setTblsRmndCpct(tblsRmndCpct);
            data1.setUpdtDt(UPDT_DT);
        }

        TbDbmsSttsDto data2 = dbmsMap.get("2");
        if (data2 != null) {
            data2.setTblsNm(minTblsName[0]);
            data2.setTblsRmndCpct(String.valueOf(minFree[0]));
            data2.setUpdtDt(UPDT_DT);
        }

        boolean isRunBis = Arrays.asList(environment.getActiveProfiles()).contains("bis");
        if (isRunBis) {
            // The BIS mapper is looked up from the application context at run time, and only when
            // the profile is active.
            BisDbmsSttsMapper bisDbmsSttsMapper = AppUtils.getBean(BisDbmsSttsMapper.class);
            List<SessionSttsDto> bisSession = bisDbmsSttsMapper.findSessionUsage();
            // Uses the same instance mapping shifted to the BIS rows: 101 goes to server 3 and 102
            // to server 4. The tablespace steps below mirror the ITS ones for rows 3 and 4.
            bisSession.forEach(obj -> {
                String dbSvrId;
                if (obj.getINST_ID().intValue() == 101) dbSvrId = "3";
                else if (obj.getINST_ID().intValue() == 102) dbSvrId = "4";
                else return;

                TbDbmsSttsDto data = dbmsMap.get(dbSvrId);
                if (data != null) {
                    data.setUseSesn(String.valueOf(obj.getUSE_SESN()));
                    data.setUpdtDt(UPDT_DT);
                }
            });

            String[] bisMinTblsName = new String[]{bisMaxTblsName.get()};
            Double[] bisMinFree = {100.0};
            Double[] bisTotal = {0.0};
            Double[] bisFree = {0.0};

            List<TblSpaceSttsDto> bisTbls = bisDbmsSttsMapper.findTblsUsage();
            bisTbls.forEach(obj -> {
                if (obj.getTBLS_NM().contains("UNDO")) return;
                if (!obj.getTBLS_NM().contains("_")) return;

                bisTotal[0] = bisTotal[0] + obj.getTOTAL();
                bisFree[0] = bisFree[0] + obj.getFREE();

                if (bisMinFree[0] > obj.getTBLS_REMAIN_STTS()) {
                    bisMinTblsName[0] = obj.getTBLS_NM();
                    bisMinFree[0] = obj.getTBLS_REMAIN_STTS();
                }
            });

            Double bisTotalRemain = 100.0 - ((bisTotal[0] - bisFree[0]) * 100.0) / bisTotal[0];
            String bisTblsRmndCpct = String.format("%.2f", bisTotalRemain);

            TbDbmsSttsDto data3 = dbmsMap.get("3");
            if (data3 != null) {
                data3.setTblsRmndCpct(bisTblsRmndCpct);
                data3.setUpdtDt(UPDT_DT);
            }

            TbDbmsSttsDto data4 = dbmsMap.get("4");
            if (data4 != null) {
                data4.setTblsNm(bisMinTblsName[0]);
                data4.setTblsRmndCpct(String.valueOf(bisMinFree[0]));
                data4.setUpdtDt(UPDT_DT);
            }
        }

        dbmsMap.forEach((key, obj) -> dbmsSttsMapper.updateDbmsStts(obj));

        stopWatch.stop();
        log.info("--END: DbmsSttsJobThread.run: {}, {} ms.", Thread.currentThread().getName(), stopWatch.getTotalTimeMillis());
    }

    public DbmsSttsJobThread(Environment environment, DbmsSttsMapper dbmsSttsMapper) {
        this.environment = environment;
        this.dbmsSttsMapper = dbmsSttsMapper;
    }
}
