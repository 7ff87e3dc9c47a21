/*
 * Carries operating-system records between JSON clients and the TbOperSyst entity. The outer
 * serializable class exposes its fields under snake_case JSON keys and is created through a Lombok
 * builder. The nested request class receives change requests, has Bean Validation constraints
 * checked when a caller validates it, and turns itself into an entity with toEntity.
 */
package com.torvaren.op.dto.its.oper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.oper.TbOperSyst;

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
import javax.validation.constraints.Size;

/*
 * 운영시스템
 * */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "TbOpersystDto(운영시스템)")
public class TbOperSystDto implements Serializable {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "운영시스템ID")
	@JsonProperty("oper_syst_id")
	private String operSystId;

	@ApiModelProperty(value = "운영시스템명칭")
	@JsonProperty("oper_syst_name")
	private String operSystName;

	@ApiModelProperty(value = "생성 일시")
	@JsonProperty("crtn_dt")
	private String crtnDt;

	@ApiModelProperty(value = "삭제 여부")
	@JsonProperty("del_yn")
	private String delYn;

	@ApiModelProperty(value = "운영시스템 설명")
	@JsonProperty("oper_syst_desc")
	private String operSystDesc;

	/**
	 * Lombok generates a public static builder() whose build() calls this package-private
	 * constructor, so code outside the package creates instances through the builder.
	 */
	@Builder(builderClassName = "TbOperSystDtoBuilder")
	TbOperSystDto(String operSystId, String operSystName, String crtnDt, String delYn, String operSystDesc) {
		this.operSystId = operSystId;
		this.operSystName = operSystName;
		this.crtnDt = crtnDt;
		this.delYn = delYn;
		this.operSystDesc = operSystDesc;
	}

	@ApiModel(value = "TbOpersystUpdReq(운영시스템 정보변경)")
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	public static class TbOperSystUpdReq {

		@ApiModelProperty(value = "운영시스템ID, Nullable = N, VARCHAR(30)")
		@JsonProperty("oper_syst_id")
		@Size(min = 1, max = 30)
		private String operSystId;

		@ApiModelProperty(value = "운영시스템명칭, Nullable = Y, VARCHAR(20)")
		@JsonProperty("oper_syst_name")
		@Size(min = 1, max = 20)
		private String operSystName;

		@ApiModelProperty(value = "생성 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("crtn_dt")
		@Size(min = 1, max = 14)
		private String crtnDt;

		/**
		 * Both constraints must hold: "Y" and "N" pass, "y", "YN" and "" fail, and null passes
		 * both.
		 */
		@ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("del_yn")
		@Size(min = 1, max = 1)
		@Pattern(regexp = "[YN]")
		private String delYn;

		@ApiModelProperty(value = "운영시스템 설명")
		@JsonProperty("oper_syst_desc")
		private String operSystDesc;

		/**
		 * The description is not a parameter, so a builder-made request leaves it null unless its
		 * setter is called.
		 */
		@Builder(builderClassName = "TbOperSystUpdReqBuilder")
		public TbOperSystUpdReq(String oper_syst_id, String oper_syst_name, String crtn_dt, String del_yn) {
            this.operSystId = oper_syst_id;
            this.operSystName = oper_syst_name;
            this.crtnDt = crtn_dt;
            this.delYn = del_yn;
		}

		/**
		 * Copies the four constructor-set fields into a new entity; nothing here checks their
		 * values.
		 */
		public TbOperSyst toEntity() {
			return TbOperSyst.builder()
					.operSystId(this.operSystId)
				    .operSystName(this.operSystName)
				    .crtnDt(this.crtnDt)
				    .delYn(this.delYn)
					.build();
		}
	}
}
