/*
 * Binds the show cards inside each label row's two-column grid. Each card gets a cover of fixed
 * height and a side margin that depends on its column. Tapping a card opens VideoDetailActivity
 * with this adapter's whole show list and the tapped index, so the detail screen can start at that
 * card. The item view's context is used for image loading and for the launch.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import adapter.show.VideoDetailActivity;
import app.dialer.init.RoundImageView;
import app.entity.ShowListResponse;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowCardAdapter extends BaseMultiItemQuickAdapter<ShowListResponse.Show, BaseViewHolder> {
    /**
     * Worked out per adapter instance with the same formula as ShowAdapter; for example, a screen
     * width of 1080 gives 751 px.
     */
    private int imageHeight= (int) (ScreenUtils.getScreenWidth()* 0.432 * 261.0/162.0);

    public ShowCardAdapter(List<ShowListResponse.Show> data) {

        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);

        if (data != null && !data.isEmpty()) {
            this.setNewData(data);
        }
    }



    @Override
    public void convert(@NotNull BaseViewHolder helper, ShowListResponse.Show showModel) {

        switch (showModel.getItemType()) {
            case 0:
                bindShow(helper, showModel);
                break;
        }
    }

    private void bindShow(BaseViewHolder helper, ShowListResponse.Show showModel) {

        Context context = helper.itemView.getContext();

        if (helper.itemView.getLayoutParams().height != imageHeight) {
            helper.itemView.getLayoutParams().height = imageHeight;
        }

        // The cast holds because the item view is a child of a RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();

        // two columns: even positions keep a right gap, odd positions a left gap
        if (helper.getPosition() % 2 == 0) {
            params.leftMargin = 0;
            // For example, position 3 is odd and gets a 5dp left margin, which leaves a gap
            // between the two columns.
            params.rightMargin = QfqDensityUtil.dip2px(context, 5);
        } else {
            params.rightMargin = 0;
            params.leftMargin =  QfqDensityUtil.dip2px(context, 5);
        }

        Glide.with(context).load(showModel.getDetailcover()).into((RoundImageView) helper.findView(R.id.iv_show_bg));

        // 点击事件
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> {
            openVideo(helper, context);
        });
    }


    private void openVideo(BaseViewHolder helper, Context context) {
        Bundle bundle = new Bundle();
        // The data is put in as Serializable. This works for the ArrayList built in
        // SearchFragment.bindLabels; a list that is not Serializable would throw
        // ClassCastException here.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) getData());
        // This index points into the list above, so it must come from the same adapter's data.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", helper.getAdapterPosition());
        // Type 2 with no next page tells VideoDetailActivity to page only within this group's
        // list.
        bundle.putInt("BUNDLE_VIDEO_TYPE", 2);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putBoolean("BUNDLE_IS_VERIFY", true) ;

        context.startActivity(new Intent(context, VideoDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }

}
