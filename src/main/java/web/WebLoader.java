/*
 * Separates a load posted to the view's thread from an immediate one.
 */
package web;

/**
 * A web view that page hosts and the JS bridge drive: load a url (or javascript: call) on the
 * view's own thread, or at once.
 */
public interface WebLoader {

    void postLoadUrl(String url);

    void loadUrlNow(String url);
}
