/*
 * Key value pairing login time and user id; @Data's field-wise equals and hashCode make two keys
 * with the same values compare equal.
 */
package com.torvaren.op.entity.its.oper;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 사용자접속이력
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TbUserCnncHsKey implements Serializable {

    private static final long serialVersionUID = 1L;

    // 로그인시각
    private String loginHms;

    // 사용자ID
    private String userId;

}
