/*
 * Binds three row kinds for the search list: show cards, an empty marker, and label groups with
 * their own nested two-column grid. The item type chooses the layout registered in the
 * constructor. Show cards get a fixed height computed from the screen width, and tapping one opens
 * VideoDetailActivity with the search context that the activity last pushed through
 * setSearchState. Label headers take a text colour from a three-entry cycle based on the row
 * position.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.entity.ShowListResponse;
import adapter.show.VideoDetailActivity;
import app.dialer.init.RoundImageView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private int[] labelColors;
    private String searchKey;
    private int page;
    private int coverHeight;
    private boolean hasNextPage;

    public static final int TYPE_SHOW = 0;
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_LABEL = 2;

    public SearchResultAdapter(List data) {
        // Colour cycle for label headers, indexed in bindLabel.
        this.labelColors = new int[]{R.color.ffff54a, R.color.ff3e8af9, R.color.ffd923a7};
        // Stays true until setSearchState is first called.
        hasNextPage = true;
        // Card height derives from screen width; for a 1080px screen, 1080 × 0.432 = 466.56, × 261
        // / 162 = 751.68, cast down to 751px.
        coverHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261d / 162d);
        addItemType(TYPE_SHOW, R.layout.layout_verify_4_dialer_show_v1);
        addItemType(TYPE_EMPTY, R.layout.item_empty_search);
        addItemType(TYPE_LABEL, R.layout.item_label_dialer);
        // A null or empty list skips setList and leaves the adapter's own empty data in place.
        if (data != null && !data.isEmpty())
            setList(data);
    }

    @Override
    public void convert(@NotNull final BaseViewHolder holder, MultiItemEntity item) {
        // Empty rows need no binding, and binding errors in the other two cases are printed and
        // swallowed, so that row is left as it was inflated.
        switch (item.getItemType()) {

            case TYPE_EMPTY:
                break;
            case TYPE_SHOW:
                try {
                    bindShow(holder, (ShowListResponse.Show) item);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_LABEL:
                try {
                    bindLabel(holder, (ShowListResponse.LabellistBean) item);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Pushed by the activity on every successful non-empty page, so the values describe the latest
     * loaded page.
     */
    public void setSearchState(String searchKey, int page, boolean hasNextPage) {
        this.searchKey = searchKey;
        this.page = page;
        this.hasNextPage = hasNextPage;

    }


    public void bindShow(BaseViewHolder holder, final ShowListResponse.Show itemData) {
        final Context mContext = holder.itemView.getContext();

        {
            // Recycled views already at the target height are left untouched, avoiding a needless
            // layout-param write.
            if (holder.itemView.getLayoutParams().height != coverHeight) {
                holder.itemView.getLayoutParams().height = coverHeight;
            }
            //onloadImage
            Glide.with(mContext).load(itemData.getDetailcover())
                    .into((RoundImageView) holder.findView(R.id.iv_show_bg));
            // The listener reads the adapter position only when tapped, so the value is current at
            // the time of the tap.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openShowDetail(holder, mContext);
            });

        }
    }

    private void openShowDetail(BaseViewHolder holder, Context mContext) {
        Bundle bundle = new Bundle();
        // The detail screen gets the tapped row's position together with the key, page and
        // next-page flag stored by setSearchState.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", page);
        bundle.putInt("BUNDLE_VIDEO_TYPE", 3);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
        bundle.putBoolean("BUNDLE_IS_VERIFY", true);
        mContext.startActivity(new Intent(mContext, VideoDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }

    public void bindLabel(BaseViewHolder holder, ShowListResponse.LabellistBean itemData) {
        if (itemData != null) {
            {
                TextView tv_label = (TextView) holder.itemView.findViewById(R.id.tv_label);
                RecyclerView rv_content = (RecyclerView) holder.itemView.findViewById(R.id.rv_content);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.leftMargin = (QfqDensityUtil.dip2px(holder.itemView.getContext(), 2));
                layoutParams.rightMargin = (QfqDensityUtil.dip2px(holder.itemView.getContext(), 2));
                layoutParams.topMargin = (QfqDensityUtil.dip2px(holder.itemView.getContext(), 20));

                // Label rows follow the empty marker at position 0, so positions 1, 2, 3 map to
                // colours 0, 1, 2, and position 4 wraps back to 0.
                int position = (holder.getPosition() - 1) % 3;
                if (QfqStringUtil.isStringEmpty(itemData.getLabel())) {
                    tv_label.setText("");
                } else {
                    tv_label.setText("#" + itemData.getLabel());
                }
                tv_label.setTextColor(holder.itemView.getContext().getColor(labelColors[position]));
                rv_content.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
                // Each label gets a fresh nested two-column grid showing the at most two shows the
                // activity kept for it.
                rv_content.setAdapter(new ShowCardAdapter(itemData.getList()));

            }
        }

    }
}
