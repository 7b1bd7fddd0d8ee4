package app.logging;

/**
 * Supplies a name prefix and the factory used to create writers.
 */
public interface LogConfig {
    String prefix();
    logapi.LoggerFactory writer();
}
