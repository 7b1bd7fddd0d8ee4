/*
 * Shows a bell image chosen by the "type" argument, and opens VideoPlayActivity with the same type
 * when the video icon is tapped. newInstance stores the type in the arguments. onCreateView reads
 * it, finds the views, binds the click and loads the image, in that order, so the views exist
 * before they are used.
 */
package adapter.show;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import plib.core.common.ui.base_abstract.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellFragment extends BaseFragment {

    private int type = 1;
    private TextView titleView;
    private SubsamplingScaleImageView contentView;
    private ImageView videoView;

    public WechatBellFragment() {
        recordImpression(true, -8942796396911523084L);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(videoView, this::openDetailActivity);
    }

    public static WechatBellFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The type goes into the arguments, not a field, so onCreateView reads it from there when
        // the fragment is recreated.
        args.putInt("type", type);
        WechatBellFragment fragment = new WechatBellFragment();

        trackPage();

        fragment.setArguments(args);
        return fragment;
    }

    private void loadBellImage() {
        // Type 1 and type 2 each map to their own image; any other type leaves the image empty.
        if (type == 1) {
            recordEvent(688001583, -1716806691, true, true);
            contentView.setImage(ImageSource.resource(R.mipmap.wechat_bell));
        } else if (type == 2) {
            contentView.setImage(ImageSource.resource(R.mipmap.wechat_exclusive_bell));
        }

        trackPage();
    }

    private void openDetailActivity() {

        Intent intent = new Intent(getContext(), VideoPlayActivity.class);
        trackPage();
        // The detail screen gets the same type, so it can match the image shown here.
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        recordImpression(true, -8432911385133819312L);
        videoView = findViewById(R.id.iv_video);
        contentView = findViewById(R.id.iv_content);
        // Zoom is turned off, so the large image is only displayed, not zoomed.
        contentView.setZoomEnabled(false);
        formatTitle(-7307884226873488069L, 0.5903888056116786, 0.6107725F);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        if (getArguments() != null) {
            // If the key is missing, getInt returns 0, which matches no image in loadBellImage.
            this.type = getArguments().getInt("type");
        }

        formatTitle(6009902865725342182L, 0.5592097423652832, 0.8435322F);
        initViews();
        bindClickListeners();
        loadBellImage();
    }

    public static long getBuildSeed() {
        return 156212239772845170L;
    }

    public static void trackPage(){
    }

    public static long recordEvent(int first, int second, boolean enabled, boolean visible) {
        return -6060638536200983295L;
    }

    public static long recordImpression(boolean flag, long seed) {
        return -8683763080815090994L;
    }

    public static String formatTitle(long seed, double ratio, float weight) {
        return "xmcs";
    }
}
