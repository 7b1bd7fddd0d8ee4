/*
 * Builds one event as a key plus a JSON object of parameters, and on send forwards both to the
 * static loader if one is set.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: {@code QfqStatistics.create(key).params(k, v)...send()}. The event is handed
 * to the app's own statistics loader set through {@link #init}; without one nothing is kept.
 */
public class QfqStatistics {
    private static QfqStatisticsLoader loader;

    private final String key;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    public QfqStatistics params(String name, Object value) {
        try {
            // put fails for a null name or a non-finite number; that parameter is dropped and the
            // chain continues. A null value removes the name instead.
            params.put(name, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        // Read once into a local so a concurrent init cannot swap the loader between the check and
        // the call. Calling send twice forwards the same params object twice.
        QfqStatisticsLoader current = loader;
        if (current != null) {
            current.send(key, params);
        }
    }
}
