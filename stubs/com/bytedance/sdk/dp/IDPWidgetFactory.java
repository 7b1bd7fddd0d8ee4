// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): makes the content widgets. Each page
// lists a few placeholder items with one "Ad" placeholder and tells the app's listeners what a
// real page would: request start and success, the first page shown and played, the ad shown.
package com.bytedance.sdk.dp;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdkstub.ContentFragment;
import sdkstub.Stub;

public class IDPWidgetFactory {
    public interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    private static Map<String, Object> itemMap(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("index", position);
        return map;
    }

    private static List<Map<String, Object>> itemMaps() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < ContentFragment.ITEMS; i++) if (i != ContentFragment.AD_POSITION) list.add(itemMap(i));
        return list;
    }

    private static Map<String, Object> adMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("request_id", Stub.requestId());
        return map;
    }

    private static void adShown(IDPAdListener ads) {
        if (ads == null) return;
        Map<String, Object> map = adMap();
        ads.onDPAdRequest(map);
        ads.onDPAdRequestSuccess(map);
        ads.onDPAdShow(map);
    }

    public IDPWidget createDraw(DPWidgetDrawParams params) {
        IDPDrawListener l = params.listener;
        IDPAdListener ads = params.adListener;
        return new IDPWidget(new ContentFragment().setHost(new ContentFragment.Host() {
            @Override
            public void decorate(LinearLayout item, int position) {
                if (l == null || params.quizMode == 0) return;
                View quiz = l.onCreateQuizView(item);
                if (quiz == null) return;
                item.addView(quiz);
                List<String> options = new ArrayList<>();
                options.add("Option 1");
                options.add("Option 2");
                l.onQuizBindData(quiz, options, 0, -1, answer -> l.onDPReportResult(true, itemMap(position)), itemMap(position));
            }

            @Override
            public void onItemClick(int position) {
                if (l != null) l.onDPPageChange(position, itemMap(position));
            }

            @Override
            public void onAdClick() {
                if (ads != null) ads.onDPAdClicked(adMap());
            }

            // The request always succeeds here and onDPRequestFail is never called, unlike the
            // SDK, whose feed request goes over the network and can fail.
            @Override
            public void onShown() {
                if (l != null) {
                    l.onDPRequestStart(null);
                    l.onDPRequestSuccess(itemMaps());
                    l.onDPPageChange(0);
                    l.onDPPageChange(0, itemMap(0));
                    l.onDPVideoPlay(itemMap(0));
                }
                adShown(ads);
            }
        }));
    }

    private IDPWidget createNews(DPWidgetNewsParams params) {
        IDPNewsListener l = params.listener;
        IDPAdListener ads = params.adListener;
        return new IDPWidget(new ContentFragment().setHost(new ContentFragment.Host() {
            /** Each item's like and favourite marks; a tap turns one on or off and tells the listener. */
            @Override
            public void decorate(LinearLayout item, int position) {
                boolean[] state = {false, false}; // liked, saved
                long groupId = 1000L + position;
                TextView like = new TextView(item.getContext());
                like.setText("Like");
                like.setOnClickListener(v -> {
                    state[0] = !state[0];
                    if (l != null) l.onDPNewsLike(itemMap(position), new IDPNativeData(groupId, state[0], state[1]));
                });
                TextView favor = new TextView(item.getContext());
                favor.setText("Favor");
                favor.setOnClickListener(v -> {
                    state[1] = !state[1];
                    if (l != null) l.onDPNewsFavor(itemMap(position), new IDPNativeData(groupId, state[0], state[1]));
                });
                item.addView(like);
                item.addView(favor);
            }

            @Override
            public void onItemClick(int position) {
                if (l != null) l.onDPNewsItemClick(itemMap(position));
            }

            @Override
            public void onAdClick() {
                if (ads != null) ads.onDPAdClicked(adMap());
            }

            @Override
            public void onShown() {
                if (l != null) {
                    l.onDPRequestStart(null);
                    l.onDPRequestSuccess(itemMaps());
                }
                adShown(ads);
            }
        }));
    }

    /**
     * Gives the same single-list page as the one-tab widget, unlike the SDK, whose tabbed news
     * widget shows channel tabs.
     */
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return createNews(params);
    }

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return createNews(params);
    }

    /** The video card: a row of placeholder items, with a close mark when a dislike listener is set. */
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        IDPVideoCardListener l = params.listener;
        if (l != null) l.onDPRequestStart(null);
        Stub.post(() -> {
            android.content.Context context = params.activity;
            if (context == null) {
                callback.onError(-1, "no activity");
                return;
            }
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < ContentFragment.ITEMS; i++) {
                if (i == ContentFragment.AD_POSITION) continue;
                LinearLayout item = ContentFragment.item(context, i);
                final int position = i;
                item.setOnClickListener(v -> {
                    if (l != null) l.onDPItemClick(itemMap(position));
                });
                row.addView(item);
            }
            if (params.dislikeListener != null) {
                TextView close = new TextView(context);
                close.setText("×");
                close.setPadding(16, 8, 16, 8);
                close.setOnClickListener(v -> params.dislikeListener.onSelected("close"));
                row.addView(close);
            }
            HorizontalScrollView card = new HorizontalScrollView(context);
            card.addView(row);
            if (l != null) l.onDPRequestSuccess(itemMaps());
            callback.onSuccess(new IDPElement(card));
            if (l != null) l.onDPClientShow(null);
        });
    }
}
