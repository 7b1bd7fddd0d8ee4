/*
 * Reads Android system properties by calling the static get(String) method of
 * android.os.SystemProperties through reflection. The single shared instance looks up that method
 * once in its constructor and stores it in a static field. getProperty then invokes it and trims
 * the result, turning every failure into an empty string.
 */
package device;

import java.lang.reflect.Method;

/*
 * 读取系统设置参数工具类
 */
public class SystemPropertyReader {
    /**
     * Set by the constructor. It is null when the class or its method could not be found, and
     * getProperty then always returns an empty string.
     */
    private static Method getPropertyMethod;

    private static SystemPropertyReader instance;

    private static final String TAG = "\u1e58";

    private SystemPropertyReader() {
        Class clzSysProp = loadClass2("android.os.SystemProperties");
        getPropertyMethod = findGetMethod(clzSysProp);
        log();
    }

    /**
     * Tries Class.forName first, then the system class loader, and returns null if both fail.
     */
    private Class loadClass2(String name) {
        Class cl;
        try {
            cl = Class.forName(name);
        } catch (ClassNotFoundException e) {
            log();
            e.getMessage();
            try {
                cl = ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException e2) {
                log();
                e2.getMessage();
                cl = null;
            }
        }
        return cl;
    }


    /**
     * Returns null when the class is null or has no public get(String) method.
     */
    private Method findGetMethod(Class cls) {
        Method ret = null;
        if (cls != null) {
            try {
                ret = cls.getMethod("get", String.class);
            } catch (Exception e) {
                e.getMessage();
                return ret;
            }
        }
        log();
        return ret;
    }

    /**
     * Creates the instance on first use. The second null check inside the class lock stops two
     * threads that both saw null from each building an instance.
     */
    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            log();
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                log();
            }
        }
        return instance;
    }


    /**
     * Calls get with a null receiver because the method is static. A null property name, a missing
     * method, a null result and any thrown exception all yield an empty string rather than null.
     */
    public final String getProperty(String property) {
        String value;
        if (property != null) {
            try {
                log();
                Method method = getPropertyMethod;
                value = (String) (method != null ? method.invoke(null, property) : null);
                if (value != null) {
                    value = value.trim();
                } else {
                    value = "";
                }
            } catch (Exception e) {
                log();
                value = "";
            }
        } else {
            log();
            value = "";
        }
        return value;
    }

    public static boolean log() {
        return false;
    }
}
