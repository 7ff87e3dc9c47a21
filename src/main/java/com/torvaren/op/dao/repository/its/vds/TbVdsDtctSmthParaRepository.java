/*
 * Declares no queries; CRUD, paging and Specification lookups for TbVdsDtctSmthPara with its
 * composite key all come from the inherited Spring Data interfaces.
 */
package com.torvaren.op.dao.repository.its.vds;

import com.torvaren.op.entity.its.vds.TbVdsDtctSmthPara;
import com.torvaren.op.entity.its.vds.TbVdsDtctSmthParaKey;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVdsDtctSmthParaRepository extends JpaRepository<TbVdsDtctSmthPara, TbVdsDtctSmthParaKey>, JpaSpecificationExecutor<TbVdsDtctSmthPara> {

}
