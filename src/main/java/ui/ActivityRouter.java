/*
 * Shows an AlertDialog over the given activity with an update button and a cancel button. The
 * positive button opens the apk address from UpdateInfo with an ACTION_VIEW intent. The negative
 * button only dismisses the dialog.
 */
package ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import app.ads2.UserSession;

/**
 * The upgrade prompt shown when a version check finds a new apk: "update" hands the apk address
 * to the system to download, "cancel" closes the prompt.
 */
public class ActivityRouter {

    private final Activity activity;
    private final UserSession.UpdateInfo updateInfo;

    public ActivityRouter(Activity activity, UserSession.UpdateInfo updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("是否立即更新？")
                .setPositiveButton("立即更新", (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.getApk()));
                    // NEW_TASK lets whatever handles the address start in its own task, outside
                    // this activity's stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
