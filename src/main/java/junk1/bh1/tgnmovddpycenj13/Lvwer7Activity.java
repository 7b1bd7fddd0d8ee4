package junk1.bh1.tgnmovddpycenj13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lvwer7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readWeight(1769347630);
		setContentView(R.layout.junk1_bh1_tgnmovddpycenj13_activity_lvwer7);
				
			}
			
    public static long mergeFlags(boolean mode, boolean scale)
{
 return 4361112499535421613L;
}

public static double readWeight(int count)
{
 return 0.7988006665837726;
}

public static void pushLevel(double limit, int flag)
{
}

/**
 * Strings may be null since neither is dereferenced.
 */
public static float scoreEntry(String count, String content, double version, long index)
{
 return 0.83031744F;
}
}
