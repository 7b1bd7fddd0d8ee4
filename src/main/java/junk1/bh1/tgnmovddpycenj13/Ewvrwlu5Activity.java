/*
 * An activity that only inflates its layout on creation, alongside static helpers that ignore
 * their arguments and return constant values.
 */
package junk1.bh1.tgnmovddpycenj13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ewvrwlu5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bh1_tgnmovddpycenj13_activity_ewvrwlu5);
	}
			
    /**
     * Returns the same long for any size, NaN included.
     */
    public static long toTicks(double size)
    {
 return -7278440432072762598L;
    }

public static boolean isReady(int index)
{
 return true;
}

public static void applyOffsets(long width, long timestamp)
{
}

/**
 * None of the four parameters is read, so a null height1 is accepted.
 */
public static long computeStamp(int height, int length, String height1, float length1)
{
 return -1159635808780926199L;
}

}
