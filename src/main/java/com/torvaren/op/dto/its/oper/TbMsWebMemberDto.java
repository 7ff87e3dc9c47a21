/*
 * Carries web administrator account data as an API model, with JSON field names fixed per field.
 * The nested update request adds Bean Validation limits, builds the entity through toEntity(), and
 * sets its own registration time when made through its builder constructor. A further nested
 * request carries only an email.
 */
package com.torvaren.op.dto.its.oper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.oper.TbMsWebMember;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

@Builder
@Data
@ApiModel(value = "TbMsWebMemberDto(홈페이지관리자정보)")
public class TbMsWebMemberDto implements Serializable {

    /**
     * Fixed serialization version for Serializable; change it only if the serialized form has to
     * stop matching earlier instances.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "아이디")
    @JsonProperty(value = "email")
    private String email;

    @ApiModelProperty(value = "관리자명")
    @JsonProperty(value = "username")
    private String username;

    @ApiModelProperty(value = "비번")
    @JsonProperty(value = "password")
    private String password;

    @ApiModelProperty(value = "연락처")
    @JsonProperty(value = "contactnum")
    private String contactnum;

    @ApiModelProperty(value = "권한명")
    @JsonProperty(value = "userauth")
    private String userauth;

    @ApiModelProperty(value = "비밀번호질문")
    @JsonProperty(value = "question")
    private String question;

    @ApiModelProperty(value = "비밀번호응답")
    @JsonProperty(value = "answer")
    private String answer;

    @ApiModelProperty(value = "등록시각")
    @JsonProperty(value = "regdate")
    private String regdate;

    /**
     * The JSON names are snake_case while the Java fields are camelCase, so callers must send
     * login_fail_count, is_account_lock, ip_address and del_yn.
     */
    @ApiModelProperty(value = "로그인 실패 횟수")
    @JsonProperty(value = "login_fail_count")
    private Integer loginFailCount;

    @ApiModelProperty(value = "계정잠금여부(Y:계정잠김)")
    @JsonProperty(value = "is_account_lock")
    private String isAccountLock;

    @ApiModelProperty(value = "관리자계정접속가능아이피")
    @JsonProperty(value = "ip_address")
    private String ipAddress;

    @ApiModelProperty(value = "삭제여부(Y:삭제됨)")
    @JsonProperty(value = "del_yn")
    private String delYn;

    @ApiModelProperty(value = "삭제여부(Y:삭제됨) 설명")
    @JsonProperty(value = "del_desc")
    private String delDesc;

    @ApiModel(value = "TbMsWebMemberUpdReq(홈페이지관리자정보 정보변경)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbMsWebMemberUpdReq{
        @ApiModelProperty(value = "아이디, Nullable = N, VARCHAR(50)")
        @Size(min = 1, max = 50)
        @JsonProperty(value = "email")
        private String email;

        @ApiModelProperty(value = "관리자명, Nullable = Y, VARCHAR(15)")
        @Size(min = 1, max = 15)
        @JsonProperty(value = "username")
        private String username;

        @ApiModelProperty(value = "비번, Nullable = Y, VARCHAR(100)")
        @Size(min = 1, max = 100)
        @JsonProperty(value = "password")
        private String password;

        @ApiModelProperty(value = "연락처, Nullable = Y, VARCHAR(20)")
        @Size(min = 1, max = 20)
        @JsonProperty(value = "contactnum")
        private String contactnum;

        @ApiModelProperty(value = "권한명, Nullable = Y, VARCHAR(3)")
        @Size(min = 1, max = 3)
        @JsonProperty(value = "userauth")
        private String userauth;

        /**
         * Unlike the fields above, question and answer have no minimum size, so an empty string is
         * accepted here.
         */
        @ApiModelProperty(value = "비밀번호질문, Nullable = Y, VARCHAR(200)")
        @Size(max = 200)
        @JsonProperty(value = "question")
        private String question;

        @ApiModelProperty(value = "비밀번호응답, Nullable = Y, VARCHAR(100)")
        @Size(max = 100)
        @JsonProperty(value = "answer")
        private String answer;

        @ApiModelProperty(value = "등록시각, Nullable = Y, DATE(0)")
        @JsonProperty(value = "regdate")
        private String regdate;

        @ApiModelProperty(value = "로그인 실패 횟수, Nullable = Y, NUMBER(3)")
        @PositiveOrZero
        @JsonProperty(value = "login_fail_count")
        private Integer loginFailCount;

        /**
         * The regex must match the whole value, so only a single "Y" or "N" passes, for example
         * "y" or "YN" fail.
         */
        @ApiModelProperty(value = "계정잠금여부(Y:계정잠김), Nullable = Y, CHAR(1)")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        @JsonProperty(value = "is_account_lock")
        private String isAccountLock;

        @ApiModelProperty(value = "관리자계정접속가능아이피, Nullable = Y, VARCHAR(200)")
        @Size(min = 1, max = 200)
        @JsonProperty(value = "ip_address")
        private String ipAddress;

        @ApiModelProperty(value = "삭제여부(Y:삭제됨), Nullable = Y, CHAR(1)")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        @JsonProperty(value = "del_yn")
        private String delYn;

        // 엔티티 변환 팩토리 메소드
        public TbMsWebMember toEntity() {
            // Copies every request field into the entity as is, so fields left null stay null on
            // the entity; delDesc has no counterpart in this request.
            return TbMsWebMember.builder()
                    .email(this.email)
                    .username(this.username)
                    .password(this.password)
                    .contactnum(this.contactnum)
                    .userauth(this.userauth)
                    .question(this.question)
                    .answer(this.answer)
                    .regdate(this.regdate)
                    .loginFailCount(this.loginFailCount)
                    .isAccountLock(this.isAccountLock)
                    .ipAddress(this.ipAddress)
                    .delYn(this.delYn)
                    .build();
        }

        // regdate 인자는 무시하고 현재 시각으로 설정
        @Builder
        public TbMsWebMemberUpdReq(String email, String username, String password, String contactnum, String userauth,
                                   String question, String answer, String regdate, Integer login_fail_count, String is_account_lock,
                                   String ip_address, String del_yn) {
            // The builder methods take the constructor parameter names, so the builder uses
            // login_fail_count(...), is_account_lock(...), ip_address(...) and del_yn(...) rather
            // than the camelCase field names.
            this.email = email;
            this.username = username;
            this.password = password;
            this.contactnum = contactnum;
            this.userauth = userauth;
            this.question = question;
            this.answer = answer;
            // Only this constructor overwrites regdate; an instance made with the no-argument
            // constructor and setters keeps whatever regdate was set, and toEntity() passes that
            // value on.
            this.regdate = ItsUtils.getSysTime();
            this.loginFailCount = login_fail_count;
            this.isAccountLock = is_account_lock;
            this.ipAddress = ip_address;
            this.delYn = del_yn;
        }

        /**
         * Nested inside the update request and holding just the account email, with the same size
         * rule as the outer email field.
         */
        @ApiModel(value = "TbMsWebMemberUpdReq(홈페이지관리자정보 락 해제)")
        @Getter
        @Setter
        @ToString
        @NoArgsConstructor
        public static class TbMsWebMemberLockFreeReq {
            @ApiModelProperty(value = "아이디, Nullable = N, VARCHAR(50)")
            @Size(min = 1, max = 50)
            @JsonProperty(value = "email")
            private String email;

            /**
             * Builder constructor for the single email field; the no-argument constructor and
             * setter give a second way to fill it.
             */
            @Builder
            public TbMsWebMemberLockFreeReq(String email) {
                this.email = email;
            }
        }
    }
}
