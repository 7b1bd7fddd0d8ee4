// Stand-in helpers shared by the ad SDK stand-ins in stubs/ (no vendor code): main-thread posting,
// the "Ad" placeholder view and request ids made on this device.
package sdkstub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

import java.util.UUID;

public final class Stub {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** How long a stand-in splash ad stays before it dismisses itself. */
    public static final long SPLASH_MS = 3000;

    private Stub() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void later(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    /** The placeholder that stands where a real ad creative would be. */
    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        return view;
    }

    /**
     * A splash ad view: the placeholder, which counts a click when tapped, and a close mark. It counts
     * as shown once attached to a window; it ends when its countdown runs out (false) or when it is
     * skipped (true).
     */
    public static View splashView(Context context, Runnable onShow, Runnable onClick, Consumer<Boolean> onEnd) {
        FrameLayout root = new FrameLayout(context);
        TextView ad = placeholder(context);
        ad.setOnClickListener(v -> onClick.run());
        root.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = new TextView(context);
        skip.setText("×");
        skip.setPadding(32, 32, 32, 32);
        root.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        boolean[] state = {false, false}; // shown, ended
        Runnable countdown = () -> {
            if (!state[1]) {
                state[1] = true;
                onEnd.accept(false);
            }
        };
        skip.setOnClickListener(v -> {
            if (!state[1]) {
                state[1] = true;
                cancel(countdown);
                onEnd.accept(true);
            }
        });
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!state[0]) {
                    state[0] = true;
                    // Reported after the app has set its listeners, as a rendered ad reports it.
                    post(onShow);
                    later(countdown, SPLASH_MS);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return root;
    }

    /** Shows a splash ad view (see splashView) as the only child of the app's container. */
    public static void splash(ViewGroup container, Runnable onShow, Runnable onClick, Consumer<Boolean> onEnd) {
        container.removeAllViews();
        container.addView(splashView(container.getContext(), onShow, onClick, onEnd), new ViewGroup.LayoutParams(-1, -1));
    }

    public static String requestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
