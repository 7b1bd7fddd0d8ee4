/*
 * Shows show covers as tiles of fixed height, sized from the screen width. Tapping a tile opens
 * VideoDetailActivity with the tapped position. The activity is held through a WeakReference, and
 * both the Glide load and the click launch read it through activityRef.get().
 */
package app.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import adapter.show.VideoDetailActivity;
import app.dialer.init.RoundImageView;
import app.entity.ShowListResponse;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowAdapter extends BaseMultiItemQuickAdapter<ShowListResponse.Show, BaseViewHolder> {
    private int spanCount = 1;



    private int imageHeight=0;

    private int itemSpacing = 1;
    private WeakReference<Activity> activityRef;
    private RequestOptions imageLoader;

    public ShowAdapter(Activity activity, List<ShowListResponse.Show> data) {
        activityRef = new WeakReference<>(activity);

        // Height = screen width × 0.432 × 261/162, truncated to an int. For example, a width of
        // 1080 gives 466.56 × 1.611 ≈ 751.68, so 751 px.
        imageHeight= (int) (ScreenUtils.getScreenWidth()* 0.432 * 261.0/162.0);

        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);

        if (data != null && !data.isEmpty()) {
            this.setNewData(data);
        }
    }

    /**
     * Stores a span count and spacing on the adapter; bindCover does not read them.
     */
    public void setSpan(int spanCount, int itemSpacing) {
        this.spanCount = spanCount;
        this.itemSpacing = itemSpacing;
    }
    
    @Override
    public void convert(@NotNull BaseViewHolder helper, ShowListResponse.Show showModel) {

        switch (showModel.getItemType()) {
            case 0:
                bindCover(helper, showModel);
                break;
        }
    }

    private void bindCover(BaseViewHolder helper, ShowListResponse.Show showModel) {

        // The height is written only when it differs, so recycled tiles already at the right
        // height are left alone.
        if (helper.itemView.getLayoutParams().height != imageHeight) {
            helper.itemView.getLayoutParams().height = imageHeight;
        }

        Glide.with(activityRef.get()).load(showModel.getDetailcover()).into((RoundImageView) helper.findView(R.id.iv_show_bg));

        // 点击事件
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            openDetail(helper);
                });


    }


    private void openDetail(BaseViewHolder helper) {
        Bundle bundle = new Bundle();
        // The adapter position is read at click time, so it matches the tile's current place even
        // if items moved after binding.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", helper.getAdapterPosition());
        // Type 1 with the verify flag; unlike ShowCardAdapter, no list of shows is put in the
        // bundle.
        bundle.putInt("BUNDLE_VIDEO_TYPE", 1);
        bundle.putBoolean("BUNDLE_IS_VERIFY", true) ;

        activityRef.get().startActivity(new Intent(activityRef.get(), VideoDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }
}
