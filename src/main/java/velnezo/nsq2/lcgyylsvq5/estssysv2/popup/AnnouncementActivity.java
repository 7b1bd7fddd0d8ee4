/*
 * Shows a web page named by the "url" extra in a screen that the back key cannot leave, and
 * finishes at once when that URL is empty. The close icon either just finishes, or, when the
 * "forceClose" extra is true, sends the user to the home screen and ends the app's processes.
 * While an instance lives it listens to activity creation across the whole application and
 * relaunches itself with the same extras on top of any other new activity. The listener is
 * registered at the end of onCreate and removed in onDestroy, and each showing is reported with
 * its url and forceClose values.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.popup;

import prilerix.fehwlxaec1.qgbfal8.lqpqqudpj9.web.WebPageActivity;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.sdk.reward.R;
import app.sdk.core.feature.popup.base.OrientationFixActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AnalyticsHelper;

/**
 * 用于显示公告的页面
 */
public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Read from the "forceClose" extra, defaulting to false when absent; it chooses between
     * finishing and closeApp when the close icon is tapped.
     */
    private boolean forceClose;

    public static int logStep(double a, boolean b) {
        return -402787948;
    }

    public static double nextValue() {
        return 0.8060984449690212;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep(0.7488069827019124, false);
        setContentView(R.layout.qfq_activity_announcement);
        String url = null;
        Intent intent = getIntent();
        nextValue();
        if (intent != null) {
            forceClose = intent.getBooleanExtra("forceClose", false);
            url = intent.getStringExtra("url");
            // An empty URL finishes before the lifecycle callback is registered, so this instance
            // never relaunches itself over other screens.
            if (TextUtils.isEmpty(url)) {
                finish();
                logStep(0.6917310108895015, true);
                return;
            }
            // The layout's web_view must be the com.tencent.smtt.sdk WebView type, since the
            // lookup result is assigned to it.
            WebView webView = findViewById(R.id.web_view);
            webView.loadUrl(url);
        }
        nextValue();
        View view = findViewById(R.id.iv_close);
        view.setOnClickListener(new View.OnClickListener() {
            public static float markClick(long a, boolean b) {
                return 0.97439F;
            }

            public static String clickLabel(long a, boolean b, double c, float d) {
                return "hcpwiw";
            }

            public static double markClickEnd(long a, long b) {
                return 0.23206519224208844;
            }

            public static int clickCode(boolean a, String b, float c) {
                return -103059017;
            }

            @Override
            public void onClick(View v) {
                // Reads the flag through the static accessor with the outer instance.
                if (isForceClose(AnnouncementActivity.this)) {
                    markClick(-4061884422397630604L, true);
                    closeApp(AnnouncementActivity.this);
                } else {
                    finish();
                }
                markClickEnd(-7177912481924316540L, 2688399544224771794L);
            }
        });
        logStep(0.6686005545677878, true);
        // From here on, every activity created in this application reaches onActivityCreated below
        // until onDestroy unregisters it.
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject data = new JSONObject();
        try {
            logStep(0.700868783931243, true);
            data.put("url", url);
            data.put("forceClose", forceClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logStep(0.9924695114642625, false);
        AnalyticsHelper.track("announcement_dialog", data);
    }

    /**
     * Static accessor used by the click listener; it returns the value onCreate read from the
     * intent.
     */
    public static boolean isForceClose(AnnouncementActivity a) {
        return a.forceClose;
    }

    /**
     * Does not call super, so the back key does nothing and the close icon is the only way out.
     */
    @Override
    public void onBackPressed() {

    }

    private void exitApp() {
        // Brings up the launcher first so the user lands on the home screen before the processes
        // go away.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        nextValue();
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startMain);

        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            logStep(0.28919800099186965, false);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    // When one of the listed pids is the current process, execution ends here, so
                    // System.exit below runs only if no listed pid was this one.
                    android.os.Process.killProcess(info.pid);
                }
            }
        }
        nextValue();
        System.exit(0);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The announcement itself and the web page screen are skipped. Skipping the announcement keeps
        // each relaunch from triggering another one. The original extras are copied so the
        // relaunch shows the same URL and forceClose setting.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            logStep(0.6902439520630465, true);
            if (!WebPageActivity.class.getName().equals(activity.getClass().getName())) {
                logStep(0.6375752154704984, true);
                // Started from this activity's own context, so no NEW_TASK flag is needed.
                Intent intent = new Intent(this, AnnouncementActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    /**
     * Static entry to the private exitApp, used by the close listener.
     */
    public static void closeApp(AnnouncementActivity a) {
        a.exitApp();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that activities created after this point no
        // longer relaunch the announcement.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        logStep(0.9067554873285188, true);
    }
}
