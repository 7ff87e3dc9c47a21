/*
 * JPA entity for one row of TB_VMS_LINK_IFSC, which links a VMS information-provision section
 * (vmsIfscId) to an information-provision section (ifscId) with a display order. Its identity is
 * the pair of ids, mirrored by TbVmsLinkIfscKey through @IdClass. The section record is joined
 * read-only on IFSC_ID, so the join column is written only through ifscId. When no section row
 * matches, Hibernate leaves ifsc null instead of throwing. The ids are set once, by constructor or
 * builder; updateInfo changes only the order, and toDto exports the three columns.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsLinkIfscDto;
import com.torvaren.op.entity.its.ifsc.TbIfsc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * VMS LINK 정보제공구간
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "TB_VMS_LINK_IFSC")
@IdClass(TbVmsLinkIfscKey.class)
@ApiModel("VMS LINK 정보제공구간")
public class TbVmsLinkIfsc implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
    /**
     * VMS 정보제공구간 ID
     */
    @Id
    @Column(name = "VMS_IFSC_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
    @ApiModelProperty("VMS 정보제공구간 ID")
    private Long vmsIfscId;

    /**
     * 정보제공구간 ID
     */
    @Id
    @Column(name = "IFSC_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
    @ApiModelProperty("정보제공구간 ID")
    private Long ifscId;

    /**
     * 순서
     */
    @Column(name = "ORD", columnDefinition = "NUMBER", length = 3)
    @ApiModelProperty("순서")
    private Integer ord;
    
    /**
     * 정보제공구간정보
     */
    @OneToOne
	@JoinColumn(name = "IFSC_ID", referencedColumnName = "IFSC_ID", insertable = false, updatable = false)
	@NotFound(action = NotFoundAction.IGNORE)
	@ApiModelProperty("정보제공구간정보")
    private TbIfsc ifsc = new TbIfsc();
    
    
    /////////////////////////////////////////////////
    /// 필수정보
    /////////////////////////////////////////////////
    
    /**
     * @param vmsIfscId
     * @param ifscId
     */
    public TbVmsLinkIfsc(Long vmsIfscId, Long ifscId) {
    	// Only the two key columns are set here; ord stays null until updateInfo supplies it.
    	this.vmsIfscId = vmsIfscId;
    	this.ifscId = ifscId;
    }

	/**
	 * 수정정보 READ-ONLY 재정의
	 * 
	 * @param req
	 */ 
	public void updateInfo(TbVmsLinkIfscDto.TbVmsLinkIfscUpdReq req) {
		// Only ord is editable, because the two ids form the row's identity. A null order in the
		// request overwrites the stored value.
		this.ord = req.getOrd();
    }

	/**
	 * DTO 변환
	 * 
	 * @return TbVmsLinkIfscDto
	 */
    public TbVmsLinkIfscDto toDto() {
        // The joined ifsc record is not copied, so callers get the plain column values only.
        return TbVmsLinkIfscDto.builder()
        		.vmsIfscId(this.vmsIfscId)
    			.ifscId(this.ifscId)
    			.ord(this.ord)
    			.build();
    }
}
