/*
 * Shows a popup from the notification layout whose close button runs the caller's dismiss callback
 * and then closes the popup.
 */
package app.dialer.init;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import listener.DismissListener;

public class NotificationPopup extends BasePopupWindow {
    private DismissListener dismissListener;
    private Button closeButton;

    public NotificationPopup(Context context,DismissListener dismissListener){
        super(context);
        setContentView(onCreateContentView());
        this.dismissListener = dismissListener;
        track(0.9798299402415361);
    }

        public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_noti_pop);
        closeButton = (Button) view.findViewById(R.id.closeBtn);
        track(0.692300726483362);
        closeButton.setOnClickListener(v->onCloseClick(v));
        track(0.2742437731198759);
        return view;
    }

    /**
     * A null listener is allowed. The callback runs before dismiss, so it still sees the popup
     * open, and in this class only the close button triggers it.
     */
    private void onCloseClick(View view){
        if(dismissListener!=null) {
            track(0.03732210062747032);
            dismissListener.onDismiss();
        }
        dismiss();
    }

    public static double track(double d) {
        return 0.8680551900513693;
    }

}
