package app.dialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.LocalBackend;

/**
 * Drives the app under Robolectric the way a device does: launches the launcher activity that the
 * manifest names, starts each activity the app asks for, hands results back to the activity that
 * asked, lets the main looper and the network run, and tells what each screen shows.
 */
public class AppDriver {

    /** Starts the local backend and points the app's base URLs at it (before the app reads them). */
    public static LocalBackend startBackend() throws IOException {
        LocalBackend backend = LocalBackend.start(0);
        System.setProperty("SERVER_BASE_URL", backend.getBaseUrl());
        return backend;
    }

    public final Application app = RuntimeEnvironment.getApplication();

    public AppDriver() {
        // The device plays any media the app opens as one second of video.
        // The shows' videos (over http) play longer than a test runs, so a looping video never
        // restarts; other media (the splash video) last one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                String.valueOf(dataSourceOf(source)).startsWith("http") ? 600_000 : 1000, 0));
        installProviders();
    }

    /** A device creates the content providers of the manifest when the app starts; Robolectric leaves that out. */
    @SuppressWarnings("unchecked")
    private void installProviders() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private final Map<Activity, ActivityController<? extends Activity>> controllers = new LinkedHashMap<>();
    private final Map<Activity, Activity> callers = new LinkedHashMap<>();
    private final Map<Activity, Intent> intents = new LinkedHashMap<>();
    private final List<Activity> shown = new ArrayList<>();

    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent, null);
        return run(Duration.ofSeconds(1));
    }

    /** Lets the app run for the given time (main looper, timers, network), following its screens. */
    public Activity run(Duration time) {
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            startAsked(caller());
            closeFinished();
        }
        return top();
    }

    /** Closes the app as a user leaving it does: every activity finishes and is destroyed. */
    public void close() {
        for (Activity activity : controllers.keySet()) {
            activity.finish();
        }
        run(Duration.ofMillis(200));
    }

    /** The user leaves the app (the home key): each open screen is paused and stopped. */
    public void leaveApp() {
        for (Activity activity : controllers.keySet()) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                controllers.get(activity).pause().stop();
            }
        }
    }

    /** The user opens the app again: its open screens start and resume, the front one last. */
    public Activity comeBack() {
        for (Activity activity : controllers.keySet()) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                controllers.get(activity).restart().resume();
            }
        }
        return run(Duration.ofSeconds(1));
    }

    /**
     * The screen that asked for a start: the front-most one that started a screen for a result
     * (Activity.mStartedActivity, cleared here once used, as the system clears it on resume), else
     * the front one.
     */
    private Activity caller() {
        Activity caller = null;
        for (Activity activity : controllers.keySet()) {
            if (!activity.isFinishing() && !activity.isDestroyed()
                    && ReflectionHelpers.<Boolean>getField(activity, "mStartedActivity")) {
                caller = activity;
            }
        }
        if (caller == null) {
            return top();
        }
        ReflectionHelpers.setField(caller, "mStartedActivity", false);
        return caller;
    }

    /** A configuration change, as a rotation makes: the front screen is destroyed and made again. */
    public Activity recreateTop() {
        Activity old = top();
        ActivityController<? extends Activity> controller = controllers.remove(old);
        controller.recreate();
        Activity made = controller.get();
        controllers.put(made, controller);
        callers.put(made, callers.remove(old));
        intents.put(made, intents.remove(old));
        return made;
    }

    /** The front activity that is not finishing, or null when the app has closed. */
    public Activity top() {
        Activity top = null;
        for (Activity activity : controllers.keySet()) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                top = activity;
            }
        }
        return top;
    }

    /** Every activity the app has shown, in order. */
    public List<Activity> shown() {
        return shown;
    }

    public void click(int viewId) {
        View view = top().findViewById(viewId);
        if (view == null) {
            throw new AssertionError("no view " + viewId + " on " + top().getClass().getName());
        }
        view.performClick();
        run(Duration.ofMillis(500));
    }

    /** The texts that the screen shows, in view order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Saves a picture of the screen as a PNG. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Starts the screens the app has asked for since the last look, all with the given caller; what
     * a new screen asks for while it comes up is its own.
     */
    private void startAsked(Activity caller) {
        List<Intent> asked = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            asked.add(next);
        }
        for (Intent intent : asked) {
            start(intent, caller);
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Activity caller) {
        if (intent.getComponent() == null) {
            // A system screen; the permission dialog is answered through the activity's shadow instead.
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                systemScreens.put(intent, caller);
            }
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Activity activity = controller.get();
        controllers.put(activity, controller);
        callers.put(activity, caller);
        intents.put(activity, intent);
        controller.setup();
        shown.add(activity);
        ReflectionHelpers.setField(activity, "mStartedActivity", false);
        startAsked(activity);
    }

    private void closeFinished() {
        for (Activity activity : new ArrayList<>(controllers.keySet())) {
            if (activity.isFinishing() && !activity.isDestroyed()) {
                ActivityController<? extends Activity> controller = controllers.get(activity);
                controller.pause().stop().destroy();
                Activity caller = callers.get(activity);
                if (caller != null && !caller.isDestroyed()) {
                    ShadowActivity shadow = shadowOf(activity);
                    try {
                        shadowOf(caller).receiveResult(intents.get(activity), shadow.getResultCode(),
                                shadow.getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // Started with startActivity: the caller waits for no result.
                    }
                }
            }
        }
    }

    /**
     * Lets the app's background work (network) go on in real time while the clock stands still,
     * running what it posts to the main thread, until the condition holds (or the time runs out):
     * a device's network answers well within the app's timers, which run() passes quickly.
     */
    public boolean await(java.util.function.BooleanSupplier condition, Duration timeout) {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    private final Map<String, android.app.Service> services = new LinkedHashMap<>();

    /** Creates each service the app has asked to start (once, as the system does) and hands it the start. */
    @SuppressWarnings("unchecked")
    public void startServices() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            String name = next.getComponent().getClassName();
            try {
                if (!services.containsKey(name)) {
                    services.put(name, Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(name), next)
                            .create().get());
                }
                services.get(name).onStartCommand(next, 0, services.size());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        run(Duration.ofMillis(200));
    }

    private final Map<Intent, Activity> systemScreens = new LinkedHashMap<>();

    /** The system screens (settings pages, role prompts) the app has opened and the user has not left, oldest first. */
    public List<Intent> systemScreens() {
        return new ArrayList<>(systemScreens.keySet());
    }

    /** Leaves the oldest system screen with the back key: the app that opened it gets RESULT_CANCELED. */
    public void leaveSystemScreen() {
        Intent intent = systemScreens.keySet().iterator().next();
        Activity caller = systemScreens.remove(intent);
        if (caller != null && !caller.isDestroyed()) {
            try {
                shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
            } catch (RuntimeException notForResult) {
                // Opened with startActivity: the caller waits for no result.
            }
        }
        run(Duration.ofMillis(500));
    }

    private static Object dataSourceOf(org.robolectric.shadows.util.DataSource source) {
        try {
            java.lang.reflect.Field field = org.robolectric.shadows.util.DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return field.get(source);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The activity comes back to the front as on a device when the screens over it close: it is
     * paused and resumed (the driver leaves an activity running under the ones it starts).
     */
    public void returnTo(Activity activity) {
        controllers.get(activity).pause().resume();
        run(Duration.ofMillis(500));
    }
}
