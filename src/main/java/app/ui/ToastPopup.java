/*
 * Call attachTo before show; ToastPopupImpl ignores show until a parent is set.
 */
package app.ui;

import android.view.ViewGroup;

/**
 * A short result popup shown over a page (QFQ.showToastWithType types 2 and 3).
 */
public interface ToastPopup {

    void attachTo(ViewGroup parent);

    void show(int type);
}
