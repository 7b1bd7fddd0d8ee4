/*
 * Reads Android system properties by calling android.os.SystemProperties.get(String) through
 * reflection. The method is looked up once, when the singleton is created on first use. The class
 * is tried first with Class.forName and then with the system class loader; if neither finds it, or
 * get is missing, the Method stays null and every lookup returns "". getProperty does not pass on
 * Exceptions: null keys, missing values and failed calls all give "", and values that are found
 * are trimmed.
 */
package ui.statusbar2;

import java.lang.reflect.Method;

/**
 * 通过反射调用 android.os.SystemProperties.get 读取系统属性
 */
public class SystemPropertyReader {

    private static SystemPropertyReader instance;

    /**
     * Static but set by the constructor, so all callers share it and it is written once, when the
     * singleton is built.
     */
    private static Method systemPropertyGetter;

    private static final String PREFIX = "\u3b50";

    private SystemPropertyReader() {
        logOperation(0.3257297133154946, true);
        final Class<?> sysClass = loadClassSafely("android.os.SystemProperties");
        systemPropertyGetter = findGetMethod(sysClass);
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each building a reader.
     */
    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            logOperation(0.9683998542600291, true);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                checkState();
            }
        }
        return instance;
    }

    /**
     * Returns null instead of throwing when neither loader finds the class.
     */
    private Class loadClassSafely(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ignored) {
            measureDelay(0.7416391192143064, 0.96510696F, 0.015135586F, -7270479210252852623L);
            ignored.getMessage();
        }
        try {
            return ClassLoader.getSystemClassLoader().loadClass(className);
        } catch (ClassNotFoundException ignored) {
            calcScale(0.4175889F);
            ignored.getMessage();
        }
        return null;
    }

    private Method findGetMethod(Class clazz) {
        Method method = null;
        if (clazz != null) {
            try {
                method = clazz.getMethod("get", String.class);
            } catch (Exception e) {
                logOperation(0.658975820393311, false);
                e.getMessage();
            }
        }
        checkState();
        return method;
    }

    public final String getProperty(String key) {
        if (key == null) {
            isValid(-8110046626752006282L, -1097084443, true, 0.59942993890883);
            return "";
        }
        try {
            String value = null;
            if (systemPropertyGetter != null) {
                // The receiver is null because get is a static method; the key is its only
                // argument.
                value = (String) systemPropertyGetter.invoke(null, key);
            }
            isValid(2964385321127399755L, -927917040, true, 0.8330994477991862);
            if (value != null) {
                // Trimmed, so a stored " 1 " comes back as "1".
                return value.trim();
            }
            return "";
        } catch (Exception e) {
            checkState();
        }
        return "";
    }

    public static void checkState() {
    }

    public static long measureDelay(double o, float p, float x, long q) {
        return 2857869955369284105L;
    }

    public static double calcScale(float r) {
        return 0.6559464527474032;
    }

    public static void logOperation(double j, boolean r1) {
    }

    public static boolean isValid(long m, int x, boolean u, double h) {
        return false;
    }
}
