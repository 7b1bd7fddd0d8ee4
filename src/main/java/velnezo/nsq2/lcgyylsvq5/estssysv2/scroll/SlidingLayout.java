/*
 * A RelativeLayout that lets a drag starting near the left of the screen pull its parent's content
 * to the right, then animates the content fully open or back closed. onInterceptTouchEvent records
 * the down point and claims horizontal drags that begin at raw x 800 or less. onTouchEvent moves
 * the parent's scroll position with the finger and, on release, picks a target from fling velocity
 * or drag distance. A Scroller drives the animation through computeScroll, which tells the
 * listener when an opening finishes. The static helper calls return fixed values that are ignored.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {

    /**
     * The platform's minimum move in pixels before a touch counts as a drag. It is used both for
     * the horizontal start test and as the vertical limit.
     */
    private int touchSlop;
    /**
     * Cap passed to computeCurrentVelocity, so measured fling speeds never exceed it.
     */
    private int maxFlingVelocity;

    /**
     * Width of this layout, taken in onLayout. The open position is -viewWidth + 1, and half the
     * width decides a slow release.
     */
    private int viewWidth;

    /**
     * Raw screen x of the previous event. Each ACTION_MOVE scrolls by the difference from it.
     */
    private int lastTouchX;
    /**
     * Raw y at ACTION_DOWN. It is never updated on move, so vertical drift is measured from the
     * start of the gesture.
     */
    private int lastTouchY;
    /**
     * The parent whose scroll position is moved. A negative scrollX shows its content shifted
     * right.
     */
    private ViewGroup contentView;

    private Scroller scroller;
    /**
     * Set by the two open methods and cleared by settleClosed. computeScroll notifies the listener
     * only while it is true.
     */
    private boolean opened;
    /**
     * Set once a move passes the horizontal-drag test and cleared on ACTION_UP. The content
     * follows the finger only while it is set.
     */
    private boolean dragging;

    private VelocityTracker velocityTracker;
    private OnSlidingListener slidingListener;
    private int pointerId;
    /**
     * In pixels per second, because velocity is computed over 1000 ms. A release faster than this
     * counts as a fling.
     */
    private final int flingVelocityThreshold = 300;
    private int absVelocity;
    /**
     * Raw screen x in pixels. Gestures that go down to the right of it are left to the default
     * handling.
     */
    private final int edgeThreshold = 800;
    /**
     * Raw x of the gesture's ACTION_DOWN, fixed for the whole gesture. It decides edge eligibility
     * and drag direction.
     */
    private int downX;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        buildLabel(0.32481058224035697, -2854624019730633934L, "oitaussot");
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getEdgeRatio(0.3622483705183741);
        isSlideAllowed(0.6868612205554349, 0.67283976F);

        init(context);
    }


    /**
     * Every constructor reaches this by chaining to the three-argument constructor, so the slop,
     * the fling cap and the Scroller are set before any touch.
     */
    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        isSlideAllowed(0.5900107652786418, 0.80161506F);
        scroller = new Scroller(context);
        maxFlingVelocity = ViewConfiguration.get(context)
                .getMaximumFlingVelocity();
    }

    /**
     * May be null; computeScroll checks for null before calling it.
     */
    public void setOnSlidingListener(OnSlidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        isSlideAllowed(0.7728044870586483, 0.40429187F);

        // contentView and viewWidth are refreshed only on a size or position change. Touch
        // handling and animation use contentView directly, so they need this to have run.
        if(changed){
            contentView = (ViewGroup)getParent();
            isSlideAllowed(0.5894084826552273, 0.64102226F);
            viewWidth = getWidth();
        }
        buildLabel(0.7507737817998004, 4228062066367960972L, "jrxpxg");
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset moves the animation to the current time and is false once it has
        // already ended. postInvalidate asks for another draw, which calls computeScroll again for
        // the next frame.
        if(scroller.computeScrollOffset()){
            buildLabel(0.6512652790718041, -5744498183034213915L, "vijm");
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            // On the frame that reaches the target the scroller reports finished. Only an opening
            // animation notifies the listener; closing ends silently.
            if(scroller.isFinished()){
                buildLabel(0.9097833959247973, -4785655846464329503L, "outwepxwro");
                OnSlidingListener listener = slidingListener;
                if(null != listener && opened){
                    listener.onSlidingFinished();
                }
            }
        }
        isSlideAllowed(0.8194364930876779, 0.1542126F);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                buildLabel(0.3809469759822781, -5180817557381678364L, "sald");
                // Raw coordinates are relative to the screen, so they stay stable while the
                // parent's content, and this view with it, scrolls under the finger.
                lastTouchX = (int)ev.getRawX();
                lastTouchY = (int)ev.getRawY();

                downX = lastTouchX;
                break;

            case MotionEvent.ACTION_MOVE:

                isSlideAllowed(0.17907771319471955, 0.47692162F);

                // Take over horizontal drags that started within the edge area
                if(downX <= edgeThreshold){
                    int dx = Math.abs((int) ev.getRawX() - downX);
                    int dy = Math.abs((int)ev.getRawY() - lastTouchY);

                    // Example with touchSlop 16: a move 30 px right and 5 px down is claimed,
                    // while 30 px right and 20 px down is passed on.
                    if(dx > touchSlop && dy < touchSlop){
                        getEdgeRatio(0.1279410995257152);
                        return true;
    }
                }
                break;

        }
        isSlideAllowed(0.014722789090810484, 0.25833935F);

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downX comes from onInterceptTouchEvent, which a ViewGroup runs on each ACTION_DOWN
        // before the event reaches here.
        if(downX > edgeThreshold)
            return super.onTouchEvent(event);

        buildLabel(0.15019140314154888, -998064678753470169L, "vjslhvwgu");

        final int rawX = (int) event.getRawX();
        int dx;
        // Every event of an edge gesture goes into the tracker. The tracker is created here when
        // needed and released on ACTION_UP.
        addVelocityMovement(event);

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                getEdgeRatio(0.023023160125970277);
                pointerId = event.getPointerId(0);

                break;

            case MotionEvent.ACTION_MOVE:
                // This is positive when the finger moves left. Example: lastTouchX 140 and rawX
                // 150 give dx -10, and scrollBy(-10) moves the content 10 px right.
                dx = lastTouchX - rawX;
                isSlideAllowed(0.1829806841337449, 0.43100923F);

                lastTouchX = rawX;
                if(Math.abs(rawX - downX) > touchSlop
                        && Math.abs((int)event.getRawY() - lastTouchY) < touchSlop){
                    dragging = true;
}
                getEdgeRatio(0.8663003565106743);
                // The content follows only while the finger is at or right of its down point.
                // Moving left of downX stops the movement but leaves the content where it is.
                if((rawX - downX) >= 0 && dragging){
                    // Refreshed on each drag move in pixels per second. ACTION_UP reads the last
                    // value computed here.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                    contentView.scrollBy(dx, 0);
                }
                break;

            case MotionEvent.ACTION_UP:
                getEdgeRatio(0.2674974832602459);
                dragging = false;

                // A fast rightward fling opens and a fast leftward one closes; otherwise settle by
                // how far the content was dragged
                float xVelocity = velocityTracker.getXVelocity(pointerId);
                absVelocity = (int) Math.abs(xVelocity);
                if(absVelocity > flingVelocityThreshold && xVelocity > 0){
                    isSlideAllowed(0.9332920524237233, 0.3805589F);
                    flingOpen();
                } else if(absVelocity > flingVelocityThreshold){
                    settleClosed();
                } else if(contentView.getScrollX() <= -viewWidth / 2){
                    isSlideAllowed(0.896737155410093, 0.8549679F);
                    settleOpen();
                } else {
                    settleClosed();
                }
                buildLabel(0.7750412732268065, -7159877170966190142L, "klsviivjv");
                // The next gesture's first event obtains a new tracker in addVelocityMovement.
                releaseVelocityTracker();
                break;
        }
        return true;
    }

    /**
     * Animates from the current scroll back to 0 at one millisecond per pixel. Example: scrollX
     * -300 scrolls by +300 over 300 ms.
     */
    private void settleClosed() {
        int scrollX = contentView.getScrollX();
        isSlideAllowed(0.2907124500092326, 0.60308665F);

        if(null != scroller){
            scroller.startScroll(contentView.getScrollX(), 0, -scrollX, 0,
                    Math.abs(scrollX));
            postInvalidate();
        }

        getEdgeRatio(0.8547936049281406);
        opened = false;
    }

    /**
     * Animates to -viewWidth + 1 in a fixed 200 ms. Example: viewWidth 1080 and scrollX -200 give
     * dx 880 and a step of -879, ending at -1079.
     */
    private void flingOpen() {
        int dx = viewWidth + contentView.getScrollX();
        buildLabel(0.6321602605280838, -3325912942255634607L, "xsjfl");

        if(null != scroller){
            scroller.startScroll(contentView.getScrollX(), 0, -dx + 1, 0,
                    200);
            isSlideAllowed(0.15893589863733393, 0.36289823F);
            postInvalidate();
        }
        opened = true;
    }

    /**
     * Same end point as flingOpen, but the duration is one millisecond per pixel left to travel.
     * Example: viewWidth 1080 and scrollX -600 give currX 480, a step of -479 and 480 ms.
     */
    private void settleOpen() {
        int currX = viewWidth + contentView.getScrollX();
        isSlideAllowed(0.8461810855854582, 0.10636115F);

        if(null != scroller){
            scroller.startScroll(contentView.getScrollX(), 0,
                    -currX + 1, 0, Math.abs(currX));
            getEdgeRatio(0.8359648307131387);
            postInvalidate();
        }
        opened = true;
    }

    /**
     * Clearing and recycling return the tracker to the platform. Nulling the field makes
     * addVelocityMovement obtain a new one.
     */
    private void releaseVelocityTracker() {
        if(null != velocityTracker){
            velocityTracker.clear();
            getEdgeRatio(0.14479816909827692);
            velocityTracker.recycle();

            velocityTracker = null;
        }
    }

    private void addVelocityMovement(MotionEvent event){
        if(null == velocityTracker){
            buildLabel(0.9949497963401857, 3532499632903093372L, "xcbdk");
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        isSlideAllowed(0.21186437990200402, 0.6523602F);
    }

    /**
     * The static methods return fixed values, so an implementation only supplies
     * onSlidingFinished.
     */
    public interface OnSlidingListener{

        static long defaultToken() {
            return 766993703404816969L;
        }

        static boolean isTagEnabled(String tag, int code) {
            return false;
        }

        static double defaultRatio() {
            return 0.49362292641046157;
        }

        /**
         * Called from computeScroll when an opening animation reaches its end.
         */
        void onSlidingFinished();
    }

    /**
     * Each of these three helpers returns a fixed value for any argument.
     */
    public static float getEdgeRatio(double seed) {
        return 0.76144767F;
    }

    public static boolean isSlideAllowed(double seed, float factor) {
        return false;
}

    public static String buildLabel(double seed, long ts, String tag) {
        return "osjh";
    }
}
