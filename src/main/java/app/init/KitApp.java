/*
 * Builds one process-wide component registry and makes it reachable through static accessors.
 * initializeApp creates the instance under the class lock, and getInstance throws until that has
 * happened. The constructor asks a RingtoneSetter discovery object for RingtoneDownloader and
 * AppInfo components. It wraps the options, the context and the first AppInfo as Components,
 * passes them with the downloaders to an AdEventCallback, and starts it. Later calls work on that
 * registry: they look up components by class, edit per-class listener lists under the registry's
 * loginListener lock, and strip privacy components.
 */
package app.init;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.volcengine.onekit.component.Component;
import com.volcengine.onekit.component.ComponentDiscoveryService;
import com.volcengine.onekit.model.InitOptions;
import com.volcengine.onekit.service.AppInfo;

import java.util.ArrayList;
import java.util.List;

import component.LoginStateListener;
import component.RingtoneSetter;
import component.AdEventCallback;

import callback.RingtoneDownloader;
import component.DownloadCallback;

import provider.AppInfoProvider;

public class KitApp {
    /**
     * Set by initializeApp under the class lock and read by getInstance.
     */
    public static KitApp instance;

    public AdEventCallback registry;

    /**
     * Appends listener to the list kept for clazz and creates that list on first use; a List keeps
     * duplicates, so adding the same listener twice stores it twice.
     */
    public <T> void registerListener(Class<T> clazz, DownloadCallback<T> listener) {
        LoginStateListener loginListener = registry.loginListener;
        // Registering and unregistering both lock this same object, so edits to a class's list do
        // not interleave.
        synchronized (loginListener) {
            List<DownloadCallback> listeners = loginListener.listeners.get(clazz);
            if (listeners == null) {
                listeners = new ArrayList<>();
                loginListener.listeners.put(clazz, listeners);
            }
            listeners.add(listener);
        }
    }

    /**
     * Removes one occurrence of listener; if clazz never had a list, nothing happens, and an
     * emptied list stays in the map.
     */
    public <T> void unregisterListener(Class<T> clazz, DownloadCallback<T> listener) {
        LoginStateListener loginListener = registry.loginListener;
        synchronized (loginListener) {
            List<DownloadCallback> listeners = loginListener.listeners.get(clazz);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    public KitApp(Context applicationContext, @Nullable InitOptions options) {
        RingtoneSetter discovery = new RingtoneSetter(applicationContext, ComponentDiscoveryService.class);
        final List<RingtoneDownloader> globalMiddlewares = discovery.getComponents(RingtoneDownloader.class);
        final List<AppInfo> appInfos = discovery.getComponents(AppInfo.class);
        ArrayList<Component> injectables = new ArrayList<Component>();
        // Options is added even when null, so a lookup for InitOptions then yields null.
        injectables.add(Component.of(options, InitOptions.class));
        injectables.add(Component.of(applicationContext, Context.class));
        if (!appInfos.isEmpty()) {
            // Only the first discovered AppInfo is injected; any others are ignored.
            AppInfo appInfo = appInfos.get(0);
            // A provider gets the application context before it is registered, so it is attached
            // before start runs.
            if (appInfo instanceof AppInfoProvider) {
                ((AppInfoProvider) appInfo).attach(applicationContext);
            }
            injectables.add(Component.of(appInfo, AppInfo.class));
        }

        AdEventCallback containerBuilder = new AdEventCallback(globalMiddlewares, injectables.toArray(new Component[0]));
        this.registry = containerBuilder;

        // Privacy mode is applied before start, and only when options were supplied.
        if (options != null) {
            containerBuilder.setPrivacyMode(options.privacyMode);
        }

        registry.start();
    }

    @NonNull
    public static KitApp getInstance() {
        // Lock-free fast path once initialization has happened; the locked check below only serves
        // to raise the error.
        if (instance != null) {
            return instance;
        }

        synchronized (KitApp.class) {
            if (instance == null) {
                throw new IllegalStateException("OneKitApp is not initialized. "
                        + "Try to call OneKitApp.initializeApp(Context, InitOptions) first.");
            }
            return instance;
        }
    }

    @CheckResult
    public <T> T getComponent(Class<T> clazz) {
        // Returns whatever componentsByType holds under clazz, cast to T without a runtime check.
        return (T) registry.componentsByType.get(clazz);
    }

    /**
     * A second call returns the existing instance and ignores the new context and config.
     */
    public static KitApp initializeApp(Context context, InitOptions config) {
        synchronized (KitApp.class) {
            if (instance == null) {
                instance = new KitApp(context, config);
            }
        }

        return instance;
    }

    public static KitApp initializeApp(Context context) {
        // Options come from the app's resources instead of from the caller.
        InitOptions options = InitOptions.fromResource(context);
        return initializeApp(context, options);
    }

    /**
     * Turns the registry's enabled flag off first, then drops every component that reports itself
     * as privacy-related.
     */
    public void removePrivacyComponents() {
        if (registry != null) {
            final AdEventCallback container = registry;
            container.enabled = false;
            for (int i = 0; i < container.components.size(); i++) {
                Component component = container.components.get(i);
                if (component.isPrivacy()) {
                    container.removeComponent(i);
                    // Stepping i back makes the loop test index i again after a removal, so a
                    // component that moves down into that slot is not skipped.
                    i--;
                }
            }
        }
    }
}
