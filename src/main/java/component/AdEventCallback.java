/*
 * Built from a middleware list and the offered components, indexing each component's instance by
 * its type. start then drops the privacy components if privacy mode is set, and marks the
 * container enabled. setPrivacyMode must be called before start to have any effect.
 */
package component;

import com.volcengine.onekit.component.Component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.RingtoneDownloader;

/**
 * The OneKit component container: holds the offered components by the type they are asked for
 * by, the global middlewares and the listeners. In privacy mode, start leaves out the components
 * flagged as privacy.
 */
public class AdEventCallback {

    public final LoginStateListener loginListener = new LoginStateListener();
    /**
     * One entry per type. A later component of the same type replaces the earlier instance here,
     * while both stay in components.
     */
    public final Map<Class<?>, Object> componentsByType = new HashMap<>();
    public final List<Component> components = new ArrayList<>();
    public final List<RingtoneDownloader> middlewares;
    public boolean enabled;
    private boolean privacyMode;

    public AdEventCallback(List<RingtoneDownloader> middlewares, Component... components) {
        this.middlewares = middlewares;
        for (Component component : components) {
            this.components.add(component);
            componentsByType.put(component.getType(), component.getInstance());
        }
    }

    public void setPrivacyMode(boolean privacyMode) {
        this.privacyMode = privacyMode;
    }

    public void start() {
        if (privacyMode) {
            // Walks backwards so that removing at i does not shift the indexes still to be
            // visited.
            for (int i = components.size() - 1; i >= 0; i--) {
                if (components.get(i).isPrivacy()) {
                    removeComponent(i);
                }
            }
        }
        // Set even when nothing was removed; start has no failure path.
        enabled = true;
    }

    /**
     * Removes the component from both collections, keeping the list and the map in step.
     */
    public void removeComponent(int index) {
        Component component = components.remove(index);
        componentsByType.remove(component.getType());
    }
}
