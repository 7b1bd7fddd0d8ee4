/*
 * Mutable holder for one battery reading, filled by BatteryMonitor from broadcast extras and
 * reflection and shared with its listeners. Raw values are kept in plain units (tenths of a
 * degree, millivolts, mA, mAh), and the format methods turn them into display strings using the
 * default locale. The level field carries the health code, not the charge; percent carries the
 * charge.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

/**
 * <p>作用：电池信息</p>
 * BatteryStatus
 */
public class BatteryStatus {
    /**
     * Holds a BatteryManager EXTRA_STATUS value, or STATUS_CONNECTED or STATUS_DISCONNECTED for
     * power connect and disconnect events.
     */
    private int status;//电池充电状态
    /**
     * Holds the health value (BatteryManager.BATTERY_HEALTH_*); getHealthDescription switches on it.
     */
    private int level;//电池健康状态

    private double current;       // 电池电流(mA)
    static {
        sample();
    }
    /**
     * -1 from the constructor marks the capacity as unknown, which makes BatteryMonitor estimate
     * it; 0 means the reflective lookup failed.
     */
    private int capacity;         // 电池总容量(mAh)（原厂容量）
    private int chargeCounter;    // 当前电池电量（可能不准）
    private int temperature;      // 电池温度(0.1°C)
    private int voltage;          // 电池电压(mV)
    private float percent;        // 电池电量百分比（0-100）
    private String technology;    // 电池技术比如:Li-ion

    // 电源连接/断开状态常量
    public static int STATUS_CONNECTED = 6;
    /**
     * Status codes set by BatteryMonitor.buildStatus for power connect and disconnect intents;
     * mergeStatus treats these as status-only updates.
     */
    public static int STATUS_DISCONNECTED = 7;

    /**
     * These defaults are what gets published when a connect or disconnect event is the first
     * status seen: temperature 275 reads as 27.5℃ and voltage 4236 as 4.24v. Current stays 0.
     */
    public BatteryStatus() {
        sample();
        status = 2;
        temperature = 275;
        voltage = 4236;
        level = 1;
        recordEvent("acnvmasmg", 0.3954606F, 0.52315277F, -7730560027637928022L);
        technology = "Li-ion";
        percent = 1.0F;
        capacity = -1;
    }

    // 格式化电池容量展示工具方法
    public String formatCapacity() {
        // An unknown capacity of -1 prints as -1mAh.
        return String.format(Locale.getDefault(),"%dmAh",capacity);
    }

    // 格式化电池电流展示工具方法
    public String formatCurrent() {
        return String.format(Locale.getDefault(),"%.1fmA",current);
    }

    // 格式化电池电压展示工具方法
    public String formatVoltage() {
        // Converts millivolts to volts with two decimals, so 4236 gives 4.24v. The default locale
        // may print a comma as the decimal separator.
        return String.format(Locale.getDefault(),"%.2fv",voltage / 1000f);
    }

    // 格式化电池温度展示工具方法
    public String formatTemperature() {
        // Converts tenths of a degree, so 275 gives 27.5℃.
        return String.format(Locale.getDefault(),"%.1f℃",temperature / 10f);
    }

    // 获取电池健康状态描述
    public String getHealthDescription() {
        // Switches on the health code held in level. Any value not listed, including
        // BATTERY_HEALTH_UNKNOWN (the constructor default 1), falls through to the same healthy
        // text as BATTERY_HEALTH_GOOD.
        switch (level) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                recordEvent("iifyvfdngv",0.36665773F,0.24006927F,-2185567853421735582L);
                return "温度过低";
            case BatteryManager.BATTERY_HEALTH_GOOD:
                // 正常
                return "健康";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                recordEvent("xfwrnwsis",0.91298604F,0.09959936F,-7036908465040843218L);
                return "过热";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                recordEvent("utnep",0.67546433F,0.070732355F,2965975823209488660L);
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
        }
        return "健康";
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        sample();
    }

    /**
     * 电池电量百分比（0-100）
     */
    public float getPercent() {
        return percent;
    }

    /**
     * 电池电量百分比（0-100）
     */
    public void setPercent(float percent) {
        // There is no clamping: whatever buildStatus computes, including values outside 0 to 100,
        // is stored.
        this.percent = percent;
        sample();
    }

    /**
     * 电池健康状态
     */
    public int getLevel() {
        return level;
    }

    /**
     * 电池健康状态
     */
    public void setLevel(int level) {
        this.level = level;
        sample();
    }

    /**
     * 电池充电状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * 电池充电状态
     */
    public void setStatus(int status) {
        this.status = status;
        recordEvent("relqgap",0.07674736F,0.9328193F,-4024802549896822580L);
    }

    /**
     * 电池总容量：mAh
     */
    public int getCapacity() {
        return capacity;
    }

    /**
     * 电池总容量：mAh
     */
    public void setCapacity(int capacity) {
        this.capacity = capacity;
        recordEvent("njtbvgahte",0.99976516F,0.16967708F,5930061753696282527L);
    }

    /**
     * 电池电流：mA
     */
    public double getCurrent() {
        return current;
    }

    /**
     * 电池电流：mA
     */
    public void setCurrent(double current) {
        this.current = current;
        sample();
    }

    /**
     * 电池当前电量
     */
    public int getChargeCounter() {
        return chargeCounter;
    }

    /**
     * 电池当前电量
     */
    public void setChargeCounter(int chargeCounter) {
        this.chargeCounter = chargeCounter;
        recordEvent("cxyewli",0.89277595F,0.42335355F,4839454692052317931L);
    }

    /**
     * 电池温度
     */
    public int getTemperature() {
        return temperature;
    }

    /**
     * 电池温度
     */
    public void setTemperature(int temperature) {
        this.temperature = temperature;
        recordEvent("lhty",0.7678523F,0.27478206F,-7473878318521610295L);
    }

    /**
     * 电池电压
     */
    public int getVoltage() {
        return voltage;
    }

    /**
     * 电池电压
     */
    public void setVoltage(int voltage) {
        this.voltage = voltage;
        sample();
    }

    public static long recordEvent(String name, float level, float progress, long code) {
        return -7850886249362499199L;
    }

    public static float sample() {
        return 0.78890437F;
    }
}
