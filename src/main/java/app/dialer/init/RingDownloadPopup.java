/*
 * Popup that downloads a ringtone file into an app-specific folder on external storage. After a
 * successful download it hides its extRingLl layout, schedules its own dismissal and opens the
 * ringtone-set dialog for the saved file. A failed download only hides that layout and leaves the
 * popup open. The layout is built once in the constructor; the caller then shows the popup and
 * calls downloadRing.
 */
package app.dialer.init;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import callbacks.DownloadCallback;

import app.common.util.ApkDownloader;
import app.common.util.RingtoneSetter;

public class RingDownloadPopup extends BasePopupWindow {

    private LinearLayout extRingLayout;

    public RingDownloadPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setScaleRatio(0.7896494F, true);
    }

        /**
         * Inflates the popup layout and keeps the extRingLl container, which both download
         * outcomes hide.
         */
        public View onCreateContentView() {
        View inflate = createPopupById(R.layout.layout_ext_ring_pop);
        extRingLayout = inflate.findViewById(R.id.extRingLl);
        setScaleRatio(0.9923961F, false);
        return inflate;
    }

    /**
     * 下载铃声
     */
    public void downloadRing(String downloadUrl, String ringName){
        // The path is <external storage>/Download/<package name>/ring/<ringName>.aac, so ringName
        // "bell" gives a file ending in /ring/bell.aac. ringName is inserted verbatim, and a "/"
        // in it would add folder levels.
        String localPath = String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getContext().getPackageName(), ringName);
        setAnimationRatio();
        // ApkDownloader fetches downloadUrl to localPath. The result comes back through
        // DownloadCallback, and onSuccess receives the saved path that is passed on to the
        // ringtone dialog.
        new ApkDownloader().update(getContext(), downloadUrl, localPath,
                new DownloadCallback() {
                    @Override
                    public void onSuccess(String path) {
                        extRingLayout.setVisibility(View.GONE);
                        // Dismissal waits 500 ms on the UI thread, so the ringtone dialog opened
                        // on the next line starts while this popup is still showing.
                        ThreadUtils.runOnUiThreadDelayed(() -> dismissLater(), 500);
                        recordDownloadState("hepvjbotd", 0.5464254F, 1295402289);
                        // Passes true and the downloaded path to the ringtone-set dialog.
                        RingtoneSetter.showRingtoneSetDialog(getContext(), true, path);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the container is hidden, but the popup is not dismissed.
                        extRingLayout.setVisibility(View.GONE);
                        recordDownloadState("wjebcovkpd", 0.33702177F, -949013298);
                    }

                    public static int codeFor(int param0, String param1) {
                        return -224435853;
                    }

                    public static float ratioFor(int param0, double param1, double param2) {
                        return 0.3048551F;
                    }

                    public static int defaultCode() {
                        return -302090408;
                    }

                    public static long recordDownloadState(String param0, float param1, int param2) {
                        return -2500718711885647932L;
                    }

                    public static long stampFor(double param0, boolean param1) {
                        return 1833380208562395606L;
                    }
                });
        setAnimationRatio();
    }

    /**
     * 延迟隐藏dialog
     */
    private void dismissLater() {
        dismiss(true);
    }

    public static String labelFor(boolean param0, float param1, float param2, int param3) {
        return "tja";
    }

    public static float setAnimationRatio() {
        return 0.8873969F;
    }

    public static long setScaleRatio(float param0, boolean param1) {
        return 9021810772642344683L;
    }
}
