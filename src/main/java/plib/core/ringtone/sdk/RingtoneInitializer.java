/*
 * Registers the RINGTONE module only after the user confirms privacy, and does nothing on SDK init
 * success.
 */
package plib.core.ringtone.sdk;

import ringtone.RingtoneModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class RingtoneInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }

    @Override
    public void onPrivacyConfirm() {
        IQfqModule.registerModule("RINGTONE", RingtoneModule.class);
    }
}
