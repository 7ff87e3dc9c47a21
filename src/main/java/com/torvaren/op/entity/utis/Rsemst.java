/*
 * Maps one row of the RSEMST table to a JPA entity that is active only under the "utis" Spring
 * profile, and turns it into an RsemstDto for callers. The row is linked read-only by its RSEID to
 * the matching RSEOPSTATE row (Rseopstate). toDto copies every column, rescales the two stored
 * coordinates to decimals, and adds the state's collection time as a compact string only when a
 * state row with a collection time is present.
 */
package com.torvaren.op.entity.utis;

import com.torvaren.op.dto.utis.RsemstDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;

/**
 * RSE마스터
 */
@Profile("utis")
@ApiModel(value = "RSE마스터")
@Entity
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Table(name = "RSEMST")
public class Rsemst implements Serializable{

	/**
	 * Static, so the logger is never part of an entity's serialized state whatever the transient
	 * marker says.
	 */
	private transient static final Logger log = LoggerFactory.getLogger(Rsemst.class);
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key, and also the join value for the state association, so an Rseopstate row with
	 * the same RSEID is the one attached.
	 */
	@ApiModelProperty(value = "RSEID")
	@Id
	@Column(name = "RSEID", nullable=false, length=16)
	private String rseid;
	
	@ApiModelProperty(value = "설치일자")
	@Column(name = "INSTDT")
	private LocalDateTime instdt;
	
	@ApiModelProperty(value = "UTIS도시코드")
	@Column(name = "CITYCD", columnDefinition="NUMBER", length=3)
	private Integer citycd;
	
	@ApiModelProperty(value = "권역코드")
	@Column(name = "REGIONCD", columnDefinition="NUMBER", length=3)
	private Integer regioncd;
	
	@ApiModelProperty(value = "구역코드")
	@Column(name = "AREACD", columnDefinition="NUMBER", length=3)
	private Integer areacd;
	
	@ApiModelProperty(value = "IP")
	@Column(name = "RSEIP", length=39)
	private String rseip;
	
	/**
	 * Kept as a scaled whole number; toDto divides this and coordy by 10,000,000 to produce the
	 * DTO's decimal value.
	 */
	@ApiModelProperty(value = "경도")
	@Column(name = "COORDX", columnDefinition="NUMBER", length=10)
	private Long coordx;
	
	@ApiModelProperty(value = "위도")
	@Column(name = "COORDY", columnDefinition="NUMBER", length=10)
	private Long coordy;
	
	@ApiModelProperty(value = "구역반경1")
	@Column(name = "RADIUS1", columnDefinition="NUMBER", length=4)
	private Integer radius1;
	
	@ApiModelProperty(value = "구역반경2")
	@Column(name = "RADIUS2", columnDefinition="NUMBER", length=4)
	private Integer radius2;
	
	@ApiModelProperty(value = "제조사코드")
	@Column(name = "COMPCD", length=5)
	private String compcd;
	
	@ApiModelProperty(value = "RSE 설치위치")
	@Column(name = "LOCATION", length=32)
	private String location;
	
	@ApiModelProperty(value = "RSE환경정보ID")
	@Column(name = "RSECONFIGID", columnDefinition="NUMBER",length=3)
	private Integer rseconfigid;
	
	@ApiModelProperty(value = "OBE파라미터ID")
	@Column(name = "OBEPARAMID", columnDefinition="NUMBER",length=3)
	private Integer obeparamid;
	
	@ApiModelProperty(value = "포트")
	@Column(name = "PORT", columnDefinition="NUMBER", length=5)
	private Integer port;
	
	@ApiModelProperty(value = "브릿지RES여부(0:일반/1:브릿지)")
	@Column(name = "BRIDGE", columnDefinition="NUMBER", length=1)
	private Integer bridge;
	
	@ApiModelProperty(value = "통신여부(0:통신안함/1:통신함)")
	@Column(name = "COMYN", columnDefinition="NUMBER", length=1)
	private Integer comyn;
	
	@ApiModelProperty(value = "통신유형")
	@Column(name = "COMMTYPE", columnDefinition="NUMBER", length=1)
	private Integer commtype;
	
	/**
	 * Shares the RSEID column with the id, so it is marked not insertable and not updatable and
	 * saving this entity never writes through it. NotFound IGNORE leaves it null when no
	 * RSEOPSTATE row matches instead of failing the load. Lombok's builder does not apply this
	 * field initializer, so a built instance also starts with null here.
	 */
	@OneToOne
	@JoinColumn(insertable = false, updatable = false, name = "RSEID", referencedColumnName = "RSEID")
	@NotFound(action = NotFoundAction.IGNORE)
	private Rseopstate state = new Rseopstate();
	
	
	public RsemstDto toDto() {
		// The division by a double literal unboxes coordx and coordy, so a null in either throws
		// NullPointerException; for example, a stored coordx of 1269780000 becomes 126.978 in the
		// DTO.
		RsemstDto dto = RsemstDto.builder().rseid(rseid).instdt(instdt).citycd(citycd)
				.regioncd(regioncd).areacd(areacd).rseip(rseip).coordx(coordx/10000000.)
				.coordy(coordy/10000000.).radius1(radius1).radius2(radius2)
				.compcd(compcd).location(location).rseconfigid(rseconfigid)
				.obeparamid(obeparamid).port(port).bridge(bridge)
				.comyn(comyn).commtype(commtype).build();
		
		// Both checks are needed, because state can be null (missing row or builder-made entity)
		// and a present state can still lack a collection time; in either case collDt stays unset.
		if(state != null && state.getColldt() != null) {
			// Formats the time as a 14-digit string with no separators, year first down to
			// seconds.
			String collDt = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(state.getColldt());
			dto.setCollDt(collDt);
			log.error("{}",dto);
		}
		
		return dto;
	}
	
}
