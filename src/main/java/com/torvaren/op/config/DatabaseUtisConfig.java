/*
 * Active only under the "utis" profile, this builds the data-access stack for the utis database,
 * parallel to the bis one. One Hikari-bound DataSource backs a JPA entity manager factory and
 * transaction manager for repositories in dao.repository.utis, and a MyBatis session factory with
 * two templates for mappers in dao.mapper.utis. Bean names all start with utis and are injected by
 * qualifier, so the two stacks can run side by side when both profiles are active. Creation
 * follows the dependencies: DataSource first, then each factory, then the transaction manager and
 * templates on top of them.
 */
package com.torvaren.op.config;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.PostConstruct;
import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.orm.jpa.JpaProperties;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.boot.orm.jpa.EntityManagerFactoryBuilder;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Profile({"utis"})
@Configuration
@EnableJpaRepositories(basePackages = "com.torvaren.op.dao.repository.utis", entityManagerFactoryRef = "utisEntityManagerFactory", transactionManagerRef = "utisTransactionManager")
@MapperScan(basePackages = "com.torvaren.op.dao.mapper.utis", sqlSessionFactoryRef = "utisSqlSessionFactory")
@EnableTransactionManagement
public class DatabaseUtisConfig {

    private static final Logger log = LoggerFactory.getLogger(DatabaseUtisConfig.class);

    // When the property is absent, the default after the colon applies, and it covers every XML
    // under mybatis/mapper, including subfolders for other databases.
    @Value("${spring.utis-datasource.hikari.mapper-locations:classpath:mybatis/mapper/**/*.xml}")
    String mapperLocations;

    // A blank value is replaced here with the narrower mybatis/mapper/utis pattern, so an absent
    // property and an empty one load different sets of mapper files.
    @PostConstruct
    private void init() {
        if (mapperLocations.trim().equals("")) {
            mapperLocations = "classpath:mybatis/mapper/utis/**/*.xml";
        }
        log.info("mapperLocations: {}", mapperLocations);
        log.info("{}", this);
    }

    // The builder returns an unconfigured pool; @ConfigurationProperties fills it from
    // spring.utis-datasource.hikari.* before other beans receive it.
    @Bean(name = "utisDataSource")
    @ConfigurationProperties(prefix = "spring.utis-datasource.hikari")
    public DataSource dataSource() {
        return DataSourceBuilder.create().build();
    }


    /**
     * JPA property
     */
    @Bean(name = "utisJpaProperties")
    @ConfigurationProperties(prefix = "spring.utis-jpa")
    public JpaProperties jpaProperties() {
        return new JpaProperties();
    }

    @Bean(name = "utisEntityManagerFactory")
    public LocalContainerEntityManagerFactoryBean entityManagerFactory(EntityManagerFactoryBuilder builder, @Autowired @Qualifier("utisDataSource") DataSource primaryDataSource, @Autowired @Qualifier("utisJpaProperties") JpaProperties jpaProperties) {
        // Overrides any configured ddl-auto after binding: startup validates the entity.utis
        // mappings against the existing tables and fails on a mismatch rather than altering the
        // schema.
        jpaProperties.getProperties().put("hibernate.hbm2ddl.auto", "validate");
        // Scanning stops at entity.utis, so only those entity types are managed by this unit.
        return builder.dataSource(primaryDataSource).properties(jpaProperties.getProperties()).packages("com.torvaren.op.entity.utis").persistenceUnit("default").build();
    }

    @Bean(name = "utisTransactionManager")
    public PlatformTransactionManager transactionManager(@Autowired @Qualifier("utisEntityManagerFactory") LocalContainerEntityManagerFactoryBean entityManagerFactory) {
        // A null factory object stops startup here with a NullPointerException rather than failing
        // later at the first transaction.
        JpaTransactionManager transactionManager = new JpaTransactionManager(Objects.requireNonNull(entityManagerFactory.getObject()));
        // Required for nested propagation on this manager; otherwise a nested transaction request
        // is refused.
        transactionManager.setNestedTransactionAllowed(true);
        return transactionManager;
    }

    /**
     * JPA property 끝 - MyBatis part 시작
     */
    @Bean(name = "utisSqlSessionFactory")
    public SqlSessionFactory sqlSessionFactoryBean(@Autowired @Qualifier("utisDataSource") DataSource dataSource, ApplicationContext applicationContext) {
        // Logged at bean creation as well as in init, showing the pattern after any blank-value
        // replacement.
        log.info("mapperLocations: {}", mapperLocations);
        SqlSessionFactoryBean factoryBean = new SqlSessionFactoryBean();
        factoryBean.setDataSource(dataSource);

        // A failure to load the mapper XML is logged with its cause and stops startup.
        try {
            factoryBean.setMapperLocations(applicationContext.getResources(mapperLocations));
            return factoryBean.getObject();
        } catch (IOException ie) {
            log.error("sqlSessionFactoryBean: IOException", ie);
            throw new IllegalStateException("sqlSessionFactoryBean: IOException", ie);
        } catch (Exception e) {
            log.error("sqlSessionFactoryBean: Exception", e);
            throw new IllegalStateException("sqlSessionFactoryBean: Exception", e);
        }
    }

    // Both template beans sit on one session factory; the two names only let callers pick either
    // qualifier.
    @Bean(name = "utisSqlSession")
    public SqlSessionTemplate sqlSession(@Autowired @Qualifier("utisSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
        return new SqlSessionTemplate(sqlSessionFactory);
    }

    @Bean(name = "utisSqlSessionTemplate")
    public SqlSessionTemplate sqlSessionTemplate(@Autowired @Qualifier("utisSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
        return new SqlSessionTemplate(sqlSessionFactory);
    }

    @Override
    public String toString() {
        return "DatabaseUtisConfig(mapperLocations=" + this.mapperLocations + ")";
    }

}
