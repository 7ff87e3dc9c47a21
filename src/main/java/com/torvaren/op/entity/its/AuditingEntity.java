/*
 * Mapped superclass that adds creation and modification time and user columns to every entity
 * extending it. Spring Data's auditing listener fills the annotated fields when auditing is
 * enabled. The JPA lifecycle callbacks below also set both timestamps on insert and update.
 */
package com.torvaren.op.entity.its;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.persistence.Column;
import javax.persistence.EntityListeners;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

import lombok.Getter;

@Getter
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
public class AuditingEntity {

    /**
     * updatable=false keeps this column out of UPDATE statements, so once inserted its value stays
     * fixed.
     */
    @CreatedDate
    @Column(updatable = false)
    private LocalDateTime createdTime;

    @CreatedBy
    @Column(updatable = false)
    private String createdBy;

    @LastModifiedDate
    private LocalDateTime modifiedTime;

    @LastModifiedBy
    private String modifiedBy;

    @PrePersist
    public void onPrePersist(){
        // One instant is used for both fields, so a newly inserted row has createdTime equal to
        // modifiedTime.
        LocalDateTime nows = LocalDateTime.now();
        nows.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    	this.createdTime = nows;
        this.modifiedTime = nows;
    }

    @PreUpdate
    public void onPreUpdate(){
    	// Only modifiedTime is refreshed here. The created fields are left alone, and their
    	// columns are not updatable anyway.
    	LocalDateTime nows = LocalDateTime.now();
    	nows.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        this.modifiedTime = nows;
    }

}
