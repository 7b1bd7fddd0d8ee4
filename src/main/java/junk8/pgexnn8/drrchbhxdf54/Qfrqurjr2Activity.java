/*
 * Activity that passes two longs and a double to an empty static method and then inflates its
 * layout.
 */
package junk8.pgexnn8.drrchbhxdf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qfrqurjr2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apply(-1445483068968075305L, -1774016241491559829L, 0.8839876925580601);
		setContentView(R.layout.junk8_pgexnn8_drrchbhxdf54_activity_qfrqurjr2);

	}
	 /**
	  * Has no body, so any arguments, including extreme long values, leave nothing changed.
	  */
	 public static void apply(long first, long second, double scale) {
		
	}
}
