/*
 * Drives a floating incoming-call view from phone call-state changes and answers or ends the
 * ringing call when the user taps it. The single shared instance needs init before a view can be
 * built. After that, onCallStateChanged shows the view on RINGING, hides it on OFFHOOK, and on
 * IDLE may open CallEndActivity and then clears the per-call state. Answering and hanging up go
 * through TelecomManager on newer releases and through headset-hook media-button events on older
 * ones. Ending a call on older releases also tries the telephony service binder.
 */
package app.calls;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.common.util.DialerLog;
import app.dialer.init.FloatingCallView;
import app.callend.CallEndActivity;
import app.dialer.service.NotificationListenService;

import telephony.Telephony;

public class CallController {
    private static final String LOG_TAG = "Dialer_Core";

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private static volatile CallController instance;

    private Context context;
    private TelecomManager telecomManager;

    /**
     * Started each time a call is accepted; the task raises counter once per second on the timer
     * thread until resetState cancels both and sets counter back to 0.
     */
    private Timer timer;
    private int counter;
    private TimerTask timeoutTask;

    private FloatingCallView callShowWindow;
    private String callerNumber;
    /**
     * Set by the first accept or end tap so one call gets at most one action; later taps are
     * ignored until resetState clears it.
     */
    private boolean timedOut = false;

    /**
     * True from showCallShow until resetState; hideCallShow leaves it set, which is how the IDLE
     * branch knows a view was shown for the call that just ended.
     */
    private boolean callShowing = false;
    /**
     * Sent to CallEndActivity as "result": true after a normal show, false once the view reports
     * it could not be shown.
     */
    private boolean showPending = true;

    
    public CallController() {
        counter = 0;
        callerNumber = "";
        timedOut = false;
        callShowing = false;
        showPending = true;
    }

    public static CallController getInstance() {
        if (instance == null) {
            synchronized (CallController.class) {
                if (instance == null) {
                    instance = new CallController();
                }
            }
        }
        return instance;
    }

    
    /**
     * Only the first call that leaves context and telecomManager set takes effect; later calls
     * with another context are ignored.
     */
    public void init(Context context) {
        if (this.context == null || telecomManager == null) {
            this.context = context;
            telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        }
    }

    
    /**
     * A second RINGING while a view is up is dropped. If no window can be built because init was
     * never called, the flags are rolled back so the call is not treated as shown.
     */
    public void showCallShow(String number) {
        DialerLog.logWithTag(LOG_TAG, "showCallShow :" + number);
        if (callShowing) {
            DialerLog.logWithTag(LOG_TAG, "showCallShow---return");
            return;
        }

        callShowing = true;
        showPending = true;
        callerNumber = number;

        FloatingCallView view = getCallShowWindow();
        if (view != null) {
            view.showIncomingCall(callerNumber);
        } else {
            callShowing = false;
            showPending = false;
            callerNumber = "";
        }
    }

    
    public void hideCallShow() {
        if (callShowing) {
            FloatingCallView view = getCallShowWindow();
            if (view != null) {
                view.dismissView();
            }
            DialerLog.logWithTag(LOG_TAG, "hideCallShow");
        }
    }

    
    /**
     * Built lazily once and reused for every call. Returns null while context is null.
     */
    public FloatingCallView getCallShowWindow() {
        if (callShowWindow == null) {
            if (context != null) {
                callShowWindow = new FloatingCallView(context);
                callShowWindow.setListener(new FloatingCallView.FloatingCallListener() {
                    @Override
                    public void onGetCall() {
                        if (!timedOut) {
                            timedOut = true;

                            acceptIncomingCall();
                        }
                    }

                    @Override
                    public void onEndCall() {
                        if (!timedOut) {
                            timedOut = true;

                            endCall();
                        }
                    }

                    @Override
                    public void onShowFailed() {
                        // Marking the show as failed makes the later IDLE event still open
                        // CallEndActivity, with result false.
                        showPending = false;

                        resetState();
                    }
                });
            }
        }

        return callShowWindow;
    }


    /**
     * Example: RINGING sets callShowing and showPending to true; OFFHOOK only dismisses the view;
     * IDLE then sees callShowing true, starts CallEndActivity with result true and resets. If the
     * show failed, IDLE sees showPending false and starts it with result false.
     */
    public void onCallStateChanged(int state, String number) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE: 
                DialerLog.logWithTag(LOG_TAG, "挂断");

                // A call that had the caller show on screen, or that rang without one it could
                // show, ends on the call-end screen (once).
                if ((callShowing || !showPending) && context != null) {
                    Intent intent = new Intent(context, CallEndActivity.class);
                    intent.putExtra("result", showPending);
                    // NEW_TASK is required because the context may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // Restored here because resetState does not touch showPending, so the next
                    // call starts from the default.
                    showPending = true;
                }
                resetState();
                break;
            case TelephonyManager.CALL_STATE_RINGING: 
                DialerLog.logWithTag(LOG_TAG, "响铃中");
                showCallShow(number);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK: 
                DialerLog.logWithTag(LOG_TAG, "通话中");
                hideCallShow();
                break;
            default:
                break;
        }
    }

    private void resetState() {
        DialerLog.logWithTag(LOG_TAG, "resetState");
        timedOut = false;
        callerNumber = "";
        callShowing = false;

        counter = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }


    /**
     * The order matters: the in-call screen is raised before answering. Without READ_PHONE_STATE
     * the method returns early and the call is not answered.
     */
    private void acceptIncomingCall() {
        if (context == null) {
            return;
        }
        counter = 0;

        timer = new Timer();
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                counter++;

            }
        };
        timer.scheduleAtFixedRate(timeoutTask, 0, 1000);


        if (telecomManager != null) {
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            telecomManager.showInCallScreen(false);
        }
        // acceptRingingCall exists from API 26 and needs ANSWER_PHONE_CALLS; older releases
        // simulate a headset button press instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (telecomManager != null) {
                if (context.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                telecomManager.acceptRingingCall(); 
            }
        } else {
            sendMediaKey(true);
        }
    }

    @SuppressLint("MissingPermission")
    private void endCall() {
        if (context == null) {
            return;
        }

        // TelecomManager.endCall exists from API 28. Below that, a long headset-hook press is sent
        // and the binder route is tried as well.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) { 
            if (telecomManager != null) {
                if (context.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                telecomManager.endCall();
            }
        } else {
            
            sendMediaKey(false);

            // older releases: end the call through the hidden telephony service binder
            try {
                Class<?> cServiceManager = Class.forName("android.os.ServiceManager");
                Method mGetService = cServiceManager.getMethod("getService", String.class);
                IBinder service = (IBinder) mGetService.invoke(null, Context.TELEPHONY_SERVICE);
                Telephony telephonyStub = Telephony.TelephonyStub.asInterface(service);
                telephonyStub.endCall();
            } catch (Exception e) {
                // A failing reflective call is only logged, so the media-key attempt above is the
                // only other way the call ends.
                e.printStackTrace();
            }
        }

    }

    /**
     * down true sends a short press (down then up) to answer; false sends a down flagged
     * FLAG_LONG_PRESS then up, which hangs up. Only the telecom service's media session receives
     * it.
     */
    private void sendMediaKey(boolean down) {
        if (context == null) {
            return;
        }
        MediaSessionManager mediaSessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
        if (mediaSessionManager == null) {
            return;
        }

        try {
            // Listing active sessions is done on behalf of the notification listener component.
            // Any exception here is swallowed, so the key send is best effort.
            List<MediaController> controllers = mediaSessionManager.getActiveSessions(new ComponentName(context, NotificationListenService.class));

            for (MediaController controller : controllers) {
                if ("com.android.server.telecom".equals(controller.getPackageName())) {

                    if (down) {
                        controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
                    } else {
                        long eventTime = SystemClock.uptimeMillis();
                        controller.dispatchMediaButtonEvent(new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, 1, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_LONG_PRESS, InputDevice.SOURCE_KEYBOARD));
                    }

                    controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));

                    // Only the first matching telecom session receives the key.
                    break;
                }
            }
        } catch (Exception e) {
        }

    }
}
