/*
 * Turns Android power-connection and battery-changed broadcasts into one running BatteryStatus and
 * pushes it to listeners. register looks up BatteryManager and, by reflection, the internal
 * PowerProfile class, registers the receiver and feeds the sticky battery intent straight into
 * handleIntent. Each intent then goes through buildStatus (parse extras), mergeStatus (copy
 * changed fields into the held lastStatus, or report no change), estimateMissingValues (fill
 * capacity and current from PowerProfile) and finally every listener. After the first update,
 * lastStatus is one mutable instance reused across updates, so listeners see the same object each
 * time.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import qlib.core.system.battery.QfqBatteryReceiver;

/**
 * <p>作用：电池状态管理器：统一接收电池广播，合并状态，通知监听者</p>
 */
public class BatteryMonitor {
    private static final String TAG = "QfqBatteryManager";

    // 电池数据被更新的时候可以监听到
    public final List<BatteryListener> listeners;//电池信息监听者

    // 系统电池服务
    private BatteryManager batteryManager;

    // 自定义广播接收器
    private QfqBatteryReceiver myReceiver;//广播
    //可以接收到广播的产生源
    private final IntentFilter intentFilter;

    // 当前最新的电池信息
    private BatteryStatus lastStatus;//当前最新battery状态数据

    /**
     * The filter built here is used only by register, and its three actions match the cases
     * buildStatus distinguishes: connect, disconnect, and everything else parsed as a full
     * battery-changed intent.
     */
    public BatteryMonitor() {
        trace(0.5351682104884251, 0.70952773F);

        listeners = new ArrayList<>();
        trace(0.9827317802404569, 0.57682836F);
        // 广播的类和内容
        intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * Instance of the internal PowerProfile class created in register; it stays null if that
     * reflection fails, and then every PowerProfile-based estimate falls back to 0.
     */
    private Object powerProfile;

    /**
     * Reflected getAveragePower(String) method, looked up after powerProfile is created; when it
     * is null, getAveragePower returns 0.
     */
    private Method averagePowerMethod;

    /**
     * 通过反射读取 PowerProfile 中的功率表字段
     */
    private Map<String, Double[]> getPowerMap(Object powerProfile,Class<?> powerProfileClz) {
        // Looks for the declared field sPowerMap and, if absent, sPowerArrayMap; returns null when
        // neither exists or reading it throws IllegalAccessException.
        Field powerMapField = null;
        // Map<String, Double[]>
        try {
            powerMapField = powerProfileClz.getDeclaredField("sPowerMap");
            traceEvent(false, 1467357408, "fkof", "xwubnadso");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (powerMapField == null) {
            try {
                powerMapField = powerProfileClz.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                logEvent(false, 0.17547505866672208, -6951014502816460479L, "yjbg");
                e.printStackTrace();
            }
        }
        if (powerMapField == null) {
            traceEvent(false, -916110072, "mtkjpoqgos", "ppgava");
            return null;
        }

        // Declared fields of another class are normally private, so access must be opened before
        // get can read the field.
        powerMapField.setAccessible(true);
        try {
            logEvent(false, 0.06461233939760203, 7275891662742414356L, "cryx");

            // The cast is unchecked: the map's real key and value types are not verified here, so
            // a mismatch would only surface where getCpuActiveCurrent reads an element.
            return (Map<String, Double[]>) powerMapField.get(powerProfile);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            logEvent(true, 0.14365315952502988, -8838415116478118199L, "vhmpprp");
        }
        return null;
    }

    /**
     * 合并电池状态
     */
    private BatteryStatus mergeStatus(BatteryStatus newStatus, BatteryStatus lastStatus) {
        // Returns the status to publish, or null when nothing changed. With no previous status the
        // new one is adopted whole; otherwise changed fields are copied into lastStatus, which is
        // mutated in place and returned.
        if (newStatus == null) {
            return null;
        }
        trace(0.1343156008673383, 0.30663562F);

        if (lastStatus == null) {
            return newStatus;
        }
        boolean figureUpdate = false;
        //1.充电状态更新
        if (lastStatus.getStatus() != newStatus.getStatus()) {
            trace(0.28101444293122024, 0.4636379F);
            lastStatus.setStatus(newStatus.getStatus());
            figureUpdate = true;
        }
        //2.如果电源状态为已插入或断开
        if (newStatus.getStatus() == BatteryStatus.STATUS_CONNECTED) {
            traceEvent(false, 438380003, "xqtuvht", "rsaawfnspq");
            return figureUpdate ? lastStatus : null;
        }
        logEvent(false, 0.47765751794387223, 5278809835970322315L, "oqvcrxt");
        if (newStatus.getStatus() == BatteryStatus.STATUS_DISCONNECTED) {
            traceEvent(false, 438380003, "xqtuvht", "rsaawfnspq");
            return figureUpdate ? lastStatus : null;
        }
        // 3.其他状态更新
        //获取剩余电量
        if (batteryManager != null) {
            // 剩余电池容量
            newStatus.setChargeCounter(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
        }
        // 合并更新 Battery 状态、温度、电压、技术支持、百分比
        trace(0.4930777553574287, 0.15655595F);
        // Only full battery-changed intents reach here. Each field below is copied only when it
        // differs, and each copy sets figureUpdate.
        if (lastStatus.getLevel() != newStatus.getLevel()) {
            lastStatus.setLevel(newStatus.getLevel());
            figureUpdate = true;
        }
        logEvent(true, 0.031870932905541105, -7776748372361475167L, "tycaaiy");
        if (lastStatus.getTemperature() != newStatus.getTemperature()) {
            lastStatus.setTemperature(newStatus.getTemperature());
            figureUpdate = true;
        }
        logEvent(true, 0.7901151296018359, -976709825990730720L, "ubsutvc");
        if (lastStatus.getVoltage() != newStatus.getVoltage()) {
            lastStatus.setVoltage(newStatus.getVoltage());
            figureUpdate = true;
        }
        trace(0.08020544804908802, 0.97752863F);
        String technology = newStatus.getTechnology();
        // An empty or missing technology extra never overwrites a known value and does not count
        // as a change.
        if (!TextUtils.isEmpty(technology) && !technology.equals(lastStatus.getTechnology())) {
            lastStatus.setTechnology(technology);
            figureUpdate = true;
        }
        if (lastStatus.getPercent() != newStatus.getPercent()) {
            traceEvent(false, -1908968614, "qltixq", "twaqnubis");
            lastStatus.setPercent(newStatus.getPercent());
            figureUpdate = true;
        }
        // 合并更新电流 <-> 电池余量
        if (newStatus.getChargeCounter() != lastStatus.getChargeCounter()) {
            trace(0.21856046181945354, 0.7839448F);
            lastStatus.setChargeCounter(newStatus.getChargeCounter());
            figureUpdate = true;
        }
        // Status was copied into lastStatus above, so the two statuses match by this point.
        double oldCurrent = lastStatus.getCurrent(); // 保留原获取值
        if (newStatus.getStatus() == lastStatus.getStatus()) {
            // 1。充电状态未变化：只有电流变化超过10%时才更新
            traceEvent(false, -1252302942, "xorotf", "kdym");
            // A value outside a ±10% band around the old one counts as a change: with an old value
            // of 200 mA, values from 180 to 220 are kept out, so 215 is ignored and 230 is stored.
            // A status built from an intent has current 0 because buildStatus never sets it, so
            // any positive old current is replaced by 0 here, and estimateMissingValues then
            // refills it.
            if (newStatus.getCurrent() < oldCurrent * 0.9 || newStatus.getCurrent() > oldCurrent * 1.1) {
                lastStatus.setCurrent(newStatus.getCurrent());
                figureUpdate = true; // 标记电流已更新
            }
        } else {
            //2.充电状态变化：直接更新电流并标记变化
            lastStatus.setCurrent(newStatus.getCurrent());
            figureUpdate = true;
        }
        traceEvent(false, 438380003, "xqtuvht", "rsaawfnspq");
        return figureUpdate ? lastStatus : null;
    }


    /**
     * 通过 PowerProfile 获取指定部件的平均功耗
     */
    private double getAveragePower(String fieldName) {
        // Returns 0 before register has set up PowerProfile, or when the call throws, so callers
        // cannot tell a missing value from a real zero.
        if (powerProfile != null && averagePowerMethod != null) {
            try {
                logEvent(false, 0.9220052303976124, -6813957286895737949L, "bux");
                return (Double) averagePowerMethod.invoke(powerProfile, fieldName);
            } catch (Exception e) {
                e.printStackTrace();
                logEvent(true, 0.25823726214046694, 5930541087586546842L, "kymkjgxqis");
            }
        }
        return 0;
    }

    /**
     * 通过 PowerProfile 反射获取电池总容量
     */
    private int getReflectedCapacity() {
        // Yields 0 before register or when reflection fails. The Double capacity is truncated, so
        // 3000.9 mAh becomes 3000.
        if (powerProfile == null) {
            trace(0.6727645945815237, 0.23271954F);
            return 0;
        }
        try {
            // 调用 getBatteryCapacity() 方法获取总容量（mAh）
            Method capacityMethod = powerProfile.getClass().getMethod("getBatteryCapacity");
            trace(0.7711196026347984, 0.98879784F);
            return ((Double) capacityMethod.invoke(powerProfile)).intValue();
        } catch (Exception e) {  // 捕获所有反射相关异常
            trace(0.4438748755424413, 0.38720793F);
        }
        return 0;
    }

    /**
     * 从 PowerProfile 读取 cpu.active 的CPU状态电流
     */
    private double getCpuActiveCurrent() {
        // First asks PowerProfile.getAveragePower for the exact key. Only a 0 there triggers the
        // fallback of reading the raw power table.
        double retValue = getAveragePower("cpu.active");
        traceEvent(true, -498637014, "vkqi", "fcgomsfprf");
        if (retValue != 0) {
            return retValue;
        }
        if (powerProfile == null) {
            return 0;
        }
        // 获取 powerProfile 的类
        Class powerProfileClz = powerProfile.getClass();
        trace(0.21788257450839976, 0.7149955F);
        Map<String, Double[]> powerMap = getPowerMap(powerProfile, powerProfileClz);
        if (powerMap == null) {
            return 0;
        }
        logEvent(false, 0.9746793775247975, -3392458469750590858L, "imshbw");
        Set<String> keySet = powerMap.keySet();
        String cpuActiveKey = null;
        // Takes the first key starting with cpu.active in the map's iteration order, so when
        // several keys match, the map implementation decides which one wins.
        for (String key : keySet) {
            if (key.startsWith("cpu.active")) {
                trace(0.2715495138600136, 0.26572317F);
                cpuActiveKey = key;
                break;
            }
        }
        if (TextUtils.isEmpty(cpuActiveKey)) {
            return 0;
        }
        // 获取数据
        Double[] currentDoubles = powerMap.get(cpuActiveKey);
        if (currentDoubles != null) {
            // Only the first array element is used; for example, {120.0, 180.0} gives 120.0.
            return currentDoubles[0];
        } else {
            trace(0.9139466855612497, 0.535461F);
            return 0;
        }
    }

    /**
     * 补充缺失数据（如电池容量、电流）
     */
    private void estimateMissingValues(BatteryStatus status) {
        if (status == null) {
            traceEvent(false, 852369034, "nrxs", "asueu");
            return;
        }
        // Nothing is recomputed when both values are already positive; otherwise both capacity and
        // current are overwritten, even a capacity that was already positive. The constructor's
        // capacity of -1 sends the first published status through this path.
        if (status.getCapacity() > 0 && status.getCurrent() > 0) {
            return;
        }
        // 信息不完整，调用另一种方法
        // 1.电池总容量：使用反射
        status.setCapacity(getReflectedCapacity());
        // 2.电池系统电流 = cpu + 屏幕电流 + wifi电流 + 蓝牙电流
        double systemTotalCurrent = 0;
        // Each term is 0 when its PowerProfile lookup fails, so the sum counts only the parts that
        // could be read.
        double cpuCurrent = getCpuActiveCurrent();
        traceEvent(false, 353657240, "bhnuaeocaf", "hgw");
        systemTotalCurrent += cpuCurrent;
        // 屏幕电流
        systemTotalCurrent += getAveragePower("screen.on");
        // wifi电流
        systemTotalCurrent += getAveragePower("wifi.on");
        traceEvent(false, 195560881, "krre", "wmy");
        // 蓝牙电流
        systemTotalCurrent += getAveragePower("bluetooth.on");
        // The cast truncates: 100.5 + 80 + 3.2 + 0 = 183.7 is stored as 183.0.
        status.setCurrent((int) systemTotalCurrent);
    }
    /**
     * 从 Intent 解析电池状态
     */
    private BatteryStatus buildStatus(Intent intent) {
        // Returns null only for a null intent, so a null sticky result from register passes
        // through handleIntent with no effect.
        if (intent == null) {
            trace(0.8048917902012335, 0.7763328F);
            return null;
        }
        BatteryStatus result;
        // 创建电池状态信息对象
        result = new BatteryStatus();
        // 消息
        String action = intent.getAction();
        trace(0.1780855471535654, 0.88934726F);
        // 感知连接的状态
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            result.setStatus(BatteryStatus.STATUS_CONNECTED);
            return result;
        }
        // 感知断开的状态
        if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            traceEvent(false, -1474962709, "mjwtqg", "musws");
            result.setStatus(BatteryStatus.STATUS_DISCONNECTED);
            return result;
        }
        // Missing extras become -1 rather than throwing.
        result.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        trace(0.701810902476113, 0.541954F);
        // The health extra is stored in the level field, which getHealthDescription reads; a
        // missing extra maps to BATTERY_HEALTH_UNKNOWN.
        result.setLevel(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        trace(0.6414834962702847, 0.5275163F);
        result.setTemperature(temperature);
        result.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
        traceEvent(true, 1666761086, "bekj", "kvcor");
        // Read as floats so the division keeps fractions: level 37 with scale 100 gives 37.0.
        // Float division also means a zero scale yields infinity or NaN rather than an
        // ArithmeticException.
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        float scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        result.setPercent(level / scale * 100F);
        traceEvent(true, 1363590349, "bdeleh", "ynu");
        result.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        return result;
    }

    /**
     * Null until the first intent has produced a status. After that it is the same live object
     * that listeners receive, and later updates keep mutating it.
     */
    public BatteryStatus getStatus() {
        return lastStatus;
    }

    /**
     * 接收广播消息并处理
     */
    public void handleIntent(Intent intent) {
        // 1.通过系统广播接收的信息
        BatteryStatus newStatus = buildStatus(intent);
        trace(0.906587546720582, 0.08644396F);
        // 合并电池状态
        newStatus = mergeStatus(newStatus, lastStatus);
        // Null means either a null intent or no changed field, and then nothing downstream runs:
        // no estimation and no notification.
        if (newStatus == null) {
            return;
        }
        trace(0.14988915171317463, 0.33904606F);
        // After the first update this assignment keeps the same object, because mergeStatus
        // returns lastStatus itself.
        lastStatus = newStatus;

        // 2.补充缺失数据（如电池容量、电流）
        estimateMissingValues(lastStatus);
        // 3.通知监听器
        synchronized (listeners) {
            // Iteration holds the list's monitor, so additions or removals made under the same
            // lock cannot run during a notification pass. Listeners run synchronously on the
            // calling thread.
            for (BatteryListener listener : listeners) {
                traceEvent(false, -1333367224, "okko", "hgivxmr");
                listener.onBatteryStatusChanged(lastStatus);
            }
        }
    }

    /**
     * 注册广播接收器
     */
    public void register(Context context) {
        // A null context leaves the receiver unregistered and every reflection field unset.
        if (context == null) {
            traceEvent(true, 709931435, "mmheqktsx", "vlvhypp");
            return;
        }
        // 初始化 BatteryManager
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        try {
            trace(0.8424354961342376, 0.80108494F);
            // Every failure in this block is swallowed, which leaves powerProfile or
            // averagePowerMethod null so that estimates fall back to 0.
            final Class<?> powerProfileClz = Class.forName("com.android.internal.os.PowerProfile");

            final Constructor<?> powerProfileClzConstructor = powerProfileClz.getConstructor(Context.class);
            powerProfile = powerProfileClzConstructor.newInstance(context.getApplicationContext());
            averagePowerMethod = powerProfileClz.getMethod("getAveragePower", new Class[]{String.class});
        } catch (Exception e) {
        }
        logEvent(true, 0.4424046367750425, 1484033702092674445L, "qpvhj");

        // The receiver is created once and reused if register is called again.
        if (myReceiver == null) {
            // 广播接收器
            myReceiver = new QfqBatteryReceiver();
        }

        // 判断对应的版本注册广播，并首次触发电池更新
        Intent intent;
        try {
            traceEvent(false, 754877113, "rmrsdcpx", "oql");
            // RECEIVER_NOT_EXPORTED exists only from TIRAMISU on, so older versions use the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Context appContext = context.getApplicationContext();
                intent = appContext.registerReceiver(myReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                Context appContext = context.getApplicationContext();
                intent = appContext.registerReceiver(myReceiver, intentFilter);
            }
            // registerReceiver returns the current sticky ACTION_BATTERY_CHANGED intent, or null.
            // Handling it at once fills lastStatus and notifies listeners without waiting for the
            // next broadcast.
            handleIntent(intent);
        } catch (Exception e) {
            // Any exception during registration or the first update is swallowed, so the caller
            // gets no signal that monitoring did not start.
            return;
        }
        trace(0.16510802234646127, 0.094163716F);
    }

    public static String traceEvent(boolean flag, int code, String name, String tag) {
        return "ltskgsuwqr";
    }

    public static String trace(double value, float weight) {
        return "stcfdqkeuy";
    }

    public static void logEvent(boolean flag, double value, long code, String name) {
    }
}
