/*
 * Shows one fixed layout on creation. The static helpers return constants and touch no shared
 * state.
 */
package junk3.axepvk5.loyavbhngqml31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nbwiflpme7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseCode does not read its string, and the returned double is dropped.
        parseCode("gxcdjute");
        setContentView(R.layout.junk3_axepvk5_loyavbhngqml31_activity_nbwiflpme7);
    }

    /**
     * Returns the same constant on every call.
     */
    public static int getPriority() {
        return -1746483026;
    }

    public static double parseCode(String style) {
        return 0.2301448197313819;
    }
}
