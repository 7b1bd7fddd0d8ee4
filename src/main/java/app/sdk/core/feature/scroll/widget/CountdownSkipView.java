/*
 * start builds a CountDownTimer over countDownTimeMillis that ticks every 100 ms, updating the
 * label and the listener's progress; stop cancels it, and detaching from the window stops it too.
 */
package app.sdk.core.feature.scroll.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The splash ad's "skip" button with a countdown: shows the seconds left and reports the progress
 * (0 to 100) as it runs and the end of the countdown.
 */
public class CountdownSkipView extends AppCompatTextView {
    /**
     * Defaults to 5 s; a new value takes effect on the next start, since start copies it.
     */
    private long countDownTimeMillis = 5000;
    private CountDownTimer timer;
    private ProgressChangeListener progressChangeListener;

    public interface ProgressChangeListener {
        void onFinish();

        void onProgressChanged(int currentPos);
    }

    public CountdownSkipView(Context context) {
        this(context, null);
    }

    public CountdownSkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("跳过");
    }

    public void setCountDownTimeMillis(long countDownTimeMillis) {
        this.countDownTimeMillis = countDownTimeMillis;
    }

    public void setProgressChangeListener(ProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }

    public void start() {
        // Cancels any running timer first, so a restart never leaves two timers firing.
        stop();
        final long total = countDownTimeMillis;
        timer = new CountDownTimer(total, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the seconds up: 4350 ms left shows 5, and 1 ms shows 1.
                setText("跳过 " + ((millisUntilFinished + 999) / 1000));
                if (progressChangeListener != null && total > 0) {
                    // Elapsed share of the total as a whole percent: a total of 5000 with 2000
                    // left gives 60. The total > 0 check avoids dividing by zero.
                    progressChangeListener.onProgressChanged((int) ((total - millisUntilFinished) * 100 / total));
                }
            }

            @Override
            public void onFinish() {
                setText("跳过");
                if (progressChangeListener != null) {
                    // Reported before onFinish so listeners always see 100, whatever the last tick
                    // reported.
                    progressChangeListener.onProgressChanged(100);
                    progressChangeListener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
