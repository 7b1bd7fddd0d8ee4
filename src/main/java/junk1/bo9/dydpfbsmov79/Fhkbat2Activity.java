package junk1.bo9.dydpfbsmov79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fhkbat2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyChange(447242533, 0.9600591F);
		setContentView(R.layout.junk1_bo9_dydpfbsmov79_activity_fhkbat2);
				
			}
			
    /**
     * Neither argument is used, so the call in onCreate has no effect.
     */
    public static void notifyChange(int scale, float index)
    {
    }
    public static String readPrefix()
    {
 return "mpfh";
    }
public static long computeDelta(float volume, double factor)
{
 return 2034695385300234456L;
}
}
