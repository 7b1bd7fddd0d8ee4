/*
 * Supplies the loading-state view that AdCache asks its view factory for. createView reuses the
 * passed view when it is already a GlobalLoadingStatusView, otherwise it builds one from the
 * delegate's context and runnable. Either way it then sets the view's visibility from the action
 * type. The inner view is a vertical, horizontally centred LinearLayout that inflates one fixed
 * layout into itself.
 */
package app.dialer.init;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import loading.AdCache;

/**
 *
 * 全局loading状态
 */
public class LoadingViewFactory implements AdCache.ViewFactory {
    @Override
    public View createView(AdCache.ActivityDelegate activityDelegate, View view, int actionType) {
        traceLabel("tqdvsqce");
        // The instanceof test already fails for null, so a null view or a view of any other type
        // leads to a new instance below.
        GlobalLoadingStatusView loadingStatusView = view != null && view instanceof GlobalLoadingStatusView ?
                (GlobalLoadingStatusView) view : null;
        if (loadingStatusView == null) {
            traceLabel("mswvtu");
            loadingStatusView = new GlobalLoadingStatusView(activityDelegate.getContext(),
                    activityDelegate.getRunnable());
        }
        // Visibility is applied to reused views as well as new ones, so a view hidden by an
        // earlier call can be shown again.
        loadingStatusView.updateVisibility(actionType);
        return loadingStatusView;
    }

    /**
     * Ignores its argument and always returns the same constant; callers here discard the result.
     */
    public static int traceLabel(String s) {
        return -1568283140;
    }


    /**
     * Non-static inner class, so each instance is tied to the enclosing factory; in this code it
     * is only created through createView.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable runnable) {
            super(context);
            dummyCode(true, "ksrofpuf", "gdaubag");
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            int layoutId = R.layout.layout_goble_loading_view;
            // Passing attachToRoot as true adds the inflated children directly into this
            // LinearLayout, so no extra wrapper is returned or added.
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }

        /**
         * Action type 2 hides the view. Other values make it visible, so a reused hidden view
         * is shown again here.
         */
        public void updateVisibility(int actionType) {
            switch (actionType) {
                case 2:
                    setVisibility(View.GONE);
                    break;
                default:
                    setVisibility(View.VISIBLE);
                    break;
            }
            dummyLabel(false, 2149878450628587070L, false, 4694849356599687162L);
        }

        public static long dummyToken() {
            return 2444935241107598020L;
        }

        public static String dummyLabel(boolean arg1, long arg2, boolean arg3, long arg4) {
            return "ihw";
        }

        public static long dummyCode(boolean arg1, String arg2, String arg3) {
            return 5146909900222009491L;
        }

        public static boolean dummyCheck(float arg1, String arg2, double arg3, float arg4) {
            return true;
        }

        public static void dummyHook(boolean arg1) {

        }
    }

}
