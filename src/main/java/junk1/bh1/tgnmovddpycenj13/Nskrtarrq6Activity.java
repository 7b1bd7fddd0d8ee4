package junk1.bh1.tgnmovddpycenj13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nskrtarrq6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk1_bh1_tgnmovddpycenj13_activity_nskrtarrq6);
				
			}
			
    /**
     * Takes no input and returns a fixed negative value.
     */
    public static int readOffset()
    {
 return -232288576;
    }
}
