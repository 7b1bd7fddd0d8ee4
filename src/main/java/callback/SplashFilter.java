/*
 * A false answer is the filtered case, which SplashListener reports as result 3.
 */
package callback;

/**
 * Decides whether the splash for an ad code is shown.
 */
public interface SplashFilter {

    boolean shouldShow(String code);
}
