/*
 * In IdSupplierFactory's supplier, isSupported stays false until init has run, and getOaid stays
 * null when the read fails.
 */
package app.supplier;

import android.content.Context;

/**
 * A source of the device OAID: init starts the read, getOaid gives the id once read (null
 * before), isSupported tells whether the device offers one.
 */
public interface IdSupplier {

    void init(Context context, IdCallback callback);

    String getOaid();

    boolean isSupported();
}
