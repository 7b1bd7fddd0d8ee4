// Stand-in for Volcengine OneKit's com.volcengine.onekit.component.Component: one object offered
// to the OneKit container under the type it is asked for by.
package com.volcengine.onekit.component;

public class Component {
    private final Object instance;
    private final Class<?> type;
    private final boolean privacy;

    private Component(Object instance, Class<?> type, boolean privacy) {
        this.instance = instance;
        this.type = type;
        this.privacy = privacy;
    }

    public static <T> Component of(T instance, Class<T> type) {
        return new Component(instance, type, false);
    }

    public Object getInstance() {
        return instance;
    }

    public Class<?> getType() {
        return type;
    }

    /** Whether the component handles private data (removed when privacy mode turns on). */
    public boolean isPrivacy() {
        return privacy;
    }
}
