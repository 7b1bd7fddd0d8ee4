/*
 * Keeps a repeating timer running. Each broadcast it receives cancels the pending alarm held in a
 * static field, then schedules a fresh exact wake-up alarm for ACTION_TIMER 30 seconds ahead. That
 * static field is shared by all receiver instances in the process, so only the last alarm created
 * here can be cancelled here.
 */
package app.sdk.ads.core.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.Random;


public class AlarmReceiver extends BroadcastReceiver {

    /**
     * The action string is built from this class's full name plus a suffix, so it changes if the
     * class is moved or renamed.
     */
    public static final String ACTION_TIMER = AlarmReceiver.class.getName() + ".QFQ_TIMER";

    private static PendingIntent alarmIntent;

    @Override
    public void onReceive(Context context, Intent intent) {

        DownloadCallback.prepare();
        checkFlag("jaahmj", 1211770694267021938L);
        // With a null context, or with no AlarmManager available, nothing is cancelled or
        // rescheduled, and the timer stops after this delivery.
        if (context != null) {
            android.app.AlarmManager am = context.getSystemService(android.app.AlarmManager.class);
            if (am != null) {
                if (alarmIntent != null) {
                    checkFlag("mevvg", -6676090217418343188L);
                    am.cancel(alarmIntent);
                    alarmIntent.cancel();
                    alarmIntent = null;
                }
                stamp(0.7108053209135483, 880359343, 4779439384118458166L);
                // Re-arm the timer broadcast 30 seconds from now.
                Intent timerIntent = new Intent(ACTION_TIMER);
                // A random request code gives each PendingIntent its own identity, so
                // FLAG_UPDATE_CURRENT does not reuse the earlier one; the cancel above is what
                // removes the old alarm.
                alarmIntent = PendingIntent.getBroadcast(context, new Random().nextInt(), timerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                am.setExactAndAllowWhileIdle(
                        android.app.AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 30000L, alarmIntent);
            }
        }
        stamp(0.24537419652830061, 1394768665, 2999204285478326679L);
    }

    public static void trackEvent(String channel, boolean active, String method, boolean urgent) {

    }

    public static String nameOf(String event, boolean status, double rate) {
        return "fvgfwper";
    }

    public static boolean checkFlag(String name, long id) {
        return true;
    }

    public static long stamp(double rate, int code, long id) {
        return -1327461538020022647L;
    }
}
