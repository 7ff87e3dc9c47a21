/*
 * Declares no queries; CRUD, paging and Specification lookups for TbVdsDtctRlblCndt with its
 * composite key all come from the inherited Spring Data interfaces.
 */
package com.torvaren.op.dao.repository.its.vds;

import com.torvaren.op.entity.its.vds.TbVdsDtctRlblCndt;
import com.torvaren.op.entity.its.vds.TbVdsDtctRlblCndtKey;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVdsDtctRlblCndtRepository extends JpaRepository<TbVdsDtctRlblCndt, TbVdsDtctRlblCndtKey>, JpaSpecificationExecutor<TbVdsDtctRlblCndt> {

}
