// Stand-in for the full-screen ad pages of the ad SDKs (reward video, full-screen video,
// interstitial): a plain screen saying "Ad" that plays for a few seconds, then closes itself or is
// closed with its close button, and reports show, click and end to the stand-in that opened it.
package sdkstub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class AdScreenActivity extends Activity {
    /** How long the stand-in "video" plays before it ends by itself. */
    public static final long PLAY_MS = 5000;

    public interface Events {
        void onShow();

        void onClick();

        /** @param completed true when the ad played to its end, false when it was closed early. */
        void onEnd(boolean completed);
    }

    private static final Map<String, Events> PENDING = new HashMap<>();

    public static void open(Activity from, Class<? extends AdScreenActivity> screen, String targetPlugin, Events events) {
        String key = Stub.requestId();
        PENDING.put(key, events);
        Intent intent = new Intent(from, screen).putExtra("stub_key", key);
        if (targetPlugin != null) {
            intent.putExtra("targetPlugin", targetPlugin);
        }
        from.startActivity(intent);
    }

    public static void open(Activity from, Events events) {
        open(from, AdScreenActivity.class, null, events);
    }

    private Events events;
    private boolean shown;
    private boolean completed;
    private final Runnable end = () -> {
        completed = true;
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        events = PENDING.remove(getIntent().getStringExtra("stub_key"));
        shown = savedInstanceState != null;
        FrameLayout root = new FrameLayout(this);
        TextView ad = Stub.placeholder(this);
        ad.setOnClickListener(v -> {
            if (events != null) events.onClick();
        });
        root.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(this);
        close.setText("×");
        close.setPadding(32, 32, 32, 32);
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        Stub.later(end, PLAY_MS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!shown) {
            shown = true;
            if (events != null) events.onShow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Stub.cancel(end);
        if (events != null && !isFinishing()) {
            // Recreated (e.g. rotated): the same ad screen comes back and keeps its listener.
            PENDING.put(getIntent().getStringExtra("stub_key"), events);
        } else if (events != null) {
            Events e = events;
            events = null;
            e.onEnd(completed);
        }
    }
}
