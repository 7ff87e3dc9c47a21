/*
 * Manages road-to-ifsc relation rows under a composite key. The reads fetch-join each ifsc and its
 * from and to nodes in one query, either for all roads or for one roadId. A bulk delete clears
 * every relation of a road.
 */
package com.torvaren.op.dao.repository.its.road;

import com.torvaren.op.entity.its.road.TbRoadIfscRltn;
import com.torvaren.op.entity.its.road.TbRoadIfscRltnKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbRoadIfscRltnRepository extends JpaRepository<TbRoadIfscRltn, TbRoadIfscRltnKey>, JpaSpecificationExecutor<TbRoadIfscRltn> {

    /**
     * Inner fetch joins drop any relation whose ifsc lacks a from or to node.
     */
    @Query(value = " select p from TbRoadIfscRltn p inner join fetch p.ifsc m inner join fetch m.fromNode fnode inner join fetch m.toNode tnode")
    List<TbRoadIfscRltn> findAll();

    /**
     * A roadId with no relations gives an empty list.
     */
    @Query(value = " select p from TbRoadIfscRltn p inner join fetch p.ifsc m inner join fetch m.fromNode fnode inner join fetch m.toNode tnode where p.roadId = :roadId")
    List<TbRoadIfscRltn> findIfscRltnById(@Param(value="roadId")Long roadId);

    /**
    *    2) 연결정보 내용삭제 메소드
    */
    @Transactional
    @Modifying
    @Query(value = " delete from TbRoadIfscRltn p where p.roadId = :roadId")
    void deleteDataById(@Param(value="roadId")Long roadId);
}
