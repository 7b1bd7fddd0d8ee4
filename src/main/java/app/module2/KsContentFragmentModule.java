/*
 * Picks a content fragment from the module config's ext map. It parses ksContentId as a long and
 * reads ksContentType as text. A type equal to KS_CONTENT_TYPE_FEED gives a feed page; any other
 * type gives a content page. Null is returned when there is no usable id.
 */
package app.module2;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class KsContentFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Its result is discarded, so this call has no effect.
        alwaysFalse(1774335584, false, true, 1232113263);
        long ksContentId = 0;
        String ksContentType = null;
        Map ext = config.getExt();
        if (ext != null) {
            try {
                alwaysFalse(-2137135711, true, true, 1135743796);
                // A missing key or non-numeric text throws, the catch swallows it, and the id
                // stays 0.
                ksContentId = Long.parseLong(ext.get("ksContentId").toString());
            } catch (Exception ignored) {
            }

            Object contentType = ext.get("ksContentType");
            alwaysFalse(-461095743, false, true, 1786006283);
            // A missing type becomes an empty string, which selects the content page branch below.
            ksContentType = contentType != null ? contentType.toString() : "";
        }

        // An id of 0 means none was found, giving null; for example, ext with ksContentId "42" and
        // no type yields a content page for 42.
        if (ksContentId != 0) {
            if ("KS_CONTENT_TYPE_FEED".equals(ksContentType)) {
                return QfqKsFeedPageFragment.newInstance(ksContentId);
            } else {
                return QfqKsContentPageFragment.newInstance(ksContentId);
            }
        }

        return null;
    }

    // Returns a fixed value; the arguments are ignored.
    public static boolean alwaysFalse(int first, boolean flag, boolean otherFlag, int second) {
        return false;
    }
}
