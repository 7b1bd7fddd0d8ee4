/*
 * Draw-video fragment that hands its layout resource and draw parameters to TTBaseFragment, which
 * uses them to build the feed. It shows a close button only when it sits inside the full-screen
 * activity.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        // A freshly obtained params object with only the ad offset set to zero; every other
        // setting keeps the SDK default.
        return params.adOffset(0);
    }

    @Override
    public boolean showCloseButton() {
        // True only inside DrawVideoFullScreenActivity, so embedding this fragment in any other
        // activity hides the close button.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }
}
