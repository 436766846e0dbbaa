/*
 * Runs submitted Runnables on one shared ThreadPoolExecutor sized from the processor count. The
 * constructor sets the core count and keep-alive values, and then init builds the executor over an
 * unbounded LinkedBlockingQueue. get returns the process-wide instance, and execute hands each
 * task straight to the executor.
 */
package com.privevia.assemble.threadpool;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 用虚拟机可用核心数的两倍来创建线程池
 */
public class ThreadPool {

	private int NUMBER_OF_CORES;
    private int KEEP_ALIVE_TIME;
    private TimeUnit KEEP_ALIVE_TIME_UNIT;
    private ExecutorService executorService;
    private BlockingQueue<Runnable> taskQueue;

    public ThreadPool(){
    	//核心数
        NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
        //存活时长
        KEEP_ALIVE_TIME = 5;
        //时长单位
        KEEP_ALIVE_TIME_UNIT = TimeUnit.MINUTES;
        init();
    }

    /**
     * The holder class is initialized on the first call, so the instance is built lazily, and the
     * JVM's class-initialization lock ensures it is created once even when calls arrive
     * concurrently.
     */
    public static ThreadPool get(){
        return InstanceHolder.instance;
    }

    private void init(){
        taskQueue = new LinkedBlockingQueue<Runnable>();
        // With four processors this gives 4 core threads and a maximum of 8.
        executorService = new ThreadPoolExecutor(NUMBER_OF_CORES, NUMBER_OF_CORES*2, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT,
                taskQueue, new BackgroundThreadFactory(), new DefaultRejectedExecutionHandler());
    }

    public void execute(Runnable r){
        executorService.execute(r);
    }


    static class InstanceHolder{
        public static ThreadPool instance = new ThreadPool();
    }
}
