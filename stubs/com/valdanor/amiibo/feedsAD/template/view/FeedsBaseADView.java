// Stand-in for the feed ad template view of the "amiibo" feed ad SDK (com.valdanor.amiibo): a view
// holding the "Ad" placeholder, shown on demand and emptied when released.
package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import sdkstub.Stub;

public class FeedsBaseADView extends FrameLayout {
    public FeedsBaseADView(Context context) {
        super(context);
    }

    public FeedsBaseADView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the ad. */
    public void show() {
        if (getChildCount() == 0) addView(Stub.placeholder(getContext()));
    }

    /** Releases the ad. */
    public void release() {
        removeAllViews();
    }
}
