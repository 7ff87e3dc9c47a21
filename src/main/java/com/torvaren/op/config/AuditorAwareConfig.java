package com.torvaren.op.config;

import java.util.Optional;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

/**
 * 관리 등록자, 수정자, 수정일자.
 * 데이터 감사를 위한 Spring.
 */
@EnableJpaAuditing
@Configuration
public class AuditorAwareConfig {

    /**
     * Every created-by and modified-by audit column gets the same fixed value, whoever made the
     * change.
     */
    @Bean
    public AuditorAware<String> auditorAware() {

        // 감사 사용자 ID 는 고정값 ADMIN 을 사용한다.
        return () -> {
            return Optional.of("ADMIN");
        };
    }
}
