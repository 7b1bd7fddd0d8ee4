/*
 * An activity that calls getTotal in onCreate, discards the int it returns, and then inflates its
 * layout.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal();
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_oepfyb3);
    }

	/**
	 * Returns a fixed double and is not called from onCreate.
	 */
	public static double getFactor() {
		return 0.07292146557712986;
	}

	public static int getTotal() {
		return 1339679921;
	}

}
