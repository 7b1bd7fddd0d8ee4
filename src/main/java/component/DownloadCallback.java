package component;

/**
 * A listener registered with the OneKit container (app.init.KitApp) for the components of type T.
 */
public interface DownloadCallback<T> {
}
