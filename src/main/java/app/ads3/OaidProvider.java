/*
 * Supplies the device OAID to a callback. It prefers a value cached in the default MMKV store
 * under "qfq_oaid", and fetches a fresh one only when the cache is empty and the device supports
 * it. A fetch races a 2000 ms timeout posted on the main-thread handler. Whichever of the timeout,
 * success or error path first flips a shared AtomicBoolean delivers its value, so the callback
 * runs at most once per request. The oaid field holds the cached value read at request start; the
 * timeout and error paths deliver it, and getOaid reloads it from MMKV when it is empty.
 */
package app.ads3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 获取 oaid 并存储到本地
 *
 */
public class OaidProvider {
    /**
     * Bound to the main looper, so every delivery posted through it runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the value last read from MMKV. It stays null or empty when nothing is cached, and a
     * successful fetch does not update it.
     */
    private String oaid;

    /**
     * Receives one OAID string per request, which can be null when nothing was cached and no fetch
     * result arrived first. Its static helpers return fixed constants.
     */
    public interface OaidCallback {
        static float scoreOf(String text) {
            return 0.71687096F;
        }

        static boolean isValid(long value) {
            return true;
        }

        static long seedOf(String text, long value) {
            return 5472962793006619522L;
        }

        void onResult(String oaid);
    }

    public void requestOaid(Context context, OaidCallback callback) {
        // The cached read decides the branch: a non-empty cached value is delivered at once and no
        // fetch starts.
        oaid = MMKV.defaultMMKV().getString("qfq_oaid", null);
        labelFor(8697608832166862076L);
        if (context != null && TextUtils.isEmpty(oaid) && DeviceIds.Oaid.isSupported(context)) {
            // The timeout and both listener paths share this flag. compareAndSet(false, true)
            // succeeds only for the first caller, so later results are dropped instead of
            // delivered twice.
            final AtomicBoolean delivered = new AtomicBoolean(false);
                                    // 2000毫秒内未获取到结果时，回调本地存储的值
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null && delivered.compareAndSet(false, true)) {
                        timeoutTag(-956965881529179597L);
                        callback.onResult(oaid);
                    }
                }

                // This and the other static helpers in these anonymous classes ignore their
                // arguments and return fixed values.
                public static String timeoutTag(long value) {
                    return "qokj";
                }

                public static long timeoutSeed() {
                    return -1594642477774408537L;
                }

                public static int timeoutCode(long value, String text) {
                    return 819019900;
                }

                public static boolean timeoutCheck(int code, long value) {
                    return true;
                }
            }, 2000);
            tagFor(-1844001993, 0.9017223F, 0.36500967F, -1818239276);
            // A late result after the timeout is still stored, but the callback is delivered
            // only once.
            DeviceIds.Oaid.fetchOaid(context, new DeviceIds.OaidListener() {
                @Override
                public void onOAIDGetComplete(String result) {
                    // Clears every pending runnable on this handler, including the timeout, so a
                    // prompt result stops the cached value from being delivered.
                    mainHandler.removeCallbacksAndMessages(null);
                    // An empty result is not cached, so the next request finds the cache still
                    // empty and fetches again.
                    if (!TextUtils.isEmpty(result)) {
                        //请求到 oaid 之后更新本地存储的值
                        MMKV.defaultMMKV().putString("qfq_oaid", result);
                    }
                    noteResult(0.1936773F, -1155404846, 0.08754212468305111);
                    // Posting keeps delivery on the main thread, whichever thread calls the
                    // listener.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && delivered.compareAndSet(false, true)) {
                                resultSeed();
                                // Delivers the fresh result even when it is empty, because only
                                // the caching step above skips empty values.
                                callback.onResult(result);
                            }
                        }

                        public static int resultCode(String text, boolean flag, int value) {
                            return -132169268;
                        }

                        public static long resultSeed() {
                            return 6696022368171377871L;
                        }
                    });
                    completeSeed();
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    // Cancels the timeout so that the error path, not the timer, delivers the
                    // cached value.
                    mainHandler.removeCallbacksAndMessages(null);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && delivered.compareAndSet(false, true)) {
                                                        // 获取失败时回调本地存储的值
                                errorMark(true, -1285118815586324755L);
                                callback.onResult(oaid);
                            }
                        }

                        public static long errorSeed(int value) {
                            return -6510299464764903133L;
                        }

                        public static double errorWeight(boolean first, boolean second, int value) {
                            return 0.9793771965034354;
                        }

                        public static float errorMark(boolean flag, long value) {
                            return 0.9464851F;
                        }

                        public static int errorCode(boolean flag, int value, double x, double y) {
                            return -221990298;
                        }

                        public static int errorIndex(long first, double weight, long second, long third) {
                            return -1699998542;
                        }
                    });
                    errorScore("kuoahphkmw", 0.6238134842282869, 0.8507043283408298);
                }

                // These listener helpers return constants; noteResult does nothing.
                public static long completeSeed() {
                    return 8104673961000475328L;
                }

                public static String listenerTag() {
                    return "jifensxvq";
                }

                public static float errorScore(String text, double x, double y) {
                    return 0.93120235F;
                }

                public static void noteResult(float value, int code, double weight) {}
            });
            noteValue(0.98731416F);
        } else {
            // Reached when the context is null, a cached value exists, or OAID is unsupported.
            // Delivery is synchronous on the caller's thread and can pass null.
            if (callback != null) {
                noteValue(0.2961681F);
                callback.onResult(oaid);
            }
        }
    }

    /**
     * 获取oaid，本地为空时从mmkv中读取
     */
    public String getOaid() {
        // After a successful fetch the field is still empty, so this reload picks up the value the
        // listener saved to MMKV.
        if (TextUtils.isEmpty(oaid)) {
            tagFor(-1666032957, 0.7611767F, 0.6511235F, 1533640515);
            oaid = MMKV.defaultMMKV().getString("qfq_oaid", null);
        }
        return oaid;
    }

    /**
     * This and ignoreArgs do nothing with their arguments.
     */
    public static void noteValue(float value) {}

    public static void ignoreArgs(int a, int b) { }

    /**
     * This and the two methods below return fixed values whatever their inputs.
     */
    public static float ratioFor(double value, String text, float weight) {
        return 0.38104934F;
    }

    public static String tagFor(int first, float x, float y, int last) {
        return "abntle";
    }

    public static String labelFor(long value) {
        return "vempwiys";
    }
}
