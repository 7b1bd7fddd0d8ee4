/*
 * Inflates its layout and then calls showNotice with fixed strings and a duration. showNotice and
 * refreshView have empty bodies, and the two value methods return constants.
 */
package junk0.nfrfor7.cmxqkj69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mddwyskvt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nfrfor7_cmxqkj69_activity_mddwyskvt3);
        // Nothing is displayed by this call, since showNotice does nothing with its arguments.
        Mddwyskvt3Activity.showNotice("jdd", "sluiihqm", 0.26395392F) ;
    }

    public static double measureWidth(long limit, int rate, String src, float trim) {
        return 0.376576958133403;
    }

    public static void showNotice(String id, String text, float duration) {
    }

    public static int sumLevels(int level, int score, int weight) {
        return -1168184714;
    }

    public static void refreshView() {
    }

}
