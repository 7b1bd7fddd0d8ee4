/*
 * createExecutor maps the config's pool type to a java.util.concurrent executor and names its
 * threads with a counter kept per executor.
 */
package app.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the executor a {@link PoolConfig} describes; threads are named after the config.
 */
public class LoginStateListener {

    private static final LoginStateListener INSTANCE = new LoginStateListener();

    public static LoginStateListener getInstance() {
        return INSTANCE;
    }

    public ExecutorService createExecutor(PoolConfig config) {
        int cpus = Runtime.getRuntime().availableProcessors();
        // A core size of 0 or less falls back to the CPU count, for example 8 on an eight-core
        // device.
        int core = config.corePoolSize > 0 ? config.corePoolSize : cpus;
        // Only BACKGROUND pools get minimum-priority threads.
        ThreadFactory factory = newThreadFactory(config.name, config.type == app.pool.PoolType.BACKGROUND);
        switch (config.type) {
            case IO:
                // IO pools grow without bound and ignore the core size.
                return Executors.newCachedThreadPool(factory);
            case SERIAL:
                return Executors.newSingleThreadExecutor(factory);
            case SCHEDULED:
                return Executors.newScheduledThreadPool(core, factory);
            case BACKGROUND:
                // BACKGROUND uses 2 threads when no size is set, not the CPU count.
                return Executors.newFixedThreadPool(config.corePoolSize > 0 ? config.corePoolSize : 2, factory);
            case DEFAULT:
            case FIXED:
            case CUSTOM:
            default:
                return Executors.newFixedThreadPool(core, factory);
        }
    }

    private static ThreadFactory newThreadFactory(String name, boolean lowPriority) {
        final String prefix = name == null ? "pool" : name;
        // A null name becomes pool, so threads are named pool-1, pool-2 and so on.
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
            if (lowPriority) {
                thread.setPriority(Thread.MIN_PRIORITY);
            }
            return thread;
        };
    }
}
