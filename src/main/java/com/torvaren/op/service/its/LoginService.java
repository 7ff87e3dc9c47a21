package com.torvaren.op.service.its;

import com.torvaren.op.dao.repository.its.oper.TbUserCnncHsRepository;
import com.torvaren.op.dao.repository.its.oper.TbUserInfrRepository;
import com.torvaren.op.dto.its.LoginDto;
import com.torvaren.op.entity.its.oper.TbUserCnncHs;
import com.torvaren.op.entity.its.oper.TbUserInfr;
import com.torvaren.utils.ItsUtils;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Slf4j
public class LoginService {
	private final TbUserInfrRepository userRepo;
	private final TbUserCnncHsRepository cnncHsRepo;

	/**
	 * Login 처리(사용자가 존재하면 접속 이력을 저장)
	 * 
	 * @param req (Username, password)
	 * @return LoginDto(userId, 로그인 시각, 결과: success/fail)
	 */
	public LoginDto login(LoginDto.LoginReqDto req) {
		LoginDto result = LoginDto.builder()
				.userId(req.getUsername())
				.loginHms(ItsUtils.getSysTime())
				.build();

		Optional<TbUserInfr> userInfr = userRepo.findById(req.getUsername());
		if (userInfr.isPresent()) {
			result.setLoginResult("success");

			TbUserCnncHs cnncHs = req.toCnnsHsEntity();
			// The row's login time is the one handed back, which logout later matches.
			result.setLoginHms(cnncHs.getLoginHms());
			cnncHsRepo.save(cnncHs);
		} else {
			result.setLoginResult("fail");
		}
		return result;
	}

	/**
	 * 로그아웃 처리(logout 시각을 저장)<br />
	 * 로그아웃 시각 저장에 사용되는 PK
	 * <ul>
	 * <li>User Id</li>
	 * <li>로그인 일시</li>
	 * </ul>
	 * 
	 * @param req (username(id), logoutHms, loginHms)
	 */
	public void logout(LoginDto.LogoutReqDto req) {
		TbUserCnncHs cnncHs = req.toCnncHsEntity();
		cnncHsRepo.updateData(
				cnncHs.getLoginHms(),
				cnncHs.getUserId(),
				cnncHs.getLogoutHms());
	}

	/**
	 * 로그인 가능 사용자인지 id를 이용해서 찾는다.(성공: success, 실패: fail)
	 * 
	 * @param userId userId
	 * @return LoginDto
	 */
	public LoginDto findById(String userId) {
		LoginDto result = LoginDto.builder()
				.userId(userId)
				.loginHms(ItsUtils.getSysTime())
				.build();

		Optional<TbUserInfr> userInfr = userRepo.findById(userId);
		if (userInfr.isPresent()) {
			result.setPassword(userInfr.get().getPwd());
			result.setLoginResult("success");
		} else {
			result.setLoginResult("fail");
		}
		return result;
	}
}
