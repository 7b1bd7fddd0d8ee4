/*
 * Inflates a fixed layout after scoring an item; scoreItem reads neither the item string nor the
 * weight, so every call yields the same float.
 */
package junk5.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float score = ScoreActivity.scoreItem("dvjulw", -227936013);
		setContentView(R.layout.junk5_vut2_jlnjjmxahpftv80_activity_bxfdgeme5);
	}

	public static float scoreItem(String item, int weight) {

		float result = 0.785513f;
		return result;
	}
}
