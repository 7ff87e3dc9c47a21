/*
 * Active only under the "bis" profile, this builds a separate data-access stack for the bis
 * database. A Hikari-bound DataSource feeds two branches: a JPA entity manager factory and
 * transaction manager serving repositories in dao.repository.bis, and a MyBatis session factory
 * with two templates serving mappers in dao.mapper.bis. Every bean carries a bis name and is wired
 * by qualifier, so it does not collide with the beans of the utis configuration. The DataSource
 * must exist before either branch, and the transaction manager and templates depend on the
 * factories built from it.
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

@Profile({"bis"})
@Configuration
@EnableJpaRepositories(basePackages = "com.torvaren.op.dao.repository.bis", entityManagerFactoryRef = "bisEntityManagerFactory", transactionManagerRef = "bisTransactionManager")
@MapperScan(basePackages = "com.torvaren.op.dao.mapper.bis", sqlSessionFactoryRef = "bisSqlSessionFactory")
@EnableTransactionManagement
public class DatabaseBisConfig {

    private static final Logger log = LoggerFactory.getLogger(DatabaseBisConfig.class);

    // When the property is absent, the default after the colon applies: every XML under
    // mybatis/mapper/bis and its subfolders.
    @Value("${spring.bis-datasource.hikari.mapper-locations:classpath:mybatis/mapper/bis/**/*.xml}")
    String mapperLocations;

    // A value that is present but blank, for example "  ", would make getResources resolve nothing
    // useful, so it is reset to the same default pattern used when the property is missing.
    @PostConstruct
    private void init() {
        if (mapperLocations.trim().equals("")) {
            mapperLocations = "classpath:mybatis/mapper/bis/**/*.xml";
        }
        log.info("mapperLocations: {}", mapperLocations);
        log.info("{}", this);
    }

    // DataSourceBuilder returns an empty pool, and @ConfigurationProperties then binds
    // spring.bis-datasource.hikari.* (URL, credentials, pool sizes) onto it.
    @Bean(name = "bisDataSource")
    @ConfigurationProperties(prefix = "spring.bis-datasource.hikari")
    public DataSource dataSource() {
        return DataSourceBuilder.create().build();
    }


    /**
     * JPA property
     */
    @Bean(name = "bisJpaProperties")
    @ConfigurationProperties(prefix = "spring.bis-jpa")
    public JpaProperties jpaProperties() {
        return new JpaProperties();
    }

    @Bean(name = "bisEntityManagerFactory")
    public LocalContainerEntityManagerFactoryBean entityManagerFactory(EntityManagerFactoryBuilder builder, @Autowired @Qualifier("bisDataSource") DataSource primaryDataSource, @Autowired @Qualifier("bisJpaProperties") JpaProperties jpaProperties) {
        // Written after binding, so it replaces any configured ddl-auto value. Hibernate then
        // checks the entity mappings against the existing schema at startup and fails instead of
        // changing tables. The put also changes the map held by the bisJpaProperties bean.
        jpaProperties.getProperties().put("hibernate.hbm2ddl.auto", "validate");
        // Only entities under entity.bis are scanned, so repositories in the bis package can
        // manage only those types.
        return builder.dataSource(primaryDataSource).properties(jpaProperties.getProperties()).packages("com.torvaren.op.entity.bis").persistenceUnit("default").build();
    }

    @Bean(name = "bisTransactionManager")
    public PlatformTransactionManager transactionManager(@Autowired @Qualifier("bisEntityManagerFactory") LocalContainerEntityManagerFactoryBean entityManagerFactory) {
        // getObject can be null if the factory bean has not initialised; requireNonNull turns that
        // into an immediate NullPointerException during startup instead of a failure at first
        // transaction.
        JpaTransactionManager transactionManager = new JpaTransactionManager(Objects.requireNonNull(entityManagerFactory.getObject()));
        // Lets nested propagation be requested on this manager; without it such a request is
        // rejected.
        transactionManager.setNestedTransactionAllowed(true);
        return transactionManager;
    }

    /**
     * JPA property 끝 - MyBatis part 시작
     */
    @Bean(name = "bisSqlSessionFactory")
    public SqlSessionFactory sqlSessionFactoryBean(@Autowired @Qualifier("bisDataSource") DataSource dataSource, ApplicationContext applicationContext) {
        // Logs the resolved pattern again, because this runs after init may have replaced a blank
        // value.
        log.info("mapperLocations: {}", mapperLocations);
        SqlSessionFactoryBean factoryBean = new SqlSessionFactoryBean();
        factoryBean.setDataSource(dataSource);

        // A failure to load the mapper XML is logged with the exception and then fails bean
        // creation.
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

    // This bean and bisSqlSessionTemplate wrap the same factory under two names, so code can
    // inject either qualifier and reach the same database.
    @Bean(name = "bisSqlSession")
    public SqlSessionTemplate sqlSession(@Autowired @Qualifier("bisSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
        return new SqlSessionTemplate(sqlSessionFactory);
    }

    @Bean(name = "bisSqlSessionTemplate")
    public SqlSessionTemplate sqlSessionTemplate(@Autowired @Qualifier("bisSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
        return new SqlSessionTemplate(sqlSessionFactory);
    }

    @Override
    public String toString() {
        // Printed by init, so the startup log shows the pattern actually in use.
        return "DatabaseBisConfig(mapperLocations=" + this.mapperLocations + ")";
    }

}
