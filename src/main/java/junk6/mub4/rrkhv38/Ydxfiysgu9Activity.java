/*
 * An activity whose onCreate only inflates its layout; reloadData has an empty body and loads
 * nothing.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ydxfiysgu9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_ydxfiysgu9);
    }

    public static void reloadData() { }
}
