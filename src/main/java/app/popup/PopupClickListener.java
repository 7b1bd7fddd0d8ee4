/*
 * Turns a View click into onPopupClick, passing whatever QuickPopup the public popup field holds
 * when the click happens.
 */
package app.popup;

import android.view.View;

import razerdp.widget.QuickPopup;

public abstract class PopupClickListener implements View.OnClickListener {

    /**
     * Assigned from outside; while it is null, subclasses receive null.
     */
    public QuickPopup popup;

    @Deprecated
    @Override
    public void onClick(View v) {
        onPopupClick(popup, v);
    }

    public abstract void onPopupClick(QuickPopup popup, View v);
}
