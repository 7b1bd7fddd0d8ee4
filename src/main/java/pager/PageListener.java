/*
 * Callbacks a pager fires as pages attach, detach with their position and direction, and settle on
 * a position.
 */
package pager;

/**
 * Page events of the vertical snap pager (SnapLayoutManager): the first page attached, a page
 * leaving the screen, and the page that settled.
 */
public interface PageListener {

    void onPageAttached();

    void onPageDetached(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
