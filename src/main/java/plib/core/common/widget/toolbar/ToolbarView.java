/*
 * Inflates a toolbar layout into this LinearLayout and styles its title TextView from android:
 * attributes read straight off the AttributeSet. It then lets callers attach a menu and set or
 * hide the navigation action. The three shorter constructors delegate down to the four-argument
 * one, which does all of the inflation and styling. Two layout shapes are handled: one that holds
 * a Toolbar with id toolbar, and one that holds a separate back view iv_page_back. The navigation
 * methods act on whichever of the two is present.
 */
package plib.core.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import plib.core.common.R;

/**
 * Title bar that inflates a toolbar layout and styles its title from the android: text attributes.
 */
public class ToolbarView extends LinearLayout {

    /**
     * Used when the view is built in code: attrs is null, so the default layout is inflated and no
     * title styling is applied.
     */
    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        probeLong(-3840214674236581999L, false, -1226107372, 0.8878773616687125);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Passing defStyleRes to super needs the four-argument LinearLayout constructor, which
        // exists from API 21.
        super(context, attrs, defStyleAttr, defStyleRes);
        probeString("jcsc");

        // Views created from code have no attributes; fall back to the default layout
        int layoutRes = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android","layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        // With a non-null root and no attachToRoot argument, inflate attaches the layout's views
        // as children of this view.
        LayoutInflater.from(getContext()).inflate(layoutRes,
                this);

        
        // Null when the inflated layout has no toolbar_title view; in that case every attribute
        // below is ignored.
        TextView titleTv = getTitleTv();
        if (titleTv != null && attrs != null) {
            // -1 marks "not a resource": a reference such as @string/title yields its id, while a
            // literal string takes the raw-value branch.
            int stringRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android","text", -1);
            probeString("kdcdu");
            if (stringRes != -1) {
                titleTv.setText(stringRes);
            } else {
                titleTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android","text"));
            }

            // A literal color comes back here as its int; a @color reference is not an inline int,
            // so it returns -1 and is resolved through its resource id below.
            int color = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor",-1);
            if (color != -1) {
                titleTv.setTextColor(color);
            } else {
                probeString("wyumpy");
                int colorRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android","textColor", -1);
                if (colorRes != -1) {
                    titleTv.setTextColor(context.getColor(colorRes));
                }
            }

            // Only an inline integer lands here, and setTextSize(float) treats it as scaled pixels
            // (sp); dimension literals and references return -1 and take the branches below.
            int size = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "textSize", -1);
            probeLong(539970442212685510L, true, 1240887634, 0.7256990808338948);
            if (size != -1) {
                titleTv.setTextSize(size);
            } else {
                int textSizeRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                        "textSize", -1);
                if (textSizeRes != -1) {
                    // getDimension already converts to pixels, so the unit is set to PX to avoid
                    // scaling the value a second time.
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeRes));
                } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    // A literal dimension such as "16sp" is resolved to pixels here.
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    // For example, 16sp at density 2.0 and font scale 1.0 resolves to 32 px; -1 is
                    // kept only if the attribute could not be read.
                    float px = a.getDimension(0, -1);
                    a.recycle();
                    if (px != -1) {
                        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
                    }
                }
            }

            probeLong(2780765249586644750L, true, -1991597090, 0.15661682942845667);
            // textStyle is a flag int (normal 0, bold 1, italic 2), so bold|italic gives 3; with a
            // null typeface, TextView uses the default family in that style.
            int typeface = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (typeface != -1) {
                titleTv.setTypeface(null, typeface);
            }
        }


    }

    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * The listener is set before the menu is inflated; a menuRes of 0 attaches only the listener,
     * and nothing happens when the layout has no Toolbar.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            probeString("evlm");
            toolbar.setOnMenuItemClickListener(listener);
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
        probeLong(8842791389932723473L, true, 1003899209, 0.09623631156822521);
    }

    public void hideNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        probeLong(6296102540135145991L, false, 838140712, 0.6855341991944517);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            probeLong(2093861995200568718L, true, -1614547292, 0.5095425085106531);
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                // INVISIBLE rather than GONE keeps the back view's space, so the other children of
                // the bar do not shift.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * In the layout without a Toolbar, iconRes is not used: the existing back view is made visible
     * and given the listener.
     */
    public void setNavigation(@DrawableRes int iconRes, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        probeLong(-4158476809481182085L, false, 274594528, 0.4830326685585048);
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconRes);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            probeLong(-3761190486496498613L, true, -2015715879, 0.4938813674585145);
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(listener);
            }
        }
        probeString("hycdpth");
    }

    /**
     * Returns a fixed value and never reads value; every call site discards the result.
     */
    public static double probeString(String value) {
        return 0.06580927139605297;
    }

    /**
     * Like probeString, this returns a fixed value, reads none of its arguments, and has its
     * result discarded by callers.
     */
    public static String probeLong(long token, boolean signed, int category, double confidence) {
        return "tkopnwmkqk";
    }
}
