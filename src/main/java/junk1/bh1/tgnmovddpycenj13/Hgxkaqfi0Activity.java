package junk1.bh1.tgnmovddpycenj13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hgxkaqfi0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpan(0.7914777717397838, 0.8035945062768108, -1837250509207378457L);
		setContentView(R.layout.junk1_bh1_tgnmovddpycenj13_activity_hgxkaqfi0);
				
			}
			
    /**
     * Returns one fixed int whatever the inputs are.
     */
    public static int measureSpan(double total, double scale, long volume)
{
 return 1448517808;
}
}
