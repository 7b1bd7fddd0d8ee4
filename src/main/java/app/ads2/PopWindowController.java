/*
 * Connects a pop-up window screen to the ad SDK's shared state and its network layer.
 * openPopWindow parses a JSON string into a TaskDialogInfo and keys the pop-up by an MD5 hex of
 * its fromUrl. It then subscribes to NotificationManager2 under that key and starts
 * PopWindowActivity with the model. When a non-blank message arrives, the listener gets it with
 * the url, and both fields are cleared. The request methods forward to EventSender, and the coin,
 * cash, template and turn methods use AdInitManager's config and user model, checking each for
 * null.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;

import velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers.AdError2;
import velnezo.nsq2.lcgyylsvq5.estssysv2.popup.PopWindowActivity;
import app.sdk.ads.core.model.AppConfig;
import com.adsdk.lib.core.model.bean.TaskDialogInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdInitManager;
import app.ads3.AppUtils2;
import app.ads3.ConfigStore;
import app.ads3.RequestSigner;
import app.api.EventSender;
import app.request.RequestCallbacks;
import belrarex.NotificationManager2;

public class PopWindowController implements ApiResponses {
    /**
     * url and popId hold one pop-up at a time; calling openPopWindow again before a message
     * arrives overwrites them.
     */
    private String url;
    private String popId;

    private void loadPopWindow(final ApiResponses.ErrorListener listener) {
        // With no popId there is no key to subscribe under, so the listener is not called from
        // here.
        if (AppUtils2.isBlank(popId)) {
            return;
        }
        NotificationManager2.getInstance().subscribe(popId, new NotificationManager2.Listener() {
            @Override
            public void onNotify(String msg) {
                if (!AppUtils2.isBlank(msg)) {
                    // Any message other than "close" or "inherit" first posts "close" on this
                    // pop-up's finish key; those two are only passed on.
                    if (!msg.equals("close") && !msg.equals("inherit")) {
                        notifyClose();
                    }
                    // The listener gets the url from the field, so this must run before clearState
                    // nulls it.
                    listener.onResult(msg, url);
                    clearState();
                }
            }
        });
    }

    /**
     * 通知关闭
     */
    private void notifyClose() {
        // The key is the prefix plus popId, so this must run before clearState. Afterwards popId
        // is null and the key would end in "null".
        NotificationManager2.getInstance().postNotification("notification_popwindow_finish" + popId, "close");
    }

    /**
     * 重置状态
     */
    private void clearState() {
        // cancel is skipped when nothing is subscribed, but both fields are reset either way.
        if (popId != null) {
            NotificationManager2.getInstance().cancel(popId);
        }
        popId = null;
        url = null;
    }

    @Override
    public boolean hasGameInfo() {
        return AdInitManager.getInstance().getAdConfig() != null;
    }

    @Override
    public void getRequest(String url, String tag, JSONObject params, final ErrorCallback callback) {
        // Only the error's message string reaches the caller; the rest of AdError2 is dropped.
        EventSender.getInstance().sendGet(url, tag, params, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                callback.onResponse(data);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 e) {
                callback.onErrorResponse(e.getMessage());
            }
        });
    }

    @Override
    public void postRequest(String url, String tag, JSONObject json, final ErrorCallback callback) {
        EventSender.getInstance().sendRequest(url, tag, json, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                callback.onResponse(data);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 e) {
                callback.onErrorResponse(e.getMessage());
            }
        });
    }

    @Override
    public void putRequest(String url, String tag, JSONObject json, final ErrorCallback callback) {
        // putRequest goes through sendPost, while postRequest uses sendRequest; the callbacks take
        // the same form in all three.
        EventSender.getInstance().sendPost(url, tag, json, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                callback.onResponse(data);
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 e) {
                callback.onErrorResponse(e.getMessage());
            }
        });
    }

    @Override
    public AppConfig getTemplate2() {
        // Returns null if either the config or its template is missing.
        if (AdInitManager.getInstance().getAdConfig() != null && AdInitManager.getInstance().getAdConfig().getTemplate() != null) {
            return AdInitManager.getInstance().getAdConfig().getTemplate();
        }
        return null;
    }

    @Override
    public void setCoin2(int num) {
        // Does nothing if the user model or its ext is not loaded yet, so the coin count is not
        // stored.
        if (AdInitManager.getInstance().getUserModel() != null && AdInitManager.getInstance().getUserModel().getExt() != null) {
            AdInitManager.getInstance().getUserModel().getExt().setCoin(num);
        }
    }

    @Override
    public double getBonusCash2() {
        // Returns 0 when no user model exists, which looks the same as a real zero balance.
        if (AdInitManager.getInstance().getUserModel() != null && AdInitManager.getInstance().getUserModel().getExt() != null) {
            return AdInitManager.getInstance().getUserModel().getExt().getBonusCash();
        }
        return 0;
    }

    @Override
    public void setBonusCash2(double cash) {
        if (AdInitManager.getInstance().getUserModel() != null && AdInitManager.getInstance().getUserModel().getExt() != null) {
            AdInitManager.getInstance().getUserModel().getExt().setBonusCash(cash);
        }
    }

    @Override
    public boolean hasTurns() {
        int turn = 0;
        if (AdInitManager.getInstance().getAdConfig() != null) {
            turn = AdInitManager.getInstance().getAdConfig().getTurn();
        }
        // A turn of 0 from the config, or no config at all, falls back to the stored "qfq_turn".
        // Example: config 0 and stored 3 gives true; both 0 gives false.
        if (turn == 0) {
            turn = ConfigStore.getInt(AdInitManager.getInstance().getContext(), "qfq_turn", 0);
        }
        return turn != 0;
    }

    @Override
    public void fetchCoinStatus(final RewardAdLoader.LoadListener listener) {
        // The listener may be null, and the response data is ignored; only success or fail is
        // reported.
        EventSender.getInstance().reportUserEvent(4, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                if (listener != null) {
                    listener.success();
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 e) {
                if (listener != null) {
                    listener.fail();
                }
            }
        });
    }

    @Override
    public void onWindowShown(boolean autoClose) {
    }

    @Override
    public void onWindowHidden(boolean autoClose) {
    }

    @Override
    public void openPopWindow(final Activity activity, String from, ErrorListener listener) {
        try {
            // from holds JSON text, not a source name; a parse failure goes to the catch below.
            JSONObject jsonObject = new JSONObject(from);
            TaskDialogInfo jpwd = new TaskDialogInfo();
            jpwd.jsonToObject(jsonObject);
            // A blank fromUrl reports the error before any field changes.
            if (AppUtils2.isBlank(jpwd.fromUrl)) {
                listener.onError("from url 不能为空");
                return;
            }
            this.url = jpwd.fromUrl;
            // Hashing the url gives the same popId for the same url.
            this.popId = RequestSigner.md5Hex(this.url);
            // Subscribing before the activity starts means a listener is already registered when
            // the screen posts.
            loadPopWindow(listener);
            Intent start = new Intent();
            start.putExtra("ext_popwindow_model", jpwd);
            start.setClass(activity, PopWindowActivity.class);
            activity.startActivity(start);
        } catch (JSONException e) {
            // On bad JSON the fields are reset and the listener is never called.
            e.printStackTrace();
            clearState();
        }
    }
}
