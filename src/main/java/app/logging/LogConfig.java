/*
 * Pairs a prefix string with an SLF4J logger factory.
 */
package app.logging;

public interface LogConfig {
    String prefix();
    org.slf4j.ILoggerFactory writer();
}
