/*
 * Runs a splash screen that checks privacy consent, starts the login SDK, shows a timed progress
 * bar and then hands the container to SplashManager to show a splash ad before the activity
 * finishes. After onCreate passes the privacy check, startLoading registers a login listener once,
 * starts the SDK, and calls the subclass's loadSplash. Login results arrive through
 * onLoginStateChanged and are replayed on the UI thread in onLoginResult, which either loads the
 * ad or updates the WeChat login button. When the progress animator ends, its listener decides
 * whether to retry automatically, show a tap-to-retry error, or show the WeChat failure text. The
 * flags retryCount, retryRequested, loggedIn and animationCancelled are shared across these paths
 * and steer them.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import callback.SplashListener;

import app.ads2.AdHelper;

import app.ads3.ToastUtils2;
import adcache.AppInitializer2;

import app.settings.ClientSettings;
import app.settings.StateListener;

import app.share.WxApiManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.privacy.splash.PrivacyActivity;
import app.privacy.splash.SplashConfig;
import app.privacy.splash.SplashManager;
import app.client.sdk.core.LoginManager;
import app.home.AppResources;

/**
 * Subclasses must supply the orientation, loadSplash, onWxLoginSuccess and onLoginComplete; the
 * rest of the flow is fixed here.
 */
public abstract class SplashActivity extends FragmentActivity {
    /**
     * Static, so it is shared by every instance: it is set in onCreate and cleared in onDestroy,
     * so an older instance being destroyed clears it even if a newer one is alive.
     */
    public static boolean sActivityAlive = false;
    public final String TAG = "QfqSplashActivity";
    /**
     * Counts from 1 to 99 over the load timeout and is replaced on every startProgressAnimation;
     * its end listener drives the retry and error logic.
     */
    public ValueAnimator progressAnimator;
    private StateListener loginListener;
    /**
     * Set by the animator's cancel callback and reset right after each start. ValueAnimator.cancel
     * fires onAnimationCancel before onAnimationEnd, so a cancelled run never reaches the retry or
     * error branch.
     */
    private boolean animationCancelled;
    /**
     * Set only by a successful login result and never reset, so once true the end listener stops
     * retrying.
     */
    private boolean loggedIn = false;
    /**
     * Number of automatic reloads done so far. It is compared with the configured auto-retry limit
     * and reset to 0 once the error text is shown; while above 0 it also changes the progress text
     * and forces initSdk.
     */
    private int retryCount;
    /**
     * Set by tapping the error text and consumed by the next startLoading, which then calls
     * initSdk even if a login is already in progress.
     */
    private boolean retryRequested;
    /**
     * Taken from the intent extra "code" and defaulting to "splash". "splash" shows the progress
     * bar; any other value shows user info instead, strips the container padding and passes true
     * as showSplash's last argument.
     */
    public String sourceCode;
    public ViewGroup splashContainer;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView wxLoginButton;

    public SplashActivity() {
        logStep(true, 0.5513914590463072);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep(false, 0.06289968117046485);
        // Applies the orientation chosen by the subclass through the abstract
        // getRequestedOrientation.
        setRequestedOrientation(SplashActivity.this.getRequestedOrientation());
        SplashActivity.sActivityAlive = true;
        // Must run before setContentView, otherwise Android throws when the window feature is
        // requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        logStep(true, 0.038545490290108564);
        // initSplashViews uses splash_container, ll_progress_container, pb_splash and tv_status
        // without null checks, so any layout returned by getLayoutId must contain them.
        setContentView(getLayoutId());
        initSplashViews();
        sourceCode = getIntent() != null
                ? getIntent().getStringExtra("code")
                : null;
        logStep(false, 0.6557088789518033);
        if (TextUtils.isEmpty(sourceCode)) {
            sourceCode = "splash";
        }

        // Loading starts only when ensurePrivacyAccepted returns true; otherwise nothing more
        // happens in onCreate.
        if (PrivacyActivity.ensurePrivacyAccepted(this)) {
            startLoading(false);
            logStep(true, 0.6773563428375244);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "启动页展示").send();
        }
    }

    /**
     * Redeclared abstract so each subclass must pick its own orientation.
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * Subclasses may return another layout, but it needs the same view ids.
     */
    public int getLayoutId() {
        return AppResources.layout.activity_qfq_splash;
    }

    public void startLoading(boolean delayed) {
        // Only a "splash" source gets the countdown bar; other sources briefly show user info
        // instead.
        if ("splash".equals(sourceCode)) {
            startProgressAnimation();
        } else {
            logStep(true, 0.22687675462767254);
            showUserInfo();
        }

        // 监听登录状态变化
        if (this.loginListener == null) {
            this.loginListener = this::onLoginStateChanged;
            logStep(true, 0.3519799841074389);
            LoginManager.getInstance().addCallback(this, this.loginListener);
        }

        // 登录
        if (retryRequested || (retryCount > 0)) {
            retryRequested = false;
            logStep(false, 0.35687909386771133);
            LoginManager.getInstance().initSdk(this.getApplication());
        } else if (!LoginManager.getInstance().isLoginInProgress()) {
            LoginManager.getInstance().initSdk(this.getApplication());
        }

        // 加载Splash
        logStep(true, 0.9961004972742096);
        // Runs on every pass, whatever the login state.
        this.loadSplash();
    }

    public abstract void loadSplash();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logStep(false, 0.12656791515187926);
        String s = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // Only request code 70 is handled. RESULT_CANCELED (0) exits the app, RESULT_OK (-1)
        // initializes AppInitializer2 and then calls onWxLoginSuccess, and any other result code
        // is ignored.
        if (requestCode == 70) {
            s = "resultCode=" + resultCode + "]";
            if (resultCode == 0) {
                // 退出app
                exitApp();
            } else {
                logStep(false, 0.27145393291219544);
                if (resultCode == -1) {
                    AppInitializer2.initialize(getApplication());

                    onWxLoginSuccess();
                }
            }
        }
    }

    // 登录成功操作
    public abstract void onWxLoginSuccess();

    /**
     * Loads the splash ad; the activity closes later from the ad listener's onFinish.
     */
    public void enterMain() {
        // 加载广告
        loadSplashAd();
        logStep(false, 0.897645982395235);
    }

    /**
     * Ends the splash: with showAd the splash ad is loaded first and the activity closes when the
     * ad finishes; without it the activity closes at once.
     */
    public void finishSplash(boolean showAd) {
        if (showAd) {
            enterMain();
        } else {
            finish();
        }
    }

    /**
     * Hook that chooses enterMain over loadSplashAd after a successful login; both paths currently
     * end in loadSplashAd.
     */
    public boolean shouldSkipSplash() {
        return false;
    }

    // 退出
    private void exitApp() {
        // Broadcasts "EXIT_APP" to any receivers registered for that action, then closes this
        // screen.
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
        logStep(false, 0.4335712163631191);
    }

    public void initSplashViews() {
        splashContainer = (ViewGroup) findViewById(AppResources.id.splash_container);
        logStep(true, 0.26198785889045395);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = (ProgressBar) findViewById(AppResources.id.pb_splash);
        statusText = (TextView) findViewById(AppResources.id.tv_status);
        logStep(false, 0.07874973854238154);
        bindViews();
    }

    private void bindViews() {
        this.wxLoginButton = (ImageView) findViewById(AppResources.id.btn_wx_login);
        logStep(false, 0.31504706339167454);
        // Read once at bind time and captured by the click lambda, so later changes to the channel
        // or settings do not affect the privacy check.
        final boolean loginRequired = isWxLoginEnabled();
        CheckBox checkBox = findViewById(AppResources.id.cb_privacy);
        // The checkbox is made visible only when WeChat login is enabled; otherwise it keeps its
        // layout visibility and the click handler ignores it.
        if (loginRequired && checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
        }
        if (this.wxLoginButton != null) {
            logStep(false, 0.17675937467081138);
            this.wxLoginButton.setOnClickListener(v -> {
                onWxLoginClick(loginRequired, checkBox, v);
            });
        }
        logStep(true, 0.4453408152878616);
        // A one-shot flag: it turns tracking on in the client settings and is then removed, so it
        // takes effect only once.
        if (QfqPreferencesUtil.getBoolean(this.getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getSettings().setTrackingEnabled(true);
            QfqPreferencesUtil.remove(this.getApplicationContext(), "login_with_wx_once");
        }
        // With tracking on, the top image and the ad container lose their padding.
        if (LoginManager.getInstance().getSettings().isTrackingEnabled()) {
            logStep(false, 0.5158884940340314);
            this.findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            this.findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    private void startProgressAnimation() {
        logStep(true, 0.8029422518284368);
        // Cancelling the old animator fires its cancel callback, so its end handler cannot start a
        // retry after being replaced.
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }
        // The bar stops at 99; only showWxLoginFailed sets it to 100.
        this.progressAnimator = ValueAnimator.ofInt(1, 99);
        logStep(false, 0.2926099703210501);
        final SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        this.progressAnimator.addUpdateListener(animation -> {
            updateProgressText(config, animation);
        });
        logStep(true, 0.5907338190902193);
        this.progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
                logEvent(-716068743, 1489090032326097717L, 2489351841446427477L);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Retries apply only when no login is in progress and the run was neither
                // cancelled nor followed by a login. For example, with an auto-retry limit of 2,
                // the first end sets retryCount to 1 and reloads, the second sets it to 2 and
                // reloads, and the third shows the error and resets the count to 0. If a login is
                // still in progress, the WeChat failure text is shown instead.
                if (!LoginManager.getInstance().isLoginInProgress()) {
                    if (!animationCancelled && !loggedIn) {
                        if (retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                            retryCount++;
                            traceRetry(0.2504139674311707, -1571982478);
                            startLoading(true);
                        } else {
                            showLoadError();
                            traceRetry(0.06801958980189782, -1528436529);
                            retryCount = 0;
                        }
                    }
                } else {
                    showWxLoginFailed();
                    eventCode();
                }
            }

            public static long computeDelay(double value, int code, float factor, int step) {
                return 5132329556256169658L;
            }

            public static boolean logEvent(int code, long first, long second) {
                return false;
            }

            public static void traceRetry(double value, int code) {}

            public static int eventCode() {
                return 1752226605;
            }

            public static void traceState(int code) {}
        });
        this.progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        logStep(true, 0.469946021007035);
        // Falls back to 15000 ms when the config is null or its timeout is 0 or negative; a
        // timeout of 8000 gives an 8-second run.
        long duration = 15000;
        if (config != null) {
            duration = config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000;
        }
        this.progressAnimator.setDuration(duration);
        logStep(true, 0.04669782160250058);
        AnimationUtil.fixDurationScale();
        this.progressAnimator.start();
        // Cleared after start, because the cancel of the previous animator above has already set
        // it.
        this.animationCancelled = false;
    }

    /**
     * Text precedence is login in progress, then retrying, then normal loading. Custom tips are
     * format strings: the reload tip receives retryCount and then progress, while the load tip
     * receives only progress. A bad pattern, or a null config, throws and the catch writes the
     * default text; for example, retryCount 1 at 42 gives "正在重试加载第1次…42%".
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        final int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        logStep(false, 0.2037142054859321);
        final String text;
        if (LoginManager.getInstance().isLoginInProgress()) {
            text = String.format("微信登录中…%d%%", progress);
        } else if (this.retryCount > 0) {
            logStep(true, 0.16359998089717698);
            try {
                text = String.format(
                        Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips())
                                ? "正在重试加载第%d次…%d%%"
                                : config.getReloadSplashTips(),
                        retryCount,
                        progress);
            } catch (Exception e) {
                final int retryCount = this.retryCount;
                statusText.setText(String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress));
                logStep(true, 0.7629810906237837);
                return;
            }
            logStep(false, 0.32316009560720116);
        } else {
            try {
                text = String.format(
                        Locale.getDefault(),
                        TextUtils.isEmpty(config.getLoadSplashTips())
                                ? "正在加载资源…%d%%"
                                : config.getLoadSplashTips(), progress);
            } catch (Exception e) {
                statusText.setText(String.format(Locale.getDefault(), "正在加载资源…%d%%", progress));
                logStep(true, 0.7629810906237837);
                return;
            }
            logStep(true, 0.5236033311997671);
        }
        statusText.setText(text);
        logStep(true, 0.7629810906237837);
    }

    /**
     * Cancelling the running bar marks it cancelled, so its end handler adds no further retry. The
     * error text then waits for a tap on the progress container.
     */
    private void showLoadError() {
        logStep(true, 0.9199306371379515);
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            this.progressAnimator.cancel();
        }
        final String errorTips = SplashManager.getInstance()
                .getConfig().getLoadSplashErrorTips();
        logStep(false, 0.16815622438454114);
        final String error = TextUtils.isEmpty(errorTips) ? getDefaultErrorTips() : errorTips;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(error);
        logStep(false, 0.7588927651597648);
        progressContainer.setOnClickListener(this::onRetryClick);
        logStep(true, 0.9611043357045154);
    }

    public String getDefaultErrorTips() {
        return "加载失败，点击重试";
    }

    /**
     * The listener is removed first so repeated taps cannot start several loads; retryRequested
     * makes startLoading restart the SDK.
     */
    private void onRetryClick(View v) {
        progressContainer.setOnClickListener(null);
        logStep(true, 0.3899478878119782);
        this.retryRequested = true;
        startLoading(true);
    }

    /**
     * Hides the bar container even when the animator is no longer running.
     */
    private void stopProgressAnimation() {
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            logStep(true, 0.4406643562141659);
            this.progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * The callback may come from another thread, so all UI work is posted to the main thread.
     */
    private void onLoginStateChanged(boolean loginSuccess) {
        runOnUiThread(() -> onLoginResult(loginSuccess));
        logStep(true, 0.5063283535819306);
    }

    /**
     * On success, loggedIn stops further retries, the ad is loaded and the share code is checked.
     * onLoginComplete is called after either branch.
     */
    private void onLoginResult(boolean wxLoginResult) {
        if (wxLoginResult) {
            this.loggedIn = true;
            logStep(false, 0.7338654209707793);
            if (shouldSkipSplash()) {
                enterMain();
            } else {
                loadSplashAd();
            }
            LoginManager.getInstance().checkShareCode(getApplicationContext());
        } else {
            logStep(true, 0.3908364070206609);
            if (this.wxLoginButton != null) {
                // On failure, the login button is shown again only when LoginManager still
                // reports a login in progress, stopping the bar first. Otherwise the button stays hidden.
                if (LoginManager.getInstance().isLoginInProgress()) {
                    this.stopProgressAnimation();
                    // showWxLoginFailed checks the same step itself, so this outer check only
                    // skips the call for other steps.
                    if (3 == LoginManager.getInstance().getLoginStep()) {
                        logStep(true, 0.7252630890142807);
                        this.showWxLoginFailed();
                    }
                    this.wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    logStep(true, 0.10743550578220828);
                    this.wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        logStep(false, 0.5954980435085117);
        onLoginComplete(wxLoginResult);
    }

    public abstract void onLoginComplete(boolean wxLoginResult);

    /**
     * True only when the UMENG_CHANNEL meta-data is exactly "0" and tracking is enabled in the
     * client settings.
     */
    public boolean isWxLoginEnabled() {
        return "0".equals(QfqSystemUtil.getMetaData(this.getApplicationContext(), "UMENG_CHANNEL"))
                && LoginManager.getInstance().getSettings().isTrackingEnabled();
    }

    /**
     * Does nothing unless the login step is 3. Otherwise it stops the bar, fills it to 100 and
     * shows the failure text in a visible container.
     */
    private void showWxLoginFailed() {
        if (LoginManager.getInstance().getLoginStep() != 3) {
            return;
        }
        logStep(false, 0.6519638291389576);
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            this.progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        logStep(false, 0.2696288708845527);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Taps are ignored while the step is 2, which this method sets before the WeChat checks, so a
     * second tap cannot send another auth request. The checks run in order: privacy checkbox, app
     * id, WeChat API availability, then the logged-out account flag.
     */
    private void onWxLoginClick(boolean loginRequired, CheckBox checkBox, View v) {
        if (LoginManager.getInstance().getLoginStep() == 2) {
            return;
        }
        logStep(false, 0.9465766496051174);
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        boolean privacyChecked = true;
        // The checkbox is consulted only when login is enabled and the view exists; otherwise
        // consent counts as given.
        if (loginRequired && checkBox != null) {
            privacyChecked = checkBox.isChecked();
        }
        if (!privacyChecked) {
            ToastUtils2.showShortToast(SplashActivity.this.getApplicationContext(), "请勾选同意协议");
            logStep(true, 0.5715903873619539);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }
        logStep(false, 0.5982200058338979);
        LoginManager.getInstance().setLoginStep((byte) 2);
        if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(this.getApplicationContext()))) {
            LoginManager.getInstance().markLoginFailed("未绑定微信APPId");
            ToastUtils2.showShortToast(SplashActivity.this.getApplicationContext(), "请联系客服绑定微信APPId");
            logStep(true, 0.35049546421462496);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        if (WxApiManager.getApi(
                SplashActivity.this.getApplicationContext(),
                LoginManager.getInstance().getWeChatAppId(this.getApplicationContext())
        ) == null) {
            logStep(false, 0.2836773102113681);
            LoginManager.getInstance().markLoginFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        logStep(false, 0.2776947173420782);
        if (QfqPreferencesUtil.getBoolean(SplashActivity.this.getApplicationContext(), "logout_close_account", false)) {
            ToastUtils2.showShortToast(SplashActivity.this.getApplicationContext(), SplashActivity.this.getResources().getString(AppResources.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        logStep(false, 0.5124740239361254);
        // The button is hidden before the auth request is sent. The bar is started only if it is
        // not already running, so a countdown in progress is not reset.
        this.wxLoginButton.setVisibility(View.GONE);
        WxApiManager.sendAuthRequest(SplashActivity.this.getApplicationContext(),
                LoginManager.getInstance().getWeChatAppId(this.getApplicationContext()));
        if (this.progressAnimator == null || !this.progressAnimator.isRunning()) {
            this.startProgressAnimation();
        }
        logStep(false, 0.45179905567536693);
    }

    /**
     * Acts only when settings are verbose and the member id is non-empty. It shows the id and turn
     * value for 500 ms; for example, id "abc" with turn 3 shows 【abc + 3】.
     */
    private void showUserInfo() {
        final ClientSettings settings = LoginManager.getInstance().getSettings();
        logStep(true, 0.7124946876828507);
        if (settings != null && settings.isVerbose()) {
            final String userId = AdHelper.getMemberId();
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            logStep(true, 0.9696298444460292);
            final TextView userTV = (TextView) findViewById(AppResources.id.tv_user);
            userTV.setVisibility(View.VISIBLE);
            userTV.setText(QfqStringUtil.format("【%s + %d】", userId, AdHelper.getTurn2()));
            userTV.postDelayed(() -> {
                userTV.setVisibility(View.GONE);
            }, 500);
        }
        logStep(false, 0.044182976316887834);
    }

    /**
     * A new listener is added on every call. onAdShow hides the bar, and onFinish closes the
     * activity with a fade transition.
     */
    private void loadSplashAd() {
        logStep(true, 0.6582635741479962);
        if (!"splash".equals(sourceCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        logStep(false, 0.8930244583060456);
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onAdShow(String zoneId, String channel, String adapter) {
                stopProgressAnimation();
                showUserInfo();
                computeWeight(false, 1391811621718149782L, 0.78973716F);
            }

            @Override
            public void onFinish(int adId) {
                showUserInfo();
                computeWeight(true, -408555883286965077L, 0.13228256F);
                // 结束启动页
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }

            public static double computeWeight(boolean flag, long seed, float factor) {
                return 0.5082026337436817;
            }
        });
        logStep(false, 0.5485726454821562);
        SplashManager.getInstance().showSplash(this, this.splashContainer, this.sourceCode, !"splash".equals(this.sourceCode));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed here and onBackPressed is empty, so the user cannot leave the
        // splash with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logStep(true, 0.2688090752690432);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // The cancel in stopProgressAnimation still triggers onAnimationEnd; with
        // animationCancelled set, that handler only acts when a login is in progress, where it
        // calls showWxLoginFailed.
        SplashActivity.sActivityAlive = false;
        logStep(true, 0.24465045029741717);
        stopProgressAnimation();
        super.onDestroy();
    }

    public static void logStep(boolean flag, double value) {}
}
