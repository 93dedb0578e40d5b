package com.dratavex.doudou;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executors shared by the whole app. Database work runs one task at a time on a single
 * thread, so writes and reads keep their submission order; network work runs on a small pool.
 */
public class AppExecutors {
    private static final ExecutorService DB_IO = Executors.newSingleThreadExecutor();
    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3);

    public static void runDbIO(Runnable runnable) {
        DB_IO.execute(runnable);
    }

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }
}
