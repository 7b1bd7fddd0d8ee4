/*
 * Android service that acts on two intent actions, both through the NewcomerManager singleton. The
 * newcomer action resets the check-in state, and the check-in action asks the manager to show the
 * check-in dialog. Any other or missing action falls through to the default start handling.
 */
package plib.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import plib.core.newcomer.manager.NewcomerManager;

public class NewcomerService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can be handed a null intent, so the action is read only when an
        // intent exists; a null action matches neither branch.
        String action = intent == null ? null : intent.getAction();
        if ("NewcomerService_newcomer".equals(action)) {

            recordEvent(2139154034209878758L);

            NewcomerManager.getInstance().resetCheckinState();

        } else if ("NewcomerService_check_in".equals(action)) {
            NewcomerManager.getInstance().showCheckinDialog();
        }
        recordEvent(-6582920722551750665L);
        return super.onStartCommand(intent, flags, startId);
    }

    public static boolean recordEvent(long seed) {
        return false;
    }
}
