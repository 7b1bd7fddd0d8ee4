package app.logging;

/**
 * Pairs a channel tag with the factory that configures it.
 */
public interface LogChannel {
    String tag();
    logapi.ChannelFactory config();
}
