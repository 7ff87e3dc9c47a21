/*
 * Maps one row of BITSTATUS_HISTORY, a set of status values keyed by two timestamps and a BIT id,
 * and turns it into a BitStatusHistoryDto. Rows are created by JPA through the no-argument
 * constructor, or by BitStatusHistoryBuilder, whose build() passes all eighteen values by position
 * to the full constructor. toDto() copies most values as they are but renders recorddate as
 * 14-digit text, with a fixed fallback when it is null, so the DTO always carries a date string.
 * With no setters, fields change only through the persistence provider.
 */
package com.torvaren.op.entity.bis;

import com.torvaren.op.dto.bis.BitStatusHistoryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@ApiModel(value="BITSTATUS_HISTORY")
@Entity
@Table(name="BITSTATUS_HISTORY")
@IdClass(BitStatusHistoryKey.class)
public class BitStatusHistory implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * First key part, mapped as non-null like the other two key columns.
	 */
	@ApiModelProperty(value = "RECORDDATE")
	@Id
	@Column(name = "RECORDDATE", nullable = false)
	private LocalDateTime recorddate;
	
	/**
	 * Second key part; unlike recorddate it reaches the DTO as a LocalDateTime rather than as
	 * formatted text.
	 */
	@ApiModelProperty(value = "RECORDTIMESTAMP")
	@Id
	@Column(name = "RECORDTIMESTAMP", nullable = false)
	private LocalDateTime recordtimestamp;
	
	@ApiModelProperty(value = "BITID")
	@Id
	@Column(name = "BITID", nullable = false, length = 10)
	private String bitid;
	
	/**
	 * Decimal value kept as Double; like the other numeric wrappers below, it stays null when no
	 * value was recorded instead of becoming 0.
	 */
	@ApiModelProperty(value = "TEMPERATURE")
	@Column(name = "TEMPERATURE", columnDefinition = "NUMBER", length = 5, precision = 2)
	private Double temperature;
	
	@ApiModelProperty(value = "HUMIDITY")
	@Column(name = "HUMIDITY", columnDefinition = "NUMBER", length = 3)
	private Integer humidity;
	
	/**
	 * CHAR(1) code; the status fields below share this one-character mapping, and the entity does
	 * not limit which characters they hold.
	 */
	@ApiModelProperty(value = "FANSTATUS")
	@Column(name = "FANSTATUS", columnDefinition = "CHAR", length = 1)
	private String fanstatus;

	@ApiModelProperty(value = "FANOPSTATUS")
	@Column(name = "FANOPSTATUS", columnDefinition = "CHAR", length = 1)
	private String fanopstatus;
	
	@ApiModelProperty(value = "WCOMMSTATUS")
	@Column(name = "WCOMMSTATUS", columnDefinition = "CHAR", length = 1)
	private String wcommstatus;
	
	@ApiModelProperty(value = "WLCOMMSTATUS")
	@Column(name = "WLCOMMSTATUS", columnDefinition = "CHAR", length = 1)
	private String wlcommstatus;
	
	@ApiModelProperty(value = "HEATERSTATUS")
	@Column(name = "HEATERSTATUS", columnDefinition = "CHAR", length = 1)
	private String heaterstatus;
	
	@ApiModelProperty(value = "HEATEROPSTATUS")
	@Column(name = "HEATEROPSTATUS", columnDefinition = "CHAR", length = 1)
	private String heateropstatus;
	
	@ApiModelProperty(value = "CAMERASTATUS")
	@Column(name = "CAMERASTATUS", columnDefinition = "CHAR", length = 1)
	private String camerastatus;
	
	@ApiModelProperty(value = "DOORSTATUS")
	@Column(name = "DOORSTATUS", columnDefinition = "CHAR", length = 1)
	private String doorstatus;
	
	@ApiModelProperty(value = "MONITORSTATUS")
	@Column(name = "MONITORSTATUS", columnDefinition = "CHAR", length = 1)
	private String monitorstatus;
	
	@ApiModelProperty(value = "MEMORYCAPACITY")
	@Column(name = "MEMORYCAPACITY", columnDefinition = "NUMBER", length = 5)
	private Integer memorycapacity;
	
	@ApiModelProperty(value = "LCDLIGHT")
	@Column(name = "LCDLIGHT", columnDefinition = "CHAR", length = 1)
	private String lcdlight;
	
	@ApiModelProperty(value = "ILLUMINATION")
	@Column(name = "ILLUMINATION", columnDefinition = "NUMBER", length = 4)
	private Integer illumination;
	
	@ApiModelProperty(value = "SOUNDVOLUME")
	@Column(name = "SOUNDVOLUME", columnDefinition = "NUMBER", length = 2)
	private Integer soundvolume;
	
	
	/**
	 * Fills every DTO field except recorddate through the builder, then sets recorddate with a
	 * setter after build(), because the DTO holds it as a String rather than a LocalDateTime.
	 */
	public BitStatusHistoryDto toDto() {
		
		BitStatusHistoryDto dto =  BitStatusHistoryDto.builder()
				.recordtimestamp(recordtimestamp)
				.bitid(bitid)
				.temperature(temperature)
				.humidity(humidity)
				.fanstatus(fanstatus)
				.fanopstatus(fanopstatus)
				.wcommstatus(wcommstatus)
				.wlcommstatus(wlcommstatus)
				.heaterstatus(heaterstatus)
				.heateropstatus(heateropstatus)
				.camerastatus(camerastatus)
				.doorstatus(doorstatus)
				.monitorstatus(monitorstatus)
				.memorycapacity(memorycapacity)
				.lcdlight(lcdlight)
				.illumination(illumination)
				.soundvolume(soundvolume)
				.build();

				// The pattern yyyyMMddHHmmss yields 14 digits: 4 for the year, then 2 each for
				// month, day, 24-hour hour, minute and second; fractions of a second are dropped,
				// so two values that differ only below one second format identically.
				if(recorddate != null) {
					String collDt = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(recorddate);
					dto.setRecorddate(collDt);
				}
				else {
					// A null recorddate becomes a fixed 14-digit string in the same pattern, so
					// code parsing the text never receives null; a row loaded from the table has a
					// non-null key, so this branch serves entities built without recorddate.
					dto.setRecorddate("19700101000000");
				}
				
				return dto;
	}
	
	
		
	/**
	 * Public way to obtain a builder, whose constructor is package-private; each call starts with
	 * every field null.
	 */
	public static BitStatusHistoryBuilder builder() {
			return new BitStatusHistoryBuilder();
	}
	
	
	/**
	 * Getters return the stored values unchanged; recorddate comes back here as a LocalDateTime,
	 * not in its DTO text form.
	 */
	public LocalDateTime getRecorddate() {
		return recorddate;
	}

	public LocalDateTime getRecordtimestamp() {
		return recordtimestamp;
	}

	public String getBitid() {
		return bitid;
	}

	public Double getTemperature() {
		return temperature;
	}

	public Integer getHumidity() {
		return humidity;
	}

	public String getFanstatus() {
		return fanstatus;
	}

	public String getFanopstatus() {
		return fanopstatus;
	}

	public String getWcommstatus() {
		return wcommstatus;
	}

	public String getWlcommstatus() {
		return wlcommstatus;
	}

	public String getHeaterstatus() {
		return heaterstatus;
	}

	public String getHeateropstatus() {
		return heateropstatus;
	}

	public String getCamerastatus() {
		return camerastatus;
	}

	public String getDoorstatus() {
		return doorstatus;
	}

	public String getMonitorstatus() {
		return monitorstatus;
	}

	public Integer getMemorycapacity() {
		return memorycapacity;
	}

	public String getLcdlight() {
		return lcdlight;
	}

	public Integer getIllumination() {
		return illumination;
	}

	public Integer getSoundvolume() {
		return soundvolume;
	}

	
	
	/**
	 * JPA creates instances through this constructor by reflection before it fills the fields.
	 */
	public BitStatusHistory() {}
		
	/**
	 * Parameter order matches the field order and the call in BitStatusHistoryBuilder.build();
	 * many neighbouring String parameters share a type, so swapping two would compile and silently
	 * mix up the status columns.
	 */
	public BitStatusHistory(
			LocalDateTime recorddate,
			LocalDateTime recordtimestamp,
			String bitid,
			Double temperature,
			Integer humidity,
			String fanstatus,
			String fanopstatus,
			String wcommstatus,
			String wlcommstatus,
			String heaterstatus,
			String heateropstatus,
			String camerastatus,
			String doorstatus,
			String monitorstatus,
			Integer memorycapacity,
			String lcdlight,
			Integer illumination,
			Integer soundvolume
			) {
		
		this.recorddate = recorddate;
		this.recordtimestamp = recordtimestamp;
		this.bitid = bitid;
		this.temperature = temperature;
		this.humidity = humidity;
		this.fanstatus = fanstatus;
		this.fanopstatus = fanopstatus;
		this.wcommstatus = wcommstatus;
		this.wlcommstatus = wlcommstatus;
		this.heaterstatus = heaterstatus;
		this.heateropstatus = heateropstatus;
		this.camerastatus = camerastatus;
		this.doorstatus = doorstatus;
		this.monitorstatus = monitorstatus;
		this.memorycapacity = memorycapacity;
		this.lcdlight = lcdlight;
		this.illumination = illumination;
		this.soundvolume = soundvolume;

	}
	
	
	/**
	 * Chained setters collect values, and the last call for a field wins; fields never set,
	 * including the key parts, reach the entity as null.
	 */
	public static class BitStatusHistoryBuilder {
		
		private LocalDateTime recorddate;
		private LocalDateTime recordtimestamp;
		private String bitid;
		private Double temperature;
		private Integer humidity;
		private String fanstatus;
		private String fanopstatus;
		private String wcommstatus;
		private String wlcommstatus;
		private String heaterstatus;
		private String heateropstatus;
		private String camerastatus;
		private String doorstatus;
		private String monitorstatus;
		private Integer memorycapacity;
		private String lcdlight;
		private Integer illumination;
		private Integer soundvolume;
		
		BitStatusHistoryBuilder() {}
		
		public BitStatusHistoryBuilder recorddate(LocalDateTime recorddate) {
			this.recorddate = recorddate;
			return this;
		}
		
		public BitStatusHistoryBuilder recordtimestamp(LocalDateTime recordtimestamp) {
			this.recordtimestamp = recordtimestamp;
			return this;
		}
		
		public BitStatusHistoryBuilder bitid(String bitid) {
			this.bitid = bitid;
			return this;
		}
	
		public BitStatusHistoryBuilder temperature(Double temperature) {
			this.temperature = temperature;
			return this;
		}
		
		public BitStatusHistoryBuilder humidity(Integer humidity) {
			this.humidity = humidity;
			return this;
		}
	
		public BitStatusHistoryBuilder fanstatus(String fanstatus) {
			this.fanstatus = fanstatus;
			return this;
		}
	
		public BitStatusHistoryBuilder fanopstatus(String fanopstatus) {
			this.fanopstatus = fanopstatus;
			return this;
		}
		
		
		public BitStatusHistoryBuilder wcommstatus(String wcommstatus) {
			this.wcommstatus = wcommstatus;
			return this;
		}
		
		public BitStatusHistoryBuilder wlcommstatus(String wlcommstatus) {
			this.wlcommstatus = wlcommstatus;
			return this;
		}
	
		public BitStatusHistoryBuilder heaterstatus(String heaterstatus) {
			this.heaterstatus = heaterstatus;
			return this;
		}
	
		public BitStatusHistoryBuilder heateropstatus(String heateropstatus) {
			this.heateropstatus = heateropstatus;
			return this;
		}
		
		public BitStatusHistoryBuilder camerastatus(String camerastatus) {
			this.camerastatus = camerastatus;
			return this;
		}
		
		public BitStatusHistoryBuilder doorstatus(String doorstatus) {
			this.doorstatus = doorstatus;
			return this;
		}
		
		public BitStatusHistoryBuilder monitorstatus(String monitorstatus) {
			this.monitorstatus = monitorstatus;
			return this;
		}
		
		public BitStatusHistoryBuilder memorycapacity(Integer memorycapacity) {
			this.memorycapacity = memorycapacity;
			return this;
		}
		
		public BitStatusHistoryBuilder lcdlight(String lcdlight) {
			this.lcdlight = lcdlight;
			return this;
		}
		
		public BitStatusHistoryBuilder illumination(Integer illumination) {
			this.illumination = illumination;
			return this;
		}
		
		public BitStatusHistoryBuilder soundvolume(Integer soundvolume) {
			this.soundvolume = soundvolume;
			return this;
		}
		
		
		/**
		 * Creates a new entity without checking that the three key fields are set; the builder can
		 * be reused, and each call returns a separate instance.
		 */
		public BitStatusHistory build() {
			return new BitStatusHistory(recorddate, recordtimestamp, bitid, temperature,
					humidity, fanstatus, fanopstatus, wcommstatus, wlcommstatus, heaterstatus, heateropstatus,
					camerastatus, doorstatus, monitorstatus, memorycapacity, lcdlight, illumination, soundvolume
				);
		}
		
		
		/**
		 * Prints every collected value for logging, with unset fields shown as null and both
		 * timestamps in LocalDateTime's ISO text form.
		 */
		@Override
		public String toString() {
			return "BitStatusHistory.BitStatusHistoryBuilder(" +
					"recorddate=" + recorddate + 
					", recordtimestamp=" + recordtimestamp + 
					", bitid=" + bitid + 
					", temperature=" + temperature + 
					", humidity=" + humidity + 
					", fanstatus=" + fanstatus + 
					", fanopstatus=" + fanopstatus + 
					", wcommstatus=" + wcommstatus + 
					", wlcommstatus=" + wlcommstatus + 
					", heaterstatus=" + heaterstatus + 
					", heateropstatus=" + heateropstatus + 
					", camerastatus=" + camerastatus + 
					", doorstatus=" + doorstatus + 
					", monitorstatus=" + monitorstatus + 
					", memorycapacity=" + memorycapacity + 
					", lcdlight=" + lcdlight + 
					", illumination=" + illumination +
					", soundvolume=" + soundvolume +
					")";
		}
	}

}
