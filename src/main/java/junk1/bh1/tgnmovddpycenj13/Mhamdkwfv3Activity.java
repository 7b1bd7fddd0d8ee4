package junk1.bh1.tgnmovddpycenj13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mhamdkwfv3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk1_bh1_tgnmovddpycenj13_activity_mhamdkwfv3);
				
			}
			
    public static void logEvent(String ticks, long origin, long count, double level)
{
}

public static long resolveKey(boolean ticks, String mode, long level, String limit)
{
 return 7920334284766135327L;
}

public static boolean isActive()
{
 return true;
}

public static long sampleValue(boolean flag, double level, int amount, int source)
{
 return -8300886131122488578L;
}

/**
 * Returns the same string for every threshold, NaN included.
 */
public static String formatTitle(float threshold)
{
 return "ordmie";
}
}
