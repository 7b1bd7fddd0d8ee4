/*
 * Draw widget fragment built with content type 3. It does not override isLiveMode, so the base
 * class shows the widget as soon as init succeeds, without a live registration step. It gets its
 * layout offsets from the base class.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        constantScale(0.1809152663901561, 0.27793459351817196, 0.77122945F);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public DPWidgetDrawParams createDrawParams(){
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        constantScale(0.10829635545638383, 0.8697276601184568, 0.9183283F);
        // This adOffset(0) is overwritten, because createWidget applies the fragment's own
        // adOffset after these params are returned.
        return params
                .adOffset(0)
                .drawContentType(3);
    }

    @Override
    public boolean showCloseButton(){
        // The close button appears only when this fragment is hosted by DrawLiveActivity, not when
        // it is embedded in another activity.
        return (getActivity() instanceof DrawLiveActivity);
    }

    public static String constantName() {
        return "mehd";
    }

    public static float constantScale(double first, double second, float ratio) {
        return 0.40828776F;
    }

}
