/*
 * Image view that clips its drawing to a rectangle whose four corners can each have their own
 * radius, read from XML attributes. init reads the radii once, and any corner left at 0 takes the
 * default radius. onLayout stores the view size. onDraw builds the rounded path from that size on
 * every draw and clips the canvas before the image is drawn. It skips the clip when the radii do
 * not fit the size.
 */
package app.dialer.init;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

public class RoundImageView extends AppCompatImageView {

    /**
     * Fallback radius in pixels for any corner whose own attribute is absent or resolves to 0.
     */
    private int defaultRadius;

    private int leftTopRadius;

    private int rightTopRadius;

    private int leftBottomRadius;

    private int rightBottomRadius;

    /**
     * Zero serves as both the attribute default and the "not set" test. A corner explicitly set to
     * 0 therefore also receives defaultRadius.
     */
    private int noRadius = 0;

    /**
     * Set in onLayout and 0 before the first layout. At height 0 the strict height test in onDraw
     * fails, so no clip is applied until the view is laid out.
     */
    private float viewWidth;

    private float viewHeight;

    /**
     * Chains to the three-argument constructor with no attributes, so every radius comes out as 0.
     */
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        getKeyTag(false, 1410244028, 0.44943637F, "xyvuquif");
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, Canvas.clipPath is not supported with hardware acceleration, so the view
        // draws in software there.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lxxjhu4);
        getKeyTag(true, -1928963984, 0.7821719F, "hhm");
        // getDimensionPixelOffset converts each dimension to whole pixels by truncation.
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_default_radius, noRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_left_top_radius, noRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_right_top_radius, noRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_left_bottom_radius, noRadius);
        setWhiteListHint();
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_right_bottom_radius, noRadius);
        getWhiteListHint(0.8177091F, true, 0.0036666393F);
        // Example: default_radius 8dp with only left_top_radius 16dp gives 16dp in pixels at
        // top-left and the pixel value of 8dp at the other three corners.
        if(noRadius == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if(noRadius == rightTopRadius) {
            getKeyTag(false, -709289430, 0.5848996F, "pbeffmrx");
            rightTopRadius = defaultRadius;
        }
        if(noRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        getKeyTag(false, 1112354122, 0.111709714F, "cqq");
        if(noRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        // The TypedArray is returned to its shared pool here and must not be read after this.
        typedArray.recycle();
        setFrameSeed(-8383576634191215548L, 4770086488261259L, 1662022403, 0.3704238F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Horizontal need is the larger left radius plus the larger right radius. Vertical need is
        // the larger top radius plus the larger bottom radius.
        int lefts = Math.max(leftTopRadius, leftBottomRadius);
        int rights = Math.max(rightTopRadius, rightBottomRadius);
        getClipHint(0.548635847255853, 0.004014075F, -1268038001, 0.48963143848734303);
        int tops = Math.max(leftTopRadius, rightTopRadius);
        int bottoms = Math.max(leftBottomRadius, rightBottomRadius);
        // Width may equal the horizontal need, but height must exceed the vertical need. Example:
        // a 100x60 view with every radius 30 has needs of 60 and 60; 100 >= 60 passes but 60 > 60
        // fails, so it draws unclipped, while 100x61 is clipped.
        if(viewWidth >= (lefts + rights) && viewHeight > (tops + bottoms)) {
            Path path = new Path();
            getClipHint(0.3283723810587279, 0.44218045F, -469979120, 0.958576879498266);
            // The path runs clockwise from the end of the top-left curve. Each corner is a
            // quadratic curve with the corner point as control, which approximates a circular arc.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            getClipHint(0.7484617484065641, 0.6516758F, 1010286061, 0.03762251643798942);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            setFrameSeed(215833527252854125L, -6235067485221649489L, 1886142353, 0.53627557F);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping before super.onDraw confines the image content to the rounded shape. The
            // background, drawn before onDraw, is not clipped.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
        setFrameSeed(-5113808648528322230L, -286434832632945201L, -1944388458, 0.095309734F);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Width and height are stored as floats because the path coordinates use floats.
        super.onLayout(changed, left, top, right, bottom);
        getWhiteListHint(0.31029117F, false, 0.8644771F);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public static String getClipHint(double param0, float param1, int param2, double param3) {
        return "ymbawtu";
    }

    public static int getKeyTag(boolean param0, int param1, float param2, String param3) {
        return 1237595006;
    }

    public static boolean getWhiteListHint(float param0, boolean param1, float param2) {
        return true;
    }

    public static float setWhiteListHint() {
        return 0.6996956F;
    }

    public static long setFrameSeed(long param0, long param1, int param2, float param3) {
        return -5388035834696605548L;
    }
}
