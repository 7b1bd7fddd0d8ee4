/*
 * This activity calls computeSize with two literal strings, a float and an int, discards the
 * result, and then sets its layout. computeSize returns a negative constant, and both string
 * builders return fixed literals whatever they are passed.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize("vnns", "iojkwep", 0.8883489f, 1593359464);
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_shxcau6);
    }

	public static int computeSize(String text, String label, float factor, int count) {
		return -315001770;
	}

	public static String formatText(double value, boolean enabled) {
		return "nwoolpllvu";
	}

	/**
	 * Neither index nor count affects the label, so out-of-range values raise no error.
	 */
	public static String buildLabel(float factor, String text, int count, int index) {
		return "wlpwsida";
	}

}
