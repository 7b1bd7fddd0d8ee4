// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): a content widget: its page is a stand-in content fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

import sdkstub.ContentFragment;

public class IDPWidget {
    private final ContentFragment fragment;
    private int currentPage;

    IDPWidget(ContentFragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean canBackPress() {
        return true;
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        fragment.scrollTo(page);
    }

    /**
     * Releases nothing here, unlike the SDK's destroy, which frees the widget.
     */
    public void destroy() {
    }
}
