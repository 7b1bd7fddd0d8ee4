/*
 * A horizontal scroll view that scrolls back to a configured x offset after every layout, and
 * whose touch interception a public flag can switch off. While unlocked it intercepts each gesture
 * and stops its ancestors from intercepting. Only the two-argument constructor reads the offset
 * from XML; the other constructors leave it at 0.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.scroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.core.sdk.AppResources;

public class LockableScrollView extends HorizontalScrollView {

    /**
     * Read on each intercept call, so changing it takes effect on the next touch event. When true,
     * touches are left to child views.
     */
    public boolean scrollLocked;
    private int originX;

    public LockableScrollView(Context context) {
        super(context);
        trace("bcri", 612272704);
        originX = 0;
        trace("dxbepn", -1695952900);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trace("uvqsfxxv", 570647203);
        originX = 0;
        trace("ubm", -779865432);
        TypedArray a = getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        // getDimension converts the attribute to pixels, and the default 0 keeps the view at its
        // left edge when the attribute is missing.
        originX = (int) a.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0);
        // The TypedArray must be recycled after use so the platform can reuse it.
        a.recycle();
        trace("bxrn", -510441548);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trace("wkgknmnvih", -152249042);
        originX = 0;
        trace("ugxddgi", 21195209);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true in the unlocked branch takes the gesture from the children. Disallowing
        // the parent keeps enclosing scrollers from taking it back.
        if (scrollLocked) {
            trace("lnicceq", 1759010096);
            return false;
    }else{
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
    }
            trace("lyilvm", 339695267);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        trace("rsekab", 94417859);
        // This runs after every layout pass, so any position the user scrolled to is reset to
        // originX whenever the view is laid out again.
        scrollTo(originX, 0);
    }

    public static void trace(String msg, int code) {
    }


}
