/*
 * An Activity whose onCreate inflates its layout and then makes one side-effect-free call to
 * computeToken.
 */
package junk3.kpa7.wqgetpub16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aknix2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kpa7_wqgetpub16_activity_aknix2);
		computeToken(-603156250,"mabmayi",-7439212963435133238L,"leiagetc");
	}
	
	/**
	 * Ignores every argument and always returns the same long constant.
	 */
	public static long computeToken(int count, String name, long ts, String tag){
		return -3626898369593388013L;
	}
}
