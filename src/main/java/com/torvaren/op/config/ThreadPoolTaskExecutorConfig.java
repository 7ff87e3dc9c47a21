package com.torvaren.op.config;

import java.util.concurrent.Executor;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.AsyncConfigurerSupport;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Every executor is sized from poolCore, which init sets; getAsyncExecutor overrides the
 * AsyncConfigurerSupport hook instead of declaring a bean.
 */
@Configuration
@Data
@ToString(callSuper=false)
@EqualsAndHashCode(callSuper=true)
public class ThreadPoolTaskExecutorConfig extends AsyncConfigurerSupport {

	private static final Logger log = LoggerFactory.getLogger(ThreadPoolTaskExecutorConfig.class);
	/**
	 * ThreadPoolTaskExecutor 설정에 사용할 기본 Pool Core 수
	 * 
	 */
	private int poolCore = 0;
	
	@PostConstruct
	private void init() {
		/**
		 * 현재 시스템의 Processor 수를 pool core로 설정한다.
		 */
		poolCore = Runtime.getRuntime().availableProcessors();
		// Counts of 8 or fewer become 16, so 4 processors give 16 while 12 give 12.
		if (poolCore <= 8) {
			// pool core가 8 이하인경우, 16으로 설정한다.
			poolCore = 16;
		}
		
		log.info("[{}] ----------------------------", this.getClass().getSimpleName());
		// The raw processor count is logged beside poolCore so the raised floor shows up in the
		// log.
		log.info("[{}]  availableProcessors: {} EA", this.getClass().getSimpleName(), Runtime.getRuntime().availableProcessors());
		log.info("[{}]             PoolCore: {} EA", this.getClass().getSimpleName(), poolCore);		
	}

	/**
	 * ThreadPoolTaskExecutor Default 적용
	 * 
	 * Pool Count(Core), Max = Core * 2, Queue Size = Core * 4
	 * 
	 * @param poolSize
	 * @return ThreadPoolTaskExecutor
	 */
	public ThreadPoolTaskExecutor getDefaultExecutor(int poolSize) {

		ThreadPoolTaskExecutor threadPoolTaskExecutor = new ThreadPoolTaskExecutor();
		threadPoolTaskExecutor.setCorePoolSize(poolSize);           // Core
		threadPoolTaskExecutor.setMaxPoolSize(poolSize * 2);        // Max
		// For 16 this gives core 16, max 32 and queue 64. Extra threads start only once the queue
		// is full, and with both full the default policy throws on submit.
		threadPoolTaskExecutor.setQueueCapacity(poolSize * 4);      // queue size
		
		return threadPoolTaskExecutor;
	}
	
	/**
	 * CCTV PSET 시나리오 수행 CallExecutor 생성
	 * 
	 * Pool Count: poolCore
	 * 
	 * @return ThreadPoolTaskExecutor
	 */
	@Bean(name = "cctvPsetScnrExecutor")
	public Executor getCctvPsetScnrExecutor() {
		ThreadPoolTaskExecutor threadPoolTaskExecutor = this.getDefaultExecutor(poolCore);
		threadPoolTaskExecutor.setThreadNamePrefix("pset-scnr-pool-");
		threadPoolTaskExecutor.initialize();
		
		return threadPoolTaskExecutor;
	}
	
	
	/**
	 * UDP 연계 통신(요청RCV응답/TX통신) 처리를 위한 CallExecutor 생성
	 * 
	 * Pool Count: poolCore / 2
	 * 
	 * @return ThreadPoolTaskExecutor
	 */
	@Bean(name = "centerCommExecutor")
	public Executor getCenterCommExecutor() {
		// Integer halving means 16 gives 8 core threads and an odd 9 gives 4.
		ThreadPoolTaskExecutor threadPoolTaskExecutor = this.getDefaultExecutor(poolCore / 2);
		threadPoolTaskExecutor.setThreadNamePrefix("udp-comm-pool-");
		threadPoolTaskExecutor.initialize();
		
		return threadPoolTaskExecutor;
	}


	/**
	 * 작업 스케줄링 처리를 위한 CallExecutor 생성
	 * - SchJobExecutor
	 * 
	 * Pool Count: poolCore
	 * 
	 * @return ThreadPoolTaskExecutor
	 */
	@Bean(name = "schJobExecutor")
	public Executor getSchJobExecutor() {
		ThreadPoolTaskExecutor threadPoolTaskExecutor = this.getDefaultExecutor(poolCore);
		threadPoolTaskExecutor.setThreadNamePrefix("sch-job-pool-");
		threadPoolTaskExecutor.initialize();
		
		return threadPoolTaskExecutor;
	}

	
	/**
	 * 기본 Async ThreadPoolTaskExecutor 처리를 위한 CallExecutor 생성
	 * 
	 * Pool Count: poolCore * 2
	 * 
	 * @return ThreadPoolTaskExecutor
	 */
	@Override
	public Executor getAsyncExecutor() {
		ThreadPoolTaskExecutor threadPoolTaskExecutor = this.getDefaultExecutor(poolCore * 2);
		threadPoolTaskExecutor.setThreadNamePrefix("async-pool-");
		// This is not a bean, so this call is the only initialization, and each call builds a new
		// pool. For 16 this gives core 32, max 64 and queue 128.
		threadPoolTaskExecutor.initialize();
		
		return threadPoolTaskExecutor;
	}	
}
