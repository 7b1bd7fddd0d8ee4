// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads.sdk): the content (news) view with ads between its items. It lists a
// few placeholder items, one of them the "Ad" placeholder, and reports impressions and clicks.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import sdkstub.Stub;

public class CpuAdView extends LinearLayout {
    private static final int ITEMS = 3;
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> statusMap);
    }

    /**
     * appSid, channelId and param are ignored here, so every view lists the same items, unlike the
     * SDK, which loads that channel's content.
     */
    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        setOrientation(VERTICAL);
        this.listener = listener;
    }

    public void requestData() {
        removeAllViews();
        for (int i = 1; i <= ITEMS; i++) {
            TextView item = new TextView(getContext());
            item.setText("Item " + i);
            item.setPadding(24, 24, 24, 24);
            item.setOnClickListener(v -> listener.onContentClick());
            addView(item);
        }
        TextView ad = Stub.placeholder(getContext());
        ad.setOnClickListener(v -> listener.onAdClick());
        addView(ad, 1);
        Stub.post(() -> {
            listener.onContentImpression(String.valueOf(ITEMS));
            listener.onAdImpression("1");
        });
    }
}
