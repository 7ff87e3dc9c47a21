/*
 * Maps one row of the RSEOPSTATE table to a JPA entity that is active only under the "utis" Spring
 * profile and holds an RSE's latest reported operating figures. Rsemst loads it through its shared
 * RSEID. toDto copies the scalar fields into an RseopstateDto but not colldt; the collection time
 * reaches callers only through Rsemst.toDto, which formats it into the master DTO.
 */
package com.torvaren.op.entity.utis;

import com.torvaren.op.dto.utis.RseopstateDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.springframework.context.annotation.Profile;

@Profile("utis")
@ApiModel(value = "RSE운영상태정보")
@Entity
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Table(name = "RSEOPSTATE")
public class Rseopstate implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The same RSEID that keys RSEMST, which makes this table a one-to-one extension of that
	 * master row.
	 */
	@ApiModelProperty(value = "RSEID")
	@Id
	@Column(name = "RSEID", nullable=false, length=16)
	private String rseid;
	
	@ApiModelProperty(value = "펌웨어버젼")
	@Column(name = "FIRMVER", length=18)
	private String firmver;
	
	@ApiModelProperty(value = "맵버젼")
	@Column(name = "MAPVER", length=9)
	private String mapver;
	
	@ApiModelProperty(value = "RSE부팅이후경과시간")
	@Column(name = "PASSTM", columnDefinition="NUMBER",length=10)
	private Long passtm;
	
	@ApiModelProperty(value = "최근상태정보전송이후경과시간")
	@Column(name = "STPASSTM", columnDefinition="NUMBER",length=10)
	private Long stpasstm;
	
	@ApiModelProperty(value = "가용메모리용량")
	@Column(name = "USEMEM", columnDefinition="NUMBER", length=10)
	private Long usemem;
	
	@ApiModelProperty(value = "OBE접속대수")
	@Column(name = "OBECONCNT", columnDefinition="NUMBER", length=10)
	private Long obeconcnt;
	
	@ApiModelProperty(value = "OBE접속실패대수1")
	@Column(name = "OBECONFAILCNT1", columnDefinition="NUMBER", length=10)
	private Long obeconfailcnt1;
	
	@ApiModelProperty(value = "OBE접속실패대수2")
	@Column(name = "OBECONFAILCNT2", columnDefinition="NUMBER",length=10)
	private Long obeconfailcnt2;

	@ApiModelProperty(value = "전체다중전송량")
	@Column(name = "MULTIQTY", columnDefinition="NUMBER",length=10)
	private Long multiqty;
	
	@ApiModelProperty(value = "교통정보량")
	@Column(name = "TRAFFICQTY", columnDefinition="NUMBER",length=10)
	private Long trafficqty;
	
	@ApiModelProperty(value = "수집정보 업로드량")
	@Column(name = "UPQTY", columnDefinition="NUMBER",length=10)
	private Long upqty;
	
	@ApiModelProperty(value = "비OBE접속시도회수")
	@Column(name = "NONOBECONCNT", columnDefinition="NUMBER", length=10)
	private Long nonobeconcnt;
	
	/**
	 * Read by Rsemst.toDto to fill its collDt string; when null there, the master DTO carries no
	 * collection time.
	 */
	@ApiModelProperty(value = "수집시간")
	@Column(name = "COLLDT", length=0)
	private LocalDateTime colldt;
	
	
	/**
	 * The DTO gets every column except colldt, so a caller needing the collection time has to take
	 * it from Rsemst.toDto instead of from here.
	 */
	public RseopstateDto toDto() {
		return RseopstateDto.builder().rseid(rseid).firmver(firmver).mapver(mapver)
				.passtm(passtm).stpasstm(stpasstm).usemem(usemem)
				.obeconcnt(obeconcnt).obeconfailcnt1(obeconfailcnt1).obeconfailcnt2(obeconfailcnt2)
				.multiqty(multiqty).trafficqty(trafficqty).upqty(upqty)
				.nonobeconcnt(nonobeconcnt)
				.build();
	}
	
}
