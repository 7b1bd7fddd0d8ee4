/*
 * Keeps every created initializer in a static list and fans two events out to them.
 * androidx.startup calls create, which registers the initializer and delivers the SDK info at once
 * if QfqService already holds it. notifySdkInitSuccess first stores the info on QfqService and
 * then tells each registered initializer. That way an initializer hears of the info whether it was
 * created before or after the SDK init.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of each library's start-up initializer (androidx.startup). Every created initializer is
 * told when the app's SDK init succeeded ({@link #notifySdkInitSuccess}) and when the user agreed
 * to the privacy policy ({@link #notifyPrivacyConfirm}).
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();

    protected Context mContext;

    @NonNull
    @Override
    public T create(@NonNull Context context) {
        mContext = context.getApplicationContext();
        synchronized (initializers) {
            initializers.add(this);
        }
        // SDK info announced before this initializer was created is delivered at once.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            onQfqSdkInitSuccess(sdkInfo);
        }
        // Returns null: the initializer yields no component of its own, and its work happens in
        // the callbacks.
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    public void onPrivacyConfirm() {
    }

    /**
     * Callbacks iterate a copy taken under the lock. A callback that registers another initializer
     * therefore cannot change the list being walked, and no lock is held while callbacks run.
     */
    private static List<QfqBaseInitializer<?>> snapshot() {
        synchronized (initializers) {
            return new ArrayList<>(initializers);
        }
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        // Stored before the loop, so an initializer created during or after the loop picks the
        // info up in its own create.
        QfqService.getInstance().setSdkInfo(sdkInfo);
        for (QfqBaseInitializer<?> initializer : snapshot()) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }

    public static void notifyPrivacyConfirm() {
        for (QfqBaseInitializer<?> initializer : snapshot()) {
            initializer.onPrivacyConfirm();
        }
    }
}
