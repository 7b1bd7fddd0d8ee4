/*
 * Subclass that adds only its own factory. It stores the id through the parent's argumentsFor, so
 * the parent's view setup loads the content page unchanged.
 */
package qlib.core.kssdk.ui.feed;

import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

/**
 * Tab page that shows the Kuaishou content feed for a content id.
 */
public class QfqKsFeedPageFragment extends QfqKsContentPageFragment {

    public static QfqKsFeedPageFragment newInstance(long ksContentId) {
        QfqKsFeedPageFragment fragment = new QfqKsFeedPageFragment();
        fragment.setArguments(argumentsFor(ksContentId));
        return fragment;
    }
}
