/*
 * Spring Data JPA repository for Rseopstate, keyed by String, created only under the "utis"
 * profile and offering just the inherited CRUD, paging and Specification methods.
 */
package com.torvaren.op.dao.repository.utis;

import com.torvaren.op.entity.utis.Rseopstate;

import org.springframework.context.annotation.Profile;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
@Profile("utis")
public interface RseopstateRepository extends JpaRepository<Rseopstate, String>, JpaSpecificationExecutor<Rseopstate> {

}
