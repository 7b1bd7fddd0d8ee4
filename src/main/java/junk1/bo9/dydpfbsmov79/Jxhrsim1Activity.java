package junk1.bo9.dydpfbsmov79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jxhrsim1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bo9_dydpfbsmov79_activity_jxhrsim1);
				
		mapLevel(-1808810277, 0.7017276F);
	}
			
    public static int pickIndex(double scale, boolean index, long limit, boolean total)
{
 return 1024055078;
}

public static void recordNote(boolean offset, long width, boolean stamp, String length)
{
}

public static String readSuffix()
{
 return "ufxd";
}

public static int mapLevel(int quantity, float code)
{
 return -1182864301;
}

/**
 * No effect whatever the ratio or height, including a null ratio.
 */
public static void showHint(String ratio, float height)
{
}
}
