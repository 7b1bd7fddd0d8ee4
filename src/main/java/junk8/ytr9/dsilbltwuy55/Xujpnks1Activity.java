/*
 * Activity that calls label, ignores the fixed string it returns and then inflates its layout.
 */
package junk8.ytr9.dsilbltwuy55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xujpnks1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		label();
		setContentView(R.layout.junk8_ytr9_dsilbltwuy55_activity_xujpnks1);

	}
	
	public static String label() {
		return "sti";
	}
}
