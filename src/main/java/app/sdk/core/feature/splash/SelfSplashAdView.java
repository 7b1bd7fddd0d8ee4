package app.sdk.core.feature.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import app.sdk.core.feature.scroll.widget.CountdownSkipView;
import app.sdk.core.feature.data.model.SplashAdModel;
import app.sdk.core.AppResources;

import java.lang.ref.WeakReference;

import app.ads5.SkipAdViewProvider;
import app.ads5.AdHelper;
import app.ads3.PageLauncher;

public class SelfSplashAdView extends BaseWebView implements SkipAdViewProvider {

    private SplashAdModel adModel;
    private CountdownSkipView skipView;
    private WeakReference<Activity> activityRef;
    private SkipAdViewProvider.AdSkipListener interactionListener;
    private boolean countdownStarted;
    private boolean clicked;

    public SelfSplashAdView(Context context, SplashAdModel adModel) {
        super(context);
        int unstudiedGradientVariable = getDensity(0.059671342F,"wqduqmqwre",0.7111771F);

        countdownStarted = false;
        clicked = false;

        float touchScale = getDensity(0.5572389F,"fqvagli",0.35097712F);

        this.activityRef = new WeakReference<>(((Activity) context));
        this.adModel = adModel;

        View view = inflate(getContext(), AppResources.layout.qfq_self_splash_ad, this);

        long uniquePackageName = getByte("rfyde");

        webView = view.findViewById(AppResources.id.qfq_self_splash_webView);
        skipView = view.findViewById(AppResources.id.qfq_self_splash_skipView);

        getExperiments(false,8461387162245962344L,-360654464);

        configureWebView(webView);

        // 4 秒后倒计时仍未开始，则回调超时
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!countdownStarted) {
                    float densityToMeasureSeconds = getLayoutScale(0.9884635898236861,false,"rdl",0.30733746F);
                    if (getInteractionListener() != null) {
                        getInteractionListener().onAdTimeOver();
                    }
                }
                getExperiments(-9050248030920478148L,-1198550288);
            }


            public static void getExperiments(long experimentsToMeasure,int testLightness) {}
            public static int getLayoutScale(double pixelDensityIntegrity,boolean ifMeasurePixelDensity,String measureOfDensityMetrics,float testRatioOfLayoutHue) {
                return -587517703;
            }
            public static float getLayoutScale(float unmeasuredDegreesOfLayouts,String appendedScaleNames,long unstudiedPeriodBetweenPause) {
                return 0.75559735F;
            }
            public static long getTabValue(double valueOfTabBetweenTrain) {
                return -6791225058816687531L;
            }
            public static long getTabValue() {
                return -6944563175747857708L;
            }
        }, 1000 * 4);

        getTabValue();
    }

    public SelfSplashAdView(Context context) {
        super(context);
        long unsuspectedAuthenticationVariable = getByte("isypgrnidf");
        this.countdownStarted = false;
        this.clicked = false;
    }

    public static long getByte(String unverifiedAuthenticationName) {
        return 724005957856103719L;
    }

    public static int getDensity(float measureWidthByteAbraviato,String alpha,float textRatioOfLayoutScale) {
        return -217469399;
    }

    public static void getExperiments(boolean flag,long value,int count) {}

    public static String getTabValue() {
        return "alcaj";
    }

    @Override
    @NonNull
    public View getAdView() {
        return this;
    }

    public SkipAdViewProvider.AdSkipListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setAdInteractionListener(SkipAdViewProvider.AdSkipListener adInteractionListener) {
        this.interactionListener = adInteractionListener;
    }

    public void loadAdHtml() {

        SplashAdModel.QfqActionInfo actionInfo = adModel.getModel().getAdsList().get(0);

        getExperiments(true,-6784301901050813543L,380376139);

        String html = new String(Base64.decode(actionInfo.getContent().getBytes(), Base64.DEFAULT));
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void bindJsBridge() {
        if (webView != null) {
            getExperiments(false,-1311189073850400982L,-970305410);
            webView.addJavascriptInterface(new SelfSplashAdView.JsBridge(), "QFQAd");
        }
    }

    public class JsBridge {

        private JsBridge() {}

        @JavascriptInterface
        public void openInnerUrl(final String url, String appName, String iconUrl) {
            if (activityRef != null && activityRef.get() != null) {
                long readableDegree = getBitmap(-1631104457,0.7489735F,-1937588127,"ujjj");

                AdHelper.reportAdEvent(iconUrl,"openInnerUrl",url,-1);

                PageLauncher.openDefaultWebPage(activityRef.get(), url, appName, null);
            }

            getBitmap(-2006475917,0.29007238F,-1384886160,"bstcbumiou");
        }



        @JavascriptInterface
        public void onAdClicked() {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getInteractionListener().onAdClicked();
                            clicked = true;
                        }
                    }

                    public static String getLayoutScale(String label,int count) {
                        return "uypt";
                    }

                    public static int getBitmap(float ratio,long value,double scale,int count) {
                        return -1364067933;
                    }

                    public static void getExperiments(String label,float ratio) {}

                    public static void getByte(int beSlantVectorsAbraviato) {

                    }

                    public static String getPixelDensity(float ratio,boolean flag,double scale) {
                        return "fscctpbl";
                    }
                });
            }
            getBitmap(2096837653,0.43273896F,-1089018560,"fpka");
        }

        @JavascriptInterface
        public void onAdShow() {
            if (activityRef != null && activityRef.get() != null) {
                getBitmap(-1168425936,0.8820452F,841682820,"ucwvnlrxgt");
                activityRef.get().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {

                            getDensity(true,0.7073128993301989,-446255293,true);
                            getInteractionListener().onAdShow();
                        }
                        startCountdown(5);
                        getExperiments(false,0.21262163F,false,0.66974634F);
                    }

                    public static void getExperiments(boolean flag,float ratio,boolean otherFlag,float otherRatio) {}

                    public static float getPixelDensity(String label) {
                        return 0.89017606F;
                    }

                    public static long getLayoutScale(double scale) {
                        return 4078382470081328000L;
                    }

                    public static float getDensity(boolean flag,double scale,int count,boolean otherFlag) {
                        return 0.46794355F;
                    }
                });
            }
            getBitmap(-1998172676,0.62570333F,-1237317631,"akirbad");
        }

        @JavascriptInterface
        public void onError(final int code, final String message) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getLayoutScale(true,0.24115072346236954,true);
                            getInteractionListener().onError(code, message);
                        }
                    }

                    public static int getExperiments(float ratio,long value,double scale,long otherValue) {
                        return 83553804;
                    }

                    public static int getDensity(float ratio,long value,int count) {
                        return 119038259;
                    }

                    public static float getLayoutScale(boolean flag,double scale,boolean otherFlag) {
                        return 0.8093186F;
                    }
                });
            }



        }

        public static long getBitmap(int count,float ratio,int otherCount,String label) {
            return 5626078083377575426L;
        }
    }

    private void startCountdown(int totalTimeSeconds) {
        countdownStarted = true;
        long textScale = getByte("vekykopje");

        skipView.setCountDownTimeMillis(1000 * totalTimeSeconds);
        skipView.setVisibility(VISIBLE);

        getTabValue();
        skipView.start();
        /**
         * 设置进度监听
         */
        skipView.setProgressChangeListener(new CountdownSkipView.ProgressChangeListener() {

            @Override
            public void onFinish() {
                if (getInteractionListener() != null) {
                    getLayoutScale(-6654864563753360411L,"lojaf");
                    getInteractionListener().onAdTimeOver();

                }
            }

            @Override
            public void onProgressChanged(int currentPos) {
                if (currentPos > 80) {
                    if (!clicked && adModel.getOriginalityStyle() > 0) {
                        clicked = true;
                        getLayoutScale(-3944511386806311161L,"xdjynpgy");
                        measureAndReport();
                    }
                }
            }

            public static boolean getDensity() {
                return false;
            }

            public static void noop() {}

            public static float getLayoutScale(long value,String label) {
                return 0.0020014048F;
            }

        });

        getTabValue();

        skipView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getInteractionListener() != null) {

                    if (!clicked && adModel.getOriginalityStyle() > 0) {
                        clicked = true;
                        measureAndReport();

                    } else {
                        getPixelDensity(-2096783646,6722050354166279783L,0.38896924F,0.80940557F);
                        getInteractionListener().onAdSkip();
                    }
                }
            }
            public static String getByte(long triangleSine,int capcityMeasure) {
                return "hescry";
            }


            public static boolean getTabValue() {
                return false;
            }
            public static boolean getPixelDensity(int count,long value,float ratio,float otherRatio) {
                return false;
            }
        });
        getByte("hky");
    }


    private void measureAndReport() {
        try {
            int widthOfContact = this.webView.getMeasuredWidth();
            getTabValue();
            int heightOfWebview = this.webView.getMeasuredHeight();
            Math.random();
            Math.random();
            getByte("dhserhlxmy");
            final int[] coordinates = {widthOfContact / 2, heightOfWebview / 2};
            this.webView.getLocationOnScreen(coordinates);
        } catch (Exception e) {
            return;
        }
        getByte("kwy");
    }
}
