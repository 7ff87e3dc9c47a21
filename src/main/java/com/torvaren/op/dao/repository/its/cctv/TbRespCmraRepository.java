/*
 * Spring Data JPA repository for TbRespCmra rows with a Long key, whose reads fetch state through
 * a left outer join so rows without a state still load. findAllList and findAllListCount consider
 * only rows with delYn = 'N'. findOne returns an empty Optional when no respCmraNmbr matches.
 */
package com.torvaren.op.dao.repository.its.cctv;

import com.torvaren.op.entity.its.cctv.TbRespCmra;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbRespCmraRepository extends JpaRepository<TbRespCmra, Long>, JpaSpecificationExecutor<TbRespCmra> {

    @Override
    @Query("select p from TbRespCmra p left outer join fetch p.state state")
    List<TbRespCmra> findAll();

    @Query("select p from TbRespCmra p left outer join fetch p.state state where p.respCmraNmbr = :id")
    Optional<TbRespCmra> findOne(@Param("id") Long id);

    @Query("select p from TbRespCmra p left outer join fetch p.state state where p.delYn = 'N'")
    List<TbRespCmra> findAllList();

    @Query("select count(p.respCmraNmbr) as total from TbRespCmra p where p.delYn = 'N'")
    Integer findAllListCount();

    /**
     * The next number is the highest RESP_CMRA_NMBR plus 1, or 1 for an empty table because NVL
     * maps the null MAX to 0; for example, a highest value of 12 gives 13.
     */
    @Query(value = "SELECT NVL(MAX(RESP_CMRA_NMBR), 0) + 1 AS NEWID FROM TB_RESP_CMRA", nativeQuery = true)
    Long getNewNmbr();
}
