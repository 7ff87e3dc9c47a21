/*
 * Carries menu records of an operating system between JSON clients and the TbOperSystMenu entity.
 * The outer serializable class exposes the five menu fields under snake_case JSON keys and is
 * created through a Lombok builder. The nested request class accepts change requests, has Bean
 * Validation constraints checked when a caller validates it, and toEntity copies all five fields
 * into a new entity.
 */
package com.torvaren.op.dto.its.oper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.oper.TbOperSystMenu;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

/*
 * 운영시스템 메뉴
 * */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "TbOpersystMenuDto(운영시스템메뉴)")
public class TbOperSystMenuDto implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The JSON key is opersyst_menu_id, not oper_syst_menu_id, so clients must send it exactly as
	 * written.
	 */
	@ApiModelProperty(value = "운영시스템메뉴ID")
	@JsonProperty("opersyst_menu_id")
	private String operSystMenuId;

	@ApiModelProperty(value = "메뉴명")
	@JsonProperty("menu_name")
	private String menuName;

	@ApiModelProperty(value = "삭제 여부")
	@JsonProperty("del_yn")
	private String delYn;

	/**
	 * Integer rather than int, so an absent menu level stays null instead of becoming 0.
	 */
	@ApiModelProperty(value = "메뉴레벨")
	@JsonProperty("menu_levl")
	private Integer menuLevl;

	@ApiModelProperty(value = "운영시스템ID")
	@JsonProperty("oper_syst_id")
	private String operSystId;

	@Builder(builderClassName = "TbOperSystMenuDtoBuilder")
	TbOperSystMenuDto(String operSystMenuId, String menuName, String delYn, Integer menuLevl, String operSystId) {
		this.operSystMenuId = operSystMenuId;
		this.menuName = menuName;
		this.delYn = delYn;
		this.menuLevl = menuLevl;
		this.operSystId = operSystId;
	}

	@ApiModel(value = "TbOpersystMenuUpdReq(운영시스템메뉴 정보변경)")
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	public static class TbOperSystMenuUpdReq {

		@ApiModelProperty(value = "운영시스템메뉴ID, Nullable = N, VARCHAR(30)")
		@JsonProperty("opersyst_menu_id")
		@Size(min = 1, max = 100)
		private String operSystMenuId;

		@ApiModelProperty(value = "메뉴명, Nullable = Y, VARCHAR(100)")
		@JsonProperty("menu_name")
		@Size(min = 1, max = 100)
		private String menuName;

		@ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("del_yn")
		@Size(min = 1, max = 1)
		@Pattern(regexp = "[YN]")
		private String delYn;

		@ApiModelProperty(value = "메뉴레벨, Nullable = Y, NUMBER(2)")
		@JsonProperty("menu_levl")
		@PositiveOrZero
		private Integer menuLevl;

		@ApiModelProperty(value = "운영시스템ID, Nullable = Y, VARCHAR(30)")
		@JsonProperty("oper_syst_id")
		@Size(min = 1, max = 30)
		private String operSystId;

		/**
		 * Lombok's builder routes every field through this constructor, while Jackson creates
		 * instances through the no-args constructor.
		 */
		@Builder(builderClassName = "TbOperSystMenuUpdReqBuilder")
		public TbOperSystMenuUpdReq(String opersyst_menu_id, String menu_name, String del_yn, Integer menu_levl, String oper_syst_id) {
            this.operSystMenuId = opersyst_menu_id;
            this.menuName = menu_name;
            this.delYn = del_yn;
            this.menuLevl = menu_levl;
            this.operSystId = oper_syst_id;
		}

		/**
		 * Field-for-field copy into a new entity, with no checks of its own, so constraint
		 * violations pass through unless the request was validated first.
		 */
		public TbOperSystMenu toEntity() {
			return TbOperSystMenu.builder()
					.operSystMenuId(this.operSystMenuId)
				    .menuName(this.menuName)
				    .delYn(this.delYn)
				    .menuLevl(this.menuLevl)
				    .operSystId(this.operSystId)
					.build();
		}
	}
}
