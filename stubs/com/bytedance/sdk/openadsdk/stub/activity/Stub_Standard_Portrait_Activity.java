// Stand-in for the Pangle (CSJ) SDK's host Activity of its full-screen ad pages; the page it hosts
// is named by the "targetPlugin" extra.
package com.bytedance.sdk.openadsdk.stub.activity;

import sdkstub.AdScreenActivity;

public class Stub_Standard_Portrait_Activity extends AdScreenActivity {
}
