package junk1.bo9.dydpfbsmov79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Inhxydefy6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bo9_dydpfbsmov79_activity_inhxydefy6);
				
		adjustGain(-2732930696540024026L, true, 0.6928143F, "wcldkakma");
	}
			
    /**
     * Returns a constant; none of the four parameters is read.
     */
    public static float adjustGain(long scale, boolean volume, float limit, String factor)
{
 return 0.6513324F;
}
}
