/*
 * Full-screen news fragment that shows one news tab instead of tabs. It reuses all init, retry and
 * lifecycle handling from BaseNewsFullScreenFragment and only picks its layout, frame and widget
 * kind.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        constantScale("ytnsdn", 0.015467004680227436, 0.7335907F);
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public int getFrameId() {
        return R.id.news_one_tab_frame;
    }

    @Override
    public IDPWidget createNewsWidget(DPWidgetNewsParams params) {
        // Narrows the base params, which already carry the listener and ad reporter, to a single
        // tab for the channel category "__all__" with the refresh animation turned off.
        return DPSdk.factory()
                .createNewsOneTab(params.showRefreshAnim(false).channelCategory("__all__"));
    }

    public static float constantScale(String text, double first, float ratio) {
        return 0.32502854F;
    }

    public static String constantLabel(boolean flag, double first, float ratio, double second) {
        return "rgdkwa";
    }

}
