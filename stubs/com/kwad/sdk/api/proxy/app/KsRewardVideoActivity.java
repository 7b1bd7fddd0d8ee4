// Stand-in for the Kuaishou ad SDK's reward video Activity.
package com.kwad.sdk.api.proxy.app;

import sdkstub.AdScreenActivity;

public class KsRewardVideoActivity extends AdScreenActivity {
}
