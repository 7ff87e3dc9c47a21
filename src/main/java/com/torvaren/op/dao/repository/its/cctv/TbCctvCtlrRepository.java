/*
 * Spring Data JPA repository for TbCctvCtlr rows with a Long key. Its read queries fetch state in
 * the same select through a left outer join, so rows without a state still load and callers can
 * read state without another query. findAllList and findAllListCount consider only rows with delYn
 * = 'N'.
 */
package com.torvaren.op.dao.repository.its.cctv;

import com.torvaren.op.entity.its.cctv.TbCctvCtlr;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbCctvCtlrRepository extends JpaRepository<TbCctvCtlr, Long>, JpaSpecificationExecutor<TbCctvCtlr> {

    @Override
    @Query("select p from TbCctvCtlr p left outer join fetch p.state state")
    List<TbCctvCtlr> findAll();

    @Query("select p from TbCctvCtlr p left outer join fetch p.state state where p.cctvMngmNmbr = :id")
    Optional<TbCctvCtlr> findOne(@Param("id") Long id);

    @Query("select p from TbCctvCtlr p left outer join fetch p.state state where p.delYn = 'N'")
    List<TbCctvCtlr> findAllList();

    @Query("select count(p.cctvMngmNmbr) as total from TbCctvCtlr p where p.delYn = 'N'")
    Integer findAllListCount();

    /**
     * Native query giving one more than the highest CCTV_MNGM_NMBR, or 1 for an empty table
     * because NVL maps the null MAX to 0; for example, stored numbers 3 and 7 give 8.
     */
    @Query(value = "SELECT NVL(MAX(CCTV_MNGM_NMBR), 0) + 1 AS NEWID FROM TB_CCTV_CTLR", nativeQuery = true)
    Long getNewNmbr();
}
