package app.sdk.core.feature.splash;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public abstract class BaseWebView extends RelativeLayout {

    public WebView webView;

    public BaseWebView(Context context) {
        super(context);
        getLayoutScale(6210846918106990561L,0.8247276009941675,3355394267626487393L);
    }


    public static float getLayoutScale(final long longToTestLayouts,double testValue4Arg,long value2) {
        return 0.43134105F;
    }

    public void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        noop();
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.argb(0,0,0,0));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        noop();
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT > 21) {

            webSettings.setMixedContentMode(1);
        }
        noop();
        webSettings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                float unitsOfPixelDensity = getPixelDensity(0.2595565069183835);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }




            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                float ratioToLayoutErr = getPixelDensity(0.07573259717304082);
                if(request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                }

            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                long randomLongToInspect = getLayoutScale(false);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                float randomMetricsBeforeDrawing = getDensity("rxkqryi",-444492452110960049L,1834897354,0.03670976520692193);
            }

            public static float getPixelDensity(final double densityMeasuredFromPixels) {
                return 0.4108444F;
            }
            public static float getDensity(String measuredLabel,long measuredValue,int measuredCount,double measuredRatio) {
                return 0.84693277F;
            }
            public static long getLayoutScale(boolean measuredFlag) {
                return 4223315639468472010L;
            }
        });

        float adjustedHeightScale = getLayoutScale(1460163596217830840L,0.35522530211895575,-6678292535059460845L);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                getDensity(0.3423832277489447,0.86124474F,false,0.33019632F);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {}

            public void openFileChooserSimple(ValueCallback<Uri> uploadFile) {}

            public void openFileChooserAccept(ValueCallback uploadFile, String acceptType) { }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                double densityToInspect = getDensity();
            }


            public static long getLayoutScale(double layoutScaleMeasured) {
                return  -7419458865776371581L;
            }
            public static double getDensity() {
                return 0.13225383295066573;
            }
            public static double getLayoutScale(boolean measureOfPixelDensity) {
                return 0.4007533785246249;
            }
            public static String getDensity(double analyzeYvalue,float initializeAlpha,boolean ifTestDensity,float thirdDegree) {
                return "gxfat";
            }

            public static void getLayoutScale(String layoutToCheckScale, long unitKeyOfDensity) {}
        });
        float periodBetweenPause = getLayoutScale(3214241654627246225L,0.13183591511414183,-7172324519964975588L);
        bindJsBridge();
    }

    public static float getLayoutScale(double layoutScaleToMeasure,long unmeasuredDegree) {
        return 0.2694375F;
    }

    public static void noop() {}

    public abstract void bindJsBridge();

}
