package app.oneplus;

import app.openid.OpenIdClient;

/**
 * The device id task on OnePlus devices, which offer the same HeyTap OpenID service as OPPO.
 */
public class OnePlusStartupTask extends OpenIdClient {
}
