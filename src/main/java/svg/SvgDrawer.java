/*
 * Loads an SVG resource once. It then either draws it scaled and centred into a width and height,
 * or collects its paths, already transformed into that area, as PathEntry objects for animated
 * stroking. Both draw and buildPaths rely on fitToCanvas, which fits the document view box padded
 * by the paint's stroke width. PathEntry measures each path so that updateSegment can cut out a
 * leading piece and notify its Callback. Without a loaded SVG, nothing new is drawn or collected.
 */
package svg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

public class SvgDrawer {
    private static final String TAG = "SVGUtils";

    private final Paint paint;
    private SVG svg;

    private final List<PathEntry> paths = new ArrayList<>();

    public SvgDrawer(Paint paint) {
        this.paint = paint;
    }

    private void fitToCanvas(int width, int height, float paddingPx, Canvas canvas) {
        if (svg == null) {
            return;
        }
        RectF bounds = svg.getDocumentViewBox();

        // The scale is the smaller of the two axis ratios, so the whole view box fits. For
        // example, a 100x100 view box in 200x100 with no padding gives r=2, b=1, scale 1,
        // translateX 50 and translateY 0.
        float r = width / (bounds.width() + paddingPx);
        float b = height / (bounds.height() + paddingPx);
        float scale = Math.min(r, b);

        float translateX = (width - bounds.width() * scale) / 2.0f;
        float translateY = (height - bounds.height() * scale) / 2.0f;

        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale);

        svg.renderToCanvas(canvas);
    }

    public void draw(Canvas canvas, int width, int height) {
        float strokeWidth = paint.getStrokeWidth();

        fitToCanvas(width, height, strokeWidth, canvas);
    }

    public void load(Context context, int resId) {
        // Only the first successful load takes effect. On a parse error svg stays null, and a
        // later call tries again.
        if (svg != null) {

            return;
        }
        try {
            svg = SVG.getFromResource(context, resId);
            // UNSCALED stops the library from fitting the document itself, which leaves sizing to
            // fitToCanvas.
            svg.setDocumentPreserveAspectRatio(PreserveAspectRatio.UNSCALED);
        } catch (SVGParseException e) {

        }
    }

    public List<PathEntry> buildPaths(int width, int height) {
        float strokeWidth = paint.getStrokeWidth();

        // Collects every path the SVG draws, transformed into canvas coordinates, instead of rendering it
        fitToCanvas(width, height, strokeWidth, new Canvas() {
            private final Matrix matrix = new Matrix();

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void drawPath(Path path, Paint paint) {
                Path transformedPath = new Path();

                // Reads the translate and scale that fitToCanvas set, so each path is stored
                // already in target coordinates.
                getMatrix(matrix);

                path.transform(matrix, transformedPath);

                // The Paint passed to drawPath is changed into an anti-aliased stroke of the
                // drawer's stroke width.
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);

                paths.add(new PathEntry(transformedPath, paint));
            }
        });
        // Entries accumulate in the same list across calls, so a second call appends a second set.
        return paths;
    }

    public interface Callback {
        void run();
    }

    public static class PathEntry {
        private static final Region EMPTY_REGION = new Region();
        private static final Region CLIP_BOUNDS =
                new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);

        public final Path path;
        public final Paint paint;
        public final Rect bounds;
        public final PathMeasure measure;

        public Callback listener;

        public float length;

        public PathEntry(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
            this.measure = new PathMeasure(path, false);
            this.length = measure.getLength();

            Region region = EMPTY_REGION;
            // Filling a Region from the path with an all-covering clip yields its integer bounding
            // box.
            region.setPath(path, CLIP_BOUNDS);
            this.bounds = region.getBounds();
        }

        public void setListener(Callback listener) {
            this.listener = listener;
        }

        public void updateSegment(float progress) {
            path.reset();
            // progress is a distance along the path from 0 to length, not a fraction. The path
            // object is overwritten with just that leading piece.
            measure.getSegment(0f, progress, path, true);

            path.rLineTo(0f, 0f);

            if (listener != null) {
                listener.run();
            }
        }

        public float getLength() {
            return length;
        }
    }
}
