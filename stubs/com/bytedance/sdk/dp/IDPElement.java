// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): a content element (video card) view.
package com.bytedance.sdk.dp;

import android.view.View;

public class IDPElement {
    private View view;

    IDPElement(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void destroy() {
        view = null;
    }
}
