/*
 * Queues javascript: URLs for each WebLoader until that loader is bound as ready, then sends them
 * in order through postLoadUrl. Every method is static and synchronized on the class, so a
 * dispatch and a bind on different threads cannot interleave with a flush. Both maps are
 * weak-keyed, so a discarded WebLoader drops its queue and its ready flag.
 */
package handler;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import web.WebLoader;

/**
 * Native-to-page events of a web screen: events dispatched before the page said it is ready
 * (QFQ.onQfqReady) are kept and sent once it is; an unbound page gets nothing until bound again.
 */
public class JsCallHelper {

    private static final Map<WebLoader, List<String>> pending = new WeakHashMap<>();
    private static final Map<WebLoader, Boolean> ready = new WeakHashMap<>();

    /** The page is ready: sends the events kept for it. */
    public static synchronized void bindWebView(WebLoader webView) {
        if (webView == null) {
            return;
        }
        ready.put(webView, Boolean.TRUE);
        // Removing the queue sends each kept event only once; a later rebind sends only the events
        // queued after the unbind.
        List<String> scripts = pending.remove(webView);
        if (scripts != null) {
            for (String js : scripts) {
                webView.postLoadUrl(js);
            }
        }
    }

    /** The page is hidden or gone: later events are kept until it is bound again. */
    public static synchronized void unbindWebView(WebLoader webView) {
        if (webView != null) {
            ready.remove(webView);
        }
    }

    /** Calls the page's function eventName with the payload as its string argument. */
    public static synchronized void dispatchEvent(WebLoader webView, String eventName, String payload) {
        if (webView == null || eventName == null) {
            return;
        }
        // JSONObject.quote turns the payload into an escaped JS string literal. For example,
        // eventName onShow with payload hi gives javascript:onShow("hi"), and a null payload is
        // sent as an empty string.
        String js = "javascript:" + eventName + "(" + JSONObject.quote(payload == null ? "" : payload) + ")";
        if (Boolean.TRUE.equals(ready.get(webView))) {
            webView.postLoadUrl(js);
        } else {
            List<String> scripts = pending.get(webView);
            if (scripts == null) {
                scripts = new ArrayList<>();
                pending.put(webView, scripts);
            }
            scripts.add(js);
        }
    }
}
