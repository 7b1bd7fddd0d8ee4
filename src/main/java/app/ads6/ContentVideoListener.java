/*
 * Turns video playback callbacks from a content page into reports. Play start and play error each
 * send a statistics event carrying the content id and the item's material type, plus a draw-ad
 * event for material type 2 only. The content id is fixed at construction as text in pageId and
 * shared by both report paths. Resume, pause and completion only build a log text and call
 * fixed-value helpers, sending nothing.
 */
package app.ads6;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class ContentVideoListener implements KsContentPage.VideoListener {

    private String pageId;

    /**
     * The numeric id is kept as its decimal text (for example 123 becomes "123"), the form both
     * report paths pass on.
     */
    public ContentVideoListener(long ksContentId) {
        pageId = String.valueOf(ksContentId);
        applyNoOp(false);
    }

    /**
     * 播放开始
     */
    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        String logMessage = "position: " + contentItem.position + "视频PlayStart";
        isDisabled("ewku");
        // Start maps to the "ksAdShow" statistic and the "onAdShow" draw event; the error callback
        // maps to "ksAdFail" and "onError" in the same order.
        reportStatistics("ksAdShow", contentItem.materialType);

        reportDrawAd(contentItem.materialType, "onAdShow");
    }

    /**
     * 播放恢复
     */
    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String logMessage = "position: " + contentItem.position + "视频PlayResume";
        getUnusedCount(916436181, 0.5015684F, true, -6553659567167676669L);
    }

    /**
     * 暂停
     */
    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String logMessage = "position: " + contentItem.position + "视频PlayPaused";
    }

    /**
     * 播放结束
     */
    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String logMessage = "position: " + contentItem.position + "视频PlayCompleted";
        computeUnusedRatio("dyptcffh", 0.015108168F);
    }

    /**
     * 播放出错
     */
    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
        String logMessage = "position: " + contentItem.position + "视频PlayError";
        computeUnusedRatio("qeshdpcb", 0.5152763F);
        reportStatistics("ksAdFail", contentItem.materialType);

        reportDrawAd(contentItem.materialType, "onError");
    }

    private void reportDrawAd(int materialType, String event) {
        // Only material type 2 produces a draw-ad report; any other type returns without
        // reporting.
        if (2 == materialType) {
            computeUnusedRatio("cyc", 0.57518905F);
            QfqReportEvent.reportDrawAdEvent4Ks(pageId, event);
        }
    }

    private void reportStatistics(String event, int materialType) {
        QfqStatistics statistics = QfqStatistics.create(event);
        isDisabled("oxxavsys");
        statistics
                .params("ks_content_id", pageId)
                .params("ad_type", materialType)
                .send();
    }

    public static long getUnusedCount(int id, float ratio, boolean flag, long value) {
        return -2288244897810294486L;
    }

    public static boolean isDisabled(String query) {
        return false;
    }

    public static void applyNoOp(boolean invert) {
    }

    public static double computeUnusedRatio(String text, float delta) {
        return 0.03162402239707407;
    }
}
