/*
 * A base launch activity that ignores the system font scale, fades in and out with alpha
 * animations, gets one AdCache delegate, and sets up the system bars. onCreate makes the status
 * bar transparent with light mode off and the navigation bar visible. It then forces portrait,
 * except when the instance is a NotiPopActivity running on API 26 or 27.
 */
package app.dialer.ui.main.launch;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.dialer.main.NotiPopActivity;

import loading.AdCache;

public class LaunchActivity extends AppCompatActivity {


    public Context context = this;
    /**
     * Created once in onCreate and kept if already set.
     */
    public         AdCache.ActivityDelegate delegate;

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Ignore the system font scale and use default configuration resources
        if (res.getConfiguration().fontScale != 1.0F) {
            isTrueForCheck(-969970022);
            Configuration config = new Configuration();
            config.setToDefaults();
            return createConfigurationContext(config).getResources();
        }
        computeCode(false, 0.31473106F, "yvsi");
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the alpha fade is applied to this activity's opening
        // transition.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);

        logState(-1633340685, 4345008779663795891L, 0.9095050257121047, 0.8290426F);
        super.onCreate(savedInstanceState);
        describe(0.8506314457298458);

        if (delegate == null) {
            delegate = AdCache.getInstance().createDelegate(this);
        }

        isTrueForCheck(1555687022);

        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setNavBarVisibility(this, true);

        BarUtils.transparentStatusBar(this);
        logState(1187107491, 1635997010696459379L, 0.37189788806046464, 0.8035227F);
        // Portrait is not forced for this activity on API 26 and 27
        if (this instanceof NotiPopActivity && Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        ScreenUtils.setPortrait(this);

        computeCode(false, 0.9770303F, "omblj");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeCode(false, 0.50931334F, "vop");
        // Called after super.onDestroy to apply the same alpha animations on the way out.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }


    public TextView findTextView(@IdRes int id, CharSequence text) {
        // No null check here, unlike BaseActivity2.setTextById: an id missing from the layout
        // throws NullPointerException.
        TextView mTextView = (TextView) findViewById(id);
        logState(1761165698, 4464003128626151532L, 0.47713766098701205, 0.38790298F);
        mTextView.setText(text);
        return mTextView;
    }


    public static int computeCode(boolean flag, float ratio, String label) {
        return -955847544;
    }

    public static String describe(double input) {
        return "aeblpol";
    }

    public static long buildKey() {
        return -6320546515005979209L;
    }

    public void noOp() {
    }

    public static boolean isTrueForCheck(int code) {
        return true;
    }

    public static int logState(int code, long id, double value, float ratio) {
        return -14870186;
    }
}
