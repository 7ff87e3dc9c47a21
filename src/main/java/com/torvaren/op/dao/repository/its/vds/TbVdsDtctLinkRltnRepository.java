/*
 * Declares no queries of its own; CRUD, paging and Specification lookups for TbVdsDtctLinkRltn
 * keyed by String come from the inherited Spring Data interfaces.
 */
package com.torvaren.op.dao.repository.its.vds;

import com.torvaren.op.entity.its.vds.TbVdsDtctLinkRltn;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVdsDtctLinkRltnRepository extends JpaRepository<TbVdsDtctLinkRltn, String>, JpaSpecificationExecutor<TbVdsDtctLinkRltn> {

}
