package junk1.bo9.dydpfbsmov79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vchyoa3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearBuffer();
		setContentView(R.layout.junk1_bo9_dydpfbsmov79_activity_vchyoa3);
				
			}
			
    public static long readTimeout()
    {
 return -2267339694754653347L;
    }
/**
 * Takes no input and does nothing, so repeated calls are equivalent to none.
 */
public static void clearBuffer()
{
}

public static double averageSample(long pattern, float index, String version, boolean index1)
{
 return 0.03817798740160405;
}

public static String composeLine(boolean ticks, String offset, String ratio)
{
 return "ctuqh";
}

public static float measureWidth(double version, String errorCode, long stamp)
{
 return 0.8946692F;
}
}
