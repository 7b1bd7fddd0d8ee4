/*
 * Only inflates its layout. scoreFor is not called here, and it returns the same constant for any
 * text, null included.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScoreForActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_kvktipt8);
    }


    public static double scoreFor(String text,long number){
	return 0.5362485893247726;
}

}
