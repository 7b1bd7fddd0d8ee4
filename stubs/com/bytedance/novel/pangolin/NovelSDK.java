// Stand-in for the Pangle novel SDK (com.bytedance.novel): the SDK entry. Attaching makes it ready (told on the main thread);
// its page is the stand-in content list, opened full screen in a plain host Activity.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import sdkstub.ContentActivity;
import sdkstub.ContentFragment;
import sdkstub.Stub;

public class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private boolean attached;

    /**
     * Attach always reports success here, unlike the SDK, which can pass false to the same
     * listener.
     */
    public void attach(PangolinDocker docker, Context context) {
        attached = true;
        if (docker.config.initListener != null) Stub.post(() -> docker.config.initListener.onInitComplete(true));
    }

    public Fragment getNovelFragment() {
        return new ContentFragment();
    }

    public void openNovelPage(Context context) {
        if (!attached) return;
        context.startActivity(new Intent(context, ContentActivity.class));
    }
}
