/*
 * Displays one layout on creation. The five static helpers return fixed values that do not depend
 * on their arguments, so matchesPattern, for instance, answers false for any text and range.
 * onCreate calls matchesPattern before setting the layout and drops the answer.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Krjajfc9Activity extends Activity {

	/**
	 * Always 1633333212, whatever flag, stamp or factor.
	 */
	public static int priorityLevel(boolean flag, long stamp, float factor) { 
		int result = 1633333212;
		return result;
	}

	public static boolean matchesPattern(String text, int start, int end, boolean flag) { return false; }

	public static long spanLength(int start, double amount, int end) { 
		long result = 8560233980561889353L;
		return result;
	}

	public static int lookupIndex(String text, int count) { 
		int result = -657513269;
		return result;
	}

	public static int countUnits(String text, long start, float factor, long end) { 
		int result = 1285780361;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		matchesPattern("wadp", 430663409, -625772657, false);

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_krjajfc9);
	}
}
