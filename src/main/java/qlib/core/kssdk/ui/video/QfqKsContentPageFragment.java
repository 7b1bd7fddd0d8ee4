/*
 * Hosts an SDK content page as a child fragment inside a FrameLayout built in code. The frame
 * needs a stable view id, so containerId is generated once and saved across recreation.
 * onViewCreated loads the page for the content id in the arguments and places its fragment in the
 * frame, unless a child is already there.
 */
package qlib.core.kssdk.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.ads6.ContentPageListener;
import app.ads6.ContentVideoListener;

/**
 * Tab page that shows the Kuaishou content (short-video) page for a content id. Page and video
 * events go to the app's own listeners.
 */
public class QfqKsContentPageFragment extends Fragment {
    protected static final String KEY_CONTENT_ID = "ksContentId";
    private static final String KEY_CONTAINER_ID = "ksContainerId";
    /**
     * Zero means not yet assigned; generateViewId never returns 0.
     */
    private int containerId;

    public static QfqKsContentPageFragment newInstance(long ksContentId) {
        QfqKsContentPageFragment fragment = new QfqKsContentPageFragment();
        fragment.setArguments(argumentsFor(ksContentId));
        return fragment;
    }

    protected static Bundle argumentsFor(long ksContentId) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_CONTENT_ID, ksContentId);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // After recreation the saved id is reused, so the restored child fragment, which was
        // placed by id, finds its container again.
        if (containerId == 0 && savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID);
        }
        if (containerId == 0) {
            containerId = View.generateViewId();
        }
        frame.setId(containerId);
        return frame;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A child already in the container was restored by the child fragment manager; loading
        // again would stack a second page.
        if (getChildFragmentManager().findFragmentById(containerId) != null) {
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        long contentId = getArguments() == null ? 0 : getArguments().getLong(KEY_CONTENT_ID);
        // Without the SDK's load manager or a non-zero content id, the frame stays empty.
        if (loadManager == null || contentId == 0) {
            return;
        }
        KsContentPage page = loadManager.loadContentPage(new KsScene.Builder(contentId).build());
        if (page == null) {
            return;
        }
        page.setPageListener(new ContentPageListener());
        page.setVideoListener(new ContentVideoListener(contentId));
        // commitAllowingStateLoss lets the replace go through even after state was saved, though
        // the change may then be lost on a later restore.
        getChildFragmentManager().beginTransaction()
                .replace(containerId, page.getFragment())
                .commitAllowingStateLoss();
    }
}
