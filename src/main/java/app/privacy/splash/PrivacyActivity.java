/*
 * Shows a privacy-consent screen and reports the user's choice through the activity result,
 * storing acceptance as a boolean preference. Callers enter through ensurePrivacyAccepted, which
 * skips the screen once the preference is set, or through launch, which opens straight onto the
 * second ("disagree") panel. On the first panel, the refuse button either counts as consent or
 * switches to the second panel, depending on the splash config. The second panel offers exit or
 * agree. Both agree buttons end in finishWithResult, the only place the preference becomes true,
 * and when the login settings demand it they first require their own checkbox to be ticked.
 */
package app.privacy.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.common.util.ActivityNavUtils;
import adcache.PageNavigator;
import adcache.StatusBarUtil;
import app.ads3.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.home.AppResources;
import app.client.sdk.core.LoginManager;

/**
 * 文件描述：阅读并同意隐私协议弹框
 */
public class PrivacyActivity extends FragmentActivity {
    /**
     * Both launch and ensurePrivacyAccepted pass this code, so the caller's onActivityResult
     * should match on it. RESULT_OK means accepted and RESULT_CANCELED means the user chose to
     * exit.
     */
    public static final int REQUEST_CODE = 70;
    /**
     * Intent extra that makes onCreate skip the summary panel and open the disagree panel. Only
     * launch sets it.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";

    /**
     * Preference key for the accepted flag. finishWithResult writes it true on RESULT_OK,
     * resetAgreement writes it false, and isPrivacyAccepted reads it.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    private ImageView headerImage;
    private TextView tvTitle;
    private TextView contentView;
    private TextView negativeView;
    private TextView positiveView;
    private CheckBox agreeCheckBox;
    private CheckBox privacyCheckBox;

    /**
     * Read once in onCreate from the login settings; both agree buttons require the matching checkbox to
     * be ticked when this is true.
     */
    private boolean needsCheckBox;

    /**
     * Unlike ensurePrivacyAccepted, this does not check the stored flag first; it always opens the
     * screen with the disagree panel already showing.
     */
    public static void launch(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityNavUtils.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Acceptance is persisted and announced only for RESULT_OK, so a cancelled exit leaves any
     * earlier stored value as it was. The zero transition after finish suppresses the default
     * close animation.
     */
    private void finishWithResult(int result) {
        if (result == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(result);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);
        headerImage = findViewById(AppResources.id.iv_header);
        headerImage.setVisibility(View.GONE);
        tvTitle = findViewById(AppResources.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        contentView = findViewById(AppResources.id.tv_content);
        positiveView = findViewById(AppResources.id.tv_positive);
        negativeView = findViewById(AppResources.id.tv_negative);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        // needsCheckBox must be read before the early branch below, because showDisagreeContent
        // also consults it.
        LoginManager appSettings = LoginManager.getInstance();
        needsCheckBox = appSettings.getSettings().isCookiesAllowed();
        // When this branch returns, the summary text is never built and the first panel's buttons
        // get no listeners.
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本隐私政策将向您说明:\n");
        appendNewline(builder);
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(builder);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(builder);
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Range 0..12 covers exactly the heading "本隐私政策将向您说明:\n" (11 characters plus the newline).
        // Changing that line's length requires changing this end index with it.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new LinkSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        // Offsets are counted back from the end of the closing sentence. 23 characters follow
        // 《用户服务协议》 (its 。 plus a 22-character sentence), so length-38..length-32 is 《隐私政策》, 6
        // characters. Any edit after the links shifts both ranges.
        builder.setSpan(clickableSpan, builder.length() - 38, builder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        clickableSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(PrivacyActivity.this);
            }
        };
        // Continuing the count, length-31..length-23 is the 8 characters of 《用户服务协议》.
        builder.setSpan(clickableSpan, builder.length() - 31, builder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(builder);
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spb = new SpannableStringBuilder("同意并继续");
        spb.setSpan(new AbsoluteSizeSpan(18, true), 0, spb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(spb);

        spb = new SpannableStringBuilder("拒绝");
        spb.setSpan(new AbsoluteSizeSpan(15, true), 0, spb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(spb);

        positiveView.setOnClickListener(PrivacyActivity.this::onPositiveClick);
        negativeView.setOnClickListener(PrivacyActivity.this::onDisagreeClick);
        // When the box is hidden, onPositiveClick never looks at it, so its unchecked state does
        // not block agreement.
        if (needsCheckBox) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            linkCheckBoxText(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    private void onPositiveClick(View v) {
        if (needsCheckBox) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void onDisagreeClick(View v) {
        showProtocolIfNeeded();
    }

    /**
     * If the config does not require agreement, refusing counts as consent: the page finishes with
     * RESULT_OK and the flag is stored. Otherwise the disagree panel replaces the summary in the
     * same activity.
     */
    private void showProtocolIfNeeded() {
        SplashConfig cfg = SplashManager.getInstance().getConfig();
        if (!cfg.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
            return;
        }
        showDisagreeContent();
    }

    /**
     * Reached from onCreate, when launched with the extra, or from a refusal. It swaps
     * ll_content_1 for ll_content_2 and resets the second checkbox to unchecked each time.
     */
    private void showDisagreeContent() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder spb = new SpannableStringBuilder();
        spb.append("需同意隐私政策、服务条款才能继续享受我们的服务" + "\n\n" + "您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        ClickableSpan clickableSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        // Index 3..7 picks 隐私政策 and 8..12 picks 服务条款 out of the opening phrase; 需同意 occupies 0..2
        // and the 、 sits at 7.
        spb.setSpan(clickableSpan, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        clickableSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(PrivacyActivity.this);
            }
        };
        spb.setSpan(clickableSpan, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spb.setSpan(new AbsoluteSizeSpan(15, true), 0, spb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView textView = findViewById(AppResources.id.tv_content_2);
        textView.setText(spb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        spb = new SpannableStringBuilder("隐私政策及权限说明");
        spb.setSpan(new AbsoluteSizeSpan(16, true), 0, spb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, spb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spb.setSpan(new StyleSpan(Typeface.BOLD), 0, spb.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(spb);

        TextView tvDisagree = findViewById(AppResources.id.tv_exit_app);
        TextView tvAgree = findViewById(AppResources.id.tv_ok);
        // The second panel has its own checkbox, and onAgreeClick is handed it explicitly rather
        // than using privacyCheckBox.
        CheckBox cb2 = findViewById(AppResources.id.cb_privacy2);
        cb2.setChecked(false);
        if (needsCheckBox) {
            cb2.setVisibility(View.VISIBLE);
            linkCheckBoxText(cb2);
        } else {
            cb2.setVisibility(View.GONE);
        }

        spb = new SpannableStringBuilder("拒绝，退出APP");
        spb.setSpan(new AbsoluteSizeSpan(18, true), 0, spb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvDisagree.setText(spb);
        spb = new SpannableStringBuilder("同意并继续");
        spb.setSpan(new AbsoluteSizeSpan(18, true), 0, spb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgree.setText(spb);

        // 不同意，退出APP
        tvDisagree.setOnClickListener(PrivacyActivity.this::onExitClick);
        // 同意
        tvAgree.setOnClickListener(v -> onAgreeClick(cb2, v));
    }

    /**
     * Applies the same rule as onPositiveClick, but to whichever checkbox is passed: ticked or not
     * required gives RESULT_OK, otherwise a toast appears and the page stays open.
     */
    private void onAgreeClick(CheckBox checkBox, View view) {
        if (needsCheckBox) {
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Exits with RESULT_CANCELED and does not touch the stored flag.
     */
    private void onExitClick(View view) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * Consuming the back key here means the screen can be left only through its buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            //点击“返回”后的操作,这里禁止退出
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The newline carries a 4dp size span, so paragraphs get a small gap instead of a full-height
     * blank line.
     */
    private void appendNewline(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Because the constructor is private, only code nested in PrivacyActivity can subclass it.
     * Each subclass supplies onClick and inherits the link colour RGB(99,169,248) with no
     * underline.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Precondition: the privacy_content string must be at least 11 characters, because
     * SpannableStringBuilder.setSpan throws for indices past the text. Characters 6..10 open the
     * privacy policy, and 11 to the end open the service protocol.
     */
    private void linkCheckBoxText(CheckBox checkBox) {
        String privacy = getResources().getString(AppResources.string.privacy_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(privacy);
        ClickableSpan clickableSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        builder.setSpan(clickableSpan, 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        clickableSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(PrivacyActivity.this);
            }
        };
        builder.setSpan(clickableSpan, 11, privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        checkBox.setText(builder);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static boolean isPrivacyAccepted(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * After this, the next ensurePrivacyAccepted call launches the page again.
     */
    public static void resetAgreement(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /**
     * 启动隐私引导：
     * - 成功时立即返回 true
     * - 失败时启动 PrivacyActivity，返回 false，等待结果回调
     *
     * @param activity 传入的页面
     * @return true：已隐私授权，直接继续；false：已拉起隐私页，请在 onActivityResult 中续启动
     */
    public static boolean ensurePrivacyAccepted(Activity activity) {
        // With a null activity nothing is launched, so a caller waiting for the result callback
        // never receives one.
        if (activity == null) {
            return false;
        }

        if (isPrivacyAccepted(activity.getApplicationContext())) {
            return true;
        }

        // No extras are passed, so the summary panel is shown first rather than the disagree
        // panel.
        ActivityNavUtils.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }
}
