/*
 * Records and reads user connection history keyed by login time and user id. Two reads filter
 * loginHms by an inclusive text range. A native insert adds a row, and a native update later sets
 * logout_hms on the row with the same login_hms and user_id. Both writes are marked transactional
 * and return the number of rows they changed.
 */
package com.torvaren.op.dao.repository.its.oper;

import com.torvaren.op.entity.its.oper.TbUserCnncHs;
import com.torvaren.op.entity.its.oper.TbUserCnncHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbUserCnncHsRepository extends JpaRepository<TbUserCnncHs, TbUserCnncHsKey>, JpaSpecificationExecutor<TbUserCnncHs> {

    @Query(value = "select p from TbUserCnncHs p")
    List<TbUserCnncHs> findAll();

    /**
     * loginHms is compared as text, so both bounds must use its format. findAllByDateRangeEntity
     * runs exactly the same query.
     */
    @Query(value = "select p from TbUserCnncHs p where p.loginHms between :fromDt and :toDt")
    List<TbUserCnncHs> findAllByDateRange(@Param(value="fromDt") String fromDt, @Param(value="toDt") String toDt);

    @Query(value = "select p from TbUserCnncHs p where p.loginHms between :fromDt and :toDt")
    List<TbUserCnncHs> findAllByDateRangeEntity(@Param(value="fromDt") String fromDt, @Param(value="toDt") String toDt);

    /**
     * The native SQL names the table and its columns directly, so a change to the entity mapping
     * does not reach this statement.
     */
    @Transactional
    @Modifying
    @Query(value = "insert into tb_usercnnc_hs(login_hms, user_id, logout_hms) values(:loginHms, :userId, :logoutHms)", nativeQuery=true)
    Integer insertData(@Param(value="loginHms")String loginHms, @Param(value="userId")String userId, @Param(value="logoutHms")String logoutHms);

    /**
     * Returns 0 when no row has this login time and user, for example if the matching insert never
     * ran.
     */
    @Transactional
    @Modifying
    @Query(value = "update tb_usercnnc_hs set logout_hms = :logoutHms "
    		+ " where login_hms = :loginHms and user_id = :userId", nativeQuery=true)
    Integer updateData(@Param(value="loginHms")String loginHms, @Param(value="userId")String userId, @Param(value="logoutHms")String logoutHms);
}
