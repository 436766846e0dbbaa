/*
 * Handles tasks that a ThreadPoolExecutor refuses by printing one fixed line to standard output;
 * the refused task is neither run nor queued again.
 */
package com.privevia.assemble.threadpool;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程丢失执行策略
 */
public class DefaultRejectedExecutionHandler implements RejectedExecutionHandler{

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        System.out.println("error.............");
        //TODO 需要在这里处理丢失的线程，有时候不能简单丢弃。。
    }
}
