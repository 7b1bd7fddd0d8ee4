/*
 * Shows a list of shows in a RecyclerView two per row. setData splits the flat show list into
 * groups of at most two, each group becomes one row, and onBindViewHolder fills the row's left and
 * right halves from that group. The flat list is kept beside the groups, so a tap on a cover can
 * send the whole list, the flat index of the tapped show, and the label and page values to
 * VideoDetailActivity. Tapping a like count asks ShowRepository to toggle the like, then flips the
 * local like flag and count and rebinds that row. Cover sizes are computed once from the screen
 * width and applied by each view holder.
 */
package adapter.show;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.entity.ShowListResponse;

import com.bumptech.glide.request.RequestOptions;

import app.transform.RoundedCornersTransformation;

import com.bumptech.glide.Glide;

import app.verify.network.ShowRepository;

import app.common.util.ActivityLauncher;

public class ShowAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * One entry per row. Each inner list holds one or two shows in the same order as showList, so
     * row n covers flat indexes 2n and 2n+1.
     */
    private List<List<ShowListResponse.Show>> groupedShows;
    /**
     * The flat list of all loaded shows. On a first page it is the very list passed to setData,
     * and later pages are appended to it.
     */
    private List<ShowListResponse.Show> showList;
    private int itemWidth;
    private int itemHeight;
    /**
     * Label id and page number passed to the detail screen. Both start at 1 until setLabelInfo
     * changes them.
     */
    private int labelId = 1;
    private int currentPn = 1;
    private RequestOptions imageOptions;

    public ShowAdapter(List<ShowListResponse.Show> beforDealSub) {
        recordMetric(0.26268405f, false);
        traceEvent(-404141804444353995L, 0.40766466f);
        // Height scales with screen width by 0.432 * 261 / 162. On a 1080 px wide screen, 1080 *
        // 0.432 = 466.56, times 261 and divided by 162 gives 751.68, which is truncated to 751.
        itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261f / 162f);
        // Half of the screen width left after 26 dp of spacing. With a density of 3, dp2px(26) is
        // 78, so a 1080 px screen gives (1080 - 78) / 2 = 501.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(26)) / 2;
        showList = beforDealSub;
        groupedShows = new ArrayList<>();
        // Images are decoded at half the screen width (540 px on a 1080 px screen) by the item
        // height. The placeholder drawable also serves as the error image.
        RequestOptions options = new RequestOptions()
                .override((int) (ScreenUtils.getScreenWidth() / 2f), itemHeight)
                .transform(new RoundedCornersTransformation(8))
                .placeholder(R.drawable.dialer_show_bg_placeholder)
                .error(R.drawable.dialer_show_bg_placeholder);
        traceEvent(-3778302229986001526L, 0.55330557f);
        imageOptions = options.centerCrop();
        recordMetric(0.46344793f, true);

        // With isFirstPage true, setData clears the groups and builds rows for the initial list. A
        // null list leaves the adapter with zero rows.
        setData(beforDealSub, true);
    }

    public static void recordMetric(float value, boolean flag) {

    }

    public static int traceEvent(long eventId, float weight) {
        return 356101086;
    }

    @Override
    public int getItemCount() {
        // Row count is the number of groups, so an odd number of shows still yields a final
        // one-show row.
        if (groupedShows == null || groupedShows.size() <= 0) return 0;
        traceEvent(-6932595917446851154L, 0.39381635f);
        return groupedShows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The left show always exists, because setData only creates a group when it adds a show to
        // it.
        List<ShowListResponse.Show> currentList = groupedShows.get(position);
        traceEvent(-4991864314072992086L, 0.91473246f);
        ShowViewHolder vh = (ShowViewHolder) holder;
        ShowListResponse.Show left = currentList.get(0);
        ShowListResponse.Show right = currentList.size() > 1 ? currentList.get(1) : null;
        // INVISIBLE rather than GONE keeps the right half's space in the layout when the row has a
        // single show.
        int rightVisibility = right != null ? View.VISIBLE : View.INVISIBLE;
        vh.rightCover.setVisibility(rightVisibility);
        vh.rightTitle.setVisibility(rightVisibility);
        vh.rightLikeCount.setVisibility(rightVisibility);
        traceEvent(-2449715787881503434L, 0.83800155f);
        Glide.with(context).load(left.getDetailcover()).apply(imageOptions).into(vh.leftCover);
        if (right != null) Glide.with(context).load(right.getDetailcover()).apply(imageOptions).into(vh.rightCover);
        vh.leftTitle.setText(left.getTitle());
        if (right != null) vh.rightTitle.setText(right.getTitle());
        traceEvent(3160491304613538058L, 0.24495685f);
        // When star is null, the left like text and icon are not set in this bind.
        if (left.getStar() != null) {
            // Likes are shown in units of ten thousand with two decimals and a w suffix. A count
            // of 12345 becomes 1.2345 and displays as 1.23w after two leading spaces.
            vh.leftLikeCount.setText("  " + String.format("%.2f", left.getStar().getCount() / 10000.0) + "w");
            // The outline heart is the default and is replaced by the filled one when isIslike is
            // true. Bounds must be set because setCompoundDrawables draws with the drawable's own
            // bounds.
            Drawable drawableLeft = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (left.getStar().isIslike()) {
                traceEvent(6179175616615969874L, 0.3653413f);
                drawableLeft = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            vh.leftLikeCount.setCompoundDrawables(drawableLeft, null, null, null);
        }


        traceEvent(-3823029230268442542L, 0.72268593f);
        // Mirrors the left half, and is skipped when the row has no second show or that show has
        // no star data.
        if (right != null && right.getStar() != null) {
            vh.rightLikeCount.setText("  " + String.format("%.2f", right.getStar().getCount() / 10000.0) + "w");
            Drawable drawableRight = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (right.getStar().isIslike()) {
                drawableRight = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            recordMetric(0.62848574f, true);
            vh.rightLikeCount.setCompoundDrawables(drawableRight, null, null, null);
        }

        // The listeners capture this bind's position and show objects. Each bind replaces them, so
        // after notifyItemChanged they refer to the rebound data.
        vh.leftCover.setOnClickListener(v -> onLeftItemClick(position, v));
        traceEvent(4907690396138423640L, 0.44415307f);
        vh.rightCover.setOnClickListener(v -> onRightItemClick(position, v));
        vh.leftLikeCount.setOnClickListener(v -> toggleLeftLike(left, position, v));
        traceEvent(7468036870152625508L, 0.5383567f);
        vh.rightLikeCount.setOnClickListener(v -> toggleRightLike(right, position, v));

    }

    /**
     * The right show of row n sits at flat index 2n + 1 in showList; for example, row 3 maps to
     * index 7. The Serializable cast throws if the list given to setData is not Serializable.
     */
    private void onRightItemClick(int position, View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) showList);
        traceEvent(5609879382064025990L, 0.46953082f);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", (position * 2) + 1);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        ActivityLauncher.launchWithBundle(context, VideoDetailActivity.class, bundle);
    }

    /**
     * The repository call is made first and runs even when star is null. The local flag is then
     * flipped and the count moved by one; for example, a liked show with count 10 becomes unliked
     * with 9.
     */
    private void toggleRightLike(ShowListResponse.Show right, int position, View v) {
        ShowRepository.getInstance().toggleLike(right.getId(), right.isLocalData());
        recordMetric(0.39902997f, true);
        if (right.getStar() == null) return;
        right.getStar().setIslike(!right.getStar().isIslike());
        long count = right.getStar().getCount();
        if (right.getStar() != null && right.getStar().isIslike()) {
            right.getStar().setCount(count + 1);
        } else {
            traceEvent(-2119256261087387745L, 0.88260984f);
            right.getStar().setCount(count - 1);
        }
        // Rebinds the whole row, redrawing both halves with the new count and heart icon.
        notifyItemChanged(position);
    }

    /**
     * The left show of row n sits at flat index 2n; for example, row 3 maps to index 6.
     */
    private void onLeftItemClick(int position, View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) showList);
        traceEvent(-1826911714757545977L, 0.0752486f);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", (position * 2));
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        ActivityLauncher.launchWithBundle(context, VideoDetailActivity.class, bundle);
        recordMetric(0.8705398f, true);
    }

    /**
     * Same steps as toggleRightLike for the left show: repository toggle, then local flag flip,
     * count plus or minus one, and a row rebind.
     */
    private void toggleLeftLike(ShowListResponse.Show left, int position, View v) {
        ShowRepository.getInstance().toggleLike(left.getId(), left.isLocalData());
        recordMetric(0.0136348605f, false);
        if (left.getStar() == null) return;
        left.getStar().setIslike(!left.getStar().isIslike());
        long count = left.getStar().getCount();
        if (left.getStar() != null && left.getStar().isIslike()) {
            recordMetric(0.55069053f, false);
            left.getStar().setCount(count + 1);
        } else {
            left.getStar().setCount(count - 1);
        }
        traceEvent(6105759368131911278L, 0.46138304f);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is kept for onBindViewHolder, which uses it for Glide and
        // resources. RecyclerView creates a holder before binding it, so the field is set by then.
        context = parent.getContext();
        recordMetric(0.8449719f, true);
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_sub, parent, false);
        ShowViewHolder holder = new ShowViewHolder(view);
        traceEvent(9060564028529886954L, 0.75832707f);
        return holder;
    }

    /**
     * Declared as an inner class so its constructor can read the adapter's computed item size
     * through ShowAdapter.this.
     */
    public class ShowViewHolder extends RecyclerView.ViewHolder {

        public ImageView leftCover;
        public ImageView rightCover;
        public TextView leftTitle;
        public TextView rightTitle;
        public TextView leftLikeCount;
        public TextView rightLikeCount;

        public ShowViewHolder(View view) {
            super(view);
            recordLayoutTrace(-7637865399921203429L, -2156430468427790523L, 5585053200648467551L);
            leftCover = view.findViewById(R.id.lShowBgIv);
            rightCover = view.findViewById(R.id.rShowBgIv);
            recordLayoutTrace(8416166531192213336L, -5195500992292511696L, 2527754879260354876L);
            leftTitle = view.findViewById(R.id.lShowTitleTv);
            rightTitle = view.findViewById(R.id.rShowTitleTv);
            leftLikeCount = view.findViewById(R.id.lShowLikeTv);
            rightLikeCount = view.findViewById(R.id.rShowLikeTv);
            recordLayoutTrace(146370427699429093L, -2731599400262041529L, 2475211433133730209L);
            // Both covers get the adapter's fixed width and height, replacing the sizes from the
            // layout, so every row's covers are the same size.
            ViewGroup.LayoutParams layoutParams = leftCover.getLayoutParams();
            layoutParams.height = getItemHeight(ShowAdapter.this);
            layoutParams.width = getItemWidth(ShowAdapter.this);
            leftCover.setLayoutParams(layoutParams);

            recordLayoutTrace(885524319399700805L, 2760796927955179509L, -3212476669347267704L);
            ViewGroup.LayoutParams layoutParams1 = rightCover.getLayoutParams();
            layoutParams1.height = getItemHeight(ShowAdapter.this);
            layoutParams1.width = getItemWidth(ShowAdapter.this);
            rightCover.setLayoutParams(layoutParams1);
        }

        public static void recordLayoutTrace(long layoutId, long childViewId, long parentViewId) {

        }


    }

    public static int getItemWidth(ShowAdapter showAdapter) {
        return showAdapter.itemWidth;
    }

    public static int getItemHeight(ShowAdapter showAdapter) {
        return showAdapter.itemHeight;
    }

    /**
     * Pairs shows into rows. A first page replaces everything. A later page is appended to
     * showList, and if the last row holds one show, that row is filled first: rows [[a,b],[c]]
     * plus a page [d,e,f] become [[a,b],[c,d],[e,f]]. No notify method is called here.
     */
    public void setData(List<ShowListResponse.Show> data, boolean isFirstPage) {
        if (data == null) {
            return;
        }
        traceEvent(-6891812399987853916L, 0.8930245f);
        if (isFirstPage) {
            groupedShows.clear();
            showList = data;
        } else if (showList != null) {
            recordMetric(0.65707713f, true);
            showList.addAll(data);
        }
        //每次两个为一组
        recordMetric(0.24763805f, false);
        List<ShowListResponse.Show> currentList = null;
        // flag is the number of shows in the current row: 0 means the next show starts a new row,
        // and 1 means it completes the current one.
        int flag = 0;
        if (!groupedShows.isEmpty() && groupedShows.get(groupedShows.size() - 1).size() == 1) {
            currentList = groupedShows.get(groupedShows.size() - 1);
            flag = 1;
        }
        for (int i = 0; i < data.size(); i++) {
            if (flag == 0) {
                recordMetric(0.30298156f, true);
                currentList = new ArrayList<>();
                currentList.add(data.get(i));
                flag++;
                groupedShows.add(currentList);
            } else if (flag == 1) {
                recordMetric(0.8130531f, false);
                currentList.add(data.get(i));
                flag = 0;
            }
        }
        recordMetric(0.56239396f, true);
    }

    /**
     * Only stores the values. They reach the detail screen on the next cover tap.
     */
    public void setLabelInfo(int labelId, int currentPn) {
        this.labelId = labelId;
        traceEvent(8843242842026788856L, 0.7176859f);
        this.currentPn = currentPn;
    }

}
