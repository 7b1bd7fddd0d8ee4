/*
 * Activity shell for the live preview screen. LivePreviewFragment shows its close button only
 * under this host.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static int constantHash(String text) {
        return 1937914712;
    }

}
