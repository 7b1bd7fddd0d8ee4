package junk1.bh1.tgnmovddpycenj13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vqeehlq1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		truncateSize(9132945811883198692L);
		setContentView(R.layout.junk1_bh1_tgnmovddpycenj13_activity_vqeehlq1);
				
			}
			
    public static int blendColor(float volume, float errorCode, float level, int errorCode1)
{
 return 339028037;
}

public static int truncateSize(long ticks)
{
 return -1636026047;
}

public static int scaleIndex(float height, int threshold)
{
 return 1759041784;
}

public static long readDelay()
{
 return -2346177300590854358L;
}

/**
 * Empty body: calling it has no effect for any amount.
 */
public static void pulseAmount(float amount)
{
}
}
