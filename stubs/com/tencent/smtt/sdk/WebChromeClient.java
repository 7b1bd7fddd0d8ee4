// Stand-in for Tencent X5's com.tencent.smtt.sdk.WebChromeClient: the browser-UI callbacks of a
// com.tencent.smtt.sdk.WebView (progress, title, file chooser), fed from the
// android.webkit.WebChromeClient of its system WebView.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    /** What the page's file input asks for, read from android.webkit's FileChooserParams. */
    public static class FileChooserParams {
        private final android.webkit.WebChromeClient.FileChooserParams params;

        FileChooserParams(android.webkit.WebChromeClient.FileChooserParams params) {
            this.params = params;
        }

        public String[] getAcceptTypes() {
            return params.getAcceptTypes();
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** Returning false (the default) tells the page that no chooser was shown. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /** The older file-chooser entry; by default nothing is picked. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
        uploadFile.onReceiveValue(null);
    }
}
