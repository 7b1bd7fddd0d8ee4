/*
 * Activity that calls measure with two ints, discards the double result and then inflates its
 * layout. Each helper returns a constant regardless of its arguments.
 */
package junk8.pgexnn8.drrchbhxdf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tjuqeyetd3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measure(-434796186,-1502972094);
		setContentView(R.layout.junk8_pgexnn8_drrchbhxdf54_activity_tjuqeyetd3);

	}
	/**
	 * Both boolean parameters are ignored, so all four combinations return the same int.
	 */
	public static int level(long seed, boolean flag, boolean other) {
		return 379145021;
	}

    public static double rate(long seed, boolean flag, int index, long stamp) {
		return 0.40970161991184884;
	}

    public static float gain(long seed, double scale, String label, int index) {
		return 0.8087753f;
	}

    /**
     * The same double comes back for any pair of ints, including the two negative values passed
     * from onCreate.
     */
    public static double measure(int first, int second) {
		return 0.6093365681702325d;
	}

    public static float speed(boolean flag, String label, String tag, int index) {
		return 0.8746131f;
	}
}
