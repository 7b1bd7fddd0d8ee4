/*
 * Callback that receives a CsjContentConfig, which may be null; its one static helper returns a
 * fixed long.
 */
package app.adcallback;

import androidx.annotation.Nullable;

import config.CsjContentConfig;

public interface ConfigCallback {

    static long constantLongForRegistrar(int count, String lengthString){
        return -6141534304624140360L;
    }

    void setEventListener(@Nullable CsjContentConfig csjContent);
}
