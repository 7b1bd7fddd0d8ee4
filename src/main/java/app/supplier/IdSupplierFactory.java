/*
 * Each create returns a new supplier with its own state; init checks support, then starts the
 * fetch through a listener that stores the id and passes it on.
 */
package app.supplier;

import android.content.Context;

import app.ads3.DeviceIds;

/**
 * Makes the OAID supplier of this device, reading through the vendor id provider
 * ({@link DeviceIds.Oaid}).
 */
public class IdSupplierFactory {

    public static IdSupplier create() {
        return new IdSupplier() {
            // volatile so a value written from the listener is seen on whichever thread later
            // calls getOaid or isSupported.
            private volatile String oaid;
            private volatile boolean supported;

            @Override
            public void init(Context context, IdCallback callback) {
                supported = DeviceIds.Oaid.isSupported(context);
                if (!supported) {
                    // On unsupported devices no fetch starts: getOaid stays null and the callback
                    // never runs.
                    return;
                }
                DeviceIds.Oaid.fetchOaid(context, new DeviceIds.OaidListener() {
                    @Override
                    public void onOAIDGetComplete(String result) {
                        // Stored before the callback, so getOaid already returns it inside
                        // onIdsAvailable.
                        oaid = result;
                        if (callback != null) {
                            callback.onIdsAvailable(result);
                        }
                    }

                    // A failed fetch is ignored; the callback is not called.
                    @Override
                    public void onOAIDGetError(Exception error) {
                    }
                });
            }

            @Override
            public String getOaid() {
                return oaid;
            }

            @Override
            public boolean isSupported() {
                return supported;
            }
        };
    }
}
