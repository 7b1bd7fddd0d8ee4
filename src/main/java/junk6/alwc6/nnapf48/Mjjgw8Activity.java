/*
 * Android screen that passes three fixed strings to a notice helper with an empty body, then
 * inflates its layout; the remaining helpers return fixed text or numbers.
 */
package junk6.alwc6.nnapf48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mjjgw8Activity extends Activity {

    /**
     * Subject and delivery are not inserted into the text; the same string returns on every call.
     */
    public static String composeText(String subject, double factor, String delivery, int index) {
        String text = "vnxayy";
        return text;
    }

    public static void flushQueue() {
    }

    public static String fetchTitle() {
        return "smbokuxcr";
    }

    public static int scoreEntry(boolean mode, double weight, String headline, String footer) {
        int result = 1950740235;
        return result;
    }

    public static void publishNotice(String headerText, String bodyText, String closingText) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        publishNotice("urrxstwu", "ovl", "ppqiypbwr");

        setContentView(R.layout.junk6_alwc6_nnapf48_activity_mjjgw8);

    }
}
