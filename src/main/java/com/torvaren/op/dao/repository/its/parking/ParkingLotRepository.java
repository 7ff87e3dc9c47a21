/*
 * Reads parking lot entities keyed by String. One query loads every lot, and another counts the
 * lots whose parkingId equals the given id, so a result of 0 means no such lot exists.
 */
package com.torvaren.op.dao.repository.its.parking;

import com.torvaren.op.entity.its.parking.ParkingLot;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ParkingLotRepository extends JpaRepository<ParkingLot, String>, JpaSpecificationExecutor<ParkingLot> {

    /**
    *    1) ParkingLot 리스트 전체 가져오기
    */
    @Query(value = " select p from ParkingLot p")
    List<ParkingLot> findAll();

    /**
     *    2) 주어진 ID의 주차장 갯수를 반환하는 메소드
     */
     @Query(value = " select count(p.parkingId) from ParkingLot p where p.parkingId = :id")
     Integer findUsageId(@Param(value="id")String id);

}
