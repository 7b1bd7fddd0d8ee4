/*
 * Checks the path where the call state is learned from the PHONE_STATE broadcast rather than a
 * started service. Only READ_PHONE_STATE is granted and services are never started; the screening
 * service sees the call, and the RINGING broadcast is sent by hand. When the state returns to IDLE
 * with no caller show saved, the call-end screen must show the failure text and the offer to set
 * one. Closing it must bring back the screen that was in front before the call.
 */
package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.telephony.TelephonyManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CallDetailsBuilder;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.callend.CallEndActivity;
import app.dialer.AppDriver;
import app.dialer.service.CallScreenService;
import backend.LocalBackend;
import cn.app.dialer.R;

/**
 * The PHONE_STATE broadcast starts the call-state watch where the service does not run; a call
 * with no caller show saved ends on the call-end screen that asks to set one.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneStateBroadcastTest {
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
    public void aRingingBroadcastWithNoCallerShowSavedEndsOnTheFailureScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Only this permission is granted; contacts and call answering stay denied.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.click(R.id.tv_positive);
        driver.run(Duration.ofSeconds(10));

        Call.Details details = CallDetailsBuilder.newBuilder()
                .setCallDirection(Call.Details.DIRECTION_INCOMING)
                .setHandle(Uri.parse("tel:10086"))
                .build();
        Robolectric.buildService(CallScreenService.class).create().get().onScreenCall(details);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow state is set before the broadcast so anything the broadcast starts reads
        // RINGING when it asks the telephony manager.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "10086"));
        driver.run(Duration.ofSeconds(1));
        // Remembered to check that closing the call-end screen leads back to it.
        Activity before = driver.top();

        // No IDLE broadcast is sent, so the change must reach the app through the watch that the
        // RINGING broadcast started.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        driver.run(Duration.ofSeconds(1));
        assertTrue(driver.top() instanceof CallEndActivity);
        assertTrue(AppDriver.visibleTexts(driver.top()).containsAll(List.of("来电秀显示失败!", "设置来电秀")));
        driver.click(R.id.close_iv);
        assertEquals(before, driver.top());
    }
}
