/*
 * Builds a scheduled thread pool whose threads are created by a NamedThreadFactory made from the
 * given prefix.
 */
package com.torvaren.utils.thread;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * 用于给线程池增加线程名称
 */

public class NamedScheduleExecutor extends ScheduledThreadPoolExecutor {


    /**
     * 创建自定义名称线程池
     * @param corePoolSize
     * @param threadNamePrefix 定定义线程名称前缀
     */
    public NamedScheduleExecutor(int corePoolSize, String threadNamePrefix) {
        // ScheduledThreadPoolExecutor works as a fixed-size pool of corePoolSize threads, so this
        // value alone sets how many threads run tasks.
        super(corePoolSize, new NamedThreadFactory(threadNamePrefix));
    }


}
