/*
 * Shows the novel SDK's own fragment inside this screen's novel_frame container through the child
 * fragment manager. After the content view is built, a posted task adds top padding equal to the
 * status bar height to the first child of that container. The inset stops the novel content from
 * drawing under the status bar. The layout comes from getContentLayoutId, and onCreateView runs
 * the add and the padding step in that order.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.bytedance.novel.pangolin.NovelSDK;


import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {

    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // commitAllowingStateLoss does not fail if state was already saved, and the transaction
        // runs later rather than immediately, so the fragment's view is not yet in the frame on
        // the next line.
        childFragmentManager.beginTransaction().add(R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment()).commitAllowingStateLoss();
        FrameLayout frame = (FrameLayout) findViewById(R.id.novel_frame);
        // Posting defers the padding step until queued work has run, by which time the committed
        // transaction can have attached the novel view; if it has not, nothing is padded.
        frame.post(() -> applyStatusBarPadding(frame));
    }

    private void applyStatusBarPadding(FrameLayout frame) {
        // Only the first child is padded; with an empty frame the step is skipped without
        // retrying.
        if (frame.getChildCount() > 0) {
            View novelView = frame.getChildAt(0);
            novelView.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }
}
