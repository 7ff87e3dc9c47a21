/*
 * Registers one ModelMapper with default settings as a bean, so every class that injects it shares
 * the same instance.
 */
package com.torvaren.op.config;

import org.modelmapper.ModelMapper;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class RootContextConfig {

    @Bean
    public ModelMapper modelMapper() {
        return new ModelMapper();
    }

}
