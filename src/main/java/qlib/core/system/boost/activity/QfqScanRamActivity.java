/*
 * Drives one speed-up from a single screen. onCreate shows the memory the manager reports and
 * wires the button. startSpeedUp runs SpeedUpManager on the DeviceManager executor and mirrors its
 * listener into the progress bar, status text and button. On finish, the button becomes a close
 * button and the video ad plays. The manager is stopped in onDestroy.
 */
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.speedup.SpeedUpManager;
import app.speedup.SpeedUpTask;
import app.system.DeviceManager;
import cn.app.dialer.R;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Phone speed-up screen: shows how much memory a speed-up can free, then runs the app's
 * {@link SpeedUpManager} (closes background processes) with progress. Extras: FEED_CODE (feed ad on
 * the page), VIDEO_CODE and VIDEO_TYPE (video ad played after the speed-up).
 */
public class QfqScanRamActivity extends Activity {
    private final SpeedUpManager speedUpManager = new SpeedUpManager();
    private TextView statusView;
    private ProgressBar progressBar;
    private Button actionButton;
    private String videoCode;
    private int videoType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_scan_ram);
        String feedCode = getIntent().getStringExtra("FEED_CODE");
        videoCode = getIntent().getStringExtra("VIDEO_CODE");
        videoType = getIntent().getIntExtra("VIDEO_TYPE", 0);

        ((TextView) findViewById(R.id.qfq_ram_title)).setText("手机加速");
        statusView = findViewById(R.id.qfq_ram_status);
        progressBar = findViewById(R.id.qfq_ram_progress);
        actionButton = findViewById(R.id.qfq_ram_action);

        // getLastRun is read right after updateForMemory and shown through formatFileSize; for
        // example, 1536000 bytes shows as about 1.5 MB.
        speedUpManager.updateForMemory(this);
        statusView.setText("可释放内存 " + Formatter.formatFileSize(this, speedUpManager.getLastRun()));
        actionButton.setText("一键加速");
        actionButton.setOnClickListener(v -> startSpeedUp());

        QfqAdLoader adLoader = DeviceManager.getInstance().getAdLoader();
        // No feed ad is loaded without an ad loader and a non-empty feed code.
        if (adLoader != null && !TextUtils.isEmpty(feedCode)) {
            adLoader.loadFeed(this, (ViewGroup) findViewById(R.id.qfq_ram_feed), feedCode);
        }
    }

    private void startSpeedUp() {
        // Disabled so a second tap cannot start another run; onFinish and onError enable it again.
        actionButton.setEnabled(false);
        progressBar.setProgress(0);
        speedUpManager.start(this, DeviceManager.getInstance().getExecutor(), new SpeedUpTask.Listener() {
            @Override
            public void onPrepare() {
                statusView.setText("正在加速…");
            }

            @Override
            public void onProgress(String target, long percent, long total) {
                // percent is a long narrowed to int for the bar; total is not used.
                progressBar.setProgress((int) percent);
                statusView.setText("正在加速 " + target);
            }

            @Override
            public void onFinish() {
                progressBar.setProgress(100);
                statusView.setText("加速完成");
                actionButton.setText("完成");
                actionButton.setEnabled(true);
                // After success, the same button closes the screen instead of running again.
                actionButton.setOnClickListener(v -> finish());
                playVideo();
            }

            @Override
            public void onError() {
                // On error the button keeps its start listener, so a tap retries the speed-up.
                statusView.setText("加速失败");
                actionButton.setEnabled(true);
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
        speedUpManager.stop();
        super.onDestroy();
    }
}
