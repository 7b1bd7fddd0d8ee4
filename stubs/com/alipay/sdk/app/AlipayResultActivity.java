// Stand-in for Alipay's com.alipay.sdk.app.AlipayResultActivity, the screen the Alipay app returns
// to. This host has no Alipay app (AuthTask and OpenAuthTask answer in its place), so nothing comes
// back through it: it closes at once.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class AlipayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
