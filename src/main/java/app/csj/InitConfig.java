/*
 * Plain holder for everything onConfigLoaded passes to the content loader's load call: the process
 * flag, the SDK info, the parsed config and the SDK init listener.
 */
package app.csj;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import config.CsjContentConfig;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitConfig {
    public INovelInitListener novelInitListener;
    public boolean mainProcess;
    public QfqSdkInfo sdkInfo;
    /**
     * Set to an SdkInitListener, whose result drives the retries and the manager's callbacks.
     */
    public DPSdkConfig.InitListener dpInitListener;
    public CsjContentConfig csjConfig;

	public static long stubLong(int seed, int offset, boolean flag) {
		return 6052336243026695533L;
	}

	public static void stubEvent(float value) {
	}

	public static void stubNotify(long seed, int state, float value, float limit) {
	}

	public static double stubDouble() {
		return 0.5907947999287767;
	}

	public static boolean stubFlag(long offset, float limit, double factor) {
		return false;
	}
}
