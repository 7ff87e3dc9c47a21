/*
 * Reads estimated congestion sections detected in the last two hours, loading each section's link
 * and that link's two end nodes in one query.
 */
package com.torvaren.op.dao.repository.its.incident;

import com.torvaren.op.entity.its.incident.TbIncdEstmSect;
import com.torvaren.op.entity.its.incident.TbIncdEstmSectKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * findAll is overridden, so it never returns older rows. (2*60)/60/24 is 2/24 of a day, i.e. two
 * hours. Rows without a link or node are dropped by the inner fetch joins.
 */
@Repository
public interface TbIncdEstmSectRepository extends JpaRepository<TbIncdEstmSect, TbIncdEstmSectKey>, JpaSpecificationExecutor<TbIncdEstmSect> {

    // 최근 2시간에 대한 예상정체구간 정보 list
    @Override
    @Query("select p from TbIncdEstmSect p inner join fetch p.link ln inner join fetch ln.fromNode fn inner join fetch ln.toNode tn  where p.detcDt >= to_char(sysdate - (2*60)/60/24, 'YYYYMMDDHH24MISS')")
    List<TbIncdEstmSect> findAll();
}
