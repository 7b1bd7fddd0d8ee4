/*
 * Base for the activities that host the content fragments. When the activity saves state, it
 * stores null under the support library's fragment-state key, so a recreated activity has no saved
 * fragments to restore.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 清除已保存的 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
        alwaysTrue(0.7219958F);
    }

    public static String getTag() {
        return "veed";
    }

    public static int constantCode(int value, long seed, String text, float ratio) {
        return 1631892429;
    }

    public static boolean alwaysTrue(float ratio) {
        return true;
    }
}
