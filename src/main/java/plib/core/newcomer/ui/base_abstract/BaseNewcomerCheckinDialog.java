/*
 * Shows the seven-day newcomer check-in popup as an activity and leaves layout details to subclass
 * hooks. initData either uses the cached CheckinConfig from NewcomerManager or fetches a fresh
 * one, and both paths end in handleCheckinInfo. That method validates the config, binds the close
 * button and day views, then requests app config to choose and load a feed ad. postCheckin sends
 * the check-in request: success hands the JSON to onCheckinResult, and failure schedules the next
 * check-in and closes. The static isShowing flag is true from onCreate until finish, and the back
 * key is swallowed throughout.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import ad.callback.AdCallbacks;
import app.service.HttpService;
import app.service.ServiceManager;
import app.reward2.RewardPopupBuilder;
import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import model.CheckinConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseNewcomerCheckinDialog extends BaseActivity {
	public boolean isReady;
	// 倒计时
	public CountDownTimer countDownTimer;
	public Runnable timeoutRunnable;
	public CheckinConfig checkinInfo;
	// 组件容器
	public View[] dayViews;
	// 自动签到窗口被展示
	public boolean autoCheckinShown;
	/**
	 * Static, so it is shared by every instance: set in onCreate and cleared in finish.
	 */
	public static boolean isShowing;
	public boolean isLoading;
	public int dayIndex;
	
	// 模板定制
	@Override
	public int getThemeColor() {
		return 0;
	}
	
	/**
	 * Runs at the end of loadAdView in both ad branches, even when the ad view is missing from the
	 * layout.
	 */
	public abstract void onAdReady();
	
	/**
	 * index is 1-based (1..7), and coin is the matching entry of checkinCoinList.
	 */
	public abstract void bindDayCoin(int index, int coin);
	
	/**
	 * Only called for a non-null success response; autoCheckin is true when the request came from
	 * startCheckin.
	 */
	public abstract void onCheckinResult(boolean autoCheckin, JSONObject data);
	
	/**
	 * Called last, after the day views are bound and the ad config load has been requested.
	 */
	public abstract void onCheckinBound();
	
	@Override
	public boolean hasCustomTransition() {
		return true;
	}
	
	public final String tag = "NewcomerCheckInTag";
	
	private void handleCheckinInfo(CheckinConfig info) {
		// Anything other than an open config with exactly seven coin entries aborts. For example,
		// a six-entry list shows the failure toast and closes before checkinInfo is assigned.
		if (info == null || !info.checkinIsOpen || info.checkinCoinList == null || info.checkinCoinList.size() != 7) {
			logStep(0.5312118F);
			ToastHelper.showToast("获取签到数据失败");
			finish();
			return;
		}
		logStep(0.24502462F);
		this.checkinInfo = info;
		if (checkinInfo.hasCloseButton()) {
			ImageView ivClose = findViewById(R.id.iv_close);
			logStep(0.4086532F);
			QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
			logStep(0.78018F);
			// The close icon appears only after 3000 ms; cancelTimers removes this pending post
			// along with every other handler message.
			handler.postDelayed(()->ivClose.setVisibility(View.VISIBLE), 3000L);
		}
		// Must follow the assignment above, because reportEvent reads checkinInfo.
		reportEvent(0, "签到弹窗展示");
		logStep(0.7149008F);
		// bindDayViews indexes coin entries 0..6, which depends on the size check above.
		bindDayViews();
		
		// 拉取配置后加载广告
		ServiceManager.getConfigService().loadConfig(this::loadAdView);
		logStep(0.39345694F);
		onCheckinBound();
	}
	
	private void loadAdView(JSONObject config) {
		// 直接判断isNativefeed配置值
		if (config != null && config.optBoolean("isNativefeed")) {
			logStep(0.16284198F);
			PubNativeFeedAdView pubNativeFeedAdView = findViewById(R.id.qfq_native_feed);
			if (pubNativeFeedAdView != null) {
				pubNativeFeedAdView.setListener(new AdCallbacks.DislikeCallback() {
					@Override
					public <T> void onAdShow(T ad) {
						// A shown native ad marks autoCheckinShown only in auto check-in mode.
						if (checkinInfo.isautocheckin) {
							autoCheckinShown = true;
						}
						isShowTracked();
					}
					
					@Override
					public void onError(int code, String msg) {
						// A failed native ad is hidden so it leaves no empty space.
						pubNativeFeedAdView.setVisibility(View.GONE);
						errorScale(0.2964768662996159, true);
					}
					
					public static float errorScale(double ratio, boolean enabled) {
						return 0.57113063F;
					}
					
					public static float showScale(float start, String label, boolean enabled, float end) {
						return 0.7715124F;
					}
					
					public static boolean isShowTracked() {
						return false;
					}
					
					public static double showDelay() {
						return 0.031512753589708065;
					}
				});
				logStep(0.8072978F);
				pubNativeFeedAdView.load();
			}
		} else { // 广告加载
			PubFeedAdView pubFeedAdView = findViewById(R.id.qfq_feed);
			logStep(0.7050117F);
			if (pubFeedAdView != null) {
				// The show listener is attached only in auto check-in mode; otherwise the feed ad
				// is shown with no callback.
				if (checkinInfo.isautocheckin) {
					pubFeedAdView.setListener(new AdCallbacks.InterstitialCallback() {
						@Override
						public void onAdShow() {
							autoCheckinShown = true;
							showWeight(1787795554, 0.0040917397F);
						}
						
						public static void resetShow() {}
						
						public static double showRatio(int count, long time, float scale) {
							return 0.47857444060013543;
						}
						
						public static float labelScale(String label) {
							return 0.83323556F;
						}
						
						public static int showCode(double ratio, float start, float end, boolean enabled) {
							return 463181301;
						}
						
						public static float showWeight(int code, float scale) {
							return 0.62537616F;
						}
					});
				}
				logStep(0.7426989F);
				pubFeedAdView.setVisibility(View.VISIBLE);
				pubFeedAdView.show();
			}
		}
		logStep(0.96393424F);
		
		onAdReady();
	}
	
	/**
	 * 清除延时和倒计时任务
	 */
	private void cancelTimers() {
		// Passing null removes every pending runnable and message on the shared handler, not just
		// the close-button reveal.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		logStep(0.9544995F);
		// countDownTimer is only set by subclasses, so it may still be null here.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}
	
	private void onCloseClick() {
		// Timers are cancelled first so nothing delayed fires while the interaction ad is up;
		// closing continues in onCloseFinished.
		cancelTimers();
		
		logStep(0.060146213F);
		ServiceManager.getAdService().loadInteractionAd(new RewardPopupBuilder(activityRef.get()).setPrimaryText("checkin_close_newinteraction"), this::onCloseFinished);

		logStep(0.5802847F);
		reportEvent(0, "关闭按钮点击");
	}
	
	private void onLatestInfo(CheckinConfig info) {
		handleCheckinInfo(info);
	}
	
	private void onCloseFinished(boolean isReward) {
		// The reward flag is ignored: the next check-in is scheduled and the popup closes either
		// way.
		releaseCheckin();
		
		logStep(0.525753F);
		finish();
	}
	
	@Override
	public void finish() {
		isShowing = false;
		
		logStep(0.89781797F);
		super.finish();
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		isShowing = true;
		
		logStep(0.4720351F);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		cancelTimers();
		
		logStep(0.7749134F);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and every other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		
		logStep(0.40109402F);
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onBackPressed() {
		/* 防止点击返回键 */
	}
	
	/**
	 * Formats seconds as mm:ss and drops whole hours above 3600. For example, 3725 gives remainder
	 * 125, so mm=2 and ss=5, giving "02:05". 7200 gives "00:00", and 3600 itself is not above the
	 * limit, so it gives "60:00".
	 */
	public String formatTime(int second) {
		int mm = 0;
		int ss;
		
		logStep(0.38387787F);
		int s = second % 3600;
		if (second > 3600 && s != 0) {
			logStep(0.41563952F);
			if (s > 60) {
				mm = s / 60;
				ss = s % 60;
				ss = ss == 0 ? 0 : ss;
			} else {
				ss = s;
				logStep(0.07211703F);
			}
		} else if (second > 3600) {
			ss = 0;
		} else {
			logStep(0.59596205F);
			mm = second / 60;
			ss = second % 60;
			ss = ss == 0 ? 0 : ss;
		}
		
		return (mm < 10 ? "0" + mm : mm) + ":" + (ss < 10 ? "0" + ss : ss);
	}
	
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// 非最新数据时重新拉取签到信息
		boolean isLatest = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
		logStep(0.09765506F);
		if (!isLatest) {
			// Fetches asynchronously; the result reaches handleCheckinInfo through onLatestInfo.
			NewcomerManager.getInstance().fetchCheckinConfig(this::onLatestInfo);
		} else {
			// 拉取信息
			CheckinConfig checkinInfo = NewcomerManager.getInstance().getCheckinConfig();
			// 在这里开始弹出签到框
			handleCheckinInfo(checkinInfo);
		}
	}
	
	/**
	 * Used on every exit path so the manager can plan the next popup.
	 */
	public void releaseCheckin() {
		NewcomerManager.getInstance().scheduleNextCheckin();
		logStep(0.34353286F);
	}
	
	public void startCheckin() {
		logStep(0.59192497F);
		// An automatic check-in sends no ad code, so no ad fields go into the request.
		postCheckin(true, false, null);
	}
	
	public void bindDayViews() {
		logStep(0.8859844F);
		logStep(0.98026836F);
		// Array order fixes the day mapping: ll_day1 is index 1.
		dayViews = new View[]{
				findViewById(R.id.ll_day1),
				findViewById(R.id.ll_day2),
				findViewById(R.id.ll_day3),
				findViewById(R.id.ll_day4),
				findViewById(R.id.ll_day5),
				findViewById(R.id.ll_day6),
				findViewById(R.id.ll_day7)
		};
		logStep(0.3597995F);
		// Index 1 reads list element 0, and so on up to index 7, which reads element 6.
		for (int index = 1; index <= dayViews.length; ++index) {
			bindDayCoin(index, checkinInfo.checkinCoinList.get(index - 1));
		}
	}

	/**
	 * A coin of 0 leaves out the gold-earned parameter, and an empty event leaves out the event
	 * name. account_coins carries the user level from the user service.
	 */
	public void reportEvent(int coin, String event) {
		QfqStatistics statistics = QfqStatistics.create("checkinWindows");
		logStep(0.2679212F);
		statistics = statistics.params("checkin_times", checkinInfo.checkinTimes)
				.params("continuous_checkin_days", checkinInfo.checkinKeepDays)
				.params("account_coins", ServiceManager.getUserService().getUserLevel())
				.params("windows_type", checkinInfo.canCheckin() ? "可签到" : "不可签到");
		if (coin != 0) {
			logStep(0.15314388F);
			statistics.params("checkin_goldearned_number", coin);
		}
		if (!QfqStringUtil.isStringEmpty(event)) {
			statistics.params("checkin_event", event);
		}
		logStep(0.5065422F);
		statistics.send();
	}
	
	public void postCheckin(final boolean autoCheckin, boolean isAdq, String adcode) {
		RequestBuilder request = RequestBuilder.syncWithUrl(ServiceManager.getAppInfoService().getLanguage(), "Home/Checkin");
		if (!TextUtils.isEmpty(adcode)) {
			logStep(0.6036427F);
			request.put("adcode", adcode);
			// Ad type is 5 when isAdq is set and 4 otherwise; tadc sends the account coin count
			// for that same type.
			request.put("adtype", isAdq ? 5 : 4);
			request.put("tadc", ServiceManager.getAccountService().getCoinCount(isAdq ? 5 : 4));
		}
		// checkinType 0 is automatic and 1 is a manual tap.
		request.put("checkinType", autoCheckin ? 0 : 1); // 0是自动签到，1手动点击签到
		request.send(new HttpService.HttpCallback<JSONObject>() {
			@Override
			public void onSuccess(JSONObject json) {
				// A null body is treated like an error: toast, schedule the next check-in, and
				// close.
				if (json != null) {
					checkinDelay();
					// optInt returns 0 when coin is missing, and reportEvent then leaves out the
					// gold field.
					int coin = json.optInt("coin");
					reportEvent(coin, "签到成功");
					onCheckinResult(autoCheckin, json);
				} else {
					checkinOffset();
					ToastHelper.showToast("签到失败，请稍后再试");
					releaseCheckin();
					finish();
				}
				
				checkinWeight(-1502012354, -2053681229, 814527430);
			}
			
			@Override
			public void onError(String error) {
				// Shows the server's error text when there is one, otherwise a generic failure
				// message.
				releaseCheckin();
				
				ToastHelper.showToast(TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
				checkinOffset();
				finish();
			}
			
			public static double checkinDelay() {
				return 0.1841569162712119;
			}
			
			public static float checkinOffset() {
				return 0.8124493F;
			}
			
			public static float checkinScale(boolean enabled) {
				return 0.73424107F;
			}
			
			@Override
			public void onFinish(boolean success) {
				
			}
			
			public static float checkinWeight(int first, int second, int third) {
				return 0.58375776F;
			}
			
			@Override
			public Class<JSONObject> getResultType() {
				return JSONObject.class;
			}
		});
		
		logStep(0.74408424F);
	} public static String logStep(float n) { return "nogj"; }
}
