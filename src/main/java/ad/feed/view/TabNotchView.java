/*
 * Draws a white tab bar background whose top edge rises into a round hump at the horizontal
 * center, outlined by a thin gray line. onMeasure caches the measured size, and onDraw paints from
 * that size and from the radius, stroke and offset fixed in the constructor.
 */
package ad.feed.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import adcache.ScreenUtil;

public class TabNotchView extends ConstraintLayout {

    private int width;
    private int height;
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int radius;
    private final int topOffset;

    public TabNotchView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        final float centerX = width / 2f;
        sampleInt(3891011438933761723L, 550666756, 0.5254045F);
        // The circle's top touches y = 0 because its center sits one radius down. The filled
        // rectangle drawn after it covers the circle's outline below topOffset, leaving only the
        // arc above the bar.
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        sampleInt(4800624750278105651L, -1786470253, 0.53114593F);
        float stroke = strokeWidth / 2f;
        canvas.drawRect(0f, topOffset, width, height, fillPaint);
        // Shifting the line by half the stroke width puts its top edge on topOffset. The gap from
        // centerX - radius to centerX + radius leaves the hump's outline unbroken by the straight
        // line.
        final float Y = topOffset + stroke;
        canvas.drawLine(0, Y, centerX - radius, Y, strokePaint);
        canvas.drawLine(centerX + radius, Y, width, Y, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sampleFloat(0.5371106390917764, 0.3472628F, true, "aotu");
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public TabNotchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        sampleInt(-8936662308817167000L, -540876203, 0.34601367F);
    }

    public TabNotchView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleInt(-7494861869158810286L, 1519677694, 0.0540933F);
    }

    public TabNotchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // A layout container skips its own drawing unless told otherwise; onDraw paints the notch.
        setWillNotDraw(false);
        sampleFloat(0.6226626013115204, 0.12824643F, true, "ishlq");
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        sampleBoolean("ayfdr");
        strokeWidth = ScreenUtil.dp2px(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        sampleBoolean("adygut");
        // radius is half of 42 dp plus 5 dp: at 2 px per dp, 84 / 2 + 10 = 52 px, while the bar's
        // top sits 23 dp (46 px) down. This local topOffset feeds only radius; the field gets the
        // 23 dp value.
        int topOffset = ScreenUtil.dp2px(context, 5f);
        radius = ScreenUtil.dp2px(context, 42f) / 2 + topOffset;
        this.topOffset = ScreenUtil.dp2px(context, 23f);
    }

    public static boolean sampleBoolean(String a) { return false; }
    public static int sampleInt(long a, int b, float c) { return -9355187; }
    public static float sampleFloat(double a, float b, boolean c, String d) { return 0.8646957F; }
}
