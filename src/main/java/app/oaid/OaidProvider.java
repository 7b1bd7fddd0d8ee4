/*
 * Supplies the OAID through a lazily created singleton. getOaid returns the value held in memory,
 * else the one stored under "identifier_oaid" in AdManager, else the result of one blocking read
 * through OaidReader. init registers a callback so that an ID the supplier delivers later is
 * written to AdManager. That callback does not set the in-memory field, so the value is picked up
 * on the next getOaid call that reads the store.
 */
package app.oaid;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import app.common.AdManager;

import app.supplier.IdCallback;

/**
 * OAID 获取类，单例模式
 */
public class OaidProvider
{
    // 获取到的 OAID
    private volatile String oaid;
    // 是否允许获取 OAID
    private boolean fetchAllowed = true;

    private OaidProvider()
    {
    }

    public static OaidProvider getInstance()
    {
        // Double-checked locking on the volatile instance field creates one provider even when
        // threads race on the first call.
        if (instance == null) {
            synchronized (OaidProvider.class) {
                if (instance == null) {
                    instance = new OaidProvider();
                }
            }
        }
        return instance;
    }

    public void init(Context context)
    {
        OaidReader oaidReader = OaidReader.getInstance();
        oaidReader.initSupplier(context, new IdCallback() {
            @Override
            public void onIdsAvailable(String oaid)
            {
                applyOaid(OaidProvider.this, oaid);
            }
        });
    }

    // 获取 OAID
    public String getOaid()
    {
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }

        AdManager dataManager = AdManager.getInstance();
        oaid = dataManager.getString("identifier_oaid", "");
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        // 仅在非主线程同步获取一次
        if (!fetchAllowed || Looper.getMainLooper() == Looper.myLooper()) {
            // An empty string is returned on the main thread, or once a blocking read has been
            // tried, rather than waiting on the supplier.
            return "";
        }

        // The flag is cleared before the read, so later calls never retry a read that failed or
        // gave null. A null from the reader is returned as is.
        fetchAllowed = false;
        oaid = OaidReader.getInstance().getOaidSync();
        if (!TextUtils.isEmpty(oaid)) {
            saveOaid(oaid);
        }
        return oaid;
    }

    // 保存 OAID
    private void saveOaid(String oaid)
    {
        if (TextUtils.isEmpty(oaid)) {
            return;
        }

        AdManager dataManager = AdManager.getInstance();
        dataManager.putString("identifier_oaid", oaid);
    }

    // 单例
    private static volatile OaidProvider instance;

    public static void applyOaid(OaidProvider provider, String oaid) { provider.saveOaid(oaid);}
}
