/*
 * Repository for Bit entities keyed by String, tagged with the bis profile. It adds one JPQL query
 * to the inherited CRUD and Specification methods.
 */
package com.torvaren.op.dao.repository.bis;

import com.torvaren.op.entity.bis.Bit;

import java.util.List;

import org.springframework.context.annotation.Profile;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Profile("bis")
@Repository
public interface BitRepository extends JpaRepository<Bit, String>, JpaSpecificationExecutor<Bit> {


	/**
	 * Keeps only rows whose useflag is '1'. Rows with any other value, including null, are left
	 * out.
	 */
	@Query("select p from Bit p where p.useflag = '1'")
	public List<Bit>findAllList();
}
