/*
 * Shows a reward result popup with the coin amount and unit passed in the intent, plus a countdown
 * that reveals the close button when it ends. initData starts a once-per-second handler loop that
 * shows formatCountdown while remainingSeconds is positive, then switches the text to
 * getRewardAmount. Closing goes through finish, which clears pending handler work and notifies
 * NewcomerManager before the activity ends. The back key is swallowed.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseNewcomerRewardResultDialog extends BaseActivity {
	/**
	 * With the default of 1, the countdown text shows for one tick and the reward amount appears
	 * about one second later.
	 */
	public int remainingSeconds = 1;
	public TextView countdownView;
	
	public BaseNewcomerRewardResultDialog() {
		countdownDelay();
	}
	
	public void onCountdownEnd() {
		countdownView.setText(getRewardAmount());
		countdownDelay();
		// The close button is only revealed once the countdown has finished.
		findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
	}
	
	public abstract String formatCountdown();
	
	public abstract String getRewardAmount();
	
	@Override
	public void onBackPressed() {
		// 接管返回键，空实现
	}
	
	private void closeDialog() {
		finish();
	}
	
	@Override
	public void finish() {
		// Removes any pending countdown tick so it cannot touch views after closing.
		handler.removeCallbacksAndMessages(null);
		finishCode(true, 0.18275904566666712, true, -4052967747562049044L);
		// Tells the manager the activity held by activityRef has resumed, before the base class
		// finishes.
		NewcomerManager.getInstance().onActivityResumed(activityRef.get());
		super.finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and every other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 接管所有Back事件
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		setViewText(R.id.tv_money, getIntent().getStringExtra("coin"));
		textScale();
		setViewText(R.id.tv_unit, getIntent().getStringExtra("unit"));
		countdownView = findViewById(R.id.tv_countdown);
		View closeButton = findViewById(R.id.iv_close);
		QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
		textScale();
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Trace with the default of 1: the first run shows the countdown and reposts, then
				// the value drops to 0. The second run calls onCountdownEnd, the value drops to
				// -1, and the loop stops because nothing is reposted.
				if (remainingSeconds <= 0) {
					onCountdownEnd();
				} else {
					countdownView.setText(formatCountdown());
					shouldTick(-2128058760, -9026608080540003187L);
					handler.postDelayed(this::run, 1000);
				}
				--remainingSeconds;
			}
			
			public static boolean shouldTick(int code, long seed) {
				return true;
			}
		});
		finishCode(true, 0.6172671224853348, false, -2216914076524338908L);
	}
	
	public static int finishCode(boolean first, double ratio, boolean second, long seed) {
		return -1733666691;
	}
	
	public static float textScale() {
		return 0.014469445F;
	}
	
	public static float countdownScale(int seconds, boolean enabled, float scale) {
		return 0.53156376F;
	}
	
	public static double countdownDelay() {
		return 0.7894273133392681;
	}
	
	@Override
	public int getThemeColor() {
		return 0;
	}
	
	@Override
	public boolean hasCustomTransition() {
		return true;
	}
}
