/*
 * Repository for operating system menu entities keyed by String; its findAll override runs an
 * explicit JPQL select of every menu, with no joins, ordering or filter.
 */
package com.torvaren.op.dao.repository.its.oper;

import com.torvaren.op.entity.its.oper.TbOperSystMenu;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbOperSystMenuRepository extends JpaRepository<TbOperSystMenu, String>, JpaSpecificationExecutor<TbOperSystMenu> {

    @Query(value = "select p from TbOperSystMenu p")
    List<TbOperSystMenu> findAll();
}
