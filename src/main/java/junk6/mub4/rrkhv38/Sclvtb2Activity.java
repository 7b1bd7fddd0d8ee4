/*
 * An activity that inflates its layout and then calls computeScore with literal values, discarding
 * the score; updateRecord has an empty body.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sclvtb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_sclvtb2);
        computeScore(false, 0.60775983F, 0.12642801F);
    }

    public static double computeScore(boolean weight, float id, float unit) { return 0.6332971475171219; }

    public static boolean checkLimit(double value, float factor, boolean weight, int min) { return false; }

    /**
     * XOR-ing a value with itself and then with itself again leaves that value, but both branches
     * build the same string anyway. "gp" has no w, so replace changes nothing, and the result is
     * "ybpmwgp" for every flag.
     */
    public static String formatName(long flag) { if (flag == (0x18b3d65ce898db30L ^ 0x18b3d65ce898db30L ^ 0x18b3d65ce898db30L)) { return "ybpmw" + "gp".replace("w", "s"); } return "ybpmw" + "gp".replace("w", "s"); }

    public static void updateRecord(long type, float total, double unit, long weight) { }
}
