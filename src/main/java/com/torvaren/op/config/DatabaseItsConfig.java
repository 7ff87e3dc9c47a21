/*
 * Builds the ITS persistence stack on one connection pool. The Hikari-bound DataSource feeds a JPA
 * entity manager factory and its JpaTransactionManager. The same DataSource also feeds a MyBatis
 * SqlSessionFactory and template. The class annotations tie repositories to entityManagerFactory
 * and transactionManager by bean name, and mappers to sqlSessionFactory, so renaming a bean means
 * changing those references too.
 */
package com.torvaren.op.config;

import java.util.Objects;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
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
import org.springframework.context.annotation.Primary;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The main (ITS) database, active under every profile. Its beans are primary, so unqualified
 * repositories, mappers and transactions use it beside the bis and utis configs.
 */
@Configuration
@EnableJpaRepositories(basePackages = "com.torvaren.op.dao.repository.its", entityManagerFactoryRef = "entityManagerFactory", transactionManagerRef = "transactionManager")
@MapperScan(basePackages = "com.torvaren.op.dao.mapper.its", sqlSessionFactoryRef = "sqlSessionFactory")
@EnableTransactionManagement
public class DatabaseItsConfig {

    /**
     * Ant-style pattern resolved in sqlSessionFactory; the default takes every XML under
     * mybatis/mapper/its and its subfolders on the classpath.
     */
    @Value("${spring.datasource.hikari.mapper-locations:classpath:mybatis/mapper/its/**/*.xml}")
    String mapperLocations;

    /**
     * Properties under spring.datasource.hikari are bound onto the returned pool after it is
     * built, so URL, credentials and pool size come from configuration, not from this method.
     */
    @Primary
    @Bean(name = "dataSource")
    @ConfigurationProperties(prefix = "spring.datasource.hikari")
    public DataSource dataSource() {
        return DataSourceBuilder.create().build();
    }

    /**
     * Bound from spring.jpa and fetched by qualifier below, so the factory gets this bean even
     * when other JpaProperties beans exist.
     */
    @Primary
    @Bean(name = "jpaProperties")
    @ConfigurationProperties(prefix = "spring.jpa")
    public JpaProperties jpaProperties() {
        return new JpaProperties();
    }

    @Primary
    @Bean(name = "entityManagerFactory")
    public LocalContainerEntityManagerFactoryBean entityManagerFactory(EntityManagerFactoryBuilder builder, @Autowired @Qualifier("dataSource") DataSource dataSource, @Autowired @Qualifier("jpaProperties") JpaProperties jpaProperties) {
        // Only the free-form spring.jpa.properties map is passed on; entities are scanned in the
        // its and domain packages under the unit name its.
        return builder.dataSource(dataSource).properties(jpaProperties.getProperties()).packages("com.torvaren.op.entity.its", "com.torvaren.op.entity.domain").persistenceUnit("its").build();
    }

    @Primary
    @Bean(name = "transactionManager")
    public PlatformTransactionManager transactionManager(@Autowired @Qualifier("entityManagerFactory") LocalContainerEntityManagerFactoryBean entityManagerFactory) {
        // getObject() is null until the factory bean has initialised; requireNonNull turns that
        // into a startup failure instead of a manager with no factory.
        JpaTransactionManager transactionManager = new JpaTransactionManager(Objects.requireNonNull(entityManagerFactory.getObject()));
        // Lets methods ask for nested propagation instead of having it rejected.
        transactionManager.setNestedTransactionAllowed(true);
        return transactionManager;
    }

    @Primary
    @Bean(name = "sqlSessionFactory")
    public SqlSessionFactory sqlSessionFactory(@Autowired @Qualifier("dataSource") DataSource dataSource, ApplicationContext applicationContext) throws Exception {
        SqlSessionFactoryBean factoryBean = new SqlSessionFactoryBean();
        // Same pool as the JPA side, so MyBatis statements and repository calls draw connections
        // from one place.
        factoryBean.setDataSource(dataSource);
        factoryBean.setMapperLocations(applicationContext.getResources(mapperLocations));
        return factoryBean.getObject();
    }

    @Primary
    @Bean(name = "sqlSessionTemplate")
    public SqlSessionTemplate sqlSessionTemplate(@Autowired @Qualifier("sqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
        return new SqlSessionTemplate(sqlSessionFactory);
    }
}
