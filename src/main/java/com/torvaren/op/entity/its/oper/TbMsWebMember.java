/*
 * Maps a web member account in TB_MS_WEB_MEMBER, keyed by email, holding profile data, a
 * login-failure counter, a lock flag and a delete flag. The password is kept in encoded form.
 * updateInfo routes the new password through setPassword, which re-encodes only when the value
 * differs from the stored one. Sending back the stored encoded string therefore leaves it
 * unchanged. setAccountLockFree clears the failure count and lock flag.
 */
package com.torvaren.op.entity.its.oper;

import com.torvaren.op.dto.its.oper.TbMsWebMemberDto;
import com.torvaren.utils.AES256Util;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.apache.commons.codec.binary.Base64;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "")
@Entity
@Table(name = "TB_MS_WEB_MEMBER")
public class TbMsWebMember implements Serializable {

    private static final long serialVersionUID = 1L;		
	
	// 아이디 
    @ApiModelProperty(value = "아이디")
	@Id
    @Column(name = "EMAIL", nullable = false,  length = 50)
    private String email;

	// 관리자명 
    @ApiModelProperty(value = "관리자명")
    @Column(name = "USERNAME", length = 15)
    private String username;

	// 비밀번호 
    @ApiModelProperty(value = "비번")
    @Column(name = "PASSWORD", length = 100)
    private String password;

	// 연락처 
    @ApiModelProperty(value = "연락처")
    @Column(name = "CONTACTNUM", length = 20)
    private String contactnum;

	// 권한명 
    @ApiModelProperty(value = "권한명")
    @Column(name = "USERAUTH", length = 3)
    private String userauth;

	// 비밀번호질문 
    @ApiModelProperty(value = "비밀번호질문")
    @Column(name = "QUESTION", length = 200)
    private String question;

	// 비밀번호응답 
    @ApiModelProperty(value = "비밀번호응답")
    @Column(name = "ANSWER", length = 100)
    private String answer;

	// 등록시각 
    @ApiModelProperty(value = "등록시각")
    @Column(name = "REGDATE", length = 14)
    private String regdate;

	// 로그인 실패 횟수 
    @ApiModelProperty(value = "로그인 실패 횟수")
    @Column(name = "LOGIN_FAIL_COUNT", columnDefinition = "NUMBER", length = 3)
    private Integer loginFailCount;

	// 계정잠금여부(Y:계정잠김) 
    @ApiModelProperty(value = "계정잠금여부(Y:계정잠김)")
    @Column(name = "IS_ACCOUNT_LOCK", columnDefinition = "CHAR", length = 1)
    private String isAccountLock;

	// 관리자계정접속가능아이피 
    @ApiModelProperty(value = "관리자계정접속가능아이피")
    @Column(name = "IP_ADDRESS", length = 200)
    private String ipAddress;

	// 삭제여부(Y:삭제됨) 
    @ApiModelProperty(value = "삭제여부(Y:삭제됨)")
    @Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
    private String delYn;


    /**
     * Returns the stored value as is. Objects made with the builder hold whatever password string
     * was passed in, because only setPassword encodes.
     */
    public String getPassword() {
        return password;
    }

    /** 계정잠김 해제 */
    public void setAccountLockFree() {
        loginFailCount = 0;
        isAccountLock = "N";
    }

    /**
     * Copies all twelve columns unchanged, including the stored encoded password and the answer,
     * and adds no description fields.
     */
    public TbMsWebMemberDto toDto() {

        // 엔터티 클래스 유형의 객체를 DTO 유형의 객체로 변환하여 반환
        TbMsWebMemberDto dto = TbMsWebMemberDto.builder()
                .email(email)
                .username(username)
                .password(password)
                .contactnum(contactnum)
                .userauth(userauth)
                .question(question)
                .answer(answer)
                .regdate(regdate)
                .loginFailCount(loginFailCount)
                .isAccountLock(isAccountLock)
                .ipAddress(ipAddress)
                .delYn(delYn)
                .build();

        return dto;
    }

    
    public void updateInfo(TbMsWebMemberDto.TbMsWebMemberUpdReq req) {
        // The key is taken from the request only while the entity has none; an existing email is
        // not replaced here.
        if (email == null)
            email = req.getEmail();
        username = req.getUsername();
        // Goes through setPassword rather than assigning directly, so a changed value is encoded.
        // If the request carries the same string already stored, nothing is re-encoded.
        setPassword(req.getPassword());
        contactnum = req.getContactnum();
        userauth = req.getUserauth();
        question = req.getQuestion();
        answer = req.getAnswer();
        regdate = req.getRegdate();
        // The remaining fields are copied as given, so nulls in the request clear those columns,
        // including the failure count and the lock flag.
        loginFailCount = req.getLoginFailCount();
        isAccountLock = req.getIsAccountLock();
        ipAddress = req.getIpAddress();
        delYn = req.getDelYn();
    }

    
    public void setPassword(String password) {
        // Objects.equals handles null on either side, so a stored null compared with a new null
        // skips encoding. A differing value, such as plain "abc" against a stored encoded string,
        // is encoded and assigned.
        if (!Objects.equals(this.password, password))
            this.password = encodePassword(password);
    }

    
    public String encodePassword(String password) {
        String encodePassword = "";
        try{
            // Each call creates a new AES256Util with its DEFAULT_KEY and passes the text to
            // aesEncode. The resulting bytes are Base64-encoded and turned into a String with the
            // platform default charset.
            AES256Util aes = new AES256Util(AES256Util.DEFAULT_KEY);
            byte[] data = aes.aesEncode(password);
            encodePassword = new String(Base64.encodeBase64(data));

        } catch (UnsupportedEncodingException e) {
            // If encoding fails with this or any other exception, the currently stored password is
            // returned. setPassword then writes the old value back, so the password is left
            // unchanged.
            encodePassword = this.password;
        } catch (Exception e) {
            encodePassword = this.password;
        }
        return encodePassword;
    }


}
