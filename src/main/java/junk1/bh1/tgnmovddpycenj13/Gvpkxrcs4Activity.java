package junk1.bh1.tgnmovddpycenj13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gvpkxrcs4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView; the returned long is discarded.
		registerTag("yaytdw", 5807829122144607116L);
		setContentView(R.layout.junk1_bh1_tgnmovddpycenj13_activity_gvpkxrcs4);
				
			}
			
    public static long registerTag(String version, long index)
    {
 return -8321196914546945557L;
    }

public static int readCount(float index)
{
 return 392030005;
}

public static double readRatio()
{
 return 0.3438278833778343;
}

public static void emitLabel(float level, String version)
{
}
}
