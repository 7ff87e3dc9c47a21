/*
 * Spring Data JPA repository for TbSectGradClsf entities keyed by a String. Only findAll is
 * redeclared, and everything else comes from JpaRepository and JpaSpecificationExecutor.
 */
package com.torvaren.op.dao.repository.its.code;

import com.torvaren.op.entity.its.code.TbSectGradClsf;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbSectGradClsfRepository extends JpaRepository<TbSectGradClsf, String>, JpaSpecificationExecutor<TbSectGradClsf> {

	/**
	 * Plain select of every row, with no filter and no join fetch.
	 */
	@Override
	@Query("select p from TbSectGradClsf p")
	public List<TbSectGradClsf> findAll();

}
