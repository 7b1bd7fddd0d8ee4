/*
 * Holds no logic: a public map whose lists belong to whoever adds to them, edited under this
 * object's lock.
 */
package component;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The OneKit container's listener holder: the listeners registered for each component type.
 * Callers lock this object while they change the lists.
 */
public class LoginStateListener {

    public final Map<Class<?>, List<DownloadCallback>> listeners = new HashMap<>();
}
