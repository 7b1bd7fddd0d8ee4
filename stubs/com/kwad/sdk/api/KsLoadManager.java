// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): the ad loader; a reward video load always fills, on the main thread.
package com.kwad.sdk.api;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import sdkstub.ContentFragment;
import sdkstub.Stub;

public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        // This always succeeds on the main thread and never calls onError, unlike the real SDK,
        // which requests ads over the network and can fail. The placement id is ignored.
        Stub.post(() -> {
            List<KsRewardVideoAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) ads.add(new KsRewardVideoAd());
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage() {
            private PageListener pageListener;
            private VideoListener videoListener;
            private ContentItem current;

            private void moveTo(int position) {
                if (current != null) {
                    if (videoListener != null) videoListener.onVideoPlayCompleted(current);
                    if (pageListener != null) pageListener.onPageLeave(current);
                }
                ContentItem item = new ContentItem();
                item.position = position;
                item.materialType = position == ContentFragment.AD_POSITION ? 2 : 1;
                current = item;
                if (pageListener != null) pageListener.onPageEnter(item);
                if (videoListener != null) videoListener.onVideoPlayStart(item);
            }

            private final ContentFragment fragment = new ContentFragment().setHost(new ContentFragment.Host() {
                @Override
                public void decorate(LinearLayout item, int position) {
                }

                @Override
                public void onItemClick(int position) {
                    moveTo(position);
                }

                @Override
                public void onAdClick() {
                    moveTo(ContentFragment.AD_POSITION);
                }

                @Override
                public void onShown() {
                    moveTo(0);
                }
            });

            @Override
            public Fragment getFragment() {
                return fragment;
            }

            @Override
            public void setPageListener(PageListener listener) {
                pageListener = listener;
            }

            @Override
            public void setVideoListener(VideoListener listener) {
                videoListener = listener;
            }
        };
    }
}
