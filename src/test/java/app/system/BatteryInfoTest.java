/*
 * Checks that a battery listener registered on the DeviceManager singleton hears nothing until a
 * battery broadcast arrives, then gets one snapshot per broadcast. The test takes the app through
 * consent and registers a listener that flattens each snapshot into a comma-joined string. It then
 * sends a sticky battery-changed intent and a power-disconnected intent, and compares the strings
 * heard in order.
 */
package app.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.battery.BatteryStatus;
import app.dialer.AppDriver;
import backend.LocalBackend;
import cn.app.dialer.R;

/** The battery values a web page asks for (BaseWebViewActivity listens through DeviceManager.addListener). */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {
    /**
     * Shared by every test in the class: started once before the first test and stopped once after
     * the last.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void aListenerHearsChargeStateAndHealthInTheirPlacesAndEachPlugChange() {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));

        // Each snapshot becomes "status,level,temperature,voltage,percent,technology", so a single
        // string comparison checks every field and its position.
        List<String> heard = new ArrayList<>();
        // A page that asks before any battery broadcast hears nothing until the first one.
        DeviceManager.getInstance().addListener(s -> heard.add(s.getStatus() + "," + s.getLevel() + "," + s.getTemperature()
                + "," + s.getVoltage() + "," + s.getPercent() + "," + s.getTechnology()));
        assertTrue(heard.isEmpty());

        // The extras use the platform constants CHARGING (2) and OVERHEAT (3); temperature and
        // voltage are plain integers that must come through unchanged.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly");
        driver.app.sendStickyBroadcast(battery);
        driver.run(Duration.ofMillis(200));
        // The health value 3 arrives through getLevel, and the percent is level 45 over scale 100,
        // which gives 45.0.
        assertEquals(List.of("2,3,312,4100,45.0,Li-poly"), heard);

        // Unplugging changes only the status; the other fields keep the values from the last
        // battery broadcast.
        driver.app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        driver.run(Duration.ofMillis(200));
        assertEquals(BatteryStatus.STATUS_DISCONNECTED + ",3,312,4100,45.0,Li-poly", heard.get(heard.size() - 1));
    }
}
