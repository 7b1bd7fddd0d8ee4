/*
 * Declares a factory contract for named ExecutorService and HandlerThread instances, split by kind
 * of work: serial, scheduled, CPU, network, disk, UI and IO. How threads are pooled or prioritised
 * is left to implementations.
 */
package provider;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;

import app.thread.PoolConfig;

public interface ExecutorProvider {
    ExecutorService createSerialExecutor(String name);

    /**
     * config may be null, as the annotation allows.
     */
    ExecutorService createExecutorWithHandler(String name, @Nullable PoolConfig config);

    ExecutorService createScheduledExecutor(String name);

    ExecutorService createCpuExecutor(String name);

    ExecutorService createNetworkExecutor(String name);

    ExecutorService createDiskExecutor(String name);

    ExecutorService createUiExecutor(String name);

    ExecutorService createIoExecutor(String name);

    HandlerThread createHandlerThread(String name);

    HandlerThread createNamedHandlerThread(String poolName, String name, int priority);

    HandlerThread createPairHandlerThread(String poolName, String priority);
}
