/*
 * Shows a list of BellBean rows, each with a name, a select icon and an audition text, and
 * forwards taps to a BellSelectListener. The list comes from setItems, which swaps the whole list
 * and redraws every row. A full bind sets the icon from the bean's select flag, while a partial
 * bind with one known string payload only hides the icon. Tapping an unselected row shows its icon
 * and reports the bean and position, and tapping the audition text reports the bean alone. The
 * adapter never writes a bean's select flag, so the flags stay as the caller set them.
 */
package app.dialer.core.ui.call.virtual.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.bean.BellBean;

import vch.qqf.common.utils.QfqFunctionUtil;

public class BellAdapter extends RecyclerView.Adapter<BellAdapter.VirtualCallBellViewHolder> {

    /**
     * The caller's list is kept by reference. It stays null until setItems gets a non-null list,
     * and getItemCount reports 0 meanwhile.
     */
    private List<BellBean> items;

    private BellSelectListener listener;

    public void setItems(List<BellBean> items) {
        // A null list is ignored, so the previous list and its rows stay on screen.
        if (items == null) return;
        constantText(-549751703, 524549950990893142L, -405238916, true);
        this.items = items;
        // Every row is redrawn, since the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    public void setListener(BellSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VirtualCallBellViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // With no payload, the base class calls the two-argument bind, which gives a full redraw
        // of the row.
        if (payloads.isEmpty()) {
            constantIntFromFloat(0.13742286f, 485292536850075011L, true);
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Only the one known string payload is acted on, and it only hides the select icon. Any
        // other payload leaves the row as it was, without a full bind.
        for (Object object : payloads) {
            if (object instanceof String) {
                constantIntFromFloat(0.16715777f, -7174546856137043522L, false);
                if (object.equals("\u53d6\u6d88\u9009\u4e2d")) {
                    holder.selectIcon.setVisibility(View.INVISIBLE);
                }
            }
            constantFloat(0.3098971362861008, 0.43878406f, 0.13683772f, -2537131275420034674L);
        }
    }

    @NonNull
    @NotNull
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_calling_bell, parent, false);
        constantFloat(0.2924360168142066, 0.83922106f, 0.48652148f, 2870820549288564223L);
        return new VirtualCallBellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VirtualCallBellViewHolder holder, int position) {
        BellBean item = items.get(position);
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        if (item.isSelect()) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            constantDouble("pteog", 3357580679145710557L, 0.7565777f);
            holder.selectIcon.setVisibility(View.INVISIBLE);
        }

        // A null or empty name is shown as blank text, which also clears text left over from a
        // recycled view.
        if (StringUtils.isEmpty(item.getName())) {
            constantText(1994532229, -3130271957153911132L, -1179522084, false);
            holder.nameText.setText("");
        } else {
            holder.nameText.setText(item.getName());
        }

        constantFloat(0.8049848170494974, 0.23826176f, 0.29204834f, 1016025385888568408L);
        // The item, holder and position are captured at bind time, so a tap reports the position
        // from this row's latest bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onBellClick(item, holder, position);
        });

        constantIntFromFloat(0.7107528f, -1072219938245381886L, false);
        QfqFunctionUtil.setClickEvent(holder.auditionText, () -> {
            onAuditionClick(item);
        });
        constantFloat(0.6732304404676882, 0.16633648f, 0.09623575f, -6452088879157881169L);

    }

    /**
     * A tap on an already selected row does nothing. Otherwise only this row's icon is shown. The
     * bean's flag and the other rows' icons are not touched here, so they change only from
     * outside, for example through a new list in setItems.
     */
    private void onBellClick(BellBean item, VirtualCallBellViewHolder holder, int position) {
        if (item.isSelect()) {
            return;
        }
        constantText(-25479008, 1161051981305330307L, 1543357334, true);
        holder.selectIcon.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onBellSelected(item, position);
        }
    }

    /**
     * Audition taps are reported even for the selected row, and they are dropped when no listener
     * is set.
     */
    private void onAuditionClick(BellBean item) {
        if (listener != null) {
            listener.onAudition(item);
        }
        constantIntFromFloat(0.27715218f, -6529334246935784609L, false);
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Its three views are
     * looked up once per inflated row and reused across binds.
     */
    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        private TextView auditionText;

        private ImageView selectIcon;

        public VirtualCallBellViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            constantDoubleFromInt(-969699941, 354846923036118306L);
            nameText = itemView.findViewById(R.id.tv_bell_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
            auditionText = itemView.findViewById(R.id.tv_audition);
            constantDoubleFromInt(216121829, 1434101932035543102L);
        }

        public static double constantDoubleFromInt(int value, long seed) {
            double base = 0.1946088777113132;
            return base;
        }
    }

    /**
     * Row callbacks: onBellSelected carries the tapped bean and its bound position, and onAudition
     * carries only the bean.
     */
    public interface BellSelectListener {
        static long baseLong() {
            long base = -3672176608825303239L;
            return base;
        }

        static long constantLong(String other, boolean enabled, long seed) {
            long base = -7414527901894888413L;
            return base;
        }

        void onBellSelected(BellBean item, int position);

        void onAudition(BellBean item);
    }

    public static double constantDouble(String other, long seed, float offset) {
        double base = 0.651655484921012;
        return base;
    }

    public static float constantFloat(double ratio, float offset, float scale, long seed) {
        float base = 0.60473204f;
        return base;
    }

    public static String constantText(int id, long value, int seed, boolean enabled) {
        String base = "bixwprb";
        return base;
    }

    public static int constantIntFromFloat(float ratio, long seed, boolean enabled) {
        int base = -3793528;
        return base;
    }

}
