/*
 * A FrameLayout that asks the DPSdk widget factory for one video card and shows the returned
 * element's view as its only child. Loading starts from the constructor unless the qfq_auto_load
 * attribute is false, in which case callers invoke loadCard themselves; nothing loads when the
 * context is not an Activity. A successful load on a live activity stores the element in
 * mIDPElement, which onDetachedFromWindow destroys, and a dislike removes the card and hides the
 * view. Listener and error callbacks only pass text to logMessage.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class QfqVideoCardView extends FrameLayout {

    /**
     * Element whose view is currently shown; assigned only in onSuccess after the activity checks
     * pass.
     */
    private IDPElement mIDPElement;

    public QfqVideoCardView(@NonNull Context context) {
        this(context, null);
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here; auto-loading defaults to true when the attribute is
     * absent, including when attrs is null.
     */
    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean autoLoad = a.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        a.recycle();
        if (autoLoad) {
            loadCard();
        }
    }

    public void loadCard() {
        // The Activity is needed for the lifecycle checks in the callbacks and for the dislike
        // listener, so a view inflated with a wrapper context that is not itself an Activity
        // returns here and never loads.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        // hideTitle(false) keeps the card title visible; the listener below only reports events to
        // logMessage.
        DPWidgetVideoCardParams cardParams = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        logMessage("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> urls) {
                        // A null list is ignored; otherwise each map is logged with its index, so
                        // two items produce entries i = 0 and i = 1.
                        if (urls == null) {
                            return;
                        }
                        for (int i = 0; i < urls.size(); i++) {
                            Map<String, Object> map = urls.get(i);
                            logMessage("onDPRequestSuccess i = " + i + ", map = " + map.toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                        // extraInfo is nullable, so its toString is called only in the else
                        // branch.
                        if (extraInfo == null) {
                            logMessage("onDPRequestFail code = " + code + ", msg = " + msg);
                        } else {
                            logMessage("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo.toString());
                        }
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> aweme) {
                        logMessage("onDPClickAvatar map = " + aweme.toString());
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> aweme) {
                        logMessage("onDPClickAuthorName map = " + aweme.toString());
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> aweme) {
                        logMessage("onDPClientShow");
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> aweme) {
                        logMessage("onDPClickLike isLike = " + isLike + ", map = " + aweme.toString());
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> aweme) {
                        logMessage("onDPClickComment map = " + aweme.toString());
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> aweme) {
                        logMessage("onDPItemClick map = " + aweme.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> aweme) {
                        logMessage("onDPVideoPlay map = " + aweme.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> aweme) {
                        logMessage("onDPVideoPause map = " + aweme.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> aweme) {
                        logMessage("onDPVideoOver map = " + aweme.toString());
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> aweme) {
                        logMessage("onDPVideoCompletion map = " + aweme.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logMessage("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logMessage("onDPLSwipeEnter");
                    }

                });

        IDPWidgetFactory.Callback callback = new IDPWidgetFactory.Callback() {

            @Override
            public void onSuccess(IDPElement draw) {
                // The method returns when either the element or its view is null, so draw is
                // non-null from here on, which the destroy call below relies on.
                View view = null;
                if (draw != null) {
                    view = draw.getView();
                }
                if (view == null) {
                    return;
                }
                // If the activity is finishing or destroyed by the time the result arrives, the
                // element is released instead of being shown or stored.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    draw.destroy();
                    return;
                }
                mIDPElement = draw;
                // Drops any earlier card, then detaches the SDK view from any parent it already
                // has, because addView throws IllegalStateException for a view that still has a
                // parent; removeAllViews also clears that parent's other children.
                removeAllViews();
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                addView(view);
            }

            @Override
            public void onError(int code, String msg) {
                logMessage("onError code = " + code + ", msg = " + msg);
            }
        };
        // The object returned by dislikeListener is the one passed to the factory, and the lambda
        // sends the dislike text to onDislike.
        DPWidgetVideoCardParams loadParams = cardParams.dislikeListener(activity, (str) -> {
            onDislike(activity, str);
        });
        // The outcome is reported only through callback, by onSuccess with the element or by
        // onError with a code and message.
        DPSdk.factory().loadVideoCard(loadParams, callback);
    }

    /**
     * All listener and error text passes through this one method, so output added here would cover
     * the whole view.
     */
    private void logMessage(String msg) {
        // Messages are not written anywhere.
    }


    private void onDislike(Activity activity, String msg) {
        logMessage("dislike msg = " + msg);
        // A dislike that arrives while the activity is finishing leaves the card in place.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // GONE rather than INVISIBLE, so the card no longer takes layout space; mIDPElement stays
        // set and is still destroyed on detach.
        removeAllViews();
        setVisibility(View.GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        // The element is released whenever the view leaves its window; nothing loads a new one on
        // reattach unless loadCard is called again.
        if (mIDPElement != null) {
            mIDPElement.destroy();
        }
        super.onDetachedFromWindow();
    }
}
