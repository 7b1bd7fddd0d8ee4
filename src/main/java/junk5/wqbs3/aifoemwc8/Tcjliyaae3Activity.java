/*
 * Android screen that formats a message through a helper and then inflates its layout; each static
 * helper returns a fixed string or number regardless of arguments.
 */
package junk5.wqbs3.aifoemwc8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tcjliyaae3Activity extends Activity {

    /**
     * No argument is read, so a null title or a zero factor gives the same fixed string.
     */
    public static String formatMessage(String title, double score, boolean includeBonus, float factor) {
        String result = "nxfhydm";
        return result;
    }

    public static long nextToken() {
        return 8030582372633006101L;
    }

    public static int mapLevel(long baseSeed, boolean enabled) {
        int result = -975474887;
        return result;
    }

    public static float weighValue(double base, String label, double multiplier, String tag) {
        return 0.44861525f;
    }

    /**
     * Any count, including zero or a negative one, gives the same long; no loop over samples runs.
     */
    public static long sumSamples(int count, float step) {
        return 4946467493894697764L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String result = formatMessage("inekakdp", 0.8348140939180864, true, 0.69230425f);

        setContentView(R.layout.junk5_wqbs3_aifoemwc8_activity_tcjliyaae3);

    }
}
