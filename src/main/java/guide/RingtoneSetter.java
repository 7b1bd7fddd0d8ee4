/*
 * Popup built on BasePopupWindow from the withdraw guide layout. A non-empty action text replaces
 * the confirm button's layout text. Either button calls the callback if one is set and then
 * dismisses, so the popup closes even with no callback. The click handlers read the field when
 * tapped, so setCallback may be called after construction.
 */
package guide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

import app.home.AppResources;

/**
 * Guide window that invites the user to the withdraw tab: its confirm button carries the action
 * text of the server's message; confirm and cancel are passed to the callback, then it closes.
 */
public class RingtoneSetter extends BasePopupWindow {

    public interface Callback {
        void onConfirm(Object o);

        void onCancel();
    }

    private Callback callback;

    public RingtoneSetter(Context context, String actionText) {
        super(context);
        setContentView(AppResources.layout.layout_withdraw_guide_pop);
        TextView confirm = findViewById(AppResources.id.tv_confirm);
        if (!TextUtils.isEmpty(actionText)) {
            confirm.setText(actionText);
        }
        confirm.setOnClickListener(v -> {
            if (callback != null) {
                // Passes the raw action text, which may be null or empty, as the confirm argument.
                callback.onConfirm(actionText);
            }
            dismiss();
        });
        findViewById(AppResources.id.tv_cancel).setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show() {
        showPopupWindow();
    }
}
