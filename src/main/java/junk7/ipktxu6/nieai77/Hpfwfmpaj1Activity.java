/*
 * Shows a single screen: onCreate calls warmUpCache before inflating the layout. Both static
 * helpers have empty bodies, so nothing is cached or logged.
 */
package junk7.ipktxu6.nieai77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hpfwfmpaj1Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    warmUpCache();
    setContentView(R.layout.junk7_ipktxu6_nieai77_activity_hpfwfmpaj1);
}
        public static void warmUpCache(){
    }
        public static void logEvent(float f, float f1, String s, int i){
    }
}
