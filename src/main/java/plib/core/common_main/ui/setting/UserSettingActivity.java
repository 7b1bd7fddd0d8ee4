/*
 * Hosts the settings fragment inside R.id.container under the tag "userSettingFragment".
 * createFragment is public, so a subclass can supply another fragment, and returning null leaves
 * the container empty.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

/**
 * 设置
 */
public class UserSettingActivity extends BaseActivity {

    @Override
    public boolean canLayoutContent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Fragment fragment = createFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so back navigation is set again each time the screen becomes
        // visible.
        setBackNavigation();
    }
}
