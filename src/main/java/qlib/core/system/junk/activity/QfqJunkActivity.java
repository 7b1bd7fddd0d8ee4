/*
 * Runs a scan and then a clean. onCreate disables the action button and starts scan. scan collects
 * each distinct path from the loader's progress callbacks into junkPaths and enables the button
 * only when the reported total is above zero. clean hands a copy of those paths to the loader,
 * then turns the button into a close button and plays the video ad. Both loader jobs use the
 * DeviceManager executor and are cancelled in onDestroy.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.content.ContentLoader;
import app.content.FetchCallback;
import app.content.JunkItem;
import app.content.LoadCallback;
import app.system.DeviceManager;
import cn.app.dialer.R;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Junk clean screen: scans the apps' cache folders with the app's {@link ContentLoader}, shows the
 * total, and deletes the found folders on request. Extras: FEED_CODE (feed ad on the page),
 * VIDEO_CODE and VIDEO_TYPE (video ad played after cleaning).
 */
public class QfqJunkActivity extends Activity {
    private final ContentLoader contentLoader = new ContentLoader();
    /**
     * Filled only by scan's onProgress, with duplicates skipped, so each path is handed to the
     * loader once.
     */
    private final List<String> junkPaths = new ArrayList<>();
    private TextView statusView;
    private ProgressBar progressBar;
    private Button actionButton;
    private String videoCode;
    private int videoType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_junk);
        String feedCode = getIntent().getStringExtra("FEED_CODE");
        videoCode = getIntent().getStringExtra("VIDEO_CODE");
        videoType = getIntent().getIntExtra("VIDEO_TYPE", 0);

        ((TextView) findViewById(R.id.qfq_junk_title)).setText("垃圾清理");
        statusView = findViewById(R.id.qfq_junk_status);
        progressBar = findViewById(R.id.qfq_junk_progress);
        actionButton = findViewById(R.id.qfq_junk_action);
        actionButton.setText("立即清理");
        // Stays off until onTotal reports something to clean, so clean cannot run before the scan
        // reports a total.
        actionButton.setEnabled(false);
        actionButton.setOnClickListener(v -> clean());

        QfqAdLoader adLoader = DeviceManager.getInstance().getAdLoader();
        if (adLoader != null && !TextUtils.isEmpty(feedCode)) {
            adLoader.loadFeed(this, (ViewGroup) findViewById(R.id.qfq_junk_feed), feedCode);
        }
        scan();
    }

    private void scan() {
        // Cleared so a repeated scan carries no paths over from an earlier one.
        junkPaths.clear();
        statusView.setText("正在扫描…");
        contentLoader.startFetch(this, DeviceManager.getInstance().getExecutor(), new FetchCallback() {
            // Items are not used; the paths come from onProgress instead.
            @Override
            public void onItem(JunkItem junkItem) {
            }

            @Override
            public void onProgress(int progress, String path, long size) {
                progressBar.setProgress(progress);
                statusView.setText("正在扫描 " + path);
                // A null path is shown in the status text but not kept, and a repeated path is
                // kept only once.
                if (path != null && !junkPaths.contains(path)) {
                    junkPaths.add(path);
                }
            }

            @Override
            public void onTotal(long total) {
                progressBar.setProgress(100);
                statusView.setText("发现垃圾 " + Formatter.formatFileSize(QfqJunkActivity.this, total));
                // A total of 0 leaves the button off: nothing found means nothing to clean.
                actionButton.setEnabled(total > 0);
            }
        });
    }

    private void clean() {
        actionButton.setEnabled(false);
        // A copy is passed so the loader's list stays fixed even if junkPaths changes while
        // deleting.
        contentLoader.startListLoad(new ArrayList<>(junkPaths), DeviceManager.getInstance().getExecutor(), new LoadCallback() {
            @Override
            public void onStart() {
                statusView.setText("正在清理…");
            }

            @Override
            public void onFinish() {
                statusView.setText("清理完成");
                actionButton.setText("完成");
                actionButton.setEnabled(true);
                // After cleaning, the button only closes the screen.
                actionButton.setOnClickListener(v -> finish());
                playVideo();
            }
        });
    }

    private void playVideo() {
        QfqAdLoader adLoader = DeviceManager.getInstance().getAdLoader();
        if (adLoader != null && !TextUtils.isEmpty(videoCode)) {
            // The video result is ignored; the callback body is empty.
            adLoader.loadVideo(this, videoType, videoCode, (QfqAdLoader.QfqVideoCallback) code -> {
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Both jobs are cancelled, whichever is running, so neither reports to the destroyed
        // screen.
        contentLoader.cancelFetch();
        contentLoader.cancelListLoad();
        super.onDestroy();
    }
}
