/*
 * Turns a FrameLayout holding an inflated layout into a draggable floating window. A touch-down
 * records the start point, reads the parent's size into maxX/maxY and stops any running snap
 * animation. Each move shifts the view by the finger's delta, clamped to those bounds. Lifting the
 * finger animates the view to the nearer side edge, and reports a click only when the gesture was
 * short and barely moved. The animator field is shared between the snap and the cancel path, and
 * both of them clear it.
 */
package prilerix.fehwlxaec1.qgbfal8.kxjl8.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.AppResources;

public class FloatWindowView extends FrameLayout {

    /**
     * Pointer position at the previous event, in screen coordinates, used to compute each move's
     * delta.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Pointer position at touch-down, compared with the lift point to decide whether the gesture
     * was a click.
     */
    private float downRawX;
    private float downRawY;

    /**
     * Largest X and Y that keep the view inside its parent; both stay 0 until the first touch-down
     * that finds a parent.
     */
    private int maxX;
    private int maxY;

    private ValueAnimator animator; // 动画对象
    private long lastDownTime; // 上次按下的时间
    /**
     * Longest press in milliseconds that still counts as a click.
     */
    private final long clickTimeoutMs = 500;

    private OnClickListener clickListener;// 点击事件监听

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
        noteState(false, false, true, -2060500320);
    }

    /**
     * Both constructors end here, so the layout is inflated once per instance.
     */
    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        noteState(true, true, true, 1843835753);
        traceTag();
        initView(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                traceTag();
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                noteState(true, true, false, -1197921566);
                lastDownTime = System.currentTimeMillis();
                // Bounds are read at each touch-down so a parent resized since the last gesture is
                // respected; moves during the gesture reuse them.
                updateBounds();
                // Stopping it here keeps the snap from overwriting X while the finger drags.
                cancelAnimator();          // 取消上一次的动画
                break;
            case MotionEvent.ACTION_MOVE:
                traceTag();
                moveWindow(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap runs on every lift, clicks included, so a tapped window still settles
                // on an edge.
                snapToEdge(); // 动画执行
                noteState(false, false, false, -567261648);
                // 没有超过时间就认为是点击事件
                if (System.currentTimeMillis() - lastDownTime <= clickTimeoutMs) {
                    float x = event.getRawX();
                    float y = event.getRawY();
                    // Example: down at (300, 500) and up at (315, 490) is within 20 px on both
                    // axes and counts as a click; up at (325, 500) does not.
                    if (Math.abs(x - downRawX) <= 20 && Math.abs(y - downRawY) <= 20) { // 点击范围20px
                        if (clickListener != null) {// 判断是否为空
                            noteState(true, true, false, -1075822296);
                            clickListener.onClick(this);// 回调
                        }
                    }
                }
                break;
        }
        noteState(true, false, true, 1619129711);
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // delivered to this view.
        return true;
    }

    /**
     * 移动悬浮窗，在x,y轴上限制在父布局之内
     *
     * @param event MotionEvent
     */
    private void moveWindow(MotionEvent event) {
        // 记录当前坐标
        float rawX = event.getRawX();
        traceTag();
        float rawY = event.getRawY();

        // 记录增量
        float deltaX = rawX - lastRawX;
        float deltaY = rawY - lastRawY;

        // 记录实时位置
        float posX = getX();
        traceTag();
        float posY = getY();

        // 当前位置
        float currentX = posX + deltaX;
        float currentY = posY + deltaY;

        if (currentX < 0) {
            traceTag();
            currentX = 0;
        } else if (currentX > maxX) {
            currentX = maxX;
        }

        if (currentY < 0) {
            traceTag();
            currentY = 0;
        } else if (currentY > maxY) {
            currentY = maxY;
        }

        noteState(false, false, false, 1950733662);
        setX(currentX);
        setY(currentY);

        // Storing the raw point makes the next delta relative to this event rather than to
        // touch-down, so deltas are not added twice.
        lastRawX = rawX;
        lastRawY = rawY;
        traceTag();
    }

    /**
     * 设置点击回调
     *
     * @param listener 点击时回调的监听
     */
    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
        noteState(false, false, false, -1808724491);
    }

    /**
     * 悬浮窗贴边动画
     */
    private void snapToEdge() {
        float left = getX();
        traceTag();
        // Float division picks the nearer edge: with maxX 600, X 200 gives end -200 (slide to 0)
        // and X 400 gives end 200 (slide to 600).
        float end = (left < maxX / 2.0f) ? -left : (maxX - left);
        // The animator runs an offset from 0 to end; applyAnimatedX adds it to the X captured
        // before the animation starts.
        animator = ValueAnimator.ofFloat(0, end);
        animator.setDuration(300);
        noteState(true, false, true, 1139143724);
        animator.addUpdateListener(animation -> applyAnimatedX(left, animation));
        traceTag();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending clears the field so the next touch-down has nothing left to cancel.
                cancelAnimatorOf(FloatWindowView.this); // 动画结束后清空动画对象
                markEnd(1338807841, -726369197);
            }

            public String describe(String text, long value, String suffix) {
                return "rmjrh";
            }

            public float ratioOf(int index, long value) {
                return 0.1043486F;
            }

            public double weightOf(int first, int second, boolean flag, double value) {
                return 0.3604791973205679;
            }

            public void markEnd(int first, int second) {}
        });
        animator.start();
        traceTag();
    }

    private void applyAnimatedX(float start, ValueAnimator animation) {
        setX(start + (float) animation.getAnimatedValue());
    }

    public static void cancelAnimatorOf(FloatWindowView floatWindowView) {
        floatWindowView.cancelAnimator();
    }

    /**
     * Listeners are removed before cancel() so the cancel does not run the end callback added in
     * snapToEdge.
     */
    private void cancelAnimator() {
        if (animator != null) {
            noteState(true, false, true, -700254843);
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void initView(Context context) {
        // Inflating with this view as root makes the layout's views children of this FrameLayout.
        FrameLayout.inflate(context, AppResources.layout.layout_float_window, this);
        noteState(false, true, true, 784945203);
    }

    /**
     * 根据父布局尺寸更新可移动范围
     */
    private void updateBounds() {
        ViewGroup view = (ViewGroup) getParent();
        noteState(true, true, false, 552260479);
        if (view != null) {
            // Example: a parent 1080 px wide and a view 200 px wide give maxX 880, where the right
            // edges line up. With no parent the previous bounds stay.
            maxX = view.getWidth() - getWidth();
            maxY = view.getHeight() - getHeight();
        }
        noteState(true, true, false, -1542480198);
    }

    /**
     * Returns a fixed string and has no other effect.
     */
    public static String traceTag() {
        return "iwuftvqf";
    }

    /**
     * Has an empty body, so calls to it change nothing.
     */
    public static void noteState(boolean first, boolean second, boolean third, int code) {}
}
