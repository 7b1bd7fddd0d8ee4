package junk1.bo9.dydpfbsmov79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dahwfdiu7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bucketOf(0.49290990302538373);
		setContentView(R.layout.junk1_bo9_dydpfbsmov79_activity_dahwfdiu7);
				
			}
			
    public static long tagRatio(double delta, String errorCode)
{
 return 7779855843804567457L;
}

public static void publishMetrics(long index, float count, String source, float errorCode)
{
}

/**
 * Same result for any count.
 */
public static int bucketOf(double count)
{
 return 1905118977;
}
}
