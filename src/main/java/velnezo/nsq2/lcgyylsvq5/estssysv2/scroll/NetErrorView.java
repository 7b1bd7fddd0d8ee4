/*
 * Builds a centred vertical column holding an image and a text for a failure message, hidden until
 * made visible. After inflation it picks up a Button from its layout children as the reload
 * button. The fields are public so the owning web view fills icon and message and wires reloadBtn.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown over a web page that failed to load: an icon and a message, set by the web view.
 */
public class NetErrorView extends LinearLayout {

    public ImageView icon;

    public TextView message;

    /** The reload button: the Button placed inside this view in the layout. */
    public Button reloadBtn;

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Created before inflation adds any layout children, so icon and message are always the
        // first two children.
        icon = new ImageView(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(icon);
        addView(message);
        setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every child is scanned, so with several Buttons the last one is kept; with none,
        // reloadBtn stays null.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Button) {
                reloadBtn = (Button) child;
            }
        }
    }
}
