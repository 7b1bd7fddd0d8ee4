/*
 * Declares the app-side values the library reads: a config string and two flags.
 */
package vch.qqf.common.loader;

/**
 * App data interface of the Qfq common library; the app supplies the implementation.
 */
public interface QfqDataLoader {

    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
