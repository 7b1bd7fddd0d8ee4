package junk1.bo9.dydpfbsmov79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Shvsg5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinPath("ylijb", 0.6231576F, 0.3413020103657839);
		setContentView(R.layout.junk1_bo9_dydpfbsmov79_activity_shvsg5);
				
			}
			
    public static String joinPath(String index, float origin, double threshold)
{
 return "wiu";
}

public static String mergeText(String error, String error1, float mode, double width)
{
 return "rpqnr";
}

/**
 * Returns false for every input, null ratio included.
 */
public static boolean isMatch(boolean threshold, String ratio)
{
 return false;
}

public static float sumWeights(boolean limit, long offset, boolean width, long quantity)
{
 return 0.9316705F;
}
}
