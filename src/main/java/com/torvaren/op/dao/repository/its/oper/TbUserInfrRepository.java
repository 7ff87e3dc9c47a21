/*
 * Reads user entities, replaces a stored password with a bulk JPQL update, and lists the menu ids
 * that a user's group has marked 'N'.
 */
package com.torvaren.op.dao.repository.its.oper;

import com.torvaren.op.dto.its.oper.UserGropMenuInf;
import com.torvaren.op.entity.its.oper.TbUserInfr;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbUserInfrRepository extends JpaRepository<TbUserInfr, String>, JpaSpecificationExecutor<TbUserInfr> {

    @Query(value = "select p from TbUserInfr p")
    List<TbUserInfr> findAll();

    /**
     * The bulk update skips the persistence context, so a user entity that is already loaded keeps
     * the old pwd until it is reloaded.
     */
    @Modifying
    @Query(value = "UPDATE TbUserInfr m set m.pwd = :pswd where m.userId = :userId")
    void changePwd(@Param(value="pswd")String pswd, @Param(value="userId")String userId);

    /**
     * The subquery looks up the user's gropId. An unknown user gives a null there, so no row
     * matches and the list is empty.
     */
    @Query(value = "select p.operSystMenuId as menuId from TbGropMenuAthr p "
            + " where p.athrYn = 'N' "
            + "   and p.gropId = (select m.gropId from TbUserInfr m "
            + "                    where m.userId = :userId)")
    List<UserGropMenuInf> findByIdMenuAthr(@Param(value="userId")String userId);
}
