/*
 * Binds a list of shows into fixed-height cards in a RecyclerView, loading each cover with Glide
 * and showing its title and like count. The list is held by reference and is grown or reset
 * through updateShows. Tapping a card opens the detail screen with the whole list, the tapped
 * position and the stored label and page. Tapping the like icon or the count calls the repository,
 * flips the local like state and count, and posts a payload so that the payload-aware bind redraws
 * only the icon and the count. The context captured when holders are created is reused by binding
 * and by click handling.
 */
package adapter.show;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.entity.ShowListResponse;

import com.bumptech.glide.request.RequestOptions;

import app.transform.RoundedCornersTransformation;

import com.bumptech.glide.Glide;

import app.verify.network.ShowRepository;

import app.common.util.ActivityLauncher;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {
    
    /**
     * Set in onCreateViewHolder and used by Glide and the launcher, so it is non-null only once a
     * holder has been created.
     */
    private Context context;
    private List<ShowListResponse.Show> shows;
    private int itemHeight;
    private RequestOptions imageOptions;
    
    private int likeCountOffset;
    
    // 当前标签ID和页码（用于跳转时传递）
    private int labelId = 1;
    private int currentPn = 1;
    
    public ShowSubAdapter(List<ShowListResponse.Show> shows) {
        // Height comes from the screen width: with 1080 px, 1080 * 0.432 = 466.56, times 261 / 162
        // gives 751.68, which is truncated to 751.
        this.itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261 / 162);
        this.shows = shows;
        
        // Covers are decoded at half the screen width by the card height (540 x 751 in the example
        // above), get a rounded-corner transform of 8, and bypass Glide's memory cache.
        this.imageOptions = new RequestOptions()
                .override((int) (ScreenUtils.getScreenWidth() / 2.f), itemHeight)
                .transform(new RoundedCornersTransformation(8))// 四周圆角
                .placeholder(R.drawable.dialer_show_bg_placeholder)
                .error(R.drawable.dialer_show_bg_placeholder)
                .skipMemoryCache(true)
                .dontAnimate();
    }
    
    /**
     * 设置当前标签和页码
     */
    public void setLabelAndPage(int labelId, int pageNum) {
        // These values are only stored here; they take effect on the next item click, where they
        // are placed in the launch bundle.
        this.labelId = labelId;
        this.currentPn = pageNum;
    }
    
    @NonNull
    @NotNull
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_sub2, parent, false);
        return new ShowSubViewHolder2(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder, int position) {
        // Every card is forced to the height computed in the constructor, whatever height the
        // layout file sets.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = itemHeight;
        holder.itemView.setLayoutParams(layoutParams);
        
        if (shows != null) {
            ShowListResponse.Show show = shows.get(position);
            if (show != null) {
                // 设置封面
                if (!QfqStringUtil.isStringEmpty(show.getDetailcover())) {
                    Glide.with(context)
                            .load(show.getDetailcover())
                            .apply(imageOptions)
                            .into(holder.coverImage);
                }
                
                // 标题
                if (QfqStringUtil.isStringEmpty(show.getTitle())) {
                    holder.titleView.setText("");
                } else {
                    holder.titleView.setText("" + show.getTitle());
                }
                
                // 点赞数量和点赞图标
                if (show.getStar() != null) {
                    // The count is shown in units of 10000 with two decimals and a "w" suffix:
                    // 12345 becomes "1.23w" and 800 becomes "0.08w".
                    holder.likeCountView.setText(String.format("%.2f", (show.getStar().getCount() / 10000.0)) + "w");
                    if (show.getStar().isIslike())
                        Glide.with(context).load(R.drawable.love_sel_icon).into(holder.likeIcon);
                    else
                        Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
                } else {
                    // Without star data the count reads "0" and the unliked icon is shown.
                    holder.likeCountView.setText("0");
                    Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
                }
                
                // 整个Item点击：跳转详情
                holder.itemView.setOnClickListener(v -> onItemClick(position,v));
                
                // 点赞图标点击：切换点赞状态
                holder.likeIcon.setOnClickListener(v -> onLikeIconClick(show, position, v));
                
                // 点赞数量点击：同样切换点赞
                holder.likeCountView.setOnClickListener(v -> onLikeCountClick(show, position, v));
            }
        }
    }
    
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return shows == null ? 0 : shows.size();
    }
    
    /**
     * When clear is true, the list is emptied and notified first; appended shows are notified as
     * inserted. If the adapter was built with a null list, a new list is created here.
     */
    public void updateShows(List<ShowListResponse.Show> shows, boolean clear) {
        if (this.shows == null) {
            this.shows = new ArrayList<>();
        }
        if (clear) {
            this.shows.clear();
            notifyDataSetChanged();
        }
        if (shows != null && !shows.isEmpty()) {
            // Example: with 10 existing shows and 5 appended without clear, an insert of 5 at
            // position 10 is notified. With clear, the earlier full-change notification already
            // covers the new rows.
            int start = this.shows.size();
            this.shows.addAll(shows);
            if (!clear) {
                notifyItemRangeInserted(start, shows.size());
            }
        }
    }
    
    /**
     * Child views are looked up once, when the holder is created, and reused on each bind.
     */
    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public ImageView likeIcon;
        public TextView titleView;
        public TextView likeCountView;
        public Group likeGroup;
        
        public ShowSubViewHolder2(@NonNull @NotNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleView = itemView.findViewById(R.id.tv_show_title);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }
    }
    
    // ==================== 点击事件逻辑 ====================
    
    /**
     * 整个 Item 点击：跳转 VideoDetailActivity
     */
    private void onItemClick(int pos,View convertView) {
        Bundle bundle=new Bundle();
        // The cast requires the list to be Serializable. The receiver gets the whole list rather
        // than only the tapped item.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST",(Serializable) shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS",pos);
        bundle.putInt("BUNDLE_LABEL_ID",labelId);
        bundle.putInt("BUNDLE_CURRENT_PN",currentPn);
        ActivityLauncher.launchWithBundle(context, VideoDetailActivity.class,bundle);
    }
    
    /**
     * 点赞图标点击：直接切换点赞状态
     */
    private void onLikeIconClick(ShowListResponse.Show show, int pos,View convertView) {
        // The icon and the count both route to toggleLike, so either tap has the same effect.
        toggleLike(show, pos);
    }
    
    /**
     * 点赞数量点击：也切换点赞
     */
    private void onLikeCountClick(ShowListResponse.Show show, int pos,View convertView) {
        toggleLike(show, pos);
    }
    
    /**
     * 切换点赞状态：总是点赞即增加1个数，取消点赞即减少1个数
     */
    public void toggleLike(ShowListResponse.Show show, int pos) {
        // 调用Repository的toggleLike逻辑
        ShowRepository.getInstance().toggleLike(show.getId(), show.isLocalData());
        // The repository call runs whether or not star data exists; the local state changes only
        // when it does. The show object in the shared list is changed in place. Example: liked
        // with 100 becomes unliked with 99, and unliked with 100 becomes liked with 101.
        if (show.getStar() != null) {
            show.getStar().setIslike(!show.getStar().isIslike());
            long currentCount = show.getStar().getCount();
            
            // 区分点赞/取消点赞逻辑
            if (show.getStar() != null && show.getStar().isIslike()) {
                // 点赞成功：+1
                show.getStar().setCount(currentCount + 1);
            } else {
                // 取消点赞：-1
                show.getStar().setCount(currentCount - 1);
            }
            // This payload string must match the one checked in the three-argument
            // onBindViewHolder, which then redraws only the icon and the count instead of the
            // whole card.
            notifyItemChanged(pos, "点赞刷新");  // 局部刷新，仅刷新当前item
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder,
                                 int position,
                                 @NonNull @NotNull List<Object> payloads) {
        // A payload is present when notifyItemChanged was called with one. An empty list means a
        // full rebind, which super routes to the two-argument onBindViewHolder.
        if (payloads != null && !payloads.isEmpty()) {
            if (shows != null & shows.size() > 0) {
                ShowListResponse.Show show = shows.get(position);
                // Unrecognised payloads are ignored, so a payload-only bind leaves the cover and
                // the title untouched.
                for (int i = 0; i < payloads.size(); i++) {
                    if (payloads.get(i) instanceof String) {
                        String msg = (String) payloads.get(i);
                        if ("点赞刷新".equals(msg)) {
                            if (show != null && show.getStar() != null) {
                                if (show.getStar().isIslike())
                                    Glide.with(context).load(R.drawable.love_sel_icon).into(holder.likeIcon);
                                else
                                    Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
                                // The count uses the same 10000-unit format as the full bind, so
                                // both paths show the same text.
                                holder.likeCountView.setText(String.format("%.2f",(show.getStar().getCount() / 10000.0)) + "w");
                            }
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
