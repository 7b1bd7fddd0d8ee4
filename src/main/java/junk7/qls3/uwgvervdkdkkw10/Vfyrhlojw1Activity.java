/*
 * An Android screen that inflates a fixed layout and then calls isStepComplete, which answers true
 * for any gain and duration. stepIndex likewise returns one constant.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vfyrhlojw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_vfyrhlojw1);
		isStepComplete(0.5774036F, 7669151383636285919L);
	}

	public static boolean isStepComplete(float gain, long duration) {
		return true;
	}

	public static int stepIndex(long duration) {
		return 1547207274;
	}

}
