package com.bytedance.osdk.inner.host_api.network;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executors: one thread for disk work, one for network work, each running its tasks in
 * order.
 */
public class AppExecutors {
    private static final AppExecutors sInstance = new AppExecutors();

    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();
    private final ExecutorService networkIO = Executors.newSingleThreadExecutor();

    public static AppExecutors getInstance() {
        return sInstance;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }
}
