/*
 * Records the call stack of each in-process call that reads Wi‑Fi connection info or goes through
 * the phone sub-info service. startMethodCheck starts one StackTraceLogger thread, then swaps in
 * java.lang.reflect.Proxy objects. WifiManager's internal service field is replaced by a proxy,
 * and ServiceManager's binder cache gets a proxy binder whose queryLocalInterface returns a
 * proxied IPhoneSubInfo. Each proxy forwards calls to the real object, rethrows the real cause of
 * failures, and puts Thread.getStackTrace() on the shared queue that the logger thread drains. A
 * reflection failure during setup is swallowed, leaving that service unhooked.
 */
package adcache;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ServiceHook {

    private static final String TAG = "CheckMethodInvoke";

    // ======================== 入口方法 ===========================

    public static void startMethodCheck(final Context applicationContext) {
        final StackTraceLogger stackTraceLogger = new StackTraceLogger();
        // The logger starts before the hooks are installed, so the queue is drained from the first
        // recorded call.
        stackTraceLogger.start();

        hookWifiConnectionInfo(applicationContext, stackTraceLogger);

        hookTelephonyService(stackTraceLogger);
    }

    // ========================= 分割线 ============================

    public static void hookWifiConnectionInfo(Context applicationContext, final StackTraceLogger stackTraceLogger) {
        try {
            WifiManager wm = applicationContext.getSystemService(WifiManager.class);
            // The proxy implements every interface of the private mService object's class, so it
            // can stand in that field.
            Field field = WifiManager.class.getDeclaredField("mService");
            field.setAccessible(true);
            Object mService = field.get(wm);
            Class<?> mServiceClz = mService.getClass();
            Class<?>[] interfaces = mServiceClz.getInterfaces();
            Object proxy = Proxy.newProxyInstance(mServiceClz.getClassLoader(), interfaces, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if ("getConnectionInfo".equals(method.getName())) {
                        // Only getConnectionInfo is recorded; other methods pass straight through.
                        // put on an unbounded LinkedBlockingQueue does not block.
                        stackTraceLogger.stackQueue.put(Thread.currentThread().getStackTrace());
                    }
                    try {
                        return method.invoke(mService, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException lets callers see the service's own
                        // exception instead of the reflection wrapper.
                        throw e.getCause();
                    }
                }
            });
            // From here on, calls through this WifiManager instance go through the proxy.
            field.set(wm, proxy);
        } catch (Exception e) {
        }

    }

    public static void hookTelephonyService(final StackTraceLogger stackTraceLogger) {
        try {
            Class<?> serviceManagerClz = Class.forName("android.os.ServiceManager");
            Method getServiceMethod = serviceManagerClz.getDeclaredMethod("getService", String.class);
            // The real binder is fetched first so the proxy can forward to it.
            IBinder iPhoneSubInfoBinderProxy = (IBinder) getServiceMethod.invoke(null, "iphonesubinfo");
            Object proxy = Proxy.newProxyInstance(serviceManagerClz.getClassLoader(), new Class<?>[]{IBinder.class}, new BinderProxyHandler(iPhoneSubInfoBinderProxy, stackTraceLogger));
            Field field = serviceManagerClz.getDeclaredField("sCache");
            field.setAccessible(true);
            Map<String, IBinder> map = (Map) field.get(null);
            // Later lookups of "iphonesubinfo" through the cache get the proxy binder. Code that
            // already holds the real binder keeps using it.
            map.put("iphonesubinfo", (IBinder) proxy);
        } catch (Exception e) {
        }
    }

    public static class BinderProxyHandler implements InvocationHandler {
        public IBinder binder;
        public StackTraceLogger stackTraceLogger;
        public Class<?> iPhoneSubInfoClass;
        public Class<?> stubClass;

        public BinderProxyHandler(IBinder iPhoneSubInfoBinderProxy, StackTraceLogger stackTraceLogger) {
            this.binder = iPhoneSubInfoBinderProxy;
            this.stackTraceLogger = stackTraceLogger;
            try {
                // If either class is not found, the field stays null and the failure is only
                // printed.
                iPhoneSubInfoClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo");
                stubClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Stub.asInterface uses a non-null queryLocalInterface result directly, so returning a
            // proxy here hands callers the logging IPhoneSubInfo.
            if ("queryLocalInterface".equals(method.getName())) {
                return Proxy.newProxyInstance(proxy.getClass().getClassLoader(),
                        new Class<?>[]{iPhoneSubInfoClass},
                        new AsInterfaceHandler(binder, stubClass, stackTraceLogger));
            }
            try {
                return method.invoke(binder, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    public static class AsInterfaceHandler implements InvocationHandler {
        public StackTraceLogger logger;
        public Object target;

        public AsInterfaceHandler(IBinder binder, Class<?> stubClass, StackTraceLogger stackTraceLogger) {
            this.logger = stackTraceLogger;
            try {
                Method asInterface = stubClass.getDeclaredMethod("asInterface", IBinder.class);
                // target is the real IPhoneSubInfo that asInterface builds from the real binder.
                // Any failure surfaces as a RuntimeException from queryLocalInterface.
                target = asInterface.invoke(null, binder);
            } catch (Exception e) {
                throw new RuntimeException("hooked failed!");
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Unlike the Wi‑Fi hook, every method of this interface is recorded.
            logger.stackQueue.put(Thread.currentThread().getStackTrace());
            Object object2;
            try {
                object2 = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return object2;
        }
    }

    public static class StackTraceLogger extends Thread {
        public BlockingQueue<StackTraceElement[]> stackQueue;

        public StackTraceLogger() {
            this.stackQueue = new LinkedBlockingQueue<>();
        }

        @Override
        public void run() {
            super.run();
            try {
                while (true) {
                    // take blocks until a trace arrives. The loop ends only when an exception,
                    // such as an interrupt, leaves it.
                    StackTraceElement[] stackTraceElements = stackQueue.take();
                    for (StackTraceElement element : stackTraceElements) {
                        String line = "" + element;
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
