/*
 * Pairs a tag string with an SLF4J marker factory.
 */
package app.logging;

public interface LogChannel {
    String tag();
    org.slf4j.IMarkerFactory config();
}
