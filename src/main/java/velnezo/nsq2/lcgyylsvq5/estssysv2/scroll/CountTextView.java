/*
 * Animates the shown number from zero to a target parsed from a string, rebuilding prefix, current
 * value and postfix on every animator frame. The duration is read only when setNumberString starts
 * an animation, while prefix and postfix are read on each frame, so changing them mid-count shows
 * at the next frame. Each call replaces any count still running.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.scroll;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that counts a number up from zero to its target, between a prefix and a postfix
 * (e.g. "+" 100 " 金币"). Until a number is given it shows its plain text.
 */
public class CountTextView extends AppCompatTextView {

    /**
     * Animation length in milliseconds, as ValueAnimator takes it; 1000 unless setDuration is
     * called first.
     */
    private long duration = 1000;
    private String prefix = "";
    private String postfix = "";
    private ValueAnimator animator;

    public CountTextView(Context context) {
        super(context);
    }

    public CountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix == null ? "" : postfix;
    }

    /**
     * Starts counting up to the number; a string that is not a number is shown as it is.
     */
    public void setNumberString(String number) {
        // Stops an earlier count so two animators never write the text at once.
        if (animator != null) {
            animator.cancel();
        }
        float target;
        try {
            target = Float.parseFloat(number);
        } catch (NumberFormatException | NullPointerException e) {
            setText(prefix + number + postfix);
            return;
        }
        // The string's own form picks the display: "100" has no dot and counts in rounded whole
        // values up to 100, while "12.5" shows two decimals ending at "12.50". Exponent forms such
        // as "1e3" have no dot and count as whole.
        final boolean integer = number.indexOf('.') < 0;
        animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            String text = integer ? String.valueOf(Math.round(value)) : String.format("%.2f", value);
            setText(prefix + text + postfix);
        });
        animator.start();
    }
}
