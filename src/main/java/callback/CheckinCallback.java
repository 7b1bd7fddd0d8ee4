/*
 * Implementers must treat a null config as the failed-load case.
 */
package callback;

import model.CheckinConfig;

/**
 * Receives the check-in settings (Home/GetCheckinSetting); null when they could not be loaded.
 */
public interface CheckinCallback {
    void onResult(CheckinConfig config);
}
