/*
 * Maps one row of the BIT table to a JPA entity and turns it into a BitDto for callers outside the
 * persistence layer. Instances come from the persistence provider, through the no-argument
 * constructor and field access, or from BitBuilder, whose build() passes every collected value by
 * position into the all-arguments constructor. With no setters, fields change after construction
 * only through the provider. toDto() copies all twenty-five fields one to one without conversion,
 * so the DTO mirrors the entity, nulls included. Adding a column means updating the field list,
 * the constructor, the builder's field, setter, build() and toString(), and toDto().
 */
package com.torvaren.op.entity.bis;

import com.torvaren.op.dto.bis.BitDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@ApiModel(value="BIT 정보")
@Entity
@Table(name="BIT")
public class Bit implements Serializable {

	/**
	 * Stays fixed at 1, so serialized instances stay compatible only while the field layout does;
	 * an incompatible change to the fields should come with a new value.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key with no generation strategy, so the caller must assign it before persisting; the
	 * mapping limits it to 10 characters and forbids null.
	 */
	@ApiModelProperty(value = "BIT ID")
	@Id
	@Column(name = "BITID", nullable = false, length = 10)
	private String bitid;
	
	@ApiModelProperty(value = "BIT 명")
	@Column(name = "BITNAME", length = 50)
	private String bitname;
	
	/**
	 * One-character code stored as CHAR(1); the other CHAR fields of length 1 below follow the
	 * same pattern, and the entity itself places no limit on which characters they hold.
	 */
	@ApiModelProperty(value = "BIT 유형")
	@Column(name = "BITTYPE", columnDefinition = "CHAR", length = 1)
	private String bittype;
	
	@ApiModelProperty(value = "주소")
	@Column(name = "ADDRESS", length = 100)
	private String address;
	
	/**
	 * LocalDateTime carries no zone, so the stored value means whatever local time the writing
	 * code used.
	 */
	@ApiModelProperty(value = "등록일시")
	@Column(name = "REGDATE")
	private LocalDateTime regdate;
	
	@ApiModelProperty(value = "사용여부")
	@Column(name = "USEFLAG", columnDefinition = "CHAR", length = 1)
	private String useflag;
	
	@ApiModelProperty(value = "우선순위")
	@Column(name = "CONNPRIORITY", columnDefinition = "CHAR", length = 1)
	private String connpriority;
	
	@ApiModelProperty(value = "시나리오 ID")
	@Column(name = "BITSCENARIOID", length = 10)
	private String bitscenarioid;
	
	@ApiModelProperty(value = "메이크")
	@Column(name = "BITMAKE", length = 30)
	private String bitmake;
	
	@ApiModelProperty(value = "RESOLUTION")
	@Column(name = "RESOLUTION", columnDefinition = "CHAR", length = 1)
	private String resolution;
	
	@ApiModelProperty(value = "ADMINTYPE")
	@Column(name = "ADMINTYPE", columnDefinition = "CHAR", length = 1)
	private String admintype;
	
	/**
	 * columnDefinition NUMBER sets the database type when the schema is generated; the Integer
	 * wrapper lets a missing value stay null instead of turning into 0.
	 */
	@ApiModelProperty(value = "DMBCHANNEL")
	@Column(name = "DMBCHANNEL", columnDefinition = "NUMBER", length = 1)
	private Integer dmbchannel;
	
	@ApiModelProperty(value = "DMBVOLUME")
	@Column(name = "DMBVOLUME", columnDefinition = "NUMBER", length = 2)
	private Integer dmbvolume;
	
	@ApiModelProperty(value = "LOCALNO")
	@Column(name = "LOCALNO", columnDefinition = "NUMBER", length = 5)
	private Integer localno;
	
	/**
	 * Kept as Double, while TMCOORDX and TMCOORDY below are Integer, so those two can hold whole
	 * numbers only.
	 */
	@ApiModelProperty(value = "COORDX")
	@Column(name = "COORDX", columnDefinition = "NUMBER", length = 0)
	private Double coordx;
	
	@ApiModelProperty(value = "COORDY")
	@Column(name = "COORDY", columnDefinition = "NUMBER", length = 0)
	private Double coordy;
	
	@ApiModelProperty(value = "TMCOORDX")
	@Column(name = "TMCOORDX", columnDefinition = "NUMBER", length = 0)
	private Integer tmcoordx;
	
	@ApiModelProperty(value = "TMCOORDY")
	@Column(name = "TMCOORDY", columnDefinition = "NUMBER", length = 0)
	private Integer tmcoordy;
	
	@ApiModelProperty(value = "WCOMMTYPE")
	@Column(name = "WCOMMTYPE", columnDefinition = "CHAR", length = 1)
	private String wcommtype;
	
	/**
	 * Kept as plain text of at most 15 characters; the entity neither parses nor checks the
	 * content.
	 */
	@ApiModelProperty(value = "WIPADDRESS")
	@Column(name = "WIPADDRESS", length = 15)
	private String wipaddress;
	
	@ApiModelProperty(value = "WLIPADDRESS")
	@Column(name = "WLIPADDRESS", length = 15)
	private String wlipaddress;
	
	@ApiModelProperty(value = "WPORT")
	@Column(name = "WPORT", columnDefinition = "NUMBER", length = 5)
	private Integer wport;
	
	@ApiModelProperty(value = "WLPORT")
	@Column(name = "WLPORT", columnDefinition = "NUMBER", length = 5)
	private Integer wlport;
	
	@ApiModelProperty(value = "DMBFLAG")
	@Column(name = "DMBFLAG", columnDefinition = "CHAR", length = 1)
	private String dmbflag;
	
	@ApiModelProperty(value = "BITSERVICEFLAG")
	@Column(name = "BITSERVICEFLAG", columnDefinition = "CHAR", length = 1)
	private String bitserviceflag;

	/**
	 * Hands each field to the BitDto builder as it is: null stays null and regdate keeps its
	 * LocalDateTime type, unlike BitStatusHistory.toDto(), which formats its date into text.
	 */
	public BitDto toDto() {
		return BitDto.builder()
				.bitid(bitid)
				.bitname(bitname)
				.bittype(bittype)
				.address(address)
				.regdate(regdate)
				.useflag(useflag)
				.connpriority(connpriority)
				.bitscenarioid(bitscenarioid)
				.bitmake(bitmake)
				.resolution(resolution)
				.admintype(admintype)
				.dmbchannel(dmbchannel)
				.dmbvolume(dmbvolume)
				.localno(localno)
				.coordx(coordx)
				.coordy(coordy)
				.tmcoordx(tmcoordx)
				.tmcoordy(tmcoordy)
				.wcommtype(wcommtype)
				.wipaddress(wipaddress)
				.wlipaddress(wlipaddress)
				.wport(wport)
				.wlport(wlport)
				.dmbflag(dmbflag)
				.bitserviceflag(bitserviceflag)
				.build();
		
	}
	
	/**
	 * Public way to obtain a BitBuilder, whose constructor is package-private; each call returns a
	 * fresh builder with every field null.
	 */
	public static BitBuilder builder() {
		return new BitBuilder();
	}
	
	/**
	 * Each getter returns the stored value unchanged, which is null when the column was null or
	 * the builder left the field unset.
	 */
	public String getBitid() {
		return bitid;
	}
	public String getBitname() {
		return bitname;
	}
	public String getBittype() {
		return bittype;
	}
	public String getAddress() {
		return address;
	}
	public LocalDateTime getRegdate() {
		return regdate;
	}
	public String getUseflag() {
		return useflag;
	}
	public String getConnpriority() {
		return connpriority;
	}
	public String getBitscenarioid() {
		return bitscenarioid;
	}
	public String getBitmake() {
		return bitmake;
	}
	public String getResolution() {
		return resolution;
	}
	public String getAdmintype() {
		return admintype;
	}
	public Integer getDmbchannel() {
		return dmbchannel;
	}
	public Integer getDmbvolume() {
		return dmbvolume;
	}
	public Integer getLocalno() {
		return localno;
	}
	public Double getCoordx() {
		return coordx;
	}
	public Double getCoordy() {
		return coordy;
	}
	public Integer getTmcoordx() {
		return tmcoordx;
	}
	public Integer getTmcoordy() {
		return tmcoordy;
	}
	public String getWcommtype() {
		return wcommtype;
	}
	public String getWipaddress() {
		return wipaddress;
	}
	public String getWlipaddress() {
		return wlipaddress;
	}
	public Integer getWport() {
		return wport;
	}
	public Integer getWlport() {
		return wlport;
	}
	public String getDmbflag() {
		return dmbflag;
	}
	public String getBitserviceflag() {
		return bitserviceflag;
	}

	/**
	 * JPA needs this constructor to create the entity by reflection before it fills the fields;
	 * being public, it also lets callers create a Bit with every field null.
	 */
	public Bit() {}
		
	/**
	 * Parameters follow the field declaration order, and BitBuilder.build() relies on that order;
	 * many neighbouring parameters share String or Integer, so swapping two of them would still
	 * compile and silently store values in the wrong columns.
	 */
	public Bit(
			String bitid,
			String bitname,
			String bittype,
			String address,
			LocalDateTime regdate,
			String useflag,
			String connpriority,
			String bitscenarioid,
			String bitmake,
			String resolution,
			String admintype,
			Integer dmbchannel,
			Integer dmbvolume,
			Integer localno, 
			Double coordx, 
			Double coordy,
			Integer tmcoordx,
			Integer tmcoordy,
			String wcommtype,
			String wipaddress,
			String wlipaddress,
			Integer wport,
			Integer wlport,
			String dmbflag, 
			String bitserviceflag
			) {
		
		this.bitid = bitid;
		this.bitname = bitname;
		this.bittype = bittype;
		this.address = address;
		this.regdate = regdate;
		this.useflag = useflag;
		this.connpriority = connpriority;
		this.bitscenarioid = bitscenarioid;
		this.bitmake = bitmake;
		this.resolution = resolution;
		this.admintype = admintype;
		this.dmbchannel = dmbchannel;
		this.dmbvolume = dmbvolume;
		this.localno = localno;
		this.coordx = coordx;
		this.coordy = coordy;
		this.tmcoordx = tmcoordx;
		this.tmcoordy = tmcoordy;
		this.wcommtype = wcommtype;
		this.wipaddress = wipaddress;
		this.wlipaddress = wlipaddress;
		this.wport = wport;
		this.wlport = wlport;
		this.dmbflag = dmbflag;
		this.bitserviceflag = bitserviceflag;
		
	}
	
	
	/**
	 * Collects values one call at a time, and each setter returns this so calls can be chained;
	 * setting a field twice keeps the last value, and any field never set reaches Bit as null.
	 */
	public static class BitBuilder {
		
		private String bitid;
		private String bitname;
		private String bittype;
		private String address;
		private LocalDateTime regdate;
		private String useflag;
		private String connpriority;
		private String bitscenarioid;
		private String bitmake;
		private String resolution;
		private String admintype;
		private Integer dmbchannel;
		private Integer dmbvolume;
		private Integer localno;
		private Double coordx;
		private Double coordy;
		private Integer tmcoordx;
		private Integer tmcoordy;
		private String wcommtype;
		private String wipaddress;
		private String wlipaddress;
		private Integer wport;
		private Integer wlport;
		private String dmbflag;
		private String bitserviceflag;	
		
		/**
		 * Package-private, so code outside the package gets builders only through Bit.builder().
		 */
		BitBuilder() {}
		
		public BitBuilder bitid(String bitid) {
			this.bitid = bitid;
			return this;
		}
		
		public BitBuilder bitname(String bitname) {
			this.bitname = bitname;
			return this;
		}
		
		public BitBuilder bittype(String bittype) {
			this.bittype = bittype;
			return this;
		}
		
		public BitBuilder address(String address) {
			this.address = address;
			return this;
		}
		
		public BitBuilder regdate(LocalDateTime regdate) {
			this.regdate = regdate;
			return this;
		}
		
		public BitBuilder useflag(String useflag) {
			this.useflag = useflag;
			return this;
		}
		
		public BitBuilder connpriority(String connpriority) {
			this.connpriority = connpriority;
			return this;
		}
		
		public BitBuilder bitscenarioid(String bitscenarioid) {
			this.bitscenarioid = bitscenarioid;
			return this;
		}
		
		public BitBuilder bitmake(String bitmake) {
			this.bitmake = bitmake;
			return this;
		}
		
		public BitBuilder resolution(String resolution) {
			this.resolution = resolution;
			return this;
		}
		
		public BitBuilder admintype(String admintype) {
			this.admintype = admintype;
			return this;
		}
		
		public BitBuilder dmbchannel(Integer dmbchannel) {
			this.dmbchannel = dmbchannel;
			return this;
		}
	
		public BitBuilder dmbvolume(Integer dmbvolume) {
			this.dmbvolume = dmbvolume;
			return this;
		}
		
		public BitBuilder localno(Integer localno) {
			this.localno = localno;
			return this;
		}
	
		public BitBuilder coordx(Double coordx) {
			this.coordx = coordx;
			return this;
		}
	
		public BitBuilder coordy(Double coordy) {
			this.coordy = coordy;
			return this;
		}
		
		public BitBuilder tmcoordx(Integer tmcoordx) {
			this.tmcoordx = tmcoordx;
			return this;
		}
	
		public BitBuilder tmcoordy(Integer tmcoordy) {
			this.tmcoordy = tmcoordy;
			return this;
		}
		
		public BitBuilder wcommtype(String wcommtype) {
			this.wcommtype = wcommtype;
			return this;
		}
	
		public BitBuilder wipaddress(String wipaddress) {
			this.wipaddress = wipaddress;
			return this;
		}
	
		public BitBuilder wlipaddress(String wlipaddress) {
			this.wlipaddress = wlipaddress;
			return this;
		}
	
		public BitBuilder wport(Integer wport) {
			this.wport = wport;
			return this;
		}
		
		public BitBuilder wlport(Integer wlport) {
			this.wlport = wlport;
			return this;
		}
		
		public BitBuilder dmbflag(String dmbflag) {
			this.dmbflag = dmbflag;
			return this;
		}
		
		public BitBuilder bitserviceflag(String bitserviceflag) {
			this.bitserviceflag = bitserviceflag;
			return this;
		}
		
		
		/**
		 * Creates a new Bit from the current values without any check; the builder stays usable,
		 * so a second build() returns a separate Bit holding the same references.
		 */
		public Bit build() {
			return new Bit(bitid, bitname, bittype, address, regdate, useflag, connpriority, bitscenarioid, bitmake, resolution, admintype, dmbchannel, dmbvolume, localno, coordx, coordy, tmcoordx, tmcoordy, wcommtype, wipaddress, wlipaddress, wport, wlport, dmbflag, bitserviceflag);
		}
	
		/**
		 * Lists every collected value for logging; string concatenation prints unset fields as
		 * null and regdate in LocalDateTime's ISO text form.
		 */
		@Override
		public String toString() {
			return "Bit.BitBuilder(" +
					"bitid=" + bitid + 
					", bitname=" + bitname + 
					", bittype=" + bittype + 
					", address=" + address + 
					", regdate=" + regdate + 
					", useflag=" + useflag + 
					", connpriority=" + connpriority + 
					", bitscenarioid=" + bitscenarioid + 
					", bitmake=" + bitmake + 
					", resolution=" + resolution + 
					", admintype=" + admintype + 
					", dmbchannel=" + dmbchannel + 
					", dmbvolume=" + dmbvolume + 
					", localno=" + localno + 
					", coordx=" + coordx + 
					", coordy=" + coordy + 
					", tmcoordx=" + tmcoordx + 
					", tmcoordy=" + tmcoordy + 
					", wcommtype=" + wcommtype + 
					", wipaddress=" + wipaddress + 
					", wlipaddress=" + wlipaddress + 
					", wport=" + wport + 
					", wlport=" + wlport +
					", dmbflag=" + dmbflag +
					", bitserviceflag=" + bitserviceflag +
					")";
			}
		
	}

}
