/*
 * Carries section grade classification data between the API and service layers. The outer class is
 * a serializable read model with three fields, each written to JSON under its snake_case name. The
 * nested request class takes a change payload, checks field lengths when validated, and turns
 * itself into a TbSectGradClsf entity through toEntity.
 */
package com.torvaren.op.dto.its.code;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.code.TbSectGradClsf;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * 구간 등급 분류 Dto
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
@ApiModel(value = "TbSectGradClsfDto(구간 등급 분류)")
public class TbSectGradClsfDto implements Serializable {
    /**
     * Fixed serialization id, so serialized instances stay readable across builds as long as the
     * fields remain compatible.
     */
    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty(value = "구간 등급 코드")
    @JsonProperty(value = "sect_grad_cd")
    private String sectGradCd;
	
    @ApiModelProperty(value = "구간 등급 명")
    @JsonProperty(value = "sect_grad_nm")
    private String sectGradNm;
	
    @ApiModelProperty(value = "구간 등급 코드 설명")
    @JsonProperty(value = "sect_grad_desc")
    private String sectGradDesc;

    /**
     * 생성자
     * @param sectGradCd 구간 등급 코드
     * @param sectGradNm 구간 등급 명
     * @param sectGradDesc 구간 등급 코드 설명
     */
    TbSectGradClsfDto(String sectGradCd, String sectGradNm, String sectGradDesc) {
        // Lombok's class-level builder calls this constructor with the three fields in declaration
        // order, so its parameter order must keep matching the fields.
        this.sectGradCd = sectGradCd;
        this.sectGradNm = sectGradNm;
        this.sectGradDesc = sectGradDesc;
    }

    /**
     * Request body for changing a classification; Jackson fills it through the no-args constructor
     * and the setters, matching the snake_case JSON names.
     */
    @Getter
	@ToString
	@NoArgsConstructor
	@ApiModel(value = "TbSectGradClsfUpdReq(구간 등급 분류 정보변경)")
    public static class TbSectGradClsfUpdReq{

        @Getter
        @Setter
		@ApiModelProperty(value = "구간 등급 코드, Nullable = N, VARCHAR(7)")
        @JsonProperty(value = "sect_grad_cd")
        @Size(min = 1, max = 7)
		private String sectGradCd;
		
        /**
         * Same rule with a 40-character limit; null passes, which fits the nullable column noted
         * in the description.
         */
        @Getter
        @Setter
        @ApiModelProperty(value = "구간 등급 명, Nullable = Y, VARCHAR(40)")
        @JsonProperty(value = "sect_grad_nm")
        @Size(min = 1, max = 40)
        private String sectGradNm;

        /**
         * 생성자
         * @param sect_grad_cd 구간 등급 코드
         * @param sect_grad_nm 구간 등급 명
         */
        @Builder
        public TbSectGradClsfUpdReq(String sect_grad_cd, String sect_grad_nm) {
            // Builder method names follow these snake_case parameter names, so builder calls use
            // sect_grad_cd and sect_grad_nm rather than the field names.
            this.sectGradCd = sect_grad_cd;
            this.sectGradNm = sect_grad_nm;
        }

		/**
		 * 변경 할 구간 등급 분류 Entity 
		 * @return 구간 등급 분류 Entity
		 */
		public TbSectGradClsf toEntity() {
			// Copies only the code and name into a new entity; no description is set on it here.
			return TbSectGradClsf.builder()
					.sectGradCd(sectGradCd)
                    .sectGradNm(sectGradNm)
					.build();
		}
    }
}
