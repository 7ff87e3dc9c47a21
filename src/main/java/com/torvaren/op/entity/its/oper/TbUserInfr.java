/*
 * Maps rows of TB_USER_INFR to a user entity keyed by userId. It holds credentials, contact
 * details, a hint question and answer, a delete flag, dates, and the group and operating-system
 * IDs the user is linked to. It converts to two shapes that carry the same fifteen fields:
 * TbUserInfrDto through toDto and UserInfrVo through toVo. Changes go through three mutators:
 * updateInfo replaces every non-key column, updatePswd replaces only the password, and setDelete
 * sets the delete flag without removing the row.
 */
package com.torvaren.op.entity.its.oper;

import com.torvaren.op.dto.its.oper.TbUserInfrDto;
import com.torvaren.op.security.UserInfrVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Getter
@ApiModel(value = "사용자정보")
@Entity
@Table(name = "TB_USER_INFR")
public class TbUserInfr implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "사용자ID")
    @Id
    @Column(name = "USER_ID", nullable = false, length = 20)
    private String userId;

    @ApiModelProperty(value = "암호")
    @Column(name = "PWD", length = 64)
    private String pwd;

    @ApiModelProperty(value = "성명")
    @Column(name = "NAME", length = 30)
    private String name;

    @ApiModelProperty(value = "회사")
    @Column(name = "COMP", length = 50)
    private String comp;

    @ApiModelProperty(value = "전화번호")
    @Column(name = "TEL", length = 128)
    private String tel;

    @ApiModelProperty(value = "주소")
    @Column(name = "ADDR", length = 200)
    private String addr;

    @ApiModelProperty(value = "이동전화")
    @Column(name = "MOBILE", length = 128)
    private String mobile;

    @ApiModelProperty(value = "이메일")
    @Column(name = "EMAL", length = 128)
    private String emal;

    @ApiModelProperty(value = "삭제 여부")
    @Column(name = "DEL_YN", length = 1, columnDefinition = "CHAR")
    private String delYn;

    @ApiModelProperty(value = "등록일자")
    @Column(name = "RGSTYMD", length = 14)
    private String rgstymd;

    @ApiModelProperty(value = "수정일자")
    @Column(name = "CRCTYMD", length = 14)
    private String crctymd;

    @ApiModelProperty(value = "힌트질문")
    @Column(name = "HINT_QUES", length = 7)
    private String hintQues;

    @ApiModelProperty(value = "힌트질문답")
    @Column(name = "HINT_ANS", length = 100)
    private String hintAns;

    /**
     * Holds the group ID as a plain string, not as a JPA relationship, so loading a user loads no
     * TbUserGropInfr and this mapping does not check that the group exists.
     */
    @ApiModelProperty(value = "그룹ID")
    @Column(name = "GROP_ID", length = 30)
    private String gropId;

    @ApiModelProperty(value = "운영시스템ID")
    @Column(name = "OPER_SYST_ID", length = 30)
    private String operSystId;

    /**
     * Copies all fifteen fields into the DTO unchanged, including pwd and hintAns.
     */
    public TbUserInfrDto toDto() {
        return TbUserInfrDto.builder()
                .userId(userId)
                .pwd(pwd)
                .name(name)
                .comp(comp)
                .tel(tel)
                .addr(addr)
                .mobile(mobile)
                .emal(emal)
                .delYn(delYn)
                .rgstymd(rgstymd)
                .crctymd(crctymd)
                .hintQues(hintQues)
                .hintAns(hintAns)
                .gropId(gropId)
                .operSystId(operSystId)
                .build();
    }

    /**
     * Fills UserInfrVo with exactly the same fields as toDto, so a new column has to be added
     * here, in toDto and in updateInfo to keep the three consistent.
     */
    public UserInfrVo toVo() {
        return UserInfrVo.builder()
                .userId(userId)
                .pwd(pwd)
                .name(name)
                .comp(comp)
                .tel(tel)
                .addr(addr)
                .mobile(mobile)
                .emal(emal)
                .delYn(delYn)
                .rgstymd(rgstymd)
                .crctymd(crctymd)
                .hintQues(hintQues)
                .hintAns(hintAns)
                .gropId(gropId)
                .operSystId(operSystId)
                .build();
    }

    @Builder
    public TbUserInfr(String userId, String pwd, String name, String comp, String tel, String addr, String mobile,
            String emal, String delYn, String rgstymd, String crctymd, String hintQues, String hintAns, String gropId,
            String operSystId) {
        this.userId = userId;
        this.pwd = pwd;
        this.name = name;
        this.comp = comp;
        this.tel = tel;
        this.addr = addr;
        this.mobile = mobile;
        this.emal = emal;
        this.delYn = delYn;
        this.rgstymd = rgstymd;
        this.crctymd = crctymd;
        this.hintQues = hintQues;
        this.hintAns = hintAns;
        this.gropId = gropId;
        this.operSystId = operSystId;
    }

    public TbUserInfr() {
    }

    /**
     * Sets only userId; every other field stays null, delYn included.
     */
    public TbUserInfr(String userId) {
        this.userId = userId;
    }

    /**
     * Replaces all fourteen non-key columns from the request, including the password and the
     * registration date, so any null field in the request clears that column. userId is never
     * changed.
     */
    public void updateInfo(TbUserInfrDto.TbUserInfrUpdReq req) {
        this.pwd = req.getPwd();
        this.name = req.getName();
        this.comp = req.getComp();
        this.tel = req.getTel();
        this.addr = req.getAddr();
        this.mobile = req.getMobile();
        this.emal = req.getEmal();
        this.delYn = req.getDelYn();
        this.rgstymd = req.getRgstymd();
        this.crctymd = req.getCrctymd();
        this.hintQues = req.getHintQues();
        this.hintAns = req.getHintAns();
        this.gropId = req.getGropId();
        this.operSystId = req.getOperSystId();
    }

    /**
     * Sets the flag to the literal "Y" and leaves the row and its other fields in place. When the
     * entity is managed, JPA writes the change at flush.
     */
    public void setDelete() {
        this.delYn = "Y";
    }

    /**
     * Changes only pwd, storing the request value as given, and leaves every other column
     * untouched.
     */
    public void updatePswd(TbUserInfrDto.TbUserPswdUpdReq req) {
        this.pwd = req.getPwd();
    }
}
