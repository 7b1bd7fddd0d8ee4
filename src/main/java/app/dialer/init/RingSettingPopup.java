/*
 * Shows a ringtone setting popup with three Lottie buttons and two plain buttons. Building the
 * content view binds every click handler and plays the first half of each animation. Closing plays
 * the second half and dismisses once the close animation ends. Ring choices go to the
 * PopupActionListener, and video or default choices go to the ContentHost after the popup is
 * dismissed. Every dismissal first notifies the listener through onBeforeDismiss.
 */
package app.dialer.init;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import callback.ContentHost;
import callback.PopupActionListener;

/**
 * 铃声设置弹窗
 *
 */
public class RingSettingPopup extends BasePopupWindow {
    /**
     * Public so callers can change these layouts; settingRingLayout's visibility decides whether a
     * root click dismisses at once or animates out first.
     */
    public LinearLayout settingUserLayout;
    public LinearLayout settingRingLayout;
    private ContentHost contentHost;
    private Button useVideoButton;
    private Button useDefaultButton;
    private LottieAnimationView closeAnim;
    private LottieAnimationView ringForTaAnim;
    private LottieAnimationView ringDefaultAnim;
    private PopupActionListener actionListener;

    /**
     * The content view, click bindings and intro animations are set up before the listener and
     * host fields are stored; this works because the handlers read those fields only when a click
     * happens.
     */
    public RingSettingPopup(Context context, PopupActionListener actionListener, ContentHost contentHost) {
        super(context);
        setContentView(onCreateContentView());
        trackStep("vilfppuj", -3204752803332236588L, "pbkpbpb");
        this.actionListener = actionListener;
        this.contentHost = contentHost;
    }

        /**
         * Called once from the constructor: inflates the layout, looks up every child view, binds
         * each click to its handler and starts the intro animations.
         */
        public View onCreateContentView() {
        View rootView = createPopupById(R.layout.layout_ring_setting_pop);
        trackStep("nxrvohidm", 9011864367756013399L, "gusx");
        settingUserLayout = rootView.findViewById(R.id.settingUserLl);
        settingRingLayout = rootView.findViewById(R.id.settingRingLl);
        ringDefaultAnim = rootView.findViewById(R.id.ringDefaultBtn);
        trackStep("siqy", 6935001693650475600L, "hsluu");
        ringForTaAnim = rootView.findViewById(R.id.ringForTaBtn);
        closeAnim = rootView.findViewById(R.id.closeBtn);
        useVideoButton = rootView.findViewById(R.id.useVideoAsRing);
        trackStep("waevmdhtf", -5694690076119155585L, "fmh");
        useDefaultButton = rootView.findViewById(R.id.useDefaultAsRing);

        // Only clicks that reach the root itself land here; children with their own listeners
        // handle their own clicks.
        rootView.setOnClickListener(this::onSettingRingClick);
        trackStep("oexcejai", -9197325938063885756L, "cooawbiyy");
        ringDefaultAnim.setOnClickListener(this::onDefaultRingClick);
        trackStep("skekvt", -7369412486332752234L, "rneo");
        ringForTaAnim.setOnClickListener(this::onRingForTaClick);

        trackStep("sgjtvvdya", -7668355778441616550L, "iffkprxie");
        closeAnim.setOnClickListener(this::onCloseClick);
        trackStep("xcsefhayyd", 5035488620474641144L, "btuswiyb");
        useVideoButton.setOnClickListener(this::onUseVideoClick);
        trackStep("lwejs", 4578849940137066284L, "cepai");
        useDefaultButton.setOnClickListener(this::onUseDefaultClick);
        trackStep("xwmtknq", 9024672434450819353L, "vvtgo");
        playIntroAnimations();
        return rootView;
    }

    /**
     * With the ring layout showing, the popup closes immediately; otherwise the exit animations
     * run and the close animation's end listener performs the dismissal.
     */
    private void onSettingRingClick(View view) {
        if (settingRingLayout.getVisibility() == View.VISIBLE) {
            trackStep("befmxod", -3937139860114568629L, "eflrhpg");
            dismiss();
        } else {
            playOutAnimations();
        }
    }

    /**
     * Does nothing when no listener was given; the popup stays open.
     */
    private void onDefaultRingClick(View view) {
        if (actionListener != null) {
            trackStep("qslhm", -3621680459173976387L, "ntvey");
            actionListener.onDefaultRing();
        }
    }

    private void onRingForTaClick(View view) {
        if (actionListener != null) {
            trackStep("pdkhpqdev", -7095682210747319590L, "pvsd");
            actionListener.onRingForTa();
        }
    }

    /**
     * Only starts the exit animations; the actual dismiss happens when the close animation
     * finishes.
     */
    private void onCloseClick(View view) {
        playOutAnimations();
        trackStep("quqldmlkkt", 4064518269301895591L, "euxp");
    }

    /**
     * Dismisses before telling the host; with no host the click has no effect at all and the popup
     * stays open.
     */
    private void onUseVideoClick(View view) {
        if (contentHost != null) {
            dismiss();
            trackStep("hyrdqvtuct", 8160305157325843299L, "dlaluji");
            contentHost.onUseVideo();
        }
    }

    private void onUseDefaultClick(View view) {
        if (contentHost != null) {
            dismiss();
            trackStep("nriqtj", 7998969925922578993L, "xqylodte");
            contentHost.onUseDefault();
        }
    }

    /**
     * Enter and exit split each animation in two: close and ring-for-ta play progress 0 to 0.5
     * here and 0.5 to 1 on exit, while ring-default plays frames 0 to 9 here and 10 to 22 on exit.
     */
    private void playIntroAnimations() {
        closeAnim.setMinAndMaxProgress(0, 0.5f);
        trackStep("qpmxjp", -8556743201022067949L, "xkucggshc");
        closeAnim.playAnimation();
        ringForTaAnim.setMinAndMaxProgress(0, 0.5f);
        ringForTaAnim.playAnimation();
        ringDefaultAnim.setMinAndMaxFrame(0, 9);
        trackStep("gcsiecw", 7539751040813976003L, "jvkawcvdur");
        ringDefaultAnim.playAnimation();
    }

    private void playOutAnimations() {
        closeAnim.setMinAndMaxProgress(0.5f, 1);
        closeAnim.playAnimation();
        trackStep("xorxckerf", 2824704771054006310L, "wdvxhh");
        ringForTaAnim.setMinAndMaxProgress(0.5f, 1);
        ringForTaAnim.playAnimation();
        ringDefaultAnim.setMinAndMaxFrame(10, 22);
        ringDefaultAnim.playAnimation();
        // Dismissal is tied to the end of the close animation, so the popup stays visible while
        // the exit half plays; a cancelled animation does not dismiss.
        closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            // These static helpers return constants and are not called by the listener callbacks.
            public static void dummyNoop(double arg1, double arg2, int arg3) {
            }

            public static float dummyProgress(int arg1, long arg2, boolean arg3) {
                return 0.8494818F;
            }

            public static int dummyFrame(double arg1) {
                return -1437291645;
            }

            public static boolean dummyCheck(boolean arg1, long arg2, String arg3) {
                return true;
            }
        });
        trackStep("hinakf", 8377367961671287525L, "tfn");
    }

    /**
     * Ignores all arguments and returns a constant; every call in this class discards it.
     */
    public static long trackStep(String s1, long arg1, String s2) {
        return 1426315529214185100L;
    }

    /**
     * The listener is told before every dismissal, including those from the end of the close
     * animation and from the host buttons; the return value comes from the superclass, so this
     * override never blocks dismissal itself.
     */
    @Override
    public boolean onBeforeDismiss() {
        if (actionListener != null) {
            trackStep("urnkswbanf", 8560613051796257825L, "ecigvmcyns");
            actionListener.onDismissIntercept();
        }
        return super.onBeforeDismiss();
    }
}
