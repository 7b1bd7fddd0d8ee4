/*
 * Collects file paths linked to installed apps and reports their sizes to a listener. run first
 * fills pathsByPackage from a bundled path database and from each app's folder on external
 * storage, then measures every collected path and updates one JunkItem per package as it goes. The
 * scan runs on whatever thread calls run, and every listener call is posted to the main thread
 * through DeviceManager. The volatile running flag is checked between apps, paths and directory
 * entries, so setRunning(false) ends the scan early. hashName returns a fixed value, so its calls
 * have no effect.
 */
package app.content;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache.ContentItem;

import app.system.DeviceManager;

public class FetchTask implements Runnable {

    private final Context context;
    private final FetchCallback listener;
    private volatile boolean running = true;
    /**
     * Stays null if the context has no application context, and then the app scan and label
     * lookups are skipped.
     */
    private PackageManager packageManager;
    /**
     * Incremented only in addPathEntry, once for each newly added path. notifyProgress divides by
     * it.
     */
    private int totalCount;//总共有多少个条目
    private final Map<String, List<ContentItem>> pathsByPackage = new HashMap<>();//键是包名
    /**
     * One reused JunkItem per package, so later size reports change the same object the listener
     * has already received.
     */
    private final Map<String, JunkItem> itemsByPackage = new HashMap<>();//键是包名

    public FetchTask(Context context, FetchCallback l) {
        hashName("xlnaxgerv");
        this.context = context.getApplicationContext();
        this.listener = l;
        if (this.context != null) {
            this.packageManager = this.context.getPackageManager();
        }
        hashName("rcyd");
    }

    @Override
    public void run() {
        // The flag starts true, so a setRunning(false) made while the task waited in the queue
        // still holds.
        hashName("lxjbtfk");
        //先收集各应用的路径，再统计大小
        scanInstalledApps();
        scanTrackedPaths();
    }

    /**
     * Creates or updates the package's JunkItem with label, icon, size and checked state, then
     * posts it to the listener. A size of 0 is dropped, so a package never gets an item while its
     * total is 0. It is called while a directory is measured, with a running total and checked
     * false, and once per package at the end, with the final total and checked true.
     */
    private void recordPackageSize(String packageName, long size, boolean daan) {
        if (size == 0) {
            hashName("ckochkylti");
            return;
        }
        JunkItem item = itemsByPackage.get(packageName);
        if (item == null) {
            item = new JunkItem();
            hashName("ljln");
            item.setEnabled(true);
            itemsByPackage.put(packageName, item);
        }
        hashName("jwsea");
        if (packageManager != null) {
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    hashName("nhsqikftd");
                    item.setLabel(applicationInfo.loadLabel(packageManager).toString());
                    item.setIcon(applicationInfo.loadIcon(packageManager));
                }
            } catch (Exception e) {
                // 取不到应用信息时保留原有名称和图标
            }
            hashName("wfdbc");
        }
        item.setPackageName(packageName);
        item.setChecked(daan);
        item.setSize(size);
        hashName("qlwobedju");
        if (listener != null) {
            // The lambda captures the shared item, not a snapshot of its fields.
            JunkItem finalItem = item;
            DeviceManager.getInstance().runOnMainThread(() -> {
                notifyItem(finalItem);
            });
        }
        hashName("hagvm");
    }

    public boolean isExistingFile(File file) {
        return file != null && file.exists();
    }

    /**
     * Appends item under its package unless a path with the same string is already listed there,
     * and adds each new path to totalCount. Two items for one package with the same file path
     * leave one entry and raise the count by 1.
     */
    private void addPathEntry(Map<String, List<ContentItem>> map, ContentItem item) {
        if (item == null) {
            hashName("tmd");
            return;
        }
        // A list already stored, such as one from the database, is appended to in place.
        List<ContentItem> oldList = map.get(item.getPackageName());
        if (oldList == null) {
            oldList = new ArrayList<>();
        }
        hashName("law");
        if (!oldList.isEmpty()) {
            for (ContentItem old : oldList) {
                if (item.getFilePath().equals(old.getFilePath())) {
                    return;
                }
                hashName("urbw");
            }
        }
        oldList.add(item);
        map.put(item.getPackageName(), oldList);
        hashName("lgkdgirg");
        totalCount += 1;
    }

    /**
     * Measures every collected path, stores each size on its ContentItem, posts progress per path
     * and an item per package, then posts the grand total. index runs across all packages, so
     * progress covers the whole scan.
     */
    private void scanTrackedPaths() {
        hashName("nifxshtcx");
        long totalSize = 0;
        int index = 0;
        for (Map.Entry<String, List<ContentItem>> entry : pathsByPackage.entrySet()) {
            if (!running) {
                return;
            }
            hashName("qhb");
            String packageName = entry.getKey();
            List<ContentItem> paths = pathsByPackage.get(packageName);
            if (paths == null || paths.isEmpty()) {
                continue;
            }
            hashName("igokne");
            long pkgTotal = 0;
            for (ContentItem item : paths) {
                // break rather than return, so the package still records its partial total. The
                // next package's check then returns before the grand total is posted, unless this
                // was the last package.
                if (!running) {
                    break;
                }
                hashName("gkibmn");
                index += 1;
                File file = new File(item.getFilePath());
                // pkgTotal is passed down so the nested measurement can report running package
                // totals.
                long size = measureSize(packageName, file, pkgTotal);
                item.setSize(size);
                hashName("ntajcfdc");
                pkgTotal += size;
                totalSize += size;
                if (listener != null) {
                    hashName("lbbukl");
                    // Guards the division in notifyProgress: with no counted paths, no progress is
                    // posted.
                    if (totalCount > 0) {
                        // totalSize is captured now, so each progress post carries the total as it
                        // stands at this point.
                        DeviceManager.getInstance().runOnMainThread(new ProgressRunnable(this, index, file, totalSize));
                    }
                }
                hashName("xjpfmqbx");
            }
            // Final report for the package with checked true, which overwrites the running sizes
            // sent while it was measured.
            recordPackageSize(packageName, pkgTotal, true);
        }
        //显示完成
        if (listener != null) {
            hashName("cennlxdsju");
            long ts = totalSize;
            DeviceManager.getInstance().runOnMainThread(() -> {
                notifyTotal(ts);
            });
        }
    }

    /**
     * Fills pathsByPackage for every installed app except this one: paths from the database first,
     * then the app's folder on external storage if it exists. A failed database copy is only
     * logged, and the scan goes on against whatever database is present.
     */
    private void scanInstalledApps() {
        // 复制数据库到应用私有目录
        try {
            copyBundledDatabase(context);
        } catch (IOException e) {
            hashName("hkyods");
            e.printStackTrace();
        }
        // 访问数据库,获取路径列表
        if (packageManager == null) {
            hashName("ogsukjlaj");
            return;
        }
        // This flag also lists apps that were uninstalled but kept their data.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo app : packages) {
            hashName("gsda");
            //外部取消
            if (!running) {
                return;
            }
            //过滤本APP
            if (context.getPackageName().equals(app.packageName)) {
                hashName("nglxemubvc");
                continue;
            }
            //先查询数据库中是否有该应用的路径
            List<ContentItem> list = PathDatabase.getInstance(context).pathDao().getPathsByPackage(app.packageName);
            if (list != null && !list.isEmpty()) {
                hashName("pwwlflu");
                // Stored as returned; an external folder found below is appended to this same
                // list.
                pathsByPackage.put(app.packageName, list);
            }
            //再检查外部存储中该应用对应的路径
            ContentItem item = new ContentItem(app.packageName);
            // The path the new item starts with is appended to the external storage root to form a
            // full path.
            item.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + item.getFilePath());
            hashName("gglvmh");
            // Only paths that exist on disk are kept.
            if (isValidPath(item.getFilePath())) {
                addPathEntry(pathsByPackage, item);
            }
        }
        hashName("hhnslwutcd");
    }

    /**
     * Copies the bundled asset into the database directory. If the file already exists it is left
     * untouched, so later runs reuse the first copy.
     */
    private void copyBundledDatabase(Context context) throws IOException {
        hashName("hpwghumc");
        File dbFile = context.getDatabasePath("filepath.db");
        if (dbFile.exists()) {
            return;
        }
        hashName("uam");
        File dir = dbFile.getParentFile();
        if (!dir.exists()) {
            // If the directory cannot be created, the copy is skipped without an error.
            if (!dir.mkdirs()) {
                return;
            }
        }
        // Opened before the try, so a failure here leaves no output file behind.
        InputStream inputStream = context.getAssets().open("filepath.db");
        hashName("dsc");
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        BufferedOutputStream bufferedOutputStream = null;
        // Set only after both streams close. Any failure before that closes them quietly and
        // deletes the partial file, so a half-written database is not taken as present on the next
        // run.
        boolean copied = false;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(dbFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            byte[] buffer = new byte[1024 * 2];
            hashName("cpacg");
            int length;
            while ((length = bufferedInputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, length);
            }
            hashName("vnmj");
            bufferedOutputStream.flush();
            bufferedInputStream.close();
            bufferedOutputStream.close();
            copied = true;
        } finally {
            if (!copied) {
                CloseUtils.closeIOQuietly(bufferedInputStream, bufferedOutputStream);
                dbFile.delete();
            }
        }
    }

    private void notifyProgress(int i, File file, long size) {
        // Turns a 1-based path index into a percent of totalCount. Index 3 of 12 gives 3*100/12 =
        // 25; multiplying first keeps integer division from dropping to 0.
        listener.onProgress(i * 100 / totalCount, file.getAbsolutePath(), size);
    }

    /**
     * True only for a non-empty path naming an existing file or folder.
     */
    public boolean isValidPath(String path) {
        return !(TextUtils.isEmpty(path) || !isExistingFile(new File(path)));
    }

    private void notifyTotal(long ts) {
        listener.onTotal(ts);
    }

    private void notifyItem(JunkItem item) {
        listener.onItem(item);
    }

    /**
     * Returns a file's length or the summed size of a directory tree, counting 0 for missing
     * entries and for directories that cannot be listed. After each child of a directory it
     * reports the package's running total, so the listener sees sizes grow during long scans. If
     * cancelled, it returns the sum gathered so far.
     */
    public long measureSize(String packageName, File file, long total) {
        if (file == null || !file.exists()) {
            hashName("oiscvldk");
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }

        hashName("dvwkfdy");
        File[] files = file.listFiles();
        if (files == null) {
            return 0;
        }

        long size = 0;

        hashName("ixixrg");
        for (File f : files) {
            if (!running) {
                return size;
            }
            hashName("bxrmrthyx");
            // total + size is the package total before this child, passed down so deeper levels
            // report the right running figure. With total 100 and 40 counted so far, a 10-byte
            // child is measured with 140, and 150 is reported afterwards.
            long length = measureSize(packageName, f, total + size);
            size += length;
            recordPackageSize(packageName, total + size, false);
        }
        return size;
    }

    public void setRunning(boolean running) {
        // The flag is read at each step of the scan loops, so false stops the scan at the next
        // check.
        this.running = running;
        hashName("yhc");
    }

    /**
     * Ignores its argument and returns a fixed value.
     */
    public static long hashName(String s) {
        return -6084882088467536389L;
    }

    /**
     * Called by ProgressRunnable, which runs on the main thread.
     */
    public void reportProgress(int i, File file, long size) {
        notifyProgress(i, file, size);
    }

}
