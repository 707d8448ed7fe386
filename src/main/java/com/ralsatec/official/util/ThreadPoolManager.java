/*
 * Runs Runnables on one shared, lazily created pool whose size follows the CPU count.
 */
package com.ralsatec.official.util;

import android.annotation.SuppressLint;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
	public static final int cpuCount = Runtime.getRuntime().availableProcessors();
	/**
	 * With 8 CPUs the core is min(7, 4) = 4 and the max is 17; with 1 CPU the core is max(2, 0) =
	 * 2 and the max is 3.
	 */
	public static final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
	public static final int maxPoolSize = cpuCount * 2 + 1;
	public ThreadPoolExecutor executor = null;
	public static volatile ThreadPoolManager instance;

	@SuppressLint("NewApi")
	public ThreadPoolManager() {
		// The queue holds 128 tasks, and threads beyond the core start only once it is full. Extra
		// threads that stay idle end after 30 seconds.
		executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 30L, TimeUnit.SECONDS,
				new LinkedBlockingDeque<Runnable>(128));
	}

	public static ThreadPoolManager getInstance() {
		if (instance == null) {
			synchronized (ThreadPoolManager.class) {
				if (instance == null) {
					instance = new ThreadPoolManager();
				}
			}
		}
		return instance;
	}
	
	public void execute(Runnable command){
		try {
			executor.execute(command);
		} catch(Exception e) {
			ExceptionLogger.logException(e);
		}
	}
}
