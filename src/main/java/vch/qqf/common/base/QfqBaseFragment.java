/*
 * Inflates the subclass's layout without attaching it and keeps it for findViewById. It folds
 * resume, pause and hide changes into a single onFragmentVisible(boolean) call. Resume and pause
 * report only when the fragment is not hidden, and hide changes report only while resumed, so each
 * change reaches subclasses once. Overrides of onFragmentVisible must call super to keep isVisible
 * current.
 */
package vch.qqf.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base fragment of the Qfq libraries: inflates {@link #getContentLayoutId()}, then calls
 * {@link #onCreateView(Bundle)}; {@link #onFragmentVisible(boolean)} tells when the fragment is shown
 * or hidden (tab switches, resume and pause).
 */
public abstract class QfqBaseFragment extends Fragment {
    private View contentView;

    public abstract int getContentLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        return contentView;
    }

    /** Called once the content layout is inflated; views can be looked up from here on. */
    public void onCreateView(Bundle savedInstanceState) {
    }

    public View findViewById(int id) {
        // Returns null before onCreateView and whenever the layout has no view with that id.
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onFragmentVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onFragmentVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hide change made while paused is not reported here. The next onResume reports visible
        // only if the fragment is not hidden by then.
        if (isResumed()) {
            onFragmentVisible(!hidden);
        }
    }

    /** Whether the fragment is shown, as last told by onFragmentVisible. */
    protected boolean isVisible;

    public void onFragmentVisible(boolean visible) {
        isVisible = visible;
    }
}
