package junk1.bo9.dydpfbsmov79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mwufhnb0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBias();
		setContentView(R.layout.junk1_bo9_dydpfbsmov79_activity_mwufhnb0);
				
			}
			
    public static void applyFilter(float code, boolean count)
    {
    }
/**
 * Returns the same double for every quantity, errorCode and state.
 */
public static double estimateRate(long quantity, float errorCode, int state)
{
 return 0.4472738274106567;
}

public static float readBias()
{
 return 0.5332696F;
}

public static float toScale(double version)
{
 return 0.14851332F;
}

public static String readLabel()
{
 return "soddk";
}
}
