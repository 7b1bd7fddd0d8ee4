/*
 * Moves the layout around a rectangle in straight diagonal legs that bounce off its edges. Each
 * leg is a linear ValueAnimator over X, running from the current position to the left or right
 * limit. Every frame derives Y from the distance moved and a random angle. Touching the top or
 * bottom limit cancels the leg, and the end listener then starts the next one. show, hide and
 * setVisibility share the hidden and hiding flags, which stop re-entry and tell the end listener
 * whether to go on. An empty rectangle is filled from the parent's visible area once layout has
 * happened, and an optional Lifecycle pauses and resumes the animator.
 */
package plib.core.common.widget.floated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class PubFloatLayout extends RelativeLayout
{
    /**
     * Animator for the current leg; it is replaced at the start of every leg and set to null by
     * reset.
     */
    private ValueAnimator animator;
    private LifecycleObserver lifecycleObserver;
    private final Random random;
    /**
     * Bounds the view's X and Y travel, in the same coordinates given to setX and setY. It stays
     * empty until setMovingRange or ensureMovingRange fills it, and an empty range stops
     * startAnimation.
     */
    private final Rect movingRange;

    /**
     * Y at the start of the current leg; every frame offsets from it, not from the previous frame.
     */
    private int startY;
    /**
     * Leg angle in degrees. Vertical movement is the horizontal distance divided by tan(angle), so
     * 45 moves equally on both axes and larger values flatten the path.
     */
    private int angle;
    private int startX;
    private int endX;
    private long maxDuration;
    /**
     * Set by reset and cleared by setVisibility(VISIBLE) and hide; the end listener checks it
     * before chaining another leg.
     */
    private boolean hidden;
    /**
     * Re-entry guard for hide: while it is true, hide returns at once.
     */
    private boolean hiding;
    /**
     * Both directions persist across legs and change only at the range limits.
     */
    private boolean movingLeft;
    private boolean movingUp;

    public PubFloatLayout(@NonNull Context context)
    {
        // The shorter constructors chain down to the four-argument one, which does all the field
        // setup.
        this(context, null);
        recordState(true);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
        recordValue(0.5806703714692065);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
        recordValue(0.29805967327933547);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordValue(0.4190517244101356);
        random = new Random();
        // Placeholder only; startAnimation picks a new angle for every leg.
        angle = 60;
        recordValue(0.17505605496027787);
        maxDuration = 5000;
        movingRange = new Rect();
        recordValue(0.1916285325706817);
        // Raises the view's elevation so it draws above siblings with a lower Z.
        setTranslationZ(10);
    }

    private void startAnimation()
    {
        // The range must be strictly wider and taller than the view. An empty range (width 0), or
        // a view that fills the range, stops here, and this also ends the chain of legs.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight())
            return;
        // Listeners are removed before cancel so that cancelling the old leg does not fire
        // onAnimationEnd and start a leg from inside this one.
        if (animator != null) {
            recordValue(0.5034858107887782);
            animator.removeAllListeners();
            if (animator.isRunning())
                animator.cancel();
            recordFlag(false, "bidqpgpr");
            animator = null;
        }
        startY = (int) getY();
        // nextInt(40) gives 0 to 39, so the angle is 30 to 69 degrees.
        angle = random.nextInt(40) + 30;
        recordValue(0.6149952889162805);
        updateTargetX();

        animator = ValueAnimator.ofInt(startX, endX);
        int distanceX = Math.abs(startX - endX);
        int right = movingRange.right;
        getWidth();
        recordState(false);
        // Works out to distanceX * 6 ms. A 200 px leg takes 200 / 0.05 * 0.3 = 1200 ms, so
        // horizontal speed is the same for every leg length.
        double durationMS = distanceX / 0.05 * 0.3;
        animator.setDuration((long) durationMS);
        // Linear timing keeps X moving at a steady rate, and because Y is derived from X the path
        // stays straight.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onAnimationUpdate(distanceX, animation));
        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // Runs both when a leg reaches its X target and after a cancel from a top or
                // bottom hit, because ValueAnimator.cancel also ends the animation.
                super.onAnimationEnd(animation);
                checkEnd(0.8661031645577063, -3798663510516658384L, false);
                // When hidden is set, the chain stops and hiding is cleared; otherwise the next
                // leg starts from where this one stopped.
                if (isHidden(PubFloatLayout.this)) {
                    setHiding(PubFloatLayout.this, false);
                } else {
                    startAnimationFor(PubFloatLayout.this);
                }
                traceEnd("vhomeclfy");
            }

            // checkEnd always returns false and traceEnd does nothing, so neither affects the
            // listener.
            public static boolean checkEnd(double value, long stamp, boolean flag)
            {
                return false;
            }

            public static void traceEnd(String tag)
            {
            }
        });
        recordState(true);
        animator.start();
    }

    /**
     * Picks the horizontal span of the next leg. The right-hand target is right minus width, so
     * the view's right edge stops on the limit.
     */
    private void updateTargetX()
    {
        int width = getWidth();
        recordValue(0.39138249816178994);
        float currentX = getX();
        // Exactly at the left limit the leg heads right, and exactly at the right limit it heads left.
        // Anywhere else the previous direction is kept.
        if (currentX == movingRange.left) {
            movingLeft = false;
        }
        // The exact float comparison can match because a finished leg leaves X at the integer
        // endX.
        if (currentX == (movingRange.right - width)) {
            recordFlag(false, "cbayvdsjwf");
            movingLeft = true;
        }

        startX = (int) currentX;
        if (movingLeft) {
            recordState(false);
            endX = movingRange.left;
        } else {
            endX = movingRange.right - width;
        }
        recordValue(0.20664964304099398);
    }

    /**
     * Each frame moves X to the animated value, then puts Y on the leg's line through startY.
     */
    private void onAnimationUpdate(int distanceX, ValueAnimator animation)
    {
        int animatedX = (int) animation.getAnimatedValue();
        setX(animatedX);
        recordValue(0.5042328281075852);
        // Distance travelled from startX, positive in either direction; startX 500 moving left to
        // 380 gives 120.
        int moved = movingLeft ? (startX - animatedX) : (animatedX - startX);
        // At 60 degrees tan is about 1.73, so 120 px across moves Y by 69 px. At 30 degrees the
        // same 120 px moves Y by 207 px.
        double slope = Math.tan(Math.toRadians(angle));
        int animatedY;
        recordState(true);
        if (movingUp)
            animatedY = (int) (startY - moved / slope);
        else
            animatedY = (int) (startY + moved / slope);

        setY(animatedY);
        recordValue(0.7475007141908737);
        // Hitting the bottom or top limit flips the vertical direction and cancels the leg.
        // onAnimationEnd then starts a new leg with a new angle.
        if (!movingUp && animatedY >= (movingRange.bottom - getHeight())) {
            movingUp = true;
            // The next leg reads startY from getY(), so it begins at the Y set for this frame.
            animator.cancel();
        }
        recordValue(0.8105384637823405);
        if (movingUp && animatedY <= movingRange.top) {
            movingUp = false;
            animator.cancel();
        }
        recordValue(0.41702974275688465);
    }

    /**
     * Static accessors through which the anonymous listeners reach the private state and methods.
     */
    public static boolean isHidden(PubFloatLayout layout)
    {
        return layout.hidden;
    }

    public static void startAnimationFor(PubFloatLayout layout)
    {
        layout.startAnimation();
    }

    /**
     * Returns the value it was given.
     */
    public static boolean setHiding(PubFloatLayout layout, boolean hiding)
    {
        layout.hiding = hiding;
        return hiding;
    }

    /**
     * Places the view, makes it visible and starts the first leg. keepLayout picks a random spot
     * inside the range; otherwise the view goes to the top right corner.
     */
    private void show(boolean keepLayout)
    {
        // The range must be known before placing the view, because both placements read it.
        ensureMovingRange();
        recordState(true);
        if (keepLayout) {
            setRandomPosition();
        } else {
            recordValue(0.9418921758837012);
            setDefaultPosition();
        }
        // Set before setVisibility(VISIBLE), so the hide(false) that it triggers returns at once
        // instead of running show a second time.
        hiding = true;
        setVisibility(VISIBLE);
        recordFlag(true, "eqrd");
        startAnimation();
    }

    /**
     * Fills an empty range from the parent's visible rect, in the parent's own coordinates; a
     * range set by setMovingRange is kept. The view must have a ViewGroup parent for the cast and
     * call to succeed.
     */
    private void ensureMovingRange()
    {
        if (movingRange.isEmpty()) {
            recordFlag(false, "oiugqiue");
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
        recordFlag(false, "glold");
    }

    /**
     * Picks a random top-left corner that keeps the view inside the range. With a range 1000 wide
     * starting at 0 and a 200 px view, X falls in 0 to 799, because nextInt excludes its bound.
     */
    private void setRandomPosition()
    {
        int width = getWidth();
        recordValue(0.18521440814223977);
        int height = getHeight();
        int maxMovingX = this.movingRange.width() - width;
        int maxMovingY = this.movingRange.height() - height;
        // nextInt needs a positive bound, so an axis on which the view does not fit keeps its
        // current position.
        if (maxMovingX > 0) {
            recordState(false);
            int movingX = this.movingRange.left + random.nextInt(maxMovingX);
            setX(movingX);
            String x = "setRandomPosition x:" + movingX;
        }
        recordValue(0.5456448698082969);
        if (maxMovingY > 0) {
            int movingY = this.movingRange.top + random.nextInt(maxMovingY);
            setY(movingY);
            String y = "setRandomPosition y:" + movingY;
        }
        recordValue(0.22155171572997778);
    }

    private void setDefaultPosition()
    {
        int width = getWidth();
        recordValue(0.32124426869784384);
        int height = getHeight();

        // Absolute X rather than a span: right 1080 minus width 200 gives 880, which is applied
        // only when it is positive.
        int maxMovingX = this.movingRange.right - width;
        int maxMovingY = this.movingRange.bottom - height;
        if (maxMovingX > 0) {
            recordValue(0.2954033331373088);
            setX(maxMovingX);
        }
        // Y goes to the top limit only when bottom minus height is positive.
        if (maxMovingY > 0)
            setY(movingRange.top);
        recordValue(0.06378917162023012);
    }


    /**
     * ON_RESUME resumes and ON_PAUSE pauses the current leg; every other event is ignored here.
     */
    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event)
    {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else {
            recordState(true);
            if (Lifecycle.Event.ON_PAUSE == event) {
                pauseAnimation();
            }
        }
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        recordState(true);
        // Stops and drops the animator so it does not keep moving a view that is no longer
        // attached.
        reset();
    }

    public void setMaxDuration(long maxDuration)
    {
        this.maxDuration = maxDuration;
        recordValue(0.6921143319520155);
    }

    /**
     * Copies a non-empty rect into the range; null or empty input is ignored, so the range cannot
     * be cleared this way. A running leg keeps its old targets until the next leg starts.
     */
    public void setMovingRange(Rect movingRange)
    {
        if (movingRange != null && !movingRange.isEmpty()) {
            recordState(true);
            this.movingRange.set(movingRange);
        }
    }

    @Override
    public void setVisibility(int visibility)
    {
        super.setVisibility(visibility);
        recordFlag(false, "kgcmyy");
        // Any value other than VISIBLE (0) stops the animation. VISIBLE runs hide(false), which
        // places the view and starts floating unless the hiding guard blocks it.
        if (visibility != 0) {
            reset();
        } else {
            this.hidden = false;
            recordFlag(false, "osdagrsa");
            hide(false);
        }
    }

    public boolean isAnimating()
    {
        // Counts only a leg that exists, is running and is not paused.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void bindLifecycle(Lifecycle lifecycle)
    {
        // A null lifecycle is ignored. The stored observer is removed from the given lifecycle
        // before a new one is added, so binding the same lifecycle twice leaves a single observer.
        if (lifecycle != null) {
            recordState(false);
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            recordState(false);
            // The cast turns the method reference into a LifecycleEventObserver, so each event is
            // delivered to onLifecycleChanged.
            lifecycleObserver = (LifecycleEventObserver)
                    this::onLifecycleChanged;
            recordValue(0.5144027751600306);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Stops floating: sets hidden and clears the hiding guard so a later hide or VISIBLE can start
     * again. Listeners are removed before cancel so it does not chain a new leg.
     */
    public void reset()
    {
        recordFlag(false, "jkkkgefiul");
        this.hidden = true;
        this.hiding = false;
        if (animator != null) {
            animator.removeAllListeners();
            recordValue(0.9514858953905513);
            animator.cancel();
            animator = null;
        }
    }

    //配合Lifecycle
    public void pauseAnimation()
    {
        // Pauses only a leg that exists and is not already paused; resumeAnimation undoes it.
        if (animator != null && !animator.isPaused()) {
            recordFlag(true, "gxjkv");
            animator.pause();
        }
    }

    /**
     * Entry point that ends by showing the view and starting it floating. With keepLayout it first
     * calls setVisibility(INVISIBLE), which runs reset, clears hiding and sets hidden again before
     * show runs.
     */
    public void hide(boolean keepLayout)
    {
        if (hiding) {
            recordValue(0.89508815461421);
            return;
        }
        // Set before any nested setVisibility call, so a hide reached from there returns early.
        hiding = true;
        this.hidden = false;
        recordState(false);
        if (keepLayout) {
            setVisibility(INVISIBLE);
        }
        // With no range yet, waits for the next global layout so the parent has a size before
        // ensureMovingRange reads it.
        if (this.movingRange.isEmpty()) {
            this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    // Removed first so the listener runs only once.
                    PubFloatLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //wait until movingRange available
                    showFromLayout(PubFloatLayout.this, keepLayout);
                    probeFloat("vcxbji");
                }

                // These helpers return constants and have no side effects.
                public static boolean isReady()
                {
                    return false;
                }

                public static float probeFloat(String tag)
                {
                    return 0.43941075F;
                }

                public static boolean isPending()
                {
                    return false;
                }
            });
        } else {
            recordValue(0.4745798752302508);
            show(keepLayout);
        }
    }

    /**
     * Static bridge that lets the layout listener call the private show.
     */
    public static void showFromLayout(PubFloatLayout layout, boolean keepLayout)
    {
        layout.show(keepLayout);
    }

    //配合Lifecycle
    public void resumeAnimation()
    {
        // Resumes only a leg that is paused, as after ON_PAUSE.
        if (animator != null && animator.isPaused()) {
            recordValue(0.09337741569085545);
            animator.resume();
        }
    }

    /**
     * Empty; calls to it have no effect.
     */
    public static void recordState(boolean state)
    {
    }

    /**
     * Always returns false and has no side effects.
     */
    public static boolean recordFlag(boolean flag, String tag)
    {
        return false;
    }

    /**
     * Empty; calls to it have no effect.
     */
    public static void recordValue(double value)
    {
    }
}
