/*
 * Stores group-menu authority rows under a composite key. One query loads all rows with their menu
 * and user group, a bulk delete removes one group-menu pair, and a native insert writes a row
 * directly.
 */
package com.torvaren.op.dao.repository.its.oper;

import com.torvaren.op.entity.its.oper.TbGropMenuAthr;
import com.torvaren.op.entity.its.oper.TbGropMenuAthrKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbGropMenuAthrRepository extends JpaRepository<TbGropMenuAthr, TbGropMenuAthrKey>, JpaSpecificationExecutor<TbGropMenuAthr> {

    /**
     * The inner fetch joins load the menu and the group in the same query, and they drop any row
     * that lacks either one.
     */
    @Query(value = "select p from TbGropMenuAthr p inner join fetch p.operMenu inner join fetch p.userGrop")
    List<TbGropMenuAthr> findAll();

    /**
     * A bulk JPQL delete bypasses the persistence context, so entities for this pair that are
     * already loaded stay in it.
     */
    @Modifying
    @Query(value = "delete from TbGropMenuAthr p where p.gropId = :gropId and p.operSystMenuId = :operSystMenuId")
    void deleteByOperSystMenuId(@Param(value="gropId")String gropId, @Param(value="operSystMenuId")String operSystMenuId);

    @Modifying
    @Query(value = "insert into TB_GROP_MENU_ATHR(GROP_ID, OPERSYST_MENU_ID, ATHR_YN) values(:gropId, :menuId, :authrYn)", nativeQuery=true)
    void insertData(@Param(value="gropId")String gropId, @Param(value="menuId")String menuId, @Param(value="authrYn")String authrYn );
}
