/*
 * prefetch just warms the cache by calling getOpenId. getOpenId asks OaidProvider only while
 * cachedId is empty and keeps the first non-empty answer. getKey names the id type this provider
 * reports.
 */
package app.generic;

import android.text.TextUtils;

import app.oaid.OaidProvider;
import identity.IdProvider;
import identity.RingtoneSetter;

/**
 * The device id task for a maker without its own id service: reads the device OAID through the
 * app's OAID reader (stored value first, then one read from the vendor id provider, off the main
 * thread only) and keeps it in cachedId.
 */
public class DefaultStartupTask extends IdProvider {

    @Override
    public void prefetch(RingtoneSetter setter) {
        // The setter argument is not used here; the value is only cached for later getOpenId
        // calls.
        getOpenId();
    }

    @Override
    public String getOpenId() {
        // A null or empty answer is not kept as final, so the next call asks again.
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = OaidProvider.getInstance().getOaid();
        }
        return cachedId;
    }

    @Override
    public String getKey() {
        return "OAID";
    }
}
