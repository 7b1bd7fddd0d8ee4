/*
 * Android screen that inflates its layout and then asks isKnownKey about a fixed key; the helpers
 * keep no table of keys or stamps.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class KnownKeyActivity extends Activity {
    /**
     * Accepts every key, null included.
     */
    public static boolean isKnownKey(String key) {
        return true;
    }

    public static String joinLabels(String prefix, String separator, int radix, int padding) {
        return "snlpgek";
    }

    public static long lastStamp() {
        return 635309725667698341L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_ptvrox10);
        isKnownKey("upowrnkhds");
    }
}
