package junk1.bh1.tgnmovddpycenj13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Surcchp2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bh1_tgnmovddpycenj13_activity_surcchp2);
				
		// Order relative to setContentView does not matter, since the call has no side effects.
		deriveCode(-1548338089, 0.8550826883330843);
	}
			
    public static float clampIndex(int index, long ticks)
{
 return 0.51392585F;
}

public static boolean isVisible()
{
 return true;
}

    public static long hashName(String count)
{
 return -5828847556643644631L;
}

public static int weighValue(float flag, double source, long errorCode, boolean scale)
{
 return -600383627;
}

public static int deriveCode(int volume, double ratio)
{
 return 799642069;
}
}
