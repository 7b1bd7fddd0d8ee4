/*
 * Gives out SdkBridge providers by numeric id. A provider is created lazily on first request and
 * kept in a shared map. The current SDK info is pushed into it on every lookup.
 */
package adregistry;

import java.util.HashMap;
import java.util.Map;

import alipayauth.AlipayAuthManager;
import app.bridge.SdkBridge;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The SdkBridge providers that alipayauth.AdManager forwards to, by id: 2 is the Alipay account
 * authorisation. Each provider is made once and is handed the current SDK info when looked up.
 */
public class AdProviderRegistry {

    public static final int PROVIDER_ALIPAY = 2;

    private static final Map<Integer, SdkBridge> providers = new HashMap<>();

    public static synchronized SdkBridge getProvider(int id) {
        SdkBridge provider = providers.get(id);
        // Only id 2 is ever created; any other id returns null unless something put it into the
        // map.
        if (provider == null && id == PROVIDER_ALIPAY) {
            provider = new AlipayAuthManager();
            providers.put(id, provider);
        }
        // Info is refreshed on every lookup so the provider sees the latest SDK state; when the
        // service has none, the provider keeps what it was given before.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (provider != null && sdkInfo != null) {
            provider.setSdkInfo(sdkInfo);
        }
        return provider;
    }
}
