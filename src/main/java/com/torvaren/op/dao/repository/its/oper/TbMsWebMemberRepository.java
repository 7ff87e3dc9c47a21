/*
 * Gives the standard CRUD and specification queries for web member entities keyed by a String id;
 * it declares no queries of its own.
 */
package com.torvaren.op.dao.repository.its.oper;

import com.torvaren.op.entity.its.oper.TbMsWebMember;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface TbMsWebMemberRepository extends JpaRepository<TbMsWebMember, String>, JpaSpecificationExecutor<TbMsWebMember> {

}
