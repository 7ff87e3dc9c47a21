/*
 * Maps one row of the PARKINGLOT table to a JPA entity keyed by a string id of up to 10
 * characters. toDto copies the columns out into a ParkingLotDto. updateInfo copies a
 * ParkingLotUpdReq back into the same fields, so a managed instance writes the change on the next
 * flush. The class has no validation or derived values: every field holds exactly what was loaded
 * or last assigned.
 */
package com.torvaren.op.entity.its.parking;

import com.torvaren.op.dto.its.parking.ParkingLotDto;
import com.torvaren.op.dto.its.parking.ParkingLotDto.ParkingLotUpdReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@ApiModel("")
@Entity
@Builder
@Getter
@Table(name = "PARKINGLOT")
@AllArgsConstructor
@NoArgsConstructor
public class ParkingLot implements Serializable{
	       
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id has no generator annotation, so callers must set it before saving, and no method in
	 * this class changes it afterwards.
	 */
	@ApiModelProperty("")
	@Id
	@Column(name="PARKINGID", nullable=false, length=10)
	private String parkingId;
														   
	@ApiModelProperty("")
	@Column(name="PARKINGNAME", length=50)
	private String parkingName;
														   
	@ApiModelProperty("")
	@Column(name="LOCATION", length=120)
	private String location;
														   
	@ApiModelProperty("")
	@Column(name="ADDRESS", length=100)
	private String address;
														   
	@ApiModelProperty("")
	@Column(name="PHONE", length=20)
	private String phone;
														   
	/**
	 * Because columnDefinition is set, generated DDL uses NUMBER exactly as written, so length
	 * does not bound the stored value.
	 */
	@ApiModelProperty("")
	@Column(name="PARKINGCNT", columnDefinition="NUMBER", length=3)
	private Integer parkingCnt;
														   
	/**
	 * As with parkingCnt, the NUMBER columnDefinition is taken verbatim, so precision and length
	 * add no limit in generated DDL.
	 */
	@ApiModelProperty("")
	@Column(name="COORDX", columnDefinition="NUMBER", length=11, precision=8)
	private Double coordx;
														   
	@ApiModelProperty("")
	@Column(name="COORDY", columnDefinition="NUMBER", length=10, precision=8)
	private Double coordy;
														   
	/**
	 * Stored as a one-character CHAR column, and the code sets no allowed values for it.
	 */
	@ApiModelProperty("")
	@Column(name="PISFLAG", columnDefinition="CHAR", length=1)
	private String pisFlag;
														   
	@ApiModelProperty("")
	@Column(name="DISTRICTID", length=5)
	private String districtId;
														   
	@ApiModelProperty("")
	@Column(name="PARKINGENAME", length=30)
	private String parkingEName;
														   
	@ApiModelProperty("")
	@Column(name="ELOCATION", length=128)
	private String eLocation;
														   
	@ApiModelProperty("")
	@Column(name="EADDRESS", length=100)
	private String eAddress;
	
	/**
	 * Copies current field values as they are, nulls included; no conversion or lookup takes
	 * place.
	 */
	public ParkingLotDto toDto() {
		return ParkingLotDto.builder()
				.parkingId(this.parkingId)
				.parkingName(this.parkingName)
				.location(this.location)
				.address(this.address)
				.phone(this.phone)
				.parkingCnt(this.parkingCnt)
				.coordx(this.coordx)
				.coordy(this.coordy)
				.pisFlag(this.pisFlag)
				.districtId(this.districtId)
				.parkingEName(this.parkingEName)
				.eLocation(this.eLocation)
				.eAddress(this.eAddress)
 				.pisFlag(this.pisFlag)
				.districtId(this.districtId)
				.build();
	}

	/**
	 * Overwrites every field but the key with the request's values. A null in the request clears
	 * that column.
	 */
	public void updateInfo(ParkingLotUpdReq dto) {
		// The request must not be null, since the first getter call would throw
		// NullPointerException before any field changes.
		this.parkingName = dto.getParkingName();
		this.location = dto.getLocation();
		this.address = dto.getAddress();
		this.phone = dto.getPhone();
		this.parkingCnt = dto.getParkingCnt();
		this.coordx = dto.getCoordx();
		this.coordy = dto.getCoordy();
		this.pisFlag = dto.getPisFlag();
		this.districtId = dto.getDistrictId();
		this.parkingEName = dto.getParkingEName();
		this.eLocation = dto.getELocation();
		this.eAddress = dto.getEAddress(); 
	}

}
