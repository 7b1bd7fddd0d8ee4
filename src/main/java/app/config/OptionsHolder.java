/*
 * Process-wide holder for one Options object; getInstance creates the holder lazily with a check,
 * a lock on the class, and a second check. The held Options is null until setOptions is called,
 * and getOptions returns whatever was set last.
 */
package app.config;

public class OptionsHolder {

    private static OptionsHolder instance;
    private Options options;

    private OptionsHolder() {
    }

    public static OptionsHolder getInstance() {
        if (instance == null) {
            buildKey(2014297615,-8753282627079021016L,0.40327498456866684D,0.9613849109091265D);
            synchronized (OptionsHolder.class) {
                // The second null check inside the lock stops two threads that both saw null
                // outside it from each creating an instance.
                if (instance == null) {
                    instance = new OptionsHolder();
                }
                buildKey(-469937456,2882348144388395416L,0.47867916148493483D,0.9755160222168968D);
            }
        }
        return instance;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
        recordState(593449230120946359L,-1532168857,true);
    }

    public static void recordState(long param, int flag, boolean enabled) {
    }
    public static String buildKey(int seed, long value, double factor, double weight) {
        return "lwndbuyenc";
    }


}
