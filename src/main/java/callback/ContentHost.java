/*
 * Two no-argument methods, one per option; neither carries any data.
 */
package callback;

/** Choice of the ring-setting popup's first step: the video's sound or the default ring. */
public interface ContentHost {
    void onUseVideo();

    void onUseDefault();
}
