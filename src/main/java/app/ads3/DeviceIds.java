/*
 * Reads the device's advertising id through a vendor content provider. isSupported only checks
 * that the provider's package is installed, while fetchOaid queries the provider off the main
 * thread and answers the listener exactly once, with either the id or an error.
 */
package app.ads3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * The device's advertising id (OAID) as the Chinese vendors expose it. Only the vendor id
 * provider that publishes its OAID through a content provider is read here; on a device without
 * one the id is reported as unsupported.
 */
public class DeviceIds {

    public interface OaidListener {
        void onOAIDGetComplete(String result);

        void onOAIDGetError(Exception error);
    }

    public static class Oaid {
        private static final String VIVO_PROVIDER_PACKAGE = "com.vivo.vms";
        private static final Uri VIVO_OAID_URI = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");

        public static boolean isSupported(Context context) {
            try {
                context.getPackageManager().getPackageInfo(VIVO_PROVIDER_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        /**
         * Reads the id on a worker thread and answers the listener there.
         */
        public static void fetchOaid(final Context context, final OaidListener listener) {
            // The query runs on a new thread named "oaid", so both listener methods are called on
            // that thread and not on the main thread; a caller must switch threads before it
            // touches views.
            new Thread(() -> {
                String oaid = null;
                Exception error = null;
                try (Cursor cursor = context.getContentResolver().query(VIVO_OAID_URI, null, null, null, null)) {
                    if (cursor != null && cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("value");
                        // When the cursor has no "value" column, the first column is read instead.
                        oaid = cursor.getString(index < 0 ? 0 : index);
                    }
                } catch (Exception e) {
                    error = e;
                }
                // An empty id counts as a failure too, and when nothing was caught the listener
                // gets an IllegalStateException, so onOAIDGetError never receives null.
                if (oaid != null && !oaid.isEmpty()) {
                    listener.onOAIDGetComplete(oaid);
                } else {
                    listener.onOAIDGetError(error != null ? error : new IllegalStateException("OAID unavailable"));
                }
            }, "oaid").start();
        }
    }
}
