package junk1.bo9.dydpfbsmov79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xiylxlumv4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRange(false, false, 0.49094176F, 0.47181648F);
		setContentView(R.layout.junk1_bo9_dydpfbsmov79_activity_xiylxlumv4);
				
			}
			
    public static double mixRatio(float factor, float quantity, double width)
{
 return 0.17582813122660046;
}

public static float readHeight(long delta)
{
 return 0.81672364F;
}

public static String readCaption()
{
 return "ogfywb";
}

/**
 * Both flags and both floats are unread.
 */
public static double scaleRange(boolean count, boolean errorCode, float height, float quota)
{
 return 0.9731960664693;
}
}
