/*
 * Serializes show requests for one ad slot through a single cached ad, shared by every instance
 * built with the same sdkName, type and code. Callers enqueue either a bind callback or a show
 * listener. Each enqueue appends a request and calls dispatchNext, which pops the head request and
 * either serves it from the cached ad or asks that request's delegate to load one. Load callbacks
 * store the result with a fresh timestamp and call dispatchNext again, so the queue drains one
 * request per step. The loading flag on the shared entry keeps a second load from starting while
 * one is in flight.
 */
package app.reward;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.ads.callback.AdBindCallback;
import app.sdk.ads.core.model.EcpmResult;
import app.ads3.AdLogUtil;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 针对某个广告位的缓存队列管理器。
 */
public class AdCacheTrigger<TAd, TListener> {

    public final static String TAG = "QfqAdCacheTrigger";
    /**
     * Static, so entries outlive instances: two triggers with equal keys share one ad, one loading
     * flag and one request queue.
     */
    private static Map<String, CacheEntry> entries = new ConcurrentHashMap<String, CacheEntry>();
    private final String key;
    /**
     * Per instance; once pause() sets it, later shows through this instance skip the follow-up
     * preload.
     */
    private boolean stopped;

    public AdCacheTrigger(String sdkName, int type, String code) {
        // For example, sdkName "a", type 5 and code "x" give "a_5_x"; the static methods rebuild
        // the key the same way, so their arguments must match the constructor's.
        this.key = String.format("%s_%d_%s", sdkName, type, code);
        this.stopped = false;
        // Check and put run under the map lock, so a second constructor never replaces an existing
        // entry along with its queued requests and cached ad.
        synchronized (entries) {
            if (!entries.containsKey(key)) entries.put(key, new CacheEntry<TAd>(null,
                    System.currentTimeMillis()));
        }
    }

    public static boolean isCacheReady(String sdkName, int type, String code) {
        String key = String.format("%s_%d_%s", sdkName, type, code);
        if (entries.containsKey(key)) {
            CacheEntry model = entries.get(key);
            // A gap of 3000 treats an ad within 3000 ms of the expiry limit as not ready, so a
            // caller does not start on an ad about to be dropped.
            if(model != null && model.ad != null && !isExpired(model.timestamp,
                    3000)) {
               return true;
            }
        }
        return false;
    }

    /**
     * Relies on the constructor having stored an entry for key; an expired ad is cleared here, so
     * each dispatch and enqueue sees either a live ad or none.
     */
    private CacheEntry fetchEntry(String key) {
        CacheEntry model = entries.get(key);
        synchronized (model) {
            if (isExpired(model.timestamp)) {
                model.ad = null;
            }
        }

        return model;
    }

    public static EcpmResult getBestEcpm2(String sdkName, int type, String code) {
        EcpmResult ecpmInfo = null;
        String key = String.format("%s_%d_%s", sdkName, type, code);
        if (entries.containsKey(key)) {
            CacheEntry model = entries.get(key);
            if(model != null && model.ad != null && !isExpired(model.timestamp,
                    3000)) {
                GMAdEcpmInfo ecpmInfoSrc = null;
                // The map holds raw entries, so the cached object is tested at run time for the
                // two kinds that expose getBestEcpm.
                if (model.ad instanceof TTLoadBase) {
                    ecpmInfoSrc = ((TTLoadBase) model.ad).getBestEcpm();
                } else if (model.ad instanceof GMNativeAd) {
                    ecpmInfoSrc = ((GMNativeAd) model.ad).getBestEcpm();
                }
                ecpmInfo = new EcpmResult(true, ecpmInfoSrc);
            }
        }

        // A missing, empty or nearly expired entry gives EcpmResult(false, null). Ad types other
        // than the two checked give true with a null source.
        return ecpmInfo == null ? new EcpmResult(false, null) : ecpmInfo;
    }

    /**
     * Serves the head request. A bind callback is told onSuccess when an ad is cached, and the
     * loop goes on without using the ad. A show listener takes the ad and empties the slot. With
     * no ad, one load is started, and its callback calls this method again.
     */
    private void dispatchNext() {
        CacheEntry<TAd> model = fetchEntry(key);
        AdLogUtil.logLine(TAG, String.format("%s %s", key, "callListener start"));
        if (model.listeners.size() == 0) {
            AdLogUtil.logLine(TAG, String.format("%s %s", key, "listeners.size() == 0"));
            return;
        }

        final CacheRequest listener = model.listeners.removeFirst();

        if (model.ad != null) {
            if (listener.target instanceof AdBindCallback) {
                AdLogUtil.logLine(TAG, String.format("%s %s", key, "model.ad != null and listener is IQfqAdCacheListener"));
                AdBindCallback l = (AdBindCallback) listener.target;
                l.onSuccess();
                // Each bind callback removes one request, so the recursion ends when the queue
                // empties or a show request is reached.
                dispatchNext();
                return;
            }

            AdLogUtil.logLine(TAG, String.format("%s %s", key, "model.ad != null and listener is TListener"));

            TAd ad = null;
            // Taking and clearing under the entry lock gives the ad to exactly one request, even
            // when two dispatches race.
            synchronized (model) {
                ad = model.ad;
                model.ad = null;
            }

            // Another dispatch took the ad between the check and the lock, so the request goes
            // back to the head to wait.
            if (ad == null) {
                model.listeners.addFirst(listener);
                return;
            }

            listener.delegate.showAd(ad, listener.target);
            AdLogUtil.logLine(TAG, String.format("%s %s", key, "delegate.showAd success"));
            // When paused there is no preload; the next request is served at once and, with no ad
            // left, starts its own load.
            if (stopped) {
                dispatchNext();
                return;
            }

            // Set before loadAd so that a dispatch arriving meanwhile parks its request instead of
            // loading a second ad.
            model.setLoad(true);


            // 展示后预加载下一条广告放入缓存
            listener.delegate.loadAd(new LoadCallback<TAd>() {
                @Override
                public void onSuccess(String code, TAd result) {
                    model.setLoad(false);
                    model.ad = result;
                    model.timestamp = System.currentTimeMillis();
                    AdLogUtil.logLine(TAG, String.format("%s %s", key, "cache->delegate.loadAdAsync success"));
                    dispatchNext();
                }

                @Override
                public void onError(int code, String message) {
                    model.setLoad(false);
                    AdLogUtil.logLine(TAG, String.format("%s %s %s", key, "cache->delegate.loadAdAsync error ", message));
                    dispatchNext();
                }
            });
        } else {
            synchronized (model) {
                // A load is already in flight; its callback calls dispatchNext, which pops this
                // request again from the head.
                if (model.isLoad) {
                    model.listeners.addFirst(listener);
                    AdLogUtil.logLine(TAG, String.format("%s %s", key, "isLoad == true"));
                    return;
                }
                model.setLoad(true);
            }

            AdLogUtil.logLine(TAG, String.format("%s %s", key, "current load ad"));
            listener.delegate.loadAd(new LoadCallback<TAd>() {
                @Override
                public void onSuccess(String code, TAd result) {
                    model.setLoad(false);
                    model.ad = result;
                    model.timestamp = System.currentTimeMillis();

                    if (listener.target instanceof AdBindCallback) {
                        AdBindCallback l = (AdBindCallback) listener.target;
                        l.onSuccess();
                    } else {
                        // A show request is put back first, so the following dispatchNext pops it
                        // and shows the ad just stored.
                        model.listeners.addFirst(listener);
                    }

                    AdLogUtil.logLine(TAG, String.format("%s %s", key, "current->delegate" +
                            ".loadAdAsync success"));
                    dispatchNext();
                }

                @Override
                public void onError(int code, String message) {
                    model.setLoad(false);
                    if (listener.target instanceof AdBindCallback) {
                        AdBindCallback l = (AdBindCallback) listener.target;
                        l.onError(code, message);
                    } else {
                        // Show listeners learn of the failure through the delegate, which owns
                        // their error reporting.
                        listener.delegate.reportError(code, message, listener.target);
                    }

                    AdLogUtil.logLine(TAG, String.format("%s %s %s", key, "current->delegate.loadAdAsync error ", message));
                    dispatchNext();
                }
            });
        }
    }

    /**
     * An entry expires once its age passes 3000000 - gap ms. With gap 3000, an ad aged 2997001 ms
     * already counts as expired; with gap 0 the limit is 3000000 ms.
     */
    private static boolean isExpired(long timestamp, int gap) {
        long interval = System.currentTimeMillis() - timestamp;
        return interval > 3000000 - gap;
    }

    private static boolean isExpired(long timestamp) {
        return isExpired(timestamp, 0);
    }

    public void pause() {
        this.stopped = true;
    }

    public void enqueueCallback(AdDelegate<TAd, TListener> delegate, AdBindCallback listener) {
        CacheEntry<TAd> entry = fetchEntry(key);
        CacheRequest request = new CacheRequest(delegate,
                listener);
        entry.listeners.addLast(request);
        dispatchNext();
    }

    public void enqueueAd(AdDelegate<TAd, TListener> delegate, TListener listener) {
        CacheEntry model = fetchEntry(key);
        CacheRequest request = new CacheRequest(delegate, listener);
        model.listeners.addLast(request);
        dispatchNext();
    }


    /**
     * Both methods lead the trigger to call dispatchNext, so the queue only moves on once loadAd
     * answers through one of them.
     */
    public interface LoadCallback<TAd> {
        void onError(int code, String message);

        void onSuccess(String msg, TAd ad);
    }

    public interface AdDelegate<TAd, TListener> {
        void loadAd(LoadCallback<TAd> callback);

        void showAd(TAd ad, TListener listener);

        void reportError(int Code, String message, TListener listener);
    }

    /**
     * Shared state for one key: the cached ad with its load time, the in-flight flag and the FIFO
     * of pending requests.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long timestamp;
        private boolean isLoad;
        private final LinkedList<CacheRequest> listeners;

        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.isLoad = false;
            listeners = new LinkedList<CacheRequest>();
        }

        public void setLoad(boolean load) {
            isLoad = load;
        }
    }

    /**
     * target holds either an AdBindCallback or a TListener, and dispatchNext tells them apart with
     * instanceof.
     */
    public static class CacheRequest {
        private final Object target;

        private final AdDelegate delegate;

        public CacheRequest(AdDelegate delegate, Object target) {
            this.target = target;
            this.delegate = delegate;
        }

    }
}
