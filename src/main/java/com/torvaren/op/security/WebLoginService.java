/*
 * Looks a login name up as the primary key of the user table and turns the row into the
 * UserDetails that authentication checks.
 */
package com.torvaren.op.security;

import com.torvaren.op.dao.repository.its.oper.TbUserInfrRepository;
import com.torvaren.op.entity.its.oper.TbUserInfr;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

import lombok.RequiredArgsConstructor;

/**
 * Description : 로그인 사용자 정보 조회 (Spring Security UserDetailsService)
 */
@Service
@RequiredArgsConstructor
public class WebLoginService implements UserDetailsService {

    private final TbUserInfrRepository userRepo;

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        // An unknown id becomes UsernameNotFoundException carrying the name; a found row is
        // converted through TbUserInfr.toVo.
        return userRepo.findById(username)
                .map(TbUserInfr::toVo)
                .orElseThrow(() -> new UsernameNotFoundException(username));
    }
}
