/*
 * Implements ExecutorProvider by handing out executors and handler threads to callers that
 * identify themselves with a key tag. Six getters each create one shared pool lazily through
 * LoginStateListener, from a PoolConfig of a set type, and return that same instance afterwards.
 * The custom, disk and two named handler-thread getters build a new object on every call.
 * createHandlerThread returns the thread started in the constructor. Each successful path ends
 * with printThreadPoolLog.
 */
package app.thread;

import app.pool.PoolType;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import provider.ExecutorProvider;

public class ThreadPoolProvider implements ExecutorProvider {
    /**
     * Each of the six nullable executor fields stays null until its getter first runs; volatile
     * lets the double-checked locking publish the finished pool to other threads.
     */
    @Nullable
    public volatile ExecutorService fixedExecutor;
    @Nullable
    public volatile ExecutorService defaultExecutor;
    @Nullable
    public volatile ExecutorService scheduledExecutor;
    @Nullable
    public volatile ExecutorService backgroundExecutor;
    @Nullable
    public volatile ExecutorService serialExecutor;
    @Nullable
    public volatile ExecutorService ioExecutor;

    /**
     * Created with the instance and started in the constructor, so createHandlerThread hands out a
     * thread that is already running.
     */
    public volatile HandlerThread defaultHandler = new HandlerThread("Default_Handler_Thread");

    public ThreadPoolProvider(){
        defaultHandler.start();
    }

    @Override
    public ExecutorService createIoExecutor(String keyTag) {
        // The unlocked null check keeps the common path lock-free; the second check inside the
        // lock stops two racing callers from both building a pool.
        if (backgroundExecutor == null) {
            // The lock is the class object, so every instance and all six lazy getters serialize
            // on one monitor.
            synchronized (ThreadPoolProvider.class) {
                if (backgroundExecutor == null) {
                    PoolConfig.PoolConfigBuilder builder = new PoolConfig.PoolConfigBuilder(PoolType.BACKGROUND);
                    // The pool takes the first caller's keyTag as its name; later callers with
                    // other tags receive this same instance.
                    builder.name = keyTag;
                    backgroundExecutor =
                            LoginStateListener.getInstance()
                                    .createExecutor(new PoolConfig(builder));
                }
            }
        }
        printThreadPoolLog(keyTag,"Background_Excutor");
        return backgroundExecutor;
    }

    /**
     * Caches a FIXED-type pool in fixedExecutor, shared by all callers.
     */
    @Override
    public ExecutorService createScheduledExecutor(String keyTag) {
        if (fixedExecutor == null) {
            synchronized (ThreadPoolProvider.class) {
                if (fixedExecutor == null) {
                    PoolConfig.PoolConfigBuilder builder = new PoolConfig.PoolConfigBuilder(PoolType.FIXED);
                    builder.name = keyTag;
                    fixedExecutor =
                            LoginStateListener.getInstance()
                                    .createExecutor(new PoolConfig(builder));
                }
            }
        }
        printThreadPoolLog(keyTag,"Fixed_Executor");
        return fixedExecutor;
    }

    /**
     * Caches a SERIAL-type pool in serialExecutor.
     */
    @Override
    public ExecutorService createCpuExecutor(String keyTag) {
        if (serialExecutor == null) {
            synchronized (ThreadPoolProvider.class) {
                if (serialExecutor == null) {
                    PoolConfig.PoolConfigBuilder builder = new PoolConfig.PoolConfigBuilder(PoolType.SERIAL);
                    builder.name = keyTag;
                    serialExecutor =
                            LoginStateListener.getInstance()
                                    .createExecutor(new PoolConfig(builder));
                }
            }
        }
        printThreadPoolLog(keyTag,"Serial_Executor");
        return serialExecutor;
    }

    /**
     * Caches an IO-type pool in ioExecutor.
     */
    @Override
    public ExecutorService createNetworkExecutor(String keyTag) {
        if (ioExecutor == null) {
            synchronized (ThreadPoolProvider.class) {
                if (ioExecutor == null) {
                    PoolConfig.PoolConfigBuilder builder = new PoolConfig.PoolConfigBuilder(PoolType.IO);
                    builder.name = keyTag;
                    ioExecutor =
                            LoginStateListener.getInstance()
                                    .createExecutor(new PoolConfig(builder));
                }
            }
        }
        printThreadPoolLog(keyTag,"IO_Excutor");
        return ioExecutor;
    }

    @Override
    public ExecutorService createExecutorWithHandler(String keyTag, @Nullable PoolConfig poolConfig) {
        // With no config, a new FIXED pool named by keyTag is built on each call; the provider
        // keeps no reference, so only the caller can shut it down.
        if (poolConfig == null) {
            PoolConfig.PoolConfigBuilder builder = new PoolConfig.PoolConfigBuilder(PoolType.FIXED);
            builder.name = keyTag;
            ExecutorService service = LoginStateListener.getInstance()
                    .createExecutor(new PoolConfig(builder));
            printThreadPoolLog(keyTag,"Custom_Executor");
            return service;
        }
        // IO, DEFAULT and BACKGROUND configs throw IllegalArgumentException before any pool is
        // built; other types continue.
        if (poolConfig.type == PoolType.IO || poolConfig.type == PoolType.DEFAULT || poolConfig.type == PoolType.BACKGROUND) {
            throw new IllegalArgumentException();
        }
        // Changes the caller's PoolConfig in place, so afterwards its type reads CUSTOM and the
        // same object passes the check above on a later call.
        poolConfig.type = PoolType.CUSTOM;
        ExecutorService service = LoginStateListener.getInstance().createExecutor(poolConfig);
        printThreadPoolLog(keyTag,"Custom_Executor");
        return service;
    }

    /**
     * Builds a new FIXED pool on every call; ten calls yield ten separate pools.
     */
    @Override
    public ExecutorService createDiskExecutor(String keyTag) {
        PoolConfig.PoolConfigBuilder builder = new PoolConfig.PoolConfigBuilder(PoolType.FIXED);
        builder.name = keyTag;
        ExecutorService service = LoginStateListener.getInstance()
                .createExecutor(new PoolConfig(builder));
        printThreadPoolLog(keyTag,"Custom_Executor");
        return service;
    }

    /**
     * Caches a DEFAULT-type pool in defaultExecutor.
     */
    @Override
    public ExecutorService createUiExecutor(String keyTag) {
        if (defaultExecutor == null) {
            synchronized (ThreadPoolProvider.class) {
                if (defaultExecutor == null) {
                    PoolConfig.PoolConfigBuilder builder = new PoolConfig.PoolConfigBuilder(PoolType.DEFAULT);
                    builder.name = keyTag;
                    defaultExecutor =
                            LoginStateListener.getInstance()
                                    .createExecutor(new PoolConfig(builder));
                }
            }
        }
        printThreadPoolLog(keyTag,"Default_Excutor");
        return defaultExecutor;
    }

    /**
     * Every caller shares this single thread, so a caller that quits it stops it for all other
     * users of this provider.
     */
    @Override
    public HandlerThread createHandlerThread(String keyTag) {
        printThreadPoolLog(keyTag, "Default_Handler_Thread");
        return defaultHandler;
    }

    /**
     * Starts a fresh thread with priority 0 on each call; keyTag only reaches the log, and
     * threadName names the thread.
     */
    @Override
    public HandlerThread createPairHandlerThread(String keyTag, String threadName) {
        HandlerThread handlerThread = new HandlerThread(threadName, 0);
        handlerThread.start();
        printThreadPoolLog(keyTag, "Handler_Thread");
        return handlerThread;
    }

    /**
     * Like createPairHandlerThread, but the caller's priority goes straight to HandlerThread.
     */
    @Override
    public HandlerThread createNamedHandlerThread(String keyTag, String threadName, int priority) {
        HandlerThread handlerThread = new HandlerThread(threadName, priority);
        handlerThread.start();
        printThreadPoolLog(keyTag, "Handler_Thread");
        return handlerThread;
    }

    /**
     * Caches a SCHEDULED-type pool with a core size of 1 in scheduledExecutor.
     */
    @Override
    public ExecutorService createSerialExecutor(String s) {
        if (scheduledExecutor == null) {
            synchronized (ThreadPoolProvider.class) {
                if (scheduledExecutor == null) {
                    PoolConfig.PoolConfigBuilder builder = new PoolConfig.PoolConfigBuilder(PoolType.SCHEDULED);
                    builder.name = s;
                    builder.corePoolSize = 1;
                    // The cast requires createExecutor to return a ScheduledExecutorService for
                    // this config; otherwise ClassCastException is thrown inside the lock and the
                    // field stays null.
                    scheduledExecutor =
                            (ScheduledExecutorService) LoginStateListener.getInstance()
                                    .createExecutor(new PoolConfig(builder));
                }
            }
        }
        printThreadPoolLog(s,"Scheduled_Executor");
        return scheduledExecutor;
    }

    /**
     * Each getter calls this with its own label after obtaining its result; the current time in
     * milliseconds is appended.
     */
    public final void printThreadPoolLog(String keyTag, String tag) {
        // The tag is built but not written anywhere.
        String threadKeyTag = "Onekit_ThreadPoolService-" + keyTag + "-" + tag + "-" + System.currentTimeMillis();
    }
}
