/*
 * Spring Data JPA repository for TbCctvPset rows keyed by TbCctvPsetKey, using plain selects that
 * fetch no associations; findListById returns every row whose cctvMngmNmbr matches, or an empty
 * list when none does.
 */
package com.torvaren.op.dao.repository.its.cctv;

import com.torvaren.op.entity.its.cctv.TbCctvPset;
import com.torvaren.op.entity.its.cctv.TbCctvPsetKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbCctvPsetRepository extends JpaRepository<TbCctvPset, TbCctvPsetKey>, JpaSpecificationExecutor<TbCctvPset> {

    @Override
    @Query("select p from TbCctvPset p")
    List<TbCctvPset> findAll();

    @Query("select p from TbCctvPset p where p.cctvMngmNmbr = :nmbr")
    List<TbCctvPset> findListById(@Param("nmbr") Long nmbr);

}
