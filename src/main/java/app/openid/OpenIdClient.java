/*
 * Obtains an identifier from a system identity service over a bound Binder connection. fetchOpenId
 * binds, waits about half a second for the connection callback to set service, then calls
 * fetchSignedId. That method sends the package name, a SHA1 hex digest of the first signing
 * certificate and the target through the proxy. The result is stored in the inherited cachedId,
 * which getOpenId returns while non-empty. prefetch forces a fetch and refuses the main thread.
 */
package app.openid;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.security.MessageDigest;

import identity.IdProvider;
import identity.RingtoneSetter;

/**
 * OpenID 客户端,绑定 com.heytap.openid 服务获取 OUID
 */
public class OpenIdClient extends IdProvider {

    /**
     * Set by the connection callback and polled by the fetching thread; it is null until connected
     * and again after a disconnect.
     */
    public OpenIdInterface service;

    /**
     * Null until a hash succeeds; a failed lookup stores null again, so the next call retries.
     */
    private String sigHash;

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            OpenIdClient.this.service = OpenIdInterface.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            OpenIdClient.this.service = null;
        }
    };

    @SuppressLint("WrongConstant")
    private String fetchSignedId(String target) {
        String pkg = context.getPackageName();
        // The signature hash is computed once and stored in sigHash, which is then passed to the
        // service.
        if (sigHash == null) {
            Signature[] sigs = null;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, which fills info.signatures.
                PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 64);
                sigs = info.signatures;
            } catch (Exception e) {
                e.printStackTrace();
            }
            String sig = null;
            if (sigs != null && sigs.length > 0) {
                // 签名证书的 SHA1 十六进制串
                byte[] cert = sigs[0].toByteArray();
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    if (md != null) {
                        byte[] publicKey = md.digest(cert);
                        StringBuilder hexString = new StringBuilder();
                        for (byte cur : publicKey) {

                            // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps a
                            // zero-padded pair; for example, byte 0x0A becomes 0x10A, then "10a",
                            // then "0a".
                            hexString.append(Integer.toHexString((cur & 0xFF) | 0x100).substring(1, 3));
                        }
                        sig = hexString.toString();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            sigHash = sig;

        }
        // getId is declared only on Proxy2, hence the cast.
        return ((OpenIdInterface.Proxy2) service).getId(pkg, sigHash, target);
    }

    private String fetchOpenId() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        // Binding completes asynchronously; service is set only when onServiceConnected runs.
        boolean serviceFetch = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (serviceFetch) {
            // 最多等待 500ms 服务连接
            for (int retry = 0; retry < 5; retry++) {
                // The loop always makes five passes but sleeps only while service is still null,
                // so it stops waiting once the connection arrives.
                if (service == null) {
                    SystemClock.sleep(100);
                }
            }
            if (service != null) {
                // The returned OUID is stored in cachedId.
                cachedId = fetchSignedId("OUID");
            }
        }
        // If binding fails or the service never connects, the previous cachedId is returned
        // unchanged, possibly null or empty.
        return cachedId;
    }

    @Override
    public void prefetch(RingtoneSetter setter) {
        // Connection callbacks are delivered on the main thread, so waiting there would block them
        // as well as the UI.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot run on MainThread");
        }
        fetchOpenId();
    }

    @Override
    public String getOpenId() {
        // Only a null or empty cache triggers a fetch, which binds and may sleep up to 500 ms on
        // the calling thread.
        if (TextUtils.isEmpty(cachedId)) {
            return fetchOpenId();
        }
        return cachedId;

    }
}
