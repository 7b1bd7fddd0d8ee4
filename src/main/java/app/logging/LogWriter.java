/*
 * SLF4J Logger that adds int level constants and a log method taking a marker, a message, an int
 * argument, parameters and an optional throwable.
 */
package app.logging;

import org.slf4j.Marker;

public interface LogWriter extends org.slf4j.Logger {
    /**
     * Levels rise in steps of 10 from LEVEL_LOW (10) to LEVEL_MAX (40), and LEVEL_OFF is 0, below
     * all of them.
     */
    int LEVEL_LOW = 10;
    int LEVEL_MID = 20;
    int LEVEL_HIGH = 30;
    int LEVEL_MAX = 40;
    int LEVEL_OFF = 0;

    void log(Marker marker, String message, int title, String param1, Object[] params, Throwable throwable);
}
