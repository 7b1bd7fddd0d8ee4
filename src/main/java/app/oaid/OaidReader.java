/*
 * Wraps the IdSupplier from IdSupplierFactory in a singleton, built when Holder loads, and records
 * when it was created. initSupplier hands a context and callback to the supplier for delivery
 * later. getOaidSync reads the supplier directly and briefly polls it when no ID is ready yet.
 */
package app.oaid;

import android.content.Context;
import android.os.SystemClock;

import app.common.Logger;

import app.supplier.IdCallback;
import app.supplier.IdSupplier;
import app.supplier.IdSupplierFactory;

/**
 * OAID 获取器，单例模式
 */
public class OaidReader
{
    private String logTag;
    private IdSupplier supplier;
    private long startTime;

    private OaidReader()
    {
        logTag = "Identifier";
        startTime = SystemClock.elapsedRealtime();
        supplier = IdSupplierFactory.create();
    }

    public static OaidReader getInstance() { return Holder.getInstance(); }

    public void initSupplier(Context context, IdCallback callback)
    {
        if (supplier != null) {
            Logger.log(logTag, "init supplier");
            supplier.init(context, callback);
        }
    }

    public String getOaidSync()
    {
        Logger.log(logTag, "get oaid sync");

        if (supplier == null) {
            return null;
        }

        String oaid = supplier.getOaid();
        // Polling happens only when the first read is null and at most 5000 ms have passed since
        // this reader was created. After that a null is returned at once.
        if (oaid == null && SystemClock.elapsedRealtime() - startTime <= 5000L) {
            long leftTime = 100L;
            // Polls at most twice, 50 ms apart, as leftTime goes 100, 50, 0. The loop stops early
            // once isSupported is true, and then one last getOaid result is returned.
            while (true) {
                try {
                    if (leftTime <= 0L || supplier.isSupported()) {
                        break;
                    }
                    Thread.sleep(50L);
                    String mayId = supplier.getOaid();
                    if (mayId != null) {
                        return mayId;
                    }
                } catch (Throwable ignored) {
                }

                leftTime -= 50L;
            }

            return supplier.getOaid();
        }

        return oaid;
    }

    public static class Holder
    {
        private final static OaidReader instance = new OaidReader();

        public static OaidReader getInstance()
        {
            return instance;
        }
    }
}
