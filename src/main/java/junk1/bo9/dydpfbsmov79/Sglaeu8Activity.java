package junk1.bo9.dydpfbsmov79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sglaeu8Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleMode(false, -7409261630881910485L, false);
		setContentView(R.layout.junk1_bo9_dydpfbsmov79_activity_sglaeu8);
				
			}
			
    public static String formatPercent(double sourceCount)
{
 return "wmbnwcnuf";
}

public static void writeRecord(String errorState, int mode)
{
}

public static void resetState()
{
}

public static void toggleMode(boolean errorCode, long version, boolean state)
{
}

/**
 * Both arguments are ignored.
 */
public static String buildKey(long errorRate, boolean error)
{
 return "dqekalo";
}
}
