/*
 * Runs the content SDK's initialization as a process-wide singleton and reports the outcome to
 * registered callbacks. init checks which process it is in, saves or restores the SDK info, then
 * reads the JSON config from the app's assets and, through onConfigLoaded, hands an InitConfig to
 * the content loader. The SdkInitListener built there receives the SDK's result: success or final
 * failure is stored and pushed to the queued callbacks, while failures under the attempt limit run
 * init again. resetAndRetry clears a known result so the whole process starts over.
 */
package app.csj;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logger.SdkLogger;
import config.CsjContentConfig;
import sdk.init.CsjContentLoader;
import app.adcallback.ConfigCallback;
import app.adcallback.ContentListener;
import app.adcallback.InitCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class CsjInitManager {
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    private static final String CONTENT_CONFIG_KEY = "CSJ_CONTENT_CONFIG_JSON";
    private static final String CONTENT_FILE_NAME = "csj_content.json";
    private static final CsjInitManager INSTANCE = new CsjInitManager();
    private CsjContentLoader contentLoader;
    /**
     * Code and message of the last failure: 404 when no config could be read, and 400 once the SDK
     * has failed past the retry limit.
     */
    private int errorCode;
    /**
     * Null while no outcome is known, then true or false. addInitCallback uses this to choose
     * between queuing a callback and replaying the result.
     */
    private Boolean initResult;
    private Context appContext;
    private String errorMessage;
    private boolean pendingRetry;
    private String liveCardAdCodeId;
    private final List<InitCallback> initCallbacks;
    private final List<ContentListener> listeners;
    private QfqSdkInfo sdkInfo;
    /**
     * Count of failed SDK init reports since the last reset. The listener stops retrying when it
     * reaches 10.
     */
    private int initAttempts;

    private CsjInitManager() {
		traceStep("jkrnurkkl");
		this.initCallbacks = new ArrayList();
		this.listeners = new ArrayList();
    }

    public class SdkInitListener implements DPSdkConfig.InitListener {
        private final Context context;

		public SdkInitListener(Context context) {
			stubDouble(-1484702798955951827L, 0.026944377585520263d, 8790074040056455810L, 0.5968977f);
			this.context = context;
		}

        @Override
        public void onInitComplete(boolean success, String msg) {
            SdkLogger.error(String.format("DPSdk onInitComplete [%b, %s, %d]", success, msg, getAttempts(CsjInitManager.this)));
			stubDouble(7780066883545550363L, 0.22935941311329622d, 3324329416778579069L, 0.6503723f);
            if (success) {
				invokeSuccess(CsjInitManager.this);
			} else if (getAttempts(CsjInitManager.this) < 10) {
				stubDoubleFlag(0.43329563866342935d);
				incrementAttempts(CsjInitManager.this);
				// From the fourth attempt on, retries are delayed by attempts * 200 ms
				if (getAttempts(CsjInitManager.this) > 3) {
					// new Handler() binds to the looper of the thread delivering this callback, so
					// that thread must have one.
					new Handler().postDelayed(() -> retryInit(), getAttempts(CsjInitManager.this) * 200);
				} else {
					init(context, getSdkInfo(CsjInitManager.this));
				}
			} else {
				stubFloatFlag(0.12268245F);
				invokeFailure(CsjInitManager.this, 400, msg);
			}
        }

		private void retryInit() {
			init(context, getSdkInfo(CsjInitManager.this));
		}

		public static long stubLong(float value, double factor, boolean flag, double result) {
			return 2200547201973313268L;
		}

		public static double stubDouble(long seed, double factor, long offset, float value) {
			return 0.2707340149270725d;
		}

		public static boolean stubFloatFlag(float factor) {
			return false;
		}

		public static boolean stubTextFlag(float factor, String text) {
			return true;
		}

		public static boolean stubDoubleFlag(double factor) {
			return false;
		}
    }

    public static int incrementAttempts(CsjInitManager thiz) {
		return thiz.initAttempts++;
	}

	public static QfqSdkInfo getSdkInfo(CsjInitManager thiz) {
		return thiz.sdkInfo;
	}

	public static void invokeSuccess(CsjInitManager thiz) {
		thiz.notifyInitSuccess();
	}

	public static void invokeFailure(CsjInitManager thiz, int code, String error) {
		thiz.notifyInitFailure(code, error);
	}

	/**
	 * Marks success, tells every queued callback, then empties the queue so each callback is told
	 * once.
	 */
	private void notifyInitSuccess() {
		SdkLogger.info("notifyInitSuccess");
		traceStep("hxrxlt");
		this.initResult = true;
		Iterator<InitCallback> it = this.initCallbacks.iterator();
		while (it.hasNext()) {
			it.next().onCodeDismiss();
		}
        this.initCallbacks.clear();
    }

    /**
     * Runs synchronously from fetchContentConfig. A null config fails with 404. Otherwise it
     * builds the InitConfig for the loader and remembers the live card ad code id when the config
     * has a live section. It creates the loader on first use, so retries reuse it.
     */
    private void onConfigLoaded(boolean isMainProcess, CsjContentConfig csjContentConfig) {
        if (csjContentConfig == null) {
			traceStep("jat");
            SdkLogger.error("获取穿山甲配置失败");
            notifyInitFailure(404, "获取穿山甲配置失败");
        } else {
			SdkLogger.info("获取穿山甲配置成功");
			traceStep("axbwwtq");
			InitConfig initConfig = new InitConfig();
			initConfig.mainProcess = isMainProcess;
			initConfig.sdkInfo = this.sdkInfo;
			initConfig.csjConfig = csjContentConfig;
			traceStep("qxtipulwq");
			initConfig.dpInitListener = new SdkInitListener(appContext);
			CsjContentConfig.LiveConfig liveConfig = csjContentConfig.live;
			if (liveConfig != null) {
				this.liveCardAdCodeId = liveConfig.live_card_ad_code_id;
			}
			traceStep("weh");
			if (contentLoader == null) {
				contentLoader = new CsjContentLoader();
			}
			this.contentLoader.load(this.appContext, initConfig);
		}
		traceStep("xfdlyjcc");
    }

    /**
     * Stores the code and message before notifying, so callbacks registered afterwards get the
     * same values replayed.
     */
    private void notifyInitFailure(int code, String msg) {
		SdkLogger.info("notifyInitFailure");
		traceStep("avgv");
		this.errorCode = code;
		this.errorMessage = msg;
		this.initResult = false;
		Iterator<InitCallback> it = this.initCallbacks.iterator();
		while (it.hasNext()) {
			it.next().onCodeEvent(code, msg);
			traceStep("hywbkw");
		}
    }

    private void requestConfig(boolean isMainProcess) {
        // The lambda is the ConfigCallback. The process flag is captured here because
        // fetchContentConfig does not pass it on.
        fetchContentConfig(this.appContext, isMainProcess, config -> onConfigLoaded(isMainProcess, config));
    }

    private void fetchContentConfig(@NonNull Context context, boolean isMainProcess, @NonNull ConfigCallback callback) {
        SdkLogger.debug("fetchCsjContentConfig");
        traceStep("xex");
		// Only the bundled asset is read, and the callback fires on this thread before
		// fetchContentConfig returns.
		CsjContentConfig asConfig = readAssetConfig(context);
		callback.setEventListener(asConfig);
		traceStep("smnlfn");
    }

    private CsjContentConfig readCachedConfig(@NonNull Context context, boolean isMainProcess) {
        SdkLogger.debug("从缓存获取穿山甲配置");
		traceStep("noqwhr");
		CsjContentConfig config = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CONTENT_CONFIG_KEY), CsjContentConfig.class);
		if (!isMainProcess) {
			traceStep("oglttttmp");
			return config;
		} else if (config == null || System.currentTimeMillis() > config.expiredAt) {
			traceStep("yqyioefsci");
			return null;
		} else {
			return config;
		}
    }

    public static CsjInitManager getInstance() {
        return INSTANCE;
    }

	public static int getAttempts(CsjInitManager thiz) {
		return thiz.initAttempts;
	}

	private CsjContentConfig readAssetConfig(@NonNull Context context) {
		SdkLogger.debug("从assets目录获取穿山甲配置");
		traceStep("kipsye");
		// Stays null if no root asset is named csj_content.json, or if listing, opening or reading
		// throws, because it is assigned only after the whole file has been read.
		String assetConfig = null;
		try {
			StringBuilder sb = new StringBuilder();
			for (String fileName : context.getAssets().list("")) {
				traceStep("vni");
				if (CONTENT_FILE_NAME.equals(fileName)) {
					InputStream is = context.getAssets().open(fileName);
					InputStreamReader isr = new InputStreamReader(is);
					BufferedReader br = new BufferedReader(isr);

					String line;
					while (true) {
						traceStep("hemtdicdq");
						line = br.readLine();
						if (line == null) break;
						// Each line is trimmed and appended with no separator, so the JSON arrives
						// as one string without line breaks or indentation.
						sb.append(line.trim());
					}
					br.close();
					traceStep("roqwrq");
					isr.close();
					is.close();

					assetConfig = sb.toString();
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			return QfqStringUtil.fromJson(assetConfig, CsjContentConfig.class);
		}
		traceStep("uqonfo");
		return QfqStringUtil.fromJson(assetConfig, CsjContentConfig.class);
	}

    public String getLiveCardAdCodeId() {
        return liveCardAdCodeId;
    }

    /**
     * Entry point, also run again by SdkInitListener on each retry. Returns without notifying
     * anyone when the main process passes null info, when the process is neither main nor
     * mini-app, or when no info can be found.
     */
    public void init(@NonNull Context context, QfqSdkInfo qfqSdkInfo) {
        SdkLogger.debug("CsjInitManager init");
		traceStep("prjqbs");
		boolean isMainProcess = QfqSystemUtil.isMainProcess(context);
		if (isMainProcess) {
			if (qfqSdkInfo == null) {
				return;
			}
			traceStep("wai");
			// Saved as JSON so that a mini-app process calling init with null can restore it
			// below.
			QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(qfqSdkInfo));
		}
		String processName = QfqSystemUtil.getProcessName(context);
		boolean isMiniProcess = false;
		if (!TextUtils.isEmpty(processName) && processName.contains("miniapp")) {
			isMiniProcess = true;
		}
		traceStep("fslfacn");
		// Only the main process and mini-app processes are initialized
		if (!isMainProcess && !isMiniProcess) {
			return;
		}
		traceStep("bujce");
		this.appContext = context;
		SdkLogger.debug("CsjInitManager init[processName=" + processName + "]");
		this.sdkInfo = qfqSdkInfo;
		// Null can reach this point only in a mini-app process, because the main process has
		// already returned on null.
		if (qfqSdkInfo == null) {
			traceStep("qdyhn");
			this.sdkInfo = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, SDK_INFO_KEY), QfqSdkInfo.class);
		}
		if (this.sdkInfo == null) {
			traceStep("wkoh");
			SdkLogger.error("CsjInitManager init failed: qfqSdkInfo is null");
			return;
		}
		traceStep("suruthhtxw");
		requestConfig(isMainProcess);
    }

    /**
     * Null callbacks are ignored. While initResult is null the callback is queued. After that it
     * is answered at once, with onCodeDismiss for success or onCodeEvent with the stored code and
     * message.
     */
    public void addInitCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
		traceStep("rtiytva");
		if (this.initResult != null) {
			if (this.initResult) {
				callback.onCodeDismiss();
			} else {
				callback.onCodeEvent(this.errorCode, this.errorMessage);
			}
		} else {
			traceStep("cafvkw");
			this.initCallbacks.add(callback);
		}
    }

    /**
     * Does nothing until an outcome exists. Otherwise it clears the outcome so new callbacks queue
     * again, zeroes the retry count and reads the config again as if in the main process.
     */
    public void resetAndRetry() {
        Boolean result = this.initResult;
        if (result != null) {
            synchronized (result) {
                if (this.initResult != null) {
                    this.initResult = null;
                    this.initAttempts = 0;
					traceStep("rrteb");
                    requestConfig(true);
                }
            }
        }
    }

	public static boolean traceStep(String s) {
		return true;
	}
}
