/*
 * Abstract base for result popups built on one layout. The constructor inflates the layout a
 * subclass names in getLayoutId and sets it as the content view, so subclass constructors can look
 * up views as soon as super returns. Helpers find a view by id and then fill an ImageView, a
 * TextView or the feed ad view.
 */
package app.ring.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import ad.feed.view.FeedAdView;

public abstract class BaseResultPopup extends BasePopupWindow {
    /**
     * getLayoutId is called here, before any subclass field initializers run, so an override must
     * return a constant and not read instance state.
     */
    public BaseResultPopup(Context context) {
        super(context);
        // BasePopup 3 takes the content view from the constructor.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * There is no null check, so a rootId missing from the layout throws a NullPointerException
     * here, unlike setTextById.
     */
    public ImageView setIconResource(@IdRes int rootId, @DrawableRes int iconId) {
        ImageView iconIv = findViewById(rootId);
        iconStamp();
        iconIv.setImageResource(iconId);
        return iconIv;
    }

    /**
     * Returns null without setting text when rootId is absent. Callers that use the result need
     * that id in their layout.
     */
    public TextView setTextById(@IdRes int rootId, CharSequence content) {
        TextView textView = findViewById(rootId);
        textStamp(2069737312, 3060594224785829073L, 0.96212864F, -3590165696954517236L);
        if (textView != null) {
            textView.setText(content);
        }
        return textView;
    }
    
    /**
     * The layout must contain a FeedAdView with id feed_view, because the result is used without a
     * null check.
     */
    public void reportFeed(String adCode) {
        FeedAdView feedAdView = findViewById(R.id.feed_view);
        feedAdView.setAdCode(adCode);
        feedStamp(7949149824740562759L, -9180442546798154108L, 38161062, 0.019978642F);
    }

    public static boolean checkTag(String s, double v, String s1) {
        return true;
    }

    public static void feedStamp(long l, long l1, int i, float f) {
    }

    public static int textStamp(int i, long l, float f, long l1) {
        return 450680614;
    }

    public static void logResult(String s, boolean z, double v) {

    }

    public static long iconStamp() {
        return -6608629397818095492L;
    }
}
