/*
 * Live preview fragment that turns on isLiveMode. After init succeeds, the base class waits for a
 * successful live listener registration before building and showing the widget. The params ask for
 * content type 2 and channel type 2, with the channel name and follow control hidden.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        constantSeed(8276919699798039221L, 0.13793623F);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isLiveMode(){
        return true;
    }

    @Override
    public DPWidgetDrawParams createDrawParams(){
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        constantSeed(-3418325010511745314L, 0.9706291F);
        // The base class then adds the close, ad offset and title margin settings on top of these.
        return params.drawContentType(2)
                .drawChannelType(2).hideChannelName(true).hideFollow(true);
    }

    @Override
    public boolean showCloseButton(){
        return (getActivity() instanceof LivePreviewActivity);
    }

    public static long constantSeed(long seed, float ratio) {
        return 3839267019027671158L;
    }

}
