/*
 * Runs traffic-statistics lookups for three kinds of record (link, IFSC and road) at several time
 * levels, plus lookups of ATRD entities and of the IDs related to one ATRD. Each statistics method
 * writes two values into the caller's parameter object and then passes that same object to one
 * mapper query, returning the mapper's list unchanged. The first value is a stat table name; the
 * second is a select-column fragment that cuts and converts STAT_DT. Which query runs depends on
 * the record kind, on whether the lookup is ById or ByAtrdId, and on the parameter type (term,
 * hour or spec). The ATRD lookups read entities through the repository and drop those whose delete
 * flag is not "N", or hand an ATRD ID straight to the mapper.
 */
package com.torvaren.op.service.its.atrd;

import com.torvaren.op.dao.mapper.its.atrd.AtrdTrafficStatisticsMapper;
import com.torvaren.op.dao.repository.its.atrd.TbAtrdRepository;
import com.torvaren.op.dao.repository.its.atrd.TbAtrdRoadRltnRepository;
import com.torvaren.op.dto.its.atrd.AtrdRltnIdDto;
import com.torvaren.op.dto.its.atrd.AtrdTrafficStatDto;
import com.torvaren.op.dto.its.atrd.TbAtrdDto;
import com.torvaren.op.dto.its.statistics.TrafficHourParam;
import com.torvaren.op.dto.its.statistics.TrafficSpecParam;
import com.torvaren.op.dto.its.statistics.TrafficTermParam;
import com.torvaren.op.entity.its.atrd.TbAtrd;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring registers this class as a service bean. Its fields hold only injected collaborators, so
 * all per-request state travels in the parameter objects passed to each method.
 */
@Service
public class AtrdTrafficStatisticsService {

    private final static Logger log = LoggerFactory.getLogger(AtrdTrafficStatisticsService.class);

    /**
     * Runs every statistics query and the three relation-ID lookups. It gets the table name and
     * date fragment through the parameter object rather than as separate arguments.
     */
    private final AtrdTrafficStatisticsMapper mapper;
    /**
     * Source of the ATRD entities that findAtrdAll filters and converts.
     */
    private final TbAtrdRepository atrdRepo;
    private final TbAtrdRoadRltnRepository atrdRoadRltnRep;

    /**
     * Term lookup for links at the 15-minute level. The fragment selects the first 12 characters
     * of STAT_DT as STAT_DT, and the same 12 characters parsed with the mask 'YYYY-MM-DD HH24:MI'
     * as STAT_DT_FMT. Both setters must run before the mapper call, because the mapper receives
     * these values only through cond. The caller's object is changed in place, so reusing it
     * afterwards carries this table name and fragment along.
     */
    public List<AtrdTrafficStatDto> findAllLink15MTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_LINK_15M_STAT");
        // The fragment ends with a comma and a space. Whatever statement it is placed in must
        // therefore follow it with at least one more column.
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByIdTerm(cond);
    }

    /**
     * Uses the same 12-character cut and mask as the 15-minute version, and only the table
     * differs. Hourly and 15-minute rows therefore come back with STAT_DT values of the same
     * length.
     */
    public List<AtrdTrafficStatDto> findAllLinkHHTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_LINK_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByIdTerm(cond);
    }

    /**
     * The day level cuts STAT_DT to 10 characters and parses them with 'YYYY-MM-DD HH24'. Each
     * coarser level keeps two characters fewer: 12 for 15M and HH, 10 for DD, 8 for MN and 6 for
     * YY. For a 14-character STAT_DT, DD would drop the last four characters and YY the last
     * eight.
     */
    public List<AtrdTrafficStatDto> findAllLinkDDTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_LINK_DD_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 10) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 10), 'YYYY-MM-DD HH24') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByIdTerm(cond);
    }

    /**
     * The month level keeps 8 characters and parses them with 'YYYY-MM-DD', so its STAT_DT_FMT has
     * no time part.
     */
    public List<AtrdTrafficStatDto> findAllLinkMNTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_LINK_MN_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 8) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 8), 'YYYY-MM-DD') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByIdTerm(cond);
    }

    /**
     * The year level keeps 6 characters with the mask 'YYYY-MM', the coarsest cut among the five
     * term levels.
     */
    public List<AtrdTrafficStatDto> findAllLinkYYTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_LINK_YY_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 6) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 6), 'YYYY-MM') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByIdTerm(cond);
    }

    /**
     * The IFSC term methods mirror the link ones level for level, with the same cut lengths and
     * masks, but call findAllIfscStatByIdTerm. The table name and the query both belong to the
     * IFSC kind, so a change to one must be matched in the other.
     */
    public List<AtrdTrafficStatDto> findAllIfsc15MTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_IFSC_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByIdTerm(cond);
    }

    /**
     * Same 12-character fragment as the IFSC 15-minute lookup, read against the hourly IFSC table.
     */
    public List<AtrdTrafficStatDto> findAllIfscHHTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_IFSC_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByIdTerm(cond);
    }

    /**
     * IFSC day level: 10 characters, mask 'YYYY-MM-DD HH24'.
     */
    public List<AtrdTrafficStatDto> findAllIfscDDTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_IFSC_DD_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 10) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 10), 'YYYY-MM-DD HH24') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByIdTerm(cond);
    }

    /**
     * IFSC month level: 8 characters, mask 'YYYY-MM-DD'.
     */
    public List<AtrdTrafficStatDto> findAllIfscMNTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_IFSC_MN_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 8) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 8), 'YYYY-MM-DD') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByIdTerm(cond);
    }

    /**
     * IFSC year level: 6 characters, mask 'YYYY-MM'.
     */
    public List<AtrdTrafficStatDto> findAllIfscYYTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_IFSC_YY_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 6) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 6), 'YYYY-MM') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByIdTerm(cond);
    }

    /**
     * The road term methods follow the same pattern, using the road tables and
     * findAllRoadStatByIdTerm. Each method sets a road table and then calls the road query, so
     * kind and query stay paired.
     */
    public List<AtrdTrafficStatDto> findAllRoad15MTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_ROAD_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllRoadHHTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_ROAD_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByIdTerm(cond);
    }

    /**
     * Road day level: 10 characters, mask 'YYYY-MM-DD HH24'.
     */
    public List<AtrdTrafficStatDto> findAllRoadDDTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_ROAD_DD_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 10) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 10), 'YYYY-MM-DD HH24') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByIdTerm(cond);
    }

    /**
     * Road month level: 8 characters, mask 'YYYY-MM-DD'.
     */
    public List<AtrdTrafficStatDto> findAllRoadMNTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_ROAD_MN_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 8) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 8), 'YYYY-MM-DD') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByIdTerm(cond);
    }

    /**
     * Road year level: 6 characters, mask 'YYYY-MM'.
     */
    public List<AtrdTrafficStatDto> findAllRoadYYTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_ROAD_YY_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 6) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 6), 'YYYY-MM') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByIdTerm(cond);
    }

    /**
     * Hour-parameter lookups exist only at the 15-minute and hourly levels, for each of the three
     * kinds. They take a TrafficHourParam and call the ById hour queries with the same
     * 12-character fragment as the term versions. No day, month or year variant is offered for
     * this parameter type.
     */
    public List<AtrdTrafficStatDto> findAllLink15MHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_LINK_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByIdHour(cond);
    }

    public List<AtrdTrafficStatDto> findAllLinkHHHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_LINK_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByIdHour(cond);
    }

    /**
     * IFSC hour lookup at the 15-minute level, sending cond to findAllIfscStatByIdHour.
     */
    public List<AtrdTrafficStatDto> findAllIfsc15MHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_IFSC_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByIdHour(cond);
    }

    public List<AtrdTrafficStatDto> findAllIfscHHHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_IFSC_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByIdHour(cond);
    }

    /**
     * Road hour lookup at the 15-minute level. It pairs TB_ROAD_15M_STAT with
     * findAllRoadStatByIdHour.
     */
    public List<AtrdTrafficStatDto> findAllRoad15MHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_ROAD_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByIdHour(cond);
    }

    public List<AtrdTrafficStatDto> findAllRoadHHHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_ROAD_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByIdHour(cond);
    }

   /**
    * Spec-parameter lookups, like the hour ones, are offered only at the 15-minute and hourly
    * levels and reuse the 12-character fragment. Every other value TrafficSpecParam carries comes
    * from the caller untouched; only the two shown setters change it here.
    */
   public List<AtrdTrafficStatDto> findAllLink15MSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_LINK_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByIdSpec(cond);
    }

    public List<AtrdTrafficStatDto> findAllLinkHHSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_LINK_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByIdSpec(cond);
    }

    /**
     * IFSC spec lookup at the 15-minute level, sending cond to findAllIfscStatByIdSpec.
     */
    public List<AtrdTrafficStatDto> findAllIfsc15MSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_IFSC_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByIdSpec(cond);
    }

    public List<AtrdTrafficStatDto> findAllIfscHHSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_IFSC_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByIdSpec(cond);
    }

    /**
     * Road spec lookup at the 15-minute level, sending cond to findAllRoadStatByIdSpec.
     */
    public List<AtrdTrafficStatDto> findAllRoad15MSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_ROAD_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByIdSpec(cond);
    }

    public List<AtrdTrafficStatDto> findAllRoadHHSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_ROAD_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByIdSpec(cond);
    }

    /**
     * These ByAtrdId term methods repeat the ById term methods level for level, with identical
     * table names and fragments, but call the mapper's ByAtrdId queries instead. Fifteen of them
     * cover all five levels for each of the three kinds.
     */
    public List<AtrdTrafficStatDto> findAllLink15MByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_LINK_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByAtrdIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllLinkHHByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_LINK_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByAtrdIdTerm(cond);
    }

    /**
     * Day level for the ByAtrdId link lookup: 10 characters, mask 'YYYY-MM-DD HH24'.
     */
    public List<AtrdTrafficStatDto> findAllLinkDDByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_LINK_DD_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 10) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 10), 'YYYY-MM-DD HH24') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByAtrdIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllLinkMNByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_LINK_MN_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 8) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 8), 'YYYY-MM-DD') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByAtrdIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllLinkYYByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_LINK_YY_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 6) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 6), 'YYYY-MM') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByAtrdIdTerm(cond);
    }

    /**
     * The IFSC ByAtrdId term lookups use the IFSC tables and findAllIfscStatByAtrdIdTerm, with the
     * same level-to-fragment pairing as above.
     */
    public List<AtrdTrafficStatDto> findAllIfsc15MByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_IFSC_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByAtrdIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllIfscHHByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_IFSC_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByAtrdIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllIfscDDByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_IFSC_DD_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 10) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 10), 'YYYY-MM-DD HH24') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByAtrdIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllIfscMNByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_IFSC_MN_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 8) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 8), 'YYYY-MM-DD') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByAtrdIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllIfscYYByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_IFSC_YY_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 6) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 6), 'YYYY-MM') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByAtrdIdTerm(cond);
    }

    /**
     * The road ByAtrdId term lookups use the road tables and findAllRoadStatByAtrdIdTerm.
     */
    public List<AtrdTrafficStatDto> findAllRoad15MByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_ROAD_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByAtrdIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllRoadHHByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_ROAD_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByAtrdIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllRoadDDByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_ROAD_DD_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 10) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 10), 'YYYY-MM-DD HH24') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByAtrdIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllRoadMNByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_ROAD_MN_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 8) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 8), 'YYYY-MM-DD') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByAtrdIdTerm(cond);
    }

    public List<AtrdTrafficStatDto> findAllRoadYYByAtrdIdTerm(TrafficTermParam cond){
        cond.setTABLE_NAME("TB_ROAD_YY_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 6) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 6), 'YYYY-MM') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByAtrdIdTerm(cond);
    }

    /**
     * ByAtrdId hour lookups cover only the 15-minute and hourly levels for each kind, matching the
     * ById hour set. They send a TrafficHourParam to the ByAtrdId hour queries.
     */
    public List<AtrdTrafficStatDto> findAllLink15MByAtrdIdHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_LINK_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByAtrdIdHour(cond);
    }

    public List<AtrdTrafficStatDto> findAllLinkHHByAtrdIdHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_LINK_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByAtrdIdHour(cond);
    }

    /**
     * IFSC ByAtrdId hour lookup at the 15-minute level.
     */
    public List<AtrdTrafficStatDto> findAllIfsc15MByAtrdIdHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_IFSC_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByAtrdIdHour(cond);
    }

    public List<AtrdTrafficStatDto> findAllIfscHHByAtrdIdHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_IFSC_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByAtrdIdHour(cond);
    }

    /**
     * Road ByAtrdId hour lookup at the 15-minute level.
     */
    public List<AtrdTrafficStatDto> findAllRoad15MByAtrdIdHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_ROAD_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByAtrdIdHour(cond);
    }

    public List<AtrdTrafficStatDto> findAllRoadHHByAtrdIdHour(TrafficHourParam cond){
        cond.setTABLE_NAME("TB_ROAD_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByAtrdIdHour(cond);
    }

   /**
    * ByAtrdId spec lookups likewise cover only the 15-minute and hourly levels, sending a
    * TrafficSpecParam to the ByAtrdId spec queries.
    */
   public List<AtrdTrafficStatDto> findAllLink15MByAtrdIdSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_LINK_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByAtrdIdSpec(cond);
    }

    public List<AtrdTrafficStatDto> findAllLinkHHByAtrdIdSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_LINK_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllLinkStatByAtrdIdSpec(cond);
    }

    /**
     * IFSC ByAtrdId spec lookup at the 15-minute level.
     */
    public List<AtrdTrafficStatDto> findAllIfsc15MByAtrdIdSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_IFSC_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByAtrdIdSpec(cond);
    }

    public List<AtrdTrafficStatDto> findAllIfscHHByAtrdIdSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_IFSC_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllIfscStatByAtrdIdSpec(cond);
    }

    /**
     * Road ByAtrdId spec lookup at the 15-minute level.
     */
    public List<AtrdTrafficStatDto> findAllRoad15MByAtrdIdSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_ROAD_15M_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByAtrdIdSpec(cond);
    }

    public List<AtrdTrafficStatDto> findAllRoadHHByAtrdIdSpec(TrafficSpecParam cond){
        cond.setTABLE_NAME("TB_ROAD_HH_STAT");
        cond.setDATE_COL_FMT("SUBSTR(A.STAT_DT, 1, 12) AS STAT_DT, TO_DATE(SUBSTR(A.STAT_DT, 1, 12), 'YYYY-MM-DD HH24:MI') AS STAT_DT_FMT, ");
        return mapper.findAllRoadStatByAtrdIdSpec(cond);
    }

    /**
     * Loads every ATRD entity and returns DTOs only for those whose delete flag equals "N". The
     * result is built in memory from a full read, not filtered by the repository query.
     */
    public List<TbAtrdDto> findAtrdAll(){
        // The method starts from an empty list, so it returns an empty list, never null, when
        // nothing passes the filter.
        List<TbAtrdDto> result = new ArrayList<>();
        List<TbAtrd> data = atrdRepo.findAll();
        // If the repository result is null, no loop runs and the empty list is returned instead of
        // a NullPointerException being thrown.
        if(data != null){
            data.forEach(obj -> {
                // Putting the constant first means a null delete flag does not throw. Such an
                // entity is excluded like any other value that is not exactly "N"; for example,
                // "n" or "Y" is also dropped.
                if("N".equals(obj.getDelYn())){
                    // Each entity is converted with its own freshly created empty list, so no two
                    // DTOs are given the same list instance. Kept entities are added in the order
                    // the repository returned them.
                    result.add(obj.toDto(new ArrayList<>()));
                }
            });
        }

        return result;
    }

    /**
     * Passes atrdId to the mapper with no null or blank check, so whatever the mapper returns for
     * such input is returned as is.
     */
    public List<AtrdRltnIdDto> findAtrdRltnLinkAll(String atrdId){
        return mapper.findAtrdRltnLinkAll(atrdId);
    }

    /**
     * Same pass-through as findAtrdRltnLinkAll, using the mapper's IFSC relation query.
     */
    public List<AtrdRltnIdDto> findAtrdRltnIfscAll(String atrdId){
        return mapper.findAtrdRltnIfscAll(atrdId);
    }

    /**
     * Same pass-through, using the mapper's road relation query.
     */
    public List<AtrdRltnIdDto> findAtrdRltnRoadAll(String atrdId){
        return mapper.findAtrdRltnRoadAll(atrdId);
    }

    /**
     * Constructor injection: this is the class's only constructor, so Spring uses it to supply all
     * three collaborators. The fields are final and set once here, before any method can run.
     */
    public AtrdTrafficStatisticsService(AtrdTrafficStatisticsMapper mapper
                                        , TbAtrdRepository atrdRepo
                                        , TbAtrdRoadRltnRepository atrdRoadRltnRep){
        this.mapper = mapper;
        this.atrdRepo = atrdRepo;
        this.atrdRoadRltnRep = atrdRoadRltnRep;
    }
}
