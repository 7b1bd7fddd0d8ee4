/*
 * Full-screen news fragment that builds a tabbed news widget from the base params and places it in
 * the news frame. Init handling, retries, padding and lifecycle forwarding all come from
 * BaseNewsFullScreenFragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        constantLabel(0.8170848F);
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public int getFrameId() {
        return R.id.news_frame;
    }

    @Override
    public IDPWidget createNewsWidget(DPWidgetNewsParams params) {
        // The params arrive with the listener and ad reporter already set, so they are passed on
        // unchanged.
        return DPSdk.factory().createNewsTabs(params);
    }

    public static int constantCode(long first, long second, float ratio) {
        return -461313293;
    }

    public static void emptyHook() {}

    public static void emptyCallback(float first, int value, float second, long seed) {}

    public static String constantLabel(float ratio) {
        return "udglpbb";
    }

}
