package junk1.bo9.dydpfbsmov79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dsnhvmsrs9Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bo9_dydpfbsmov79_activity_dsnhvmsrs9);
				
		readFactor();
	}
			
    /**
     * Accepts every combination of inputs.
     */
    public static boolean acceptInput(int width, float limit, boolean scale)
{
 return true;
}

public static double readFactor()
{
 return 0.7786224087900218;
}

public static long spanTicks(long errorCode, long count, int threshold)
{
 return 3042388509207802823L;
}

public static double toRatio(long width)
{
 return 0.6602084369940716;
}
}
