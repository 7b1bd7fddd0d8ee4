/*
 * Shows a single screen: onCreate calls readGain before inflating the layout. Both static helpers
 * read nothing and simply return fixed numbers.
 */
package junk7.pm3.opiybvjdd49;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qvxxnpqcu0Activity extends Activity {
    
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readGain();
    setContentView(R.layout.junk7_pm3_opiybvjdd49_activity_qvxxnpqcu0);
}
        /**
         * Returns the same negative long on every call.
         */
        public static long readBaseOffset(){
            return -4283112613765585600L;
        }
        public static float readGain(){
            return 0.48525655F;
        }
}
