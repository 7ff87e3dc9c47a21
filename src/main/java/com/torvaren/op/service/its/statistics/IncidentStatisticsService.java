/*
 * Fetches incident statistics from IncidentStatisticsMapper, either by type or by section, each in
 * DD, MN and YY variants bound to the mapper method of the same name. Every method builds a new
 * map holding FROM_DT and TO_DT and returns the mapper's list as is.
 */
package com.torvaren.op.service.its.statistics;

import com.torvaren.op.dao.mapper.its.statistics.IncidentStatisticsMapper;
import com.torvaren.op.dto.its.statistics.IncidentSectStatDto;
import com.torvaren.op.dto.its.statistics.IncidentTypeStatDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Slf4j
public class IncidentStatisticsService {

    private final IncidentStatisticsMapper mapper;

    /**
     * The keys must match the names the mapper reads. Date strings are neither parsed nor checked
     * here, and a null date is stored as a null value because HashMap allows it.
     */
    public List<IncidentTypeStatDto> findAllTypeDD(String fromDt, String toDt) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        return this.mapper.findAllTypeDD(param);
    }

    public List<IncidentTypeStatDto> findAllTypeMN(String fromDt, String toDt) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        return this.mapper.findAllTypeMN(param);
    }

    public List<IncidentTypeStatDto> findAllTypeYY(String fromDt, String toDt) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        return this.mapper.findAllTypeYY(param);
    }

    /**
     * Uses the same two keys as the type queries; only the mapper method and the row type
     * IncidentSectStatDto differ.
     */
    public List<IncidentSectStatDto> findAllSectDD(String fromDt, String toDt) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        return this.mapper.findAllSectDD(param);
    }

    public List<IncidentSectStatDto> findAllSectMN(String fromDt, String toDt) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        return this.mapper.findAllSectMN(param);
    }

    public List<IncidentSectStatDto> findAllSectYY(String fromDt, String toDt) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        return this.mapper.findAllSectYY(param);
    }
}
