/*
 * Parking-lot data for the API in two shapes. The outer class is the snake_case JSON view of a
 * lot. The nested ParkingLotUpdReq is the change request: its string fields carry size limits, and
 * toEntity copies every field one to one into a ParkingLot. Both use the same JSON names for the
 * same fields.
 */
package com.torvaren.op.dto.its.parking;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.parking.ParkingLot;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code cover every field, so two lots compare equal only when all thirteen
 * values match.
 */
@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode
@ApiModel(value = "ParkingLotDto(주차장 정보)")
public class ParkingLotDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * parking_id is the JSON key of the lot identifier here and in the request class.
     */
    @ApiModelProperty(value = "주차장 ID")
    @JsonProperty("parking_id")
    private String parkingId;

    @ApiModelProperty(value = "주차장 명")
    @JsonProperty("parking_name")
    private String parkingName;

    @ApiModelProperty(value = "위치")
    @JsonProperty("location")
    private String location;

    @ApiModelProperty(value = "주소")
    @JsonProperty("address")
    private String address;

    @ApiModelProperty(value = "전화번호")
    @JsonProperty("phone")
    private String phone;

    @ApiModelProperty(value = "주차면수")
    @JsonProperty("parking_cnt")
    private Integer parkingCnt;

    @ApiModelProperty(value = "X 좌표")
    @JsonProperty("coordx")
    private Double coordx;

    @ApiModelProperty(value = "Y 좌표")
    @JsonProperty("coordy")
    private Double coordy;

    @ApiModelProperty(value = "PIS 여부")
    @JsonProperty("pis_flag")
    private String pisFlag;

    @ApiModelProperty(value = "구역 ID")
    @JsonProperty("district_id")
    private String districtId;

    @ApiModelProperty(value = "주차장 영문명")
    @JsonProperty("parking_e_name")
    private String parkingEName;

    /**
     * The explicit JSON name keeps e_location whatever Lombok makes of the accessor for a field
     * starting with a single lowercase letter; the same holds for parkingEName and eAddress.
     */
    @ApiModelProperty(value = "영문 위치")
    @JsonProperty("e_location")
    private String eLocation;

    @ApiModelProperty(value = "영문 주소")
    @JsonProperty("e_address")
    private String eAddress;

    /**
     * Request body for changing a lot; Jackson fills it through the no-args constructor and
     * setters.
     */
    @ApiModel("ParkingLotUpdReq(주차장 정보변경)")
    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    public static class ParkingLotUpdReq {
        @ApiModelProperty(value = "주차장 ID, Nullable = N, VARCHAR(10)")
        @JsonProperty("parking_id")
        @Size(min = 1, max = 10)
        private String parkingId;

        @ApiModelProperty(value = "주차장 명, Nullable = Y, VARCHAR(50)")
        @JsonProperty("parking_name")
        @Size(min = 1, max = 50)
        private String parkingName;

        @ApiModelProperty(value = "위치, Nullable = Y, VARCHAR(120)")
        @JsonProperty("location")
        @Size(min = 1, max = 120)
        private String location;

        @ApiModelProperty(value = "주소, Nullable = Y, VARCHAR(100)")
        @JsonProperty("address")
        @Size(min = 1, max = 100)
        private String address;

        @ApiModelProperty(value = "전화번호, Nullable = Y, VARCHAR(20)")
        @JsonProperty("phone")
        @Size(min = 1, max = 20)
        private String phone;

        /**
         * The numeric fields carry no constraint annotation, so nothing in this class bounds them
         * to the column precision.
         */
        @ApiModelProperty(value = "주차면수, Nullable = Y, NUMBER(3)")
        @JsonProperty("parking_cnt")
        private Integer parkingCnt;

        @ApiModelProperty(value = "X 좌표, Nullable = Y, NUMBER(11,8)")
        @JsonProperty("coordx")
        private Double coordx;

        @ApiModelProperty(value = "Y 좌표, Nullable = Y, NUMBER(10,8)")
        @JsonProperty("coordy")
        private Double coordy;

        /**
         * Exactly one character when present.
         */
        @ApiModelProperty(value = "PIS 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("pis_flag")
        @Size(min = 1, max = 1)
        private String pisFlag;

        @ApiModelProperty(value = "구역 ID, Nullable = Y, VARCHAR(5)")
        @JsonProperty("district_id")
        @Size(min = 1, max = 5)
        private String districtId;

        @ApiModelProperty(value = "주차장 영문명, Nullable = Y, VARCHAR(30)")
        @JsonProperty("parking_e_name")
        @Size(min = 1, max = 30)
        private String parkingEName;

        @ApiModelProperty(value = "영문 위치, Nullable = Y, VARCHAR(128)")
        @JsonProperty("e_location")
        @Size(min = 1, max = 128)
        private String eLocation;

        @ApiModelProperty(value = "영문 주소, Nullable = Y, VARCHAR(100)")
        @JsonProperty("e_address")
        @Size(min = 1, max = 100)
        private String eAddress;

        /**
         * Copies all thirteen fields as they are, nulls included, so the entity holds null
         * wherever the request left a field out; the result is a newly built ParkingLot, not a
         * loaded row.
         */
        public ParkingLot toEntity() {
            return ParkingLot.builder()
                    .parkingId(parkingId)
                    .parkingName(parkingName)
                    .location(location)
                    .address(address)
                    .phone(phone)
                    .parkingCnt(parkingCnt)
                    .coordx(coordx)
                    .coordy(coordy)
                    .pisFlag(pisFlag)
                    .districtId(districtId)
                    .parkingEName(parkingEName)
                    .eLocation(eLocation)
                    .eAddress(eAddress)
                    .build();
        }
    }
}
