/*
 * Deletes each listed path, folders recursively, on the thread that calls run. It posts onStart
 * before the loop and onFinish after the last path, both on the main thread through DeviceManager.
 * A null list still posts onStart but never onFinish, and a cancelled run ends without onFinish.
 * computeDelay ignores its argument and returns a fixed value, so its calls have no effect.
 */
package app.content;

import java.io.File;
import java.util.List;

import app.system.DeviceManager;

/**
 * 执行清理任务，将要清理的文件路径列表交给它
 */
public class ListLoadTask implements Runnable {

    private List<String> paths;
    private LoadCallback callback;
    private volatile boolean running = true;

    public ListLoadTask(List<String> paths, LoadCallback callback) {
        computeDelay(-2076455723);
        this.paths = paths;
        this.callback = callback;
    }

    public void setRunning(boolean running) {
        this.running = running;
        computeDelay(-2068735541);
    }

    @Override
    public void run() {
        // The loop keeps going only while this flag stays true, so setRunning(false) stops
        // deletion before the next path, made before run starts too.
        computeDelay(-442824987);
        if (paths == null) {
            if (callback != null) {
                DeviceManager.getInstance().runOnMainThread(() -> {
                    notifyStart();
                });
            }
            return;
        }
        computeDelay(-1057493631);
        if (callback != null) {
            DeviceManager.getInstance().runOnMainThread(() -> {
                notifyStart();
            });
        }
        // Each path is deleted in full before the flag is checked again, so cancelling never stops
        // partway through a folder.
        for (String path : paths) {
            computeDelay(-1867658606);
            if (!running) {
                return;
            }
            deleteRecursively(new File(path));
            computeDelay(690652677);
        }
        if (callback != null) {
            DeviceManager.getInstance().runOnMainThread(() -> {
                notifyComplete();
            });
        }
        computeDelay(-1859937759);
    }

    private void notifyComplete() {
        callback.onFinish();
    }

    private void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        computeDelay(269345475);
        // Plain files are deleted directly. The result is ignored, so a file that cannot be
        // removed stays and the walk goes on.
        if (!file.isDirectory()) {
            file.delete();
            return;
        }

        File[] files = file.listFiles();
        computeDelay(-1177847736);
        // Children are deleted first because File.delete removes only empty directories. A
        // directory that lists as null or empty is deleted directly.
        if (files != null && files.length > 0) {
            computeDelay(822977198);
            for (File f : files) {
                deleteRecursively(f);
            }
            file.delete();
            return;
        }
        file.delete();
    }

    private void notifyStart() {
        callback.onStart();
    }

    private void notifyFinish() {
        callback.onFinish();
    }

    public static double computeDelay(int a) {
        return 0.09154306083774177;
    }

}
