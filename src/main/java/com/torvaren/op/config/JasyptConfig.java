/*
 * Turns on decryption of encrypted property values and registers the password-based string
 * encryptor used for it under the name jasyptStringEncryptor. The same bean method also backs the
 * encrypt and decrypt helpers.
 */
package com.torvaren.op.config;

import com.ulisesbocchio.jasyptspringboot.annotation.EnableEncryptableProperties;

import org.jasypt.encryption.StringEncryptor;
import org.jasypt.encryption.pbe.PooledPBEStringEncryptor;
import org.jasypt.encryption.pbe.config.SimpleStringPBEConfig;
import org.jasypt.salt.StringFixedSaltGenerator;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableEncryptableProperties
public class JasyptConfig {

    /**
     * Property injection replaces the field initializer; the literal after the colon applies only
     * when jasypt.encryptor.password is not set.
     */
    @Value("${jasypt.encryptor.password:ENCRYPTOR_PASSWORD_PLACEHOLDER}")
    private String encKey = "ENCRYPTOR_PASSWORD_PLACEHOLDER";


    @Bean("jasyptStringEncryptor")
    public StringEncryptor stringEncryptor() {
        PooledPBEStringEncryptor encryptor = new PooledPBEStringEncryptor();
        SimpleStringPBEConfig config = new SimpleStringPBEConfig();
        config.setPassword(encKey);
        // A pool of one means a single underlying encryptor handles all calls.
        config.setPoolSize(1);
        config.setSaltGenerator(new StringFixedSaltGenerator("fixedSalt"));

        // 키 생성 반복 횟수
        config.setKeyObtentionIterations("10000");
        // Ciphertext is base64 text, so values written into property files must be base64 produced
        // with this same password, salt and iteration count.
        config.setStringOutputType("base64");

        encryptor.setConfig(config);
        return encryptor;
    }


    public String getKey() {
        return encKey;
    }


    public String encrypt(String string) {
        StringEncryptor encrypt = stringEncryptor();
        return encrypt.encrypt(string);
    }


    public String decrypt(String string) {
        StringEncryptor decrypt = stringEncryptor();
        return decrypt.decrypt(string);
    }
}
