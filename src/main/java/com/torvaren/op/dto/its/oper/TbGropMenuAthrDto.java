/*
 * Carries group-to-menu authority data between the API and the TbGropMenuAthr entity, with Jackson
 * mapping each field to a snake_case JSON name. The outer DTO holds the flag plus group, system
 * and menu names, and updateMenuAuth fills its flag and description from an entity. The nested
 * request class validates incoming changes and turns them into an entity through toEntity.
 */
package com.torvaren.op.dto.its.oper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.oper.TbGropMenuAthr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@Builder
@ApiModel(value = "TbGropMenuAthrDto(그룹-메뉴권한)")
public class TbGropMenuAthrDto implements Serializable{
	private static final long serialVersionUID = 1L;


	@ApiModelProperty(value = "그룹ID")
	@JsonProperty("grop_id")
	private String gropId;

	@ApiModelProperty(value = "운영시스템메뉴ID")
	@JsonProperty("opersyst_menu_id")
	private String operSystMenuId;

	@ApiModelProperty(value = "권한 여부")
	@JsonProperty("athr_yn")
	private String athrYn;
	
	@ApiModelProperty(value = "권한 여부 설명")
	@JsonProperty("athr_yn_desc")
	private String athrDesc;


	@ApiModelProperty(value = "그룹명")
	@JsonProperty("grop_nm")
	private String gropNm;

	@ApiModelProperty(value = "운영시스템")
	@JsonProperty("opersyst_id")
	private String operSystId;

	@ApiModelProperty(value = "운영시스템명")
	@JsonProperty("opersyst_nm")
	private String operSystNm;

	@ApiModelProperty(value = "운영시스템메뉴명")
	@JsonProperty("opersyst_menu_nm")
	private String operSystMenuNm;



	// Takes the authority flag from the entity and refreshes its description
	public void updateMenuAuth(TbGropMenuAthr entity) {
		this.athrYn = entity.getAthrYn();
		// Only the exact string "Y" gives the "has authority" text; null, "N" or lowercase "y" all
		// fall to the N description.
		this.athrDesc = "Y".equals(athrYn)? "[Y] 권한있음" : "[N] 권한없음"; 
		
	}
	
	@Getter
	@Setter
	@NoArgsConstructor
	@ToString
	@ApiModel(value = "TbGropMenuAthrUpdReq(그룹-메뉴권한 정보변경)")
	public static class TbGropMenuAthrUpdReq
	{
		@ApiModelProperty(value = "그룹ID, Nullable = N, VARCHAR(30)")
		@JsonProperty("grop_id")
		@Size(min = 1, max = 30 )
		private String gropId;

		@ApiModelProperty(value = "운영시스템메뉴ID, Nullable = N, VARCHAR(30)")
		@JsonProperty("opersyst_menu_id")
		@Size(min = 1, max = 100 )
		private String operSystMenuId;

		@ApiModelProperty(value = "권한 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("athr_yn")
		@Size(min = 1, max = 1 )
		@Pattern(regexp = "[YN]")
		private String athrYn;


		/**
		 * The snake_case parameter names become the generated builder's method names, so callers
		 * write grop_id(...) rather than gropId(...).
		 */
		@Builder
		public TbGropMenuAthrUpdReq(String grop_id, String opersyst_menu_id, String athr_yn) {
			this.gropId = grop_id;
			this.operSystMenuId = opersyst_menu_id;
			this.athrYn = athr_yn;
		}

		/**
		 * Copies only the group ID, menu ID and flag into the entity.
		 */
		public TbGropMenuAthr toEntity() {

			return TbGropMenuAthr.builder()
					.gropId(gropId)
					.operSystMenuId(operSystMenuId)
					.athrYn(athrYn)
					.build();
		}

	}

}
