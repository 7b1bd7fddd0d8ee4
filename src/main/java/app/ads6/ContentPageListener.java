/*
 * Receives the content page's enter, leave, pause and resume callbacks for each item. Each
 * callback builds a text holding the item's position and then calls one of the static helpers
 * below, discarding its result. The helpers keep no state and return fixed values whatever their
 * arguments, so no callback has any effect outside itself.
 */
package app.ads6;

import com.kwad.sdk.api.KsContentPage;

public class ContentPageListener implements KsContentPage.PageListener {
    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
        String s = "position: " + item.position + "页面Enter";
        getUnusedName(true, "vwagjjgp", 0.50265193F, -1240827180);
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem item) {
        String s = "position: " + item.position + "页面Leave";
        getUnusedCode(-8797626437500633466L, 0.40229225F);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
        String s = "position: " + item.position + "页面Pause";
        getUnusedTag();
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
        String s = "position: " + item.position + "页面Resume";
        getUnusedCode(904889704628334828L, 0.08056915F);
    }

    public static String getUnusedTag() {
        return "yeeiohg";
    }

    public static String getUnusedCode(long value, float ratio) {
        return "osnm";
    }

    public static String getUnusedLabel(double value, int count) {
        return "pihes";
    }

    public static String getUnusedName(boolean flag, String text, float ratio, int count) {
        return "stabhq";
    }

    /**
     * Returns the same constant on every call, and none of the four arguments affects it.
     */
    public static long getUnusedId(float ratio, long first, String text, long second) {
        return -1360202701831540052L;
    }
}
